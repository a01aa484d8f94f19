/*
 * Function object that, on each invoke, wraps one offset of a crop-handles painter in a new
 * DistanceUtil, with the kind byte picking which offset.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier8 implements Function0 {
    public final byte kind;
    public final CropHandlesPainter source;

    public ValueSupplier8(CropHandlesPainter cropHandlesPainter, byte b) {
        this.kind = b;
        this.source = cropHandlesPainter;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte b = this.kind;
        CropHandlesPainter cropHandlesPainter = this.source;
        // Kind 0 picks offsetA, kind 1 picks offsetC and any other value picks offsetE. The field
        // is read at invoke time, not at construction.
        switch (b) {
            case 0:
                return new DistanceUtil(cropHandlesPainter.offsetA);
            case 1:
                return new DistanceUtil(cropHandlesPainter.offsetC);
            default:
                return new DistanceUtil(cropHandlesPainter.offsetE);
        }
    }
}
