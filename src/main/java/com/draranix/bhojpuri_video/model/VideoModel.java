/*
 * A video row with thumbnail, name, id, link and an extra string. It is set only in the
 * constructor, and there are no setters to change it afterwards.
 */
package com.draranix.bhojpuri_video.model;

public class VideoModel {
    String thumb;
    String name;
    String id;
    String link;
    String extra;


    /**
     * The argument order is thumbnail, name, id, link, extra, so callers reading database columns
     * in another order must reorder them.
     */
    public VideoModel(final String thumb, final String name, final String id, final String link, String extra) {

        this.thumb = thumb;
        this.name = name;
        this.id = id;
        this.link = link;
        this.extra = extra;


    }

    public String getLink() {
        return link;
    }


    public String getExtra() {
        return extra;
    }

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }
}
