/*
 * Exercises the words management screen through its buttons, dialogs and options menu, then checks
 * the lesson and words tables directly with SQL. Each assertion therefore reads the stored JSON
 * title lists, id lists and word lists rather than the widgets. Row 0 of the lesson table is the
 * seeded subject, so titles added in a test appear at row 1 with ID 2.
 */
package com.mitator.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManageWordsTest {

    /**
     * Reads every lesson row in table order, using the fragment's own column list.
     */
    private static String[][] lessons(WordsFragment screen) {
        return screen.db.helper.select(screen.getActivity(), "star", "lesson", screen.columns);
    }

    /**
     * Takes element [0][0], so it throws if no words row matches the subject and lesson ids.
     */
    private static String words(WordsFragment screen, String subject, String lesson) {
        return screen.db.helper.query(screen.getActivity(), "star",
                "SELECT datawprds FROM words WHERE idsubject=" + subject + " AND idlesson=" + lesson)[0][0];
    }

    private static void tap(WordsFragment screen, int id) {
        screen.rootView.findViewById(id).performClick();
        Ui.idle();
    }

    private static void type(WordsFragment screen, int id, String text) {
        ((EditText) screen.rootView.findViewById(id)).setText(text);
    }

    /** Adds a title with its lessons through the dialogs and returns its row. */
    private static String[] addTitle(WordsFragment screen, String title, String... lessonNames) {
        tap(screen, R.id.button5);
        Ui.answer(title, AlertDialog.BUTTON_POSITIVE);
        for (String lesson : lessonNames) {
            tap(screen, R.id.button6);
            Ui.answer(lesson, AlertDialog.BUTTON_POSITIVE);
        }
        // A new title is the last row, so that row is returned with its lesson lists filled.
        String[][] rows = lessons(screen);
        return rows[rows.length - 1];
    }

    @Test
    public void addTitleLessonMeaningAndWordThenShowTheCount() {
        WordsFragment screen = Ui.open(Ui.start(), 0);
        tap(screen, R.id.button5);
        Ui.dialog().f().setText("");
        // An empty title keeps the positive button disabled.
        assertFalse(Ui.dialog().getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        Ui.answer("Travel", AlertDialog.BUTTON_POSITIVE);
        assertEquals("Travel", screen.s1.getSelectedItem());

        tap(screen, R.id.button6);
        Ui.answer("First", AlertDialog.BUTTON_POSITIVE);
        assertEquals("First", screen.s2.getSelectedItem());
        String[] travel = lessons(screen)[1];
        assertEquals("[\"First\"]", travel[2]);
        assertEquals("[\"0\"]", travel[3]);

        type(screen, R.id.editText3, "سفر");
        tap(screen, R.id.button7);
        type(screen, R.id.editText2, "trip");
        type(screen, R.id.editText3, "گردش");
        // The meaning typed before button7 and the one typed before button8 are stored after the
        // word in one inner array.
        tap(screen, R.id.button8);
        assertEquals("[[\"trip\",\"سفر\",\"گردش\"]]", words(screen, travel[0], "0"));
        // The count label reflects the single saved word.
        assertEquals("تعداد لغات:1", ((TextView) screen.rootView.findViewById(R.id.textView6)).getText().toString());
    }

    @Test
    public void optionsMenuRenamesAndDeletesOnlyTheSelectedTitleOrLessonWithItsWords() throws Exception {
        MainActivity activity = Ui.start();
        WordsFragment screen = Ui.open(activity, 0);
        String[] travel = addTitle(screen, "Travel", "First", "Second", "Third");
        // Ids count up from 0 as each lesson is added.
        assertEquals("[\"0\",\"1\",\"2\"]", travel[3]);

        screen.s2.setSelection(1);
        Ui.idle();
        shadowOf(activity).clickMenuItem(R.id.action_settingsL);
        // The rename dialog starts with the selected lesson's current name.
        assertEquals("Second", Ui.dialog().f().getText().toString());
        Ui.answer("Middle", AlertDialog.BUTTON_POSITIVE);
        assertEquals("[\"First\",\"Middle\",\"Third\"]", lessons(screen)[1][2]);

        shadowOf(activity).clickMenuItem(R.id.action_settingsL);
        Ui.answer(null, AlertDialog.BUTTON_NEUTRAL);
        String[] row = lessons(screen)[1];
        assertEquals("[\"First\",\"Third\"]", row[2]);
        // Deleting keeps the remaining ids as they were, so a later add would use 3, one past the
        // last id.
        assertEquals("[\"0\",\"2\"]", row[3]);
        assertEquals(0, screen.db.helper.query(activity, "star", "SELECT ID FROM words WHERE idsubject=2 AND idlesson=1").length);

        shadowOf(activity).clickMenuItem(R.id.action_settingsS);
        Ui.answer("Journey", AlertDialog.BUTTON_POSITIVE);
        assertEquals("Journey", lessons(screen)[1][1]);
        // The seeded subject keeps its 24 lessons untouched.
        assertEquals(24, new JSONArray(lessons(screen)[0][2]).length());

        shadowOf(activity).clickMenuItem(R.id.action_settingsS);
        Ui.answer(null, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(1, lessons(screen).length);
        assertEquals(0, screen.db.helper.query(activity, "star", "SELECT ID FROM words WHERE idsubject=2").length);
        // Removing the title deletes only its words rows; the 24 seeded ones remain.
        assertEquals(24, screen.db.helper.query(activity, "star", "SELECT ID FROM words").length);
    }

    @Test
    public void deletingTheLastLessonLeavesBothListsEmpty() {
        MainActivity activity = Ui.start();
        WordsFragment screen = Ui.open(activity, 0);
        addTitle(screen, "Travel", "Only");
        shadowOf(activity).clickMenuItem(R.id.action_settingsL);
        Ui.answer(null, AlertDialog.BUTTON_NEUTRAL);
        String[] row = lessons(screen)[1];
        // With the last lesson gone, both columns are empty strings, which the add-lesson code
        // treats as no list.
        assertEquals("", row[2]);
        assertEquals("", row[3]);
        assertEquals(0, screen.s2.getCount());
    }

    @Test
    public void aWordNeedsATitleAndLessonAWordAndAMeaningOfTwoLetters() {
        WordsFragment screen = Ui.open(Ui.start(), 0);
        String[] travel = addTitle(screen, "Travel");
        tap(screen, R.id.button8);
        assertEquals("شما هیچ عنوان یا درسی را ایجاد نکرده اید", ShadowToast.getTextOfLatestToast());

        tap(screen, R.id.button6);
        Ui.answer("First", AlertDialog.BUTTON_POSITIVE);
        type(screen, R.id.editText3, "سفر");
        tap(screen, R.id.button8);
        assertEquals("شما هیچ لغت یا معنی وارد نکرده اید", ShadowToast.getTextOfLatestToast());

        // Reset so that the next check sees a new toast, not the one from the empty word.
        ShadowToast.reset();
        type(screen, R.id.editText2, "trip");
        // A one-letter meaning is rejected in the same way as a missing one.
        type(screen, R.id.editText3, "س");
        tap(screen, R.id.button8);
        assertEquals("شما هیچ لغت یا معنی وارد نکرده اید", ShadowToast.getTextOfLatestToast());
        // Nothing was saved, so datawprds is still empty.
        assertEquals("", words(screen, travel[0], "0"));
    }

    @Test
    public void tutorialGoesFromTheTitleButtonToTheMeaningButtonThenNeverShowsAgain() {
        MainActivity activity = Ui.start();
        WordsFragment screen = Ui.open(activity, 0);
        com.a.a.a.w first = screen.tut;
        assertTrue(first.d());
        first.b();
        // Finishing the first step shows a second one without marking the tutorial done.
        assertTrue(screen.tut.d());
        assertFalse(activity.getSharedPreferences("center", 0).getBoolean("one", false));
        screen.tut.b();
        assertTrue(activity.getSharedPreferences("center", 0).getBoolean("one", false));

        activity.onBackPressed();
        Ui.idle();
        // Once the flag is set, reopening the screen creates no tutorial.
        assertNull(((WordsFragment) Ui.open(activity, 0)).tut);
    }
}
