/*
 * Wraps a single ItemModel in a public field, which may be null.
 */
package com.draranix.bhojpuri_video.model;

public class ItemWrapper {
    public ItemModel item;

}
