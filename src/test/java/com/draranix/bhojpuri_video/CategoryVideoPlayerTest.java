/*
 * Robolectric tests of the path from a category list through a video list to the player, driven by
 * clicks against the stub servers. Helpers open each screen with the intent the previous screen
 * started, then wait for the adapter its background task sets. Each test therefore runs the same
 * chain of screens that user taps would, and checks the shared AppState and FeaturedVideo values
 * passed along it.
 */
package com.draranix.bhojpuri_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.FeaturedVideo;
import com.draranix.bhojpuri_video.db.FavoriteStore;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CategoryVideoPlayerTest extends AppTest {

    /**
     * The RecyclerView's first child, whose children the tests treat as the list's rows.
     */
    static ViewGroup rows(View list) {
        return (ViewGroup) ((RecyclerView) list).getChildAt(0);
    }

    /** Home's "New Songs" category, opened as a tap on its image does. */
    static VideoListActivity openSongs() {
        // The first nextStarted drops whatever starting the main screen left pending, so the later
        // read returns the tap's intent.
        MainActivity main = MainScreenTest.startWithCategories();
        nextStarted();
        MainScreenTest.categories(main).getChildAt(0).findViewById(R.id.iv_category_image).performClick();
        return openList(nextStarted());
    }

    /**
     * Waits on the adapter, which VideoListTask sets on every run, even when it finds no videos.
     */
    static VideoListActivity openList(Intent intent) {
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        waitFor(() -> list.adapter != null);
        return list;
    }

    /**
     * RelatedVideosTask sets the adapter once the related list has loaded.
     */
    static YoutubePlayerActivity openPlayer(Intent intent) {
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, intent).setup().get();
        waitFor(() -> player.adapter != null);
        return player;
    }

    /**
     * Draining pending intents first means a null return shows that the tap started nothing.
     */
    static Intent tapVideo(VideoListActivity list, int position) {
        nextStarted();
        rows(list.videoList).getChildAt(position).performClick();
        return nextStarted();
    }

    /**
     * Name and extra joined and lowercased, so word checks ignore case.
     */
    static String words(Object video) {
        return (((VideoModel) video).getName() + " " + ((VideoModel) video).getExtra()).toLowerCase();
    }

    /**
     * True when a favorite row with that title exists.
     */
    static boolean stored(String title) {
        return new FavoriteStore(app()).queryByName(title).moveToFirst();
    }

    @Test
    public void anotherAppsCategoriesAreListedAndATapOpensTheirVideos() {
        MainActivity main = start(MainActivity.class);
        main.moreAppImage.performClick();
        nextStarted();
        // The third more-apps entry opens CategoryActivity for another app, whose config sets the
        // title and the API key checked below.
        MainScreenTest.moreApps(main).getChildAt(2).performClick();
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class, nextStarted()).setup().get();
        waitFor(() -> categories.categoryAdapter != null);
        assertEquals("Devotional Songs", ((TextView) categories.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("stub-key-52", AppState.apiKey);
        ViewGroup tiles = rows(categories.categoryList);
        assertEquals(3, tiles.getChildCount());
        assertEquals("Bhakti", ((TextView) tiles.getChildAt(1).findViewById(R.id.tv_category_name)).getText().toString());

        tiles.getChildAt(1).findViewById(R.id.tv_category_name).performClick();
        // Clicking a tile's name starts nothing; only its image opens the video list.
        assertNull("only the image opens", nextStarted());
        tiles.getChildAt(1).findViewById(R.id.iv_category_image).performClick();
        VideoListActivity list = openList(nextStarted());
        assertEquals("Bhakti", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(list.items.size() > 1);
        // Words are checked rather than exact titles.
        assertTrue(words(list.items.get(0)).contains("bhakti") && words(list.items.get(0)).contains("song"));
    }

    @Test
    public void offlineTheCategoryScreenShowsItsMessage() {
        // With no active network, NetworkUtil reports offline and CategoryActivity starts no task.
        setNetwork(false);
        CategoryActivity categories = start(CategoryActivity.class);
        assertEquals(View.VISIBLE, categories.findViewById(R.id.tv_msg).getVisibility());
        assertEquals(View.GONE, categories.categoryList.getVisibility());
    }

    @Test
    public void aCategoryListsItsVideosAndATapOpensThePlayer() {
        VideoListActivity list = openSongs();
        assertEquals("New Songs", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // One row is bound for each parsed item.
        assertEquals(list.items.size(), rows(list.videoList).getChildCount());
        VideoModel first = (VideoModel) list.items.get(0);
        assertTrue(words(first).contains("bhojpuri songs"));
        assertEquals(first.getName(), ((TextView) rows(list.videoList).getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // No interstitial is ready here, so the tap opens the player at once.
        Intent play = tapVideo(list, 1);
        VideoModel second = (VideoModel) list.items.get(1);
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(second.getId(), FeaturedVideo.videoId);
        assertEquals(second.getName(), AppState.videoTitle);
        assertEquals("https://www.youtube.com/watch?v=" + second.getId(), AppState.playingVideoLink);
    }

    @Test
    public void aCategoryWithNoMatchSaysSo() {
        VideoListActivity songs = openSongs();
        // VideoListTask reads searchText when it runs, so a list opened after this change searches
        // for these words and finds nothing.
        AppState.searchText = "no such words";
        VideoListActivity list = openList(new Intent(songs, VideoListActivity.class));
        assertEquals(0, list.items.size());
        assertEquals("Videos not found!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePlayerShowsTheVideoAndItsRelatedVideosAndOpensOne() {
        VideoListActivity list = openSongs();
        YoutubePlayerActivity player = openPlayer(tapVideo(list, 0));
        // In the test build the player view is a text view that shows the loaded id.
        assertEquals("Video " + FeaturedVideo.videoId, ((TextView) player.findViewById(R.id.player_view)).getText().toString());
        assertEquals(AppState.videoTitle, ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        // Five related videos, none of them the one playing.
        assertEquals(5, player.items.size());
        String playing = FeaturedVideo.videoId;
        for (Object related : player.items) {
            assertFalse(playing.equals(((VideoModel) related).getId()));
        }
        // A click on the player view reaches the fullscreen listener, which sets
        // AppState.fullscreen.
        player.findViewById(R.id.player_view).performClick();
        assertTrue("fullscreen reaches the listener", AppState.fullscreen);

        // Tapping a related row starts a new player for that video and finishes this one.
        rows(player.recommendedList).getChildAt(2).performClick();
        Intent next = nextStarted();
        assertEquals(YoutubePlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(((VideoModel) player.items.get(2)).getId(), FeaturedVideo.videoId);
        assertTrue(player.isFinishing());
    }

    @Test
    public void thePlayerAddsAndRemovesTheFavorite() {
        VideoListActivity list = openSongs();
        YoutubePlayerActivity player = openPlayer(tapVideo(list, 0));
        ImageView favorite = player.findViewById(R.id.iv_fav);
        assertEquals(R.drawable.ic_unlike, shadowOf(favorite.getDrawable()).getCreatedFromResId());
        favorite.performClick();
        assertTrue(stored(AppState.videoTitle));
        assertEquals(R.drawable.ic_like, shadowOf(favorite.getDrawable()).getCreatedFromResId());

        favorite.performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Remove from favorites?", shadowOf(ask).getMessage().toString());
        // No keeps the favorite stored.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // An always-true condition makes waitFor run the pending main-thread work once and return.
        waitFor(() -> true);
        assertTrue(stored(AppState.videoTitle));

        favorite.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertFalse(stored(AppState.videoTitle));
        assertEquals(R.drawable.ic_unlike, shadowOf(favorite.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withAnInterstitialReadyTheVideoOpensOnceTheAdCloses() {
        VideoListActivity list = openSongs();
        InterstitialAd ad = MainApplication.getInstance().interstitialAd;
        // With the interstitial filled, the tap only attaches PlayerAdListener and starts no
        // activity.
        ad.testFill();
        assertNull(tapVideo(list, 3));
        // Closing the ad starts the player with the tapped video's id.
        ad.testClose();
        assertEquals(YoutubePlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(((VideoModel) list.items.get(3)).getId(), FeaturedVideo.videoId);
    }
}
