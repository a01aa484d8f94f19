/*
 * Measure policy for two children picked by layout id: the first child with id 1 and the first
 * with id 0. Both branches measure the id-0 child first under constraints from Constraints.copyOf
 * and size the id-1 child from what its height leaves. With axis 1 the id-1 child gets a fixed
 * size filling the rest and the layout takes the constraint size; otherwise the children are
 * stacked, as wide as the wider child and as tall as both. scope.queryDefault builds the result
 * with a TwoChildLayoutPolicy in mode 0 or 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.LayoutIdKt;

public final class LinePlacementPolicy implements IntrinsicMeasurePolicy2 {

    public final int axis;
    public final Arrangement lineAlignment;
    public final AlignmentSpec placement;

    /**
     * placement is always Alignment3.defaultSpec; a null lineAlignment throws at getClass.
     */
    public LinePlacementPolicy(int axis, Arrangement lineAlignment) {
        AlignmentSpec location = Alignment3.defaultSpec;
        lineAlignment.getClass();
        this.axis = axis;
        this.lineAlignment = lineAlignment;
        this.placement = location;
    }

    @Override
    public final MeasureResult measure_3p2s80s(ImageLoader scope, List measurables, long constraints) {
        // num2 and num are the layout ids 0 and 1 matched against each child.
        Integer num2 = 0;
        measurables.getClass();
        Integer num = 1;
        LayoutAlgorithmFactory localSizeResult = LayoutAlgorithmFactory.INSTANCE;
        // axis 1 selects the fill branch; any other value falls through to stacking.
        if (this.axis == 1) {
            Collection items = (Collection) measurables;
            int size = items.size();
            for (int index = 0; index < size; ++index) {
                PositionProvider it = (PositionProvider) measurables.get(index);
                if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(it), num)) {
                    int size2 = items.size();
                    for (int index2 = 0; index2 < size2; ++index2) {
                        PositionProvider other = (PositionProvider) measurables.get(index2);
                        if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(other), num2)) {
                            // The child with id 0 is measured first; the child with id 1 gets the remaining height.
                            Placeable placeable2 = other.sampleAt(Constraints.copyOf(0, 0, 0, 0, 10, constraints));
                            int paneWidth = Constraints.widthOf(constraints);
                            int widgetHeight = Constraints.heightOf(constraints) - placeable2.height;
                            // Fails when either value is negative, e.g. constraint height 100 with
                            // a 120-tall id-0 child gives widgetHeight -20.
                            if (((widgetHeight >= 0 ? 1 : 0) & (paneWidth >= 0 ? 1 : 0)) == 0) {
                                Preconditions6.fail("width and height must be >= 0");
                            }
                            int[] arrn = new int[2];
                            // The id-1 child is pinned to exactly paneWidth by widgetHeight:
                            // constraint height 800 and an id-0 height of 120 give 680.
                            Placeable placeable3 = it.sampleAt(ConstraintsFactory.create(paneWidth, paneWidth, widgetHeight, widgetHeight));
                            int boxWidth = Constraints.widthOf(constraints);
                            int boxHeight = Constraints.heightOf(constraints);
                            // In this branch the id-0 height comes first in arrn and placeable2,
                            // the id-0 child, is passed before placeable3.
                            arrn[0] = placeable2.height;
                            arrn[1] = placeable3.height;
                            int[] arrn2 = new int[2];
                            return scope.queryDefault(boxWidth, boxHeight, localSizeResult, new TwoChildLayoutPolicy(this, placeable2, boxWidth, scope, arrn2, placeable3, boxHeight, arrn, (byte) 0));
                        }
                    }
                    // Thrown when an id-1 child exists but no child carries id 0; the throw after
                    // the outer loop covers the case with no id-1 child.
                    throw MiscUtils.newNothingException("Collection contains no element matching the predicate.");
                }
            }
            throw MiscUtils.newNothingException("Collection contains no element matching the predicate.");
        }
        Collection items = (Collection) measurables;
        int size = items.size();
        for (int index = 0; index < size; ++index) {
            PositionProvider it = (PositionProvider) measurables.get(index);
            if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(it), num)) {
                int size3 = items.size();
                for (int index2 = 0; index2 < size3; ++index2) {
                    PositionProvider other = (PositionProvider) measurables.get(index2);
                    if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(other), num2)) {
                        int[] arrn = new int[2];
                        Placeable placeable5 = other.sampleAt(Constraints.copyOf(0, 0, 0, 0, 10, constraints));
                        // The id-1 child is measured under the incoming constraints offset by
                        // minus the id-0 height, passed through the same copyOf adjustment.
                        long l = Constraints.copyOf(0, 0, 0, 0, 10, ConstraintsFactory.offset(0, -placeable5.height, constraints));
                        Placeable placeable6 = it.sampleAt(l);
                        // An id-1 child 300 wide and 50 tall with an id-0 child 200 wide and 200
                        // tall gives a 300 by 250 box.
                        int boxWidth = Math.max(placeable6.width, placeable5.width);
                        int firstHeight = placeable6.height;
                        int secondHeight = placeable5.height;
                        int boxHeight = firstHeight + secondHeight;
                        // Here the order flips: the id-1 height is arrn[0] and placeable6, the
                        // id-1 child, is passed first.
                        arrn[0] = firstHeight;
                        arrn[1] = secondHeight;
                        int[] arrn3 = new int[2];
                        return scope.queryDefault(boxWidth, boxHeight, localSizeResult, new TwoChildLayoutPolicy(this, placeable6, boxWidth, scope, arrn3, placeable5, boxHeight, arrn, (byte) 1));
                    }
                }
                throw MiscUtils.newNothingException("Collection contains no element matching the predicate.");
            }
        }
        throw MiscUtils.newNothingException("Collection contains no element matching the predicate.");
    }

}
