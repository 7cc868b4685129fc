/*
 * Runs a video search screen: the typed text is sent to a search API and the results fill a
 * RecyclerView, with native ads mixed into the same list. Each search or page move rebuilds
 * AppState.queryPrefix from the input text, the order field and, for paging, a page token, then
 * sets the shared AppState.pageNumber and starts a new SearchTask. The items list holds both
 * VideoModel rows and NativeExpressAdView objects, and two pairs of next and previous controls do
 * the same paging work. After the player closes, onResume refreshes the favourite checkboxes of
 * visible rows.
 */
package com.draranix.bhojpuri_video;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.config.SharedPrefsHelper;
import com.draranix.bhojpuri_video.config.YoutubeApiConfig;
import com.draranix.bhojpuri_video.db.FavoriteStore;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.draranix.bhojpuri_video.ui.VideoListAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity implements View.OnClickListener {

    CardView adCardView;
    /**
     * First index at which insertNativeAds puts an ad; later ads follow every ten positions.
     */
    int nativeAdCountValue = 0;
    private SharedPrefsHelper helper;
    VideoModel resultsHolder;
    RecyclerView videoList;
    private LinearLayoutManager layoutManager;
    VideoListAdapter videoAdapter;
    ProgressDialog progressDialog;

    float density;
    Button retryButton;
    private NestedScrollView scrollView;
    private Toolbar toolbar;
    /**
     * Results backing list; onResume reads it by adapter position, so its order has to match the
     * rows on screen.
     */
    List<Object> items = new ArrayList<>();
    /**
     * Page tokens appended after pageTokenParam: nextQuery for the next page, previousQuery for
     * the previous page.
     */
    String nextQuery = "";
    String previousQuery = "";
    /**
     * Sort value appended after the max-results part of every query built here; only relevance is
     * set in this class.
     */
    String order = "relevance";
    protected Handler handler;
    EditText searchInput;
    private ImageView backImage, searchImage;
    private Button cancelButton, searchButton;
    private LinearLayout nextLayout;
    LinearLayout previousLayout;
    TextView pageLabelTop, pageLabelBottom;
    LinearLayout topView, bottomView, scrollContainer;
    private LinearLayout nextLayout2;
    LinearLayout previousLayout2;
    private CheckBox favCheckBox;
    /**
     * Local favourites store opened in onCreate; checkFavorite queries it by video title.
     */
    private FavoriteStore favoritesDb;
    private FirebaseAnalytics analytics;

    /***
     * It checks for the videos added in favorite
     */

    private void checkFavorite(CheckBox favView, String title) {
        // The box is checked when the store returns at least one row for this title and cleared
        // when it returns none; the loop sets it again for each further row with no further
        // effect. Any exception is swallowed, which leaves the box as it was.
        try {
            Cursor res = favoritesDb.queryByName(title);
            if (res.moveToFirst()) {
                do {
                    Log.e("VIDEO_NAME", "name =>" + title);
                    favView.setChecked(true);

                } while (res.moveToNext());
            } else {
                favView.setChecked(false);
            }
            res.close();
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing when position is past the end of items; otherwise the entry there must be an ad
     * view, else a ClassCastException is thrown. A listener holding this activity and the position
     * is attached before any request.
     */
    void loadNativeAd(final int position) {
        if (position < items.size()) {
            Object item = items.get(position);
            if (item instanceof NativeExpressAdView) {
                NativeExpressAdView adView = (NativeExpressAdView) item;
                adView.setAdListener(new SearchAdListener(this, position));
                // A view with no ad size set is left unloaded and only logged.
                if (adView.getAdSize() != null) {
                    Log.e("TAG", "ads_load");
                    adView.loadAd(new AdRequest.Builder().build());
                } else {
                    Log.e("TAG", "****** not_load ******");
                }
            } else {
                throw new ClassCastException("Expected item at index " + position + " to be a Native Express ad.");
            }
        }
    }

    /**
     * Puts the retry button in place of the list and hides both page bars and the scroll
     * container.
     */
    final void hideResults() {
        videoList.setVisibility(View.INVISIBLE);
        retryButton.setVisibility(View.VISIBLE);
        topView.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        scrollContainer.setVisibility(View.GONE);
    }

    /**
     * Insert native ads to the list
     */

    final void insertNativeAds() {
        Log.e("size of updated list", "======> " + items.size());
        Log.e("size of native_count", "======> " + nativeAdCountValue);
        // Each insert grows the list by one and the bound is read again, so ads land at start,
        // start + 10 and so on up to the new size. With start 0 and 20 videos: inserts at 0 (size
        // 21), 10 (size 22) and 20 (size 23), then 30 is past 23 and the loop ends, leaving nine
        // videos between ads and two after the last.
        for (int i = nativeAdCountValue; i <= items.size(); i += 10) {
            NativeExpressAdView adView =
                    new NativeExpressAdView(this);
            items.add(i, adView);
        }
    }

    final void resetList() {
        // Posting puts the loader runnable on the list's message queue, so it runs after the
        // current pass rather than inside this call.
        videoList.post(new SearchAdLoader(this));
    }

    @Override
    public void onClick(View view) {
        if (view == retryButton) {
            // Retry empties the list before the network check, so it stays empty when there is no
            // network.
            items.clear();
            if (NetworkUtil.isNetworkAvailable(this)) {
                retryButton.setVisibility(View.GONE);
                videoList.setVisibility(View.VISIBLE);
                scrollContainer.setVisibility(View.GONE);
                InputMethodManager inputManager = (InputMethodManager) getApplicationContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden with the window token of the clicked view.
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // A fresh search always restarts at page 1, so the label is written with the
                // leading 0 directly.
                AppState.pageNumber = 1;
                pageLabelTop.setText("Page : 0" + AppState.pageNumber);
                pageLabelBottom.setText("Page : 0" + AppState.pageNumber);
                // This first-page query is built from the percent-encoded text in the input box,
                // ordered by the order field.
                AppState.queryPrefix = YoutubeApiConfig.searchBaseUrl + Uri.encode(searchInput.getText().toString()) +
                        YoutubeApiConfig.videoTypeParam + AppState.apiKey + YoutubeApiConfig.maxResultsParam + order;
                SearchTask task = new SearchTask(this);
                task.execute();
            } else {
                videoList.setVisibility(View.GONE);
                retryButton.setVisibility(View.VISIBLE);
            }

        } else if (view == searchImage) {
            // An empty box only shows a toast; the current list and page are left as they are.
            if (!searchInput.getText().toString().equals("")) {
                if (NetworkUtil.isNetworkAvailable(this)) {
                    items.clear();
                    videoList.setVisibility(View.GONE);
                    topView.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);
                    // Only the top previous control is disabled here, since page 1 has nothing
                    // before it.
                    previousLayout.setEnabled(false);
                    AppState.pageNumber = 1;
                    pageLabelTop.setText("Page : 0" + AppState.pageNumber);
                    pageLabelBottom.setText("Page : 0" + AppState.pageNumber);
                    InputMethodManager inputManager = (InputMethodManager) getApplicationContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    AppState.queryPrefix = YoutubeApiConfig.searchBaseUrl + Uri.encode(searchInput.getText().toString()) +
                            YoutubeApiConfig.videoTypeParam + AppState.apiKey + YoutubeApiConfig.maxResultsParam + order;
                    SearchTask task = new SearchTask(this);
                    task.execute();
                } else {
                    videoList.setVisibility(View.GONE);
                    retryButton.setVisibility(View.VISIBLE);
                }
            } else {
                Toast.makeText(getApplicationContext(), "Enter text first", Toast.LENGTH_SHORT).show();
            }
        } else if (view == nextLayout) {
            // The list is emptied before the text and network checks, so an empty box or no
            // network still leaves it empty.
            items.clear();
            if (!searchInput.getText().toString().equals("")) {
                if (NetworkUtil.isNetworkAvailable(this)) {
                    previousLayout.setEnabled(true);
                    previousLayout2.setEnabled(true);
                    videoList.setVisibility(View.GONE);
                    topView.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);
                    // The page count goes up before the request is built; the alternative config
                    // parts plus pageTokenParam and nextQuery ask for the following page.
                    AppState.pageNumber = AppState.pageNumber + 1;
                    AppState.queryPrefix = YoutubeApiConfig.searchBaseUrlAlt + Uri.encode(searchInput.getText().toString())
                            + YoutubeApiConfig.videoTypeParamAlt + AppState.apiKey + YoutubeApiConfig.maxResultsParamAlt + order + YoutubeApiConfig.pageTokenParam + nextQuery;
                    SearchTask task = new SearchTask(this);
                    task.execute();
                    // Single digits get a leading 0: page 5 shows Page : 05, while page 12 shows
                    // Page :12.
                    if (AppState.pageNumber < 10) {
                        pageLabelTop.setText("Page : 0" + AppState.pageNumber);
                        pageLabelBottom.setText("Page : 0" + AppState.pageNumber);
                    } else {
                        pageLabelTop.setText("Page :" + AppState.pageNumber);
                        pageLabelBottom.setText("Page :" + AppState.pageNumber);
                    }
                } else {
                    videoList.setVisibility(View.GONE);
                    retryButton.setVisibility(View.VISIBLE);
                }

            } else {
                Toast.makeText(this, "Enter text first", Toast.LENGTH_SHORT).show();
            }

        } else if (view == previousLayout) {
            // Nothing happens on page 1, so this control never takes pageNumber below 1.
            if (AppState.pageNumber != 1) {
                items.clear();
                if (NetworkUtil.isNetworkAvailable(this)) {
                    videoList.setVisibility(View.GONE);
                    topView.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);
                    // Same request form as next, but with previousQuery as the page token.
                    AppState.pageNumber = AppState.pageNumber - 1;
                    AppState.queryPrefix = YoutubeApiConfig.searchBaseUrlAlt + Uri.encode(searchInput.getText().toString()) +
                            YoutubeApiConfig.videoTypeParamAlt + AppState.apiKey + YoutubeApiConfig.maxResultsParamAlt + order + YoutubeApiConfig.pageTokenParam + previousQuery;
                    SearchTask task = new SearchTask(this);
                    task.execute();
                    if (AppState.pageNumber < 10) {
                        pageLabelTop.setText("Page : 0" + AppState.pageNumber);
                        pageLabelBottom.setText("Page : 0" + AppState.pageNumber);
                    } else {
                        pageLabelTop.setText("Page :" + AppState.pageNumber);
                        pageLabelBottom.setText("Page :" + AppState.pageNumber);
                    }
                } else {
                    videoList.setVisibility(View.GONE);
                    retryButton.setVisibility(View.VISIBLE);
                }
            }
        } else if (view == nextLayout2) {
            items.clear();
            if (!searchInput.getText().toString().equals("")) {
                if (NetworkUtil.isNetworkAvailable(this)) {
                    previousLayout2.setEnabled(true);
                    previousLayout.setEnabled(true);
                    videoList.setVisibility(View.GONE);
                    topView.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);
                    AppState.pageNumber = AppState.pageNumber + 1;
                    AppState.queryPrefix = YoutubeApiConfig.searchBaseUrlAlt + Uri.encode(searchInput.getText().toString())
                            + YoutubeApiConfig.videoTypeParamAlt + AppState.apiKey + YoutubeApiConfig.maxResultsParamAlt + order + YoutubeApiConfig.pageTokenParam + nextQuery;
                    SearchTask task = new SearchTask(this);
                    task.execute();
                    if (AppState.pageNumber < 10) {
                        pageLabelTop.setText("Page : 0" + AppState.pageNumber);
                        pageLabelBottom.setText("Page : 0" + AppState.pageNumber);
                    } else {
                        pageLabelTop.setText("Page :" + AppState.pageNumber);
                        pageLabelBottom.setText("Page :" + AppState.pageNumber);
                    }
                } else {
                    videoList.setVisibility(View.GONE);
                    retryButton.setVisibility(View.VISIBLE);
                }
            } else {
                Toast.makeText(this, "Enter text first", Toast.LENGTH_SHORT).show();
            }
        } else if (view == previousLayout2) {
            if (AppState.pageNumber != 1) {
                items.clear();
                if (NetworkUtil.isNetworkAvailable(this)) {
                    videoList.setVisibility(View.GONE);
                    topView.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);
                    AppState.pageNumber = AppState.pageNumber - 1;
                    AppState.queryPrefix = YoutubeApiConfig.searchBaseUrlAlt + Uri.encode(searchInput.getText().toString())
                            + YoutubeApiConfig.videoTypeParamAlt + AppState.apiKey + YoutubeApiConfig.maxResultsParamAlt + order + YoutubeApiConfig.pageTokenParam + previousQuery;
                    SearchTask task = new SearchTask(this);
                    task.execute();
                    if (AppState.pageNumber < 10) {
                        pageLabelTop.setText("Page : 0" + AppState.pageNumber);
                        pageLabelBottom.setText("Page : 0" + AppState.pageNumber);
                    } else {
                        pageLabelTop.setText("Page :" + AppState.pageNumber);
                        pageLabelBottom.setText("Page :" + AppState.pageNumber);
                    }
                } else {
                    videoList.setVisibility(View.GONE);
                    retryButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        analytics = FirebaseAnalytics.getInstance(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // The handler is created on the main thread here, so it posts work to that thread.
        handler = new Handler();
        helper = new SharedPrefsHelper();
        favoritesDb = new FavoriteStore(this);
        videoList = (RecyclerView) findViewById(R.id.rv_video);
        retryButton = (Button) findViewById(R.id.btn_retry);
        searchInput = (EditText) findViewById(R.id.et_searchable);
        backImage = (ImageView) findViewById(R.id.iv_back);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        searchButton = (Button) findViewById(R.id.btn_search);
        searchImage = (ImageView) findViewById(R.id.iv_search);
        nextLayout = (LinearLayout) findViewById(R.id.btn_next);
        previousLayout = (LinearLayout) findViewById(R.id.btn_previous);
        nextLayout2 = (LinearLayout) findViewById(R.id.btn_next1);
        previousLayout2 = (LinearLayout) findViewById(R.id.btn_previous1);
        topView = (LinearLayout) findViewById(R.id.ll_top_view);
        bottomView = (LinearLayout) findViewById(R.id.ll_bottom_view);
        pageLabelTop = (TextView) findViewById(R.id.tv_page);
        pageLabelBottom = (TextView) findViewById(R.id.tv_page1);
        scrollContainer = (LinearLayout) findViewById(R.id.ll_scrollview);
        scrollView = (NestedScrollView) findViewById(R.id.nv_view);

        // Each creation resets the shared page counter to 1 and shows it on both labels.
        AppState.pageNumber = 1;
        pageLabelTop.setText("Page : 0" + AppState.pageNumber);
        pageLabelBottom.setText("Page : 0" + AppState.pageNumber);
        retryButton.setOnClickListener(this);
        // Tells the RecyclerView that content changes do not alter its own size, so it can skip a
        // full relayout on updates.
        videoList.setHasFixedSize(true);
        searchImage.setOnClickListener(this);
        nextLayout.setOnClickListener(this);
        previousLayout.setOnClickListener(this);
        nextLayout2.setOnClickListener(this);
        previousLayout2.setOnClickListener(this);
        // Both page bars and the scroll container start hidden.
        topView.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        scrollContainer.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        videoList.setLayoutManager(layoutManager);
        videoList.setNestedScrollingEnabled(false);
        // Editor actions, clear and back use separate listener objects holding this activity; the
        // retry, search and paging controls all go through onClick.
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        cancelButton.setOnClickListener(new SearchClearClick(this));
        backImage.setOnClickListener(new SearchBackClick(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "****** onResume ******");
        // The flag is consumed once, so the refresh runs only on the first resume after it is set.
        // Each visible video row's checkbox is re-checked against that row's own title.
        if (AppState.playerClosed) {
            AppState.playerClosed = false;
            // Both bounds are adapter positions and the loop visits them inclusively.
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            int totalCount = layoutManager.findLastVisibleItemPosition();
            while (firstVisible <= totalCount) {
                try {
                    // Rows with no bound holder throw NullPointerException, which skips just that
                    // row; ad rows are skipped as they hold no video.
                    RecyclerView.ViewHolder holder = videoList.findViewHolderForAdapterPosition(firstVisible);
                    View itemView = holder.itemView;
                    favCheckBox = (CheckBox) itemView.findViewById(R.id.cb_fav_row);
                    if (items.get(firstVisible) instanceof VideoModel) {
                        checkFavorite(favCheckBox, ((VideoModel) items.get(firstVisible)).getName());
                    }
                } catch (NullPointerException e) {
                }
                firstVisible++;
            }
            try {
                // Rebinds every row after the checkbox pass; a null adapter throws
                // NullPointerException, which is ignored.
                videoAdapter.notifyDataSetChanged();
            } catch (NullPointerException e) {
            }
        }
    }
}
