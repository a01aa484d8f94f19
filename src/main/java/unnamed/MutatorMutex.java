/*
 * Lets one mutation hold the mutex at a time, chosen by priority. current holds the active
 * MutationRequest, and tryMutate swaps a new request in atomically and interrupts the one it
 * replaces. mutate runs the block inside a coroutine task built with InputPolicy.Default.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.MutationInterruptedException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class MutatorMutex {
    public final AtomicReference current = new AtomicReference(null);
    public final Flow3 queue = new Flow3();

    public static Object mutate(MutatorMutex mutator, Function1 block, Continuation $completion) {
        mutator.getClass();
        return ProductListKt.runInCoroutine(new CoroutineTask5(InputPolicy.Default, mutator, block, null, (byte) 6), $completion);
    }

    public final void tryMutate(MutationRequest request) {
        while (true) {
            AtomicReference<MutationRequest> atomicReference = this.current;
            MutationRequest prev = atomicReference.get();
            // A request ranking below the current one is rejected with CancellationException; a
            // request of equal or higher priority takes over.
            if (prev != null && request.priority.compareTo(prev.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // The compare-and-set is retried while current still holds prev; if another thread
            // changed it, the outer loop re-reads it and checks priority again.
            do {
                if (atomicReference.compareAndSet(prev, request)) {
                    if (prev != null) {
                        Throwable cause = new MutationInterruptedException("Mutation interrupted");
                        prev.interruptHandler.interrupt(cause);
                    }
                    return;
                }
            } while (atomicReference.get() == prev);
        }
    }
}
