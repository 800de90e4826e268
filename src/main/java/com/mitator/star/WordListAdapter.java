/*
 * Shows each history word of the text-to-speech screen as one row of layout list2.
 */
package com.mitator.star;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class WordListAdapter extends ArrayAdapter {
    final TtsFragment fragment;
    private final Activity activity;
    private final String[] texts;

    public WordListAdapter(TtsFragment ttsFragment, Activity activity, String[] texts) {
        super(activity, R.layout.list2, texts);
        this.fragment = ttsFragment;
        this.activity = activity;
        this.texts = texts;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row view is inflated on every call and the recycled view is ignored. Row i shows
        // texts[i], and the row count is the length of texts given to the superclass.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.list2, null, true);
        ((TextView) inflate.findViewById(R.id.textl2)).setText(this.texts[i]);
        return inflate;
    }
}
