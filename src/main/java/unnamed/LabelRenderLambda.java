/*
 * Builds a composable lambda that draws a reset button. The panel's orientation, slider source,
 * HSL controller and reset callback are fixed at construction, and the composer calls invoke with
 * its change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The adjust panel's first slot (EditorComposablesKt.AnimatedPanel): the reset button over the
 * SliderSource shown, full width in landscape (the
 * panel's single-column mode).
 */
public final class LabelRenderLambda implements Function2 {
    public final boolean landscape;
    public final SliderSource sliderSource;
    public final HslAdjustController hslAdjustController;
    public final Function1 onReset;

    public LabelRenderLambda(boolean landscape, SliderSource sliderSource, HslAdjustController hslAdjustController, Function1 onReset) {
        this.landscape = landscape;
        this.sliderSource = sliderSource;
        this.hslAdjustController = hslAdjustController;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int flags = (Integer) changed;
        // Bits 0–1 of the flags equal 2 when nothing this lambda reads has changed; shouldExecute
        // may then return false, and the group is skipped instead of redrawn.
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Only landscape stretches the button across the slot; in portrait the bare Modifier
            // adds nothing, so the button keeps its own size.
            Modifier modifier = this.landscape ? SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f) : Modifier.Companion;
            EditorComposablesKt.ResetButton(modifier, this.sliderSource, this.hslAdjustController, this.onReset, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
