/*
 * Holds a Modifier, an index, editor and guide state, an enabled flag, a callback, a flag mask and
 * a mode byte. When invoked as a Function2 with a Composer and an Integer, it passes all of them
 * to ComposeUtils.render and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DelegatingInvoker implements Function2 {
    public final Modifier scope;
    public final int index;
    public final EditorStateHolder callback;
    public final boolean enabled;
    public final AdjustGuideState holder;
    public final Function1 action;
    public final int mask;
    public final byte mode;

    /**
     * The constructor keeps i2 whole in mask and narrows i3 to a byte, dropping i3's higher bits.
     */
    public DelegatingInvoker(Modifier modifier, int i, EditorStateHolder editorState, boolean z, AdjustGuideState adjustGuideState, Function1 function1, int i2, int i3) {
        this.scope = modifier;
        this.index = i;
        this.callback = editorState;
        this.enabled = z;
        this.holder = adjustGuideState;
        this.action = function1;
        this.mask = i2;
        this.mode = (byte) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; the second, an Integer, is only null-checked and
        // otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of mask is forced on before updateChangedFlags, so a mask of 4 is passed as 5 and
        // a mask of 5 stays 5.
        int codePoint = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
        ComposeUtils.render(this.scope, this.index, this.callback, this.enabled, this.holder, this.action, composer, codePoint, this.mode);
        return Unit.INSTANCE;
    }
}
