/*
 * Turns on edge-to-edge drawing for an activity. It builds a transparent navigation-bar scrim and
 * a tinted status-bar scrim, and applies them through a styler chosen once by API level. It adds a
 * hidden ScrimView carrying the applier to the decor view only if one isn't there yet.
 * enableEdgeToEdge runs the applier once right away, then lets the styler set up the window.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;

/**
 * 启用边到边显示
 *
 */
public abstract class EdgeToEdgeHelper {
    public static final int lightScrimColor;
    public static final int darkScrimColor;

    static {
        // The light scrim is white at alpha 230 of 255; the dark scrim is grey (27,27,27) at alpha
        // 128, about half opacity.
        lightScrimColor = Color.argb(230, 255, 255, 255);
        darkScrimColor = Color.argb(128, 27, 27, 27);
    }

    /**
     * 启用边到边显示
     *
     * @param activity ComponentActivity参数
     */
    public static void enableEdgeToEdge(ComponentActivity activity) {
        // Both navigation-bar colours are 0, which is fully transparent, so only the status bar
        // gets a visible scrim.
        final SystemBarScrim navigationBarScrim =
                new SystemBarScrim(0, 0, new ScrimModeFunction((byte) 2));
        final SystemBarScrim statusBarScrim =
                new SystemBarScrim(lightScrimColor, darkScrimColor, new ScrimModeFunction((byte) 2));
        final View decorView = activity.getWindow().getDecorView();
        final WindowStyler2 windowStyle = getWindowStyle();

        DispatchRunnable5 systemBarStylerApplier = new DispatchRunnable5(windowStyle, navigationBarScrim,
                statusBarScrim, activity, decorView, (byte) 0);
        // The decor view is assumed to be a ViewGroup; otherwise this cast throws
        // ClassCastException.
        final ViewGroup viewGroup = (ViewGroup) decorView;
        boolean viewGroupContainsStyler = false;

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child != null) {
                final Object tag = child.getTag();
                // A WindowStyler2 tag marks a ScrimView added by an earlier call. Finding one
                // stops the scan, so repeat calls don't stack views.
                if (tag instanceof WindowStyler2) {
                    viewGroupContainsStyler = true;
                    break;
                }
            } else {
                ErrorHelper.throwIndexOutOfBounds();
                return;
            }
        }
        if (!viewGroupContainsStyler) {
            ScrimView scrimView = new ScrimView(systemBarStylerApplier, viewGroup.getContext());
            // Set a system bar styler tag so we can check if we've already added a
            // ScrimView to this ViewGroup.
            scrimView.setTag(windowStyle);
            // Gone and not drawing, the view only carries the applier and never shows or takes up
            // space.
            scrimView.setVisibility(View.GONE);
            scrimView.setWillNotDraw(true);
            viewGroup.addView(scrimView);
        }
        // Applies the bar styles now instead of waiting on the ScrimView.
        systemBarStylerApplier.run();
        final Window window = activity.getWindow();
        windowStyle.setupWindow(window);
    }

    public static WindowStyler2 styleImpl;

    /**
     * Picks the styler once and caches it in styleImpl for the process; for example, SDK 33 falls
     * to the >=30 branch and gets WindowStyler. Because styleImpl is public, a value set before
     * the first call is used instead.
     */
    private static WindowStyler2 getWindowStyle() {
        if (styleImpl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                styleImpl = new EdgeToEdgeStyle3();
            } else if (sdk >= 30) {
                styleImpl = new WindowStyler();
            } else if (sdk >= 29) {
                styleImpl = new EdgeToEdgeStyle2();
            } else if (sdk >= 28) {
                styleImpl = new WindowFlagHelper();
            } else if (sdk >= 26) {
                styleImpl = new Api26WindowStyler();
            } else {
                styleImpl = new EdgeToEdgeStyle();
            }
        }
        return styleImpl;
    }
}
