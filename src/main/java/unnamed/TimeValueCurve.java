/*
 * A keyframe track of integer times and float values. It is filled by addPoint, turned into an
 * interpolating KeyParams curve by buildCurve, and sampled by evaluate and applyTo. buildCurve
 * must run after the last addPoint and before any evaluate, because evaluate uses whatever curve
 * was last built.
 */
package unnamed;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;

public abstract class TimeValueCurve {
    /**
     * Stays null until buildCurve runs with at least one point.
     */
    public KeyParams curve;
    public int pointCount;
    public String label;
    public int[] times = new int[10];
    public float[] values = new float[10];

    public final float evaluate(float f) {
        double d = f;
        return (float) this.curve.evaluateAt(d);
    }

    /**
     * Appends without sorting. When full, both arrays double together, so the 11th point grows
     * them from 10 to 20.
     */
    public void addPoint(float f, int i) {
        if (this.times.length < this.pointCount + 1) {
            this.times = Arrays.copyOf(this.times, this.times.length * 2);
            this.values = Arrays.copyOf(this.values, this.values.length * 2);
        }
        int[] iArr = this.times;
        int i2 = this.pointCount;
        iArr[i2] = i;
        this.values[i2] = f;
        this.pointCount = i2 + 1;
    }

    public void applyTo(VariantHolder variantHolder, float f) {
        // The label selects the kind that receives the curve value at f.
        int kind = LabelUtils.parseKind(this.label);
        variantHolder.isValidScale(evaluate(f), kind);
    }

    public void buildCurve(int type) {
        int count = this.pointCount;
        // With no points, the previous curve is kept.
        if (count == 0) {
            return;
        }
        int[] times = this.times;
        float[] values = this.values;
        // Iterative quicksort of the points by time, keeping values aligned.
        int[] stack = new int[times.length + 10];
        int top = 0 + 1;
        stack[0] = count - 1;
        int top2 = top + 1;
        stack[top] = 0;
        while (top2 > 0) {
            top2--;
            int left = stack[top2];
            top2--;
            int right = stack[top2];
            if (left < right) {
                // The last time in the range is the pivot. Times less than or equal to it move to
                // the front, and each swap moves the matching value too. The pivot then lands at
                // swapIndex, its final place.
                int pivotValue = times[right];
                int swapIndex = left;
                int loopIndex = left;
                while (loopIndex < right) {
                    int currentValue = times[loopIndex];
                    if (currentValue <= pivotValue) {
                        int tempTime = times[swapIndex];
                        times[swapIndex] = currentValue;
                        times[loopIndex] = tempTime;
                        float floatTemp = values[swapIndex];
                        values[swapIndex] = values[loopIndex];
                        values[loopIndex] = floatTemp;
                        swapIndex++;
                    }
                    loopIndex++;
                }
                int tempTime = times[swapIndex];
                times[swapIndex] = times[right];
                times[right] = tempTime;
                float floatTemp = values[swapIndex];
                values[swapIndex] = values[right];
                values[right] = floatTemp;
                // Both sub-ranges are pushed as (right, left) pairs, because each pop reads left
                // first and then right.
                int partVal = swapIndex - 1;
                int walker = top2 + 1;
                stack[top2] = partVal;
                top2 = walker + 1;
                stack[walker] = left;
                int walker2 = top2 + 1;
                stack[top2] = right;
                stack[walker2] = swapIndex + 1;
                top2 = walker2 + 1;
            }
        }
        // Counts distinct times in the sorted array. For example, 0, 100, 100, 250 gives 3.
        int unique = 1;
        for (int i = 1; i < this.pointCount; i++) {
            int[] iArr2 = this.times;
            if (iArr2[i - 1] != iArr2[i]) {
                unique++;
            }
        }
        double[] timeArray = new double[unique];
        double[][] valArray = (double[][]) Array.newInstance(double.class, unique, 1);
        int index = 0;
        // Keeps the first point of each run of equal times. Times are scaled by 0.01, so 250
        // becomes 2.5. The sort does not keep insertion order, so it is not fixed which value a
        // duplicated time keeps.
        for (int i = 0; i < this.pointCount; i++) {
            if (i <= 0 || this.times[i] != this.times[i - 1]) {
                timeArray[index] = this.times[i] * 0.01d;
                valArray[index][0] = this.values[i];
                index++;
            }
        }
        this.curve = KeyParams.create(type, timeArray, valArray);
    }

    @Override
    public final String toString() {
        String out = this.label;
        NumberFormat formatter = new DecimalFormat("##.##");
        for (int j = 0; j < this.pointCount; j++) {
            out = CircleSolver.startBuilder(out, "[").append(this.times[j]).append(" , ").append(formatter.format(this.values[j])).append("] ").toString();
        }
        return out;
    }
}
