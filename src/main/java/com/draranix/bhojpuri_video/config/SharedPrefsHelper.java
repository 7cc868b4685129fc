/*
 * Wraps one private preferences file named "SharePrefs" with a small read and write API. Every
 * call reopens the file first, so callers need no setup step. The prefs, editor and context fields
 * are overwritten on each open and shared between calls, and commit only works after openForWrite
 * has created the editor. Exceptions are printed, not thrown.
 */
package com.draranix.bhojpuri_video.config;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {

    public SharedPreferences prefs;
    SharedPreferences.Editor editor;
    Context context;



    /**
     * Returns null when the key has never been saved.
     */
    public String getString(Context context, String key) {

        openForRead(context);
        String number = prefs.getString(key, null);
        return number;

    }

    /**
     * Writes synchronously through the editor created by the last openForWrite call.
     */
    public void commit() {

        try {
            editor.commit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void openForWrite(Context context) {

        try {
            this.context = context;
            prefs = context.getSharedPreferences("SharePrefs", context.MODE_PRIVATE);
            editor = prefs.edit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each save opens the file, puts the value and commits it right away, one value per commit.
     */
    public void saveInt(Context context, String key, int value) {

        openForWrite(context);
        editor.putInt(key, value);
        commit();
    }

    public void saveString(Context context, String key, String value) {

        openForWrite(context);
        editor.putString(key, value);
        commit();
    }

    /**
     * Returns 0 when the key is missing, so a missing key cannot be told apart from a stored zero.
     */
    public Integer getInt(Context context, String key) {

        openForRead(context);
        Integer num = prefs.getInt(key, 0);
        return num;
    }

    public void openForRead(Context context) {

        try {
            this.context = context;
            prefs = context.getSharedPreferences("SharePrefs", context.MODE_PRIVATE);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
