/*
 * A placement callback that places two laid-out items in order: the first with its captured start
 * and end, the second with its start and an end read from the shared box.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LayoutLambda implements Function1 {
    public final PlacedItem fromLayout;
    public final int fromStart;
    public final int fromEnd;
    public final PlacedItem toLayout;
    public final int toStart;
    public final BoxedInt sizes;

    public LayoutLambda(PlacedItem fromLayout, int fromStart, int fromEnd, PlacedItem toLayout, int toStart, BoxedInt sizes) {
        this.fromLayout = fromLayout;
        this.fromStart = fromStart;
        this.fromEnd = fromEnd;
        this.toLayout = toLayout;
        this.toStart = toStart;
        this.sizes = sizes;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementHelper placeable = (PlacementHelper) obj;
        PlacementHelper.placeLtrOrRtlInts(placeable, this.fromLayout, this.fromStart, this.fromEnd);
        // The box is read at each call, so a value written after construction is the one used.
        int value = this.sizes.value;
        PlacementHelper.placeLtrOrRtlInts(placeable, this.toLayout, this.toStart, value);
        return Unit.INSTANCE;
    }
}
