/*
 * Sets English and normal speed on the fragment's engine once TtsFragment's engine reports its
 * start.
 */
package com.mitator.star;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class TtsFragmentInitListener implements TextToSpeech.OnInitListener {
    final TtsFragment fragment;

    TtsFragmentInitListener(TtsFragment ttsFragment) {
        this.fragment = ttsFragment;
    }

    @Override
    public void onInit(int i) {
        // The settings are only applied when the engine started.
        if (i != TextToSpeech.ERROR) {
            this.fragment.tts.setLanguage(Locale.ENGLISH);
            this.fragment.tts.setSpeechRate(1.0f);
        }
    }
}
