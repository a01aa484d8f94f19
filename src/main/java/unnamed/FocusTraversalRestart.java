/*
 * Re-runs the FocusTraversal.traverse composable when Compose recomposes it. It stores every
 * argument of one call and, when invoked with a composer, calls traverse again with those
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** FocusTraversal.traverse's restart (ForwardingLambda's kind 1). */
public final class FocusTraversalRestart implements Function2 {
    /**
     * Always 1 here; the switch in invoke has only a default branch, so this value does not change
     * the path taken.
     */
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
    /**
     * The caller's changed flags, kept so that invoke can pass them back to traverse.
     */
    public final int changed;

    public FocusTraversalRestart(int index, Alignment2 host, AppServices listener, Function0 supplier, Function0 onDone, Function0 handler, Function0 state, Function0 guide, Function0 adjustments, int changed) {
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

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            default: {
                Alignment2 onProgram = (Alignment2) this.host;
                AppServices resetDraw = (AppServices) this.listener;
                Function0 onChooseTemplate = (Function0) this.handler;
                Function0 onCreateGL = (Function0) this.state;
                Function0 onOpenPlugin = (Function0) this.guide;
                Function0 onOpenMain = (Function0) this.adjustments;
                Composer composable2 = (Composer) p1;
                ((Integer) p2).getClass();
                // Or-ing in 1 sets the lowest bit, which Compose reads as forcing the restarted
                // call to run.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The arguments go back in the constructor's order, followed by the new composer
                // and the updated flags.
                FocusTraversal.traverse(this.index, onProgram, resetDraw, this.supplier, this.onDone, onChooseTemplate, onCreateGL, onOpenPlugin, onOpenMain, composable2, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
