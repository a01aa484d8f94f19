package unnamed;

import androidx.compose.ui.graphics.ColorKt;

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
        surfaceColor = ColorKt.Color(4293848814L);
        dividerColor = ColorKt.Color(4292467161L);
        borderColor = ColorKt.Color(4282217471L);
        int i = PackedColor.unset;
        defaultColor = PackedColor.White;
        primaryColor = ColorKt.Color(3019898879L);
        shadowColor = ColorKt.Color(251658240);
        ACCENT = ColorKt.Color(4282217471L);
        FOREGROUND = ColorKt.Color(4279179050L);
    }
}
