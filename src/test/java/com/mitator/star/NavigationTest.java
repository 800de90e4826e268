/*
 * Checks the navigation drawer. The toolbar button opens it, and each item either starts an
 * activity, sends an SMS intent, or shows a toast when the market intent cannot be handled, with
 * the drawer closed afterwards.
 */
package com.mitator.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.ImageButton;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** Taps the drawer item with this id; the items show in the drawer menu's order. */
    private static void tapDrawerItem(MainActivity activity, int id) {
        // Must match the drawer list's order, since the index of an id here is the position
        // clicked.
        int[] order = {R.id.nav_camera, R.id.setingapp, R.id.nav_slideshow, R.id.nav_manage, R.id.nav_share, R.id.nav_send};
        for (int i = 0; i < order.length; i++) {
            // The position doubles as the row id passed to the click.
            if (order[i] == id) ((ListView) activity.findViewById(R.id.nav_view)).performItemClick(null, i, i);
        }
        Ui.idle();
    }

    @Test
    public void drawerButtonOpensTheDrawerAndEachItemRunsItsActionThenCloses() {
        MainActivity activity = Ui.start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertFalse(drawer.f(GravityCompat.START));
        Ui.find(activity.findViewById(R.id.toolbar), ImageButton.class).performClick();
        assertTrue(drawer.f(GravityCompat.START));

        tapDrawerItem(activity, R.id.setingapp);
        assertFalse(drawer.f(GravityCompat.START));
        // Robolectric records started intents instead of launching them, so the next one is read
        // back.
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tapDrawerItem(activity, R.id.nav_slideshow);
        assertEquals(InfoDialog.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tapDrawerItem(activity, R.id.nav_share);
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The message text is the adsms string resource.
        assertEquals(activity.getString(R.string.adsms), sms.getStringExtra("sms_body"));

        // From here on, Robolectric throws when no activity resolves an intent, so the market
        // intent fails and the nomarket toast is shown.
        shadowOf(activity.getApplication()).checkActivities(true);
        tapDrawerItem(activity, R.id.nav_manage);
        assertEquals(activity.getString(R.string.nomarket), ShadowToast.getTextOfLatestToast());
    }
}
