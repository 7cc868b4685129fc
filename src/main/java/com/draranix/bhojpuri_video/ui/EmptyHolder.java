/*
 * An empty package-private class with no fields or methods.
 */
package com.draranix.bhojpuri_video.ui;

class EmptyHolder {
}
