/*
 * Places three measured items in a placement scope, anchored to the side given by the
 * arrangement's ScrollbarSide. The first item's y is fraction times the max height, and its x is
 * shifted by the thickness value converted to pixels. The second item sits beside the first with
 * the same shift, centred on it vertically. The third is pinned at y 0 on the same side without
 * the shift. For ordinal 0 the items align from the left and the shift is negative; for ordinal 1
 * they align from the right edge of the max width and the shift is positive.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import androidx.compose.ui.layout.Placeable;

public final class ThreeItemLayout extends LambdaBase implements Function1 {
    public final ArrayList items;
    public final long layoutSize;
    public final float fraction;
    public final Shape2 arrangement;
    public final ImageLoader density;
    public final ScrollbarLayoutState insets;

    public ThreeItemLayout(ArrayList arrayList, long j, float f, Shape2 shape2, ImageLoader imageLoader, ScrollbarLayoutState mutableValueHolder) {
        super(1);
        this.items = arrayList;
        this.layoutSize = j;
        this.fraction = f;
        this.arrangement = shape2;
        this.density = imageLoader;
        this.insets = mutableValueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementHelper scope = (PlacementHelper) obj;
        scope.getClass();
        ArrayList arrayList = this.items;
        // Requires at least three items; indexes 0 to 2 are read and any extra items are ignored.
        Placeable placeable1 = (Placeable) arrayList.get(0);
        Placeable placeable3 = (Placeable) arrayList.get(1);
        Placeable placeable4 = (Placeable) arrayList.get(2);
        long j = this.layoutSize;
        // Example: max height 1000 and fraction 0.25 give y 250 for the first item, and the int
        // cast truncates any remainder.
        int h = (int) (Constraints.maxHeight(j) * this.fraction);
        ScrollbarSide side = this.arrangement.side;
        int ordinal = side.ordinal();
        ScrollbarLayoutState layoutState = this.insets;
        DensityProvider densityProvider = this.density;
        int offset;
        if (ordinal != 0) {
            if (ordinal != 1) {
                WindowCallbacks.throwNoWhenBranchMatched();
                return null;
            }
            // The shift is positive for ordinal 1 and negated for ordinal 0, so the first two
            // items move past their anchoring edge by the thickness.
            offset = densityProvider.roundToPx(((DpValue) layoutState.thickness.getValue()).value);
        } else {
            offset = -densityProvider.roundToPx(((DpValue) layoutState.thickness.getValue()).value);
        }
        int ordinal1 = side.ordinal();
        int i2;
        if (ordinal1 != 0) {
            if (ordinal1 != 1) {
                WindowCallbacks.throwNoWhenBranchMatched();
                return null;
            }
            i2 = Constraints.maxWidth(j) - placeable1.width;
        } else {
            i2 = 0;
        }
        PlacementHelper.placeLtrOrRtlInts(scope, placeable1, i2 + offset, h);
        int ordinal2 = side.ordinal();
        int i3;
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                WindowCallbacks.throwNoWhenBranchMatched();
                return null;
            }
            // Example on the right side: max width 400 and widths 60 and 30 give x 310 before the
            // shift.
            i3 = Constraints.maxWidth(j) - placeable1.width - placeable3.width;
        } else {
            i3 = placeable1.width;
        }
        // Example: a first item of height 100 at y 250 and a second of height 40 give 50 + 250 -
        // 20 = 280, centring the second on the first.
        PlacementHelper.placeLtrOrRtlInts(scope, placeable3, i3 + offset, placeable1.height / 2 + h - placeable3.height / 2);
        int ordinal3 = side.ordinal();
        int i4;
        if (ordinal3 != 0) {
            if (ordinal3 != 1) {
                WindowCallbacks.throwNoWhenBranchMatched();
                return null;
            }
            i4 = Constraints.maxWidth(j) - placeable4.width;
        } else {
            i4 = 0;
        }
        // The third item uses neither the shift nor the fraction.
        PlacementHelper.placeLtrOrRtlInts(scope, placeable4, i4, 0);
        return Unit.INSTANCE;
    }
}
