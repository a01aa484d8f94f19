/*
 * Lazy value published with compare-and-set. Alignment3.UNINITIALIZED marks "not computed yet".
 * Several threads may run the initializer at once, but only the first result stored from the
 * sentinel is kept, and every caller then returns that stored value.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements Lazy, Serializable {
    /**
     * Atomic updater used for the compare-and-set on this instance's stored value.
     */
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "");
    public volatile Function0 initializer;

    public volatile Object value;

    @Override
    public final Object getValue() {
        Object obj = this.value;
        Alignment3 alignment3 = Alignment3.UNINITIALIZED;
        if (obj != alignment3) {
            return obj;
        }
        // Read once into a local. A null means another thread has already stored a value and
        // cleared the field, so control falls through to read the value.
        Function0 factory2 = this.initializer;
        if (factory2 != null) {
            // Runs outside any lock, so concurrent callers may each compute a result, and all but
            // one result are discarded.
            Object invoke = factory2.invoke();
            do {
                // The winning thread clears the initializer so that whatever it captured can be
                // released. A losing thread leaves the loop once the value is no longer the
                // sentinel and returns the winner's value, not its own.
                if (UPDATER.compareAndSet(this, alignment3, invoke)) {
                    this.initializer = null;
                    return invoke;
                }
            } while (UPDATER.get(this) == alignment3);
        }
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != Alignment3.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        // Never triggers initialization; an uncomputed value prints the fixed message instead.
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
