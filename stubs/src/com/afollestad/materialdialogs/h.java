/*
 * Stand-in for the dialog library's dialog, on android.app.AlertDialog: title, content, a list or
 * an input field, and up to three buttons.
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class h extends AlertDialog implements DialogInterface.OnClickListener,
        AdapterView.OnItemClickListener, TextWatcher {
    private final m builder;
    private final EditText input;

    h(m builder) {
        super(builder.context);
        this.builder = builder;
        if (builder.title != null) setTitle(builder.title);
        if (builder.content != null) setMessage(builder.content);
        if (builder.inputCallback != null) {
            input = new EditText(builder.context);
            input.setHint(builder.inputHint);
            input.setText(builder.inputPrefill);
            if (builder.inputType != -1) input.setInputType(builder.inputType);
            input.addTextChangedListener(this);
            setView(input);
        } else {
            input = null;
        }
        ListAdapter list = builder.adapter != null ? builder.adapter : builder.items != null
                ? new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_1, builder.items) : null;
        if (list != null) {
            if (list instanceof com.afollestad.materialdialogs.internal.a) {
                ((com.afollestad.materialdialogs.internal.a) list).a(this);
            }
            ListView listView = new ListView(builder.context);
            listView.setAdapter(list);
            listView.setOnItemClickListener(this);
            setView(listView);
        }
        if (builder.positiveText != null) setButton(BUTTON_POSITIVE, builder.positiveText, this);
        if (builder.neutralText != null) setButton(BUTTON_NEUTRAL, builder.neutralText, this);
        if (builder.negativeText != null) setButton(BUTTON_NEGATIVE, builder.negativeText, this);
    }

    public m b() {
        return builder;
    }

    /** The input field, or null. */
    public EditText f() {
        return input;
    }

    public void a(TextView view, Typeface typeface) {
        view.setTypeface(typeface);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (input != null) afterTextChanged(input.getText());
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogAction action = which == BUTTON_POSITIVE ? DialogAction.POSITIVE
                : which == BUTTON_NEUTRAL ? DialogAction.NEUTRAL : DialogAction.NEGATIVE;
        if (action == DialogAction.POSITIVE && input != null) builder.inputCallback.a(this, input.getText());
        if (builder.buttonCallback != null) builder.buttonCallback.a(this, action);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        if (builder.itemCallback != null) {
            builder.itemCallback.a(this, view, position, builder.items != null ? builder.items[position] : null);
        }
    }

    /** The positive button is enabled only while the input's length is allowed. */
    @Override
    public void afterTextChanged(Editable text) {
        int length = text.length();
        View positive = getButton(BUTTON_POSITIVE);
        if (positive != null) {
            positive.setEnabled((length > 0 || builder.allowEmptyInput)
                    && length >= builder.minLength && length <= builder.maxLength);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
