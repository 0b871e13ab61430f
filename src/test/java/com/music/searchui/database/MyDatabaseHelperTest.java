/*
 * Checks MyDatabaseHelper's search history on one database. Entries that differ only in case or
 * padding are kept once. Lookups ignore case, and deleteHistoryItem removes entries, including a
 * row written directly with capitals.
 */
package com.music.searchui.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyDatabaseHelperTest {

    @Test
    public void historyIsAddedOnceListedMatchedAndDeleted() {
        MyDatabaseHelper db = new MyDatabaseHelper(RuntimeEnvironment.getApplication());
        // " Rock Ballad " and "rock ballad" leave the single entry "rock ballad", so text is
        // trimmed and lower-cased before the duplicate check.
        db.addHistoryIfNotExist(" Rock Ballad ");
        db.addHistoryIfNotExist("rock ballad");
        db.addHistoryIfNotExist("jazz");

        assertEquals(Arrays.asList("rock ballad", "jazz"), db.getAllHistory());
        // The upper-case query "ROCK" still finds "rock ballad" and not "jazz".
        assertEquals(Arrays.asList("rock ballad"), db.getHistoriesFromString("ROCK"));

        db.deleteHistoryItem("rock ballad");
        assertEquals(Arrays.asList("jazz"), db.getAllHistory());
        // After the deletion the lookup gives an empty list, not null.
        assertTrue(db.getHistoriesFromString("rock").isEmpty());

        // as an older version stored it, unchanged
        db.getWritableDatabase().execSQL("INSERT INTO History (History_Title) VALUES (?)", new Object[]{"Blues"});
        // The raw row keeps its capital B, yet deleting "Blues" removes it, so deletion also
        // matches rows stored without normalising.
        db.deleteHistoryItem("Blues");
        assertEquals(Arrays.asList("jazz"), db.getAllHistory());
    }
}
