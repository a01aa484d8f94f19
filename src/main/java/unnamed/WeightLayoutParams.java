/*
 * Layout params with extra weight, decor, expanded and gravity fields. Neither constructor sets
 * them, so they start at 0 and false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightLayoutParams extends ViewGroup.LayoutParams {
    public float weight;
    public boolean isDecor;
    public boolean isExpanded;
    public int gravity;

    public WeightLayoutParams(int widthOrWrap, int heightOrFill) {
        super(widthOrWrap, heightOrFill);
    }

    public WeightLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
