// Stand-in for the support library's activity base (android.support.v7.a.ag), on the framework Activity.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.b.FragmentManager;
import android.support.v7.widget.Toolbar;

public class ag extends Activity {

    /** Uses the toolbar as the action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar. */
    public ActionBar g() {
        return new ActionBar(getActionBar());
    }

    /** The fragment manager. */
    public FragmentManager f() {
        return new FragmentManager(getFragmentManager());
    }
}
