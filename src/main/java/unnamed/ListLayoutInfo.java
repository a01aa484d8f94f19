/*
 * Adapts a LayoutState to FrameSampler by reading its measurements and viewport size. The reverse
 * flag only swaps the two arguments of the CollectionInfo built by getFilter.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListLayoutInfo implements FrameSampler {
    public final LayoutState layout;
    public final boolean reverse;

    public ListLayoutInfo(LayoutState layoutState, boolean z) {
        this.layout = layoutState;
        this.reverse = z;
    }

    @Override
    public final int getPixelCount() {
        LayoutState layoutState = this.layout;
        // Span from start to end offset. For example, start -20 and end 980 give 1000.
        return -layoutState.getMeasurements().startOffset + layoutState.getMeasurements().endOffset;
    }

    @Override
    public final float getAlpha() {
        LayoutState layoutState = this.layout;
        return LayoutMath.computeRatio(layoutState.getMeasurements(), layoutState.getViewportSize());
    }

    /**
     * Reverse puts the viewport size first and 1 second; otherwise the order is swapped.
     */
    @Override
    public final CollectionInfo getFilter() {
        if (this.reverse) {
            return new CollectionInfo(this.layout.getViewportSize(), 1);
        }
        return new CollectionInfo(1, this.layout.getViewportSize());
    }

    @Override
    public final int getOrder() {
        LayoutState layoutState = this.layout;
        // packedSizes holds two 32-bit sizes. Vertical takes the low half and any other
        // orientation takes the high half, so (300 << 32) | 500 gives 500 when vertical and 300
        // otherwise.
        return (int) (layoutState.getMeasurements().orientation == Orientation2.Vertical ? layoutState.getMeasurements().packedSizes() & 4294967295L : layoutState.getMeasurements().packedSizes() >> 32);
    }

    @Override
    public final float getRatio() {
        return LayoutUtils.computeFraction(this.layout);
    }

    @Override
    public final Object createPixelSource(int i, AlbumCoroutine albumCoroutine) {
        // A suspended measurement returns COROUTINE_SUSPENDED unchanged so the caller suspends;
        // any other result is replaced by Unit.
        Object measureItem = LayoutState.measureItem(this.layout, i, albumCoroutine);
        if (measureItem == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return measureItem;
        }
        return Unit.INSTANCE;
    }
}
