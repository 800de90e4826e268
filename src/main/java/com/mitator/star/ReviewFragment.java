/*
 * Review screen for one lesson's words. onCreateView wires the list listeners, shows a subject
 * picker, starts TextToSpeech, applies the saved background and takes key focus. loadWords, given
 * a lesson id for the selected subject, reads that lesson's JSON from the words table and fills
 * the list with each word and its joined meanings. Taps speak a word, long presses offer deletion,
 * and updateWord writes changed JSON back and then reloads. subjectRows, selectedSubjectIndex,
 * selectedLessonId, words and wordsJson are the state these methods and listeners share.
 */
package com.mitator.star;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.json.JSONArray;

//------------------Review FRAGMENT
public class ReviewFragment extends android.support.v4.app.Fragment {
    /**
     * Rows of the lesson table, refreshed by each loadLessons call.
     */
    String[][] subjectRows;
    ListView listView;
    /**
     * Word text per list row, in wordsJson order, so WordItemClickListener speaks words[position].
     */
    String[] words;
    /**
     * selectedSubjectIndex indexes subjectRows, and selectedLessonId is the idlesson of the shown
     * list; together they select the words row in loadWords and updateWord. reviewSize comes from
     * the pr_review_size preference.
     */
    Integer selectedSubjectIndex, reviewSize, selectedLessonId;
    DatabaseHolder database;
    TextToSpeech tts;
    int helpStep;
    com.a.a.a.w showcaseView;
    View rootView;
    SharedPreferences centerPrefs;
    /**
     * Parsed entries of the shown lesson, each [word, meaning...]. DeleteWordListener removes
     * entries from it by list position.
     */
    JSONArray wordsJson;
    /**
     * skipNextClick is set by a long press and cleared by the next tap. showcaseActive is true
     * from showShowcase until showHelpOnce(1).
     */
    boolean skipNextClick = false, showcaseActive = false;
    /**
     * In subjectRows, select puts ID first, so a row is {ID, dars, onvan, idonvan}. Column 1 holds
     * the subject name and column 2 holds the JSON list of lesson titles.
     */
    String[] subjectColumns = {"dars", "onvan", "idonvan"}, columnTypes = {"TEXT", "TEXT", "TEXT"};
    String databaseName = "star", lessonTable = "lesson";

    public void reviewInit() {
        // The preference is stored as a string, so a value that is not an integer makes parseInt
        // throw here.
        reviewSize = Integer.parseInt((PreferenceManager.getDefaultSharedPreferences(getActivity())).getString("pr_review_size", "18"));
        MainActivity.currentScreen = "words1";
        database = new DatabaseHolder();//-----SQL instance------

        listView = (ListView) rootView.findViewById(R.id.listView4);

        listView.setOnItemClickListener(new WordItemClickListener(this));
        listView.setOnItemLongClickListener(new WordLongClickListener(this));
    }

    public void showSubjectDialog() {
        new com.afollestad.materialdialogs.m(this.getActivity()).a("انتخاب عنوان").a(this.getLessonTitles()).
                a(new SubjectPickListener(this)).e();

    }


    public String[][] loadLessons() {
        // Returns null if the select fails, because SqliteHelper logs the error instead of
        // throwing.
        subjectRows = database.helper.select(getActivity(), databaseName, lessonTable, subjectColumns);
        return subjectRows;
    }

    /**
     * Titles are listed newest first, so row i goes to slot length-1-i. With 3 rows, dialog item 0
     * is row 2, and SubjectPickListener reverses this.
     */
    public String[] getLessonTitles() {

        loadLessons();
        String[] array = new String[subjectRows.length];
        try {
            int i2 = 0;
            Log.e("info", "data.lenght" + String.valueOf(subjectRows.length));
            for (int i = subjectRows.length - 1; i >= 0; i--) {

                array[i2] = subjectRows[i][1];
                i2++;
            }
        } catch (Exception ex) {
            Log.e("info", "array_subject():ERROR");
        }
        return array;
    }

    public void initTts() {
        tts = new TextToSpeech(getActivity(), new TtsInitListener(this));
    }

    public void showBackgroundPicker() {
        final com.afollestad.materialdialogs.b.a adapter = new com.afollestad.materialdialogs.b.a(getActivity());
        // Items are added in a fixed order, so each color always has the same list index: 0, 1,
        // then 2.
        adapter.add(new com.afollestad.materialdialogs.b.d(getActivity()).a("سبز").a(R.drawable.b1).b(-1).a());
        adapter.add(new com.afollestad.materialdialogs.b.d(getActivity()).a("سفید").a(R.drawable.b2).b(-1).a());
        adapter.add(new com.afollestad.materialdialogs.b.d(getActivity()).a("خاکستری").a(R.drawable.b3).b(-1).a());
        new com.afollestad.materialdialogs.m(this.getActivity())
                .a("انتخاب پس زمینه")
                .c("OK")
                .a(adapter, new BackgroundPickListener(this, adapter))
                .e();
    }

    public void applyBackground() {
        SharedPreferences centerPrefs = getActivity().getSharedPreferences("review", Context.MODE_PRIVATE);
        // With nothing saved the value is -1, which matches no case and keeps the layout's
        // background. Saved values 0, 1 and 2 map to backgrand_2, backgrand_4 and backgrand_3.
        int color = centerPrefs.getInt("b", -1);
        ListView lay = (ListView) rootView.findViewById(R.id.listView4);
        switch (color) {
            case 0:
                lay.setBackgroundResource(R.drawable.backgrand_2);
                break;
            case 1:
                lay.setBackgroundResource(R.drawable.backgrand_4);
                break;
            case 2:
                lay.setBackgroundResource(R.drawable.backgrand_3);
                break;
            default:
                break;
        }

    }

    /**
     * The view must be focusable and focused to receive the key events handled by
     * ReviewBackKeyListener.
     */
    public void setupKeyListener() {
        centerPrefs = getActivity().getSharedPreferences("review", Context.MODE_PRIVATE);
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new ReviewBackKeyListener(this));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.activity_review, container,
                false);
        // reviewInit must run first, since it creates database and listView, which later selection
        // and loadWords use.
        reviewInit();
        showSubjectDialog();
        initTts();

        applyBackground();

        setupKeyListener();
        return rootView;
    }

    public void showShowcase(int viewId, String title, String text) {
        showcaseActive = true;
        showcaseView = new com.a.a.a.ab(getActivity())
                .a(title)
                .b(text)
                .a(R.style.CustomShowcaseTheme2)
                .c()
                .a(new ReviewHelpListener(this)).a();


    }

    public void showHelpOnce(int switch2) {


        SharedPreferences centerPrefs = getActivity().getSharedPreferences("review", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = centerPrefs.edit();

        // Help runs only until the "one" flag is stored: case 0 shows the showcase, and case 1
        // stores the flag and clears showcaseActive. loadWords calls this with 0 after every
        // non-empty load, so the help returns until case 1 has run.
        if (!centerPrefs.getBoolean("one", false) || switch2 == 20) {
            switch (switch2) {
                case 0:
                    showShowcase(R.id.listView4, "مرور لغات", getString(R.string.help_review));
                    break;
                case 1:

                    //---finishing save show onces
                    editor.putBoolean("one", true);
                    editor.apply();
                    showcaseActive = false;

                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        //---options: reselect / background color

        inflater.inflate(R.menu.review, menu);
    }

    public void updateWord(String wordData) {
        Log.i("info", "updateda_word: " + wordData);
        // Column 0 of the selected subject row is its ID, used as idsubject. selectedLessonId must
        // already have been set by loadWords.
        String[] field_value3 = new String[]{subjectRows[selectedSubjectIndex][0], String.valueOf(selectedLessonId)};
        // Doubling single quotes keeps the JSON a valid SQL literal, so don't is written as
        // 'don''t'.
        String query = "UPDATE words SET `datawprds`='" + wordData.replace("'", "''") + "' WHERE `idsubject`=" + field_value3[0] + " AND `idlesson`=" + (field_value3[1]);
        database.helper.execute(getActivity(), databaseName, query);
        // Reloading rebuilds words and wordsJson from the stored text so list positions match the
        // data again. It runs even if execute failed, since execute only logs errors.
        loadWords(selectedLessonId);
        Log.i("info", "updateda_word sucess");
    }

    public void showLessonChooser(String[] strings) {
        new com.afollestad.materialdialogs.m(this.getActivity()).a("انتخاب درس").a(strings).
                a(new LessonNumberListener(this)).e();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.reselect:
                showSubjectDialog();
                break;
            case R.id.colorsel:
                showBackgroundPicker();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        // Returning true marks reselect and colorsel as handled.
        return true;
    }

    public void confirmDeleteWord(int position) {
        // position is the list row, which DeleteWordListener uses as the wordsJson index.
        new com.afollestad.materialdialogs.m(this.getActivity()).a("حذف لغت").b("این لغت حذف شود؟").c("حدف").e("لغو").
                a(new DeleteWordListener(this, position)).e();
    }

    public void loadWords(int numberSubjectSelected) {
        this.selectedLessonId = numberSubjectSelected;
        // These two adapters serve only as growing lists of words and meanings, which are copied
        // into arrays below.
        final ArrayAdapter adapterListView = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        final ArrayAdapter adapterss = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);

        final String[] field_value3 = new String[]{subjectRows[selectedSubjectIndex][0], String.valueOf(numberSubjectSelected)};
        // Both values are numeric text, one from the database and one from the caller,
        // concatenated into the query.
        String query2 = "SELECT `datawprds` FROM words WHERE `idsubject`=" + field_value3[0] + " AND `idlesson`=" + (field_value3[1]);

        //--------read from SQLITE-----------------------
        try {
            String[][] responce = database.helper.query(getActivity(),
                    databaseName, query2);

            // responce is null if the query failed; reading its length then throws into the catch,
            // which clears the list.
            Log.i("infoExterdata", "w1 lenght:" + String.valueOf(responce.length) + "data:" + responce[0][0]);
            String word_meaning = "";
            // Text of 4 characters or fewer, such as "[]" after the last word is deleted, counts
            // as empty and clears the list. If no row matches, responce[0] throws and the catch
            // clears the list too.
            if (responce[0][0].length() > 4) {
                //---EXTRED JSON

                wordsJson = new JSONArray(responce[0][0]);
                int count = wordsJson.length(); //number of word entries
                // Element 0 of each entry is the word, and the remaining elements join with ", ".
                // For example, [["abandon","leave","desert"],["keen","eager"]] gives words abandon
                // and keen, with meanings "leave, desert" and "eager". An entry holding only a
                // word gets an empty meaning.
                for (int i = 0; i < count; i++) { //iterate through jsonArray
                    JSONArray jsonObject = wordsJson.getJSONArray(i); //word entry at position i
                    for (int i2 = 0; i2 < jsonObject.length(); i2++) {
                        //------if word------------//
                        if (i2 == 0) {
                            adapterListView.add(jsonObject.getString(i2));
                        } else {
                            //----meaning---//
                            word_meaning += jsonObject.getString(i2);
                            if (i2 < jsonObject.length() - 1) {
                                word_meaning += ", ";
                            }
                        }
                    }
                    //------add meaning------------//

                    adapterss.add(word_meaning);
                    // Reset so the next entry's meaning starts empty.
                    word_meaning = "";
                }


                words = new String[adapterListView.getCount()];
                String[] ms = new String[adapterListView.getCount()];

                Log.i("info", "listwords() loqat.lenght" + String.valueOf(words.length) + " ms2 " + String.valueOf(adapterss.getCount()));
                for (int i = 0; i < adapterListView.getCount(); i++) {
                    words[i] = (String) adapterListView.getItem(i);
                    ms[i] = (String) adapterss.getItem(i);
                }
                WordPairAdapter itemsData = new WordPairAdapter(this, getActivity(), words, ms);
                listView.setAdapter(itemsData);
                showHelpOnce(0);
            }
            //---if sql has no data
            else {
                Log.i("info", "show_ListView st:no data");
                listView.setAdapter(null);
            }

        } catch (Exception ex) {
            Log.e("infoExterdata()", "ERROR");
            listView.setAdapter(null);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call, this fragment's onCreateOptionsMenu and onOptionsItemSelected are
        // never invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        // tts is null if onCreateView never ran. stop and shutdown release the speech engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

}
