/*
 * Recomposes AdjustPanels.presetPanel when Compose restarts its scope. It replays the arguments
 * from the first call, takes the composer from the restart, and derives the changed mask from the
 * stored one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AdjustPanels.presetPanel's restart: composes the panel again with the same arguments. */
public final class PresetPanelUpdate implements Function2 {
    private final State orientationState;
    private final AdjustFragment adjustFragment;
    private final Modifier modifier;
    /**
     * The changed mask of the original call, kept so that every restart starts from it.
     */
    private final int changed;

    public PresetPanelUpdate(State orientationState, AdjustFragment adjustFragment, Modifier modifier, int changed, byte kind) {
        this.orientationState = orientationState;
        this.adjustFragment = adjustFragment;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting bit 0 marks the call as forced, so the panel body runs rather than being
        // skipped.
        AdjustPanels.presetPanel(orientationState, adjustFragment, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
