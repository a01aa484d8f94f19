/*
 * Animates one view property along a curve built from keyed samples. setup turns each key into a
 * position (the key times 0.01) and collects every AnimatedProperty's values into a matrix for
 * KeyParams.createCurve. applyToView interpolates at the given point into the shared sampledValues
 * buffer and applies it through the first property. setup must run before applyToView.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Array;

public final class SparseCurveKeyframe extends BaseKeyframe {
    /**
     * Needs at least one entry before setup, because valueAt(0) supplies the value count.
     */
    public SparseArray curveByKey;
    public float[] sampledValues;

    @Override // unnamed.BaseKeyframe
    public final void setPoint(float f, int i) {
        // Single float points are not supported; this keyframe only takes values through
        // curveByKey.
        throw new RuntimeException("call of custom attribute setPoint");
    }

    @Override // unnamed.BaseKeyframe
    public final void setup(int i) {
        SparseArray sparseArray = this.curveByKey;
        int size = sparseArray.size();
        int valueCount = ((AnimatedProperty) sparseArray.valueAt(0)).getValueCount();
        double[] dArr = new double[size];
        this.sampledValues = new float[valueCount];
        double[][] dArr2 = (double[][]) Array.newInstance((Class<?>) Double.TYPE, size, valueCount);
        for (int i2 = 0; i2 < size; i2++) {
            int keyAt = sparseArray.keyAt(i2);
            AnimatedProperty animatedProperty = (AnimatedProperty) sparseArray.valueAt(i2);
            // For example, key 50 becomes position 0.5 and key 100 becomes 1.0.
            dArr[i2] = keyAt * 0.01d;
            // sampledValues is scratch space: each property writes into it and its contents are
            // copied into that property's row.
            animatedProperty.fillValues(this.sampledValues);
            int i3 = 0;
            while (true) {
                float[] fArr = this.sampledValues;
                if (i3 >= fArr.length) {
                    break;
                }
                dArr2[i2][i3] = fArr[i3];
                i3++;
            }
        }
        // The argument passed to setup goes straight to createCurve, and the curve is stored in
        // the inherited keyParams field.
        this.keyParams = KeyParams.createCurve(i, dArr, dArr2);
    }

    @Override // unnamed.BaseKeyframe
    public final void applyToView(View view, float f) {
        // The interpolated values overwrite sampledValues, which setup allocated.
        this.keyParams.interpolate(f, this.sampledValues);
        ComposeViewUtils.applyAnimatedValue((AnimatedProperty) this.curveByKey.valueAt(0), view, this.sampledValues);
    }
}
