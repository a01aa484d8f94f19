/*
 * Compose restart lambda that redraws an arc by calling ArcDrawer.draw with the values captured at
 * construction and the composer it is given. The Integer argument is only null-checked, and the
 * captured flags are used in its place.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class RecompositionUpdater implements Function2 {
    public final Function0 content;
    public final Modifier shape;
    public final long startOffset;
    public final long endOffset;
    public final boolean animated;
    public final float lineWidth;
    public final Function1 onTap;
    public final int flags;
    public final byte mask;

    /**
     * animated arrives as an int and is kept as a boolean, nonzero meaning true; mask keeps only
     * the low 8 bits, so 257 becomes 1.
     */
    public RecompositionUpdater(Function0 content, Modifier m, long startOffset, long endOffset, int animated, float lineWidth, Function1 onTap, int flags, int mask) {
        this.content = content;
        this.shape = m;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.animated = animated != 0;
        this.lineWidth = lineWidth;
        this.onTap = onTap;
        this.flags = flags;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Sets the lowest bit of the captured flags before passing them through
        // updateChangedFlags; for example flags 6 becomes 7.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ArcDrawer.draw(content, shape, startOffset, endOffset, animated ? 1 : 0, lineWidth, onTap, composer, newFlags, mask);
        return Unit.INSTANCE;
    }
}
