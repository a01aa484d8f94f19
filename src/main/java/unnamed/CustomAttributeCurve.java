/*
 * Builds a time-keyed curve from the custom attribute values held in splineSet and applies sampled
 * values back through an attribute. buildCurve must run before applyTo, because it creates both
 * curve and the values2 buffer.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;

public final class CustomAttributeCurve extends TimeValueCurve {

    public float[] values2;
    public IntervalList splineSet;

    @Override
    public final void addPoint(float reference, int valueType) {
        throw new RuntimeException("don't call for custom attribute call setPoint(pos, ConstraintAttribute)");
    }

    @Override
    public final void applyTo(VariantHolder file, float position) {
        // Samples the curve into values2, then pushes those values through the attribute at the
        // first key.
        curve.evaluate(position, values2);
        IntervalList intervalList = splineSet;
        ((CustomAttributeValue[]) intervalList.values)[((int[]) intervalList.keys)[0]].applyValues(file, values2);
    }

    @Override
    public final void buildCurve(int dimension) {
        // Entry count gives one curve sample per key, and the first key's attribute fixes how many
        // dimensions each sample has.
        int curveType = splineSet.size;
        CustomAttributeValue[] attributes = (CustomAttributeValue[]) splineSet.values;
        int[] keys = (int[]) splineSet.keys;
        int numDimensions = attributes[keys[0]].valueCount();
        double[] times = new double[curveType];
        values2 = new float[numDimensions];
        double[][] values = new double[curveType][numDimensions];
        for (int i = 0; i < curveType; i++) {
            int key = keys[i];
            CustomAttributeValue attribute = attributes[key];
            // Keys are scaled by 0.01, so key 50 becomes time 0.5.
            times[i] = key * 0.01;
            // values2 is reused as scratch while each attribute is copied into its row.
            attribute.copyValues(values2);
            for (int j = 0; j < values2.length; j++) {
                values[i][j] = (double) values2[j];
            }
        }
        curve = KeyParams.createCurve(dimension, times, values);
    }
}
