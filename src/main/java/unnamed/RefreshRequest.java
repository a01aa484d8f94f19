/*
 * Immutable value pairing a refresh category and a generation number with an optional snapshot,
 * with equality and hashing over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshRequest {
    public final RefreshCategory category;

    public final long generation;

    public final ObjectPair2 snapshot;

    public RefreshRequest(RefreshCategory refreshCategory, long generation, ObjectPair2 textualObservable) {
        // Fails fast on a null category, which hashCode dereferences.
        refreshCategory.getClass();
        this.category = refreshCategory;
        this.generation = generation;
        this.snapshot = textualObservable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RefreshRequest) {
            RefreshRequest stickyScroll = (RefreshRequest) obj;
            // Category is compared by identity, snapshot with null-aware equality.
            return this.category == stickyScroll.category && this.generation == stickyScroll.generation && Intrinsics.areEqual(this.snapshot, stickyScroll.snapshot);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Category hash times 31 is folded with generation by hashLong; a null snapshot adds 0,
        // keeping hashing consistent with equals.
        int hashCode = ProtoMethods.hashLong(this.category.hashCode() * 31, 31, this.generation);
        ObjectPair2 snapshot = this.snapshot;
        return hashCode + (snapshot == null ? 0 : snapshot.hashCode());
    }

    @Override
    public final String toString() {
        return "RefreshRequest(category=" + this.category + ", generation=" + this.generation + ", snapshot=" + this.snapshot + ")";
    }
}
