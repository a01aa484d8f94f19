/*
 * Restart lambda that calls TutorialUiHelper.LookCard again with the arguments captured at
 * construction, so a recomposition reruns the card with the same inputs.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelContentLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 icon;
    public final ComposableLambda3 color;
    public final int size;
    public final byte flags;
    public final float width;

    public LabelContentLambda(float width, String label, boolean enabled, boolean selected, Function0 icon, ComposableLambda3 color, int size, int flags) {
        this.width = width;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.icon = icon;
        this.color = color;
        this.size = size;
        // Narrowed to a byte, which keeps only the low 8 bits: 3 stays 3, while 256 becomes 0.
        this.flags = (byte)flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The caller's changed argument is ignored. The captured size value, with bit 0 forced on,
        // goes through updateChangedFlags and becomes LookCard's changed mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
        TutorialUiHelper.LookCard(this.width, this.label, this.enabled, this.selected, this.icon, this.color, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
