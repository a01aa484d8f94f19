/*
 * Keeps the latest position event and two float-array matrices held in LazyValueUnsafe wrappers.
 * setEvent copies a non-null event's offsetX and offsetY into the PointF and clears pristine. A
 * null event only drops the reference, so point and pristine keep their earlier values.
 */
package unnamed;

import android.graphics.PointF;
import kotlin.jvm.internal.Intrinsics;

public final class TouchTracker {
    public final LazyValueUnsafe lazyMatrix;
    public final LazyValueUnsafe lazyInverseMatrix;
    public PositionData event;
    public final PointF point;
    public boolean pristine;

    public final float[] getMatrix() {
        return (float[]) lazyMatrix.getValue();
    }

    public final float[] getInverseMatrix() {
        return (float[]) lazyInverseMatrix.getValue();
    }

    public final void setEvent(PositionData event) {
        String oldOvalKey = this.event != null ? this.event.ovalKey : null;
        this.event = event;
        if (event != null) {
            float f1 = event.offsetX;
            float f2 = event.offsetY;
            // The PointF is updated in place, not replaced, so code holding it sees the new
            // offsets.
            this.point.set(f1, f2);
            this.pristine = false;
        }

        String value = event != null ? event.ovalKey : null;
        Intrinsics.areEqual(oldOvalKey, value);
    }


    public TouchTracker() {
        // Neither matrix array is built here; each LazyValueUnsafe gets its own ObjectFactory4,
        // with kinds 6 and 7.
        final ObjectFactory4 f1 = new ObjectFactory4((byte) 6);
        lazyMatrix = new LazyValueUnsafe(f1, null);
        final ObjectFactory4 f2 = new ObjectFactory4((byte) 7);
        lazyInverseMatrix = new LazyValueUnsafe(f2, null);
        point = new PointF();
        pristine = true;
    }
}
