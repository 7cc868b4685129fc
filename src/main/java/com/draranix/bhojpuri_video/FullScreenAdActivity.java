/*
 * Picks the next own ad from the shared AdStore rotation, shows its name and thumbnail, and
 * animates the image and the Install button. A click on the image or on Install opens the ad's
 * link, while Close opens MainActivity and finishes. AdStore.ads must hold at least one ad before
 * this starts, because both index lines divide by its size; SplashHomeActivity starts it only when
 * the list is not empty.
 */
package com.draranix.bhojpuri_video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.draranix.bhojpuri_video.config.AdStore;
import com.draranix.bhojpuri_video.model.AdModel;
import com.squareup.picasso.Picasso;

/**
 * Shows the next own ad over the whole screen; Install opens its link and Close goes on to the
 * main screen.
 */
public class FullScreenAdActivity extends Activity implements View.OnClickListener {
    View adView;
    View fadeView;
    Animation blinkAnimation;
    Animation fadeAnimation;
    Animation slideAnimation;
    AdModel ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_ad);
        // Each opening shows the next ad, wrapping round to the first.
        ad = AdStore.ads.get(AdStore.adCount % AdStore.ads.size());
        // Example: with 3 ads and adCount 2, the ad at index 2 shows and adCount wraps to 0, so
        // the next opening shows the first ad.
        AdStore.adCount = (AdStore.adCount + 1) % AdStore.ads.size();
        adView = findViewById(R.id.iv_full_ad);
        fadeView = findViewById(R.id.btn_install);
        ((TextView) findViewById(R.id.tv_ad_name)).setText(ad.getName());
        // The progress drawable stands in until the thumbnail has loaded.
        Picasso.with(this).load(ad.getThumbImage()).placeholder(R.drawable.progress_animation).into((ImageView) adView);
        adView.setOnClickListener(this);
        fadeView.setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);

        // The slide and the blink take turns on the image; the fade loops on Install.
        slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1, Animation.RELATIVE_TO_PARENT, 0, 0, 0, 0, 0);
        // The slide starts one parent width to the left and ends in place after 700 ms.
        slideAnimation.setDuration(700);
        slideAnimation.setAnimationListener(new AdBlinkAnimationListener(this));
        blinkAnimation = new AlphaAnimation(1, 0.3f);
        blinkAnimation.setDuration(300);
        // Three repeats in REVERSE mode dim the image to 0.3 and restore it in turn, four 300 ms
        // passes in all.
        blinkAnimation.setRepeatCount(3);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setAnimationListener(new AdSlideAnimationListener(this));
        fadeAnimation = new AlphaAnimation(1, 0.4f);
        fadeAnimation.setDuration(800);
        fadeAnimation.setAnimationListener(new AdFadeAnimationListener(this));
        adView.startAnimation(slideAnimation);
        // Both animations start together, on different views.
        fadeView.startAnimation(fadeAnimation);
    }

    @Override
    public void onClick(View view) {
        // Only btn_close is checked, so the image and Install both fall through to opening the
        // link.
        if (view.getId() == R.id.btn_close) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getAppLink())));
        }
    }
}
