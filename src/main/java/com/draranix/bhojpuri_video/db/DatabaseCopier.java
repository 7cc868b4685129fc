package com.draranix.bhojpuri_video.db;

import android.annotation.SuppressLint;

import com.draranix.bhojpuri_video.MainApplication;
import com.draranix.bhojpuri_video.SplashHomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes to the application's own database path, creating its folder first.
 */
@SuppressLint("SdCardPath")
public class DatabaseCopier {
    // Copies the database stream held by SplashHomeActivity into the app's databases folder.
    public static void copyDatabase() {
        try {
            File file = MainApplication.getInstance().getDatabasePath("Cartoon.sql");
            file.getParentFile().mkdirs();
            OutputStream mOutput = new FileOutputStream(file);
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
