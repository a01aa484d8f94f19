/*
 * Compose restart block that redraws one of two sliders with the arguments captured at
 * construction. invoke takes the Composer as its first argument, and the variant byte chooses the
 * slider: 0 gives HardnessSlider and any other value gives SizeSlider. The two branches are
 * identical apart from the composable they call.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class UpdateBlock implements Function2 {
    public final DrawCanvasFragment model;
    public final PaintLevelState options;
    public final ScrollStateListener listener;
    public final Modifier modifier;
    /**
     * Change flags from the original call, kept so the restarted call can pass them on.
     */
    public final int changedBits;
    public final byte variant;

    public UpdateBlock(DrawCanvasFragment model, PaintLevelState options, ScrollStateListener listener, Modifier modifier, int changedBits, byte variant) {
        this.variant = variant;
        this.model = model;
        this.options = options;
        this.listener = listener;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        byte variant = this.variant;
        if (variant == 0) {
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            // OR-ing 1 sets the lowest changed bit before updateChangedFlags adjusts the flags for
            // the restarted call.
            int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
            ImageFixComposables2.HardnessSlider(this.model, this.options, this.listener, this.modifier, composer, changed);
        } else {
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
            ImageFixComposables2.SizeSlider(this.model, this.options, this.listener, this.modifier, composer, changed);
        }
        // Returns Unit, the value expected from a Kotlin function returning nothing.
        return Unit.INSTANCE;
    }
}
