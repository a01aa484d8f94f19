/*
 * Atomic array of disposables that can be torn down as a group. replaceAt swaps a new entry into a
 * slot and disposes the old one. dispose puts the rf4.DISPOSED marker in every slot and disposes
 * what each slot held. Once a slot holds the marker, replaceAt disposes the incoming item at once
 * and returns false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DisposableArray extends AtomicReferenceArray implements hf4 {
    public final boolean replaceAt(int i, hf4 disposable) {
        hf4 disposable2;
        // compareAndSet fails if another thread changed the slot after get, and the loop then
        // re-reads the slot and retries.
        do {
            disposable2 = (hf4) get(i);
            if (disposable2 == rf4.DISPOSED) {
                disposable.dispose();
                return false;
            }
        } while (!compareAndSet(i, disposable2, disposable));
        if (disposable2 != null) {
            disposable2.dispose();
        }
        return true;
    }

    @Override
    public final void dispose() {
        hf4 disposable;
        // This reads only slot 0 as a quick exit: dispose marks slot 0 first, so the marker there
        // means an earlier dispose has already started.
        if (get(0) == rf4.DISPOSED) {
            return;
        }
        int length = length();
        for (int i = 0; i < length; i++) {
            // getAndSet hands each old entry to exactly one caller, so concurrent dispose calls
            // never dispose the same entry twice.
            if (((hf4) get(i)) != rf4.DISPOSED && (disposable = (hf4) getAndSet(i, rf4.DISPOSED)) != rf4.DISPOSED && disposable != null) {
                disposable.dispose();
            }
        }
    }

    public DisposableArray(int i) {
        super(i);
    }
}
