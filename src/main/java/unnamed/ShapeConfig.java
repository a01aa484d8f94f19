/*
 * Immutable value pairing a TanStyle preset with a ShapeSupplement. It also has a fixed density of
 * 0.55 and a display scale of 1.0, which appear only in equals, hashCode and toString. Both
 * constructor arguments must be non-null.
 */
package unnamed;

public final class ShapeConfig {
    public final ShapeSupplement supplement;
    public final TanStyle preset;

    public ShapeConfig(TanStyle preset, ShapeSupplement supplement) {
        preset.getClass();
        supplement.getClass();
        this.preset = preset;
        this.supplement = supplement;
    }

    @Override
    public final boolean equals(Object object1) {
        if (this == object1) {
            return true;
        } else if (object1 instanceof ShapeConfig) {
            ShapeConfig other = (ShapeConfig) object1;
            TanStyle ownPreset = this.preset;
            TanStyle otherPreset = other.preset;
            // Preset and supplement are compared by reference. The float comparisons set the same
            // constants against each other, so they always match and never decide the result.
            if (ownPreset == otherPreset) {
                float f1 = Float.compare(0.55f, 0.55f);
                if (f1 == 0) {
                    f1 = Float.compare(1.0f, 1.0f);
                    if (f1 == 0) {
                        ShapeSupplement ownSupplement = this.supplement;
                        ShapeSupplement otherSupplement = other.supplement;
                        if (ownSupplement == otherSupplement) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from the preset hash times 31, folds in 0.55 and then 1.0 through
        // HashCombiner with multiplier 31, and adds the supplement hash last.
        int i1 = this.preset.hashCode();
        i1 *= 31;
        int i2 = HashCombiner.combine(0.55f, i1, 31);
        int i4 = HashCombiner.combine(1.0f, i2, 31);
        i1 = this.supplement.hashCode();
        return i4 + i1;
    }

    @Override
    public final String toString() {
        TanStyle preset = this.preset;
        float f2 = 0.55f;
        ShapeSupplement supplement = this.supplement;
        return "Shape(preset=" + preset + ", density=" + f2 + ", displayScale=1.0, supplement=" + supplement + ")";
    }
}
