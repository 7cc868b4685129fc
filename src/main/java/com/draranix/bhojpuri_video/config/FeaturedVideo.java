/*
 * Holds in a static field the id of the video the player opens.
 */
package com.draranix.bhojpuri_video.config;

public class FeaturedVideo {

    public static String videoId= "_oEA18Y8gM0";
}
