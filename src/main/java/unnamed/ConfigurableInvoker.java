/*
 * Restart lambda for a composable: it captures every argument of one
 * CurveComponents.drawToneChannelSelector call so the composer can run that call again with the
 * same values. invoke receives the Composer and a boxed Integer, uses the integer only for a null
 * check, rebuilds the changed mask from the captured flags, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ConfigurableInvoker implements Function2 {
    /**
     * Despite its name this holds the Modifier, which is passed first to drawToneChannelSelector.
     */
    public final Modifier state;
    public final int count;
    public final boolean enabled;
    public final boolean visible;
    public final boolean flag;
    public final Function0 onDismiss;
    public final Function1 content;
    public final Function0 header;
    public final Function0 footer;
    /**
     * Changed-bit mask from the first call, stored from the constructor's last argument and reused
     * on every restart.
     */
    public final int flags;

    public ConfigurableInvoker(Modifier modifier, int count, boolean enabled, boolean visible, boolean flag, Function0 onDismiss, Function1 content, Function0 header, Function0 footer, int i) {
        this.state = modifier;
        this.count = count;
        this.enabled = enabled;
        this.visible = visible;
        this.flag = flag;
        this.onDismiss = onDismiss;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured mask before updateChangedFlags, so a captured mask of 6
        // enters the call as 7; the result is passed as the final argument.
        int h = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CurveComponents.drawToneChannelSelector(this.state, this.count, this.enabled, this.visible, this.flag, this.onDismiss, this.content, this.header, this.footer, composer, h);
        return Unit.INSTANCE;
    }
}
