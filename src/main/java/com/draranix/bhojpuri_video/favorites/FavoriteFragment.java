/*
 * Shows the stored favorite videos as a vertical list and lets the user play one, remove one, or
 * clear them all. onCreateView builds the views and hooks up the activity's delete icon. onResume
 * calls loadFavorites, which opens a fresh store and cursor, turns each row into a VideoModel, and
 * attaches a VideoAdapter with FavoriteItemClickListener. Removal goes through small listener
 * classes that call back into database, updateLikeIcons and loadFavorites, with
 * AppState.favoriteDirty deciding whether the remove prompt appears. The package-private fields
 * are read directly by those listeners.
 */
package com.draranix.bhojpuri_video.favorites;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draranix.bhojpuri_video.MainActivity;
import com.draranix.bhojpuri_video.R;
import com.draranix.bhojpuri_video.config.AppState;
import com.draranix.bhojpuri_video.db.FavoriteStore;
import com.draranix.bhojpuri_video.model.VideoModel;
import com.draranix.bhojpuri_video.ui.VideoAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class FavoriteFragment extends Fragment {

    /**
     * Replaced on every loadFavorites call, and null until the first onResume.
     */
    FavoriteStore database;
    Cursor cursor;
    RecyclerView recyclerView;
    TextView emptyMessage;
    private LinearLayoutManager layoutManager;
    /**
     * Holds VideoModel objects in adapter row order. FavoriteItemClickListener looks items up here
     * by the row position it is given.
     */
    ArrayList<Object> items = new ArrayList<>();
    private VideoAdapter adapter;
    private float density;
    private String videoName;
    private String link;
    private String thumbUrl;
    private String id;
    private int position = 0;
    private FirebaseAnalytics analytics;
    public FavoriteFragment() {
    }

    /**
     * Builds the view only; rows are not loaded here but in loadFavorites, called from onResume().
     */
    @Override
    public View onCreateView(final LayoutInflater rIfFragment, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves it to the fragment host to add the view to the
        // container.
        View rootView = rIfFragment.inflate(R.layout.fragment_my_favorite, container,
                false);
        analytics = FirebaseAnalytics.getInstance(getActivity());
       recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_fav);
        emptyMessage = (TextView) rootView.findViewById(R.id.tv_msg);
        ((MainActivity) getActivity()).titleView.setText("My Favorite");
        ((MainActivity) getActivity()).moreAppImage.setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).searchImage.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // setMargins takes raw pixels, so the top gap is 5 pixels whatever the screen density.
        params.setMargins(0, 5, 0, 0);
        recyclerView.setLayoutParams(params);
        recyclerView.setLayoutManager(layoutManager);
        density = getActivity().getResources().getDisplayMetrics().density;
        ((MainActivity) getActivity()).deleteImage.setOnClickListener(new ClearAllClickListener(this));
        return rootView;
    }

    public void loadFavorites() {
        // Cleared first so that each reload does not add duplicate rows.
        items.clear();
        // A new store and cursor are made on every reload; the cursor is kept because
        // ClearAllClickListener reads it later, and the previous one is closed.
        if (cursor != null) {
            cursor.close();
        }
        database = new FavoriteStore(getActivity());
        cursor = database.getAllFavorites();
        // moveToFirst returns false on an empty cursor. In that case the delete icon is also
        // hidden, so clear-all is not offered when there is nothing to clear.
        if (!cursor.moveToFirst() || cursor.getCount() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyMessage.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).deleteImage.setVisibility(View.GONE);

        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyMessage.setVisibility(View.GONE);
            ((MainActivity) getActivity()).deleteImage.setVisibility(View.VISIBLE);
            if (cursor.moveToFirst()) {
                do {
                    // Reads columns by index, assuming the store returns name, link, thumbnail and
                    // id in that order.
                    videoName = cursor.getString(0);
                    link = cursor.getString(1);
                    thumbUrl = cursor.getString(2);
                    id = cursor.getString(3);

                    Log.e("TAG", "name :" + videoName);
                    Log.e("TAG", "link :" + link);
                    Log.e("TAG", "thumb_url :" + thumbUrl);
                    Log.e("TAG", "id :" + id);

                    // The VideoModel constructor takes thumbnail, name, id, link, extra, which is
                    // a different order from the cursor columns. The extra value is always empty
                    // here.
                    VideoModel itemModel = new VideoModel(thumbUrl, videoName, id, link, "");
                    items.add(itemModel);

                } while (cursor.moveToNext());
            }

            // A new adapter is built on every reload. The row listener is attached right after it,
            // so every adapter the list uses has one.
            adapter = new VideoAdapter(getActivity(), items);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setRowListener(new FavoriteItemClickListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means changes made on other screens show up when the user returns.
        loadFavorites();
    }

    /**
     * Called with the video name as the key. If the store still has a matching row, the like icon
     * is shown again. If it has none, the icons stay as they are. Any exception is swallowed and
     * leaves the icons unchanged. The local cursor hides the field of the same name and is closed
     * here.
     */
    void updateLikeIcons(ImageView likeImage, ImageView unlikeImage, String videoId) {

        try {

            Cursor cursor = database.queryByName(videoId);
            if(cursor.moveToFirst()) {
                do {
                    likeImage.setVisibility(View.VISIBLE);
                    unlikeImage.setVisibility(View.GONE);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        catch (Exception ex) {

        }


    }


    /**
     * Does nothing unless favoriteDirty is set. The prompt cannot be dismissed by tapping outside
     * it, so one of its two buttons always runs and resets the flag. Yes removes the favorite and
     * reloads, and No restores the icons.
     */
    void confirmRemoveFavorite(ImageView likeImage, ImageView unlikeImage, String videoId, int position) {

        if (AppState.favoriteDirty) {

            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setMessage("Are you sure you want to Remove from Favorite List ?")
                    .setCancelable(false)

                    .setPositiveButton("Yes",
                            new UnlikeConfirmListener(this, videoId))


                    .setNegativeButton("No",
                            new UnlikeCancelListener(this, likeImage, unlikeImage, videoId));

            dialog.create().show();
        }
    }
}
