/*
 * Layout parameters that add an index and a gravity field to RecyclerLayoutParams; each
 * constructor forwards to the superclass constructor of the same shape.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends RecyclerLayoutParams {
    public int index;
    public int gravity;

    public GridLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GridLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public GridLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public GridLayoutParams(int i, int i2) {
        super(i, i2);
        // Only this constructor sets index to -1; the other three constructors leave both index
        // and gravity at 0.
        this.index = -1;
        this.gravity = 0;
    }
}
