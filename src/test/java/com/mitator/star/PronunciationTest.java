/*
 * Checks the pronunciation screen, with speech recorded through Robolectric's shadow of tts.
 * button speaks the typed word, button4 shows the stored history in words, a list tap puts a word
 * back, and button2 clears the history.
 */
package com.mitator.star;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PronunciationTest {

    private static void speak(TtsFragment screen, String text) {
        screen.wordInput.setText(text);
        screen.rootView.findViewById(R.id.button).performClick();
    }

    private static String[] history(TtsFragment screen) {
        screen.rootView.findViewById(R.id.button4).performClick();
        // Returns the array the list was filled from, after the history panel opens.
        return screen.words;
    }

    @Test
    public void typedWordsAreSpokenAndKeptNewestFirstAndATapPutsOneBack() {
        TtsFragment screen = Ui.open(Ui.start(), 2);
        speak(screen, "hello");
        speak(screen, "world");
        assertEquals("world", shadowOf(screen.tts).getLastSpokenText());

        // The later word comes first in the history.
        assertEquals(Arrays.asList("world", "hello"), Arrays.asList(history(screen)));
        assertEquals(View.VISIBLE, screen.listLayout.getVisibility());
        ListView list = screen.rootView.findViewById(R.id.listView);
        // Position 1 is the older word, hello.
        list.performItemClick(null, 1, 1);
        assertEquals("hello", screen.wordInput.getText().toString());
        assertEquals(View.VISIBLE, screen.ttsLayout.getVisibility());
        assertEquals(View.GONE, screen.listLayout.getVisibility());

        screen.rootView.findViewById(R.id.button2).performClick();
        assertEquals(0, screen.words.length);
        // Clearing empties both the array and the list adapter.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void aWordInsideThePreviousOneIsSpokenButNotStoredAndEmptyInputDoesNothing() {
        TtsFragment screen = Ui.open(Ui.start(), 2);
        speak(screen, "hello");
        speak(screen, "hell");
        speak(screen, "");
        // "hell" is part of the previous word, so it is spoken but not added; the empty input is
        // neither spoken nor added.
        assertEquals(Arrays.asList("hello", "hell"), shadowOf(screen.tts).getSpokenTextList());
        assertEquals(Arrays.asList("hello"), Arrays.asList(history(screen)));
    }
}
