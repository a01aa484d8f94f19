/*
 * Stores the arguments of a renderContent call so that Compose can call renderContent again with
 * the same modifier, index, count, padding, content and flags.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeRecomposeLambda implements Function2 {
    public final Function0 content;

    public final int count;
    public final int flags;
    public final int index;

    public final Padding params;

    public final Modifier modifier;

    public ComposeRecomposeLambda(Modifier modifier2, int i, int i2, Padding padding, Function0 factory2, int i3) {
        this.modifier = modifier2;
        this.index = i;
        this.count = i2;
        this.params = padding;
        this.content = factory2;
        this.flags = i3;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get bit 1 set and pass through updateChangedFlags before the re-run.
        BundleReflectKt.renderContent(this.modifier, this.index, this.count, this.params, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
