/*
 * When an animation this listener watches ends, it starts the activity's slideAnimation on adView
 * again. If the listener is set on slideAnimation itself, the ad keeps sliding in a loop.
 */
package com.draranix.bhojpuri_video;

import android.view.animation.Animation;

class AdSlideAnimationListener implements Animation.AnimationListener {
    final FullScreenAdActivity activity;

    AdSlideAnimationListener(FullScreenAdActivity fullScreenAdActivity) {
        this.activity = fullScreenAdActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.adView.startAnimation(this.activity.slideAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
