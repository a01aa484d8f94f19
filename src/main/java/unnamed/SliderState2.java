/*
 * Holds a slider's index, progress, limit and slot provider as Compose snapshot state. Equality
 * and hashing use the current values of all four, so two holders are equal whenever their states
 * match at that moment.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class SliderState2 {
    public final MutableIntState index;
    public final FloatProperty2 progress;
    public final MutableIntState limit;
    public final MutableState state;

    public SliderState2(int index, float progress, int limit, SlotProvider slotProvider) {
        this.index = SnapshotIntStateKt.mutableIntStateOf(index);
        this.progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(progress);
        this.limit = SnapshotIntStateKt.mutableIntStateOf(limit);
        this.state = SnapshotStateKt.mutableStateOf(slotProvider, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Builds the unset state: index and limit are -1 and progress is NaN. The provider is dropped
     * to null when bit 8 of defaults is set.
     */
    public SliderState2(SlotProvider slotProvider, int defaults) {
        this(-1, Float.NaN, -1, (defaults & 8) != 0 ? null : slotProvider);
    }

    public final SlotProvider getState() {
        return (SlotProvider) this.state.getValue();
    }

    // State values are read without registering them with the current snapshot's observer.
    @Override
    public final boolean equals(Object o) {
        Snapshot snapshot = ComposerContext.getCurrent();
        Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        Snapshot previous = ComposerContext.makeCurrentNonObservable(snapshot);
        // finally puts back the previous snapshot and its read observer, even after an early
        // return.
        try {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SliderState2)) {
                return false;
            }
            SliderState2 other = (SliderState2) o;
            if (this.index.getIntValue() != other.index.getIntValue()) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN, so two unset holders with NaN progress
            // still compare equal, where == would not.
            if (Float.compare(this.progress.getFloatValue(), other.progress.getFloatValue()) != 0) {
                return false;
            }
            if (this.limit.getIntValue() != other.limit.getIntValue()) {
                return false;
            }
            return Intrinsics.areEqual(getState(), other.getState());
        } finally {
            ComposerContext.restoreNonObservable(snapshot, previous, readObserver);
        }
    }

    @Override
    public final int hashCode() {
        Snapshot snapshot = ComposerContext.getCurrent();
        Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        Snapshot previous = ComposerContext.makeCurrentNonObservable(snapshot);
        try {
            // Combines the values as ((index * 31 + hash(progress)) * 31 + limit) * 31 +
            // hash(provider), with a null provider counting as 0, matching the fields compared in
            // equals.
            int hashCode = ((this.index.getIntValue() * 31 + Float.hashCode(this.progress.getFloatValue())) * 31 + this.limit.getIntValue()) * 31;
            SlotProvider state = getState();
            int stateHash = state != null ? state.hashCode() : 0;
            return hashCode + stateHash;
        } finally {
            ComposerContext.restoreNonObservable(snapshot, previous, readObserver);
        }
    }
}
