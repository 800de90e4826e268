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
        // -1 is TextToSpeech.ERROR. Settings are applied only after a successful start.
        if (i != -1) {
            this.speech.activity.tts.setLanguage(Locale.ENGLISH);
            this.speech.activity.tts.setSpeechRate(1.0f);
        }
    }
}
