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

    /**
     * Composable that shows the face remodel panel for the controller's selection state. The
     * controller's change bits are 0x6 and selectedIndex's are 0x30; the higher bit of each pair
     * (4, 32) means changed and the lower (2, 16) means unchanged.
     */
    public static final void renderSelectFaceTip(FaceAdjustmentController controller, int selectedIndex, Composer composer, int changed) {
        SelectionState selectionState = controller.selectionState;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1634114362);
        int dirty;
        // Bits left at 0 by the caller mean unknown, so the controller is compared here. Bit 8
        // selects instance comparison instead of equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(controller) : composerImpl.changedInstance(controller)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithIndex = (changed & 0x30) == 0 ? dirty | (composerImpl.changed(selectedIndex) ? 32 : 16) : dirty;
        // The body is skipped only when the masked bits equal 18 (2 | 16), meaning both arguments
        // are reported unchanged.
        if (composerImpl.shouldExecute((dirtyWithIndex & 0x13) != 18, dirtyWithIndex & 1)) {
            boolean isFaceListExpand = (Boolean) selectionState.faceListExpanded.getValue();
            boolean isMakeupOptionExpand = (Boolean) selectionState.makeupOptionExpanded.getValue();
            int controllerBits = dirtyWithIndex & 0xe;
            int controllerChanged = controllerBits != 4 && ((dirtyWithIndex & 8) == 0 || !composerImpl.changedInstance(controller)) ? 0 : 1;
            Object value = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Both function references are rebuilt only when the controller changed or the slot is
            // still empty. The two rememberedValue reads must stay in this order on every
            // composition.
            if (controllerChanged != 0 || value == empty) {
                ViewActionFunction function = new ViewActionFunction(0, controller, FaceAdjustmentController.class, "needShowSelectFaceTip", "needShowSelectFaceTip()Z", 0, (byte) 16);
                composerImpl.updateRememberedValue(function);
                value = function;
            }
            Function0 handler = (Function0) (KFunction) value;
            int controllerChanged2 = controllerBits != 4 && ((dirtyWithIndex & 8) == 0 || !composerImpl.changedInstance(controller)) ? 0 : 1;
            Object toggleValue = composerImpl.rememberedValue();
            if (controllerChanged2 != 0 || toggleValue == empty) {
                toggleValue = new ViewActionFunction(0, controller, FaceAdjustmentController.class, "onToggleSelectFaceButtonChange", "onToggleSelectFaceButtonChange()V", 0,
                        (byte) 17);
                composerImpl.updateRememberedValue(toggleValue);
            }
            Function0 toggleHandler = (Function0) (KFunction) toggleValue;
            // Shifting left by 3 moves selectedIndex's bits (0x30) into the panel's third
            // parameter slot (0x380). The value 6 marks the modifier as static.
            FacialRemodelKt.FaceRemodelPanel(Modifier.Companion, isFaceListExpand, selectedIndex, true, isMakeupOptionExpand, 0, 0, handler, toggleHandler, composerImpl, dirtyWithIndex << 3 & 0x380 | 6, 96);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Recomposition calls this method again with the original changed flags.
            scope.updateScope(new ScopeUpdateLambda(controller, selectedIndex, changed, (byte) 1));
        }
    }

    /**
     * Returns true when both are null or are the same reference; otherwise the result comes from
     * o1.equals, so a non-null o1 decides.
     */
    public static boolean equalsNullSafe(Object o1, Object o2) {
        return (o1 == o2) || (o1 != null && o1.equals(o2));
    }

    public static void setTooltipText(View view, CharSequence tooltipText) {
        // From API 26 the platform handles tooltips; the rest applies only to older versions.
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipCompatApi26.setTooltipText(view, tooltipText);
            return;
        }
        // A pending tooltip for this view is dropped before the new text takes effect.
        Dispatcher3 pending = Dispatcher3.pendingHandler;
        if (pending != null && pending.anchor == view) {
            Dispatcher3.setPendingHandler(null);
        }
        // Null or empty text removes the tooltip: this view's active one is dismissed and
        // long-click and hover handling are cleared.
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
