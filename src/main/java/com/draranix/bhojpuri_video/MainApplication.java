/*
 * Sets up process-wide services once, before any activity: it stores itself in a static field,
 * starts the push notification library, makes an image cache folder, starts loading an
 * interstitial ad and configures the image loader's disk cache. Activities reach it through
 * getInstance() and share its single interstitial through three methods: isInterstitialReady to
 * test, loadInterstitial to fetch a new one and showInterstitial to display it. Each load replaces
 * the ad held in the public field.
 */
package com.draranix.bhojpuri_video;

import android.app.Application;

import com.draranix.bhojpuri_video.config.SharedPrefsHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.onesignal.OneSignal;

import java.io.File;

public class MainApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null until the Application has been created.
     */
    private static MainApplication instance;
    private SharedPrefsHelper settings;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;

    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * Builds a new ad object and request on every call, replacing any earlier ad even if it had
     * loaded; loading finishes asynchronously, and any exception thrown while building is caught
     * and ignored.
     */
    public void loadInterstitial() {
        try {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.interstitial_full_screen));
            // The emulator and each listed device id are registered as test devices, so those
            // devices are served test ads.
            adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("67AB57C48914D48B9DD9A648596B730D")
                    .addTestDevice("3742DB79966D167EF7E823B135B64FDD")
                    .addTestDevice("7472D79DCB3FA89D6A7E81E8531804DA")
                    .addTestDevice("AE105BD184749361A85E57D77C60BA43")
                    .addTestDevice("73D65CA5FDC1BBF213A0888857C3BFDC")
                    .addTestDevice("86D815AAA17A988295AAEDD44C233C36")
                    .addTestDevice("EC03551956129E69D2C90166A005ECBE")
                    .addTestDevice("3ADD92C114D38ABA7E97088B4A82E8C9")
                    .addTestDevice("EC2076EE7F44D56594D251B96C936EB3")
                    .addTestDevice("8A9F02BC1EDB4C5EBE1D0C21ADC07C48")
                    .addTestDevice("079C7040A520BDE15B1D2D3F5E0FAF82")
                    .build();
            interstitialAd.loadAd(adRequest);
        } catch (Exception e) {
        }
    }

    /**
     * Returns true only when the held ad had loaded and show() was called; a null ad throws inside
     * the try and yields false, as does any other exception.
     */
    public boolean showInterstitial() {
        try {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Gives true only when the held ad reports loaded; a null field throws inside the try and ends
     * in false.
     */
    public boolean isInterstitialReady() {
        try {
            if (!interstitialAd.isLoaded() || interstitialAd == null) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        settings = new SharedPrefsHelper();
        // Push notifications start here with an open handler built with this Application, and the
        // device is unsubscribed when the user turns notifications off.
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new StartupCallback(this))
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // A single folder is made under the app cache directory when it does not yet exist.
        File cacheDir = new File(getCacheDir(), "imgcachedir");
        if (!cacheDir.exists()) {
            cacheDir.mkdir();
        }

        loadInterstitial();

        // 104857600 bytes is 100 x 1024 x 1024, a 100 MB disk cache, capped at 100 files; images
        // written to disk are limited to 480 by 800 pixels with no extra bitmap processor. The
        // loader must be initialised once before use, which this start-up step does.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .diskCacheExtraOptions(480, 800, null)
                .diskCacheSize(104857600)
                .diskCacheFileCount(100)
                .build();
        ImageLoader.getInstance().init(config);

    }
}
