/*
 * WindowInsets wrapper that adds handling of stable insets on top of BaseWindowInsets. Stable
 * insets are read lazily from the platform insets into an EdgeInsets and cached. The copy
 * constructor carries over the cached value, and setStableInsets replaces it. Both consume methods
 * delegate to the platform insets and wrap the result in a new WindowInsetsCompat.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class StableInsetsWindowInsets extends BaseWindowInsets {
    /**
     * Null until it is first read or set. Once set, getStableInsets returns this value as it is.
     */
    public EdgeInsets stableInsets = null;

    public StableInsetsWindowInsets(WindowInsetsCompat windowInsetsCompat,
                                    WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public StableInsetsWindowInsets(WindowInsetsCompat windowInsetsCompat,
                                    StableInsetsWindowInsets stableInsetsWindowInsets) {
        super(windowInsetsCompat, stableInsetsWindowInsets);
        // Copying the cache means the new wrapper does not read the platform insets again.
        this.stableInsets = stableInsetsWindowInsets.stableInsets;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.wrap(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.wrap(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final EdgeInsets getStableInsets() {
        // For example, platform stable insets of left 0, top 48, right 0 and bottom 0 become an
        // EdgeInsets with those four values, which later calls return unchanged.
        if (this.stableInsets == null) {
            this.stableInsets = EdgeInsets.of(this.platformInsets.getStableInsetLeft(), this.platformInsets.getStableInsetTop(), this.platformInsets.getStableInsetRight(), this.platformInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        // Delegates straight to the platform insets and does not consult the cached stable insets.
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(EdgeInsets insets) {
        this.stableInsets = insets;
    }
}
