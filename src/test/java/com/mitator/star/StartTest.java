package com.mitator.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsMenuGridAndSeedsTheSubjectOnce() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.f().a(R.id.headlines_fragment) instanceof MenuFragment);
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(4, grid.getAdapter().getCount());
        String[][] lessons = new SqliteHelper().select(activity, "star", "lesson", new String[]{"dars", "onvan", "idonvan"});
        assertEquals(1, lessons.length);
    }
}
