package com.mitator.star;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Runs one quiz round on the Azmon screen: it picks a word, shows it with its meaning and times it
 * with a WordTimer. showCounts holds a show count for each word, at the same index as wordList and
 * answerList.
 */
public class WordDisplay {

    TextView wordV;
    TextView meaningV;
    LinearLayout linear;
    final Azmon azmon;
    SharedPreferences prefs;


    public WordDisplay(Azmon  context) {

        azmon=context;

        wordV = (TextView) azmon.findViewById(R.id.textView10);
        meaningV= (TextView) azmon.findViewById(R.id.textView11);
        linear = (LinearLayout) azmon.findViewById(R.id.liner1);
        prefs = azmon.getSharedPreferences("azmon", Context.MODE_PRIVATE);
    }


    public void start() {
        showNextWord();
    }


    public void setCounter(Integer remaingSeconds) {
        ((TextView) azmon.findViewById(R.id.textView13)).setText(remaingSeconds.toString());
    }


    public void setWords(String word, String meaning) {
        // Saves the pair still on screen before it is replaced, so currentWord and currentAnswer
        // hold the previous pair, not the new one.
        azmon.currentWord = wordV.getText().toString();
        azmon.currentAnswer = meaningV.getText().toString();
        wordV.setText(word);
        meaningV.setText(meaning);
    }


    public Integer randomIndex() {
        Random rand = new Random();
        return rand.nextInt(azmon.wordList.size());
    }


    public int pickIndex() {
        int index = randomIndex();
        // The redraw loop runs only while more than one word is unfinished. Once one remains, it
        // may be the word on screen and must be allowed to repeat.
        if ((azmon.showCounts.size() - azmon.elapsed) > 1) {
            // Only the index on screen (wordIndex) is skipped, so a word that holds the displayed
            // text, or repeats it, can still be picked.
            while (azmon.wordIndex != null && index == azmon.wordIndex) {
                index = randomIndex();
            }
        }
        return index;
    }


    public boolean hasNext() {
        return azmon.elapsed < azmon.showCounts.size();
    }


    public void startTimer() {
        // Two extra seconds on top of secondsLeft, ticking once a second; e.g. 10 gives a 12000
        // ms timer.
        azmon.countDownTimer = new WordTimer(this,(azmon.secondsLeft + 2) * 1000, 1000);
        azmon.countDownTimer.start();
    }


    public void showNextWord() {
        try {
            if (hasNext()) {
                int wordIndex = pickAndCount();
                azmon.wordIndex = wordIndex;
                setWords(azmon.wordList.get(wordIndex),azmon.answerList.get(wordIndex));
                azmon.feedback.speakCurrentWithFeedback();
                resetTimerCounter();
                startTimer();
                showWords();
            } else {
                // No unfinished words are left, so all counts are reset and a new round starts at
                // once.
                Log.e("infoClass", "Tamam Loqat moshahede shod.");
                resetAll();
            }

        } catch (Exception e) {
            Log.e("infoClass", "ejra_namayesh():ERROR");
        }
    }


    public void hideWords() {
        linear.setVisibility(View.GONE);
        azmon.fab.setVisibility(View.GONE);
        azmon.wordHelper.startQuestion();
    }


    public void showWords() {
        linear.setVisibility(View.VISIBLE);
        azmon.fab.setVisibility(View.VISIBLE);
    }


    public void resetTimerCounter() {
        // onTick lowers secondsLeft in place, so it is restored from secondsSetting before each
        // new timer.
        azmon.secondsLeft = azmon.secondsSetting;
    }


    /**
     * Each pick raises the word's count by one, and reaching 3 marks it finished and bumps
     * elapsed. A word already at 3 makes it recurse for another pick, which relies on hasNext()
     * having found an unfinished word.
     */
    public int pickAndCount() {
        int index = pickIndex();
        int count = azmon.showCounts.get(index);
        if (count < 3) {
            count++;
            if (count == 3) {
                azmon.elapsed++;
                Log.i("infoClass", "takmil namayesh :" + String.valueOf(azmon.elapsed));
            }
            azmon.showCounts.set(index,count);
            Log.i("infoClass", "indx.get:" + (azmon.showCounts.get(index)) + "  mani:" + (azmon.wordList.get(index)));
        } else {
            // this word was already shown enough times, pick another one
            index = pickAndCount();
        }
        return index;
    }


    /**
     * Counts go back to 1, not 0, so each word gets two more shows before it is finished (1→2→3).
     */
    public void resetAll() {
        for (int i = 0; i < azmon.showCounts.size(); i++) {
            azmon.showCounts.set(i,1);
        }
        azmon.elapsed = 0;
        start();
    }




}
