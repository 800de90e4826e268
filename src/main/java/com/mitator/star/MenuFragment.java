/*
 * Main menu screen: onCreateView inflates the layout, creates the database helper, fills a
 * four-item grid and, on first run, seeds the star database. Grid taps reach openScreen through
 * GridItemClickListener, which either swaps the fragment in the headlines_fragment container or
 * starts the Azmon activity. Seeding creates the lesson and words tables. While the w504 flag in
 * the onerun preferences is unset, it also inserts one lesson row and 24 word rows built from
 * string-array resources.
 */
package com.mitator.star;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.json.JSONArray;

//========================MENU FRAGMENT=================================
public class MenuFragment extends Fragment {
    View rootView;
    DatabaseHolder database;


    /**
     * Must run before loadDefaultData, which reads database.helper.
     */
    public void init() {
        database = new DatabaseHolder();//-----SQL instance------
        MainActivity.currentScreen = "main";

    }

    //---OPEN SCREEN function for the given screen code
    public void openScreen(int pos) {


        // TtsFragment is the fallback, so an unknown code such as 7 still opens it.
        Fragment newFragment = new TtsFragment();
        boolean act = false;

        switch (pos) {
            case 1:
                newFragment = new TtsFragment();
                break;
            case 2:
                newFragment = new WordsFragment();
                break;
            case 3:
                newFragment = new ReviewFragment();
                break;
            case 4:
                Intent intent = new Intent(getActivity(), Azmon.class);
                startActivity(intent);
                // act records that an activity was started, so no fragment transaction runs.
                act = true;
                break;

            default:
                break;

        }

        if (!act) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();


            transaction.replace(R.id.headlines_fragment, newFragment);

            transaction.commit();
            // commit() only schedules the replace, so this lookup runs before the replace
            // executes, and a second transaction removes whatever fragment is found here.
            android.app.Fragment currentFragment = fragmentManager.findFragmentById(R.id.headlines_fragment);
            FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
            fragTransaction.remove(currentFragment);
            fragTransaction.commit();
        }


    }

    public void loadDefaultData() {
        SharedPreferences onerun = getActivity().getSharedPreferences("onerun", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_onerun = onerun.edit();

        //---CREATE TABLES-----
        String[] tb_field = new String[]{"dars", "onvan", "idonvan"};
        String[] tb_type = new String[]{"TEXT", "TEXT", "TEXT"};
        // CREATE TABLE IF NOT EXISTS makes both calls no-ops on later runs. Each table also gets
        // an ID INTEGER PRIMARY KEY column before these fields.
        database.helper.createTable(getActivity(), "star", "lesson", tb_field, tb_type);

        String[] field = new String[]{"idsubject", "idlesson", "datawprds"};
        String[] type = new String[]{"TEXT", "TEXT", "TEXT"};
        database.helper.createTable(getActivity(), "star", "words", field, type);
        //---LOAD DEFAULT DATA----+
        /////////--------------Load 504 English words (first run only)-------------
        if (!onerun.getBoolean("w504", false)) try {
            // The w504 flag is written only after all inserts, so an exception thrown in this
            // block leaves it unset and seeding runs again on the next start. idonvan holds the
            // lesson ids "0" to "23" as JSON strings.
            JSONArray idonvan = new JSONArray();
            for (int i = 0; i < 24; i++) {
                idonvan.put(String.valueOf(i));
            }
            //------------lesson name and id------------------
            String[] field_value = new String[]{"504 لغت پر کاربرد", toJsonArray(getActivity().getResources().getStringArray(R.array.c2_d1)).toString(), idonvan.toString()};
            // The lesson row stores the title in dars, the c2_d1 strings as a JSON array in onvan
            // and the id list in idonvan.
            database.helper.insertRow(getActivity(), "star", "lesson", tb_field, field_value);
            Log.i("info", "idonvan:" + idonvan.toString());
            Log.i("info", "RUN1");
            // ii runs from 1 to 24, and resource c3_v_ii becomes the words row with idlesson ii-1,
            // so c3_v_1 is lesson "0". idsubject "1" matches the ID SQLite assigns to the first
            // row of an empty lesson table.
            for (Integer ii = 1; ii < 25; ii++) {

                String[] field_value2 = new String[]{"1", String.valueOf(ii - 1), buildJsonFromResource(ii).toString()};
                database.helper.insertRow(getActivity(), "star", "words", field, field_value2);
                Log.i("info", "for:RUN2 i:" + ii.toString());

            }
            Log.i("info", "RUN3");
            //-----FINISH
            editor_onerun.putBoolean("w504", true);
            editor_onerun.apply();
        } catch (Exception e) {
            Log.e("info", "load504:ERROR");
        }


    }

    /**
     * Turns string-array c3_v_<i2>, whose items alternate word and meaning, into a JSON array of
     * entries. An odd-index meaning that contains a dot is split at its first dot, so {"abandon",
     * "leave.desert"} gives [["abandon","leave","desert"]]. A trailing unpaired item is dropped. A
     * missing resource throws from getStringArray, outside the try, to the caller.
     */
    public JSONArray buildJsonFromResource(Integer i2) {
        JSONArray jsonArr = new JSONArray();
        String res_name = "c3_v_" + i2.toString();
        int res_id = getResources().getIdentifier(res_name, "array", getActivity().getPackageName());
        String[] temp = getResources().getStringArray(res_id);
        try {

            JSONArray txt = new JSONArray();
            for (int ii = 0; ii < temp.length; ii++) {
                //---add data key and value---//
                if (ii % 2 > 0 && temp[ii].contains(".")) {
                    //---split the value at its first dot---//
                    txt.put(temp[ii].substring(0, temp[ii].indexOf(".")));
                    txt.put(temp[ii].substring(temp[ii].indexOf(".") + 1, temp[ii].length()));
                } else {
                    txt.put(temp[ii]);
                }
                //---add data to main json---//

                if (ii % 2 > 0) {
                    // Each odd index closes a pair, so the finished entry is added and a fresh
                    // array is started.
                    jsonArr.put(txt);
                    txt = new JSONArray();
                }
            }

            Log.i("info", "Jsontemp:" + jsonArr.toString());
        } catch (Exception e) {
            Log.e("info", "sinc_loqat:ERROR");
        }
        return jsonArr;
    }

    /**
     * Copies the strings in order. A null array is caught and yields an empty JSONArray.
     */
    public JSONArray toJsonArray(String[] array) {
        JSONArray jArray = new JSONArray();
        try {

            for (int i = 0; i < array.length; i++) {
                jArray.put(array[i]);
            }
        } catch (Exception e) {
            Log.e("info", "arraytojson:ERROR");
        }
        return jArray;
    }

    public void setupGrid() {
        // This label order fixes both the icons chosen in MenuGridAdapter and the codes chosen in
        // GridItemClickListener.
        final String[] button_labels = new String[]{"مدیریت لغات", "مرور لغات", "تلفظ", "آزمون"};
        MenuGridAdapter adapter = new MenuGridAdapter(this, getActivity(), button_labels);

        GridView grid;
        grid = (GridView) rootView.findViewById(R.id.gridView);
        grid.setAdapter(adapter);

        grid.setOnItemClickListener(new GridItemClickListener(this));

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        rootView = inflater.inflate(
                R.layout.activity_main_page_frag, container, false);


        // init must precede loadDefaultData, and setupGrid needs rootView from the inflate above.
        init();
        setupGrid();
        loadDefaultData();
        return rootView;
    }


}
