/*
 * Layout params that add a pinned flag, start and end offsets, and enabled, expanded and dirty
 * flags to ViewLayoutParams; each of the three constructors passes its arguments straight to the
 * matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraLayoutParams extends ViewLayoutParams {
    public boolean pinned;
    public int startOffset;
    public int endOffset;
    public boolean enabled;
    public boolean expanded;
    public boolean dirty;

    public ExtraLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtraLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtraLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
