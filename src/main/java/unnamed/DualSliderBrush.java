package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * DualDrawableSlider's lazy track brush (moved from DispatchLambda13 case 22): the slider's
 * fallback colour when it has one, else its base track brush.
 */
public final class DualSliderBrush implements Function0 {
    public final Object data;

    public DualSliderBrush(Object data) {
        this.data = data;
    }

    @Override
    public final Object invoke() {
                    Object obj = this.data;
                    return DualDrawableSlider.resolveBrush((DualDrawableSlider) obj);
    }
}
