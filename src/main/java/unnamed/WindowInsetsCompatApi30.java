/*
 * Insets implementation that turns the compat type mask into the platform mask with
 * InsetsTypes.toPlatform. It then queries the wrapped platform WindowInsets directly and converts
 * the results with EdgeInsets.fromPlatformInsets. CONSUMED wraps the insets from
 * Preconditions.consumedInsets into one shared compat value. setRootView does nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsCompatApi30 extends BaseWindowInsetsImpl {

    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toCompat(Preconditions.consumedInsets(), null);

    public WindowInsetsCompatApi30(
            WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    /**
     * Copy constructor; the copying is done by the superclass.
     */
    public WindowInsetsCompatApi30(
            WindowInsetsCompat host, WindowInsetsCompatApi30 other) {
        super(host, other);
    }

    @Override
    public EdgeInsets getInsets(int typeMask) {
        return EdgeInsets.fromPlatformInsets(platformInsets.getInsets(InsetsTypes.toPlatform(typeMask)));
    }

    @Override
    public EdgeInsets getInsetsIgnoringVisibility(int typeMask) {
        // The platform returns these insets even for types that are currently hidden.
        return EdgeInsets.fromPlatformInsets(platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
         return platformInsets.isVisible(InsetsTypes.toPlatform(typeMask));
    }

    @Override
    public void setRootView(View view) {
    }
}
