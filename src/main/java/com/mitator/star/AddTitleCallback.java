/*
 * Takes the text entered in an add-title dialog and saves it as a new row of the fragment's lesson
 * table in the star database. It then refills the fragment's title spinner, whether or not the
 * insert worked.
 */
package com.mitator.star;

import android.util.Log;
import android.widget.Toast;

class AddTitleCallback implements com.afollestad.materialdialogs.p {
    final WordsFragment fragment;

    AddTitleCallback(WordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, CharSequence input) {
        try {
            // The trimmed text fills the first of the three values matched to fragment.columns,
            // and the other two start empty.
            String[] s = {input.toString().trim(), "", ""};

            fragment.db.helper.insertRow(fragment.getActivity(),fragment.db_loqat, fragment.table_dars, fragment.columns, s);
            Toast.makeText(fragment.getActivity(),"درس جدید افزوده شد",Toast.LENGTH_SHORT).show();
            Log.e("info", "lesson insert comples ");
        } catch (Exception e) {
            Log.e("info", "show_dialig_and_insert_lesson(): ERROR");
        }
        // This runs after a failed insert too, so the spinner always reloads from the table.
        fragment.fillTitleSpinner();

    }
}
