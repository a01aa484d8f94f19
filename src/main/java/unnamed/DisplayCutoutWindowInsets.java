/*
 * Window-insets layer that adds display-cutout access on top of StableInsetsWindowInsets, working
 * on the platform WindowInsets held by the base class. Both constructors only forward to the
 * superclass, one taking another instance and one taking platform insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends StableInsetsWindowInsets {

    public DisplayCutoutWindowInsets(w0h windowInsetsCompat, DisplayCutoutWindowInsets windowInsetsCompat2) {
        super(windowInsetsCompat, windowInsetsCompat2);
    }

    public DisplayCutoutWindowInsets(w0h windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public w0h consumeDisplayCutout() {
        // Consumes the cutout on the platform insets and wraps the resulting WindowInsets through
        // w0h.h, passing null as the second argument.
        return w0h.h(this.windowInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutWindowInsets)) {
            return false;
        }
        WindowInsetsImpl windowInsetsCompat = (DisplayCutoutWindowInsets) obj;
        // Equal only when platform insets, consumed insets and flags all match; hashCode uses just
        // the platform insets, which stays consistent because equal objects share them.
        return Objects.equals(this.windowInsets, windowInsetsCompat.windowInsets) && Objects.equals(this.consumedInsets, windowInsetsCompat.consumedInsets) && WindowInsetsImpl.isEqualOrBothNull(this.insetsFlags, windowInsetsCompat.insetsFlags);
    }

    @Override
    public ze4 getDisplayCutout() {
        DisplayCutout displayCutout = this.windowInsets.getDisplayCutout();
        if (displayCutout == null) {
            // Null when the platform reports no cutout.
            return null;
        }
        return new ze4(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.windowInsets.hashCode();
    }
}
