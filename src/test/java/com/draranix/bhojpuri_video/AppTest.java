package com.draranix.bhojpuri_video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draranix.bhojpuri_video.config.AdStore;
import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.db.DatabaseCopier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the stub servers answer (the build starts them), state shared between
 * screens starts afresh, and helpers wait for background work and read the screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Captured when the class loads, before any test changes it, so each reset restores direct
     * connections.
     */
    static final ProxySelector DIRECT = ProxySelector.getDefault();

    /** As on a first start, the start screen's copy of the favorites database is in place. */
    @Before
    public void resetSharedState() throws Exception {
        // DatabaseCopier reads this stream, so it must be set before copyDatabase runs.
        SplashHomeActivity.databaseInput = app().getAssets().open("Cartoon.sql");
        DatabaseCopier.copyDatabase();
        AppState.initAppInfo();
        // Cleared so a test sees only a key that its own screens load.
        AppState.apiKey = "";
        AppState.playerClosed = false;
        AppState.pageNumber = 1;
        AppState.drawerPosition = 0;
        // Both are reset together so the start screen's choice and the full-screen ad's rotation
        // begin from the first ad.
        AdStore.ads.clear();
        AdStore.adCount = 0;
        setNetwork(true);
        // Undoes serversUnreachable from an earlier test.
        ProxySelector.setDefault(DIRECT);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main thread's work and waits for background work until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // Twenty seconds; after that the AssertionError is thrown, which AppStart catches.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Runs posted main-thread work, such as an AsyncTask's onPostExecute. The sleep below
            // gives background threads time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void setNetwork(boolean up) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes NetworkUtil report offline.
        shadowOf(manager).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The network is up, but the app's requests go to a closed port, as when no server answers. */
    static void serversUnreachable() throws IOException {
        // Port 0 picks a free port. It is closed on leaving the try, so connections through the
        // proxy are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress("127.0.0.1", closed.getLocalPort())));
        }
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The next activity the app started, or null. */
    static Intent nextStarted() {
        // Idles first so activities started by posted work are recorded.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The texts of the shown text views under the view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view's subtree is skipped entirely, and empty texts are left out.
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
