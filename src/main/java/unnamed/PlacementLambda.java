/*
 * Function1 that places one of a PlaceableWrapper's two placeables inside the PlacementHelper it
 * receives. Value 0 places placeable at position, and any other value places secondPlaceable at
 * secondPosition. Both resolve the final offset through the owner's scope from the packed size,
 * the position and left-to-right direction.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda extends LambdaBase implements Function1 {
    public final byte $index;
    public final PlaceableWrapper wrapper;

    public PlacementLambda(PlaceableWrapper wrapper, byte i) {
        super(1);
        this.$index = i;
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$index;
        Unit unit = Unit.INSTANCE;
        PlaceableWrapper placeableWrapper = this.wrapper;
        switch (b) {
            case 0:
                PlacementHelper placeableScope = (PlacementHelper) obj;
                PlaceableItem placeable = placeableWrapper.placeable;
                long position = placeableWrapper.position;
                int size = placeable.width;
                int size2 = placeable.height;
                // the size is packed as width in the high and height in the low 32 bits
                PlacementHelper.placeAt(placeableScope, placeable, placeableWrapper.owner.scope.resolveInScope((((long) size) << 32) | (((long) size2) & 4294967295L), position, Direction.Ltr));
                return unit;
            default:
                PlacementHelper placeableScope2 = (PlacementHelper) obj;
                PlaceableItem secondPlaceable = placeableWrapper.secondPlaceable;
                long secondPosition = placeableWrapper.secondPosition;
                int size3 = secondPlaceable.width;
                int size4 = secondPlaceable.height;
                // Same packing as the first branch, using the second placeable's size.
                PlacementHelper.placeAt(placeableScope2, secondPlaceable, placeableWrapper.owner.scope.resolveInScope((((long) size3) << 32) | (((long) size4) & 4294967295L), secondPosition, Direction.Ltr));
                return unit;
        }
    }
}
