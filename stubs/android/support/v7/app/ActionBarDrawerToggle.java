// Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the drawer.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final String openText;
    private final String closeText;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openText, int closeText) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openText = activity.getString(openText);
        this.closeText = activity.getString(closeText);
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    /** Syncs the navigation button with the drawer. */
    public void syncState() {
        toolbar.setNavigationContentDescription(drawerLayout.isDrawerOpen(Gravity.START) ? closeText : openText);
    }

    @Override
    public void onDrawerOpened(View drawer) {
    }

    @Override
    public void onDrawerClosed(View drawer) {
    }

    @Override
    public void onDrawerSlide(View drawer, float offset) {
        syncState();
    }
}
