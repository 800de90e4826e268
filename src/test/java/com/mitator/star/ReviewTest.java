/*
 * Robolectric tests of the review screen, each reached by starting MainActivity and letting
 * Ui.review pick the seeded subject and its first lesson. Expected words come from that lesson's
 * stored JSON, read back through firstLesson, so the checks follow the seed data instead of fixed
 * strings. Other checks read the "review" shared preferences that the screen writes.
 */
package com.mitator.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    /**
     * Indexes [0][0] without checks, so it needs the seeded row for subject 1, lesson 0 to exist.
     */
    private static String firstLesson(ReviewFragment screen) {
        return screen.database.helper.query(screen.getActivity(), "star",
                "SELECT datawprds FROM words WHERE idsubject=1 AND idlesson=0")[0][0];
    }

    @Test
    public void pickedLessonListsWordsWithMeaningsATapSpeaksALongPressDeletes() throws Exception {
        MainActivity activity = Ui.start();
        ReviewFragment screen = Ui.review(activity);
        JSONArray stored = new JSONArray(firstLesson(screen));
        ListView list = screen.listView;
        ListAdapter rows = list.getAdapter();
        // Each stored element is an array with the word at index 0 and its meaning at index 1, and
        // the list shows one row per element.
        assertEquals(stored.length(), rows.getCount());
        TextView word = rows.getView(0, null, list).findViewById(R.id.textView7);
        TextView meaning = rows.getView(0, null, list).findViewById(R.id.textView9);
        assertEquals(stored.getJSONArray(0).getString(0), word.getText().toString());
        // The meaning view can join several parts with ", "; only the first part is compared with
        // the stored meaning.
        assertEquals(stored.getJSONArray(0).getString(1), meaning.getText().toString().split(", ")[0]);
        assertEquals(18f, word.getTextSize(), 0.01f);

        // A tap on row 1 must speak that row's word; the Robolectric shadow records the last text
        // spoken.
        list.performItemClick(null, 1, 1);
        assertEquals(stored.getJSONArray(1).getString(0), shadowOf(screen.tts).getLastSpokenText());

        // The long-press opens a confirmation dialog; answering with null text only presses its
        // positive button.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        Ui.answer(null, AlertDialog.BUTTON_POSITIVE);
        JSONArray left = new JSONArray(firstLesson(screen));
        assertEquals(stored.length() - 1, left.length());
        // After row 0 is deleted, the former second pair comes first and the adapter is rebuilt to
        // the shorter length.
        assertEquals(stored.getJSONArray(1).toString(), left.getJSONArray(0).toString());
        assertEquals(left.length(), screen.listView.getAdapter().getCount());
    }

    @Test
    public void optionsPickAgainAndSaveABackgroundThatTheNextVisitApplies() {
        MainActivity activity = Ui.start();
        ReviewFragment screen = Ui.review(activity);
        shadowOf(activity).clickMenuItem(R.id.reselect);
        // Re-picking opens the first pick dialog again, and it has one entry for the single seeded
        // subject.
        assertEquals(1, Ui.list(Ui.dialog()).getCount());

        shadowOf(activity).clickMenuItem(R.id.colorsel);
        ListView colours = Ui.list(Ui.dialog());
        assertEquals(3, colours.getCount());
        TextView white = colours.getAdapter().getView(1, null, colours).findViewById(android.R.id.title);
        assertEquals("سفید", white.getText().toString());
        Ui.pick(1);
        // Picking colour 1 stores index 1 under key b, and the next review screen opened shows
        // backgrand_4 for that index.
        assertEquals(1, activity.getSharedPreferences("review", 0).getInt("b", -1));

        activity.onBackPressed();
        Ui.idle();
        ReviewFragment next = Ui.open(activity, 1);
        assertEquals(R.drawable.backgrand_4, shadowOf(next.listView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void helpShowsAfterTheFirstWordListUntilItIsHidden() {
        MainActivity activity = Ui.start();
        ReviewFragment screen = Ui.review(activity);
        com.a.a.a.w help = screen.showcaseView;
        // The help overlay shows once the first word list loads; hiding it stores one=true, so a
        // later loadWords shows none.
        assertTrue(help.d());
        help.b();
        assertTrue(activity.getSharedPreferences("review", 0).getBoolean("one", false));

        screen.loadWords(1);
        assertFalse(screen.showcaseView.d());
    }

    @Test
    public void aStoredListOfFourCharactersOrFewerShowsNoWords() {
        MainActivity activity = Ui.start();
        new SqliteHelper().execute(activity, "star", "UPDATE words SET datawprds='[]' WHERE idlesson=0");
        // '[]' has two characters, so under the four-or-fewer rule no adapter is set at all.
        assertNull(Ui.review(activity).listView.getAdapter());
    }
}
