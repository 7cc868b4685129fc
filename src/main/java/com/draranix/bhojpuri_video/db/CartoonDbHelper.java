/*
 * Opens the Cartoon.sql database at version 2. It creates no tables itself, and upgrading from an
 * older version adds the thumb_url and id columns to the existing Favorite table.
 */
package com.draranix.bhojpuri_video.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CartoonDbHelper extends SQLiteOpenHelper {

    CartoonDbHelper(Context context) {
        super(context, "Cartoon.sql", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
        if (newVersion > oldVersion) {
            db.execSQL("ALTER TABLE Favorite ADD COLUMN thumb_url TEXT");
            db.execSQL("ALTER TABLE Favorite ADD COLUMN id TEXT");
        }
    }

}
