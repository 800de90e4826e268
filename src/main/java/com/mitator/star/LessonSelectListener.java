/*
 * Turns a pick in the lesson dialog into activity.lessonId and then starts word loading through
 * SubjectLoader.loadWords().
 */
package com.mitator.star;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;

class LessonSelectListener implements com.afollestad.materialdialogs.q {
    final SubjectLoader loader;

    LessonSelectListener(SubjectLoader subjectLoader) {
        this.loader = subjectLoader;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, View view, int i, CharSequence charSequence) {
        try {
            // Column 3 of the selected subject row is a JSON array of lesson ids, and position i
            // selects the entry used in the words query.
            this.loader.activity.lessonId = Integer.parseInt(new JSONArray(this.loader.activity.subjects[this.loader.activity.subjectIndex][3]).getString(i));
        } catch (Exception e) {
            // If this fails, lessonId keeps its old value and loadWords still runs.
            Log.i("info", "show2:ERROR");
        }
        this.loader.loadWords();
    }
}
