// Stand-in for the support library's fragment base (android.support.v4.b.v), on the framework Fragment.
package android.support.v4.b;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class v extends Fragment {

    /** Creates the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The fragment is resumed. */
    public void o() {
    }

    /** The fragment is paused. */
    public void d() {
    }

    /** The fragment is stopped. */
    public void q() {
    }

    /** The host activity. */
    public final Activity g() {
        return getActivity();
    }

    /** Starts an activity. */
    public void a(Intent intent) {
        startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        o();
    }

    @Override
    public final void onPause() {
        super.onPause();
        d();
    }

    @Override
    public final void onStop() {
        super.onStop();
        q();
    }
}
