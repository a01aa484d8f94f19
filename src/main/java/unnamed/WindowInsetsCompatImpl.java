/*
 * Window insets implementation backed by platform WindowInsets. It converts each compat type mask
 * with InsetsType.toPlatformType before querying, and wraps the returned platform insets as
 * EdgeInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsCompatImpl extends WindowInsetsCompatImplBase {
    /**
     * Shared compat instance built once at class load from Preconditions.consumed(), with no view
     * attached.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS;

    static {
        CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(Preconditions.consumed(), null);
    }

    public WindowInsetsCompatImpl(WindowInsetsCompat windowInsets, WindowInsets insets) {
        super(windowInsets, insets);
    }

    public WindowInsetsCompatImpl(WindowInsetsCompat windowInsets, WindowInsetsCompatImpl compat) {
        super(windowInsets, compat);
    }

    @Override
    public EdgeInsets getInsets(int type) {
        return EdgeInsets.fromPlatformInsets(this.platformInsets.getInsets(InsetsType.toPlatformType(type)));
    }

    @Override
    public EdgeInsets getInsetsIgnoringVisibility(int type) {
        return EdgeInsets.fromPlatformInsets(this.platformInsets.getInsetsIgnoringVisibility(InsetsType.toPlatformType(type)));
    }

    @Override
    public boolean isVisible(int type) {
        return this.platformInsets.isVisible(InsetsType.toPlatformType(type));
    }

    /**
     * Empty override, so this implementation copies no root view bounds from the view.
     */
    @Override
    public final void copyRootViewBounds(View view) {
    }
}
