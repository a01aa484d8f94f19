/*
 * A FloatClamper with two behaviours chosen by kind, each casting owner and target to the types it
 * needs. Kind 0 moves a drag target and returns the delta actually applied. Other kinds scroll and
 * return the amount consumed, or cancel when a fling has stopped.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;

public final class ScrollDeltaHandler implements FloatClamper {

    public final byte kind;

    public final Object owner;

    public final Object target;

    public ScrollDeltaHandler(Object owner, Object target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final float clamp(float delta) {
        byte kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // new offset after applying the delta
                float value = ((AsyncOwner) owner).dragState.coerceOffset(delta);
                // Measured against the offset before dragTo, so it is the delta actually applied.
                // Example: offset 10, delta 5 and a limit of 12 give value 12 and return 2.
                delta = value - ((AsyncOwner) owner).dragState.offset.getFloatValue();
                // update state
                DragTarget.dragTo((DragTarget) target, value);
                return delta;
            default:
                // A nonzero delta after the fling has stopped throws a cancellation; a zero delta
                // never throws.
                if (Math.abs(delta) != 0.0f && !((Boolean) ((Repository) owner).isFlingActive.invoke())) {
                    throw new FlingCancellationException("The fling animation was cancelled");
                }
                // The delta becomes an offset, reversed if needed, and goes to performScroll with
                // source 2. The consumed offset is reversed back and turned into a float.
                return ((Repository) owner).toFloat(((Repository) owner).reverseConsumed(
                        ((ScrollPerformer) target)
                                .performScroll(2, ((Repository) owner).reverseIfNeeded(((Repository) owner).toOffset(delta)))));
        }
    }
}
