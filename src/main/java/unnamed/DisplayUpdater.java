/*
 * Captures every argument of one SliderToolbar call so the composition runtime can invoke it again
 * later with a fresh Composer. invoke ignores the change flags it receives and passes flags
 * computed from a constant instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DisplayUpdater implements Function2 {
    public final Modifier owner;
    public final boolean flagB;
    public final boolean flagC;
    public final Function0 callback;
    public final SnappingSlider mode;
    public final float scale;
    public final Function1 options;

    /**
     * The trailing int is accepted but not stored.
     */
    public DisplayUpdater(Modifier owner, boolean flagB, boolean flagC, Function0 callback, SnappingSlider mode, float scale, Function1 options, int i) {
        this.owner = owner;
        this.flagB = flagB;
        this.flagC = flagC;
        this.callback = callback;
        this.mode = mode;
        this.scale = scale;
        this.options = options;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from a fixed constant rather than from the value passed in.
        int i = RecomposeScopeImplKt.updateChangedFlags(7);
        // Re-emits the muscle panel's SliderToolbar (SliderItem, in MuscleCard) with the
        // arguments captured when this updater was built.
        MuscleCard.SliderToolbar(this.owner, this.flagB, this.flagC, this.callback, this.mode, this.scale, this.options, composer, i);
        return Unit.INSTANCE;
    }
}
