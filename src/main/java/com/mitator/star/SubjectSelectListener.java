/*
 * Handles a pick in the subject dialog. It maps the tapped position back to a row of
 * activity.subjects, reads that row's lesson titles from a JSON array in column 2, and opens the
 * lesson dialog with them.
 */
package com.mitator.star;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;

class SubjectSelectListener implements com.afollestad.materialdialogs.q {
    final SubjectLoader loader;

    SubjectSelectListener(SubjectLoader subjectLoader) {
        this.loader = subjectLoader;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, View view, int i, CharSequence charSequence) {
        try {
            // titles are listed in reverse order
            this.loader.activity.subjectIndex = (this.loader.activity.subjects.length - 1) - i;
            String[] lessonTitles = null;
            // A value of one character or less is treated as no lessons, and the lesson dialog
            // gets null titles.
            if (this.loader.activity.subjects[this.loader.activity.subjectIndex][2].length() > 1) {
                JSONArray jsonArray = new JSONArray(this.loader.activity.subjects[this.loader.activity.subjectIndex][2]);
                lessonTitles = new String[jsonArray.length()];
                for (int i2 = 0; i2 < jsonArray.length(); i2++) {
                    lessonTitles[i2] = jsonArray.getString(i2);
                }
            }
            this.loader.showLessonDialog(lessonTitles);
        } catch (Exception e) {
            Log.e("info", "show 1 :ERROR");
        }
    }
}
