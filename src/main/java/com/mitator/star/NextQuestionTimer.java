/*
 * A one-shot countdown that, once it ends, asks the activity's timerHelper to show the next word.
 * Its ticks do nothing.
 */
package com.mitator.star;

import android.os.CountDownTimer;

class NextQuestionTimer extends CountDownTimer {
    final QuizController quiz;

    NextQuestionTimer(QuizController quizController, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.quiz = quizController;
    }

    @Override
    public void onFinish() {
        this.quiz.activity.timerHelper.showNextWord();
    }

    @Override
    public void onTick(long j) {
    }
}
