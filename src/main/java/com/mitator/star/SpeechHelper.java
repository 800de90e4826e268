/*
 * Speaks words and gives vibration feedback for the Azmon activity. initSpeech creates the
 * activity's shared tts engine, and SpeechInitListener sets its language once it has started. The
 * speak methods read wordList at wordIndex or currentWord from the activity. Every failure,
 * including calls made before the engine exists, is swallowed.
 */
package com.mitator.star;

import android.content.Context;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;

public class SpeechHelper {
    final Azmon activity;
    /**
     * Speech starts on and vibration starts off. disableSpeech and enableVibration only switch
     * each flag one way.
     */
    boolean ttsEnabled;
    boolean vibrateEnabled;

    public SpeechHelper(Azmon azmon) {
        this.activity = azmon;
        this.ttsEnabled = true;
        this.vibrateEnabled = false;
    }

    public void disableSpeech() {
        this.ttsEnabled = false;
    }

    public void enableVibration() {
        this.vibrateEnabled = true;
    }

    public void initSpeech() {
        try {
            // Any failure while creating the engine leaves activity.tts as it was, and later speak
            // calls fail silently.
            this.activity.tts = new TextToSpeech(this.activity, new SpeechInitListener(this));
        } catch (Exception e) {
        }
    }

    public void speakCurrentWithFeedback() {
        try {
            if (this.ttsEnabled) {
                // QUEUE_FLUSH cuts off whatever is still being spoken, so rapid calls speak only
                // the latest word.
                this.activity.tts.speak(this.activity.wordList.get(this.activity.wordIndex), TextToSpeech.QUEUE_FLUSH, null);
            }
            if (this.vibrateEnabled) {
                vibrateDevice();
            }
        } catch (Exception e) {
        }
    }

    public void speakQuestion() {
        try {
            this.activity.tts.speak(this.activity.currentWord, TextToSpeech.QUEUE_FLUSH, null);
        } catch (Exception e) {
        }
    }

    public void speakCurrentWord() {
        try {
            // wordIndex indexes the current word in wordList. An index out of range is silently
            // ignored.
            this.activity.tts.speak(this.activity.wordList.get(this.activity.wordIndex), TextToSpeech.QUEUE_FLUSH, null);
        } catch (Exception e) {
        }
    }

    public void vibrateDevice() {
        ((Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50L);
    }
}
