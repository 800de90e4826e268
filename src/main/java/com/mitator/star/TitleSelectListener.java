/*
 * Reacts to a choice in the title spinner by reloading the lesson spinner for that title and
 * recounting its words.
 */
package com.mitator.star;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class TitleSelectListener implements AdapterView.OnItemSelectedListener {
    final WordsFragment host;

    TitleSelectListener(WordsFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        try {
            host.fillLessonSpinner();
            // fillLessonSpinner already ends with updateWordCount, so the count is computed twice
            // here.
            host.updateWordCount();
            Log.e("info", "spiner1 onItemSelected:OK :)");
        } catch (Exception e) {
            Log.e("info", "spiner1 onItemSelected:ERROR");
        }
    }

    /**
     * Clearing the selection changes nothing.
     */
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
