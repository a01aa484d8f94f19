/*
 * Measures children one after another, each limited to the width the earlier children left over,
 * and takes the tallest child as the height. The measured children and the shared height box go to
 * PlaceChildrenAction, which builds the result through queryDefault.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WrapMeasurePolicy implements IntrinsicMeasurePolicy2 {
    @Override
    public final MeasureOutcome measure_3p2s80s(
            final LayoutScope builder,
            final List list,
            final long j2
    ) {
        list.getClass();
        int f2 = ConstraintValues.maxWidth(j2);
        final BoxedInt boxedInt = new BoxedInt();
        // The height box starts at the minimum height and only grows, up to the tallest child.
        boxedInt.value = ConstraintValues.minHeight(j2);
        final Iterable iterable = (Iterable) list;
        ArrayList a2 = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
        for (PositionProvider provider : (Iterable<PositionProvider>) iterable) {
            final MeasuredChild placeableBCs = provider.measure(
                    ConstraintValues.copy(0, f2, 0, 0, 8, j2)
            );
            f2 -= placeableBCs.width;
            boxedInt.value = Math.max(boxedInt.value, placeableBCs.height);
            a2.add(placeableBCs);
        }
        int e;
        if (ConstraintValues.hasFixedWidth(j2)) {
            e = ConstraintValues.maxWidth(j2);
        } else {
            // Without a fixed width, the width is the child count times the tallest height, capped
            // at the max width: 3 children 40 tall with a max width of 200 give 120.
            e = Math.min(a2.size() * boxedInt.value, ConstraintValues.maxWidth(j2));
        }
        int value = boxedInt.value;
        PlaceChildrenAction measureResult = new PlaceChildrenAction(e, a2, boxedInt, (byte) 0);
        return builder.queryDefault(e, value, Alignment2.EMPTY, measureResult);
    }

}
