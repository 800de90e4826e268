/*
 * Shows review words as rows holding two texts side by side, sized by the fragment's reviewSize.
 */
package com.mitator.star;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class WordPairAdapter extends ArrayAdapter {
    final ReviewFragment fragment;
    private final Activity activity;
    private final String[] leftTexts;
    private final String[] rightTexts;

    public WordPairAdapter(ReviewFragment reviewFragment, Activity activity, String[] leftTexts, String[] rightTexts) {
        // Only leftTexts is passed to the superclass, so the row count is its length, and
        // rightTexts must be at least that long.
        super(activity, R.layout.list_words_show_normal, leftTexts);
        this.fragment = reviewFragment;
        this.activity = activity;
        this.leftTexts = leftTexts;
        this.rightTexts = rightTexts;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a fresh row and ignores the recycled view, so a size change takes
        // effect as rows are redrawn.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.list_words_show_normal, null, true);
        TextView textView = (TextView) inflate.findViewById(R.id.textView7);
        TextView textView2 = (TextView) inflate.findViewById(R.id.textView9);
        // reviewSize is read for every row, so a change to it shows in rows drawn afterwards.
        textView.setTextSize(this.fragment.reviewSize.intValue());
        textView2.setTextSize(this.fragment.reviewSize.intValue());
        textView.setText(this.leftTexts[i]);
        textView2.setText(this.rightTexts[i]);
        return inflate;
    }
}
