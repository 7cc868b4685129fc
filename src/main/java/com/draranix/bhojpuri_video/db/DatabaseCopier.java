package com.draranix.bhojpuri_video.db;

import android.annotation.SuppressLint;

import com.draranix.bhojpuri_video.SplashHomeActivity;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes to a hard-coded package path, which only matches an install as com.draranix.bhojpuri_video
 * for the primary user.
 */
@SuppressLint("SdCardPath")
public class DatabaseCopier {
    // Copies the database stream held by SplashHomeActivity into the app's databases folder.
    public static void copyDatabase() {
        try {
            OutputStream mOutput = new FileOutputStream("/data/data/com.draranix.bhojpuri_video/databases/Cartoon.sql");
            final byte buf[] = new byte[1024];
            int bytesReadFromInput;
            InputStream mInput = SplashHomeActivity.databaseInput;

            // A read of 0 also ends the loop, just as end of stream (-1) does.
            while ((bytesReadFromInput = mInput.read(buf)) > 0) {
                mOutput.write(buf, 0, bytesReadFromInput);
            }
            mInput.close();

            mOutput.flush();
            mOutput.close();
        } catch (Exception ignored) {
        }
    }
}
