/*
 * Holds a fixed table of thirteen int attribute resource IDs, filled once in the static
 * initializer.
 */
package unnamed;

/**
 * Attribute resource IDs.
 */
public abstract class ThemeAttributes {
    /**
     * The reference is final, but any caller can still overwrite the array's elements.
     */
    public static final int[] THEME_ATTRS;
    static {
        THEME_ATTRS = new int[]{
                16843071,
                16843072,
                2130968869,
                2130968870,
                2130968872,
                2130968874,
                2130968875,
                2130968876,
                2130969083,
                2130969084,
                2130969086,
                2130969087,
                2130969089
        };
    }
}
