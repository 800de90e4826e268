/* Stand-in for the support library's ContextCompat. */
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {

    /** The drawable with this id. */
    public static Drawable a(Context context, int id) {
        return context.getDrawable(id);
    }
}
