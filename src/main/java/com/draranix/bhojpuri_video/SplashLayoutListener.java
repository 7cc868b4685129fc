/*
 * Waits for the splash screen's first layout pass, then stores half the measured content height
 * under item_size. If the network is available it shows the online view and starts AdFetchTask,
 * and otherwise it shows the offline view.
 */
package com.draranix.bhojpuri_video;

import android.os.Build;
import android.view.ViewTreeObserver;

class SplashLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener
{

    final SplashHomeActivity activity;

    SplashLayoutListener(SplashHomeActivity splashhomeactivity)
    {
        super();
        activity = splashhomeactivity;
    }

    @Override
    public void onGlobalLayout()
    {
        // Below API 16 nothing runs and the listener stays attached.
        if(Build.VERSION.SDK_INT >= 16)
        {
            activity.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // A content height of 1920 pixels stores 960.
            activity.prefs.saveInt(activity, "item_size", activity.contentView.getMeasuredHeight() / 2);
            if(NetworkUtil.isNetworkAvailable(activity))
            {
                activity.loadingView.setVisibility(4);
                activity.onlineView.setVisibility(0);
                activity.offlineView.setVisibility(8);
                (new AdFetchTask(activity)).execute(new String[0]);
            } else
            {
                activity.onlineView.setVisibility(8);
                activity.offlineView.setVisibility(0);
            }
        }
    }
}
