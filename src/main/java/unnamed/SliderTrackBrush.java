package unnamed;

import kotlin.jvm.functions.Function0;

/** SliderState4's track brush (case 24 of ObjectFactory5). */
public final class SliderTrackBrush implements Function0 {
    @Override
    public final Object invoke() {
        return CanvasTarget.solid(ColorUtils2.color(61, 115, 255, 255));
    }
}
