/*
 * When invoked, records the chosen index on a MultiStateHolder, then launches
 * CounterGuardedContinuation in the given scope with default start. The continuation receives both
 * selection states, the counter handle and the Integer found at that index. The constructor only
 * stores its arguments, and invoke casts them back, so owner must be a MultiStateHolder, points an
 * ArrayList of Integer and partner an AlbumSelectionState. Otherwise invoke fails with
 * ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Runs one of two tasks picked by type, which the constructor takes from the caller (its type 2,
 * the liquify tool pick, is LiquifyToolPick).
 */
public final class LiquifyAction implements Producer {
    // 0 and 1 update a selection and launch a counter task
    public final byte type;
    public final Object owner;
    public final Serializable points;
    public final Object partner;
    public final TaskScope scope;
    public final StateValue handle;
    public final AlbumSelectionState group;
    public final int index;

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
        // Only type 1 is handled inside the switch; 0 and every other value leave it and run the
        // identical steps below with 0 passed on.
        switch (type) {
            case 1: {
                MultiStateHolder holder = (MultiStateHolder) owner;
                // The holder is updated synchronously, before the task is launched.
                holder.setSecondaryValue(index);
                // getOrNull returns null when index is outside points, so the value falls back to
                // 0: points [4, 9] with index 1 gives 9, and with index 5 gives 0.
                Integer selected = (Integer) CollectionsKt.getOrNull((ArrayList) points, index);
                int selectedValue = selected != null ? selected.intValue() : 0;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CounterGuardedContinuation(this.group, index, (AlbumSelectionState) partner, selectedValue, (aie) handle, null, (byte) 1));
                return result;
            }
            case 0: 
        }
        MultiStateHolder holder = (MultiStateHolder) owner;
        holder.setSecondaryValue(index);
        Integer selected = (Integer) CollectionsKt.getOrNull((ArrayList) points, index);
        int selectedValue = selected != null ? selected.intValue() : 0;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CounterGuardedContinuation(this.group, index, (AlbumSelectionState) partner, selectedValue, (aie) handle, null, (byte) 0));
        return result;
    }
}
