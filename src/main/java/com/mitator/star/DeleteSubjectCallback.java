package com.mitator.star;

import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Deletes the selected lesson row and every words row whose idsubject matches its ID.
 */
class DeleteSubjectCallback implements MaterialDialog.SingleButtonCallback {
    final WordsFragment activity;

    DeleteSubjectCallback(WordsFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        try {
            // Only the action with ordinal 1 deletes; any other button does nothing.
            if (which.ordinal() == 1) {
                // if delete
                try {
                    int position = (activity.lessons.length - 1) - activity.titleSpinner.getSelectedItemPosition();// spinner lists rows in reverse order
                    String row_id = activity.lessons[position][0];
                    activity.database.helper.deleteWhere(activity.c(), activity.databaseName, activity.lessonTable, "WHERE `ID`=" + row_id);

                    activity.database.helper.deleteWhere(activity.c(), activity.databaseName, "words", "WHERE `idsubject`=" + row_id);

                    // Spinners are refilled only after both deletes succeed.
                    activity.fillTitleSpinner();// update list of spinner item
                    activity.fillLessonSpinner();
                    Toast.makeText(activity.c(), "حذف شد", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.e("info", "editAndDeletesubject():onClick:ERROR");
                }
            }
        } catch (Exception e) {
            Log.e("info", "editAndDeletesubject():onClick:ERROR");
        }
    }
}
