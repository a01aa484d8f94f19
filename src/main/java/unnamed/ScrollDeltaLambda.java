/*
 * Callbacks for a PickerScrollState, chosen by kind. Kind 0 computes a packed item height from the
 * density. Kind 1 turns a scroll delta into whole item steps and moves the current item, or the
 * page offset when no item can be reached. Any other kind enqueues the state's pending request
 * inside the current snapshot. Kind 1 reads and writes scrollRemainder, the direction flags, and
 * the current and anchor items, all of which the state shares.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import androidx.compose.ui.node.LayoutNode;

public final class ScrollDeltaLambda implements Function1 {

    public final PickerScrollState state;
    public final byte kind;

    public ScrollDeltaLambda(PickerScrollState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                DensityConverter density2 = (DensityConverter) object;
                density2.getClass();
                // The total is 2 × 4dp + 8dp in pixels. With dpToPx(4) = 8 and dpToPx(8) = 16 that
                // is 32 pixels, and an itemSizeFactor of 1.5 packs 48.
                float toothHeightPx = (density2.dpToPx(4.0f)) * 2.0f;
                float totalHeight = toothHeightPx + (density2.dpToPx(8.0f));
                // Height goes into the upper 32 bits of the packed value.
                return new PositionValue((long) MathKt.roundToInt(state.itemSizeFactor() * totalHeight) << 32);
            case 1:
                float scrollDeltaDp = (Float) object;
                long currentItemIndex = ScrollStateIndex.currentIndex(state);
                // Adding the carried remainder lets small deltas build up. A delta of 0.7 plus a
                // remainder of 0.4 gives 1.1, which is one step and leaves about 0.1.
                float offsetFloat = scrollDeltaDp + this.state.scrollRemainder;
                long stepThreshold = MathUtils3.roundToLong(offsetFloat);
                PickerScrollState scrollState = this.state;
                // Keep the fractional part for the next scroll event.
                scrollState.scrollRemainder = offsetFloat - stepThreshold;
                // Negligible deltas are passed through unchanged.
                if (!(Math.abs(scrollDeltaDp) < 0.0001f)) {
                    long targetIndex = currentItemIndex + stepThreshold;
                    // The target index is clamped to the state's range. From index 9 with a max of
                    // 10, a step of 3 targets 12, clamps to 10, and gives a step delta of 1.
                    long absSteps = RangeUtils.coerceIn(targetIndex, state.minIndex, state.maxIndex);
                    boolean steppingConstraints = targetIndex != absSteps;
                    long stepDelta = absSteps - currentItemIndex;
                    float coercedDelta = stepDelta;
                    state.lastScrollDelta = coercedDelta;
                    // The direction flags change only on a real step, so a zero step keeps the
                    // last direction.
                    if (Math.abs(stepDelta) != 0L) {
                        state.scrolledForward.setValue(coercedDelta > 0.0f);
                        state.scrolledBackward.setValue(coercedDelta < 0.0f);
                    }
                    PickerItem steppingIndex = (PickerItem) state.currentItem.getValue();
                    int absStepsInt = (int) stepDelta;
                    // The item moves opposite to the sign of the step. offsetBy returning null
                    // means no item lies that far away, which sends control to the page offset
                    // branch.
                    PickerItem newSteppingIndex = steppingIndex.offsetBy(-absStepsInt);
                    if (newSteppingIndex != null) {
                        // If an anchor exists but cannot move by the same amount, the new item is
                        // dropped and the page offset branch runs instead.
                        PickerItem logicalElementIndex2 = state.anchorItem;
                        if (logicalElementIndex2 != null) {
                            logicalElementIndex2 = logicalElementIndex2.offsetBy(-absStepsInt);
                            if (logicalElementIndex2 != null) {
                                state.anchorItem = logicalElementIndex2;
                                logicalElementIndex2 = newSteppingIndex;
                            }
                            newSteppingIndex = logicalElementIndex2;
                        }
                    }
                    if (newSteppingIndex != null) {
                        state.updateCurrentItem(newSteppingIndex, state.layoutState, true);
                        EditorComposablesKt.resetState(state.remeasureRequest);
                    } else {
                        // No item to move to: shift the page offset instead.
                        SmoothedValue swipePercentageOffset = state.offsetTracker;
                        PickerScrollState myState = swipePercentageOffset.callback;
                        FloatProperty2 calculatedChange = swipePercentageOffset.floatState;
                        float pageWidth = myState.pageSize();
                        float calculatedChange2;
                        // A page size of 0 adds nothing rather than dividing by zero. Otherwise a
                        // step of 2 on a page of 400 adds 0.005.
                        calculatedChange2 = (pageWidth != 0) ? (float) absStepsInt / pageWidth : 0.0f;
                        calculatedChange.setFloatValue(calculatedChange.getFloatValue() + calculatedChange2);
                        LayoutNode invalidateLayout = (LayoutNode) myState.layoutNodeState.getValue();
                        if (invalidateLayout != null) {
                            invalidateLayout.requestRemeasure();
                        }
                    }
                    // When the index was clamped, only the step delta actually taken is returned
                    // (1.0 in the example above), so the caller can see that the rest was not
                    // used.
                    scrollDeltaDp = steppingConstraints ? (float) stepDelta : scrollDeltaDp;
                }
                return scrollDeltaDp;
            default:
                RequestQueue requestQueue = (RequestQueue) object;
                Snapshot observer = ComposerContext.currentSnapshot();
                Function1 readObserver = observer != null ? observer.readObserver() : null;
                // The previous snapshot is restored in finally, so the caller's snapshot is
                // current again even if enqueue throws.
                Snapshot previousSnapshot = ComposerContext.makeCurrent(observer);
                try {
                    requestQueue.enqueue(state.pendingRequest);
                } finally {
                    ComposerContext.restoreCurrent(observer, previousSnapshot, readObserver);
                }
                return Unit.INSTANCE;
        }
    }
}
