package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A ScaffoldLayout child's layout params: a FrameLayout child's, with the slot it fills
 * (layoutIndex, -1 for a free child); in a ScaffoldStatusLayout, whether the child is one of the
 * flexible ones spread between the fixed groups.
 */
public final class ScaffoldLayoutParams extends FrameLayout.LayoutParams {
    public int layoutIndex = -1;
    public boolean flexible;

    public ScaffoldLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaffoldLayoutParams(int width, int height) {
        super(width, height);
    }

    public ScaffoldLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ScaffoldLayoutParams(ScaffoldLayoutParams source) {
        super((FrameLayout.LayoutParams) source);
        this.layoutIndex = source.layoutIndex;
        this.flexible = source.flexible;
    }
}
