/*
 * Exercises the favorites feature through the UI: marking and unmarking videos in a category list,
 * the My Favorite screen reached from drawer row 2, its per-row and delete-all confirmation
 * dialogs, the empty-list message, and the share icons on each row. Favorites are seeded directly
 * into FavoriteStore with store() and checked back with CategoryVideoPlayerTest.stored. The dialog
 * helpers take the newest dialog Robolectric tracked, check its message and click one of its
 * buttons, so each answer must come right after the click that opened that dialog.
 */
package com.draranix.bhojpuri_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.FeaturedVideo;
import com.draranix.bhojpuri_video.db.FavoriteStore;
import com.draranix.bhojpuri_video.model.VideoModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class FavoritesTest extends AppTest {

    /**
     * Drawer row 2 is the My Favorite fragment, as drawerOpensFromToolbarAndShowsEachFragment in
     * the main-screen test checks.
     */
    static MainActivity openMyFavorite() {
        MainActivity main = start(MainActivity.class);
        MainScreenTest.chooseDrawerRow(main, 2);
        return main;
    }

    static ViewGroup favoriteRows(MainActivity main) {
        return CategoryVideoPlayerTest.rows(main.findViewById(R.id.rv_fav));
    }

    /**
     * The watch link, thumbnail name and video id are all built from the one id, so a later check
     * on FeaturedVideo.videoId can compare against that same id, for example "chhath00001".
     */
    static void store(String title, String id) {
        new FavoriteStore(app()).addFavorite(title, "https://www.youtube.com/watch?v=" + id, "thumb_" + id + ".png", id);
    }

    /**
     * Fails on a message mismatch, so a test cannot answer a dialog left over from an earlier step
     * by mistake.
     */
    static AlertDialog dialog(String message) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    /**
     * Clicking the button runs the dialog's listener; the wait on an always-true condition lets
     * the helper's wait step run once before the caller asserts.
     */
    static void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        waitFor(() -> true);
    }

    static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void inAListUnlikeStoresTheFavoriteAndLikeRemovesIt() {
        VideoListActivity list = CategoryVideoPlayerTest.openSongs();
        // Row 2 of the Songs list, with its title read from items index 2; an unmarked row shows
        // only iv_unlike.
        View row = CategoryVideoPlayerTest.rows(list.videoList).getChildAt(2);
        String title = ((VideoModel) list.items.get(2)).getName();
        assertEquals(View.GONE, visibility(row, R.id.iv_like));
        // In a video list, tapping the hollow icon stores the favorite at once, with no dialog.
        row.findViewById(R.id.iv_unlike).performClick();
        assertEquals(View.VISIBLE, visibility(row, R.id.iv_like));
        assertEquals(View.GONE, visibility(row, R.id.iv_unlike));
        assertTrue(CategoryVideoPlayerTest.stored(title));

        // Removal from a video list also happens without asking, unlike on the My Favorite screen.
        row.findViewById(R.id.iv_like).performClick();
        assertEquals(View.VISIBLE, visibility(row, R.id.iv_unlike));
        assertFalse(CategoryVideoPlayerTest.stored(title));
    }

    @Test
    public void myFavoriteListsTheStoredVideosAndATapPlaysOne() {
        store("Holi Song", "holi0000001");
        store("Chhath Geet", "chhath00001");
        MainActivity main = openMyFavorite();
        ViewGroup rows = favoriteRows(main);
        // The rows follow the order the favorites were stored, so "Chhath Geet", stored second, is
        // row 1.
        assertEquals(2, rows.getChildCount());
        assertEquals("Chhath Geet", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, visibility(rows.getChildAt(1), R.id.iv_like));
        // The delete-all icon shows while the list has rows.
        assertEquals(View.VISIBLE, main.deleteImage.getVisibility());

        // A row tap fills FeaturedVideo.videoId and AppState.videoTitle from the stored favorite
        // before the player starts.
        rows.getChildAt(1).performClick();
        assertEquals(YoutubePlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("chhath00001", FeaturedVideo.videoId);
        assertEquals("Chhath Geet", AppState.videoTitle);
    }

    @Test
    public void removingARowAsksFirst() {
        store("Holi Song", "holi0000001");
        store("Chhath Geet", "chhath00001");
        MainActivity main = openMyFavorite();
        View row = favoriteRows(main).getChildAt(0);
        // The icon flips to iv_unlike before the dialog is answered, so Cancel has to flip it back
        // and keep the favorite stored.
        row.findViewById(R.id.iv_like).performClick();
        assertEquals(View.VISIBLE, visibility(row, R.id.iv_unlike));
        answer(dialog("Are you sure you want to Remove from Favorite List ?"), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, visibility(row, R.id.iv_like));
        assertEquals(View.GONE, visibility(row, R.id.iv_unlike));
        assertTrue(CategoryVideoPlayerTest.stored("Holi Song"));

        // On the second try, OK removes the stored favorite and the list shrinks from two rows to
        // one, leaving "Chhath Geet" at index 0.
        row.findViewById(R.id.iv_like).performClick();
        answer(dialog("Are you sure you want to Remove from Favorite List ?"), DialogInterface.BUTTON_POSITIVE);
        assertFalse(CategoryVideoPlayerTest.stored("Holi Song"));
        assertEquals(1, favoriteRows(main).getChildCount());
        assertEquals("Chhath Geet", ((TextView) favoriteRows(main).getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void deleteAllAsksFirstAndLeavesTheMessage() {
        store("Holi Song", "holi0000001");
        MainActivity main = openMyFavorite();
        // Cancel leaves both the stored favorite and its row.
        main.deleteImage.performClick();
        answer(dialog("Are you sure you want to delete all records?"), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, favoriteRows(main).getChildCount());
        assertTrue(CategoryVideoPlayerTest.stored("Holi Song"));

        main.deleteImage.performClick();
        // After OK, the screen is in the same state as with an empty store: the message replaces
        // the list and the delete-all icon hides.
        answer(dialog("Are you sure you want to delete all records?"), DialogInterface.BUTTON_POSITIVE);
        assertFalse(CategoryVideoPlayerTest.stored("Holi Song"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_msg).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rv_fav).getVisibility());
        assertEquals(View.GONE, main.deleteImage.getVisibility());
    }

    @Test
    public void withNoFavoritesTheMessageShowsUntilOneIsStored() {
        // Built with a controller instead of start() so the test can pause and resume the activity
        // later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        MainScreenTest.chooseDrawerRow(main, 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_msg).getVisibility());
        assertEquals(View.GONE, main.deleteImage.getVisibility());

        // Storing alone does not change the screen; the new row appears only after a pause and
        // resume, so the list refresh is tied to resuming.
        store("Holi Song", "holi0000001");
        controller.pause().resume();
        assertEquals(View.GONE, main.findViewById(R.id.tv_msg).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rv_fav).getVisibility());
        assertEquals(1, favoriteRows(main).getChildCount());
    }

    /** Each share icon of the row: the three apps toast until installed, email and share choose. */
    static void checkShareIcons(View row) {
        // Parallel arrays: apps[i] holds a package name and the label shown in its toast, and
        // icons[i] holds the row icon for that app.
        String[][] apps = {{"com.facebook.katana", "Facebook"}, {"com.instagram.android", "Instagram"}, {"com.whatsapp", "Whatsapp"}};
        int[] icons = {R.id.iv_facebook_share, R.id.iv_instagram_share, R.id.iv_whatsup_share};
        // Takes any intent already pending, so that each later nextStarted() returns the intent
        // that this helper's own clicks started.
        nextStarted();
        for (int i = 0; i < apps.length; i++) {
            row.findViewById(icons[i]).performClick();
            // The first tap, made while the package is absent, shows the not-installed toast.
            assertEquals(apps[i][1] + " have not been installed", ShadowToast.getTextOfLatestToast());
            PackageInfo info = new PackageInfo();
            info.packageName = apps[i][0];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = apps[i][0];
            // Registering a PackageInfo with Robolectric's shadow package manager lets the second
            // tap on the same icon find the app and send to it.
            shadowOf(app().getPackageManager()).installPackage(info);
            row.findViewById(icons[i]).performClick();
            Intent sent = nextStarted();
            assertEquals(apps[i][0], sent.getPackage());
            // The expected text is built from AppState after the clicks, so it matches whatever
            // link and store URL the row left there.
            assertEquals(AppState.playingVideoLink + "\n\nIts awesome,Check out this app! \n\n" + AppState.title
                    + "\n\n Watch it for free at \n\n" + AppState.storeUrl, sent.getStringExtra(Intent.EXTRA_TEXT));
        }
        row.findViewById(R.id.iv_email_share).performClick();
        // The email icon starts a chooser; the mailto SENDTO intent is the one wrapped in its
        // EXTRA_INTENT.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        row.findViewById(R.id.iv_share_image).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(AppState.storeUrl));
    }

    @Test
    public void theShareIconsOfAVideoListRowShare() {
        VideoListActivity list = CategoryVideoPlayerTest.openSongs();
        // Gives the list row a known link to share, since this path does not come from a stored
        // favorite.
        AppState.playingVideoLink = "https://www.youtube.com/watch?v=abc";
        checkShareIcons(CategoryVideoPlayerTest.rows(list.videoList).getChildAt(0));
    }

    @Test
    public void theShareIconsOfAFavoriteRowShare() {
        // One seeded favorite, so that the My Favorite screen has a row 0 to check.
        store("Holi Song", "holi0000001");
        checkShareIcons(favoriteRows(openMyFavorite()).getChildAt(0));
    }
}
