/*
 * Describes a future through its completer's owner. i() reads the owner from the completer. If it
 * is gone, i() returns a fixed message saying the future will fail. Otherwise it returns the
 * owner's tag as "tag=[...]".
 */
package unnamed;

public final class CompleterFuture extends t4 {

    public final WeakListenableFuture completer;

    public CompleterFuture(WeakListenableFuture weakListenableFuture) {
        this.completer = weakListenableFuture;
    }

    @Override
    public final String i() {
        // A null result means the owner is no longer reachable, and the alternate description is
        // used instead of the tag.
        ManagedFuture managedFuture = (ManagedFuture) this.completer.owner.get();
        if (managedFuture == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return MiscUtils.append(new StringBuilder("tag=["), managedFuture.tag, "]");
    }

}
