/*
 * Tests the search screen reached from the main screen's search icon. Results page forward and
 * back with top and bottom next and previous buttons, and each page has native ads mixed in among
 * the videos. Each search is awaited through progressDialog: tapAndWait clears the field, clicks,
 * then waits until a new dialog exists and has been dismissed. videos() counts only VideoModel
 * items, so ad slots never enter the counts.
 */
package com.draranix.bhojpuri_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.FeaturedVideo;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTest {
    /**
     * Kept so that a test can stop and restart the search screen around the player.
     */
    ActivityController<SearchActivity> controller;

    /** The search screen, opened from the main screen's search icon once Home has loaded. */
    SearchActivity openSearch() {
        // Waits for Home, takes the pending intent, then builds SearchActivity from the intent
        // that the search icon started, so it gets the same extras.
        MainActivity main = MainScreenTest.startWithCategories();
        nextStarted();
        main.searchImage.performClick();
        controller = Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup();
        return controller.get();
    }

    static void type(SearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.et_searchable)).setText(text);
    }

    static int videos(SearchActivity search) {
        int count = 0;
        for (Object item : search.items) {
            // items holds both videos and ad views.
            count += item instanceof VideoModel ? 1 : 0;
        }
        return count;
    }

    /** Taps the view and waits for the search to finish. */
    static void tapAndWait(SearchActivity search, int id) {
        // Nulling the field first means the wait cannot pass on a dialog that an earlier search
        // already dismissed.
        search.progressDialog = null;
        search.findViewById(id).performClick();
        waitFor(() -> search.progressDialog != null && !search.progressDialog.isShowing());
    }

    static String page(SearchActivity search, int id) {
        return ((TextView) search.findViewById(id)).getText().toString();
    }

    @Test
    public void theSearchIconListsTheFirstPage() {
        SearchActivity search = openSearch();
        // Before any search, the top label already reads page 01.
        assertEquals("Page : 01", page(search, R.id.tv_page));
        type(search, "bhojpuri");
        tapAndWait(search, R.id.iv_search);
        // The first page holds 50 videos.
        assertEquals(50, videos(search));
        assertEquals("Page : 01", page(search, R.id.tv_page1));
        assertEquals(View.VISIBLE, search.topView.getVisibility());
        assertEquals(View.VISIBLE, search.bottomView.getVisibility());
        // The adapter counts every item, ads included.
        assertEquals(search.items.size(), search.videoAdapter.getItemCount());
    }

    @Test
    public void theKeyboardsSearchActionSearchesToo() {
        SearchActivity search = openSearch();
        type(search, "comedy village");
        search.progressDialog = null;
        // The keyboard's search action on the input starts the same search as the icon.
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.progressDialog != null && !search.progressDialog.isShowing());
        assertEquals(14, videos(search));
        assertEquals("Page : 01", page(search, R.id.tv_page));
    }

    @Test
    public void emptyTextAsksForTextAndSendsNothing() {
        SearchActivity search = openSearch();
        search.findViewById(R.id.iv_search).performClick();
        assertEquals("Enter text first", ShadowToast.getTextOfLatestToast());
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Each attempt adds its own toast, and progressDialog stays null, so neither attempt began
        // a search.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(search.progressDialog);
    }

    @Test
    public void aTextWithAnAmpersandIsSearchedWhole() {
        SearchActivity search = openSearch();
        type(search, "holi & chaita");
        tapAndWait(search, R.id.iv_search);
        assertEquals(1, videos(search));
        // The match is at index 1 because slot 0 holds an ad.
        assertEquals("Holi & Chaita Geet", ((VideoModel) search.items.get(1)).getName());
    }

    @Test
    public void anUnreachableServerShowsRetry() throws Exception {
        SearchActivity search = openSearch();
        type(search, "bhojpuri");
        serversUnreachable();
        tapAndWait(search, R.id.iv_search);
        // A failed request leaves the retry button showing once loading ends.
        assertEquals(View.VISIBLE, search.retryButton.getVisibility());
    }

    @Test
    public void noMatchSaysVideosNotFound() {
        SearchActivity search = openSearch();
        type(search, "zzqx");
        tapAndWait(search, R.id.iv_search);
        assertEquals("Videos not found!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, videos(search));
    }

    @Test
    public void nextAndPreviousMoveBetweenPagesAndTheLastPageStillLists() {
        SearchActivity search = openSearch();
        type(search, "bhojpuri");
        tapAndWait(search, R.id.iv_search);
        tapAndWait(search, R.id.btn_next);
        assertEquals("Page : 02", page(search, R.id.tv_page));
        // The second page holds 18 videos; the bottom buttons (suffix 1) move between pages as the
        // top ones do, and both page labels follow.
        assertEquals(18, videos(search));
        tapAndWait(search, R.id.btn_previous);
        assertEquals("Page : 01", page(search, R.id.tv_page1));
        assertEquals(50, videos(search));
        tapAndWait(search, R.id.btn_next1);
        assertEquals("Page : 02", page(search, R.id.tv_page1));
        assertEquals(18, videos(search));
        tapAndWait(search, R.id.btn_previous1);
        assertEquals("Page : 01", page(search, R.id.tv_page));
        assertEquals(50, videos(search));
    }

    @Test
    public void clearEmptiesTheTextAndBackCloses() {
        SearchActivity search = openSearch();
        type(search, "dance");
        search.findViewById(R.id.btn_cancel).performClick();
        // Cancel empties the input without searching.
        assertEquals("", search.searchInput.getText().toString());
        search.findViewById(R.id.iv_back).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void offlineRetryShowsAndSearchesOnceTheNetworkIsBack() {
        SearchActivity search = openSearch();
        type(search, "bhojpuri dance");
        setNetwork(false);
        // A plain click, not tapAndWait: while offline, the retry button shows right after the
        // tap.
        search.findViewById(R.id.iv_search).performClick();
        assertEquals(View.VISIBLE, search.retryButton.getVisibility());
        setNetwork(true);
        tapAndWait(search, R.id.btn_retry);
        assertEquals(View.GONE, search.retryButton.getVisibility());
        assertEquals(12, videos(search));
    }

    @Test
    public void aResultOpensThePlayerAndClosingItRefreshesTheFavoriteTicks() {
        SearchActivity search = openSearch();
        type(search, "bhojpuri comedy");
        tapAndWait(search, R.id.iv_search);
        // Adapter position 1 is the first video, since slot 0 holds an ad.
        View row = search.videoList.findViewHolderForAdapterPosition(1).itemView;
        row.performClick();
        Intent play = nextStarted();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        VideoModel video = (VideoModel) search.items.get(1);
        assertEquals(video.getId(), FeaturedVideo.videoId);

        // The search screen is stopped while the player is built from the intent that the row
        // started.
        controller.pause().stop();
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup().get();
        // Marks the video as a favorite in the player, then closes the player.
        player.findViewById(R.id.iv_fav).performClick();
        player.findViewById(R.id.iv_close).performClick();
        assertTrue(player.isFinishing());
        // Resuming refreshes the row's checkbox from the stored favorites and resets
        // AppState.playerClosed to false.
        controller.restart().resume();
        assertTrue(((CheckBox) row.findViewById(R.id.cb_fav_row)).isChecked());
        assertEquals(false, AppState.playerClosed);
    }

    @Test
    public void everyTenthSlotHoldsANativeAdThatIsSizedAndLoaded() {
        SearchActivity search = openSearch();
        type(search, "bhojpuri");
        tapAndWait(search, R.id.iv_search);
        // 56 items = 50 videos plus ads in slots 0, 10, 20, 30, 40 and 50 (six ads), so a slot
        // holds an ad exactly when i % 10 == 0.
        assertEquals(56, search.items.size());
        for (int i = 0; i < search.items.size(); i++) {
            assertEquals("slot " + i, i % 10 == 0, search.items.get(i) instanceof NativeExpressAdView);
        }
        // Ad sizes are set after the list is built, so the test waits until the last ad, in slot
        // 50, has a size.
        waitFor(() -> ((NativeExpressAdView) search.items.get(50)).getAdSize() != null);
        assertNotNull(search.adCardView);
        // Each ad slot is sized 150 high.
        assertEquals(150, ((NativeExpressAdView) search.items.get(0)).getAdSize().getHeight());
    }
}
