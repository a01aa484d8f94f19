package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The two theme colours the crop angle slider's style (AngleStepSliderStyle) names, given nowhere:
 * the selected angle's number and the centre indicator, both the app's accent (ToneCurveTheme's
 * selected colour), which reads on the slider's light bar and stands apart from the half-dark
 * numbers of the other angles.
 */
public final class ThemePalette {
    public static final long SELECTED = ColorKt.Color(4282217471L);
    public static final long INDICATOR = ColorKt.Color(4282217471L);

    private ThemePalette() {
    }
}
