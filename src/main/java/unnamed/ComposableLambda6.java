/*
 * Wraps a fixed set of render inputs (sizes, checked and enabled state, shape, two modifiers,
 * content and flags) as a two-argument callback. Each invoke unpacks the composer and hands every
 * captured value to ComponentHelper.render, so the same inputs are replayed on every call.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambda6 extends LambdaBase implements Function2 {
    public final float minHeight;
    public final boolean checked, enabled;
    public final float minWidth;
    public final Shape2 shape;
    public final Function2 content;
    public final Modifier checkedState, pressedState;
    public final int flags;

    /**
     * Parameters are stored in the same-named fields, except that the one named podded is stored
     * as pressedState; super(2) records the two-argument arity of Function2.
     */
    public ComposableLambda6(
            float minWidth,
            float minHeight,
            boolean checked,
            boolean enabled,
            Shape2 shape,
            Modifier checkedState,
            Function2 content,
            Modifier podded,
            int flags) {
        super(2);
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.checked = checked;
        this.enabled = enabled;
        this.shape = shape;
        this.checkedState = checkedState;
        this.content = content;
        this.pressedState = podded;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument is unboxed but its value is not used; only the captured flags reach
        // render.
        ComposeHolder composer = (ComposeHolder) composerObject;
        ((Number) changedObject).intValue();
        // Render gets the captured flags with bit 0b0001 forced on, passed through
        // RecomposeScopeImplKt.updateChangedFlags, so every call re-renders with the same captured inputs.
        ComponentHelper.render(this.minWidth, this.minHeight,
                this.checked, this.enabled, this.shape,
                this.checkedState,
                this.content,
                this.pressedState, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 0b0001));
        return Unit.INSTANCE;
    }
}
