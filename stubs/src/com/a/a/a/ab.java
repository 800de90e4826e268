/* Stand-in for the tutorial overlay library's builder: a() shows the overlay over the activity. */
package com.a.a.a;

import android.app.Activity;
import android.view.View;

public class ab {
    private final Activity activity;
    private CharSequence title;
    private CharSequence text;
    private int style;
    private View target;
    private boolean blockTouches;
    private boolean hideOnTouch;
    private ac listener;

    public ab(Activity activity) {
        this.activity = activity;
    }

    public ab a(CharSequence title) {
        this.title = title;
        return this;
    }

    public ab b(CharSequence text) {
        this.text = text;
        return this;
    }

    /** The style whose colours the overlay takes. */
    public ab a(int style) {
        this.style = style;
        return this;
    }

    public ab a(com.a.a.a.a.c target) {
        this.target = target.view;
        return this;
    }

    /** Touches do not reach the screen beneath the overlay. */
    public ab b() {
        this.blockTouches = true;
        return this;
    }

    /** A touch anywhere on the overlay hides it. */
    public ab c() {
        this.hideOnTouch = true;
        return this;
    }

    public ab a(ac listener) {
        this.listener = listener;
        return this;
    }

    /** Builds and shows the overlay. */
    public w a() {
        w overlay = new w(activity, title, text, style, target, blockTouches, hideOnTouch, listener);
        overlay.show(activity);
        return overlay;
    }
}
