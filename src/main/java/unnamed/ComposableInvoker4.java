/*
 * Composable restart lambda. When invoked with a Composer, it calls ComposeRenderer.render again
 * with the captured key, mode, content and enabled flag, plus the stored change flags with their
 * lowest bit set, passed through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableInvoker4 implements Function2 {
    public final boolean enabled;
    public final int key;
    public final int mode;

    public final Function0 content;
    public final byte flags;

    public ComposableInvoker4(int key, int mode, int flags, Function0 content, boolean enabled) {
        this.enabled = enabled;
        this.key = key;
        this.mode = mode;
        this.content = content;
        // Narrowed to a byte, so only the low eight bits of the caller's flags survive.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl3 = (Composer) obj;
        ((Integer) obj2).intValue();

        // The Integer argument is only unboxed and then ignored; the bits passed on come from the
        // flags captured at construction.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0b1);
        int i2 = this.mode;

        ComposeRenderer.render(this.key, i2, i, composerImpl3, this.content, this.enabled);
        return Unit.INSTANCE;
    }
}
