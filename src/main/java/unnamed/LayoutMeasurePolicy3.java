/*
 * Measure policy with two behaviors, chosen by kind. Kind 0 sets the parent layout direction and
 * reports a zero-size result. Any other kind splits the children into untagged and
 * SourceTag-tagged lists and measures each untagged child into a rectangle from a supplied bounds
 * list, at a rounded packed position. The tagged children are transformed, and both lists go to a
 * LambdaDispatch inside a result sized to the incoming constraints.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.ui.layout.Placeable;

public final class LayoutMeasurePolicy3 implements IntrinsicMeasurePolicy2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * In kind 0 the first argument must be LayoutDirectionAware and the second a LayoutDirection.
     * In every other kind the first is a Function0 passed to ListUtils2.transform, and the second
     * is a Function0 that returns the bounds list or null.
     */
    public LayoutMeasurePolicy3(Object instance, Object density, byte kind) {
        this.kind = kind;
        this.first = instance;
        this.second = density;
    }

    @Override
    public final MeasureResult measure(ImageLoader imageLoader, List measurables, long constraints) {
        byte kind = this.kind;
        Alignment2 alignment = Alignment2.INSTANCE;

        final Object density = this.first;
        Object instance = this.second;
        switch (kind) {
            case 0:
                ((LayoutDirectionAware) density).setParentLayoutDirection((LayoutDirection) instance);
                // Reports a 0 by 0 size; the children are not measured in this branch.
                return imageLoader.queryDefault(0, 0, alignment, new ErrorHandler2((byte) 18));
            default:
                // Measurables without a source tag are placed at the supplied bounds
                ArrayList regular = new ArrayList<>(measurables.size());
                int count = ((Collection) measurables).size();
                for (int index = 0; index < count; index++) {
                    Object measurable = measurables.get(index);
                    if (!(((PositionProvider) measurable).getSource() instanceof SourceTag)) {
                        regular.add(measurable);
                    }
                }
                List boundsList = (List) ((Function0) instance).invoke();
                ArrayList placed;
                if (boundsList != null) {
                    placed = new ArrayList<>(boundsList.size());
                    int boundsCount = ((Collection) boundsList).size();
                    // The i-th bounds entry pairs with the i-th untagged measurable, so a bounds
                    // list longer than the untagged list makes get(index) throw. A null entry
                    // skips its measurable but still uses up that index.
                    for (int index = 0; index < boundsCount; index++) {
                        BodyBounds bounds = (BodyBounds) boundsList.get(index);
                        ObjectPair2 pair;
                        if (bounds != null) {
                            float top = bounds.top;
                            float left = bounds.left;
                            // The floored width and height go into createConstraints together with
                            // zeros; e.g. left 10.4 and right 60.9 give floor(50.5) = 50.
                            Placeable placeable = ((PositionProvider) regular.get(index))
                                    .sampleAt(ConstraintsHelper.createConstraints(0, (int) (float) Math.floor(bounds.right - left), 0,
                                    (int) (float) Math.floor(bounds.bottom - top), 5));
                            int x = Math.round(left);
                            // The rounded x sits in the high 32 bits and the rounded y in the low
                            // 32 bits; e.g. left 10.4 and top 20.6 give x 10 and y 21. Masking y
                            // keeps a negative y from spilling into the high bits.
                            long position = Math.round(top) & 0xffffffffL | (long) x << 32;
                            pair = new ObjectPair2(placeable, new PositionValue(position));
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            placed.add(pair);
                        }
                    }
                } else {
                    // A null bounds list gives a null placed list, which is passed to
                    // LambdaDispatch as it is.
                    placed = null;
                }
                ArrayList tagged = new ArrayList<>(measurables.size());
                count = ((Collection) measurables).size();
                for (int index = 0; index < count; index++) {
                    Object measurable = measurables.get(index);
                    if (((PositionProvider) measurable).getSource() instanceof SourceTag) {
                        tagged.add(measurable);
                    }
                }
                ArrayList transformed = ListUtils2.transform(tagged, (Function0) density);
                // The result takes the constraints' width and height, and placement is left to
                // LambdaDispatch with both lists.
                MeasureResult measureResult = imageLoader.queryDefault(Constraints.getWidth(constraints), Constraints.getHeight(constraints), alignment, new LambdaDispatch(placed, transformed, (byte) 29));
                return measureResult;
        }
    }
}
