/*
 * Margin-aware layout params for the flow row's children; each constructor passes straight to
 * MarginLayoutParams, from XML attributes, from an existing params object or from a width and
 * height.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** The layout params of SimpleFlowRowLayout's children: margins only. */
public final class FlowLayoutParams extends ViewGroup.MarginLayoutParams {
    public FlowLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public FlowLayoutParams(int width, int height) {
        super(width, height);
    }
}
