/*
 * Prepares a window for drawing behind the system bars and sets the look of the bar content.
 * WindowHelper.enableEdgeToEdge is called with false, both bar colors are set to transparent, and
 * navigation bar contrast enforcement is switched on. The scrim arguments are only null-checked
 * here. An insets controller is then chosen by API level and told whether the status and
 * navigation bars should be light.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class EdgeToEdgeStyle3 extends WindowStyler {
    @Override
    public void applySystemBarStyle(SystemBarScrim statusBarScrim, SystemBarScrim navigationBarScrim, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        Bits systemBarsBehaviorController;
        // Each getClass call throws NullPointerException on a null argument, so the method fails
        // before any window state changes.
        statusBarScrim.getClass();
        navigationBarScrim.getClass();
        window.getClass();
        view.getClass();
        WindowHelper.enableEdgeToEdge(window, false);
        // Color 0 is fully transparent, so the content drawn behind the bars shows through.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup viewGroup;
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        } else {
            viewGroup = null;
        }
        // Scans the direct children for the first one whose tag is a four-element List whose first
        // item is a ProgressAnimator.
        if (viewGroup != null) {
            int next;
            for (int index = 0; index < viewGroup.getChildCount(); index = next) {
                next = index + 1;
                View childAt = viewGroup.getChildAt(index);
                // getChildAt returns null only for an index out of range, which the loop bound
                // rules out while the child count stays the same.
                if (childAt == null) {
                    ViewGroupChecks.throwIndexOutOfBounds();
                    return;
                }
                Object tag = childAt.getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    if (list.size() == 4 && list.get(0) instanceof ProgressAnimator) {
                        for (Object item : (Iterable) tag) {
                        }
                        break;
                    }
                }
            }
        }
        window.setNavigationBarContrastEnforced(true);
        TypedHolder2 controllerHolder = new TypedHolder2(view);
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks a controller by API level (35 and up, 30 to 34, 26 to 29, below 26), and each one
        // wraps the same window and view holder.
        if (sdkInt >= 35) {
            systemBarsBehaviorController = new ModernWindowInsetsController(window, controllerHolder);
        } else if (sdkInt >= 30) {
            systemBarsBehaviorController = new WindowInsetsBarController(window, controllerHolder);
        } else if (sdkInt >= 26) {
            systemBarsBehaviorController = new FullscreenController(window, controllerHolder);
        } else {
            systemBarsBehaviorController = new SystemUiController(window, controllerHolder);
        }
        // Light bars mean dark icons on a light background, so each darkness flag is inverted; for
        // example, statusBarIsDark true calls setLightStatusBars(false).
        systemBarsBehaviorController.setLightStatusBars(!statusBarIsDark);
        systemBarsBehaviorController.setLightNavigationBars(!navigationBarIsDark);
    }
}
