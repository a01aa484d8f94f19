/*
 * Adds a callback for consumed and unconsumed scroll deltas, an input type and an output array.
 */
package unnamed;

import android.view.View;

public interface LayoutCallback extends NestedScrollCallback {
    void onNestedScrollConsumed(View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
