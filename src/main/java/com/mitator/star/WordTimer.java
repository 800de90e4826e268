/*
 * Drives the countdown for one word on the Azmon screen and, when it ends, either hides the words
 * or restarts the display.
 */
package com.mitator.star;

import android.os.CountDownTimer;

/**
 * Times one word. Each tick shows secondsLeft and then lowers it by one.
 */
class WordTimer extends CountDownTimer {

    final WordDisplay display;

    WordTimer(WordDisplay host, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.display = host;
    }

    @Override
    public void onFinish() {

        // While position is 0 or less, each finish raises it by one and restarts. For example,
        // starting at 0, the first timer restarts and the next one hides the words.
        if (display.azmon.position > 0) {
            display.hideWords();
        } else {
            display.azmon.position++;
            display.start();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The value is shown before it is lowered, so a secondsLeft of 10 displays 10 and then
        // becomes 9.
        display.setCounter(display.azmon.secondsLeft);
        display.azmon.secondsLeft = display.azmon.secondsLeft - 1 ;
    }
}
