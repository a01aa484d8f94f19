/*
 * Places three children when invoked with a PlacementHelper and returns Unit. Types 0 to 2 use
 * placeLtrOrRtlInts, offsetting each child's second coordinate by the sum of the earlier
 * children's b. Any other type uses placeAt, putting the second child at the first's a and the
 * third at the first's a and the second's b.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TriangleVertexWriter implements Function1 {
    public final byte type;
    public final lub firstBuffer;
    public final lub secondBuffer;
    public final lub thirdBuffer;

    public TriangleVertexWriter(lub firstBuffer, lub secondBuffer, lub thirdBuffer, byte b) {
        this.type = b;
        this.firstBuffer = firstBuffer;
        this.secondBuffer = secondBuffer;
        this.thirdBuffer = thirdBuffer;
    }

    @Override
    public final Object invoke(Object obj) {
        // The type fixed at construction picks one of two layouts; cases 0 to 2 run the same code,
        // as do case 3 and default.
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        lub thirdBuffer = this.thirdBuffer;
        lub secondBuffer = this.secondBuffer;
        lub firstBuffer = this.firstBuffer;
        PlacementHelper placementHelper = (PlacementHelper) obj;
        switch (b) {
            case 0:
                // getClass() here only forces a null check on the helper.
                placementHelper.getClass();
                PlacementHelper.placeLtrOrRtlInts(placementHelper, firstBuffer, 0, 0);
                PlacementHelper.placeLtrOrRtlInts(placementHelper, secondBuffer, 0, firstBuffer.b);
                // Offsets add up: if b is 10 for the first child and 20 for the second, the
                // children land at 0, 10 and 30.
                PlacementHelper.placeLtrOrRtlInts(placementHelper, thirdBuffer, 0, firstBuffer.b + secondBuffer.b);
                return unit;
            case 1:
                placementHelper.getClass();
                PlacementHelper.placeLtrOrRtlInts(placementHelper, firstBuffer, 0, 0);
                PlacementHelper.placeLtrOrRtlInts(placementHelper, secondBuffer, 0, firstBuffer.b);
                PlacementHelper.placeLtrOrRtlInts(placementHelper, thirdBuffer, 0, firstBuffer.b + secondBuffer.b);
                return unit;
            case 2:
                placementHelper.getClass();
                PlacementHelper.placeLtrOrRtlInts(placementHelper, firstBuffer, 0, 0);
                PlacementHelper.placeLtrOrRtlInts(placementHelper, secondBuffer, 0, firstBuffer.b);
                PlacementHelper.placeLtrOrRtlInts(placementHelper, thirdBuffer, 0, firstBuffer.b + secondBuffer.b);
                return unit;
            case 3:
                placementHelper.getClass();
                placementHelper.placeAt(firstBuffer, 0, 0, 0.0f);
                placementHelper.placeAt(secondBuffer, firstBuffer.a, 0, 0.0f);
                // With a first a of 40 and a second b of 15, the third child lands at (40, 15).
                placementHelper.placeAt(thirdBuffer, firstBuffer.a, secondBuffer.b, 0.0f);
                return unit;
            default:
                placementHelper.getClass();
                placementHelper.placeAt(firstBuffer, 0, 0, 0.0f);
                placementHelper.placeAt(secondBuffer, firstBuffer.a, 0, 0.0f);
                placementHelper.placeAt(thirdBuffer, firstBuffer.a, secondBuffer.b, 0.0f);
                return unit;
        }
    }
}
