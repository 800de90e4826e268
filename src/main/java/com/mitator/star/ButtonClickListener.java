/*
 * Sends clicks from four buttons to the matching WordsFragment action: add title, add lesson, add
 * meaning or add word.
 */
package com.mitator.star;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final WordsFragment fragment;

    ButtonClickListener(WordsFragment fragment) {

        this.fragment=fragment;
    }


    @Override
    public void onClick(View v) {
        // Ids that have no case here fall through with no action.
        switch (v.getId()) {
            case R.id.button5:fragment.showAddTitleDialog();
                break;
            case R.id.button6:fragment.showAddLessonDialog();
                break;
            case R.id.button7: fragment.addMeaning();
                break;
            case R.id.button8: fragment.addWord();
                break;
        }
}}
