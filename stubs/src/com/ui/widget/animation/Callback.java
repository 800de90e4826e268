/* Stand-in for the animation library's callback: told when an animation is complete. */
package com.ui.widget.animation;

interface Callback {
    void onComplete();
}
