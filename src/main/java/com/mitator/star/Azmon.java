/*
 * Quiz activity whose state lives in package-visible fields, which its listener and helper classes
 * reach through the this they receive. onCreate inflates the layout and wires the FAB.
 * loadSettings then reads the timer, speech and vibration preferences, builds the helpers and
 * attaches the button listeners, and finally the subject dialog opens. Choosing reselect from the
 * menu cancels any running countdown, resets position and opens the dialog again. onDestroy stops
 * and shuts down the speech engine and cancels the countdown.
 */
package com.mitator.star;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Quiz screen: holds word lists, the current word's index, the per-question countdown, speech
 * feedback and the button handlers.
 */
public class Azmon extends android.support.v7.app.AppCompatActivity {

    QuizController wordHelper;
    String[][] subjects;
    SpeechHelper feedback;
    ArrayList correctList;
    ArrayList<Integer> showCounts;
    ArrayList<String> wordList ;
    ArrayList<String> answerList ;
    String currentWord;
    String currentAnswer;
    Integer wordIndex;
    Integer lessonId;
    Integer subjectIndex ;
    /**
     * Reset to 0 whenever the subject is reselected from the menu.
     */
    int position = 0;
    CountDownTimer countDownTimer;
    int secondsLeft;
    int elapsed = 0;
    int secondsSetting;
    FloatingActionButton fab;
    TextToSpeech tts;
    WordDisplay timerHelper;

    //load settings
    public void loadSettings() {
        // Loading Settings
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The preference is stored as a string, so it is parsed here. The default "7" gives 7, and
        // a non-numeric value makes parseInt throw.
        secondsLeft = Integer.parseInt(sp.getString("pr_azmon_second", "7"));
        secondsSetting = secondsLeft;
        Log.i("timer" , "time="+String.valueOf(secondsSetting));

        // Helpers
        correctList = new ArrayList();
        showCounts = new ArrayList();
        timerHelper = new WordDisplay(this);
        wordHelper = new QuizController(this);

        feedback = new SpeechHelper(this);
        feedback.initSpeech();
        // Speech stays on unless pr_azmon_tts is false, and vibration is on only when
        // pr_azmon_vibre is true.
        if (!sp.getBoolean("pr_azmon_tts", true)) feedback.disableSpeech();
        if (sp.getBoolean("pr_azmon_vibre", false)) feedback.enableVibration();

        // Buttons are looked up by id, so loadSettings must run after setContentView, or
        // findViewById returns null.
        Button submit = (Button) findViewById(R.id.button10);
        submit.setOnClickListener(new AnswerSubmitListener(this));
        Button hint = (Button) findViewById(R.id.button12);
        hint.setOnClickListener(new HintClickListener(this));
        Button show = (Button) findViewById(R.id.button11);
        show.setOnClickListener(new ShowAnswerClickListener(this));

        Button speakCurrent = (Button) findViewById(R.id.button13);
        Button speakQuestion = (Button) findViewById(R.id.button14);
        speakCurrent.setOnClickListener(new SpeakCurrentClickListener(this));
        speakQuestion.setOnClickListener(new SpeakQuestionClickListener(this));
    }

    // Show the subject selection dialog.
    public void showSelectionDialog(){
        SubjectLoader sl = new SubjectLoader(this);
        sl.showSubjectDialog();
    }

    // Run on load, set up stuff.
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_azmon);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new SkipTimerClickListener(this));
        // init vars
        loadSettings();
        // The dialog opens only after loadSettings has created the helpers and listeners.
        showSelectionDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.azmon, menu);
        return true;
    }

    @Override
    public void onStart() {
        Log.e("onStart" , "OK");
        super.onStart();
    }

    @Override
    public void onDestroy() {
        Log.e("onDestroy" , "OK");
        // tts and countDownTimer may never have been assigned, so each one is null-checked before
        // it is released.
        if(tts!=null) {
            tts.stop();
            tts.shutdown();
        }
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.reselect_azmon) {
            // A countdown from the previous subject is cancelled so that it cannot keep running
            // after the new choice.
            if (countDownTimer != null) countDownTimer.cancel();
            // Setting up vars
            position = 0;
            // Show the subject selection dialog
            SubjectLoader sl = new SubjectLoader(this);
            sl.showSubjectDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
