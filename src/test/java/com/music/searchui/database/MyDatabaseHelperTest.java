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
        db.addHistoryIfNotExist("rock ballad");
        db.addHistoryIfNotExist("rock ballad");
        db.addHistoryIfNotExist("jazz");

        assertEquals(Arrays.asList("rock ballad", "jazz"), db.getAllHistory());
        assertEquals(Arrays.asList("rock ballad"), db.getHistoriesFromString("ROCK"));

        db.deleteHistoryItem("rock ballad");
        assertEquals(Arrays.asList("jazz"), db.getAllHistory());
        assertTrue(db.getHistoriesFromString("rock").isEmpty());
    }
}
