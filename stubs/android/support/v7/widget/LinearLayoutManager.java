// Stand-in for the support library's LinearLayoutManager: tells which rows of its list are on screen.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;
    RecyclerView recyclerView;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    public int findFirstVisibleItemPosition() {
        for (int i = 0; recyclerView != null && i < recyclerView.rowCount(); i++) {
            if (isVisible(i)) {
                return i;
            }
        }
        return -1;
    }

    public int findLastVisibleItemPosition() {
        for (int i = recyclerView == null ? -1 : recyclerView.rowCount() - 1; i >= 0; i--) {
            if (isVisible(i)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isVisible(int position) {
        return recyclerView.findViewHolderForAdapterPosition(position).itemView.getGlobalVisibleRect(new Rect());
    }
}
