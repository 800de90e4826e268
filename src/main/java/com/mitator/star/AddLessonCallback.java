/*
 * Takes the text from the add-lesson dialog and grows the selected title row of
 * WordsFragment.lessons. The title list and id list are rebuilt from their JSON strings, extended
 * and written back in one table update. The lessons and lesson spinner are then reloaded before a
 * words row is inserted for the new id. The row index is derived once from s1's position and used
 * both before and after the reload, so it relies on the reload keeping the row order. Any
 * exception at any step is logged and ends the callback.
 */
package com.mitator.star;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONArray;

/**
 * Appends the entered title to the selected lesson row's JSON title list, extends its parallel id
 * list and inserts an empty words row for the new id.
 */
class AddLessonCallback implements com.afollestad.materialdialogs.p {
    /**
     * Fragment whose lessons array, spinners and database handles this callback reads and updates.
     */
    final WordsFragment activity;

    AddLessonCallback(WordsFragment activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, CharSequence input) {
        // With no title row there is nothing to append to.
        if (activity.s1.getCount() > 0) // at least one title
        {
            try {
                JSONArray data = new JSONArray();
                // With 5 lessons and spinner position 0, row 4 is used.
                Integer position = (activity.lessons.length - 1) - activity.s1.getSelectedItemPosition();// spinner lists rows in reverse order
                String[] row;
                // A stored value of length 1 or less counts as no list, so a new array is started.
                if (activity.lessons[position][2].length() > 1) {
                    Log.i("info", "if in 2 :" + activity.lessons[position][2]);
                    data = new JSONArray(activity.lessons[position][2]);
                }
                data.put(input.toString().trim());

                // For a row with no stored ids the first lesson gets id "0", so titles and ids
                // start together at index 0.
                JSONArray id = null;
                if (activity.lessons[position][3].length() > 1) {//if has a id
                    id = new JSONArray(activity.lessons[position][3]);
                    // The next id is the last id plus one, kept as a string: ["0","1"] becomes
                    // ["0","1","2"]. A non-numeric last id throws and lands in the catch.
                    id.put(String.valueOf(Integer.parseInt(id.getString(id.length() - 1)) + 1));
                } else {
                    id = new JSONArray();
                    id.put("0");
                }
                String[] column = new String[2];
                column[0] = activity.columns[1];
                column[1] = activity.columns[2];
                row = new String[2];
                row[0] = data.toString();
                row[1] = id.toString();

                // Both columns are written in one update so titles and ids stay aligned by index.
                activity.db.helper.updateTable(activity.getActivity(), activity.db_loqat, activity.table_dars, column, row, Integer.parseInt(activity.lessons[position][0]));
                Toast.makeText(activity.getActivity(), "\u0639\u0646\u0648\u0627\u0646 \u062c\u062f\u06cc\u062f \u0627\u0641\u0632\u0648\u062f\u0647 \u0634\u062f", Toast.LENGTH_SHORT).show();

                // The reload must come before the spinner fill and the insert below, which read
                // the refreshed lessons array.
                activity.loadLessons();//reload lesson

                activity.fillLessonSpinner();

                String[] column2 = new String[3];
                column2[0] = "idsubject";
                column2[1] = "idlesson";
                column2[2] = "datawprds";

                row = new String[3];
                row[0] = activity.lessons[position][0];// idsubject
                // The new words row is keyed by the id just appended.
                row[1] = id.getString(id.length() - 1);
                // A new lesson starts with no words; ManageWordsTest expects an empty string here
                // until a word is saved.
                row[2] = "";
                activity.db.helper.insertRow(activity.getActivity(), activity.db_loqat, "words", column2, row);
                // After the refill the new lesson is the last entry in s2, so selecting the final
                // entry shows it.
                activity.s2.setSelection(activity.s2.getCount() - 1);
            } catch (Exception e) {
                Log.e("info", "ERROR:show_dialig_and_insert_dars() 2");
            }
        } else {
            Toast.makeText(activity.getActivity(), "\u0627\u067e\u062a\u062f\u0627 \u06cc\u06a9 \u0639\u0646\u0648\u0627\u0646 \u0627\u06cc\u062c\u0627\u062f \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
        }
    }
}
