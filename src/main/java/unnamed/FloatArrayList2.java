/*
 * Base for a list of floats kept in an array, where only the first size slots count as elements.
 * get checks bounds against size, and equals, hashCode and toString read only those slots, so
 * spare capacity past size never affects them.
 */
package unnamed;

public abstract class FloatArrayList2 {
    public float[] array;
    public int size;

    /**
     * For an index outside 0 to size-1, Assertions3.fail is called. If fail returns, the result is
     * 0.0f.
     */
    public final float get(int i) {
        if (i < 0 || i >= this.size) {
            Assertions3.fail("Index must be between 0 and size");
            return 0.0f;
        }
        return this.array[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatArrayList2) {
            FloatArrayList2 floatArrayList2 = (FloatArrayList2) obj;
            int otherSize = floatArrayList2.size;
            int size = this.size;
            if (otherSize == size) {
                float[] array1 = this.array;
                float[] array2 = floatArrayList2.array;
                // until(0, size) gives first 0 and last size-1. For size 0, last is -1, so first
                // is greater than last and two empty lists compare equal.
                IndexRange range = Ranges.until(0, size);
                int first = range.first;
                int last = range.last;
                if (first <= last) {
                    // Walks forward while the elements match and returns true once the last index
                    // matches; the first mismatch falls out to false. It compares with float ==,
                    // so NaN never matches and 0.0f equals -0.0f.
                    for (; array1[first] == array2[first]; first++) {
                        if (first == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float[] fArr = this.array;
        int i = this.size;
        int iHashCode = 0;
        for (int i2 = 0; i2 < i; i2++) {
            // Each element hash is multiplied by 31 and summed, so order does not matter: [1.0,
            // 2.0] and [2.0, 1.0] hash alike.
            iHashCode += Float.hashCode(fArr[i2]) * 31;
        }
        return iHashCode;
    }

    @Override
    public final String toString() {
        // For two elements 1.5 and 2.0, this builds the text [1.5, 2.0].
        StringBuilder sb = new StringBuilder("[");
        float[] fArr = this.array;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            float f = fArr[i2];
            if (i2 != 0) {
                sb.append((CharSequence) ", ");
            }
            if (i2 == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            sb.append(f);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
