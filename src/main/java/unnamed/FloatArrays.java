/*
 * Builds an androidx FloatList from varargs floats, with the list's initial capacity equal to the
 * number of values.
 */
package unnamed;

import androidx.collection.FloatList;

public abstract class FloatArrays {
    static {
        float[] empty = FloatDefaults.VALUES;
    }

    public static final FloatList floatListOf(float... values) {
        FloatList floatList = new FloatList(values.length);
        int start = floatList.size;
        if (start >= 0) {
            int length = values.length;
            // An empty input returns the empty list at once, before any capacity change.
            if (length == 0) {
                return floatList;
            }
            floatList.ensureCapacity(start + length);
            float[] data = floatList.data;
            int end = floatList.size;
            if (start != end) {
                ArrayUtils.arraycopy(data, start + length, data, start, end);
            }
            ArrayUtils.copyRange(values, start, data, 0, 12);
            // The size grows by the input length; for example, three values leave size 3.
            floatList.size += length;
            return floatList;
        }
        // A negative size fails with an empty message, and the null return is never reached.
        Assertions3.fail("");
        return null;
    }
}
