/*
 * Replays one ScreenContent.render call for a Compose recompose scope: the constructor captures
 * the ten render arguments in final fields, and each invoke passes them back unchanged together
 * with the Composer it receives.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CallbackInvoker22 implements Function2
{
    public final boolean isOpen;
    public final boolean isEnabled;
    public final ColorPalette colors;
    public final TimedCollection typography;
    public final boolean isDark;
    public final SuspendHandler animationSpec;
    public final CoroutineScope density;
    public final long minSize;
    public final Function0 shape;
    /**
     * Changed-bits for render; invoke always sets the lowest bit before passing them through
     * updateChangedFlags.
     */
    public final int flags;

    public CallbackInvoker22(final boolean isOpen, final boolean isEnabled, final ColorPalette colors, final TimedCollection typography, final boolean isDark, final SuspendHandler animationSpec, final CoroutineScope density, final long minSize, final Function0 shape, final int flags) {
        this.isOpen = isOpen;
        this.isEnabled = isEnabled;
        this.colors = colors;
        this.typography = typography;
        this.isDark = isDark;
        this.animationSpec = animationSpec;
        this.density = density;
        this.minSize = minSize;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        ScreenContent.render(this.isOpen, this.isEnabled, this.colors, this.typography, this.isDark, this.animationSpec, this.density, this.minSize, this.shape, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
        return Unit.INSTANCE;
    }
}
