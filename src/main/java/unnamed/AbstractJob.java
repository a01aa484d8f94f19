/*
 * Base node for a handler registered on a CancellableJob; subclasses supply handle(cause).
 * dispose() unregisters the node by reading the job's state. If the state is this node alone, a
 * compare-and-swap resets it to JobStates.EMPTY_ACTIVE. If the state is a JobState with a non-null
 * scope list, the node is removed from that list instead: its next pointer is swapped for a
 * RemovedNode that wraps its successor. The job field must be assigned before getJob, dispose or
 * toString run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import sun.misc.Unsafe;

public abstract class AbstractJob extends LinkedListNode2 implements Disposable3, JobState {

    public CancellableJob job;

    /**
     * Returning null means a single handler node never counts as a list-bearing state in the scope
     * check inside dispose.
     */
    @Override
    public final NodeList2 getJobScope() {
        return null;
    }

    @Override
    public final void dispose() {
        CancellableJob currentJob = getJob();
        // Outer loop re-reads the job state each time a state compare-and-swap loses to a
        // concurrent change.
        while (true) {
            Object state = currentJob.getState();
            // Any state that is not a single handler node: either a list that may hold this node,
            // or a state with no list, where there is nothing to remove.
            if (!(state instanceof AbstractJob)) {
                if (state instanceof JobState && ((JobState) state).getJobScope() != null) {
                    while (true) {
                        Object next = getNext();
                        // A RemovedNode successor means this node is already marked removed, so a
                        // repeated dispose returns without changes.
                        if (next instanceof RemovedNode) {
                            return;
                        }
                        // A node whose next points back to itself is left as it is.
                        if (next == this) {
                            LinkedListNode2 self = (LinkedListNode2) next;
                            return;
                        }
                        LinkedListNode2 node = (LinkedListNode2) next;
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long removedOffset = LinkedListNode2.REMOVED_OFFSET;
                        // Reuse the node's cached removal marker, creating it on first use
                        RemovedNode removed = (RemovedNode) unsafe.getObjectVolatile(node, removedOffset);
                        if (removed == null) {
                            removed = new RemovedNode(node);
                            unsafe.putObjectVolatile(node, removedOffset, removed);
                        }
                        Unsafe nextUnsafe;
                        long nextOffset;
                        // The swap succeeds only if next is still the successor read above; it
                        // retries while next is unchanged, and otherwise the outer read of next
                        // starts over.
                        do {
                            nextUnsafe = UnsafeAccess.UNSAFE;
                            nextOffset = LinkedListNode2.NEXT_OFFSET;
                            if (nextUnsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                                node.helpRemove();
                                return;
                            }
                        } while (nextUnsafe.getObjectVolatile(this, nextOffset) == next);
                    }
                }
                return;
            }
            // Another single node owns the state, so this node is not registered there and the
            // method ends.
            if (state != this) {
                break;
            }
            Unsafe stateUnsafe;
            long stateOffset;
            // A failed swap is retried while the state still equals the value read; once it
            // differs, the outer loop re-evaluates every case.
            do {
                stateUnsafe = UnsafeAccess.UNSAFE;
                stateOffset = CancellableJob.STATE_OFFSET;
                if (stateUnsafe.compareAndSwapObject(currentJob, stateOffset, state, JobStates.EMPTY_ACTIVE)) {
                    return;
                }
            } while (stateUnsafe.getObjectVolatile(currentJob, stateOffset) == state);
        }
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    /**
     * Throws Kotlin's uninitialized-property exception for "job" when the field was never
     * assigned.
     */
    public final CancellableJob getJob() {
        CancellableJob cancelJobWhenParentCancelledNode = this.job;
        if (cancelJobWhenParentCancelledNode != null) {
            return cancelJobWhenParentCancelledNode;
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    public boolean isHandlingException() {
        return false;
    }

    @Override
    public final String toString() {
        // Calls getJob, so it also throws while job is unset.
        return getClass().getSimpleName() + '@' + AutoPageUi.identityHexString(this) + "[job@" + AutoPageUi.identityHexString(getJob()) + ']';
    }

    public abstract void handle(Throwable cause);
}
