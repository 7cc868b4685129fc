/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.draranix.bhojpuri_video.favorites;

class EmptyMarker {
}
