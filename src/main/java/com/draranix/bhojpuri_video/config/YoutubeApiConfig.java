/*
 * Holds the fragments that are joined into YouTube Data API search URLs. Each fragment ends with a
 * parameter name waiting for its value, so a request reads: base plus query, then the type
 * fragment plus API key, then the results fragment plus sort order, and optionally the page-token
 * fragment plus a token. The "Alt" fields carry the same text as the main ones.
 */
package com.draranix.bhojpuri_video.config;

public class YoutubeApiConfig {

    public static String searchBaseUrl              = "https://www.googleapis.com/youtube/v3/search?part=snippet&q=";
    public static String videoTypeParam             = "&type=video&key=";
    public static String maxResultsParam            = "&maxResults=50&order=";
    public static String searchBaseUrlAlt           = "https://www.googleapis.com/youtube/v3/search?part=snippet&q=";
    public static String videoTypeParamAlt          = "&type=video&key=";
    public static String maxResultsParamAlt         = "&maxResults=50&order=";
    public static String pageTokenParam             = "&pageToken=";
    /**
     * AppState.initAppInfo assigns this same value again.
     */
    public static String adsConfigUrl               ="http://admin.videostudio.example/art_work/api/YoutubeApplications/37";
}
