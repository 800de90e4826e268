/*
 * Forwards each tap on its view to the activity's wordHelper.checkAnswer(), so the answer check
 * runs on the current input.
 */
package com.mitator.star;

import android.view.View;

class AnswerSubmitListener implements View.OnClickListener {
    final Azmon activity;

    AnswerSubmitListener(Azmon azmon) {
        this.activity = azmon;
    }

    @Override
    public void onClick(View view) {
        this.activity.wordHelper.checkAnswer();
    }
}
