package com.ui.widget.animation;

class ViewHider implements Callback {
    final AnimatedView view;

    ViewHider(AnimatedView view) {
        this.view = view;
    }

    @Override
    public void onComplete() {
        // Visibility 8 is View.GONE; the listener is told only after reset and animating is
        // cleared.
        view.setVisibility(8);
        view.reset();
        view.animating = false;
        view.listener.onHidden(view);
    }
}
