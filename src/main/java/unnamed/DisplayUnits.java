package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Sizes in dp and sp as pixels (moved from ComposeUtils10, a bag of unrelated statics). */
public final class DisplayUnits {
    private DisplayUnits() {
    }

    public static final int dpToPx(Context context, float value) {
        context.getClass();
        // Unit 1 is dip. The result truncates toward zero: for example, 1.5 dp at density 2.75
        // gives 4.125, then 4.
        return (int) TypedValue.applyDimension(1, value, context.getResources().getDisplayMetrics());
    }

    public static final int spToPx(Context context, float value) {
        context.getClass();
        // Unit 2 is sp. The result truncates like dpToPx.
        return (int) TypedValue.applyDimension(2, value, context.getResources().getDisplayMetrics());
    }
}
