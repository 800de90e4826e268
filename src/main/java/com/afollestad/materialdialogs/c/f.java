/*
 * Caches typefaces loaded from the assets' fonts folder, keyed by font name, in a static q that
 * all callers share and that is guarded by synchronizing on it.
 */
package com.afollestad.materialdialogs.c;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.h.q;

public class f {

  private static final q a = new q();

    public static Typeface a(Context context, String fontName) {
        Typeface result;
        synchronized (a) {
            if (!a.containsKey(fontName)) {
                try {
                    result = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s" , fontName));
                    a.put(fontName, result);
                } catch (RuntimeException e) {
                    // A failed load returns null and is not cached, so the next call for that name
                    // tries again.
                    return null;
                }
            } else {
                result = (Typeface) a.get(fontName);
            }

            return result;
        }
    }
}
