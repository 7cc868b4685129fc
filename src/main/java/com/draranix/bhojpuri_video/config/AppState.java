/*
 * Keeps app-wide mutable state in static fields that any class reads and writes directly, with no
 * synchronization and no reset apart from initAppInfo. Values last as long as the process. The
 * title, store link and ads config address stay empty strings until initAppInfo runs, so it has to
 * be called before they are read. In the favorites screens, favoriteDirty is the one flag passed
 * between the row click listener, FavoriteFragment and the two remove-dialog listeners.
 */
package com.draranix.bhojpuri_video.config;

import com.google.android.youtube.player.YouTubePlayer;

public class AppState {

    public static String lastSearch;
    public static YouTubePlayer player;
    public static int displayWidth;
    public static int displayHeight;
    public static String categoryTitle       = "date";
    public static String queryPrefix   = "";
    public static int columnCount            = 1;
    public static int pageNumber             = 1;
    public static boolean adsEnabled         = false;
    /**
     * FavoriteItemClickListener sets this to true when a like icon is tapped, and
     * confirmRemoveFavorite only shows its prompt while it is true. Both dialog buttons reset it
     * to false.
     */
    public static boolean favoriteDirty      = false;
    public static boolean playerClosed       = false;
    public static String searchText          = "";
    public static String playingVideoLink    = "";
    public static String sortMode            = "";
    public static String channelId           = "";
    public static String title               = "";
    public static String storeUrl            = "";
    public static boolean fullscreen         = false;
    public static String videoThumbUrl       = "";
    public static String videoTitle          = "";
    public static String videoLink          = "";
    public static String videoId             = "";
    public static Boolean favoriteFlag       = false;
    public static String sortKeyCounter      = "counter";
    public static String appTitle            = "";
    public static int drawerPosition         = 0;
    public static String apiKey              = "";
    public static String nextPageToken       = "";
    public static boolean isLoading          = false;
    public static boolean isPlaying          = false;
    public static int selectedIndex          = 0;
    public static String cacheKey            = "";
    public static String cacheValue          = "";
    public static String cacheUrl            = "";

    /**
     * Sets the fixed app identity values and resets the page token, so a new search starts from
     * the first page.
     */
    public static void initAppInfo() {
        AppState.nextPageToken = "";
        AppState.appTitle = "Bhojpuri Video";
        // Overwrites the ads config address with the same value it starts with, which restores it
        // if anything else assigned it in between.
        YoutubeApiConfig.adsConfigUrl = "http://admin.videostudio.example/art_work/api/YoutubeApplications/37";
        AppState.storeUrl = "https://play.google.com/store/apps/details?id=com.draranix.bhojpuri_video";
        // Copies appTitle, so this line must stay after the assignment that sets appTitle.
        AppState.title = AppState.appTitle;
    }
}
