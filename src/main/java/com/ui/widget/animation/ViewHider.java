package com.ui.widget.animation;

import android.view.View;

class ViewHider implements Callback {
    final AnimatedView view;

    ViewHider(AnimatedView view) {
        this.view = view;
    }

    @Override
    public void onComplete() {
        // The listener is told only after reset and animating is cleared.
        view.setVisibility(View.GONE);
        view.reset();
        view.animating = false;
        view.listener.onHidden(view);
    }
}
