/*
 * Switches the text-to-speech screen back to its input panel and hides the history list. The list
 * is not reloaded.
 */
package com.mitator.star;

import android.view.View;

class ShowTtsClickListener implements View.OnClickListener {
    final TtsFragment fragment;

    ShowTtsClickListener(TtsFragment ttsFragment) {
        this.fragment = ttsFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.ttsLayout.setVisibility(View.VISIBLE);
        this.fragment.listLayout.setVisibility(View.GONE);
    }
}
