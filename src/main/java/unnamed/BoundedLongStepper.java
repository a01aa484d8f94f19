/*
 * Measures children one after another against a shrinking set of packed constraints, stacking them
 * vertically. The constructor derives the starting constraints from availableSize. Each takeSlice
 * call measures one child with what is left, then subtracts that child's height, so earlier calls
 * reduce the room later ones get. Along the way it keeps the widest and tallest child and the sum
 * of heights for the caller to size the whole stack.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class BoundedLongStepper {

    /**
     * Any value other than 0 takes the case 1 branch in both switches, and both branches do
     * identical work, so the mode does not change results.
     */
    public final byte mode;

    /**
     * Packed long form of the remaining constraints, rewritten after every slice.
     */
    public long packedSize;

    public int maxHeight;

    public int maxWidth;

    /**
     * Running sum of all measured heights; for slices 20 and 30 tall it ends at 50.
     */
    public int totalHeight;

    public BoundedLongStepper(long availableSize, byte mode) {

        this.mode = mode;

        switch (mode) {

            case 0: {
                // Builds the initial packed constraints from availableSize with all four leading
                // arguments 0 and the flag value 10.
                packedSize = Constraints.copyDefault(
                        0,
                        0,
                        0,
                        0,
                        10,
                        availableSize
                );
                return;
            }

            default:
            case 1: {
                packedSize = Constraints.copyDefault(
                        0,
                        0,
                        0,
                        0,
                        10,
                        availableSize
                );
                return;
            }
        }
    }

    // Measures with the remaining constraints and shrinks them vertically by the result's height.
    public final Placeable takeSlice(Function1 measurable) {

        switch (mode) {
            case 0: {
                long j = packedSize;
                // The function must return a Placeable, or the cast throws; it receives the
                // current remaining constraints wrapped in Constraints.
                Placeable placeable = (Placeable) measurable.invoke(new Constraints(j));
                // Offsets only the vertical extent, by the negative child height. For example,
                // after children 20 and then 30 tall, the constraints have been offset by -20 and
                // then -30.
                packedSize = ConstraintsOps.offsetDefault(
                        this.packedSize,
                        0, -placeable.height,
                        1
                );
                // With widths 50 then 40 and heights 20 then 30, maxWidth ends at 50, maxHeight at
                // 30 and totalHeight at 50.
                maxWidth = Math.max(maxWidth, placeable.width);
                maxHeight = Math.max(maxHeight, placeable.height);
                totalHeight += placeable.height;
                return placeable;
            }

            default:
            case 1: {
                long j = packedSize;
                Placeable placeable = (Placeable) measurable.invoke(new Constraints(j));
                packedSize = ConstraintsOps.offsetDefault(
                        this.packedSize,
                        0, -placeable.height,
                        1
                );
                maxWidth = Math.max(maxWidth, placeable.width);
                maxHeight = Math.max(maxHeight, placeable.height);
                totalHeight += placeable.height;
                return placeable;
            }
        }


    }


}
