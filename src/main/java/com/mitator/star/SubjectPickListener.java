/*
 * Handles a subject picked from the review dialog. The item is mapped to a row of
 * ReviewFragment.subjectRows and stored as selectedSubjectIndex, and that row's lesson titles are
 * parsed and handed to showLessonChooser.
 */
package com.mitator.star;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;

//-----------lesson list onclick(user choose subject)
class SubjectPickListener implements com.afollestad.materialdialogs.q {
    /**
     * Fragment that owns the subject rows and receives both the index and the lesson list.
     */
    final ReviewFragment fragment;

    SubjectPickListener(ReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, View itemView, int whichItem, CharSequence text) {
        try {
            // The dialog lists rows newest first, so item k maps back to row length-1-k. With 5
            // rows, item 0 is row 4.
            fragment.selectedSubjectIndex = fragment.subjectRows.length - 1 - whichItem;
            Log.i("info", String.valueOf(fragment.selectedSubjectIndex));
            String[] titles = null;
            // Column 2 holds a JSON array of lesson titles. Text of 1 character or fewer leaves
            // titles null.
            if (fragment.subjectRows[fragment.selectedSubjectIndex][2].length() > 1) {
                //----itemsdata (lesson number all) parat khvandn---//
                JSONArray itemsarr = new JSONArray(fragment.subjectRows[fragment.selectedSubjectIndex][2]);
                titles = new String[itemsarr.length()];
                for (int i2 = 0; i2 < itemsarr.length(); i2++) {
                    titles[i2] = itemsarr.getString(i2);
                }
            }

            // Titles are null here when the row has no list, so showLessonChooser has to accept
            // null.
            fragment.showLessonChooser(titles);
        } catch (Exception ex) {
            // A malformed JSON list lands here and the chooser is not shown; the error is both
            // logged and toasted.
            Log.e("info", "show 1 :ERROR");
            Toast.makeText(fragment.getActivity(), "show 1 :ERROR", Toast.LENGTH_LONG).show();
        }
    }
}
