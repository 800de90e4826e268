/*
 * Speaks the tapped word with the fragment's TextToSpeech, flushing any queued speech. If a long
 * press has just set skipNextClick, it only resets that flag.
 */
package com.mitator.star;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

class WordItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ReviewFragment fragment;

    WordItemClickListener(ReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (!this.fragment.skipNextClick) {


            fragment.tts.speak(fragment.words[position], TextToSpeech.QUEUE_FLUSH, null);

        } else {
            fragment.skipNextClick = false;
        }


    }
}
