/*
 * Retries the more-apps load on tap. With a network it shows the scroll view, hides the button and
 * runs a new MoreAppsLoadTask; without one it keeps the list hidden and the button shown.
 */
package com.draranix.bhojpuri_video.favorites;

import android.view.View;

import com.draranix.bhojpuri_video.NetworkUtil;

class MoreAppsRetryListener implements View.OnClickListener {
    final MoreAppsFragment fragment;

    MoreAppsRetryListener(MoreAppsFragment moreAppsFragment) {
        fragment = moreAppsFragment;
    }

    public void onClick(View view) {
        if (NetworkUtil.isNetworkAvailable(fragment.getActivity())) {
            fragment.scrollView.setVisibility(View.VISIBLE);
            fragment.retryButton.setVisibility(View.GONE);
            new MoreAppsLoadTask(fragment).execute(new String[0]);
            return;
        }
        fragment.scrollView.setVisibility(View.GONE);
        fragment.retryButton.setVisibility(View.VISIBLE);
    }
}
