/*
 * Stand-in for the tutorial overlay library's overlay: a panel over the activity's content with a
 * title and a text, framing its target view; the listener is told when it hides.
 */
package com.a.a.a;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class w extends LinearLayout {
    private final View target;
    private final boolean blockTouches;
    private final boolean hideOnTouch;
    private final ac listener;
    private final Paint frame = new Paint();

    w(Activity activity, CharSequence title, CharSequence text, int style, View target,
      boolean blockTouches, boolean hideOnTouch, ac listener) {
        super(activity);
        this.target = target;
        this.blockTouches = blockTouches;
        this.hideOnTouch = hideOnTouch;
        this.listener = listener;
        TypedArray colors = activity.obtainStyledAttributes(style,
                new int[]{android.R.attr.colorBackground, android.R.attr.textColor});
        setBackgroundColor(colors.getColor(0, 0xDD000000));
        int textColor = colors.getColor(1, 0xFFFFFFFF);
        colors.recycle();
        setOrientation(VERTICAL);
        setPadding(48, 240, 48, 48);
        for (CharSequence line : new CharSequence[]{title, text}) {
            TextView view = new TextView(activity);
            view.setText(line);
            view.setTextColor(textColor);
            view.setTextSize(line == title ? 22 : 16);
            addView(view);
        }
        frame.setColor(textColor);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(6);
    }

    void show(Activity activity) {
        ((ViewGroup) activity.findViewById(android.R.id.content))
                .addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Whether the overlay shows. */
    public boolean d() {
        return getParent() != null;
    }

    /** Hides the overlay. */
    public void b() {
        if (d()) {
            ((ViewGroup) getParent()).removeView(this);
            if (listener != null) listener.b(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hideOnTouch && event.getAction() == MotionEvent.ACTION_UP) b();
        return hideOnTouch || blockTouches;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (target != null) {
            int[] at = new int[2];
            int[] own = new int[2];
            target.getLocationInWindow(at);
            getLocationInWindow(own);
            int left = at[0] - own[0];
            int top = at[1] - own[1];
            canvas.drawRect(left, top, left + target.getWidth(), top + target.getHeight(), frame);
        }
    }
}
