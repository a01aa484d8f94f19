/*
 * Holds one lazily created slot entry in snapshot state for an owner. On first use, obtainEntry
 * draws two fresh ids from the owner's parent and turns them into keys. It builds and resets a
 * transform from the factory and registers a new child with the owner. On every call it then
 * refreshes the entry's key factory, content and state.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public final class SlotHolder {
    public final Listener7 owner;
    public final FactoryPair factory;
    public final MutableStateHolder state;

    public SlotHolder(Listener7 owner, FactoryPair factory, String debugLabel) {
        this.owner = owner;
        this.factory = factory;
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final SlotEntry obtainEntry(Function1 content, Object object0, FloatTransform transform, Function1 keyFactory) {
        MutableStateHolder state = this.state;
        SlotEntry entry = (SlotEntry) state.getValue();
        Listener7 owner = this.owner;
        if(entry == null) {
            // The first key identifies the child, and the second is passed to the factory that
            // creates the transform.
            Object firstKey = keyFactory.invoke(owner.parent.nextId());
            Object contentKey = keyFactory.invoke(owner.parent.nextId());
            FactoryPair factory = this.factory;
            FloatTransform created = (FloatTransform) factory.getFactory().invoke(contentKey);
            created.reset();
            SlotChild child = new SlotChild(owner, firstKey, created, factory);
            entry = new SlotEntry(this, child, content, keyFactory);
            // The entry is stored in state before the child is added, so later calls reuse it
            // instead of creating another.
            state.setValue(entry);
            owner.children.add(child);
        }
        entry.keyFactory = keyFactory;
        entry.content = content;
        // The update runs on every call, whether the entry is new or reused, using the owner's
        // current state.
        entry.update(owner.currentState(), object0, transform);
        return entry;
    }
}
