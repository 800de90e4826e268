/*
 * Renames the selected title: the lesson row's ID is read from WordsFragment.lessons, a single
 * UPDATE sets its dars text, and the title spinner is refilled with the previous position
 * restored.
 */
package com.mitator.star;

import android.util.Log;

/**
 * Replaces the dars text of the selected lesson row with the entered input.
 */
class EditSubjectCallback implements com.afollestad.materialdialogs.p {
    final WordsFragment activity;

    EditSubjectCallback(WordsFragment activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, CharSequence input) {
        try {
            int position = (activity.lessons.length - 1) - activity.s1.getSelectedItemPosition();// spinner lists rows in reverse order
            String[] row = new String[1];
            // Column 0 holds the row ID, which goes unquoted into the WHERE clause.
            row[0] = activity.lessons[position][0];
            // quotes are doubled so the input stays a single SQL string literal
            String sql = "UPDATE lesson SET `dars`=" + "'" + input.toString().replace("'", "''") + "'" + " WHERE `ID`=" + row[0];
            activity.db.helper.execute(activity.getActivity(), activity.db_loqat, sql);
            // The position is saved so the same entry is selected again after the refill, provided
            // the row order is unchanged.
            int _position = activity.s1.getSelectedItemPosition();
            activity.fillTitleSpinner();// update list of spinner item
            activity.s1.setSelection(_position);
            Log.e("info", "editAndDelete: Update :)");
        } catch (Exception e) {
            // Any exception is only logged, so a failure before the refill leaves the spinner
            // unchanged.
            Log.e("info", "editAndDeletesubject():onInput:ERROR");
        }
    }
}
