/*
 * Holds the arguments of AudioFrameUtil.renderPhotoCard so Compose can call it again. invoke takes
 * the Composer and an Integer, ignores the Integer's value, and passes the stored values plus a
 * rebuilt changed mask.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FlaggedInvoker implements Function2 {
    public final boolean first;
    public final boolean second;
    public final SuspendHandler handler;
    public final CoroutineScope scope;
    public final PhotoCardStyle style;
    public final PhotoCardCallbacks callbacks;
    public final Function1 callback;
    /**
     * Keeps the constructor's int mask as a char, which holds only its low 16 bits. invoke widens
     * it back to int and ORs in 1 before updateChangedFlags.
     */
    public final char separator;

    public FlaggedInvoker(boolean z, boolean z2, SuspendHandler suspendHandler, CoroutineScope scope, PhotoCardStyle style, PhotoCardCallbacks callbacks, Function1 callback, int i) {
        this.first = z;
        this.second = z2;
        this.handler = suspendHandler;
        this.scope = scope;
        this.style = style;
        this.callbacks = callbacks;
        this.callback = callback;
        this.separator = (char) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.separator | 1);
        // The Composer and the mask follow the seven stored values, in constructor order.
        AudioFrameUtil.renderPhotoCard(this.first, this.second, this.handler, this.scope, this.style, this.callbacks, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
