/*
 * Speaks the typed word and records it in the history table. The row is inserted only when the
 * text is not already contained in lastWord, which suppresses repeats.
 */
package com.mitator.star;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

class SpeakButtonListener implements View.OnClickListener {
    final TtsFragment fragment;

    SpeakButtonListener(TtsFragment ttsFragment) {
        this.fragment = ttsFragment;
    }

    @Override
    public void onClick(View view) {
        String text = this.fragment.wordInput.getText().toString();
        if (text.length() > 0) {
            // QUEUE_FLUSH drops anything still queued and speaks this text now.
            this.fragment.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            // This is a substring check, not equality. For example, with lastWord "apple", typing
            // "app" speaks it but stores no row.
            if (!this.fragment.lastWord.contains(text)) {
                String[] values = new String[]{text};
                this.fragment.dataStore.helper.insertRow(this.fragment.getActivity(), this.fragment.databaseFile, this.fragment.tableName, this.fragment.keyColumns, values);
                Log.i("data", "insert to databace " + values[0] + " in: onClick");
            }
        }
        // lastWord is updated even for empty input, so after an empty tap the next word typed is
        // stored again.
        this.fragment.lastWord = text;
    }
}
