/*
 * Screen for building a vocabulary: the user creates titles and lessons kept in the lesson table
 * of the star database and picks them in two spinners. The user then collects meanings for a word
 * and saves the word with its meanings as JSON inside the matching words row. onCreateView
 * inflates the layout, then wires the views, fills the title spinner, starts the tutorial and
 * hooks the back key, in that order. The title spinner lists the lesson rows in reverse, so every
 * method that reads a row from the title position maps position p to row lessons.length-1-p.
 * Choosing a title reloads the lessons and the word count through TitleSelectListener, and button
 * clicks reach the add methods through ButtonClickListener.
 */
package com.mitator.star;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class WordsFragment extends android.support.v4.app.Fragment {



    JSONArray pendingWords=new JSONArray();
    /**
     * Holds the meanings entered so far for the word being typed; addMeaning appends to it, and
     * addWord copies its items into the saved entry and then clears it.
     */
    ArrayAdapter meaningAdapter;
    /**
     * Created in setupViews; its helper runs this fragment's queries, updates and selects on the
     * star database.
     */
    DatabaseHolder db;
    /**
     * Rows of the lesson table as last loaded by loadLessons. Index 0 is used as the subject id, 1
     * as the title shown in s1, 2 as a JSON array of lesson names, and 3 as a JSON array of lesson
     * ids in the same order.
     */
    String[][] lessons;
    /**
     * These column names are passed both to insertRow in AddTitleCallback and to select in
     * loadLessons.
     */
    String[] columns={"dars","onvan","idonvan"};
    String[] types = {"TEXT","TEXT","TEXT"};
    String db_loqat="star";
    String table_dars="lesson";
    /**
     * s1 lists titles and s2 lists the lessons of the selected title; both are assigned in
     * setupViews.
     */
    Spinner s1;
    Spinner s2;
    View rootView;
    /**
     * Starts at 0, matching the step that onCreateView shows first.
     */
    int tut_steps=0;
    com.a.a.a.w tut;
    /**
     * A single listener, created with the fragment, is shared by every button that setupViews
     * registers.
     */
    View.OnClickListener clickListener=new ButtonClickListener(this);
    String[] buffer=new String[4];



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }



    /**
     * Must run after rootView is inflated and before fillTitleSpinner, which needs s1 and db from
     * here. A failure is only logged, and the fields after the failing step stay unset.
     */
    public void setupViews() {    // mosavar shodan partha va listenerhar anha
        try{
            MainActivity.currentScreen="words1";
            meaningAdapter = new ArrayAdapter(getActivity(),android.R.layout.simple_list_item_1);
            db=new DatabaseHolder();

            rootView.findViewById(R.id.button_showaddlesson_relativ).setOnClickListener(clickListener);
            rootView.findViewById(R.id.button5).setOnClickListener(clickListener);
            rootView.findViewById(R.id.button6).setOnClickListener(clickListener);
            rootView.findViewById(R.id.button7).setOnClickListener(clickListener);
            rootView.findViewById(R.id.button8).setOnClickListener(clickListener);
            s1=(Spinner) rootView.findViewById(R.id.spinner);
            s2=(Spinner) rootView.findViewById(R.id.spinner2);
            s1.setOnItemSelectedListener(new TitleSelectListener(this));
            s2.setOnItemSelectedListener(new LessonSpinnerListener(this));
        }catch(Exception e){Log.e("info","set_object:ERROR");}
    }

    public void updateWordCount() {
        TextView t2=(TextView) rootView.findViewById(R.id.textView6);
        if (s2.getCount() > 0) {
            // Counts the words of the selected lesson: the subject id from the title row and the
            // lesson id from selectedLessonId pick one words row. For example, with three titles
            // and s1 at position 0, the row is lessons[2].
            int  i=lessons.length-1-s1.getSelectedItemPosition();
            String[] s = {lessons[i][0], selectedLessonId()};
            String qu = "SELECT `datawprds` FROM words" + " WHERE `idsubject`=" + s[0] + " AND `idlesson`=" + s[1];
            String[][] res = db.helper.query(getActivity(), db_loqat, qu);
            try {
                JSONArray array = new JSONArray(res[0][0]);
                int len = array.length();
                t2.setText("تعداد لغات:" + String.valueOf(len));
            } catch (Exception e) {
                Log.e("info", "Spin 2 ERROR");
                t2.setText("تعداد لغات:0");
            }
        } else {
            t2.setText("تعداد لغات:0");
        }
    }




    /**
     * Returns the selected lesson's id as text, because lessons[row][3] keeps the ids in the same
     * order as the names in s2. For example, ids ["4","7"] with s2 at position 1 give "7". Any
     * failure, including no selection (position -1), gives "0".
     */
    public String selectedLessonId() {     //dastresi be lessonlastid
        int k=0;
        try{
             int row=lessons.length-1-s1.getSelectedItemPosition();
             JSONArray array=new JSONArray(lessons[row][3]);

            k=Integer.parseInt(array.getString( s2.getSelectedItemPosition()));
        }catch (Exception e){
            Log.i("info", "s1part():ERROR");
        }
        return String.valueOf(k);
    }




    public void addWord() {  // names ra az edittextha migirim va save mikonim
        // Requires a title and a lesson, a non-blank word, and either a pending meaning or a typed
        // meaning of at least two characters after trimming. A single typed letter with no pending
        // meanings is refused.
        if(s1.getCount()>0&&s2.getCount()>0) {  //age dars va onvan vojud dasht
            EditText e1 = (EditText) rootView.findViewById(R.id.editText2);
            EditText e2 = (EditText) rootView.findViewById(R.id.editText3);
            if (e1.getText().toString().trim().length()>0) {
                if(meaningAdapter.getCount()>0||e2.getText().toString().trim().length()>1) {
                    try {
                        int i = lessons.length - 1 - s1.getSelectedItemPosition();
                        String[] s = {lessons[i][0], selectedLessonId()};
                        String qu = "SELECT `datawprds` FROM words" +
                                " WHERE `idsubject`=" + s[0] + " AND `idlesson`=" + s[1];

                        String[][] res = db.helper.query(getActivity(), db_loqat, qu);

                        JSONArray array;
                        // Cells of three characters or fewer, such as [], start a new array. If
                        // res has no first row, the indexing throws and the word is not saved;
                        // only a log entry is written.
                        if (res[0][0].length() > 3) {
                            array = new JSONArray(res[0][0]);
                        } else {
                            array = new JSONArray();
                        }

                        // Each word is stored as one inner array: the word, then the pending
                        // meanings in order, then the typed meaning, e.g. ["book","a","b","cc"].
                        JSONArray tarkib = new JSONArray();
                        tarkib.put(e1.getText().toString().trim());
                        for (int j = 0; j < meaningAdapter.getCount(); j++) {
                            tarkib.put(meaningAdapter.getItem(j));
                        }
                        // The typed meaning is added only when it is two or more characters long,
                        // but the field is cleared either way.
                        if (e2.getText().toString().trim().length() > 1) {
                            tarkib.put(e2.getText().toString().trim());
                            e2.setText("");
                        } else {
                            e2.setText("");
                        }
                        array.put(tarkib);

                        // Single quotes are doubled so the JSON fits inside the SQL string
                        // literal. This updates an existing words row and never creates one.
                        qu = "UPDATE words" + " SET `datawprds`=" + "'" + array.toString().replace("'", "''") + "'" + " WHERE `idsubject`=" + s[0] + " AND `idlesson`=" + s[1];
                        db.helper.execute(getActivity(), db_loqat, qu);
                        ((TextView) rootView.findViewById(R.id.textView6)).setText("تعداد لغات:" + String.valueOf(array.length()));
                        // The word and the pending meanings are cleared only after the update
                        // returns; the typed meaning was already cleared above.
                        e1.setText("");
                        meaningAdapter.clear();

                        Log.i("info afzodan_loqat()", "result :" + array.toString());
                    } catch (Exception e) {
                        Log.e("info afzodan_loqat()", "ERROR");
                    }
                }else{Toast.makeText(getActivity(), "شما هیچ لغت یا معنی وارد نکرده اید", Toast.LENGTH_LONG).show();}
            }else{Toast.makeText(getActivity(), "شما هیچ لغت یا معنی وارد نکرده اید", Toast.LENGTH_LONG).show();}
        }else{ Toast.makeText(getActivity(), "شما هیچ عنوان یا درسی را ایجاد نکرده اید", Toast.LENGTH_LONG).show();}
    }




    /**
     * Adds one meaning at a time to meaningAdapter for the next addWord. Unlike addWord, any
     * non-empty text is accepted, including spaces only.
     */
    public void addMeaning() { //injao meani jadid zakhire mishe
        try {
            ListView l= (ListView) rootView.findViewById(R.id.listView2);
            EditText e2=(EditText) rootView.findViewById(R.id.editText3);
            if(e2.getText().length()>0) {
                // The adapter is attached on every call, so the list shows it from the first added
                // meaning on.
                l.setAdapter(meaningAdapter);
                meaningAdapter.add(e2.getText().toString());
                l.smoothScrollToPosition(meaningAdapter.getCount()-1);
                e2.setText("");
                Log.e("info", "Afzodan_mani(): compelet");
            }
        }catch (Exception e){Log.e("info","Afzodan_maani():ERROR");}
    }




    /**
     * Opens an input dialog; AddTitleCallback stores the entered text as a new lesson row and
     * refreshes s1.
     */
    public void showAddTitleDialog() {
        new com.afollestad.materialdialogs.m(getActivity()).a("افزودن عنوان جدید").b("عنوان جدید را وارد کنید  \n مانند: انگلیسی پیش دانشگاهی").a(8289).a(1, 25).c("ثبت").a(null, null, false, new AddTitleCallback(this)).e();
    }


    /**
     * Opens the same kind of dialog for lessons and passes the entered text to AddLessonCallback.
     */
    public void showAddLessonDialog() {
        new com.afollestad.materialdialogs.m(getActivity()).a("افزودن درس جدید").b("مانند: درس اول").a(8289).a(1, 25).c("ثبت").a(null, null, false, new AddLessonCallback(this)).e();
    }




    public void fillTitleSpinner() {
        // Reloads lessons first so that new or changed rows appear; if loading fails, the previous
        // array is used, and when there is none the exception is only logged.
        try {
            loadLessons();
            List l = new ArrayList();
            int ii=lessons.length-1;
            // Titles are added from the last row to the first, so rows A, B, C appear as C, B, A;
            // this is why the other methods turn position p into lessons.length-1-p.
            for (int i = ii; i >= 0; i--) {

                l.add(lessons[i][1]);

            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item, l);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s1.setAdapter(dataAdapter);
            Log.e("info","set_spiner1():OK :)");
        }catch (Exception e){Log.e("info", "set_spiner1():ERROR");}
    }




    /**
     * Fills s2 from the JSON list of lesson names in the selected title's row, or with an empty
     * adapter when there is no title or no names.
     */
    public void fillLessonSpinner() {
        if(s1.getCount()>0) {
        try {loadLessons();
            int ii=lessons.length-1-s1.getSelectedItemPosition();
            // A cell of two characters or fewer, such as [], is treated as having no lessons.
            if(lessons[ii][2].length()>2) {
                JSONArray array = new JSONArray(lessons[ii][2]);
                List l = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    l.add(array.getString(i));
                }
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item, l);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                s2.setAdapter(dataAdapter);
            }else{
                Log.e("info","spiner2 no run and is null");
                List l = new ArrayList();
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item, l);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                s2.setAdapter(dataAdapter);
                Log.e("info","spiner2 no run Complet");
            }

        }catch (Exception e){Log.e("info","ERROR: set_spiner2()");}
        }else{
            List l = new ArrayList();
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item, l);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s2.setAdapter(dataAdapter);

        }
        // Runs on every path, so the count follows s2 and shows 0 when s2 is empty.
        updateWordCount();
    }




    /**
     * On failure, lessons keeps its previous value, which is null before the first successful
     * load.
     */
    public void loadLessons() {
        try{
            lessons= db.helper.select(getActivity(), db_loqat, table_dars,columns);
        }catch (Exception e){
            Log.e("info","update_lessonarray() :ERROR");
        }
    }


    public void showEditTitleDialog() {
        // Opens only when a title exists; the dialog starts with the selected title text, gives
        // editing to EditSubjectCallback and deletion to DeleteSubjectCallback.
        if (s1.getCount() > 0) {
            new com.afollestad.materialdialogs.m(getActivity()).a("ویرایش یا حذف عنوان").a(8289).a(1, 25).c("ویرایش").e("لغو").d("حذف عنوان").a("", s1.getSelectedItem().toString(), false, new EditSubjectCallback(this)).a(new DeleteSubjectCallback(this)).e();
        } else {Toast.makeText(getActivity(),"هیچ عنوانی وارد نشده است",Toast.LENGTH_SHORT).show();}
    }


    public void showEditLessonDialog() {

        // Opens only when a lesson exists and uses the selected lesson name, with
        // EditLessonListener and DeleteLessonListener.
        if (s2.getCount() > 0) {
            new com.afollestad.materialdialogs.m(getActivity()).a("ویرایش یا حذف درس").a(8289).a(1, 25).c("ویرایش").e("لغو").d("حذف درس").a("", s2.getSelectedItem().toString(), false, new EditLessonListener(this)).a(new DeleteLessonListener(this)).e();
        } else {Toast.makeText(getActivity(),"هیچ درسی وارد نشده است",Toast.LENGTH_SHORT).show();}
    }


    public void setupBackKey() {
        final SharedPreferences prefs = getActivity().getSharedPreferences("center", Context.MODE_PRIVATE);
        // The root view must be focusable in touch mode and hold focus, or its OnKeyListener gets
        // no key events.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new WordsBackKeyListener(this,prefs));
    }


    @Override
    public View onCreateView(LayoutInflater i, ViewGroup c, Bundle s) {
        // The order matters: setupViews needs rootView, fillTitleSpinner needs s1 and db from
        // setupViews, and the back-key hook needs the inflated view to take focus.
        rootView = i.inflate(R.layout.activity_center_words, c, false);
        setupViews(); // identif view ha va listener anha
        fillTitleSpinner();
        showTutorialStep(0);
        setupBackKey();
        return rootView;
    }




    public void showTutorial(int resid,String title,String body  ) {

        // Targets the view with id resid, shows the title and body text, keeps the result in tut
        // and attaches TutorialListener, whose callback moves on to the next step.
        tut=new com.a.a.a.ab(getActivity())
                .a(new com.a.a.a.a.c(rootView.findViewById(resid)))
                .a(title)
                .b(body)
                .a(R.style.CustomShowcaseTheme2)
                .b().c().a(new TutorialListener(this)).a();
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.centerwords, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the two edit items; other ids go to the superclass.
        boolean b=true;
        switch (item.getItemId()) {
            case R.id.action_settingsS:showEditTitleDialog();
                break;
            case R.id.action_settingsL:showEditLessonDialog();
                break;
            default:b= super.onOptionsItemSelected(item);
        }
        return b;
    }




    public void showTutorialStep(int step) {

        // Shows a step only while the "one" flag in the "center" preferences is false:
        // onCreateView asks for step 0 on button5, then TutorialListener asks for step 1 on
        // button7 and then step 2.
        final SharedPreferences prefs = getActivity().getSharedPreferences("center", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        boolean on = prefs.getBoolean("one",false);

        if (on == false || step==20) {
            switch (step) {
                case 0:
                    showTutorial(R.id.button5, "ایجاد عنوان جدید", "میتوانید یک عنوان جدید ایجاد کنید مانند: زبان تخصصی");
                    break;
                case 1:
                    showTutorial(R.id.button7, "افزودن معنی لغت", "میتوانی چند معنی مختلف برای یک لغت درج کنید \n ودر اخر روی افزودن لغت کلید کنید تا لغت مورد نظر ذخیره شود");
                    break;
                case 2:
                    // Setting the flag makes later visits skip the tutorial; apply writes it in
                    // the background, and steps above 2 match no case.
                    edit.putBoolean("one",  true);
                    edit.apply();
                    break;
            }
        }
    }








}
