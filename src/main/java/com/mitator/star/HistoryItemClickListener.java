/*
 * Handles taps on TtsFragment's pronunciation history list: the tapped word is copied into the
 * input and the screen switches from the list panel back to the speak panel.
 */
package com.mitator.star;

import android.view.View;
import android.widget.AdapterView;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final TtsFragment fragment;

    HistoryItemClickListener(TtsFragment ttsFragment) {
        this.fragment = ttsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // words has the same order as the adapter, so the position indexes it directly.
        this.fragment.wordInput.setText(this.fragment.words[i]);
        // Goes back to the speak panel with the chosen word filled in.
        this.fragment.ttsLayout.setVisibility(View.VISIBLE);
        this.fragment.listLayout.setVisibility(View.GONE);
    }
}
