/*
 * Sets or clears a view's tooltip. On API 26 and above the platform call is used; below that, the
 * view's Dispatcher3 handlers are cleared or a new one is created. A null-safe equality helper
 * sits alongside.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ViewTooltips {
    public static SharedState sharedState;

    // renderSelectFaceTip (the face adjustment panel's face-select slot) stands in FaceAdjustmentPanels.

    public static boolean equalsNullSafe(Object o1, Object o2) {
        // Two nulls compare equal, while a single null compares unequal.
        return (o1 == o2) || (o1 != null && o1.equals(o2));
    }

    public static void setTooltipText(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipCompatApi26.setTooltipText(view, tooltipText);
            return;
        }
        // A pending handler anchored to this view is cleared before the new text is applied.
        Dispatcher3 pending = Dispatcher3.pendingHandler;
        if (pending != null && pending.anchor == view) {
            Dispatcher3.setPendingHandler(null);
        }
        // Null or empty text removes the tooltip: the active handler is dismissed if it belongs to
        // this view, and the long-click and hover listeners are removed.
        if (TextUtils.isEmpty(tooltipText)) {
            Dispatcher3 active = Dispatcher3.activeHandler;
            if (active != null && active.anchor == view) {
                active.dismiss();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new Dispatcher3(view, tooltipText);
    }
}
