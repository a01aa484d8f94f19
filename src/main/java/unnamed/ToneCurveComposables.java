package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The tone curve's canvas (its one caller is the curve card): an empty
 * box laid out by the modifier it is given, whose ToneCurveElement node draws the curves and
 * takes the touches.
 */
public final class ToneCurveComposables {
    private ToneCurveComposables() {
    }

    public static void curveCanvas(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
