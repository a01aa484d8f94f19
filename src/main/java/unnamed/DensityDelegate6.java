package unnamed;

/**
 * A screen density and font scale; the conversions are DensityConverter's own.
 */
public final class DensityDelegate6 implements DensityConverter, androidx.compose.ui.unit.Density {

    public final float density;

    public final float fontScale;

    public DensityDelegate6(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }
}
