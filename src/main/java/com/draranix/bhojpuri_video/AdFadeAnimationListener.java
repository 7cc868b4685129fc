/*
 * When an animation this listener watches ends, it starts the activity's fadeAnimation on fadeView
 * again. If the listener is set on fadeAnimation itself, the fade repeats without end.
 */
package com.draranix.bhojpuri_video;

import android.view.animation.Animation;

class AdFadeAnimationListener implements Animation.AnimationListener {
    final FullScreenAdActivity activity;

    AdFadeAnimationListener(FullScreenAdActivity fullScreenAdActivity) {
        this.activity = fullScreenAdActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.fadeView.startAnimation(this.activity.fadeAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
