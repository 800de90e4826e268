/*
 * Applies English and normal speed (1.0) to the activity's shared engine once SpeechHelper's
 * engine reports its start.
 */
package com.mitator.star;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class SpeechInitListener implements TextToSpeech.OnInitListener {
    final SpeechHelper speech;

    SpeechInitListener(SpeechHelper speechHelper) {
        this.speech = speechHelper;
    }

    @Override
    public void onInit(int i) {
        // Settings are applied only after a successful start.
        if (i != TextToSpeech.ERROR) {
            this.speech.activity.tts.setLanguage(Locale.ENGLISH);
            this.speech.activity.tts.setSpeechRate(1.0f);
        }
    }
}
