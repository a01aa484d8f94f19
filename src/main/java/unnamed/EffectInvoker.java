/*
 * Restart lambda for a Compose call: it holds every argument of SliderHeaderRow.renderHeaderRow
 * and, when invoked with a Composer, calls it again with those same values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class EffectInvoker implements Function2 {
    public final Modifier modifier;

    public final String tag;

    public final Painter startStyle;

    public final Painter endStyle;

    public final Action2 shape;

    public final long duration;

    public final Arrangement brush;

    public final ComposableLambda pathEffect;

    public final Function1 onStart;

    public final Function1 onEnd;

    public final int flags;

    public final short repeat;

    public EffectInvoker(Modifier modifier, String tag, Painter startStyle, Painter endStyle,
                         Action2 shape, long duration, Arrangement brush,
                         ComposableLambda pathEffect, Function1 onStart, Function1 onEnd, int flags, int repeat) {
        this.modifier = modifier;
        this.tag = tag;
        this.startStyle = startStyle;
        this.endStyle = endStyle;
        this.shape = shape;
        this.duration = duration;
        this.brush = brush;
        this.pathEffect = pathEffect;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.flags = flags;
        // Narrowed to short, so a repeat value outside the short range wraps before it is stored.
        this.repeat = (short) repeat;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer) composer;
        Modifier modifier = this.modifier;
        String tag = this.tag;
        Painter startStyle = this.startStyle;
        Painter endStyle = this.endStyle;
        Action2 shape = this.shape;
        long duration = this.duration;
        Arrangement brush = this.brush;
        ComposableLambda pathEffect = this.pathEffect;
        Function1 onStart = this.onStart;
        Function1 onEnd = this.onEnd;
        ((Integer) flags).getClass();
        // The flags argument is only cast and null-checked; the stored flags are used instead,
        // with the lowest bit (1) set so updateChangedFlags marks the call as forced and the body
        // recomposes rather than skips.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        short s = this.repeat;
        // The composer passed in, not one captured at construction, drives the redraw; the
        // narrowed repeat goes last.
        SliderHeaderRow.renderHeaderRow(modifier, tag, startStyle, endStyle, shape, duration, brush, pathEffect, onStart, onEnd, currentComposer, changedFlags, s);
        return Unit.INSTANCE;
    }
}
