/* Stand-in for the dialog library's task that hides the soft keyboard of the dialog's input. */
package com.afollestad.materialdialogs.c;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.m;

class c implements Runnable {
    private final h dialog;

    c(h dialog, m builder) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ((InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(dialog.f().getWindowToken(), 0);
    }
}
