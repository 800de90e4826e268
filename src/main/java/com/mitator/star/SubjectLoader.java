package com.mitator.star;

import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Loads subjects and lessons from the "lesson" table in "star" and fills the activity's word and
 * answer lists.
 */
public class SubjectLoader {
    final Azmon activity;
    JSONArray wordsJson;
    String[] columns;
    String[] columnTypes;
    String databaseName;
    String tableName;
    DatabaseHolder dataStore;

    public SubjectLoader(Azmon azmon) {
        this.activity = azmon;
        this.wordsJson = new JSONArray();
        this.columns = new String[]{"dars", "onvan", "idonvan"};
        this.columnTypes = new String[]{"TEXT", "TEXT", "TEXT"};
        this.databaseName = "star";
        this.tableName = "lesson";
        this.dataStore = new DatabaseHolder();
    }

    public void showSubjectDialog() {
        Log.i("info", "class:LoadWords:show_subject_dialog()=RUN");
        // A new dialog is built every time, with the titles reloaded from the table.
        new com.afollestad.materialdialogs.m(this.activity).a("\u0627\u0646\u062a\u062e\u0627\u0628 \u0639\u0646\u0648\u0627\u0646").a(subjectTitles()).a(new SubjectSelectListener(this)).e();
        Log.i("info", "class:LoadWords:show_subject_dialog()=END");
    }

    public void showLessonDialog(String[] lessonTitles) {
        new com.afollestad.materialdialogs.m(this.activity).a("\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0631\u0633").a(lessonTitles).a(new LessonSelectListener(this)).e();
    }

    /**
     * Titles come out in reverse row order. With three rows, titles[0] is row 2.
     * SubjectSelectListener undoes this.
     */
    public String[] subjectTitles() {
        String[][] loadSubjects = loadSubjects();
        String[] titles = new String[loadSubjects.length];
        int i = 0;
        try {
            // The loop bound comes from loadSubjects, which has just set activity.subjects, so the
            // two have the same length.
            for (int length = loadSubjects.length - 1; length >= 0; length--) {
                titles[i] = this.activity.subjects[length][1];
                i++;
            }
        } catch (Exception e) {
            Log.e("info", "load_subject_array():ERROR");
        }
        return titles;
    }

    public String[][] loadSubjects() {
        // Replaces activity.subjects. The listeners index it later, so it has to stay the same until
        // a lesson is picked.
        this.activity.subjects = this.dataStore.helper.select(this.activity, this.databaseName, this.tableName, this.columns);
        return this.activity.subjects;
    }

    public void loadWords() {
        // A new list is made for each load, so words from an earlier lesson are not kept.
        this.activity.wordList = new ArrayList<>();
        this.activity.answerList = new ArrayList<>();
        this.activity.showCounts = new ArrayList<>();
        // Column 0 of the chosen subject row is the subject id. lessonId is the lesson number
        // picked in the dialog.
        String[] ids = new String[]{this.activity.subjects[this.activity.subjectIndex][0], String.valueOf(this.activity.lessonId)};
        String sql = (("SELECT `datawprds` FROM words WHERE `idsubject`=" + ids[0]) + " AND `idlesson`=") + ids[1];
        try {
            String[][] query = this.dataStore.helper.query(this.activity, this.databaseName, sql);
            String answers = "";
            // No row, or stored text of four characters or fewer, counts as "no words". The user
            // gets a message and picks a subject again.
            if (query != null && query.length > 0 && query[0][0].length() > 4) {
                this.wordsJson = new JSONArray(query[0][0]);
                int length = this.wordsJson.length();
                for (int i = 0; i < length; i++) {
                    // Each entry is an array: the word first, then its answers. ["run","a","b"]
                    // adds "run" to wordList and "a,b" to answerList.
                    JSONArray entry = this.wordsJson.getJSONArray(i);
                    // first element is the word, the rest are its accepted answers
                    for (int i2 = 0; i2 < entry.length(); i2++) {
                        if (i2 == 0) {
                            this.activity.wordList.add(entry.getString(i2));
                            this.activity.showCounts.add(0);
                        } else {
                            answers = answers + entry.getString(i2);
                            // No comma after the last answer, so splitting on commas gives no
                            // empty tail.
                            if (i2 < entry.length() - 1) {
                                answers = (answers + ",");
                            }
                        }
                    }
                    this.activity.answerList.add(answers);
                    // Reset so answers from one word do not carry into the next.
                    answers = "";
                }
                // Display only starts once every word and answer list has been filled.
                new WordDisplay(this.activity).start();
                Log.i("infoClass", "LoadData:loadwords:RUN and END");
            } else {
                Log.i("infoClass", "LoadData:loadwords:no data");
                Toast.makeText(this.activity, "\u062f\u0631 \u0627\u06cc\u0646 \u062f\u0631\u0633 \u0647\u06cc\u0686 \u0644\u063a\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a \n \u062f\u0631\u0633 \u062f\u06cc\u06af\u0631\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();
                // A new loader reloads the subjects before the dialog opens again.
                new SubjectLoader(this.activity).showSubjectDialog();
            }
        } catch (Exception e) {
            Log.e("infoClass", "loadwords: ERROR");
        }
    }
}
