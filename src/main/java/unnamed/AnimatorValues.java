/*
 * Abstract base that keeps a float array, an android.util.Property and an object array as final
 * fields; the constructor stores the array references exactly as given.
 */
package unnamed;

import android.util.Property;

public abstract class AnimatorValues {
    public final float[] floatValues;
    public final Property property;
    public final Object[] objectValues;

    public AnimatorValues(float[] floatValues, Property property, Object[] objectValues) {
        this.floatValues = floatValues;
        this.property = property;
        this.objectValues = objectValues;
    }
}
