/*
 * Reads and writes the Favorite table of the Cartoon.sql database through CartoonDbHelper. Each
 * method fetches a writable database for itself, so callers need not call open first. The helper
 * and database fields are static, so each new instance replaces the helper that every instance
 * uses. Query methods return an open Cursor that the caller must close.
 */
package com.draranix.bhojpuri_video.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class FavoriteStore {
    private static CartoonDbHelper dbHelper;
    private static SQLiteDatabase database;

    private final Context context;

    public FavoriteStore(Context context) {
        this.context = context;
        dbHelper = new CartoonDbHelper(this.context);
    }

    public Cursor queryByName(String name) {
        database = dbHelper.getWritableDatabase();
        Cursor cursor = database.rawQuery("select * FROM Favorite where name=?", new String[]{String.valueOf(name)});
        // The loop walks every row and leaves the cursor past the last one, so callers must move
        // it back with moveToFirst before reading.
        if (cursor.moveToFirst()) {
            do {
                String id = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        return cursor;
    }


    public FavoriteStore open() {
        database = dbHelper.getWritableDatabase();
        return this;
    }

    public void addFavorite(String name, String link, String thumb_url, String id) {
        try {
            database = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", name);
            contentValues.put("link", link);
            contentValues.put("thumb_url", thumb_url);
            contentValues.put("id", id);
            database.insert("Favorite", null, contentValues);
            // The database is closed after each insert, and the next call reopens it through
            // getWritableDatabase.
            database.close();
        } catch (Throwable throwable) {
            Log.i("Database", "Exception caught: " + throwable.getMessage(), throwable);
        }
    }

    public void close()
    {
        dbHelper.close();
    }

    public void removeFavorite(String name) {
        try {
            open();
            // Removes every row with this name, duplicates included.
            database.delete("Favorite", "name = ?", new String[]{name});
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

    public Cursor getAllFavorites() {
        database = dbHelper.getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT  * FROM Favorite", null);

        if (cursor.moveToFirst()) {
            do {
                String name = cursor.getString(0);
                String link = cursor.getString(1);
            } while (cursor.moveToNext());
        }
        return cursor;
    }

    public void clearFavorites() {
        try {
            open();
            // A null where clause deletes all rows of the table.
            database.delete("Favorite", null, null);
        }catch (SQLException e){
            e.printStackTrace();
        }
    }

}
