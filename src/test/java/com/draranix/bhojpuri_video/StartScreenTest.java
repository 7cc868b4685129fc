package com.draranix.bhojpuri_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draranix.bhojpuri_video.config.AdStore;
import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.db.FavoriteStore;
import com.draranix.bhojpuri_video.favorites.FavoriteFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

public class StartScreenTest extends AppTest {

    static ViewGroup adRows(SplashHomeActivity activity) {
        return (ViewGroup) ((RecyclerView) activity.findViewById(R.id.rv_ads)).getChildAt(0);
    }

    /** Starts as a tap on the icon does and waits for the own ads. */
    static SplashHomeActivity startOnline() {
        SplashHomeActivity activity = start(SplashHomeActivity.class);
        waitFor(() -> adRows(activity).getChildCount() == 3);
        return activity;
    }

    /** Moves the clock on frame by frame. */
    static void frames(int millis) {
        for (int i = 0; i < millis / 16; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    static String startedClass() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void onlineTheOwnAdsAreListedAndATapOpensTheirLink() {
        SplashHomeActivity activity = startOnline();
        assertEquals(View.VISIBLE, activity.onlineView.getVisibility());
        assertEquals(View.GONE, activity.offlineView.getVisibility());
        assertEquals(View.INVISIBLE, activity.loadingView.getVisibility());
        assertTrue(AppState.displayWidth > 0);
        View first = adRows(activity).getChildAt(0);
        assertEquals("Comedy Clips", ((TextView) first.findViewById(R.id.tv_app_name)).getText().toString());

        first.findViewById(R.id.iv_ad_image).performClick();
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.videostudio.comedy_clips", link.getDataString());

        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(FullScreenAdActivity.class.getName(), startedClass());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void aLoadedOwnAdIconTakesTheIconSize() {
        View first = adRows(startOnline()).getChildAt(0);
        // Picasso hands loaded images over in batches, after a delay on the moving clock.
        waitFor(() -> {
            frames(32);
            return first.findViewById(R.id.progressBar).getVisibility() == View.GONE;
        });
        assertEquals(96, first.findViewById(R.id.iv_ad_image).getLayoutParams().height);
    }

    @Test
    public void offlineShowsTheMessageAndStartOpensTheMainScreen() {
        setNetwork(false);
        SplashHomeActivity activity = start(SplashHomeActivity.class);
        assertEquals(View.VISIBLE, activity.offlineView.getVisibility());
        assertEquals(View.GONE, activity.onlineView.getVisibility());

        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), startedClass());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullScreenAdShowsTheNextAdInstallsAndCloses() {
        startOnline().findViewById(R.id.btn_start).performClick();
        Intent open = nextStarted();
        // The ad's animations never stop: frames run only as the test moves the clock on.
        ShadowChoreographer.setPaused(true);
        FullScreenAdActivity ad = Robolectric.buildActivity(FullScreenAdActivity.class, open).setup().get();
        assertEquals("Comedy Clips", ((TextView) ad.findViewById(R.id.tv_ad_name)).getText().toString());
        assertEquals(1, AdStore.adCount);
        assertSame(ad.slideAnimation, ad.adView.getAnimation());
        frames(1000);
        assertSame("the slide ended: blink", ad.blinkAnimation, ad.adView.getAnimation());
        frames(1500);
        assertSame("the blink ended: slide", ad.slideAnimation, ad.adView.getAnimation());
        assertSame(ad.fadeAnimation, ad.fadeView.getAnimation());
        ad.fadeView.performClick();
        assertEquals(AdStore.ads.get(0).getAppLink(), nextStarted().getDataString());
        ad.adView.performClick();
        assertEquals(AdStore.ads.get(0).getAppLink(), nextStarted().getDataString());
        ad.findViewById(R.id.btn_close).performClick();
        assertEquals(MainActivity.class.getName(), startedClass());
        assertTrue(ad.isFinishing());

        AdStore.adCount = 2;
        FullScreenAdActivity last = Robolectric.buildActivity(FullScreenAdActivity.class, open).setup().get();
        assertEquals("Devotional Songs", ((TextView) last.findViewById(R.id.tv_ad_name)).getText().toString());
        assertEquals("wraps to the first", 0, AdStore.adCount);
    }

    @Test
    public void theFavoritesTableIsReadyAfterTheFirstStartAndKeptOnTheNext() {
        app().getDatabasePath("Cartoon.sql").delete();
        start(SplashHomeActivity.class);
        FavoriteStore store = new FavoriteStore(app());
        store.addFavorite("Song", "https://www.youtube.com/watch?v=abc", "thumb.png", "abc");
        Cursor columns = SQLiteDatabase.openDatabase(app().getDatabasePath("Cartoon.sql").getPath(), null, 0)
                .rawQuery("select * from Favorite", null);
        assertEquals("[name, link, thumb_url, id]", java.util.Arrays.toString(columns.getColumnNames()));

        start(SplashHomeActivity.class);
        Cursor kept = new FavoriteStore(app()).queryByName("Song");
        assertTrue(kept.moveToFirst());
        assertEquals("abc", kept.getString(3));
    }

    @Test
    public void anOpenedNotificationWithPageMyFavShowsMyFavorite() throws Exception {
        com.onesignal.OneSignal.testOpen(new JSONObject().put("Page", "MyFav"));
        Intent open = nextStarted();
        assertEquals("MyFav", open.getStringExtra("Page"));
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        waitFor(() -> true);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.containerView) instanceof FavoriteFragment);
        assertEquals("My Favorite", main.titleView.getText().toString());
    }
}
