package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The adjust panel's second slot (EditorComposablesKt.AnimatedPanel):
 * the HSL colour swatches, with the selected colour page marked, while the source
 * shown is an HSL holder; nothing for other sources. A swatch tap goes to onPick (index, colour id).
 */
public final class SlotLambda implements Function2 {
    public final SliderSource sliderSource;
    public final boolean landscape;
    public final int selected;
    public final Function2 onPick;

    public SlotLambda(SliderSource sliderSource, boolean landscape, int selected, Function2 onPick) {
        this.sliderSource = sliderSource;
        this.landscape = landscape;
        this.selected = selected;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int flags = (Integer) changed;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (this.sliderSource instanceof SliderStateHolder) {
                composerImpl.startReplaceGroup(-1508031377);
                Modifier modifier = this.landscape ? SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f) : Modifier.Companion;
                EditorComposablesKt.HslColorPicker(this.selected, 0, composerImpl, this.onPick, modifier);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1507866213);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
