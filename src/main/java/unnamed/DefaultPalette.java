/*
 * Holds one shared CompositionSlot built from ColorSet.DEFAULT with a zero byte argument.
 */
package unnamed;

public abstract class DefaultPalette {
    public static final CompositionSlot DEFAULT_PALETTE;

    static {
        ColorSet defaultColors = ColorSet.DEFAULT;
        DEFAULT_PALETTE = new CompositionSlot(defaultColors, (byte) 0);
    }
}
