/*
 * Handles a dialog callback that, when the chosen action's ordinal is 1, deletes the selected
 * lesson and all its word rows from the fragment's database, then refreshes both spinners and
 * shows a toast.
 */
package com.mitator.star;

import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;

class DeleteSubjectCallback implements com.afollestad.materialdialogs.v {
    final WordsFragment activity;

    DeleteSubjectCallback(WordsFragment activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, DialogAction which) {
        try {
            if (which.ordinal() == 1) {
                // if delete
                try {
                    // Counts lessons from the end: with 5 lessons and selection 0, position is 4,
                    // and column 0 of that row holds the ID used by both deletes.
                    int position = (activity.lessons.length - 1) - activity.s1.getSelectedItemPosition();// spinner lists rows in reverse order
                    String row_id = activity.lessons[position][0];
                    activity.db.helper.deleteWhere(activity.getActivity(), activity.db_loqat, activity.table_dars, "WHERE `ID`=" + row_id);

                    // Runs after the lesson delete and removes the words whose idsubject matches
                    // the same ID.
                    activity.db.helper.deleteWhere(activity.getActivity(), activity.db_loqat, "words", "WHERE `idsubject`=" + row_id);

                    activity.fillTitleSpinner();// update list of spinner item
                    activity.fillLessonSpinner();
                    Toast.makeText(activity.getActivity(), "حذف شد", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.e("info", "editAndDeletesubject():onClick:ERROR");
                }
            }
        } catch (Exception e) {
            Log.e("info", "editAndDeletesubject():onClick:ERROR");
        }
    }
}
