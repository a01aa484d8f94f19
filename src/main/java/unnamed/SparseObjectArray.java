/*
 * Maps int keys to objects in two parallel arrays that are kept sorted by key, so lookups use
 * binary search over the first count slots. Deleting only marks a slot with the shared sentinel
 * and sets needsCompaction. keyAt, valueAt, size and the growth path of put call
 * DialogComposables2.compact first, so that indices and count skip removed entries. put reuses a
 * marked slot when the new key falls on it; otherwise it shifts later entries right and grows both
 * arrays together.
 */
package unnamed;

import java.util.Arrays;

public final class SparseObjectArray implements Cloneable {
    /**
     * Set by delete and checked before any index-based access; while it is true, count still
     * includes marked slots.
     */
    public boolean needsCompaction = false;
    public int count = 0;

    public int[] keys;
    public Object[] values;

    public SparseObjectArray(int size) {
        // the requested size is not used; the capacity is always sized for 10 entries
        int arraySize = 40;

        // The loop picks the smallest (1 << i) - 12 that is at least 40: i = 4 gives 4, i = 5
        // gives 20, and i = 6 gives 52. Dividing by 4 leaves 13 slots.
        for (int i = 4; i < 32; i++) {
            if (40 <= (1 << i) - 12) {
                arraySize = (1 << i) - 12;
                break;
            }
        }

        int need = arraySize / 4;
        keys = new int[need];
        values = new Object[need];
    }

    @Override
    public final SparseObjectArray clone() {
        try {
            // super.clone copies the fields shallowly, so both arrays are cloned to keep the two
            // maps from sharing storage. The stored values themselves are still shared.
            SparseObjectArray clone = (SparseObjectArray) super.clone();
            clone.keys = keys.clone();
            clone.values = values.clone();
            return clone;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Erasure makes the cast unchecked, so a checked exception such as CloneNotSupportedException
     * is rethrown without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public final int keyAt(int index) {
        if (needsCompaction) {
            DialogComposables2.compact(this);
        }

        // The range is checked after compaction, so the index counts only live entries.
        if (index >= count || index < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }

        return keys[index];
    }

    public final void put(int key, Object value) {
        // A non-negative result is the slot of an existing key; a negative result is the bitwise
        // complement of the insertion point.
        int i = UiUtils.binarySearchInt(count, key, keys);

        if (i >= 0) {
            values[i] = value;
        } else {
            i = ~i;

            // Because the key sorts into this marked slot, it can be written in place; no shifting
            // happens and count does not change.
            if (i < count && values[i] == DialogComposables2.sentinel) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            // Compaction happens only when the arrays are full and marked slots exist. The search
            // must run again because compaction moves entries.
            if (needsCompaction && count >= keys.length) {
                DialogComposables2.compact(this);

                i = ~UiUtils.binarySearchInt(count, key, keys);
            }

            if (count >= keys.length) {
                // When full at 13 entries, size is 56; 52 is too small, and n = 7 gives 116, so
                // the arrays grow to 29 slots.
                int size = (count + 1) * 4;

                int wanted = size;

                for (int n = 4; n < 32; n++) {
                    if (size <= (1 << n) - 12) {
                        wanted = (1 << n) - 12;
                        break;
                    }
                }

                int need = wanted / 4;

                keys = Arrays.copyOf(keys, need);
                values = Arrays.copyOf(values, need);
            }

            // Entries from i onward move one place right to open slot i; appending at the end
            // needs no shift.
            if (count - i != 0) {
                ArrayUtils.shiftInts(i + 1, i, count, keys, keys);
                ArrayUtils.shiftObjects(i + 1, i, count, values, values);
            }

            keys[i] = key;
            values[i] = value;
            count++;
        }
    }

    public final int size() {
        if (needsCompaction) {
            DialogComposables2.compact(this);
        }

        return count;
    }

    @LegacyApi
    public void delete(int key) {
        // Only a present key that is not already marked is marked; a missing key or a second
        // delete changes nothing, and count stays the same until compaction.
        int i = UiUtils.binarySearchInt(count, key, keys);

        if (i >= 0) {
            if (values[i] != DialogComposables2.sentinel) {
                values[i] = DialogComposables2.sentinel;
                needsCompaction = true;
            }
        }
    }

    public final Object valueAt(int index) {
        if (needsCompaction) {
            DialogComposables2.compact(this);
        }

        if (index >= count || index < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }

        return values[index];
    }

    @Override
    public final String toString() {
        // size() compacts first, so the loop below sees only live entries; the buffer is presized
        // at 28 characters per entry.
        if (size() <= 0) {
            return "{}";
        } else {
            StringBuilder buffer = new StringBuilder(count * 28);

            buffer.append('{');

            for (int i = 0; i < count; i++) {
                if (i > 0) {
                    buffer.append(", ");
                }

                int key = keyAt(i);

                buffer.append(key);

                buffer.append('=');

                Object value = valueAt(i);

                // A map stored inside itself is printed as "(this Map)" instead of calling its own
                // toString again, which would recurse without end.
                if (value != this) {
                    buffer.append(value);
                } else {
                    buffer.append("(this Map)");
                }
            }

            buffer.append('}');

            return buffer.toString();
        }
    }
}
