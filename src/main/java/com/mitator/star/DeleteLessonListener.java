/*
 * Handles a dialog button press by deleting the entry at s2's selected position from a lessons
 * row. The row's JSON arrays in columns 2 and 3 are rebuilt without that entry and written back.
 * Next, the words rows matching the row id and host.selectedLessonId() are deleted, the spinner is
 * refilled and a toast is shown. Any exception is logged and ends the handler, so no toast
 * appears.
 */
package com.mitator.star;

import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;

import org.json.JSONArray;

class DeleteLessonListener implements com.afollestad.materialdialogs.v {


    final WordsFragment host;

    DeleteLessonListener(WordsFragment ctx) {
        host = ctx;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, DialogAction which) {
        // Only the constant with ordinal 1 deletes. Reordering DialogAction's constants changes which
        // choice does.
        if (which.ordinal() == 1) {
            try {
                int i;
                // Database operations
                int selectedSubjectIndex = host.lessons.length - 1 - host.s1.getSelectedItemPosition();
                JSONArray j = new JSONArray(host.lessons[selectedSubjectIndex][2]);
                Log.e("info", "editAndDeleteLesson():j:" + j.toString());

                JSONArray note = new JSONArray();
                JSONArray noteJson = new JSONArray(host.lessons[selectedSubjectIndex][3]);
                JSONArray nNote = new JSONArray();
                // Both arrays are walked by j's indexes, so the second one must be at least as
                // long. For example, j = [A, B, C] with s2 at 1 gives [A, C].
                for (i = 0; i < j.length(); i++) {

                    if (i != host.s2.getSelectedItemPosition()) {

                        note.put(j.get(i));
                        nNote.put(noteJson.get(i));
                    }
                }

                // Same formula as selectedSubjectIndex, so both variables name the same row.
                Integer selectedIndex = host.lessons.length - 1 - host.s1.getSelectedItemPosition();
                // Update the lessonTable json
                String[] keys = new String[2];
                String[] values = new String[2];
                keys[0] = host.columns[1];
                keys[1] = host.columns[2];
                values[0] = note.toString();
                values[1] = nNote.toString();
                // With fewer than 2 entries in j, both columns are written as empty strings
                // instead of the rebuilt arrays. For example, removing the only entry stores ""
                // rather than "[]".
                if (j.length() < 2) {
                    values[0] = "";
                    values[1] = "";
                }
                // The last argument is the row's id from column 0, parsed to an int.
                host.db.helper.updateTable(host.getActivity(), host.db_loqat, host.table_dars,
                        keys, values, Integer.parseInt(host.lessons[selectedIndex][0]));

                Log.e("info", "run2>>>>>>>>>>>>>>>>>>");
                // Clean up the words of the deleted lesson
                keys = new String[]{host.lessons[selectedSubjectIndex][0], host.selectedLessonId()};
                // Removes every word row whose subject id and lesson id both match. The lesson id
                // is read before fillLessonSpinner changes the spinner.
                String command = "DELETE FROM  words WHERE `idsubject`=" + keys[0] + " AND `idlesson`=" + keys[1];
                Log.e("info", "run3>>>>>>>>>>>>>>>>>>");
                host.db.helper.execute(host.getActivity(), host.db_loqat, command);
                Log.e("info", "delet>>>>>>>>>>>>>>>>>>");

                // Update the lessonSpinner
                host.fillLessonSpinner();
                Log.i("info", "editAndDeleteLesson() compelet :) onklick  data=" + note.toString());

                Toast.makeText(host.getActivity(), "حذف شد", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Log.e("info", "editAndDeleteLesson():onclick:ERROR :(");
            }
        }
    }
}
