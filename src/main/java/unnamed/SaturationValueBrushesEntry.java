/*
 * Value object pairing a hue with its saturation and value gradient shaders. It provides
 * field-by-field equality, hashing and a readable string.
 */
package unnamed;

public final class SaturationValueBrushesEntry {

    public final float hue;

    public final LinearGradientShader saturationBrush;

    public final LinearGradientShader valueBrush;

    public SaturationValueBrushesEntry(float hue, LinearGradientShader saturationBrush, LinearGradientShader valueBrush) {
        this.hue = hue;
        this.saturationBrush = saturationBrush;
        this.valueBrush = valueBrush;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SaturationValueBrushesEntry)) {
            return false;
        } else {
            SaturationValueBrushesEntry entry = (SaturationValueBrushesEntry) other;
            // Float.compare is used instead of ==, so NaN hues equal each other while 0.0f and
            // -0.0f differ.
            if (Float.compare(this.hue, entry.hue) != 0) {
                return false;
            } else if (!this.saturationBrush.equals(entry.saturationBrush)) {
                return false;
            } else {
                return this.valueBrush.equals(entry.valueBrush);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual multiplier of 31. Float.hashCode treats NaN and
        // signed zero the same way as Float.compare, so equal entries hash alike.
        return ((Float.hashCode(this.hue) * 31 + this.saturationBrush.hashCode()) * 31) + this.valueBrush.hashCode();
    }

    @Override
    public final String toString() {
        return "SaturationValueBrushesEntry(hue=" + this.hue + ", saturationBrush=" + this.saturationBrush + ", valueBrush=" + this.valueBrush + ')';
    }
}
