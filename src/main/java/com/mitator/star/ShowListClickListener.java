/*
 * Switches the text-to-speech screen to its history list. It reloads the list from the database
 * first, so words spoken since the last view show up.
 */
package com.mitator.star;

import android.view.View;

class ShowListClickListener implements View.OnClickListener {
    final TtsFragment fragment;

    ShowListClickListener(TtsFragment ttsFragment) {
        this.fragment = ttsFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.loadWordList();
        this.fragment.ttsLayout.setVisibility(View.GONE);
        this.fragment.listLayout.setVisibility(View.VISIBLE);
    }
}
