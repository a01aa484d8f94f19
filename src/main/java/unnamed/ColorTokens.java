/*
 * Resolves theme colors for composables. Two composition slots hold the color scheme and the
 * content-color defaults. findTokenColor maps a color to its paired content color, and tokenColor
 * maps a ColorRole to one scheme field. resolveColor and getTokenColor read the scheme from
 * LocalColorScheme through the composer, so they only work during composition. resolveColor falls
 * back to the DEFAULT_PALETTE value when the lookup returns 16.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ColorTokens
{
    public static final CompositionSlot LocalColorScheme;
    public static final CompositionSlot LocalContentColorTokens;

    static {
        final ThemeDefaultsProvider empty = new ThemeDefaultsProvider((byte)3);
        LocalColorScheme = new CompositionSlot(empty, (byte)1);
        LocalContentColorTokens = new CompositionSlot(new ThemeDefaultsProvider((byte)4), (byte)1);
    }
    
    /**
     * Compares n against scheme fields in a fixed order with PackedLongs.isEqual and returns the
     * paired on-color. The first match wins, so when two fields hold the same value, the earlier
     * pairing in this chain decides.
     */
    public static final long findTokenColor(final ThemeColors colors, final long n) {
        final long primary = colors.primary;
        final long onTertiaryFixed = colors.onTertiaryFixed;
        final long onSecondaryFixed = colors.onSecondaryFixed;
        final long onPrimaryFixed = colors.onPrimaryFixed;
        final long onSurface = colors.onSurface;
        final int unset = PackedColor.unset;
        if (PackedLongs.isEqual(n, primary)) {
            return colors.onPrimary;
        }
        if (PackedLongs.isEqual(n, colors.secondary)) {
            return colors.onSecondary;
        }
        if (PackedLongs.isEqual(n, colors.tertiary)) {
            return colors.onTertiary;
        }
        if (PackedLongs.isEqual(n, colors.background)) {
            return colors.onBackground;
        }
        if (PackedLongs.isEqual(n, colors.error)) {
            return colors.onError;
        }
        if (PackedLongs.isEqual(n, colors.primaryContainer)) {
            return colors.onPrimaryContainer;
        }
        if (PackedLongs.isEqual(n, colors.secondaryContainer)) {
            return colors.onSecondaryContainer;
        }
        if (PackedLongs.isEqual(n, colors.tertiaryContainer)) {
            return colors.onTertiaryContainer;
        }
        if (PackedLongs.isEqual(n, colors.errorContainer)) {
            return colors.onErrorContainer;
        }
        if (PackedLongs.isEqual(n, colors.inverseSurface)) {
            return colors.inverseOnSurface;
        }
        // surface and every surface-container, bright and dim tone fall through to onSurface;
        // surfaceVariant is the one surface tone with its own pairing.
        if (!PackedLongs.isEqual(n, colors.surface)) {
            if (PackedLongs.isEqual(n, colors.surfaceVariant)) {
                return colors.onSurfaceVariant;
            }
            if (!PackedLongs.isEqual(n, colors.surfaceBright) && !PackedLongs.isEqual(n, colors.surfaceContainer) && !PackedLongs.isEqual(n, colors.surfaceContainerHigh) && !PackedLongs.isEqual(n, colors.surfaceContainerHighest) && !PackedLongs.isEqual(n, colors.surfaceContainerLow)
                    && !PackedLongs.isEqual(n, colors.surfaceContainerLowest) && !PackedLongs.isEqual(n, colors.surfaceDim)) {
                // A fixed color and its Dim variant share one content color; for example, n equal
                // to primaryFixedDim returns onPrimaryFixed.
                if (PackedLongs.isEqual(n, colors.primaryFixed) || PackedLongs.isEqual(n, colors.primaryFixedDim)) {
                    return onPrimaryFixed;
                }
                if (PackedLongs.isEqual(n, colors.secondaryFixed) || PackedLongs.isEqual(n, colors.secondaryFixedDim)) {
                    return onSecondaryFixed;
                }
                if (PackedLongs.isEqual(n, colors.tertiaryFixed) || PackedLongs.isEqual(n, colors.tertiaryFixedDim)) {
                    return onTertiaryFixed;
                }
                // A color that matches no scheme field, such as a custom accent, yields
                // PackedColor.Unspecified, so the caller has to choose a fallback.
                return PackedColor.Unspecified;
            }
        }
        return onSurface;
    }
    
    /**
     * Looks up the content color for n in the current scheme and, when the lookup returns 16,
     * reads DEFAULT_PALETTE from the composition and unboxes it instead. The replace group opened
     * here has to be closed before returning, so both reads sit between the start and end calls.
     */
    public static final long resolveColor(final long n, final Composer composer) {
        final ComposerImpl s0 = (ComposerImpl)composer;
        s0.startReplaceGroup(89374938);
        // The cast requires the value provided under LocalColorScheme to be a ThemeColors.
        final long findTokenColor = findTokenColor((ThemeColors)s0.consume(ColorTokens.LocalColorScheme), n);
        final long a = findTokenColor == 16L ? PackedColor.unbox(s0.consume(DefaultPalette.DEFAULT_PALETTE)) : findTokenColor;
        s0.endReplaceGroup();
        return a;
    }
    
    /**
     * Switches on the role's ordinal, so cases 0 to 47 follow ColorRole's declaration order;
     * reordering or inserting an enum constant shifts every later role onto the wrong field. An
     * ordinal with no case goes to WhenErrors.noBranchMatched, and the 0 after it is returned only
     * if that call returns.
     */
    public static final long tokenColor(final ThemeColors colors, final ColorRole colorRole) {
        switch (colorRole.ordinal()) {
            default:
                WhenErrors.noBranchMatched();
                return 0L;
            case 0:
                return colors.background;
            case 1:
                return colors.error;
            case 2:
                return colors.errorContainer;
            case 3:
                return colors.inverseOnSurface;
            case 4:
                return colors.inversePrimary;
            case 5:
                return colors.inverseSurface;
            case 6:
                return colors.onBackground;
            case 7:
                return colors.onError;
            case 8:
                return colors.onErrorContainer;
            case 9:
                return colors.onPrimary;
            case 10:
                return colors.onPrimaryContainer;
            case 11:
                return colors.onPrimaryFixed;
            case 12:
                return colors.onPrimaryFixedVariant;
            case 13:
                return colors.onSecondary;
            case 14:
                return colors.onSecondaryContainer;
            case 15:
                return colors.onSecondaryFixed;
            case 16:
                return colors.onSecondaryFixedVariant;
            case 17:
                return colors.onSurface;
            case 18:
                return colors.onSurfaceVariant;
            case 19:
                return colors.onTertiary;
            case 20:
                return colors.onTertiaryContainer;
            case 21:
                return colors.onTertiaryFixed;
            case 22:
                return colors.onTertiaryFixedVariant;
            case 23:
                return colors.outline;
            case 24:
                return colors.outlineVariant;
            case 25:
                return colors.primary;
            case 26:
                return colors.primaryContainer;
            case 27:
                return colors.primaryFixed;
            case 28:
                return colors.primaryFixedDim;
            case 29:
                return colors.scrim;
            case 30:
                return colors.secondary;
            case 31:
                return colors.secondaryContainer;
            case 32:
                return colors.secondaryFixed;
            case 33:
                return colors.secondaryFixedDim;
            case 34:
                return colors.surface;
            case 35:
                return colors.surfaceBright;
            case 36:
                return colors.surfaceContainer;
            case 37:
                return colors.surfaceContainerHigh;
            case 38:
                return colors.surfaceContainerHighest;
            case 39:
                return colors.surfaceContainerLow;
            case 40:
                return colors.surfaceContainerLowest;
            case 41:
                return colors.surfaceDim;
            case 42:
                return colors.surfaceTint;
            case 43:
                return colors.surfaceVariant;
            case 44:
                return colors.tertiary;
            case 45:
                return colors.tertiaryContainer;
            case 46:
                return colors.tertiaryFixed;
            case 47:
                return colors.tertiaryFixedDim;
        }
    }
    
    /**
     * Reads the scheme provided to the current composition and hands it to tokenColor, so the
     * result follows whichever scheme an enclosing scope provides.
     */
    public static final long getTokenColor(final ColorRole colorRole, final Composer composer) {
        final CompositionSlot slot = ColorTokens.LocalColorScheme;
        return tokenColor((ThemeColors)((ComposerImpl)composer).consume(slot), colorRole);
    }

}
