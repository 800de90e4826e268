/*
 * Moves the fragment's tutorial on: each call to b raises the step counter and shows that step.
 */
package com.mitator.star;

class TutorialListener extends com.a.a.a.ac {
    final WordsFragment host;

    TutorialListener(WordsFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void b(com.a.a.a.w showcaseView) {
        host.tut_steps++;
        host.showTutorialStep(host.tut_steps);
    }
}
