/*
 * Compose button defaults: fixed paddings and minimum size set once at class load, plus helpers
 * that resolve colors and elevation from the current ColorPalette. Each color set is built once
 * per palette and stored in that palette's cache field, then every call applies the caller's
 * overrides to it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class PaddingDefaults {
    public static final float minHeight;
    public static final float minWidth;
    public static final Insets2 largePadding;
    public static final Insets2 smallPadding;

    static {
        float endPadding;
        smallPadding = new Insets2(PaddingTokens.startPadding, 8.0f, endPadding = PaddingTokens.endPadding, 8.0f);
        // Only the end padding token is validated; the start token goes in unchecked.
        if (!(endPadding >= 0.0f)) {
            InlineChecks.illegalArgument("Padding must be non-negative");
        }
        largePadding = new Insets2(12.0f, 8.0f, 12.0f, 8.0f);
        if (!(8.0f >= 0.0f & 8.0f >= 0.0f)) {
            InlineChecks.illegalArgument("Padding must be non-negative");
        }
        minWidth = 58.0f;
        minHeight = 40.0f;
    }

    public static ButtonColorSet resolveColors(long j, long j2, long j3, long j4, Composer composer, int i) {
        // Bits of i mark parameters left at their default: for i = 6, j2 and j3 become
        // Unspecified, while j and j4 keep the caller's values.
        if ((i & 2) != 0) {
            j2 = PackedColor.Unspecified;
        }
        if ((i & 4) != 0) {
            j3 = PackedColor.Unspecified;
        }
        if ((i & 8) != 0) {
            j4 = PackedColor.Unspecified;
        }
        ColorPalette palette = (ColorPalette) ((ComposerImpl) composer).consume(er2.a);
        ButtonColorSet colors = palette.buttonColorsCache;
        // Built on first use for this palette, with disabled colors derived from tokens at their
        // disabled opacity, and reused on later calls.
        if (colors == null) {
            colors = new ButtonColorSet(er2.c(palette, ButtonStyleTokens.containerColor), er2.c(palette, ButtonStyleTokens.labelTextColor), PackedColor.copyColor(er2.c(palette, ButtonStyleTokens.disabledContainerColor), ButtonStyleTokens.disabledContainerOpacity, 0.0f, 0.0f, 0.0f, 14), PackedColor.copyColor(er2.c(palette, ButtonStyleTokens.disabledLabelTextColor), ButtonStyleTokens.disabledLabelTextOpacity, 0.0f, 0.0f, 0.0f, 14));
            palette.buttonColorsCache = colors;
        }
        return colors.withOverrides(j, j2, j3, j4);
    }

    public static ElevationSpec resolveShape(float f, int i) {
        float f2;
        // Bit 1 set means the elevation argument was defaulted, giving 0.
        if ((i & 1) != 0) {
            f2 = 0;
        } else {
            f2 = f;
        }
        return new ElevationSpec(f2, 0.0f, 0.0f, ButtonStyleTokens.elevationToken);
    }

    public static ButtonColorSet resolveColorsFrom(ColorPalette palette) {
        ButtonColorSet colors = palette.textButtonColorsCache;
        if (colors == null) {
            // Text buttons use a transparent container in both enabled and disabled states, with
            // the palette's primary color for labels.
            long j = PackedColor.Transparent;
            return palette.textButtonColorsCache = new ButtonColorSet(j, er2.c(palette, ColorRole.Primary), j, PackedColor.copyColor(er2.c(palette, TextButtonStyleTokens.disabledLabelTextColor), TextButtonStyleTokens.disabledLabelTextOpacity, 0.0f, 0.0f, 0.0f, 14));
        }
        return colors;
    }

    /**
     * Bit 1 defaults j and bit 8 defaults j3; the third override is always Unspecified, and j3 is
     * passed as the fourth.
     */
    public static ButtonColorSet resolveColorsOrDefault(long j, long j2, long j3, Composer composer, int i) {
        if ((i & 1) != 0) {
            j = PackedColor.Unspecified;
        }
        long j4 = PackedColor.Unspecified;
        if ((i & 8) != 0) {
            j3 = j4;
        }
        return resolveColorsFrom((ColorPalette) ((ComposerImpl) composer).consume(er2.a)).withOverrides(j, j2, j4, j3);
    }
}
