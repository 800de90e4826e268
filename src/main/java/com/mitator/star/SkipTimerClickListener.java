/*
 * Lets the user skip the wait on the activity's countDownTimer, so its finish work runs at once.
 */
package com.mitator.star;

import android.view.View;

class SkipTimerClickListener implements View.OnClickListener {
    final Azmon activity;

    SkipTimerClickListener(Azmon azmon) {
        this.activity = azmon;
    }

    @Override
    public void onClick(View view) {
        // Cancel comes first so the timer does not also fire onFinish later on its own, which
        // would run the finish work twice.
        this.activity.countDownTimer.cancel();
        this.activity.countDownTimer.onFinish();
    }
}
