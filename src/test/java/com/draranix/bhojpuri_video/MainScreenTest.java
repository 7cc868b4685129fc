/*
 * Drives the main screen under Robolectric. It covers the toolbar-opened drawer and the effect of
 * rows 0 to 5 (Home, More Videos, My Favorite, rate, share, contact), Home's category grid, the
 * More Videos app list, the retry button shown when offline or when loading fails, and
 * interstitial ads that hold back navigation until they close. The static helpers chooseDrawerRow,
 * startWithCategories, categories and moreApps are reused by the favorites and search tests.
 * Screens report their choices through global AppState and YoutubeApiConfig fields, and
 * nextStarted() shows which intent a click started, if any.
 */
package com.draranix.bhojpuri_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.YoutubeApiConfig;
import com.draranix.bhojpuri_video.favorites.FavoriteFragment;
import com.draranix.bhojpuri_video.favorites.HomeFragment;
import com.draranix.bhojpuri_video.favorites.MoreAppsFragment;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTest {

    static Fragment shown(MainActivity activity) {
        // The fragment currently placed in containerView.
        return activity.getFragmentManager().findFragmentById(R.id.containerView);
    }

    static void chooseDrawerRow(MainActivity activity, int position) {
        ListView list = activity.findViewById(R.id.left_drawer);
        // Gets the row view from the adapter rather than from the list's children, and passes the
        // position as the item id as well.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        waitFor(() -> true);
    }

    static boolean drawerOpen(MainActivity activity) {
        // The drawer counts as open when its list is visible.
        return activity.findViewById(R.id.left_drawer).getVisibility() == View.VISIBLE;
    }

    static void openDrawer(MainActivity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton child of the toolbar; in this layout that opens the drawer, as
        // the first test checks.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /** Starts the main screen and waits for Home's categories. */
    static MainActivity startWithCategories() {
        MainActivity activity = start(MainActivity.class);
        // Home is ready once four category rows are present.
        waitFor(() -> categories(activity).getChildCount() == 4);
        return activity;
    }

    static ViewGroup categories(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_category);
        // If the recycler is not there yet, an empty layout is returned so a wait on the child
        // count sees 0 instead of failing on null; otherwise the category rows are the children of
        // the recycler's first child.
        return list == null ? new LinearLayout(activity) : (ViewGroup) list.getChildAt(0);
    }

    static ViewGroup moreApps(MainActivity activity) {
        // Waits until the app container exists and holds three entries.
        waitFor(() -> activity.findViewById(R.id.ll_app_view) != null
                && ((ViewGroup) activity.findViewById(R.id.ll_app_view)).getChildCount() == 3);
        return activity.findViewById(R.id.ll_app_view);
    }

    @Test
    public void drawerOpensFromToolbarAndShowsEachFragment() {
        MainActivity activity = start(MainActivity.class);
        assertTrue(shown(activity) instanceof HomeFragment);
        openDrawer(activity);
        assertTrue(drawerOpen(activity));

        chooseDrawerRow(activity, 1);
        assertTrue(shown(activity) instanceof MoreAppsFragment);
        assertEquals("More Videos", activity.titleView.getText().toString());
        // Each choice sets the toolbar title and closes the drawer.
        assertFalse(drawerOpen(activity));

        openDrawer(activity);
        chooseDrawerRow(activity, 2);
        assertTrue(shown(activity) instanceof FavoriteFragment);
        assertEquals("My Favorite", activity.titleView.getText().toString());
        assertFalse(drawerOpen(activity));
        ListView rows = activity.findViewById(R.id.left_drawer);
        TextView chosen = rows.getAdapter().getView(2, null, rows).findViewById(R.id.drawer_itemName);
        TextView other = rows.getAdapter().getView(1, null, rows).findViewById(R.id.drawer_itemName);
        // The chosen row's name is drawn in colorPrimary and the other rows in light_Grey.
        assertEquals(activity.getColor(R.color.colorPrimary), chosen.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.light_Grey), other.getCurrentTextColor());

        openDrawer(activity);
        chooseDrawerRow(activity, 0);
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals("Bhojpuri Video", activity.titleView.getText().toString());
        assertFalse(drawerOpen(activity));
    }

    @Test
    public void drawerRateShareAndContactStartTheirIntents() {
        MainActivity activity = start(MainActivity.class);
        // Takes the pending intent so that each nextStarted() below returns the intent of its own
        // row.
        nextStarted();
        chooseDrawerRow(activity, 3);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(AppState.storeUrl), rate.getData());

        chooseDrawerRow(activity, 4);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with this app's own store listing id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.draranix.bhojpuri_video"));

        openDrawer(activity);
        chooseDrawerRow(activity, 5);
        // While no activity handles mailto, the contact row starts nothing, but it still closes
        // the drawer.
        assertNull("no mail app: nothing starts", nextStarted());
        assertFalse(drawerOpen(activity));

        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new android.content.pm.ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        // Registering a resolver for the exact SENDTO mailto intent makes the same row start it.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        chooseDrawerRow(activity, 5);
        Intent contact = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, contact.getAction());
        assertEquals("mailto", contact.getData().getScheme());

        // With checkActivities(true), Robolectric rejects intents that no activity resolves, so
        // the rate row's view intent fails and the screen falls back to a toast.
        shadowOf(app()).checkActivities(true);
        chooseDrawerRow(activity, 3);
        assertEquals("No app found to open the store", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeListsCategoriesAndATapOpensItsVideoList() {
        MainActivity activity = startWithCategories();
        assertEquals("stub-key-37", AppState.apiKey);
        ViewGroup rows = categories(activity);
        assertEquals("New Songs", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_category_name)).getText().toString());
        assertEquals("Movies", ((TextView) rows.getChildAt(3).findViewById(R.id.tv_category_name)).getText().toString());
        View image = rows.getChildAt(1).findViewById(R.id.iv_category_image);
        // Waits for the category image to load, then takes the pending intent before the tap.
        waitFor(() -> ((android.widget.ImageView) image).getDrawable() != null);
        nextStarted();

        image.performClick();
        assertEquals(VideoListActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Category 1 sets the search text, the sort mode and the title that VideoListActivity
        // reads.
        assertEquals("bhojpuri comedy", AppState.searchText);
        assertEquals("viewCount", AppState.sortMode);
        assertEquals("Comedy", AppState.categoryTitle);
    }

    @Test
    public void moreVideosListsOtherAppsAndATapOpensItsCategories() {
        MainActivity activity = start(MainActivity.class);
        activity.moreAppImage.performClick();
        waitFor(() -> true);
        assertTrue(shown(activity) instanceof MoreAppsFragment);
        ViewGroup apps = moreApps(activity);
        // The second app entry is hidden, while the third is listed by name.
        assertEquals(View.GONE, apps.getChildAt(1).getVisibility());
        assertEquals("Devotional Songs", ((TextView) apps.getChildAt(2).findViewById(R.id.app_name)).getText().toString());
        nextStarted();

        apps.getChildAt(0).performClick();
        // Tapping app 0 switches the globals to that app: its title, its config URL and its store
        // URL.
        assertEquals(CategoryActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Comedy Clips", AppState.appTitle);
        assertTrue(YoutubeApiConfig.adsConfigUrl.endsWith("/YoutubeApplications/41"));
        assertTrue(AppState.storeUrl.endsWith("id=com.videostudio.comedy_clips"));

        activity.searchImage.performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void retryLoadsOnceTheNetworkIsBack() {
        setNetwork(false);
        MainActivity activity = start(MainActivity.class);
        View retry = activity.findViewById(R.id.btn_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // Retrying while still offline leaves the button showing.
        retry.performClick();
        assertEquals(View.VISIBLE, retry.getVisibility());
        setNetwork(true);
        retry.performClick();
        waitFor(() -> categories(activity).getChildCount() == 4);
        assertEquals(View.GONE, retry.getVisibility());

        setNetwork(false);
        chooseDrawerRow(activity, 1);
        // Looked up again because the More Videos fragment has its own retry button.
        View moreRetry = activity.findViewById(R.id.btn_retry);
        assertEquals(View.VISIBLE, moreRetry.getVisibility());
        setNetwork(true);
        moreRetry.performClick();
        assertEquals(3, moreApps(activity).getChildCount());
    }

    @Test
    public void aConfigWithoutCategoriesOrAnUnreachableServerShowsRetry() throws Exception {
        setNetwork(false);
        MainActivity activity = start(MainActivity.class);
        View retry = activity.findViewById(R.id.btn_retry);
        // Moves the config URL to another path segment; retrying online then shows a loading
        // dialog that closes, yet the retry button stays.
        YoutubeApiConfig.adsConfigUrl = YoutubeApiConfig.adsConfigUrl.replace("/37", "/99");
        setNetwork(true);
        retry.performClick();
        // The newest dialog is the loading dialog that the retry opened; the test waits until it
        // is dismissed.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals(View.VISIBLE, retry.getVisibility());

        // Unreachable servers on the More Videos load also end with the retry button showing.
        serversUnreachable();
        chooseDrawerRow(activity, 1);
        Dialog loadingApps = ShadowDialog.getLatestDialog();
        waitFor(() -> !loadingApps.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_retry).getVisibility());
    }

    @Test
    public void anInterstitialDelaysNavigationUntilItCloses() {
        MainActivity activity = startWithCategories();
        nextStarted();
        InterstitialAd ad = MainApplication.getInstance().interstitialAd;
        // testFill marks the ad as loaded, so the category tap shows it and starts nothing yet.
        ad.testFill();
        categories(activity).getChildAt(0).findViewById(R.id.iv_category_image).performClick();
        assertNull(nextStarted());
        ad.testClose();
        // The video list starts only once the ad closes, still with the title of the tapped
        // category.
        assertEquals(VideoListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("New Songs", AppState.categoryTitle);

        InterstitialAd next = MainApplication.getInstance().interstitialAd;
        // Closing the ad leaves the application holding a fresh interstitial.
        assertNotSame(ad, next);
        next.testFill();
        chooseDrawerRow(activity, 1);
        // Drawer navigation shows a loaded ad too, after which isLoaded reports false.
        assertFalse("shown", next.isLoaded());
        next.testClose();
        // That close also replaces the ad.
        assertNotSame(next, MainApplication.getInstance().interstitialAd);
    }

    @Test
    public void anAdClosingAfterTheScreenIsLeftChangesNothing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> categories(activity).getChildCount() == 4);
        nextStarted();
        InterstitialAd ad = MainApplication.getInstance().interstitialAd;
        ad.testFill();
        categories(activity).getChildAt(0).findViewById(R.id.iv_category_image).performClick();
        // The activity is stopped before the ad closes.
        controller.pause().stop();
        ad.testClose();
        // A close that arrives after the stop starts no screen.
        assertNull(nextStarted());

        controller.restart().resume();
        InterstitialAd next = MainApplication.getInstance().interstitialAd;
        next.testFill();
        chooseDrawerRow(activity, 2);
        controller.pause().stop();
        next.testClose();
        // When an ad shown for a drawer choice closes after the stop, the application keeps the
        // used ad and does not put a new one in its place.
        assertSame("the used ad stays", next, MainApplication.getInstance().interstitialAd);
    }
}
