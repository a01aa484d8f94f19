/*
 * Vertical arrangement that stacks children with no spacing and then reverses the resulting
 * offsets. All instances compare equal and report the hash and text of the shared between spec.
 */
package unnamed;

public final class ReverseVerticalArrangement implements VerticalArranger {

    @Override
    public final float getSpacing() {
        return 0.0f;
    }

    @Override
    public final int hashCode() {
        return ArrangementDefaults.betweenSpec.hashCode();
    }

    @Override
    public final String toString() {
        return "ReverseVerticalArrangement(arrangement=" + ArrangementDefaults.betweenSpec + ")";
    }

    @Override
    public final void arrange(DensityConverter density, int totalSize, int[] sizes, int[] outPositions) {
        int[] reversed;
        density.getClass();
        sizes.getClass();
        outPositions.getClass();
        // An empty sizes array writes no offsets, but the final loop still reverses whatever
        // outPositions already holds.
        if (sizes.length == 0) {
            reversed = sizes;
        } else {
            reversed = new int[sizes.length];
            int last = sizes.length - 1;
            if (last >= 0) {
                int index = 0;
                while (true) {
                    // Copies sizes back to front into a new array and leaves sizes itself
                    // unchanged.
                    reversed[last - index] = sizes[index];
                    if (index == last) {
                        break;
                    } else {
                        index++;
                    }
                }
            }
        }
        int count = reversed.length;
        int position = 0;
        int outIndex = 0;
        // Offsets accumulate from 0 over the reversed sizes, so outPositions must be at least as
        // long as sizes.
        for (int k = 0; k < count; k++) {
            int size = reversed[k];
            outPositions[outIndex] = position;
            position += size;
            outIndex++;
        }
        // reverse the computed positions in place
        for (int start = 0, end = outPositions.length - 1; start < end; start++, end--) {
            int tmp = outPositions[start];
            outPositions[start] = outPositions[end];
            outPositions[end] = tmp;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReverseVerticalArrangement);
    }
}
