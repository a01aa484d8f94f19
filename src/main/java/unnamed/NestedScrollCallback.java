/*
 * Callbacks for nested scrolling between a sender view and others: start, accept, pre-scroll with
 * an output array, scroll and stop, each carrying an int type.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallback {
    void onStopNestedScroll2(int typ, View sender);
    void onNestedScrollAccepted2(View childView, View sender, int type, int dist);
    void onNestedPreScroll(View sender, int x, int y, int[] deltas, int type);
    void onNestedScroll(View sender, int x, int y, int dx, int dy, int type);
    boolean onStartNestedScroll(View sender, View anchor, int x, int y);
}
