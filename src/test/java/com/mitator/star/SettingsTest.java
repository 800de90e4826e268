/*
 * Writes preference values through SettingsActivity before the other screens open, then checks
 * that each screen uses them. The review list's text size, and the Azmon quiz's seconds, speech
 * and vibration, must all follow the saved values. A second test checks that InfoDialog shows the
 * about string.
 */
package com.mitator.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    @SuppressWarnings("deprecation")
    public void settingsScreenValuesReachTheQuizAndTheReview() {
        MainActivity activity = Ui.start();
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        ((EditTextPreference) settings.findPreference("pr_azmon_second")).setText("3");
        ((CheckBoxPreference) settings.findPreference("pr_azmon_tts")).setChecked(false);
        ((CheckBoxPreference) settings.findPreference("pr_azmon_vibre")).setChecked(true);
        ((EditTextPreference) settings.findPreference("pr_review_size")).setText("25");

        ReviewFragment review = Ui.open(activity, 1);
        // Same steps as Ui.review: pick the first subject, then its first lesson.
        Ui.pick(0);
        Ui.pick(0);
        ListView list = review.listView;
        TextView word = list.getAdapter().getView(0, null, list).findViewById(R.id.textView7);
        assertEquals(25f, word.getTextSize(), 0.01f);

        Azmon azmon = Robolectric.setupActivity(Azmon.class);
        // Answers the two list dialogs that Azmon shows on start by picking the first entry of
        // each.
        Ui.pick(0);
        Ui.pick(0);
        assertEquals(3, azmon.secondsSetting);
        // With pr_azmon_tts unchecked nothing is spoken, and with pr_azmon_vibre checked the
        // device vibrates for 50 ms.
        assertNull(shadowOf(azmon.tts).getLastSpokenText());
        assertEquals(50, shadowOf((Vibrator) azmon.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void aboutScreenShowsItsText() {
        InfoDialog about = Robolectric.setupActivity(InfoDialog.class);
        // Ui.find returns the first TextView met in a depth-first walk of the content view.
        TextView text = Ui.find(about.findViewById(android.R.id.content), TextView.class);
        assertEquals(about.getString(R.string.about_text), text.getText().toString());
    }
}
