/*
 * Turns a pick in the lesson dialog of the review screen into a lesson number and passes it to the
 * fragment's loadWords.
 */
package com.mitator.star;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;

class LessonNumberListener implements com.afollestad.materialdialogs.q {
    final ReviewFragment fragment;

    LessonNumberListener(ReviewFragment reviewFragment) {
        this.fragment = reviewFragment;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, View view, int i, CharSequence charSequence) {
        int lessonNumber = 0;
        try {
            // Column 3 of the selected subject row holds a JSON array of lesson numbers, and the
            // tapped position i picks one of them.
            lessonNumber = Integer.parseInt(new JSONArray(this.fragment.subjectRows[this.fragment.selectedSubjectIndex][3]).getString(i));
        } catch (Exception e) {
            Log.i("info", "show2:ERROR");
        }
        // If parsing failed, lessonNumber is still 0 here and loadWords(0) runs anyway.
        this.fragment.loadWords(lessonNumber);
    }
}
