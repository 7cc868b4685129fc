package com.draranix.bhojpuri_video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draranix.bhojpuri_video.config.AdStore;
import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.SharedPrefsHelper;
import com.draranix.bhojpuri_video.db.DatabaseCopier;

import java.io.IOException;
import java.io.InputStream;

/**
 * Launcher: copies the favorites database on the first start, lists the own ads while online and
 * leads on to the full-screen ad or the main screen.
 */
public class SplashHomeActivity extends Activity implements View.OnClickListener {

    /**
     * The Cartoon.sql asset, read by DatabaseCopier.
     */
    public static InputStream databaseInput;
    View contentView;
    SharedPrefsHelper prefs;
    View loadingView;
    View onlineView;
    View offlineView;
    RecyclerView adList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_home);
        // Stored in AppState for other screens.
        AppState.displayWidth = getResources().getDisplayMetrics().widthPixels;
        AppState.displayHeight = getResources().getDisplayMetrics().heightPixels;
        // The copy runs once: afterwards the database file exists and keeps the favorites.
        if (!getDatabasePath("Cartoon.sql").exists()) {
            try {
                // DatabaseCopier reads this stream, so it must be set before copyDatabase runs.
                databaseInput = getAssets().open("Cartoon.sql");
                DatabaseCopier.copyDatabase();
            } catch (IOException e) {
                // A failed copy is only logged. If no file was written, the check above tries
                // again on the next start.
                e.printStackTrace();
            }
        }
        prefs = new SharedPrefsHelper();
        contentView = findViewById(R.id.ll_splash_root);
        loadingView = findViewById(R.id.pb_loading);
        onlineView = findViewById(R.id.ll_online);
        offlineView = findViewById(R.id.tv_offline);
        adList = (RecyclerView) findViewById(R.id.rv_ads);
        adList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        findViewById(R.id.btn_start).setOnClickListener(this);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new SplashLayoutListener(this));
    }

    /**
     * Start: the full-screen ad when own ads are known, else the main screen.
     */
    @Override
    public void onClick(View view) {
        // ads stays empty until AdFetchTask fills it, so a tap before the fetch ends goes straight
        // to the main screen. This check also keeps FullScreenAdActivity from dividing by an empty
        // list's size.
        Class<?> next = AdStore.ads.isEmpty() ? MainActivity.class : FullScreenAdActivity.class;
        startActivity(new Intent(this, next));
        // Finishing keeps Back on the next screen from returning here.
        finish();
    }
}
