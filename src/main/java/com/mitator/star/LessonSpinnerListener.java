/*
 * Keeps WordsFragment's word count in step with the lesson spinner by recomputing it on every
 * selection.
 */
package com.mitator.star;

import android.view.View;
import android.widget.AdapterView;

class LessonSpinnerListener implements AdapterView.OnItemSelectedListener {
    final WordsFragment host;

    LessonSpinnerListener(WordsFragment fragment) {
        this.host = fragment;
    }

    /**
     * Choosing a different lesson only refreshes the count of words stored for it.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        host.updateWordCount();
    }

    /**
     * With nothing selected, the shown count is left as it was.
     */
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
