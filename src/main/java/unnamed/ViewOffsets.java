/*
 * Pairs a View with mutable top, left, right and bottom offsets plus temporary top and left
 * values.
 */
package unnamed;

import android.view.View;

public final class ViewOffsets {
    public final View view;
    public int topOffset;
    public int leftOffset;
    public int rightOffset;
    public int bottomOffset;
    public int tempTop;
    public int tempLeft;

    public ViewOffsets(View view) {
        this.view = view;
    }
}
