/*
 * Resolves the current Snapshot2 from a BodySnapshotList in two steps: first its holder, then the
 * holder's snapshot.
 */
package unnamed;

public final class ScopeResolver {
    public final ScopeResolver self = this;
    public final BodySnapshotList snapshots;

    public ScopeResolver(BodySnapshotList bodySnapshotList) {
        this.snapshots = bodySnapshotList;
    }

    public final Snapshot2 resolveSnapshot() {
        SnapshotHolder snapshotHolder = (SnapshotHolder) this.snapshots.holder;
        // The result of each step passes through VipGalleryHelper.checkNotNullProvides before it
        // is used.
        VipGalleryHelper.checkNotNullProvides(snapshotHolder);
        Snapshot2 snapshot = snapshotHolder.getSnapshot();
        VipGalleryHelper.checkNotNullProvides(snapshot);
        return snapshot;
    }
}
