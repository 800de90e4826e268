package com.mitator.star;

import android.view.View;

class ShowListClickListener implements View.OnClickListener {
    final TtsFragment fragment;

    ShowListClickListener(TtsFragment ttsFragment) {
        this.fragment = ttsFragment;
    }

    @Override
    public void onClick(View view) {
        // Reload from the table first so the list is current when it appears.
        this.fragment.loadWordList();
        // 8 hides the speak panel and 0 shows the list.
        this.fragment.ttsLayout.setVisibility(8);
        this.fragment.listLayout.setVisibility(0);
    }
}
