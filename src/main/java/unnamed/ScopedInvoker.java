/*
 * A Function2 that stores the arguments of one MultipleChoiceButton call and replays them, using
 * its first argument as the Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ScopedInvoker implements Function2 {
    public final boolean enabled;
    public final long endOffset;
    public final Padding shape;
    public final boolean selected;
    public final long startOffset;
    public final Modifier modifier;
    public final Function1 function1;
    public final int flags;

    public ScopedInvoker(Modifier modifier, long startOffset, long endOffset, boolean enabled, Padding shape, boolean selected, Function1 function1, int flags) {
        this.modifier = modifier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.enabled = enabled;
        this.shape = shape;
        this.selected = selected;
        this.function1 = function1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored flags get their lowest bit set and pass through updateChangedFlags before
        // reaching the composable, and the second invoke argument is never read.
        TextEditComposables.MultipleChoiceButton(modifier, startOffset, endOffset, enabled, shape, selected, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        // Always returns Unit.INSTANCE once the composable call has run.
        return Unit.INSTANCE;
    }
}
