/*
 * For each array of flattened landmark coordinates, works out one of four angles (0, 90, 180 or
 * 270) from the vector between two midline points, scaled to pixels. The static block picks the
 * two midline indices and builds two fixed index lists. The constructor turns every landmark array
 * into an angle and keeps the set of angles that are not 0. squaredDistance gives the squared
 * pixel distance between two landmarks, which may come from different arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class DirectionCalculator {
    public static final int baseIndex;
    public static final int tipIndex;
    public static final int[] keyIndices;
    public static final int[] trackedIndices;
    public final ArrayList landmarks;
    public final int width;
    public final int height;
    public final ArrayList rotations;
    public final Set nonZeroRotations;

    static {
        int[] indices = new int[5];
        IndexArray midline = FaceMeshIndices.midline;
        baseIndex = ((Number) ro2.W(midline)).intValue();
        indices[0] = baseIndex;
        // middle entry of the midline
        tipIndex = midline.get(midline.values.length / 2);
        indices[1] = tipIndex;
        indices[2] = 1;
        indices[3] = 61;
        indices[4] = 291;
        keyIndices = indices;
        IndexArray primary = FaceMeshIndices.primaryGroup;
        ArrayList list = ro2.q0(FaceMeshIndices.secondaryGroup, primary);
        ArrayList list1 = ro2.q0(FaceMeshIndices.tertiaryGroup, list);
        trackedIndices = ro2.H0(ro2.r0(ro2.r0(ro2.q0(FaceMeshIndices.finalGroup, list1), 468), 473));
    }

    /**
     * i and i2 are the width and height that scale normalized x and y differences to pixels.
     */
    public DirectionCalculator(ArrayList arrayList, int i, int i2) {
        this.landmarks = arrayList;
        this.width = i;
        this.height = i2;
        ArrayList arrayList2 = new ArrayList(so2.e(arrayList, 10));
        for (float[] fArr : (ArrayList<float[]>) arrayList) {
            int i3 = 0;
            // 468 points with an x and a y each
            if (fArr.length >= 936) {
                int tip = tipIndex * 2;
                int base = baseIndex * 2;
                float f = (fArr[tip] - fArr[base]) * this.width;
                float f2 = (fArr[tip + 1] - fArr[base + 1]) * this.height;
                // Example at width and height 1000: a tip-minus-base of (0.1, 0.02) gives dx 100
                // against dy 20, positive, so the angle is 90; (0, -0.1) gives dy -100, so 180.
                // Ties where |dx| equals |dy| take the vertical branch.
                if (Math.abs(f) > Math.abs(f2)) {
                    if (f > 0.0f) {
                        i3 = 90;
                    } else {
                        i3 = 270;
                    }
                } else if (f2 < 0.0f) {
                    i3 = 180;
                }
            }
            arrayList2.add(Integer.valueOf(i3));
        }
        this.rotations = arrayList2;
        ArrayList arrayList3 = new ArrayList();
        Iterator it = this.rotations.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Number) next).intValue() != 0) {
                arrayList3.add(next);
            }
        }
        this.nonZeroRotations = ro2.N0(arrayList3);
    }

    /**
     * Points are stored as x,y pairs, so index n reads entries 2n and 2n+1, and each difference is
     * scaled by width or height before squaring. Example: dx 0.01 at width 1000 and dy 0.02 at
     * height 500 give 10² + 10² = 200.
     */
    public static final float squaredDistance(DirectionCalculator directionCalculator, float[] fArr, int i, float[] fArr2, int i2) {
        int i3 = i * 2;
        float f = fArr[i3 + 0];
        int i4 = i2 * 2;
        float f2 = (f - fArr2[i4 + 0]) * directionCalculator.width;
        float f3 = (fArr[i3 + 1] - fArr2[i4 + 1]) * directionCalculator.height;
        return (f3 * f3) + (f2 * f2);
    }
}
