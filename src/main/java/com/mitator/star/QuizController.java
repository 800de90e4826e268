/*
 * Runs one quiz question on the Azmon screen. startQuestion shows the question panel and fills
 * correctList by splitting currentAnswer on commas. checkAnswer compares the trimmed input against
 * that list. A correct answer hides the panel, clears the list and starts a 1200 ms
 * NextQuestionTimer that moves on. Hints and shown answers lower the current word's entry in
 * showCounts.
 */
package com.mitator.star;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class QuizController {
    final Azmon activity;
    TextView questionView;
    EditText answerInput;
    LinearLayout questionLayout;

    public QuizController(Azmon azmon) {
        this.activity = azmon;
        this.questionView = (TextView) azmon.findViewById(R.id.textView14);
        this.answerInput = (EditText) azmon.findViewById(R.id.editText4);
        this.questionLayout = (LinearLayout) azmon.findViewById(R.id.liner2_question);
    }

    public void showPanel() {
        this.questionLayout.setVisibility(View.VISIBLE);
    }

    public void setQuestion(String question) {
        this.questionView.setText(question);
        // parseAnswers appends to the activity's existing correctList, so this relies on
        // onCorrectAnswer having cleared it after the previous question.
        this.activity.correctList = parseAnswers();
    }

    public void hidePanel() {
        this.questionLayout.setVisibility(View.GONE);
    }

    public void startQuestion() {
        showPanel();
        setQuestion(this.activity.currentWord);
    }

    public void checkAnswer() {
        String answer = this.answerInput.getText().toString().trim();
        // Only an exact match after trimming counts. For example, answers "cat,dog" accept "dog"
        // but not "Dog" or "do".
        if (this.activity.correctList.contains(answer)) {
            Log.e("info", "baresi javab: yes");
            Toast.makeText(this.activity, "\u062c\u0648\u0627\u0628 \u0635\u062d\u06cc\u062d \u0627\u0633\u062a", Toast.LENGTH_SHORT).show();
            onCorrectAnswer();
        } else {
            Log.e("info", "baresi javab: no");
        }
        // The input is cleared on both right and wrong answers, so every attempt starts empty.
        this.answerInput.setText("");
    }

    public ArrayList parseAnswers() {
        String rest = this.activity.currentAnswer;
        // Splits on each comma in turn. For example, "a,b,c" adds "a", then "b", and leaves "c"
        // for the check after the loop.
        while (rest.contains(",")) {
            this.activity.correctList.add(rest.substring(0, rest.indexOf(",")));
            Log.i("info", "add: '" + rest.substring(0, rest.indexOf(",")) + "'");
            rest = rest.substring(rest.indexOf(",") + 1);
        }
        // A trailing comma leaves an empty rest, so "a," adds only "a". A double comma in "a,,b"
        // still adds an empty string between them.
        if (rest.length() > 0) {
            this.activity.correctList.add(rest);
            Log.i("info", "add: '" + rest + "'");
        }
        return this.activity.correctList;
    }

    public void showHint() {
        String prefix;
        // With several accepted answers, a random one supplies the two-letter hint; otherwise the
        // only one is used.
        if (this.activity.correctList.size() > 1) {
            prefix = ((String) this.activity.correctList.get(new Random().nextInt(this.activity.correctList.size()))).substring(0, 2);
        } else {
            prefix = ((String) this.activity.correctList.get(0)).substring(0, 2);
        }
        // Using a hint costs the word one step in showCounts before the dialog opens.
        decrementMainIndex();
        new com.afollestad.materialdialogs.m(this.activity).a("\u0631\u0627\u0647\u0646\u0645\u0627").b("\u062f\u0648 \u062d\u0631\u0641 \u0627\u0648\u0644 \u062c\u0648\u0627\u0628: " + prefix).c("\u0628\u0627\u0634\u0647").e();
    }

    public void onCorrectAnswer() {
        hidePanel();
        this.activity.correctList.clear();
        // Waits 1200 ms before the next word; the 400 ms ticks have no effect.
        new NextQuestionTimer(this, 1200L, 400L).start();
    }

    public void showAnswer() {
        // Showing the full answer costs the same one step in showCounts as a hint.
        decrementMainIndex();
        new com.afollestad.materialdialogs.m(this.activity).a("\u0631\u0627\u0647\u0646\u0645\u0627").b("\u062c\u0648\u0627\u0628: " + this.activity.currentAnswer).c("\u0628\u0627\u0634\u0647").e();
    }

    public void decrementMainIndex() {
        // wordIndex is used as the index of the current word in showCounts.
        int value = this.activity.showCounts.get(this.activity.wordIndex);
        // Only values 0 to 3 are lowered. For example, 2 becomes 1 and 0 becomes -1, while -1 and
        // values of 4 or more stay as they are.
        if (value > -1 && value < 4) {
            value--;
            this.activity.showCounts.set(this.activity.wordIndex, value);
        }
        Log.i("info", "maines_index()get: " + this.activity.showCounts.get(this.activity.wordIndex));
    }
}
