/*
 * Screen for typing a word, hearing it spoken and browsing a history of typed words kept in the
 * "tts" table. onCreateView inflates the layout, creates the DatabaseHolder and the engine,
 * creates the table once and binds the four buttons. It must create dataStore before
 * initDatabaseOnce and before any listener uses it. The listeners read and write this fragment's
 * fields directly, and onDestroy shuts the engine down.
 */
package com.mitator.star;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

public class TtsFragment extends android.support.v4.app.Fragment {
    View rootView;
    TextToSpeech tts;
    Button speakButton;
    Button deleteButton;
    Button showTtsButton;
    Button showListButton;
    RelativeLayout ttsLayout;
    RelativeLayout listLayout;
    EditText wordInput;
    /**
     * Last text spoken, read by SpeakButtonListener to skip inserting a repeat.
     */
    public String lastWord;
    DatabaseHolder dataStore;
    String[] words;
    String databaseFile;
    String tableName;
    /**
     * Column names and types for the history table, paired by position.
     */
    String[] keyColumns;
    String[] columnTypes;

    public TtsFragment() {
        this.lastWord = "";
        this.databaseFile = "star.DB";
        this.tableName = "tts";
        this.keyColumns = new String[]{"verb"};
        this.columnTypes = new String[]{"TEXT"};
    }

    public void bindButtons() {
        // Marks this screen as the current one in MainActivity's shared static field.
        MainActivity.currentScreen = "words1";
        this.speakButton = (Button) this.rootView.findViewById(R.id.button);
        this.deleteButton = (Button) this.rootView.findViewById(R.id.button2);
        this.showTtsButton = (Button) this.rootView.findViewById(R.id.button3);
        this.showListButton = (Button) this.rootView.findViewById(R.id.button4);
        this.speakButton.setOnClickListener(new SpeakButtonListener(this));
        this.showListButton.setOnClickListener(new ShowListClickListener(this));
        this.deleteButton.setOnClickListener(new DeleteTableClickListener(this));
        this.showTtsButton.setOnClickListener(new ShowTtsClickListener(this));
    }

    public void initTts() {
        // The engine's language is set later by TtsFragmentInitListener, once the engine reports
        // that it started.
        this.tts = new TextToSpeech(getActivity(), new TtsFragmentInitListener(this));
    }

    public void initDatabaseOnce() {
        try {
            // The "oneruntts" flag stops the table from being created on every open. If
            // createTable throws, the flag stays false and creation is tried again next time.
            if (!this.dataStore.prefs.loadBoolean(getActivity(), "oneruntts", false)) {
                this.dataStore.helper.createTable(getActivity(), this.databaseFile, this.tableName, this.keyColumns, this.columnTypes);
                this.dataStore.prefs.saveBoolean(getActivity(), "oneruntts", true);
                Log.i("data", "save a true in oneruntts tabel function:onopenac");
            }
        } catch (Exception e) {
            Log.e("error", "error in function:onopenac()");
        }
    }

    public void loadWordList() {
        String[][] select = this.dataStore.helper.select(getActivity(), this.databaseFile, this.tableName, this.keyColumns);
        this.words = new String[select.length];
        int i = 0;
        // newest entries first
        for (int length = select.length - 1; length >= 0; length--) {
            this.words[i] = select[length][1];
            i++;
        }
        WordListAdapter wordListAdapter = new WordListAdapter(this, getActivity(), this.words);
        ListView listView = (ListView) this.rootView.findViewById(R.id.listView);
        listView.setAdapter(wordListAdapter);
        listView.setOnItemClickListener(new HistoryItemClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.activity_tts, viewGroup, false);
        this.wordInput = (EditText) this.rootView.findViewById(R.id.editText);
        this.ttsLayout = (RelativeLayout) this.rootView.findViewById(R.id.relativ_tts);
        this.listLayout = (RelativeLayout) this.rootView.findViewById(R.id.relativ_tarikhche);
        this.dataStore = new DatabaseHolder();
        initTts();
        initDatabaseOnce();
        bindButtons();
        return this.rootView;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onDestroy() {
        // Stop then shutdown frees the engine. The null check covers a fragment destroyed before
        // onCreateView ran.
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }
        super.onDestroy();
    }
}
