/*
 * Captures every argument of one ComposeWidgets3.drawTintedIcon call so that call can be replayed
 * later with a new Composer. invoke takes that Composer and an Integer, checks the Integer only by
 * casting it and calling getClass, then redraws with the stored arguments and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableInvoker implements Function2 {

    public final Modifier source;

    public final int count;

    public final long duration;

    public final boolean enabled;

    public final long offset;

    public final FillBrush brush;

    public final float alpha;

    public final Function0 onClick;

    public final int changedFlags;

    public ComposableInvoker(Modifier source, int count, long duration, boolean enabled, long offset, FillBrush brush, float alpha, Function0 onClick, int changedFlags) {
        this.source = source;
        this.count = count;
        this.duration = duration;
        this.enabled = enabled;
        this.offset = offset;
        this.brush = brush;
        this.alpha = alpha;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Each replay sets the lowest bit of changedFlags before passing it through
     * RecomposeScopeImplKt.updateChangedFlags, and the stored field is left unchanged; for
     * example, stored 0b100 goes in as 0b101.
     */
    @Override
    public final Object invoke(Object paramComposer, Object paramInt) {
        Composer composer = (Composer) paramComposer;
        ((Integer) paramInt).getClass();

        int updateBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposeWidgets3.drawTintedIcon(this.source, this.count, this.duration, this.enabled, this.offset, this.brush, this.alpha, this.onClick, composer, updateBits);

        return Unit.INSTANCE;
    }
}
