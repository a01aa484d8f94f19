package unnamed;

/**
 * Colour constants built once when the class loads. defaultColor reuses the shared White constant
 * rather than building a new one.
 */
public abstract class ColorPalette {
    public static final long borderColor;
    public static final long defaultColor;
    public static final long dividerColor;
    public static final long primaryColor;
    public static final long shadowColor;
    public static final long surfaceColor;
    // ACCENT, FOREGROUND (nowhere; the reshape cells' tint): the tree's blue and the dark text of the body
    // panel's header (a reading).
    public static final long ACCENT;
    public static final long FOREGROUND;

    static {
        surfaceColor = ColorUtils2.colorFromLong(4293848814L);
        dividerColor = ColorUtils2.colorFromLong(4292467161L);
        borderColor = ColorUtils2.colorFromLong(4282217471L);
        int i = PackedColor.unset;
        defaultColor = PackedColor.White;
        primaryColor = ColorUtils2.colorFromLong(3019898879L);
        shadowColor = ColorUtils2.colorFromInt(251658240);
        ACCENT = ColorUtils2.colorFromLong(4282217471L);
        FOREGROUND = ColorUtils2.colorFromLong(4279179050L);
    }
}
