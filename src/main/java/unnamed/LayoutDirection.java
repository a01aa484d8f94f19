/*
 * Holds shared arrangement objects and four placement routines. Each routine fills outPositions
 * with every child's start offset along one axis, given the total space and the children's sizes.
 * It sums the sizes, derives a start and a gap from the free space, then walks the children,
 * rounding a running float for each child so rounding error does not build up. With reverseInput
 * the walk begins at the last child, which gets the smallest offset. outPositions must be at least
 * as long as sizes.
 */
package unnamed;

public abstract class LayoutDirection {
    public static final Arrangement primaryArrangement = new Arrangement((byte) 4);
    public static final Arrangement secondaryArrangement = new Arrangement((byte) 3);
    public static final SpaceBetweenArrangement primarySpaceBetween = new SpaceBetweenArrangement((byte) 1);
    public static final SpaceBetweenArrangement secondarySpaceBetween = new SpaceBetweenArrangement((byte) 0);
    public static final BitmapOperation bitmapOperation = new BitmapOperation((byte) 18);
    public static final ArrangementStrategy strategy = new ArrangementStrategy((byte) 18);
    public static final ArrangementRule rule = new ArrangementRule((byte) 18);
    public static final ArrangementOption option = new ArrangementOption((byte) 18);

    // Places the children as one block in the middle of the available space.
    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // Example: totalSize 100 and sizes {20, 30} give free space 50, a start of 25 and
        // positions {25, 45}; reversed, the positions are {55, 25}. Negative free space gives a
        // negative start.
        float current = (totalSize - consumed) / 2.0f;
        if (reverseInput) {
            for (int index = sizes.length - 1; -1 < index; index--) {
                int size = sizes[index];
                outPositions[index] = Math.round(current);
                current += size;
            }
            return;
        }
        int length = sizes.length;
        int index = 0;
        int position = 0;
        while (index < length) {
            int size = sizes[index];
            outPositions[position] = Math.round(current);
            current += size;
            index++;
            position++;
        }
    }

    // Gives every child an equal gap, half of it before the first and after the last child.
    public static void placeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        float gap;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // With no children the gap is 0 and the loops write nothing. Example: totalSize 100 and
        // sizes {20, 20} give a gap of 30, a start of 15 and positions {15, 65}.
        if (sizes.length == 0) {
            gap = 0.0f;
        } else {
            gap = (float) (totalSize - consumed) / sizes.length;
        }
        float current = gap / 2.0f;
        if (reverseInput) {
            for (int index = sizes.length - 1; -1 < index; index--) {
                int size = sizes[index];
                outPositions[index] = Math.round(current);
                current += size + gap;
            }
            return;
        }
        int length = sizes.length;
        int index = 0;
        int position = 0;
        while (index < length) {
            int size = sizes[index];
            outPositions[position] = Math.round(current);
            current += size + gap;
            index++;
            position++;
        }
    }

    // Puts the free space only between the children.
    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        float current;
        // Empty sizes leaves outPositions untouched.
        if (sizes.length != 0) {
            int consumed = 0;
            for (int size : sizes) {
                consumed += size;
            }
            // Dividing by at least 1 covers a lone child, which then takes all the free space as
            // its gap. It sits at 0 normally, and at the gap when reversed: sizes {40} in 100
            // gives 60. Example: totalSize 100 and sizes {20, 20, 20} give a gap of 20 and
            // positions {0, 40, 80}.
            float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
            if (reverseInput && sizes.length == 1) {
                current = gap;
            } else {
                current = 0.0f;
            }
            if (reverseInput) {
                for (int index = sizes.length - 1; -1 < index; index--) {
                    int size = sizes[index];
                    outPositions[index] = Math.round(current);
                    current += size + gap;
                }
                return;
            }
            int length = sizes.length;
            int index = 0;
            int position = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[position] = Math.round(current);
                current += size + gap;
                index++;
                position++;
            }
        }
    }

    // Makes all gaps, including the outer ones, equal.
    public static void placeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // Example: totalSize 100 and sizes {20, 20} give a gap of 60/3 = 20 and positions {20,
        // 60}. Empty sizes divides by 1 and writes nothing.
        float gap = (float) (totalSize - consumed) / (sizes.length + 1);
        if (reverseInput) {
            int lastIndex = sizes.length - 1;
            float current = gap;
            for (int index = lastIndex; -1 < index; index--) {
                int size = sizes[index];
                outPositions[index] = Math.round(current);
                current += size + gap;
            }
            return;
        }
        float current = gap;
        int length = sizes.length;
        int index = 0;
        int position = 0;
        while (index < length) {
            int size = sizes[index];
            outPositions[position] = Math.round(current);
            current += size + gap;
            index++;
            position++;
        }
    }
}
