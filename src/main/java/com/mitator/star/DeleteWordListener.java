/*
 * Deletes one word entry from the lesson shown in ReviewFragment when the first DialogAction
 * constant is chosen. It rebuilds wordsJson without the entry at position, then passes the JSON
 * text to updateWord, which stores it and reloads the list. Any other action does nothing.
 */
package com.mitator.star;

import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;

import org.json.JSONArray;

//----WORD LIST CONTENT
// alert about do you delete this word
class DeleteWordListener implements com.afollestad.materialdialogs.v {

    final ReviewFragment fragment;
    final int position;

    DeleteWordListener(ReviewFragment fragment, int position) {

        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, DialogAction which) {
        if (which.ordinal() == 0) {

            try {
                JSONArray jsonNewKosa = new JSONArray();
                // position is a list row, and loadWords builds row i from wordsJson entry i, so
                // skipping that index drops the word. With 3 entries and position 1, entries 0 and
                // 2 remain.
                for (int i2 = 0; i2 < fragment.wordsJson.length(); i2++) {
                    if (i2 != position) {
                        jsonNewKosa.put(fragment.wordsJson.get(i2));
                    }
                }


                Log.i("info", "removeword:" + jsonNewKosa.toString() + " l:" + String.valueOf(jsonNewKosa.length()));
                Toast.makeText(fragment.getActivity(), "حذف شد", Toast.LENGTH_LONG).show();
                fragment.updateWord(jsonNewKosa.toString());
            } catch (Exception ex) {
                Log.e("info", "Review:ERROR");
            }
        }
    }
}
