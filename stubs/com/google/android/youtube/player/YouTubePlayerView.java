// Stand-in for the video player API's YouTubePlayerView, acting as its own player. It plays nothing: a plain view
// that shows which video id it was given; a tap switches fullscreen on and off and tells the listener.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer {
    private OnFullscreenListener fullscreenListener;
    private boolean fullscreen;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            fullscreen = !fullscreen;
            if (fullscreenListener != null) {
                fullscreenListener.onFullscreen(fullscreen);
            }
        });
    }

    @Override
    public void loadVideo(String videoId) {
        setText("Video " + videoId);
    }

    @Override
    public void setOnFullscreenListener(OnFullscreenListener listener) {
        fullscreenListener = listener;
    }
}
