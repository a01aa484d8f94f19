/*
 * Keeps a density and a font scale as final floats and returns them through DensityConverter. Two
 * instances are equal when both floats compare equal with ==.
 */
package unnamed;

/** A density and a font scale, as given (SliderState4's starting density, 1 and 1). */
public final class DensityFontScale implements DensityConverter {
    public final float density;
    public final float fontScale;

    public DensityFontScale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    // SliderState4.setDensity compares densities by value.
    @Override
    public boolean equals(Object other) {
        return other instanceof DensityFontScale && ((DensityFontScale) other).density == density
                && ((DensityFontScale) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        // Multiplies density's float hash by 31 and adds fontScale's float hash.
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
