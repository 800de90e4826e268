/* Stand-in for the dialog library's task that shows the soft keyboard for the dialog's input. */
package com.afollestad.materialdialogs.c;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.m;

class b implements Runnable {
    private final h dialog;

    b(h dialog, m builder) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.f().requestFocus();
        ((InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(dialog.f(), InputMethodManager.SHOW_IMPLICIT);
    }
}
