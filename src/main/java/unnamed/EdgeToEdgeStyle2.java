/*
 * Applies an edge-to-edge look to a window: both system bar colors become transparent, contrast is
 * enforced only on the navigation bar, and an SDK-specific controller receives inverted dark flags
 * for each bar.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyle2 extends WindowFlagHelper {
    @Override
    public void applySystemBarStyle(SystemBarScrim statusBarStyle, SystemBarScrim navigationBarStyle, Window window, View view, boolean isStatusBarDark, boolean isNavigationBarDark) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();

        ImageSegmentUtils.setSystemBarsVisible(window, false);

        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);

        TypedHolder2 typedHolder2 = new TypedHolder2(view);
        int sdkVersion = Build.VERSION.SDK_INT;
        BitUtils bitUtilsFullscreenController;

        // Picks the controller by API level: 35 and up, 30 to 34, 26 to 29, and anything older
        // each get a different class of the BitUtils type.
        if (sdkVersion >= 35) {
            bitUtilsFullscreenController = new ModernWindowInsetsController(window, typedHolder2);
        } else if (sdkVersion >= 30) {
            bitUtilsFullscreenController = new WindowInsetsBarController(window, typedHolder2);
        } else if (sdkVersion >= 26) {
            bitUtilsFullscreenController = new FullscreenController(window, typedHolder2);
        } else {
            bitUtilsFullscreenController = new SystemUiController(window, typedHolder2);
        }

        // The dark flags are negated, so a dark status bar passes false to f.
        bitUtilsFullscreenController.f(!isStatusBarDark);
        bitUtilsFullscreenController.e(!isNavigationBarDark);
    }
}
