/* Stand-in for the dialog library's builder: gathers what the dialog shows; e() shows it. */
package com.afollestad.materialdialogs;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ListAdapter;

public class m {
    final Context context;
    CharSequence title;
    CharSequence content;
    CharSequence positiveText;
    CharSequence neutralText;
    CharSequence negativeText;
    String[] items;
    ListAdapter adapter;
    q itemCallback;
    v buttonCallback;
    int inputType = -1;
    int minLength;
    int maxLength = Integer.MAX_VALUE;
    CharSequence inputHint;
    CharSequence inputPrefill;
    boolean allowEmptyInput;
    p inputCallback;

    public m(Context context) {
        this.context = context;
    }

    public m a(CharSequence title) {
        this.title = title;
        return this;
    }

    public m b(CharSequence content) {
        this.content = content;
        return this;
    }

    public m c(CharSequence positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public m d(CharSequence neutralText) {
        this.neutralText = neutralText;
        return this;
    }

    public m e(CharSequence negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public m a(String[] items) {
        this.items = items;
        return this;
    }

    public m a(q itemCallback) {
        this.itemCallback = itemCallback;
        return this;
    }

    public m a(ListAdapter adapter, q itemCallback) {
        this.adapter = adapter;
        this.itemCallback = itemCallback;
        return this;
    }

    public m a(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public m a(int minLength, int maxLength) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        return this;
    }

    public m a(CharSequence hint, CharSequence prefill, boolean allowEmpty, p inputCallback) {
        this.inputHint = hint;
        this.inputPrefill = prefill;
        this.allowEmptyInput = allowEmpty;
        this.inputCallback = inputCallback;
        return this;
    }

    public m a(v buttonCallback) {
        this.buttonCallback = buttonCallback;
        return this;
    }

    /** The item text colour: the theme's primary text colour. */
    public int b() {
        return com.afollestad.materialdialogs.c.a.a(context, android.R.attr.textColorPrimary);
    }

    /** The item typeface. */
    public Typeface c() {
        return Typeface.DEFAULT;
    }

    /** Builds and shows the dialog. */
    public h e() {
        h dialog = new h(this);
        dialog.show();
        return dialog;
    }
}
