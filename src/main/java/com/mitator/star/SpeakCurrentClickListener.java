/*
 * Forwards each tap on its view to the activity's feedback.speakCurrentWord().
 */
package com.mitator.star;

import android.view.View;

class SpeakCurrentClickListener implements View.OnClickListener {
    final Azmon activity;

    SpeakCurrentClickListener(Azmon azmon) {
        this.activity = azmon;
    }

    @Override
    public void onClick(View view) {
        this.activity.feedback.speakCurrentWord();
    }
}
