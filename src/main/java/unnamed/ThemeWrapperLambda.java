/*
 * Composable callback that calls ThemeSlot.wrap with the captured content and Function0.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ThemeWrapperLambda extends LambdaBase implements Function2 {
    public final Listener7 content;
    public final Function0 modifier;
    public final int flags;

    public ThemeWrapperLambda(Listener7 content, Function0 modifier, int flags) {
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
        super(2);
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object invoke, Object equalizerState) {
        Composer composer = (Composer) invoke;
        ((Number) equalizerState).intValue();
        // Uses the flags captured at construction with the low bit ORed in, not the int passed to
        // invoke.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ThemeSlot.wrap(this.content, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
