package unnamed;

/**
 * Two constructors set kind, and invoke picks its call by kind. The untyped fields hold different
 * types per kind, so each cast in invoke must match what that kind's constructor stores.
 */
public final class ForwardingLambda implements xf6 {
    public final byte kind;
    public final int index;
    public final Object host;
    public final Object listener;
    public final if6 supplier;
    public final Object state;
    public final Object guide;
    public final Object adjustments;
    public final ContentLambda14 handler;
    public final if6 onDone;
    public final int changed;

    public ForwardingLambda(int index, AdjustCallbacks host, mf6 listener, if6 supplier, LazyValue state, AdjustGuideState guide, ImageAdjustments adjustments, mf6 handler, if6 onDone, int changed) {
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
                mf6 guideModeChanged = (mf6) this.listener;
                LazyValue activationCount = (LazyValue) this.state;
                AdjustGuideState nextGuideName = (AdjustGuideState) this.guide;
                ImageAdjustments currentGuideName = (ImageAdjustments) this.adjustments;
                mf6 intensityChanged = (mf6) this.handler;
                f03 composable = (f03) p1;
                ((Integer) p2).getClass();
                // The low bit of changed is always set before the flags are recomputed and passed
                // on.
                int updateChangedFlags = BitUtils.computeChangedBits(this.changed | 1);
                AdjustPanels.intensityCard(this.index, callbacks, guideModeChanged, this.supplier, activationCount, nextGuideName, currentGuideName, intensityChanged, this.onDone, composable, updateChangedFlags);
                return s6g.a;
            }
            default: {
                Alignment2 onProgram = (Alignment2) this.host;
                AppServices resetDraw = (AppServices) this.listener;
                if6 onChooseTemplate = (if6) this.handler;
                if6 onCreateGL = (if6) this.state;
                if6 onOpenPlugin = (if6) this.guide;
                if6 onOpenMain = (if6) this.adjustments;
                f03 composable2 = (f03) p1;
                ((Integer) p2).getClass();
                int updateChangedFlags2 = BitUtils.computeChangedBits(this.changed | 1);
                FocusTraversal.traverse(this.index, onProgram, resetDraw, this.supplier, this.onDone, onChooseTemplate, onCreateGL, onOpenPlugin, onOpenMain, composable2, updateChangedFlags2);
                return s6g.a;
            }
        }
    }

    public ForwardingLambda(int index, Alignment2 host, AppServices listener, if6 supplier, if6 onDone, if6 handler, if6 state, if6 guide, if6 adjustments, int changed) {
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
