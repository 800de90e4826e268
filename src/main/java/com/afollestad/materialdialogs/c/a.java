/*
 * Static helpers that read theme attributes and derive colors from them. Each attribute reader
 * asks the theme for a one-entry TypedArray, reads it with a default and recycles it in finally,
 * so the array is released on an early return or an exception too. The color helpers build
 * two-state lists with a dimmed disabled color. The dialog helpers cast to h and post work to the
 * object that h.f() returns.
 */
package com.afollestad.materialdialogs.c;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.m;

public class a {

    /**
     * Before API 23 the Resources color lookup is used, because Context.getColor exists only from
     * API 23 on.
     */
    public static int b(Context context, int resId) {
        if (Build.VERSION.SDK_INT <= 22)
            return context.getResources().getColor(resId);
        else
            return context.getColor(resId);
    }

    /**
     * Shorthands: this boolean reader defaults to false, e() reads a pixel size that defaults to
     * -1, and d() reads a drawable that defaults to null.
     */
    public static boolean f(Context context, int attr) {
        return a(context, attr, false);
    }

    public static int e(Context context, int attr) {
        return b(context, attr, -1);
    }

    public static Drawable d(Context context, int attr) {
        return a(context, attr, (Drawable) null);
    }

    // Returns true when the color is dark.
    public static boolean a(int color) {
        // The weighted brightness out of 255 is subtracted from 1. For example, pure red (255,0,0)
        // gives 1 - 0.299 = 0.701 and counts as dark, while white gives 0.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5;
    }


    public static int a(Context context, int attr) {

        return a(context, attr, 0);
    }

    public static int a(Context context, int attr, int defValue) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{attr});
        int val = defValue;
        try {
            val = ta.getColor(0, defValue);
        } finally {
            ta.recycle();
        }
        return val;
    }

    private static int b(Context context, int attr, int defValue) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return ta.getDimensionPixelSize(0, defValue);
        } finally {
            ta.recycle();
        }
    }

    public static boolean a(Context context, int attr, boolean defValue) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return ta.getBoolean(0, defValue);
        } finally {
            ta.recycle();
        }
    }

    private static Drawable a(Context context, int attr, Drawable defValue) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{attr});
        Drawable d = null;
        try {
            d = ta.getDrawable(0);
            // The default replaces only a missing drawable, so with a null default the result is
            // null.
            if (d == null && defValue != null)
                d = defValue;
        } finally {
            ta.recycle();
        }
        return d;
    }

    /**
     * Encodes an alignment as the attribute's int: CENTER is 1, END is 2, and START or any other
     * constant is 0.
     */
    private static int a(com.afollestad.materialdialogs.f align) {
        switch (align) {

            default:
                return 0;
            case CENTER:
                return 1;
            case END:
                return 2;
        }
    }

    public static com.afollestad.materialdialogs.f a(Context context, int attr, com.afollestad.materialdialogs.f defValue) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{attr});
        com.afollestad.materialdialogs.f align;
        try {
            // The default is encoded before the lookup, so a missing attribute round-trips back to
            // defValue. Any stored int other than 1 or 2 decodes to START.
            switch (ta.getInt(0, a(defValue))) {
                default:
                    align = com.afollestad.materialdialogs.f.START;
                    break;
                case 1:
                    align = com.afollestad.materialdialogs.f.CENTER;
                    break;

                case 2:
                    align = com.afollestad.materialdialogs.f.END;
                    break;


            }
        } finally {
            ta.recycle();
        }
        return align;
    }


    public static ColorStateList a(Context context, int attr, ColorStateList defValue) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{attr});
        ColorStateList result = defValue;
        try {
            TypedValue tv = ta.peekValue(0);
            // When the attribute has no value, the default is returned, and the finally block
            // still recycles the array.
            if (tv == null) return result;
            if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                // A plain color value is turned into a state list with a disabled state
                result = g(context, tv.data);
            } else {
                // Other types, such as a color state list resource, are read as a list, and a null
                // result falls through to defValue below.
                result = ta.getColorStateList(0);
            }

            if (result != null) return result;
        } finally {
            ta.recycle();
        }
        return defValue;
    }

    public static ColorStateList g(Context context, int color) {
        int textColor = a(context, android.R.attr.textColorPrimary);
        if (color == 0)
            color = textColor;
        // ColorStateList picks the first state set that matches. The disabled entry must therefore
        // come before the empty set, which matches every state.
        final int[][] states = new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}};
        int colorDisabled = a(color, 0.4f);
        int[] colors = new int[]{colorDisabled, color};
        return new ColorStateList(states, colors);
    }

    public static int a(int color, float fraction) {
        // Only alpha is scaled and rounded, and RGB is kept. With g()'s fraction of 0.4, an alpha
        // of 255 becomes 102.
        return Color.argb(Math.round((float) Color.alpha(color) * fraction), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static String c(Context context, int attr) {
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(attr, tv, true);
        return (String) tv.string;
    }

    public static void a(final DialogInterface dialog, m which) {
        // The dialog must be an h or the cast throws. When f() returns null nothing is posted;
        // otherwise a new b wrapping the dialog and which is handed to post on that object.
        final h mD = (h) dialog;
        if (mD.f() != null)
            mD.f().post(new b(mD, which));
    }

    public static void b(final DialogInterface dialog, m which) {
        // Same as the method above, but it posts a new c instead of a b.
        final h mD = (h) dialog;
        if (mD.f() != null)
            mD.f().post(new c(mD, which));
    }

    public static void a(View v, Drawable d) {
        int version = Build.VERSION.SDK_INT;
        // Before API 16 only the deprecated setBackgroundDrawable exists.
        if (version < Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackgroundDrawable(d);
        } else {
            v.setBackground(d);
        }
    }


}
