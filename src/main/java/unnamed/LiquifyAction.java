package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function2;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * Runs one of two tasks picked by type; the mesh constructor always sets type 2, while the other
 * constructor takes type from the caller.
 */
public final class LiquifyAction implements Producer {
    // 0 and 1 update a selection and launch a counter task, 2 syncs the liquify mesh revision
    public final byte type;
    public final Object owner;
    public final Serializable points;
    public final Object partner;
    public final TaskScope scope;
    public final StateValue handle;
    public final AlbumSelectionState group;
    public final int index;

    public LiquifyAction(LiquifyMeshController controller, IndexTriple target, Function2 revisionCheck, TaskScope scope, FloatStateValue rotation, AlbumSelectionState group, int index) {
        this.type = 2;
        this.owner = controller;
        this.points = target;
        this.partner = revisionCheck;
        this.scope = scope;
        this.handle = rotation;
        this.group = group;
        this.index = index;
    }

    public LiquifyAction(MultiStateHolder holder, int index, ArrayList values, TaskScope scope, AlbumSelectionState group, AlbumSelectionState partner, aie counter, byte type) {
        this.type = type;
        this.owner = holder;
        this.index = index;
        this.points = values;
        this.scope = scope;
        this.group = group;
        this.partner = partner;
        this.handle = counter;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        Unit result = Unit.INSTANCE;
        int index = this.index;
        TaskScope scope = this.scope;
        StateValue handle = this.handle;
        Object partner = this.partner;
        Serializable points = this.points;
        Object owner = this.owner;
        switch (type) {
            // Handles type 2 and any other value that is not 0 or 1. Nothing changes when the
            // counter already equals the target revision.
            default: {
                LiquifyMeshController controller = (LiquifyMeshController) owner;
                int current = controller.revisionCounter.getIntValue();
                Object target = ((IndexTriple) points).second;
                if (current != ((Number) target).intValue()) {
                    boolean animate = (Boolean) ((Function2) partner).invoke(target, controller);
                    // A true result keeps the old revision, so a later call sees the mismatch
                    // again and retries.
                    if (animate) {
                        FloatStateValue rotation = (FloatStateValue) handle;
                        // Alternates between 0 and 360, so each retry writes a value different
                        // from the last one.
                        rotation.setFloatValue(rotation.getFloatValue() == 0.0f ? 360.0f : 0.0f);
                        ThrottleUtils.pause(100L);
                    } else {
                        // The flush runs before the counter moves, so the new revision is recorded
                        // only after pending mesh work has been flushed.
                        controller.flushPendingMesh();
                        int revision = ((Number) target).intValue();
                        controller.revisionCounter.setIntValue(revision);
                    }
                }
                // Launched whether or not the revision changed.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IndexedContinuation(this.group, index, null, (byte) 11));
                return result;
            }
            case 1: {
                MultiStateHolder holder = (MultiStateHolder) owner;
                holder.setSecondaryValue(index);
                Integer selected = (Integer) ListUtils.getOrNull(index, (ArrayList) points);
                // When no Integer is found at index, 0 is passed on.
                int selectedValue = selected != null ? selected.intValue() : 0;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CounterGuardedContinuation(this.group, index, (AlbumSelectionState) partner, selectedValue, (aie) handle, null, (byte) 1));
                return result;
            }
            // Falls through to the code below, which matches case 1 except for the final byte.
            case 0: 
        }
        MultiStateHolder holder = (MultiStateHolder) owner;
        holder.setSecondaryValue(index);
        Integer selected = (Integer) ListUtils.getOrNull(index, (ArrayList) points);
        int selectedValue = selected != null ? selected.intValue() : 0;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CounterGuardedContinuation(this.group, index, (AlbumSelectionState) partner, selectedValue, (aie) handle, null, (byte) 0));
        return result;
    }
}
