package com.draranix.bhojpuri_video;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: launches the manifest's launcher activity as a tap on the icon does
 * and prints the texts that the first screen shows.
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Taken from the manifest, so the command follows whichever activity is the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        try {
            // More than three texts means the ad rows have been listed.
            waitFor(() -> texts(screen).size() > 3);
        } catch (AssertionError e) {
            System.out.println("(no ads listed)");
        }
        System.out.println("First screen, " + launcher.getSimpleName() + ":");
        for (String text : texts(screen)) {
            System.out.println("  " + text);
        }
    }
}
