/*
 * Builder whose chained setters store a title, an icon and a color in protected fields and return
 * this, and a() passes the builder to a new b. The color starts from a default parsed in the
 * constructor.
 */
package com.afollestad.materialdialogs.b;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class d {

    private final Context e;
    protected CharSequence b;
    protected Drawable a;
    protected int d;
    protected int c;

    public d(Context context) {
        this.e = context;
        d = Color.parseColor("#BCBCBC");
    }

    public d b(int color) {
        this.d = color;
        return this;
    }

    public d a(int iconRes) {
        // The resource id is resolved through the stored context and then passed on to
        // a(Drawable).
        return a(ContextCompat.a(e, iconRes));
    }

    public d a(Drawable icon) {
        this.a = icon;
        return this;
    }

    public d a(CharSequence title) {
        this.b = title;
        return this;
    }

    public b a() {
        return new b(this);
    }

}
