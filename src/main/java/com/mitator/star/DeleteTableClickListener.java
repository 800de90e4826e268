/*
 * Handles the delete button of the text-to-speech screen. It passes an empty condition to
 * deleteWhere on the fragment's table, then rebuilds the history list so it shows the table after
 * the delete.
 */
package com.mitator.star;

import android.util.Log;
import android.view.View;

class DeleteTableClickListener implements View.OnClickListener {
    final TtsFragment fragment;

    DeleteTableClickListener(TtsFragment ttsFragment) {
        this.fragment = ttsFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.dataStore.helper.deleteWhere(this.fragment.getActivity(), this.fragment.databaseFile, this.fragment.tableName, "");
        this.fragment.loadWordList();
        Log.i("data", "delete table:" + this.fragment.tableName);
    }
}
