/*
 * Remembers the last PathSource computed from a size, layout direction and density, and asks the
 * wrapped source again only when one of the three changes. The kind picks how the source is cast
 * before delegating: ShapeHolder for 0, the EventTarget interface itself for 1, and
 * OutlineOffsetAdapter for 2 and every other value. The four cached fields are written together
 * after each recompute, so a hit needs all of them to match the current call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MemoizedProvider
implements EventTarget {
    public final byte kind;
    public FloatUtils cachedKey;
    public DensityConverter cachedParams;
    public PathSource cachedValue;
    public LayoutDirection cachedInput;
    public final EventTarget source;

    @Override
    public final PathSource computeCached(long size, LayoutDirection direction, DensityConverter densityRef) {
        PathSource result;
        FloatUtils key;
        // Stays false so that a missing cachedKey counts as a miss rather than a match.
        boolean bl = false;
        byte cachedKind = this.kind;
        EventTarget shapeHolder = this.source;
        switch (cachedKind) {
            case 2:
            default: {
                result = this.cachedValue;
                if (result != null) {
                    key = this.cachedKey;
                    // Size is compared through its packed value, direction by identity and density
                    // with a null-tolerant equals; for example, same size and direction but a
                    // density object that is not equal still recomputes.
                    if ((key != null ? FloatUtils.areEqual(key.packedValue, size) : bl) && this.cachedInput == direction && Intrinsics.areEqual(this.cachedParams, densityRef)) {
                        return result;
                    }
                }
                result = ((OutlineOffsetAdapter)shapeHolder).computeCached(size, direction, densityRef);
                this.cachedValue = result;
                this.cachedKey = new FloatUtils(size);
                this.cachedInput = direction;
                this.cachedParams = densityRef;
                return result;
            }
            case 0: {
                result = this.cachedValue;
                if (result != null) {
                    key = this.cachedKey;
                    if ((key != null ? FloatUtils.areEqual(key.packedValue, size) : bl) && this.cachedInput == direction && Intrinsics.areEqual(this.cachedParams, densityRef)) {
                        return result;
                    }
                }
                result = ((ShapeHolder)shapeHolder).computeCached(size, direction, densityRef);
                this.cachedValue = result;
                this.cachedKey = new FloatUtils(size);
                this.cachedInput = direction;
                this.cachedParams = densityRef;
                return result;
            }
            // Kind 1 leaves the switch and falls through to the generic path below, calling the
            // source through the interface without a cast.
            case 1: 
        }
        result = this.cachedValue;
        if (result != null) {
            key = this.cachedKey;
            if ((key != null ? FloatUtils.areEqual(key.packedValue, size) : bl) && this.cachedInput == direction && Intrinsics.areEqual(this.cachedParams, densityRef)) {
                return result;
            }
        }
        result = shapeHolder.computeCached(size, direction, densityRef);
        this.cachedValue = result;
        this.cachedKey = new FloatUtils(size);
        this.cachedInput = direction;
        this.cachedParams = densityRef;
        return result;
    }

    /**
     * This constructor fixes the kind at 1, so it always takes the generic path.
     */
    public MemoizedProvider(EventTarget eventTarget) {
        this.kind = (byte)1;
        // Calling getClass makes a null source fail here with a NullPointerException instead of
        // later inside computeCached.
        eventTarget.getClass();

        this.source = eventTarget;
    }

    public MemoizedProvider(EventTarget eventTarget, byte b) {
        this.kind = b;
        this.source = eventTarget;
    }
}
