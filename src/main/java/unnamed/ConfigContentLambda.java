/*
 * Two-argument Compose content lambda that captures its arguments at construction and, on each
 * invoke, passes them together with the supplied Composer to MatrixRectMath.b.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ConfigContentLambda extends LambdaBase implements ObjectPredicate {
    public final int index;
    public final SearchColors scope;
    public final boolean enabled;
    public final ScaleConfig shape;
    public final ValueSupplier2 padding;
    public final Modifier modifier;
    public final String label;
    public final dx2 colors;
    public final byte selector;

    public ConfigContentLambda(
            SearchColors scope,
            boolean enabled,
            Modifier modifier,
            ValueSupplier2 padding,
            ScaleConfig shape,
            String label,
            dx2 colors,
            int index, int selector) {
        this.scope =
                scope;
        this.enabled =
                enabled;
        this.modifier =
                modifier;
        this.padding =
                padding;
        this.shape =
                shape;
        this.label =
                label;
        this.colors =
                colors;
        this.index =
                index;
        // selector is narrowed to a byte and forwarded as the last argument, so values outside
        // -128..127 wrap.
        this.selector = (byte) selector;
        // The arity 2 given to LambdaBase matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        ((Number) obj2).intValue();
        // Sets the lowest bit of the stored index before passing it through updateChangedFlags,
        // and the result is handed on as the changed-flags argument.
        int h =
                RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        Modifier modifier2 =
                this.modifier;
        ValueSupplier2 modifier22 =
                this.padding;
        String u =
                this.label;
        byte type =
                this.selector;
        MatrixRectMath.b(
                scope, enabled,
                modifier2, modifier22,
                shape, u,
                colors, (Composer) composer, h, type);
        // Returns Unit because the call is made only for its effect on the composition.
        return Unit.INSTANCE;
    }
}
