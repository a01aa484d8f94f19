package unnamed;

/**
 * A focus layer's transform values (index 1: the scale), and whether the scale is held fixed.
 */
public final class Config {
    public final float[] values;
    public boolean scaleFixEnabled;

    public Config(float[] values) {
        this.values = values;
    }

    public final float valueAt(int index) {
        return values[index];
    }
}
