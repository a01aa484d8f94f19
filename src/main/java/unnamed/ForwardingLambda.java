/*
 * Holds the arguments of one intensityCard call so the composition can invoke it again later with
 * a new Composer. Only kind 0 exists; the constructor sets it, and invoke casts each Object field
 * back to the type the constructor accepted before forwarding them all, plus the composer, in the
 * same parameter order. Any other kind returns Unit without calling anything.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * AdjustPanels.intensityCard's restart (kind 0). The untyped
 * fields hold what the constructor stores, so each cast in invoke must match it.
 */
public final class ForwardingLambda implements Function2 {
    public final byte kind;
    public final int index;
    public final Object host;
    public final Object listener;
    public final Function0 supplier;
    public final Object state;
    public final Object guide;
    public final Object adjustments;
    public final Object handler;
    public final Function0 onDone;
    public final int changed;

    /**
     * Every field is final and set once here; index, supplier, onDone and changed go through
     * unchanged on each invoke.
     */
    public ForwardingLambda(int index, AdjustFragment host, Function1 listener, Function0 supplier, LazyValue state, AdjustGuideState guide, ImageAdjustments adjustments, Function1 handler, Function0 onDone, int changed) {
        this.kind = 0;
        this.index = index;
        this.host = host;
        this.listener = listener;
        this.supplier = supplier;
        this.state = state;
        this.guide = guide;
        this.adjustments = adjustments;
        this.handler = handler;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                AdjustFragment callbacks = (AdjustFragment) this.host;
                Function1 guideModeChanged = (Function1) this.listener;
                LazyValue activationCount = (LazyValue) this.state;
                AdjustGuideState nextGuideName = (AdjustGuideState) this.guide;
                ImageAdjustments currentGuideName = (ImageAdjustments) this.adjustments;
                Function1 intensityChanged = (Function1) this.handler;
                // p1 is the Composer for this run; p2 is only checked to be non-null through
                // getClass.
                Composer composable = (Composer) p1;
                ((Integer) p2).getClass();
                // Sets the lowest bit of the saved changed flags and passes the result through
                // updateChangedFlags, so each restart sends intensityCard the same adjusted value.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdjustPanels.intensityCard(this.index, callbacks, guideModeChanged, this.supplier, activationCount, nextGuideName, currentGuideName, intensityChanged, this.onDone, composable, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
