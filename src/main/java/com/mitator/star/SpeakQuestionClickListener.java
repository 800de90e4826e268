/*
 * Forwards each tap on its view to the activity's feedback.speakQuestion().
 */
package com.mitator.star;

import android.view.View;

class SpeakQuestionClickListener implements View.OnClickListener {
    final Azmon activity;

    SpeakQuestionClickListener(Azmon azmon) {
        this.activity = azmon;
    }

    @Override
    public void onClick(View view) {
        this.activity.feedback.speakQuestion();
    }
}
