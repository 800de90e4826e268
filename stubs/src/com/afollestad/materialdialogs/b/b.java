/* Stand-in for the dialog library's list item that d builds: icon, title, padding and tint. */
package com.afollestad.materialdialogs.b;

import android.graphics.drawable.Drawable;

public class b {
    private final d builder;

    b(d builder) {
        this.builder = builder;
    }

    public Drawable a() {
        return builder.a;
    }

    public CharSequence b() {
        return builder.b;
    }

    public int c() {
        return builder.c;
    }

    public int d() {
        return builder.d;
    }
}
