/*
 * Holds the arguments of one DrawSwatchButton call so the Compose runtime can replay it. invoke
 * receives the composer and an Integer, and calls DrawSwatchButton again with the stored modifier,
 * index, brush, size and callback.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeArgs implements Function2 {

    public final Modifier modifier;

    public final int index;

    public final Brush brush;

    public final float size;

    public final Function1 onSelect;

    public final int changed;

    public ComposeArgs(Modifier modifier, int index, Brush brush, float size, Function1 onSelect, int changed) {
        this.modifier = modifier;
        this.index = index;
        this.brush = brush;
        this.size = size;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        ((Integer) unused).intValue();
        // The stored changed mask gets its lowest bit set and passes through updateChangedFlags
        // before it reaches the composable.
        ComposeWidgets.DrawSwatchButton(this.modifier, this.index, this.brush, this.size, this.onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
