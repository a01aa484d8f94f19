/*
 * Function2 callback that applies one of three updates to a node and the RememberedState it holds,
 * chosen by the mode byte. Mode 0 attaches the node's PageState to the holder, creating it if
 * needed, and syncs its scope. Mode 1 stores a BaseEngine on that state. Any other mode enqueues a
 * PageUpdate on the node. Modes 1 and the default reach the state through requireState, which mode
 * 0 fills.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocal;

public final class PageStateUpdater implements Function2 {
    public final byte mode;
    public final RememberedState holder;

    public PageStateUpdater(RememberedState holder1, byte mode1) {
        mode = mode1;
        holder = holder1;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        RememberedState holder = this.holder;
        
        switch (mode) {
            case 0: {
                CompositionLocal node = (CompositionLocal) receiver;
                RememberedState state1 = (RememberedState) value;
                DiffHandler scope = holder.scope;
                PageState pageState = node.pageState;
                // The PageState is created at most once per node and cached on it, so later calls
                // reuse the same instance.
                if (pageState == null) {
                    pageState = new PageState(node, scope);
                    node.pageState = pageState;
                }
                holder.state = pageState;
                // The state is reset on every mode 0 call, even when it is reused.
                holder.requireState().reset();
                PageState current = holder.requireState();
                // The state is only marked dirty again when the scope actually changed. A repeat
                // call with the same scope skips setDirty and markDirty.
                if (current.scope != scope) {
                    current.scope = scope;
                    current.setDirty(false);
                    CompositionLocal.markDirty(current.node, false, 7);
                }
                return unit;
            }
            case 1: {
                CompositionLocal node = (CompositionLocal) receiver;
                BaseEngine engine = (BaseEngine) value;
                holder.requireState().engine = engine;
                return unit;
            }
            default: {
                CompositionLocal node = (CompositionLocal) receiver;
                Function2 invoker = (Function2) value;
                PageState pageState = holder.requireState();
                String key = pageState.pageKey;
                // The page key is read when the update is enqueued, not when it later runs.
                node.enqueue(new PageUpdate(pageState, invoker, key));
                return unit;
            }
        }
    }
}
