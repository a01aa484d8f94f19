/*
 * Wraps a composable call as a two-argument function. invoke takes the Composer and an Integer and
 * calls one of two FacialRemodelKt composables with the modifier, callbacks, booleans and size
 * captured at construction. Kind 0 draws RemodelResultCard and any other value draws
 * PhotoToolButton, both with the same arguments. The Integer is unboxed but does not affect the
 * call.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ListItemInvoker implements Function2 {
    public final byte kind;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final boolean hasBorder;
    public final Modifier owner;
    public final Function0 callback;
    public final Function0 fallback;

    public ListItemInvoker(Modifier owner, Function0 cb, boolean hasBorder, boolean enabled, int width, int height, Function0 props, int flags, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = cb;
        this.hasBorder = hasBorder;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.fallback = props;
    }

    @Override
    public final Object invoke(Object obj, Object obj2a) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2a).intValue();
                // Both branches pass DefaultInstanceHolder.of(1) as the changed argument rather
                // than anything derived from the incoming Integer.
                int changed = DefaultInstanceHolder.of(1);
                FacialRemodelKt.RemodelResultCard(this.owner,
                        this.callback, this.hasBorder, this.enabled,
                        this.width, this.height,
                        this.fallback, composer, changed);
                Unit result = Unit.INSTANCE;
                return result;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2a).intValue();
                int changed = DefaultInstanceHolder.of(1);
                FacialRemodelKt.PhotoToolButton(this.owner,
                        this.callback, this.hasBorder, this.enabled,
                        this.width, this.height,
                        this.fallback, composer, changed);
                Unit result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
