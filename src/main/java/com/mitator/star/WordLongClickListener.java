/*
 * Opens the delete confirmation for the long-pressed row and sets skipNextClick.
 */
package com.mitator.star;

import android.view.View;
import android.widget.AdapterView;

class WordLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {
    final ReviewFragment fragment;

    WordLongClickListener(ReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.confirmDeleteWord(position);
        this.fragment.skipNextClick = true;
        // Returning false leaves the press unconsumed, so the list also fires a click.
        // skipNextClick makes WordItemClickListener drop that click instead of speaking.
        return false;
    }
}
