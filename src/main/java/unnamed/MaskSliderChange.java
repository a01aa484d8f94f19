/*
 * Takes each report from the slider's listener. Every value, whether mid-drag or final, goes into
 * the float state the slider shows. Only a report flagged finished reaches the editor, so a drag
 * that the listener ends once updates the editor once, not once per move.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The mask slider's change: (slider, value, finished). The
 * slider's state follows every move; the finished value goes to the editor as the blur radius or
 * the mask alpha, as blurMode says.
 */
public final class MaskSliderChange implements Function3 {
    public final MaskEditorView first;
    public final MutableFloatState second;
    public final MutableState third;

    /**
     * The blur-mode flag is read only when a finished report arrives, so a mode switched during a
     * drag decides where that drag's final value goes.
     */
    public MaskSliderChange(MaskEditorView editor, MutableFloatState sliderValue, MutableState blurMode) {
        this.first = editor;
        this.second = sliderValue;
        this.third = blurMode;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Unit unit = Unit.INSTANCE;
                    MaskEditorView editor = (MaskEditorView) first;
                    MutableFloatState sliderValue = (MutableFloatState) second;
                    State blurMode = (MutableState) third;
                    DualDrawableSlider scope = (DualDrawableSlider) p1;
                    float value = (Float) p2;
                    boolean finished = (Boolean) p3;
                    // Throws NullPointerException when the slider argument is null; the slider is
                    // not read otherwise.
                    scope.getClass();
                    sliderValue.setFloatValue(value);
                    if (finished) {
                        // The flag must hold a Boolean, because unboxing null throws. For example,
                        // finishing at 0.4 with the flag true calls setBlurRadius(0.4), and with
                        // it false calls setMaskAlpha(0.4).
                        if ((Boolean) blurMode.getValue()) {
                            editor.setBlurRadius(value);
                        } else {
                            editor.setMaskAlpha(value);
                        }
                    }
                    return unit;
    }
}
