/*
 * Measures four children that it finds by layout ids 0 to 3, and reports a 0 by 0 layout if any of
 * them is missing. The Number in sizeState picks one of two modes. A value of 1 takes the size
 * from the constraints and measures the children in the order 3, 1, 0, 2. Any other value measures
 * them in id order and sizes the layout from the maxWidth and totalHeight the stepper collected.
 * Every child is measured through takeSlice on one shared BoundedLongStepper, so the call order is
 * the order it sees them. The resulting Placeables go to the placement object passed to
 * queryDefault.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.LayoutIdKt;

public final class ChildPlacingMeasurePolicy implements IntrinsicMeasurePolicy2 {
    /**
     * Read on every measure pass and cast to Number there, so it must hold a Number.
     */
    public final MutableState sizeState;

    public ChildPlacingMeasurePolicy(MutableState mutableState) {
        this.sizeState = mutableState;
    }

    @Override
    public final MeasureResult measure_3p2s80s(ImageLoader scope, List list, long constraints) {
        list.getClass();
        Alignment2 alignment = Alignment2.INSTANCE;
        PositionProvider first = null;
        PositionProvider second = null;
        PositionProvider third = null;
        PositionProvider fourth = null;
        int index = 0;
        int size = list.size();
        // Children with other ids are ignored. When two children share an id, the later one in the
        // list wins.
        while (index < size) {
            PositionProvider child = (PositionProvider) list.get(index);
            Object layoutId = LayoutIdKt.getLayoutId(child);
            if (Intrinsics.areEqual(layoutId, 0)) {
                first = child;
            } else if (Intrinsics.areEqual(layoutId, 1)) {
                second = child;
            } else if (Intrinsics.areEqual(layoutId, 2)) {
                third = child;
            } else if (Intrinsics.areEqual(layoutId, 3)) {
                fourth = child;
            }
            index++;
        }
        // All four slots are required; otherwise the result is 0 by 0 with a placement object that
        // receives no Placeables.
        if (first == null || second == null || third == null || fourth == null) {
            return scope.queryDefault(0, 0, alignment, new ActionInvoker9((byte) 18));
        }
        if (((Number) this.sizeState.getValue()).intValue() == 1) {
            int width = Constraints.widthOf(constraints);
            int height = Constraints.heightOf(constraints);
            // A new stepper is built from the incoming constraints for each pass, and the four
            // takeSlice calls below go through it in the order written.
            BoundedLongStepper priorityStack = new BoundedLongStepper(constraints, (byte) 1);
            Placeable fourthPlaceable = priorityStack.takeSlice(new CallbackAdapter2(1, fourth, PositionProvider.class, "measure", "measure-BRTryo0(J)Landroidx/compose/ui/layout/Placeable;", 0, (byte) 4));
            Placeable secondPlaceable = priorityStack.takeSlice(new CallbackAdapter2(1, second, PositionProvider.class, "measure", "measure-BRTryo0(J)Landroidx/compose/ui/layout/Placeable;", 0, (byte) 2));
            Placeable firstPlaceable = priorityStack.takeSlice(new CallbackAdapter2(1, first, PositionProvider.class, "measure", "measure-BRTryo0(J)Landroidx/compose/ui/layout/Placeable;", 0, (byte) 1));
            Placeable thirdPlaceable = priorityStack.takeSlice(new CallbackAdapter2(1, third, PositionProvider.class, "measure", "measure-BRTryo0(J)Landroidx/compose/ui/layout/Placeable;", 0, (byte) 3));
            // The placer receives the four Placeables together with the width and height read from
            // the constraints.
            return scope.queryDefault(width, height, alignment, new ChildrenPlacer(fourthPlaceable, thirdPlaceable, secondPlaceable, width, firstPlaceable, height, (byte) 0));
        }
        BoundedLongStepper priorityStack = new BoundedLongStepper(constraints, (byte) 1);
        Placeable firstPlaceable = priorityStack.takeSlice(new CallbackAdapter2(1, first, PositionProvider.class, "measure", "measure-BRTryo0(J)Landroidx/compose/ui/layout/Placeable;", 0, (byte) 5));
        Placeable secondPlaceable = priorityStack.takeSlice(new CallbackAdapter2(1, second, PositionProvider.class, "measure", "measure-BRTryo0(J)Landroidx/compose/ui/layout/Placeable;", 0, (byte) 6));
        Placeable thirdPlaceable = priorityStack.takeSlice(new CallbackAdapter2(1, third, PositionProvider.class, "measure", "measure-BRTryo0(J)Landroidx/compose/ui/layout/Placeable;", 0, (byte) 7));
        Placeable fourthPlaceable = priorityStack.takeSlice(new CallbackAdapter2(1, fourth, PositionProvider.class, "measure", "measure-BRTryo0(J)Landroidx/compose/ui/layout/Placeable;", 0, (byte) 8));
        // Width is kept in a mutable holder, so the placement object sees the value after it has
        // been constrained below.
        BoxedInt boxedWidth = new BoxedInt();
        boxedWidth.value = priorityStack.maxWidth;
        int height = priorityStack.totalHeight;
        // Both accumulated dimensions pass through ConstraintsFactory with the incoming
        // constraints before they are reported.
        boxedWidth.value = ConstraintsFactory.constrainWidth(boxedWidth.value, constraints);
        int constrainedHeight = ConstraintsFactory.constrainHeight(height, constraints);
        return scope.queryDefault(boxedWidth.value, constrainedHeight, alignment, new LambdaStateMachine(firstPlaceable, boxedWidth, secondPlaceable, thirdPlaceable, fourthPlaceable, (byte) 15));
    }
}
