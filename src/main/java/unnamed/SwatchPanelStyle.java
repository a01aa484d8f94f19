package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.ColorKt;

/**
 * The HSV colour picker's hue slider style (SkinToneUiKt.renderSwatchPalette makes it beside
 * the saturation/value panel's SaturationValuePanelTheme and hands both to HsvColorPicker.content). Its one
 * caller gives the padding and mask 62, which leaves the five other parts at their defaults; those parts are the
 * ones the tree's hue slider node reads from its style (thumb size, track, shapes, thumb border); the picker reads
 * these, their values a reading: a 24 dp thumb with a white ring, as the panel theme's thumb, on an 8 dp track
 * (both drawn round).
 */
public final class SwatchPanelStyle {
    public final PaddingValues padding;
    public final long thumbSize;
    public final float trackHeight;
    public final BorderStroke thumbBorderStroke;

    public SwatchPanelStyle(PaddingValues padding, int mask) {
        // Bit 1 would default the padding too (no padding, as the panel theme's default).
        this.padding = (mask & 1) != 0 ? NavigationDraw.paddingValues(0.0F, 0.0F, 0.0F, 0.0F) : padding;
        this.thumbSize = DpSizeUtil.of(24.0F, 24.0F);
        this.trackHeight = 8.0F;
        this.thumbBorderStroke = ColorAlphaHelper.stroke(ColorKt.Color(0xFFFFFFFF), 1.0F);
    }
}
