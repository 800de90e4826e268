package com.mitator.star;

import android.view.View;

class ShowTtsClickListener implements View.OnClickListener {
    final TtsFragment fragment;

    ShowTtsClickListener(TtsFragment ttsFragment) {
        this.fragment = ttsFragment;
    }

    @Override
    public void onClick(View view) {
        // 0 shows the speak panel and 8 hides the list.
        this.fragment.ttsLayout.setVisibility(0);
        this.fragment.listLayout.setVisibility(8);
    }
}
