package unnamed;

public abstract class OrientationAttrs {
    /**
     * Single-entry attribute array; index 0 reads android:orientation.
     */
    public static final int[] orientationAttrs = {android.R.attr.orientation};
}
