package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two constructors set kind, and invoke picks its call by kind. The untyped fields hold different
 * types per kind, so each cast in invoke must match what that kind's constructor stores.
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
    public final ContentLambda14 handler;
    public final Function0 onDone;
    public final int changed;

    public ForwardingLambda(int index, AdjustCallbacks host, Function1 listener, Function0 supplier, LazyValue state, AdjustGuideState guide, ImageAdjustments adjustments, Function1 handler, Function0 onDone, int changed) {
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
                AdjustCallbacks callbacks = (AdjustCallbacks) this.host;
                Function1 guideModeChanged = (Function1) this.listener;
                LazyValue activationCount = (LazyValue) this.state;
                AdjustGuideState nextGuideName = (AdjustGuideState) this.guide;
                ImageAdjustments currentGuideName = (ImageAdjustments) this.adjustments;
                Function1 intensityChanged = (Function1) this.handler;
                Composer composable = (Composer) p1;
                ((Integer) p2).getClass();
                // The low bit of changed is always set before the flags are recomputed and passed
                // on.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdjustPanels.intensityCard(this.index, callbacks, guideModeChanged, this.supplier, activationCount, nextGuideName, currentGuideName, intensityChanged, this.onDone, composable, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Alignment2 onProgram = (Alignment2) this.host;
                AppServices resetDraw = (AppServices) this.listener;
                Function0 onChooseTemplate = (Function0) this.handler;
                Function0 onCreateGL = (Function0) this.state;
                Function0 onOpenPlugin = (Function0) this.guide;
                Function0 onOpenMain = (Function0) this.adjustments;
                Composer composable2 = (Composer) p1;
                ((Integer) p2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FocusTraversal.traverse(this.index, onProgram, resetDraw, this.supplier, this.onDone, onChooseTemplate, onCreateGL, onOpenPlugin, onOpenMain, composable2, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }

    public ForwardingLambda(int index, Alignment2 host, AppServices listener, Function0 supplier, Function0 onDone, Function0 handler, Function0 state, Function0 guide, Function0 adjustments, int changed) {
        this.kind = 1;
        this.index = index;
        this.host = host;
        this.listener = listener;
        this.supplier = supplier;
        this.onDone = onDone;
        this.handler = handler;
        this.state = state;
        this.guide = guide;
        this.adjustments = adjustments;
        this.changed = changed;
    }
}
