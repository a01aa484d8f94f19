/*
 * Base cursor over an ee9 table held in map. It skips slots whose c entry is negative and detects
 * concurrent changes by comparing the table's h counter with expectedModCount. getShortAt instead
 * treats map as a ByteBuffer, with lastReturned as the base offset and expectedModCount as the
 * bound.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class SparseIndexIterator {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object map;

    public SparseIndexIterator() {
        // The no-argument constructor creates ConfigTypeHandler.lastInstance on first use; the int
        // constructor skips that step.
        if (ConfigTypeHandler.lastInstance == null) {
            ConfigTypeHandler.lastInstance = new ConfigTypeHandler((byte) 12);
        }
    }

    public SparseIndexIterator(int ignored) {
    }

    public boolean hasNext() {
        // Iteration ends once index reaches the table's f count.
        return index < ((ee9) map).f;
    }

    public void remove() {
        ee9 m1 = (ee9) map;
        checkForComodification();
        // remove needs a preceding next. After removing, it resets lastReturned to -1, so a second
        // remove fails, and it resyncs expectedModCount with the table's new h.
        if (lastReturned != -1) {
            m1.c();
            m1.m(lastReturned);
            lastReturned = -1;
            expectedModCount = m1.h;
        } else {
            LogUtils.fail("Call next() before removing element "
                    + "from the iterator.");
        }
    }

    /**
     * An offset below expectedModCount reads a short at lastReturned + offset; anything else
     * returns 0. For example, with base 10 and bound 4, offset 2 reads bytes 12 and 13, and offset
     * 4 returns 0.
     */
    public int getShortAt(int mOffset) {
        return mOffset < expectedModCount ? (((ByteBuffer) map).getShort(lastReturned + mOffset))
                : 0;
    }

    public void checkForComodification() {
        if (((ee9) map).h != expectedModCount) {
            Errors.throwConcurrentModification();
        }
    }

    public void advanceToValid() {
        ee9 m1 = (ee9) map;
        // Slots whose c entry is negative are skipped, leaving index on the next valid slot or at
        // f.
        while (index < m1.f && m1.c[index] < 0) {
            index++;
        }
    }

}
