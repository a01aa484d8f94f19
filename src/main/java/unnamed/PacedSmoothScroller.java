/*
 * Paces RecyclerView smooth scrolling. LinearSmoothScroller asks calculateSpeedPerPixel for
 * milliseconds per pixel and getHorizontalSnapPreference for where the target item lands.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Scrolls a list to a position at msPerInch, snapping the target as snapPreference asks (0: any). */
public final class PacedSmoothScroller extends LinearSmoothScroller {
    public final int snapPreference;
    public final float msPerInch;

    public PacedSmoothScroller(Context context, int snapPreference, float msPerInch) {
        super(context);
        this.snapPreference = snapPreference;
        this.msPerInch = msPerInch;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return snapPreference;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Turns the per-inch time into a per-pixel time, so 100 ms per inch at 400 dpi gives 0.25
        // ms per pixel.
        return msPerInch / displayMetrics.densityDpi;
    }
}
