/*
 * Immutable vignette settings (start, end, center and color) with value equality.
 */
package unnamed;

public final class VignetteData {

    public final float vignetteStart;

    public final float vignetteEnd;

    public final float vignetteCenterX;

    public final float vignetteCenterY;

    public final int vignetteColor;

    public VignetteData(float vignetteStart, float vignetteEnd, float vignetteCenterX, float vignetteCenterY, int vignetteColor) {
        this.vignetteStart = vignetteStart;
        this.vignetteEnd = vignetteEnd;
        this.vignetteCenterX = vignetteCenterX;
        this.vignetteCenterY = vignetteCenterY;
        this.vignetteColor = vignetteColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VignetteData)) return false;

        final VignetteData other = (VignetteData) o;

        if (this.vignetteColor != other.vignetteColor) return false;
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, which keeps equals
        // consistent with Float.hashCode below.
        if (Float.compare(this.vignetteStart, other.vignetteStart) != 0) return false;
        if (Float.compare(this.vignetteEnd, other.vignetteEnd) != 0) return false;
        if (Float.compare(this.vignetteCenterX, other.vignetteCenterX) != 0) return false;
        return Float.compare(this.vignetteCenterY, other.vignetteCenterY) == 0;
    }

    @Override
    public int hashCode() {
        // The hash starts from the color and folds in each float with multiplier 31, in the same
        // field order as equals, so equal objects get equal hashes.
        int hash = Integer.hashCode(this.vignetteColor);
        hash = 31 * hash + Float.hashCode(this.vignetteStart);
        hash = 31 * hash + Float.hashCode(this.vignetteEnd);
        hash = 31 * hash + Float.hashCode(this.vignetteCenterX);
        hash = 31 * hash + Float.hashCode(this.vignetteCenterY);
        return hash;
    }

    @Override
    public String toString() {
        // The color is printed first, ahead of the float fields.
        return "VignetteData(" +
                "vignetteColor=" + this.vignetteColor + ", " +
                "vignetteStart=" + this.vignetteStart + ", " +
                "vignetteEnd=" + this.vignetteEnd + ", " +
                "vignetteCenterX=" + this.vignetteCenterX + ", " +
                "vignetteCenterY=" + this.vignetteCenterY +
                ')';
    }
}
