/*
 * Checks the first launch: MainActivity shows MenuFragment with a four-item grid and seeds the
 * star database with one lesson row and 24 word rows. A second MainActivity starts before anything
 * is counted, so the counts also prove the seeding is not repeated.
 */
package com.mitator.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheMenuGridAndSeedsTheSubjectOnce() throws Exception {
        MainActivity activity = Ui.start();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.headlines_fragment) instanceof MenuFragment);
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(4, grid.getAdapter().getCount());

        Robolectric.setupActivity(MainActivity.class);
        Ui.idle();
        SqliteHelper sql = new SqliteHelper();
        String[][] lessons = sql.select(activity, "star", "lesson", new String[]{"dars", "onvan", "idonvan"});
        assertEquals(1, lessons.length);
        assertEquals(24, new JSONArray(lessons[0][2]).length());
        String[][] words = sql.query(activity, "star", "SELECT datawprds FROM words WHERE idsubject=1 AND idlesson=23");
        assertEquals(24, sql.query(activity, "star", "SELECT ID FROM words").length);
        // Each stored word entry is a JSON array holding at least the word and its meaning.
        assertTrue(new JSONArray(words[0][0]).getJSONArray(0).length() >= 2);
    }
}
