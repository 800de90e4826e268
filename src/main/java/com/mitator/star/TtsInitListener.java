/*
 * Sets English and normal speed (1.0) on the review screen's engine once it reports that it
 * started.
 */
package com.mitator.star;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class TtsInitListener implements TextToSpeech.OnInitListener {
    final ReviewFragment fragment;

    TtsInitListener(ReviewFragment reviewFragment) {
        this.fragment = reviewFragment;
    }

    @Override
    public void onInit(int i) {
        // On ERROR the engine keeps its default language and rate.
        if (i != TextToSpeech.ERROR) {
            this.fragment.tts.setLanguage(Locale.ENGLISH);
            this.fragment.tts.setSpeechRate(1.0f);
        }
    }
}
