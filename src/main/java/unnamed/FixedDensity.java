/*
 * Reports a density and a font scale of 1.0 whatever mode it was built with, since every branch of
 * both switches returns the same value.
 */
package unnamed;

public final class FixedDensity implements DensityConverter {
    public final byte mode;

    public FixedDensity(byte modeCode) {
        mode = modeCode;
    }

    @Override
    public final float getDensity() {
        switch (mode) {
            case 0:
                return 1.0F;
            case 1:
                return 1.0F;
            default:
                return 1.0F;
        }
    }

    @Override
    public final float getFontScale() {
        switch (mode) {
            case 0:
                return 1.0F;
            case 1:
                return 1.0F;
            default:
                return 1.0F;
        }
    }
}
