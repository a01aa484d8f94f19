/*
 * Adapter state that carries a single LazyStateHolder and has value semantics over it. Two
 * instances are equal when their holders are equal, and the hash and string form come from the
 * holder alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VariableState extends AdapterState {
    public final LazyStateHolder adapterLazyState;

    public VariableState(@NonNull LazyStateHolder adapterLazyState) {
        super();
        // The holder must be non-null, because hashCode calls it directly.
        this.adapterLazyState = adapterLazyState;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VariableState)) {
            return false;
        } else {
            VariableState that = (VariableState)other;
            return Intrinsics.areEqual(this.adapterLazyState, that.adapterLazyState);
        }
    }

    @Override
    public int hashCode() {
        return this.adapterLazyState.hashCode();
    }

    @Override
    public String toString() {
        return "VariableState(adapterLazyState=" + this.adapterLazyState + ')';
    }
}
