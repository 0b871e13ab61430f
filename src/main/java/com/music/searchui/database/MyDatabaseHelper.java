package com.music.searchui.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class MyDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "History_Manager";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_HISTORY = "History";
    private static final String COLUMN_HISTORY_TITLE = "History_Title";
    private static final String TAG = "SQLite";

    public MyDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // One TEXT column with no key or unique constraint. Only addHistoryIfNotExist keeps
        // duplicates out.
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + "(" + COLUMN_HISTORY_TITLE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version bump drops the table, so all saved history is lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
        onCreate(db);
    }

    public List<String> getAllHistory() {
        List<String> histories = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        // There is no ORDER BY, so rows come back in no guaranteed order.
        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_HISTORY, null);
        if (cursor.moveToFirst()) {
            do {
                histories.add(cursor.getString(cursor.getColumnIndex(COLUMN_HISTORY_TITLE)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return histories;
    }

    public ArrayList<String> getHistoriesFromString(String query) {
        ArrayList<String> list = new ArrayList<>();
        // Any failure, including a null query, is swallowed, and whatever was collected so far is
        // returned.
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            // selection criteria
            String selection = COLUMN_HISTORY_TITLE + " like ? ";

            // WHERE clause arguments
            String[] selectionArgs = {"%"+query.toLowerCase().trim()+"%"};

            // The last argument caps the result at five rows. SQLite's LIKE ignores ASCII case.
            Cursor c = db.query(
                    TABLE_HISTORY,  // The table to query
                    null,             // The array of columns to return (pass null to get all)
                    selection,              // The columns for the WHERE clause
                    selectionArgs,          // The values for the WHERE clause
                    null,           // don't group the rows
                    null,            // don't filter by row groups
                    null,               // The sort order
                    ""+5
            );

            while (c.moveToNext()) {
                list.add(c.getString(c.getColumnIndex(COLUMN_HISTORY_TITLE)));
            }
            c.close();
            db.close();
        }catch (Exception e){
        }

        return list;
    }

    public void addHistoryIfNotExist(String s) {
        SQLiteDatabase db = this.getWritableDatabase();

        // selection criteria
        String selection = COLUMN_HISTORY_TITLE + "=? ";

        // WHERE clause arguments
        String[] selectionArgs = {s.toLowerCase().trim()};

        // The trailing "1" is the ORDER BY argument, not a limit. Only whether any row exists
        // matters here.
        Cursor c = db.query(
                TABLE_HISTORY,  // The table to query
                null,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,           // don't group the rows
                null,            // don't filter by row groups
                "1"               // The sort order
        );

        if (c.moveToFirst()) {
            c.close();
            return;//this item exist
        }

        //nếu chưa tồn tại thì thêm vào
        ContentValues values = new ContentValues();
        // Stores the lowercased, trimmed form used for the lookup.
        values.put(COLUMN_HISTORY_TITLE, selectionArgs[0]);

        db.insert(TABLE_HISTORY, null, values);

        c.close();
        db.close();
    }

    public void deleteHistoryItem(String title) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            // Quotes are doubled so the literal stays closed, so "Don't" becomes 'Don''t'. Only
            // rows exactly equal to the title, as the list shows it, are removed.
            sqLiteDatabase.delete(TABLE_HISTORY, COLUMN_HISTORY_TITLE + "='" + title.replace("'","''")+"'", null);
        }catch (Exception e){
            e.printStackTrace();
        }

        sqLiteDatabase.close();
    }
}
