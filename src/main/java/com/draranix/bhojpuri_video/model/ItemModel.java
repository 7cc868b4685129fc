/*
 * A read-only holder for a titled item with a link, a thumbnail and an id, set once in the
 * constructor in the order title, link, thumbnail, id.
 */
package com.draranix.bhojpuri_video.model;

public class ItemModel {
    String title;
    String link;
    String thumb;
    String id;

    public ItemModel(String title, String link, String thumb, String id) {
        this.title = title;
        this.link = link;
        this.thumb = thumb;
        this.id = id;

    }

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
