/*
 * A restart callback for two filter composables: when invoked with a Composer, it calls again the
 * composable chosen by kind, passing the captured modifier, view model and options.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CallbackInvoker3 implements Function2 {
    /**
     * Kind 0 selects RenderFilterPanel; any other value selects FilterContent.
     */
    public final byte kind;

    /**
     * These are the flags captured from the original call. Before each call, invoke sets their
     * lowest bit and passes them through updateChangedFlags.
     */
    public final int changed;
    public final Modifier modifier;
    public final BeautifyStyleViewModel styleViewModel;
    public final BeautifyOptions options;

    public CallbackInvoker3(Modifier modifier, BeautifyStyleViewModel beautifyStyleViewModel, BeautifyOptions options, int i, byte b) {
        this.kind = b;
        this.modifier = modifier;
        this.styleViewModel = beautifyStyleViewModel;
        this.options = options;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int intValue = ((Integer) obj2).intValue();
        int i = this.changed;
        BeautifyOptions options = this.options;
        BeautifyStyleViewModel beautifyStyleViewModel = this.styleViewModel;
        Modifier modifier = this.modifier;
        // Only the kind decides the target; both branches pass identical arguments and return
        // Unit.
        switch (b) {
            case 0:
                OneKeyBeautifyKt.RenderFilterPanel(modifier, beautifyStyleViewModel, options, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                OneKeyBeautifyKt.FilterContent(modifier, beautifyStyleViewModel, options, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
