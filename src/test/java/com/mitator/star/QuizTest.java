/*
 * Drives the Azmon quiz activity with Robolectric, moving the main looper's clock forward to step
 * its timers. Words are shown and spoken one at a time with a countdown, and later a question
 * panel asks for an earlier word's meaning. showCounts tracks how often each word has been shown,
 * and elapsed counts shows in the current round. Some tests set these fields directly and call the
 * word pickers to check their counting rules.
 */
package com.mitator.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /** Starts the quiz from the menu and picks the seeded subject's first lesson. */
    private static Azmon quiz() {
        Ui.open(Ui.start(), 3);
        Azmon azmon = Robolectric.setupActivity(Azmon.class);
        Ui.pick(0);
        Ui.pick(0);
        return azmon;
    }

    private static String text(Azmon azmon, int id) {
        return ((TextView) azmon.findViewById(id)).getText().toString();
    }

    private static void tap(Azmon azmon, int id) {
        azmon.findViewById(id).performClick();
        Ui.idle();
    }

    /**
     * Advances the main looper by the given time, so posted timer callbacks run without real
     * waiting.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void wordsShowSpokenWithACountdownThenTheQuizAsksThePreviousWord() {
        Azmon azmon = quiz();
        String first = text(azmon, R.id.textView10);
        assertEquals(first, azmon.wordList.get(azmon.wordIndex));
        assertEquals(azmon.answerList.get(azmon.wordIndex), text(azmon, R.id.textView11));
        assertEquals(first, shadowOf(azmon.tts).getLastSpokenText());
        wait(3);
        // Three seconds in, the countdown label reads 4.
        assertEquals("4", text(azmon, R.id.textView13));

        wait(7);
        String second = text(azmon, R.id.textView10);
        // Ten seconds after the start, a different word is shown and spoken.
        assertFalse(second.equals(first));
        assertEquals(second, shadowOf(azmon.tts).getLastSpokenText());
        assertEquals(View.VISIBLE, azmon.findViewById(R.id.liner1).getVisibility());

        wait(10);
        assertEquals(View.GONE, azmon.findViewById(R.id.liner1).getVisibility());
        assertEquals(View.VISIBLE, azmon.findViewById(R.id.liner2_question).getVisibility());
        // The question asks for the first word, the one shown before the current word.
        assertEquals(first, text(azmon, R.id.textView14));

        ((TextView) azmon.findViewById(R.id.editText4)).setText("wrong");
        tap(azmon, R.id.button10);
        // A wrong answer leaves the question open.
        assertEquals(View.VISIBLE, azmon.findViewById(R.id.liner2_question).getVisibility());
        ((TextView) azmon.findViewById(R.id.editText4)).setText(azmon.currentAnswer.split(",")[0]);
        tap(azmon, R.id.button10);
        assertEquals("\u062c\u0648\u0627\u0628 \u0635\u062d\u06cc\u062d \u0627\u0633\u062a", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, azmon.findViewById(R.id.liner2_question).getVisibility());
        wait(2);
        // Two seconds after a correct answer, the word panel returns.
        assertEquals(View.VISIBLE, azmon.findViewById(R.id.liner1).getVisibility());
    }

    @Test
    public void buttonsSkipSpeakHintShowTheAnswerAndTheMenuPicksAgain() {
        Azmon azmon = quiz();
        String first = text(azmon, R.id.textView10);
        tap(azmon, R.id.fab);
        // Two fab taps reach the question without waiting for the timers.
        tap(azmon, R.id.fab);
        assertEquals(View.VISIBLE, azmon.findViewById(R.id.liner2_question).getVisibility());
        String current = azmon.wordList.get(azmon.wordIndex);

        // button14 speaks the previous word and button13 the current one.
        tap(azmon, R.id.button14);
        assertEquals(first, shadowOf(azmon.tts).getLastSpokenText());
        tap(azmon, R.id.button13);
        assertEquals(current, shadowOf(azmon.tts).getLastSpokenText());

        // button11 shows the full answer in a dialog message.
        tap(azmon, R.id.button11);
        assertTrue(shadowOf(Ui.dialog()).getTitle().length() > 0);
        assertEquals("جواب: " + azmon.currentAnswer, message());
        tap(azmon, R.id.button12);
        String hint = message();
        // The hint ends with the first two letters of one accepted answer, so it is compared
        // against correctList.
        String letters = hint.substring(hint.length() - 2);
        boolean fromAnAnswer = false;
        for (Object answer : azmon.correctList) fromAnAnswer |= ((String) answer).startsWith(letters);
        assertTrue(fromAnAnswer);

        shadowOf(azmon).clickMenuItem(R.id.reselect_azmon);
        // Reselecting resets position to 0 and shows the subject list again, which holds only the
        // seeded subject.
        assertEquals(0, azmon.position);
        assertEquals(1, Ui.list(Ui.dialog()).getCount());
        Ui.pick(0);
        Ui.pick(0);
        // After picking again, showCounts is rebuilt with one entry per word.
        assertEquals(azmon.wordList.size(), azmon.showCounts.size());
    }

    private static String message() {
        TextView content = Ui.dialog().findViewById(android.R.id.message);
        return content.getText().toString();
    }

    @Test
    public void aLessonWithoutWordsToastsAndAsksForASubjectAgain() {
        MainActivity activity = Ui.start();
        // Emptying the lesson's words leaves the quiz unable to start.
        new SqliteHelper().execute(activity, "star", "UPDATE words SET datawprds='' WHERE idlesson=0");
        Robolectric.setupActivity(Azmon.class);
        Ui.pick(0);
        Object lessonDialog = Ui.dialog();
        Ui.pick(0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("در این درس"));
        // After the toast, a new dialog replaces the lesson chooser and lists the subjects again.
        assertTrue(Ui.dialog() != lessonDialog);
        assertEquals(1, Ui.list(Ui.dialog()).getCount());

        // A missing words row is handled the same way as an empty one.
        new SqliteHelper().execute(activity, "star", "DELETE FROM words WHERE idlesson=0");
        ShadowToast.reset();
        Ui.pick(0);
        lessonDialog = Ui.dialog();
        Ui.pick(0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("در این درس"));
        assertTrue(Ui.dialog() != lessonDialog);
    }

    @Test
    public void aWordThatHoldsTheShownWordCanStillBePicked() {
        MainActivity activity = Ui.start();
        new SqliteHelper().execute(activity, "star",
                "UPDATE words SET datawprds='[[\"cat\",\"a\"],[\"category\",\"b\"],[\"dog\",\"c\"]]' WHERE idlesson=0");
        Azmon azmon = Robolectric.setupActivity(Azmon.class);
        Ui.pick(0);
        Ui.pick(0);
        // Word 0 is the one shown and word 2 has reached 3 shows, so only index 1 is left, even
        // though category contains cat.
        azmon.timerHelper.setWords("cat", "a");
        azmon.wordIndex = 0;
        azmon.showCounts.set(0, 1);
        azmon.showCounts.set(1, 1);
        azmon.showCounts.set(2, 3);
        azmon.elapsed = 1;
        assertEquals(1, azmon.timerHelper.pickAndCount());
    }

    @Test
    public void answersSplitAtCommasAndHintsAndShownAnswersLowerTheCountDownToMinusOne() {
        Azmon azmon = quiz();
        azmon.correctList.clear();
        azmon.currentAnswer = "a,bc";
        // correctList was cleared first, so the result holds only the parts of this answer.
        assertEquals(java.util.Arrays.asList("a", "bc"), azmon.wordHelper.parseAnswers());

        azmon.showCounts.set(azmon.wordIndex, 0);
        azmon.wordHelper.decrementMainIndex();
        // Showing a hint or answer lowers the current word's count, here from 0 to -1, and a
        // second call leaves it at -1.
        assertEquals(-1, (int) azmon.showCounts.get(azmon.wordIndex));
        azmon.wordHelper.decrementMainIndex();
        assertEquals(-1, (int) azmon.showCounts.get(azmon.wordIndex));
    }

    @Test
    public void aWordIsFinishedOnItsThirdShowAndANewRoundStartsEveryCountAtOne() {
        Azmon azmon = quiz();
        WordDisplay display = azmon.timerHelper;
        for (int i = 0; i < azmon.showCounts.size(); i++) azmon.showCounts.set(i, 2);
        azmon.elapsed = 0;
        int picked = display.pickAndCount();
        // With every count at 2, the picked word reaches 3 and the round counter moves from 0 to
        // 1.
        assertEquals(3, (int) azmon.showCounts.get(picked));
        assertEquals(1, azmon.elapsed);

        azmon.elapsed = azmon.showCounts.size();
        // A full round resets elapsed to 0 and every count to 1; the sum being size plus 1 means
        // one word ends at 2.
        display.showNextWord();
        assertEquals(0, azmon.elapsed);
        int total = 0;
        for (int count : azmon.showCounts) total += count;
        assertEquals(azmon.showCounts.size() + 1, total);
    }
}
