package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A disposable container that can hold others {@link Disposable}s and is itself a
 * {@code Disposable} as well. Once the container is disposed,
 * any new Disposable added to it will be disposed immediately.
 */
public final class DisposableContainer implements Disposable, FilePermissionChecker {
    /** The set of held disposables, created on the first add. */
    public BudgetCounter set;

    /** Indicates that this container has been disposed. */
    public volatile boolean disposed;

    /**
     * This works as an add. It returns true once d is stored. If the container is or becomes
     * disposed, d is disposed at once and false is returned. The volatile flag is read before the
     * lock and checked again inside it.
     */
    @Override
    public final boolean canRead(Disposable d) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    BudgetCounter s = set;
                    if (s == null) {
                        s = new BudgetCounter((byte) 3);
                        // The subtraction binds before the shift: 32 - 28 = 4, and 1 << 4 = 16.
                        // That gives a mask of 15 and a resize threshold of 12.
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        s.mask = capacity - 1;
                        s.maxSize = (int) (0.75F * capacity);
                        s.table = new Object[capacity];
                        set = s;
                    }
                    s.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    @Override
    public final boolean canWrite(Disposable d) {
        // d is disposed only if it was actually held. An unknown d is left untouched and false is
        // returned.
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    /**
     * Returns the number of currently held Disposables.
     * The count may become out of date as a concurrent Disposable might modify the set.
     * @return the number of currently held Disposables
     */
    public final int size() {
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            BudgetCounter set = this.set;
            return set != null ? set.count : 0;
        }
    }

    @Override
    public boolean delete(Disposable disposable) {
        // A null argument throws even after disposal.
        Objects.requireNonNull(disposable, "disposable is null");

        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            BudgetCounter set = this.set;
            if (set != null) {
                Object[] table = (Object[]) set.table;
                int mask = set.mask;
                // The multiply and the xor with the high half spread the hash bits before masking
                // into the table.
                int hash = disposable.hashCode() * -1640531527;
                int index = (hash ^ hash >>> 16) & mask;
                Object current = table[index];
                if (current != null) {
                    if (!current.equals(disposable)) {
                        Object next;
                        // linear probing until the entry or an empty slot is found
                        do {
                            index = index + 1 & mask;
                            next = table[index];
                            if (next == null) {
                                return false;
                            }
                        } while (!next.equals(disposable));
                        set.removeEntry(index, mask, table);
                    } else {
                        set.removeEntry(index, mask, table);
                    }
                    // Only a found entry gives true.
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        BudgetCounter set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set and the set detached under the lock, so later adds dispose their
            // argument. The held items are disposed outside the lock.
            disposed = true;
            set = this.set;
            this.set = null;
        }

        disposeAll(set);
    }

    /**
     * Every held item is disposed even if some throw. Each error goes to ErrorHandler3 as well. A
     * single error is rethrown wrapped; several are rethrown as one CompositeException.
     */
    static void disposeAll(BudgetCounter set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object o : (Object[]) set.table) {
            // Empty table slots are null and fail the instanceof check.
            if (o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable ex) {
                    ErrorHandler3.handle(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ErrorHelper2.wrap(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
