// Stand-in for the video player's fullscreen listener (com.google.android.youtube.player.h).
package com.google.android.youtube.player;

public interface h {
    void a(boolean fullscreen);
}
