/* Stand-in for the dialog library's list callback: the item tapped. */
package com.afollestad.materialdialogs;

import android.view.View;

public interface q {
    void a(h dialog, View itemView, int position, CharSequence text);
}
