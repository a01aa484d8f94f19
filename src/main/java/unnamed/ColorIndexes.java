package unnamed;

import com.zalnero.removal.R;

/**
 * The adjustment type of a slider id, as EditorComposablesKt.TypedItemList reads it: an HSL holder's sliders are named by their string ids and
 * are types 15 (hue), 16 (saturation) and 17 (lightness), the renderer's HSL handles; any other
 * id is already its type (the global adjustments 0 to 13).
 */
public final class ColorIndexes {
    private ColorIndexes() {
    }

    public static int of(int sliderId) {
        if (sliderId == R.string.imagefix_adjust_hue) {
            return 15;
        }
        if (sliderId == R.string.imagefix_adjust_hsl_saturation) {
            return 16;
        }
        if (sliderId == R.string.imagefix_adjust_lightness) {
            return 17;
        }
        return sliderId;
    }
}
