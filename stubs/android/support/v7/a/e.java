// Stand-in for the support library's drawer toggle type (android.support.v7.a.e): the drawer's listener.
package android.support.v7.a;

import android.view.View;

public interface e {
    /** Syncs the toggle's icon with the drawer. */
    void a();

    /** The drawer opened. */
    void a(View drawer);

    /** The drawer closed. */
    void b(View drawer);

    void onDrawerSlide(View drawer, float offset);
}
