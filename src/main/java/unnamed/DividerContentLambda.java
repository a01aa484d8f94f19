/*
 * Captures the arguments of one TypeIdParser.divider call so the call can run again as a Function2
 * that receives a Composer and an Integer. Each run repeats the call with the stored values and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DividerContentLambda implements Function2 {
    public final Modifier context;
    public final FlingStrategy colors;
    public final Arrangement content;
    public final VerticalBias shape;
    public final int width;
    public final int height;
    public final ComposableLambda style;
    public final int changedBits;
    public final byte defaultBits;

    public DividerContentLambda(Modifier context, FlingStrategy colors, Arrangement content, VerticalBias shape, int width, int height, ComposableLambda style, int changedBits, int defaultBits) {
        this.context = context;
        this.colors = colors;
        this.content = content;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.style = style;
        this.changedBits = changedBits;
        // Only the low 8 bits of defaultBits survive the narrowing to byte.
        this.defaultBits = (byte)defaultBits;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer)arg0;
        ((Integer)arg1).getClass();
        // The lowest bit is set in the stored flags before updateChangedFlags. The Integer
        // argument is only null-checked and never feeds the flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        TypeIdParser.divider(context, colors, content, shape, width, height, style, composer, changed, defaultBits);
        return Unit.INSTANCE;
    }
}
