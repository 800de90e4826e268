/*
 * Forwards each tap on its view to the activity's wordHelper.showAnswer().
 */
package com.mitator.star;

import android.view.View;

class ShowAnswerClickListener implements View.OnClickListener {
    final Azmon activity;

    ShowAnswerClickListener(Azmon azmon) {
        this.activity = azmon;
    }

    @Override
    public void onClick(View view) {
        this.activity.wordHelper.showAnswer();
    }
}
