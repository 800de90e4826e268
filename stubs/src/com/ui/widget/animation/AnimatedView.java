/* Stand-in for the animation library's view: ViewHider hides it and tells its listener. */
package com.ui.widget.animation;

import android.content.Context;
import android.view.View;

public class AnimatedView extends View {

    public interface OnHiddenListener {
        void onHidden(AnimatedView view);
    }

    boolean animating;
    OnHiddenListener listener;

    public AnimatedView(Context context) {
        super(context);
    }

    /** Takes back what an animation changed. */
    public void reset() {
        setAlpha(1f);
        setTranslationX(0f);
        setTranslationY(0f);
    }
}
