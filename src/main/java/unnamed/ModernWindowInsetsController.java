/*
 * Sets system bar appearance through the superclass's insetsController. Bit 8 is the platform's
 * light status bar flag and bit 16 its light navigation bar flag. Each setter passes its bit as
 * the mask, so other appearance bits stay unchanged.
 */
package unnamed;

import android.view.Window;

public final class ModernWindowInsetsController extends WindowInsetsBarController {

    @Override
    public final boolean isLightStatusBars() {
        return (insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void setLightNavigationBars(boolean b) {
        insetsController.setSystemBarsAppearance(b ? 16 : 0, 16);
    }

    @Override
    public final void setLightStatusBars(boolean b) {
        insetsController.setSystemBarsAppearance(b ? 8 : 0, 8);
    }

    @Override
    public final void setSwipeTransientBars() {
        // 2 is the platform behavior that shows hidden system bars briefly on a swipe.
        insetsController.setSystemBarsBehavior(2);
    }

    public ModernWindowInsetsController(Window window, TypedHolder2 holder) {
        super(window, holder);
    }
}
