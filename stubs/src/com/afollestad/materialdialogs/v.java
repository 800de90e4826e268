/* Stand-in for the dialog library's button callback: the button pressed. */
package com.afollestad.materialdialogs;

public interface v {
    void a(h dialog, DialogAction action);
}
