/*
 * Captures every argument of a ScreenComposables.render call and replays them when Compose invokes
 * this object as a two-argument function with a composer. The stored flags are adjusted on each
 * call. Narrowed and converted fields are widened back before the call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ScreenRenderer implements Function2 {
    public final String title;
    public final Modifier style;
    public final ComposeState modifier;
    public final Function1 colors;
    public final byte alpha;
    public final boolean enabled;
    public final int padding;
    public final boolean visible;
    public final TimeSource4 shape;
    public final BackgroundSpec background;
    public final int flags;
    public final short order;

    /**
     * visible arrives as an int and is stored as a boolean: any non-zero value becomes true.
     */
    public ScreenRenderer(String title, Modifier style, ComposeState modifier, Function1 colors, int alpha,
                          boolean enabled, int padding, int visible, TimeSource4 shape, BackgroundSpec background, int flags, int order) {
        super();
        this.title = title;
        this.style = style;
        this.modifier = modifier;
        this.colors = colors;
        // The cast keeps only the low 8 bits, so 300 is stored as 44.
        this.alpha = (byte) alpha;
        this.enabled = enabled;
        this.padding = padding;
        this.visible = visible != 0;
        this.shape = shape;
        this.background = background;
        this.flags = flags;
        // The cast keeps only the low 16 bits of order.
        this.order = (short) order;
    }

    @Override
    public final Object invoke(Object composer, Object depth) {
        Composer composer1 = (Composer) composer;
        ((Integer) depth).getClass();
        // The low bit of the stored flags is set before updateChangedFlags rewrites them for this
        // invocation. The second invoke argument is only null-checked and is otherwise ignored.
        int depthValue = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The boolean goes back to render as 1 or 0. The composer and the adjusted flags come
        // before order in the argument list.
        ScreenComposables.render(this.title, this.style, this.modifier, this.colors, this.alpha,
                this.enabled, this.padding, this.visible ? 1 : 0, this.shape, this.background, composer1, depthValue, this.order);
        // Returns Unit because Function2 must yield a value.
        return Unit.INSTANCE;
    }
}
