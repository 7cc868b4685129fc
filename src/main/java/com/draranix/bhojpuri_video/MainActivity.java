/*
 * Runs the main screen: a toolbar, a side drawer list and one fragment container. onCreate binds
 * the views, sets the toolbar as action bar, sets up the drawer toggle and fills the drawer, then
 * picks the first screen through selectItem or a simulated drawer tap. selectItem maps a drawer
 * position either to a fragment swapped into the container (positions 0 to 2) or to a one-off
 * outside action for rating, sharing or mail (3 to 5). The shared MainApplication object holds the
 * interstitial ad: this class asks it to load one on resume and to show one when position 1 or 2
 * is chosen.
 */
package com.draranix.bhojpuri_video;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.favorites.FavoriteFragment;
import com.draranix.bhojpuri_video.favorites.HomeFragment;
import com.draranix.bhojpuri_video.favorites.MoreAppsFragment;
import com.draranix.bhojpuri_video.model.DrawerItem;
import com.draranix.bhojpuri_video.ui.DrawerAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private FirebaseAnalytics analytics;
    public TextView titleView;
    public ImageView searchImage;
    public ImageView deleteImage;
    public ImageView moreAppImage;
    private Toolbar toolbar;
    /**
     * True from onResume until onStop or onDestroy sets it back to false.
     */
    boolean resumed;
    private MenuItem menuItem;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private ListView drawerList;
    private DrawerAdapter drawerAdapter;
    private List<DrawerItem> drawerItems;
    LinearLayout mainLayout;

    /**
     * Toolbar titles indexed by drawer position; selectItem reads it only for positions 0 to 2,
     * the rows that open a fragment.
     */
    String[] titles = new String[]{"Funny Videos For Whatsapp", "More Videos", "My Favorite", "Share", "Contact Us"};

    /**
     * Set by each selectItem call for positions 0 to 2 to a newly built fragment, which is then
     * committed into the container.
     */
    public Fragment currentFragment = null;

    /**
     * The order of the six rows added here fixes the positions selectItem switches on: 0 Home, 1
     * More Videos, 2 My Favorite, 3 rate, 4 share, 5 contact. Moving or adding a row means
     * changing those cases and the titles array to match.
     */
    private void initDrawerMenu() {
        drawerItems = new ArrayList<>();
        drawerItems.add(new DrawerItem("Home", R.drawable.ic_home));
        drawerItems.add(new DrawerItem("More Videos", R.drawable.ic_video_player));
        drawerItems.add(new DrawerItem("My Favorite", R.drawable.ic_fav));
        drawerItems.add(new DrawerItem("Rate App", R.drawable.ic_side_menu_rate_us));
        drawerItems.add(new DrawerItem("Share App", R.drawable.ic_share_menu_side));
        drawerItems.add(new DrawerItem("Contact Us", R.drawable.ic_contact));

        drawerAdapter = new DrawerAdapter(this, R.layout.drawer_menu_layout, drawerItems);
        drawerList.setAdapter(drawerAdapter);
        // Row taps go to a listener object built with this activity.
        drawerList.setOnItemClickListener(new MainItemClickListener(this));

        int actionBarHeight = 0;
        // On API 11 and later the platform actionBarSize attribute is read, below that the app's
        // own attribute; the value is taken in pixels with -1 as fallback, and the array is
        // recycled once read.
        TypedArray styledAttributes = this.obtainStyledAttributes(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                        ? new int[]{
                        android.R.attr.actionBarSize
                }
                        : new int[]{
                        R.attr.actionBarSize
                }
        );
        actionBarHeight = styledAttributes.getDimensionPixelSize(0, -1);
        styledAttributes.recycle();

    }

    /**
     * Called from onCreate after setSupportActionBar, so every getSupportActionBar() call here
     * edits the toolbar.
     */
    private void setupDrawer() {
        getSupportActionBar().setTitle("");
        // A scrim colour of 0 is fully transparent, so content behind the open drawer is not
        // dimmed.
        drawerLayout.setScrimColor(0);
        drawerToggle = new MainDrawerToggle(this, this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.setDrawerListener(drawerToggle);
        // syncState matches the toggle icon to the drawer's current open or closed state; the
        // drawable set below then takes the place of the default up indicator.
        drawerToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_header_side_menu);
    }


    /**
     * Marks drawer row 1 through a simulated click, which runs the list's click listener, then
     * puts a new MoreAppsFragment into the container directly.
     */
    final void showMoreVideos() {
        titleView.setText("More Videos");
        drawerList.performItemClick(drawerList, 1, drawerList.getItemIdAtPosition(1));
        MoreAppsFragment fragment;

        fragment = new MoreAppsFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.containerView, fragment).commit();
    }

    /**
     * Sends plain text holding the app titles and a store link built from this package name; if
     * nothing can receive it, startActivity throws and the caller in selectItem catches it.
     */
    private void shareApp() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, AppState.appTitle);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Its awesome,Check out this app! \n\n" + AppState.title + "\n\n Download it for free at \n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    /**
     * Positions 0 to 2 set a fragment and title and then reach the shared tail, which commits the
     * fragment, checks the row and closes the drawer. Positions 3 to 5 start an outside activity
     * and return early, so the checked row and the shown fragment stay as they were.
     */
    public void selectItem(int position) {

        switch (position) {
            case 0:
                // Shared app info is set up again before the Home fragment is built.
                AppState.initAppInfo();
                currentFragment = new HomeFragment();
                titleView.setText(titles[position]);
                break;
                case 1:
                currentFragment = new MoreAppsFragment();
                titleView.setText(titles[position]);
                // showInterstitial displays a loaded ad at once and returns true; only in that
                // case is a listener holding this activity attached to the shown ad.
                if (MainApplication.getInstance().showInterstitial()) {
                    MainApplication.getInstance().interstitialAd.setAdListener(new MainAdListener(this));
                }
                break;
            case 2:
                currentFragment = new FavoriteFragment();
                titleView.setText(titles[position]);
                if (MainApplication.getInstance().showInterstitial()) {
                    MainApplication.getInstance().interstitialAd.setAdListener(new MainBackAdListener(this));
                }
                break;

            // If no activity handles the store URL, a toast says so.
            case 3: //rate
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppState.storeUrl)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "No app found to open the store", Toast.LENGTH_LONG).show();
                }
                return;
            case 4: //share
                // Any exception from shareApp, such as no app to receive the text, is printed and
                // the screen stays as it is.
                try {
                    shareApp();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 5: //contact
                // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps; recipient
                // and subject travel as extras.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                // resolveActivity returns null when no app can take the intent, in which case
                // nothing is started and the drawer is still closed.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                drawerLayout.closeDrawer(Gravity.START);

                return;
        }

        if (menuItem != null) {
            if (titleView.getText().equals("Draw Birds") || titleView.getText().equals("My Favorite")) {
                menuItem.setVisible(true);
            } else if (titleView.getText().equals("More Videos")) {
                menuItem.setVisible(false);
            }
        }
        if (currentFragment != null) {
            // commit() schedules the replacement, so the fragment swap happens on a later pass of
            // the main thread, not inside this call.
            getSupportFragmentManager().beginTransaction().replace(R.id.containerView, currentFragment).commit();
        } else {
            Toast.makeText(getApplicationContext(), "Something not right...", Toast.LENGTH_LONG).show();
        }
        // Marks the chosen row in the list and then closes the drawer from the start side.
        drawerList.setItemChecked(position, true);
        drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        analytics = FirebaseAnalytics.getInstance(this);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer);
        mainLayout = (LinearLayout) findViewById(R.id.ll_Main);
        deleteImage = (ImageView) findViewById(R.id.img_delete);
        drawerList = (ListView) findViewById(R.id.left_drawer);
        searchImage = (ImageView) findViewById(R.id.iv_search);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Must come before setupDrawer, which works on the support action bar this installs.
        setSupportActionBar(toolbar);
        titleView = (TextView) toolbar.findViewById(R.id.tv_title);
        moreAppImage = (ImageView) toolbar.findViewById(R.id.img_more_app);
        moreAppImage.setOnClickListener(new MainMenuClick(this));



        // Both setup steps must run before the start-up branch below, because the simulated click
        // at position 2 needs the adapter and click listener already in place.
        setupDrawer();
        initDrawerMenu();

        // On a fresh start with no extras, Home is shown. With extras, only Page = "MyFav"
        // triggers a click on drawer position 2, My Favorite. Any other value shows no fragment
        // from this method.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                selectItem(0);
            } else {
                String val = extras.getString("Page");
                if (val.equals("MyFav")) {
                    drawerList.performItemClick(drawerList, 2, drawerList.getItemIdAtPosition(2));
                }
            }
        } else {
            // After a restore, Home is selected again and its new fragment replaces whatever the
            // container holds.
            selectItem(0);
        }



        // The search icon gets its own click object built with this activity.
        searchImage.setOnClickListener(new SearchOpenClick(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;

        // Loads only when no ad is ready, because loadInterstitial builds a new ad object and
        // would drop one that is already loaded.
        if (!MainApplication.getInstance().isInterstitialReady()) {
            MainApplication.getInstance().loadInterstitial();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }
}
