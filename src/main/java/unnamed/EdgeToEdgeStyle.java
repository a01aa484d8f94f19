/*
 * Styles a window's system bars. The status bar color comes from the dark or light scrim, chosen
 * by a flag, and the navigation bar always takes the dark scrim. Status bar icon lightness is set
 * through an insets controller chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class EdgeToEdgeStyle extends WindowStyler2 {
    @Override
    public void applyStyle(final SystemBarScrim statusBarStyle, final SystemBarScrim navigationBarStyle, final Window window, final View rootView, final boolean statusBarDark, final boolean navigationBarDark) {
        // Each getClass call throws NullPointerException right away on a null argument.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        rootView.getClass();
        ImageSegmentUtils.setSystemBarsVisible(window, false);
        if (statusBarDark) {
            window.setStatusBarColor(statusBarStyle.darkScrim);
        }
        else {
            window.setStatusBarColor(statusBarStyle.lightScrim);
        }
        window.setNavigationBarColor(navigationBarStyle.darkScrim);
        final TypedHolder2 insetsHolder = new TypedHolder2(rootView);
        // Light status bar icons are requested only when the status bar is not dark.
        final int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new ModernWindowInsetsController(window, insetsHolder) : sdkInt >= 30 ? new WindowInsetsBarController(window, insetsHolder) : sdkInt >= 26 ? new FullscreenController(window, insetsHolder) : new SystemUiController(window, insetsHolder)).setLightStatusBars(!statusBarDark);
    }
}
