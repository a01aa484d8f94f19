/*
 * Mutable pair of a work id and a WorkInfo.State with value equality. Ids are compared null-aware.
 * States are compared by reference, which is enough for enum constants.
 */
package unnamed;

import androidx.work.WorkInfo;

public final class IdAndState {
    public String id;
    public WorkInfo.State state;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IdAndState)) return false;
        IdAndState idAndState = (IdAndState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, idAndState.id)) return false;
        if (this.state != idAndState.state) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern over id then state, and throws NullPointerException if
        // either field is null.
        return this.state.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
    }
}
