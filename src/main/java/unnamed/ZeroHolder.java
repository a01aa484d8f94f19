package unnamed;

public abstract class ZeroHolder {
    public static final int ZERO;

    static {
        // ZERO is always 0.
        ZERO = 0;
        // reading the field forces PackedColor to be initialised
        int unset = PackedColor.unset;
    }
}
