package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.functions.Function0;

/**
 * A smooth scroll that ends with the target item in the middle of the list. The long form takes
 * the speed (milliseconds per inch) and what to run when the scroll stops.
 */
public final class CenterSmoothScroller extends LinearSmoothScroller {
    private final float millisPerInch;
    private final Function0 onStop;

    public CenterSmoothScroller(Context context, byte kind) {
        this(context, 0, 25.0F, null);
    }

    public CenterSmoothScroller(Context context, int snapPreference, float millisPerInch, Function0 onStop) {
        super(context);
        this.millisPerInch = millisPerInch;
        this.onStop = onStop;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return millisPerInch / displayMetrics.densityDpi;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (onStop != null) {
            onStop.invoke();
        }
    }
}
