/*
 * Layout placement block that puts three Placeables in one of two arrangements, chosen by which
 * constructor built it. Invoking it with a PlacementHelper places all three pieces at zero z-index
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class PlacementBlock implements Function1 {
    public final byte kind;
    public final int size;
    public final Placeable first;
    public final Placeable second;
    public final Placeable third;
    public final int extent;

    /**
     * This constructor selects the bottom-up stack: size is the vertical extent and extent the
     * horizontal one.
     */
    public PlacementBlock(int size, Placeable first, Placeable second, Placeable third, int extent) {
        this.kind = 1;
        this.size = size;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extent = extent;
    }

    public PlacementBlock(Placeable first, Placeable second, Placeable third, int size, int extent) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.size = size;
        this.extent = extent;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;

        final int extent = this.extent;
        final Placeable third = this.third;
        final Placeable second = this.second;
        final Placeable first = this.first;
        final int size = this.size;

        switch (b) {
            case 0: {
                PlacementHelper placementHelper = (PlacementHelper) obj;
                // Kind 0 places first at the top-left, second directly below it, and third in the
                // bottom-right corner of a box size wide and extent tall.
                placementHelper.placeAt(first, 0, 0, 0.0f);
                placementHelper.placeAt(second, 0, first.height, 0.0f);
                placementHelper.placeAt(third, size - third.width, extent - third.height, 0.0f);
                return unit;
            }
            default: {
                PlacementHelper placementHelper2 = (PlacementHelper) obj;
                // Stacks upward from the bottom and right-aligns the third piece. With size 100,
                // heights 20 and 30, a 10x10 third piece and extent 50, first lands at y 80,
                // second at y 50 and third at (40, 40).
                placementHelper2.placeAt(first, 0, size - first.height, 0.0f);
                int i3 = size - first.height;
                placementHelper2.placeAt(second, 0, i3 - second.height, 0.0f);
                int i4 = i3 - second.height;
                placementHelper2.placeAt(third, extent - third.width, i4 - third.height, 0.0f);
                return unit;
            }
        }
    }
}
