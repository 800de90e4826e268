/*
 * Handles dialog text input by replacing the entry at s2's selected position in a lessons row's
 * column-2 JSON array with the input. It writes that array back under columns[1] and then refills
 * the spinner.
 */
package com.mitator.star;

import android.util.Log;

import org.json.JSONArray;

class EditLessonListener implements com.afollestad.materialdialogs.p  {


    final WordsFragment host;

    EditLessonListener(WordsFragment ctx) {
        host = ctx;
    }
    @Override
    public void a(com.afollestad.materialdialogs.h dialog, CharSequence input) {
        // Database operations
        try {
            int selectedSubjectIndex = host.lessons.length - 1 - host.s1.getSelectedItemPosition();
            JSONArray j = new JSONArray(host.lessons[selectedSubjectIndex][2]);

            JSONArray note = new JSONArray();
            // For example, [A, B] with s2 at 0 and input X gives [X, B]. A position outside j
            // leaves the array unchanged.
            for (int i = 0; i < j.length(); i++) {

                if (i == host.s2.getSelectedItemPosition()) {
                    note.put(input.toString());
                } else note.put(j.get(i));
            }

            Integer selectedIndex = host.lessons.length - 1 - host.s1.getSelectedItemPosition();
            // Update the lessonTable json
            String[] keys = new String[1];
            String[] values = new String[1];
            keys[0] = host.columns[1];
            values[0] = note.toString();
            host.db.helper.updateTable(host.getActivity(), host.db_loqat, host.table_dars,
                    keys, values, Integer.parseInt(host.lessons[selectedIndex][0]));

            // Update the lessonSpinner
            int oldOne = host.s2.getSelectedItemPosition();
            host.fillLessonSpinner();
            host.s2.setSelection(oldOne);
            Log.i("info", "editAndDeleteLesson() compelet :) input =" + note.toString());
        } catch (Exception e) {
            Log.e("info", "editAndDeleteLesson():input:ERROR :(");
        }
    }
}
