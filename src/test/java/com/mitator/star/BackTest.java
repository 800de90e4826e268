/*
 * Checks the back key across the main screens with Robolectric. Back is driven through
 * MainActivity.onBackPressed and through key events sent to fragment root views, and the result is
 * read from the fragment in R.id.headlines_fragment and from isFinishing.
 */
package com.mitator.star;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackTest {

    /**
     * Only a key-down event is built, since both back listeners ignore other actions.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    private static boolean onMenu(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.headlines_fragment) instanceof MenuFragment;
    }

    @Test
    public void backClosesTheDrawerThenReturnsFromAScreenThenLeavesFromTheMenu() {
        MainActivity activity = Ui.start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.open(GravityCompat.START);
        // The first back press is taken by the open drawer, so the activity must not finish.
        activity.onBackPressed();
        assertFalse(drawer.f(GravityCompat.START));
        assertFalse(activity.isFinishing());

        Ui.open(activity, 2);
        assertFalse(onMenu(activity));
        activity.onBackPressed();
        Ui.idle();
        assertTrue(onMenu(activity));

        // Back on the menu itself finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backHidesAShowingWordsTutorialOrReviewHelpThenReturnsToTheMenu() {
        MainActivity activity = Ui.start();
        WordsFragment words = Ui.open(activity, 0);
        com.a.a.a.w firstStep = words.tut;
        // With the tutorial unfinished, back stays on the screen and the tutorial moves to a new
        // step object.
        words.rootView.dispatchKeyEvent(BACK);
        Ui.idle();
        assertFalse(firstStep.d());
        assertNotSame(firstStep, words.tut);
        assertFalse(onMenu(activity));
        words.tut.b();

        activity.onBackPressed();
        Ui.idle();
        ReviewFragment review = Ui.review(activity);
        com.a.a.a.w help = review.showcaseView;
        review.rootView.dispatchKeyEvent(BACK);
        Ui.idle();
        assertFalse(help.d());
        assertTrue(activity.getSharedPreferences("review", 0).getBoolean("one", false));
        assertFalse(onMenu(activity));

        // Once the help is dismissed and the flag stored, the next back leaves for the menu.
        review.rootView.dispatchKeyEvent(BACK);
        Ui.idle();
        assertTrue(onMenu(activity));
    }
}
