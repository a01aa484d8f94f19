package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** The attributes a ScaffoldStatusLayout was inflated with, kept with their context and default style. */
public final class AttributeHelper {
    public final Context context;
    public final AttributeSet attrs;
    public final int defStyleAttr;

    public AttributeHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;
    }
}
