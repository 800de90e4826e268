/* Stand-in for the dialog library's hook: an adapter that is handed the dialog it shows in. */
package com.afollestad.materialdialogs.internal;

import com.afollestad.materialdialogs.h;

public interface a {
    void a(h dialog);
}
