// Stand-in for the video player (com.google.android.youtube.player.g). It plays nothing: a plain view that shows
// which video id it was given; a tap switches fullscreen on and off and tells the listener.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class g extends TextView {
    private h fullscreenListener;
    private boolean fullscreen;

    public g(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            fullscreen = !fullscreen;
            if (fullscreenListener != null) {
                fullscreenListener.a(fullscreen);
            }
        });
    }

    /** Loads a video. */
    public void a(String videoId) {
        setText("Video " + videoId);
    }

    /** Sets the fullscreen listener. */
    public void a(h listener) {
        fullscreenListener = listener;
    }
}
