/*
 * Exercises SqliteHelper's create, insert, select, update, delete and raw query calls on a scratch
 * database "t". It also tests MenuFragment.buildJsonFromResource, which turns a string-array
 * resource into JSON entries of word and meaning.
 */
package com.mitator.star;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void sqliteHelperInsertsSelectsWithIdFirstUpdatesAndDeletesByWhere() {
        Context context = RuntimeEnvironment.getApplication();
        SqliteHelper sql = new SqliteHelper();
        String[] fields = {"a", "b"};
        sql.createTable(context, "t", "pairs", fields, new String[]{"TEXT", "TEXT"});
        // The apostrophe in "it's" checks that a value with a quote is stored and read back
        // intact.
        sql.insertRow(context, "t", "pairs", fields, new String[]{"x", "it's"});
        sql.insertRow(context, "t", "pairs", fields, new String[]{"y", "z"});
        // select puts the row's ID first, so a row comes back as {ID, a, b}; the IDs run from 1 in
        // insert order.
        assertArrayEquals(new String[]{"1", "x", "it's"}, sql.select(context, "t", "pairs", fields)[0]);

        // Sets column b to "w" only in the row whose ID is 2; row 1 is left as it was.
        sql.updateTable(context, "t", "pairs", new String[]{"b"}, new String[]{"w"}, 2);
        assertArrayEquals(new String[]{"2", "y", "w"}, sql.select(context, "t", "pairs", fields)[1]);
        assertEquals("it's", sql.query(context, "t", "SELECT b FROM pairs WHERE ID=1")[0][0]);

        sql.deleteWhere(context, "t", "pairs", "WHERE ID=1");
        assertEquals(1, sql.select(context, "t", "pairs", fields).length);
        // A query on a missing table gives null instead of throwing.
        assertNull(sql.query(context, "t", "SELECT nothing FROM nowhere"));
    }

    @Test
    public void seededMeaningsSplitAtTheirFirstDot() throws Exception {
        MenuFragment menu = (MenuFragment) Ui.start().getFragmentManager().findFragmentById(R.id.headlines_fragment);
        String[] entries = menu.getResources().getStringArray(R.array.c3_v_1);
        String meaning = entries[1];
        // The resource alternates word and meaning, so 2n entries give n entries of JSON. Each
        // meaning is split at its first dot, so "a.b.c" gives "a" at index 1 and "b.c" at index 2.
        assertEquals(entries.length / 2, menu.buildJsonFromResource(1).length());
        assertEquals(entries[0], menu.buildJsonFromResource(1).getJSONArray(0).getString(0));
        assertEquals(meaning.substring(0, meaning.indexOf('.')), menu.buildJsonFromResource(1).getJSONArray(0).getString(1));
        assertEquals(meaning.substring(meaning.indexOf('.') + 1), menu.buildJsonFromResource(1).getJSONArray(0).getString(2));
    }
}
