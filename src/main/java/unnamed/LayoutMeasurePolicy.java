/*
 * Measure policy for three children tagged with layout ids 1, 2 and 3. It finds each child by id;
 * when any of the three is missing, it lays out at the incoming constraint size with a
 * SwitchFunction2 placement. Otherwise it measures all three through one ConstraintsBuilder,
 * resolves its own size from the builder's width and height against the incoming constraints, and
 * places them with a PlacementBlock. The value from layoutModeProvider picks the measuring order
 * and the PlacementBlock constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.LayoutIdKt;

public final class LayoutMeasurePolicy implements IntrinsicMeasurePolicy2 {
    public final ComposeStateFactory layoutModeProvider;

    public LayoutMeasurePolicy(ComposeStateFactory layoutModeProvider) {
        this.layoutModeProvider = layoutModeProvider;
    }

    @Override
    public final MeasureResult measure_3p2s80s(ImageLoader imageLoader, List list, long constraints) {
        PositionProvider positionProvider = null;
        PositionProvider positionProvider2 = null;
        PositionProvider positionProvider3 = null;
        list.getClass();
        // A later child with the same id replaces an earlier one, and children with other ids are
        // ignored.
        for (int i = 0, size = ((Collection) list).size(); i < size; i++) {
            PositionProvider measurable = (PositionProvider) list.get(i);
            Object kind = LayoutIdKt.getLayoutId(measurable);
            if (Intrinsics.areEqual(kind, 1)) {
                positionProvider = measurable;
            } else if (Intrinsics.areEqual(kind, 2)) {
                positionProvider2 = measurable;
            } else if (Intrinsics.areEqual(kind, 3)) {
                positionProvider3 = measurable;
            }
        }
        MeasureResult measureResult = null;
        Alignment2 alignment = Alignment2.DEFAULT;

        if (positionProvider == null || positionProvider2 == null || positionProvider3 == null) {
            return imageLoader.layout(Constraints.widthOf(constraints), Constraints.heightOf(constraints), alignment, new SwitchFunction2((byte) 27));
        } else if (((Number) this.layoutModeProvider.invoke()).intValue() == 1) {
            ConstraintsBuilder subMeasure = new ConstraintsBuilder();
            subMeasure.constraints = Constraints.create(0, 0, 0, 0, 10, constraints);
            ConstraintsBuilder constraintsBuilder = subMeasure;
            Placeable placeableSub = constraintsBuilder.measure(positionProvider);
            Placeable placeableSmall = constraintsBuilder.measure(positionProvider2);
            Placeable placeableBg = constraintsBuilder.measure(positionProvider3);
            int width = ConstraintsFactory.resolveWidth(subMeasure.width, constraints);
            int height = ConstraintsFactory.resolveHeight(subMeasure.height, constraints);
            // Mode 1 measures ids 1, 2 and 3 in that order and uses the constructor that takes the
            // placeables first.
            measureResult = imageLoader.layout(width, height, alignment, new PlacementBlock(placeableSub, placeableSmall, placeableBg, width, height));
        } else {
            ConstraintsBuilder subMeasure = new ConstraintsBuilder();
            subMeasure.constraints = Constraints.create(0, 0, 0, 0, 10, constraints);
            ConstraintsBuilder constraintsBuilder = subMeasure;
            // Any other mode measures ids 2 and 3 before id 1, and passes height first to the
            // other PlacementBlock constructor.
            Placeable placeableSmall = constraintsBuilder.measure(positionProvider2);
            Placeable placeableBg = constraintsBuilder.measure(positionProvider3);
            Placeable placeableSub = constraintsBuilder.measure(positionProvider);
            int width = ConstraintsFactory.resolveWidth(subMeasure.width, constraints);
            int height = ConstraintsFactory.resolveHeight(subMeasure.height, constraints);
            measureResult = imageLoader.layout(width, height, alignment, new PlacementBlock(height, placeableSub, placeableSmall, placeableBg, width));
        }
        return measureResult;
    }
}
