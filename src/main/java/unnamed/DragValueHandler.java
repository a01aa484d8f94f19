/*
 * Nested-scroll connection for a sheet. Deltas arrive packed in longs; they are reported to
 * onValueChange or fed to the anchored-draggable state, and each result is repacked with zero in
 * the high half. The pre-scroll step consumes only upward movement while the sheet sits above its
 * minimum anchor. The post-scroll overrides act only when their int argument is 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class DragValueHandler implements ScrollConnection {
    public final SheetStateController state;
    public final Function1 onValueChange;

    public DragValueHandler(SheetStateController sheetStateController, Function1 function1) {
        this.state = sheetStateController;
        this.onValueChange = function1;
    }

    @Override
    public final Object createRange(long range, long events, Continuation rule) {
        // The float taken from events is reported as a boxed Float, and the whole events value is
        // returned as consumed.
        float consumed = LongResult.toFloat(events);
        Float finalDelta = new Float(consumed);
        this.onValueChange.invoke(finalDelta);
        return new LongResult(events);
    }

    @Override
    public final Object createPending(long coordinate, Continuation rule) {
        float scrollDelta = LongResult.toFloat(coordinate);
        SheetStateController controller = this.state;
        float currentValue = controller.anchoredDraggableState.getCurrentOffset();
        float minAnchor = controller.anchoredDraggableState.getAnchors().getMinAnchor();
        // Before the child scrolls, the delta is reported and consumed only when it moves up
        // (negative) while the sheet is past its min anchor. Otherwise nothing is consumed.
        if (scrollDelta < 0.0f && currentValue > minAnchor) {
            Float finalDelta = new Float(scrollDelta);
            this.onValueChange.invoke(finalDelta);
        } else {
            // Returning zero tells the caller that none of the pre-scroll delta was consumed.
            coordinate = 0L;
        }
        return new LongResult(coordinate);
    }

    // Packs 0 as the high float and the value as the low float.
    public final long packFloatPair(float floatValue) {
        long intBits = Float.floatToRawIntBits(0.0f);
        // The mask keeps the value's sign bits out of the high half; for example, -1.0f with bits
        // 0xBF800000 becomes 0x00000000BF800000.
        return Float.floatToRawIntBits(floatValue) & 0xffffffffL | intBits << 32;
    }

    @Override
    public final long scaleValue(int x, long y) {
        // Only the low 32 bits of y are read as a float; the high half is ignored.
        float floatBits = Float.intBitsToFloat((int) (y & 0xffffffffL));
        // Only a negative delta with x equal to 1 goes to the draggable state; every other case
        // returns 0, so nothing is consumed.
        if (floatBits < 0.0f && x == 1) {
            float floatBits2 = this.state.anchoredDraggableState.setOffset(floatBits);
            return packFloatPair(floatBits2);
        }
        return 0L;
    }

    @Override
    public final long adjustOffset(int offset, long x, long y) {
        // Any offset other than 1 consumes nothing. For 1, the low-half delta of either sign goes
        // to setOffset, and its result is repacked and returned.
        if (offset != 1) {
            return 0L;
        }
        float floatBits = Float.intBitsToFloat((int) (y & 0xffffffffL));
        float floatBits2 = this.state.anchoredDraggableState.setOffset(floatBits);
        return packFloatPair(floatBits2);
    }
}
