/* Stand-in for the dialog library's input callback: the text typed when the positive button is pressed. */
package com.afollestad.materialdialogs;

public interface p {
    void a(h dialog, CharSequence input);
}
