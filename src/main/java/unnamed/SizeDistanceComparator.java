/*
 * Orders sizes by how far SizeUtils.dimensionOf lies from target, nearest first. With target 1080,
 * 1000 (distance 80) sorts before 1200 (distance 120), and equal distances tie.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeDistanceComparator implements Comparator {
    public final int target;

    public SizeDistanceComparator(int target) {
        this.target = target;
    }

    @Override
    public final int compare(Object first, Object second) {
        Size firstSize = (Size) first;
        Size secondSize = (Size) second;
        return Math.abs(SizeUtils.dimensionOf(firstSize) - this.target) -
                Math.abs(SizeUtils.dimensionOf(secondSize) - this.target);
    }
}
