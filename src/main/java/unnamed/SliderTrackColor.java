/*
 * Each invocation makes a fresh observable snapshot state seeded from the slider's default colour,
 * so composables that read it redraw when it is changed.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** SliderState4's inactive-track brush, a state starting at the slider's createDefaultColor(). */
public final class SliderTrackColor implements Function0 {
    public final SliderState4 slider;

    public SliderTrackColor(SliderState4 slider) {
        this.slider = slider;
    }

    @Override
    public final Object invoke() {
        // Under structural equality, writing an equal colour triggers no recomposition.
        return SnapshotStateKt.mutableStateOf(slider.createDefaultColor(), SnapshotStateKt.structuralEqualityPolicy());
    }
}
