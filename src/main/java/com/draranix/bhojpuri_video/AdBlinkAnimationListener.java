/*
 * When an animation this listener watches ends, it starts the activity's blinkAnimation on adView
 * again. If the listener is set on blinkAnimation itself, this makes the ad blink in an endless
 * loop.
 */
package com.draranix.bhojpuri_video;

import android.view.animation.Animation;

class AdBlinkAnimationListener implements Animation.AnimationListener {
    final FullScreenAdActivity activity;

    AdBlinkAnimationListener(FullScreenAdActivity fullScreenAdActivity) {
        this.activity = fullScreenAdActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.adView.startAnimation(this.activity.blinkAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
