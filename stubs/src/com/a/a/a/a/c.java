/* Stand-in for the tutorial overlay library's target: the view that the overlay marks. */
package com.a.a.a.a;

import android.view.View;

public class c {
    public final View view;

    public c(View view) {
        this.view = view;
    }
}
