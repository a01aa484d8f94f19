/*
 * Single-argument callback bound to a FloatNavigationHandler, with a variant byte that decides how
 * the argument is read. Variant 0 takes a Boolean. When that value is false, it refreshes every
 * item of the expand controller's RecyclerView adapter and, if the sheet is Expanded, moves it to
 * PartiallyExpanded and collapses it to hidden. Any other variant takes an Integer and, only while
 * the sheet is Expanded, stores it as the touch handler's consume sum and redraws the navigation
 * view. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;
import androidx.compose.material3.SheetValue;

public final class BottomSheetStateListener implements Function1 {
    public final byte classId;
    public final FloatNavigationHandler handler;

    public BottomSheetStateListener(FloatNavigationHandler floatNavigationHandler, byte classId) {
        this.classId = classId;
        this.handler = floatNavigationHandler;
    }

    @Override
    public final Object invoke(Object value) {
        byte classId = this.classId;
        Unit unit = Unit.INSTANCE;
        SheetValue sheetState = SheetValue.Expanded;
        FloatNavigationHandler floatNavigationHandler = this.handler;
        switch (classId) {
            case 0:
                boolean booleanValue = ((Boolean) value).booleanValue();
                if (!booleanValue) {
                    RecyclerView.Adapter adapter = floatNavigationHandler.expandController.recyclerView.getAdapter();
                    // A null or empty adapter is skipped, so notifyItemRangeChanged never runs
                    // with a zero count.
                    if (adapter != null && adapter.getItemCount() != 0) {
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    }
                    FloatNavigationTouchHandler floatNavigationTouchHandler = floatNavigationHandler.touchHandler;
                    if (floatNavigationTouchHandler.state == sheetState) {
                        // The state leaves Expanded before collapseToHidden runs, so the collapse
                        // only happens from an Expanded sheet.
                        floatNavigationTouchHandler.state = SheetValue.PartiallyExpanded;
                        floatNavigationTouchHandler.collapseToHidden();
                        break;
                    }
                }
                break;
            default:
                int intValue = ((Integer) value).intValue();
                FloatNavigationTouchHandler floatNavigationTouchHandler2 = floatNavigationHandler.touchHandler;
                if (floatNavigationTouchHandler2.state == sheetState) {
                    floatNavigationTouchHandler2.state = sheetState;
                    floatNavigationTouchHandler2.consumeSum = intValue;
                    floatNavigationHandler.navigationView.invalidate();
                    break;
                }
                break;
        }
        return unit;
    }
}
