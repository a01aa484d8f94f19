/*
 * Immutable hue, saturation and value triple with value-based equality, hashing and a readable
 * string form.
 */
package unnamed;

public final class HsvColor {
    public final float hue;
    public final float saturation;
    public final float value;

    public HsvColor(float hue, float saturation, float value) {
        this.hue = hue;
        this.saturation = saturation;
        this.value = value;
    }

    /**
     * Because Float.compare is used, NaN equals NaN and 0.0f differs from -0.0f, unlike ==.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HsvColor)) {
            return false;
        }
        HsvColor other = (HsvColor) object;
        if (Float.compare(this.hue, other.hue) != 0) {
            return false;
        }
        if (Float.compare(this.saturation, other.saturation) != 0) {
            return false;
        }
        return Float.compare(this.value, other.value) == 0;
    }

    /**
     * Hue's hash is multiplied by 31 and combined with saturation through
     * FloatHashHelpers.hashFloat, then value's hash is added.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.value) + FloatHashHelpers.hashFloat(this.saturation, Float.hashCode(this.hue) * 31, 31);
    }

    @Override
    public final String toString() {
        return "HSV(hue=" + this.hue + ", saturation=" + this.saturation + ", value=" + this.value + ")";
    }
}
