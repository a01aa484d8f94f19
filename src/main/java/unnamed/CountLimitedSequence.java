/*
 * Wraps a source sequence with a non-negative count whose effect depends on mode. In mode 0, a(i)
 * adds i to the count and b(i) gives a slice of the source from count to count+i. In mode 1, a(i)
 * gives a slice from i to count and b(i) lowers the count. Results wrap the original source rather
 * than this object, except when adding counts overflows int.
 */
package unnamed;

import java.util.Iterator;

public final class CountLimitedSequence implements ItemSequence, cn4 {
    public final byte mode;
    public final ItemSequence source;
    public final int count;

    /**
     * Both branches store the same fields. A negative count is reported through LogUtils.fail, and
     * the throw of null then ends construction.
     */
    public CountLimitedSequence(ItemSequence sequence, int i, byte b) {
        this.mode = b;
        switch (b) {
            case 0:
                this.source = sequence;
                this.count = i;
                if (i >= 0) {
                    return;
                }
                StringBuilder sb = new StringBuilder("count must be non-negative, but was ");
                sb.append(i);
                sb.append('.');
                LogUtils.fail(sb.toString());
                throw null;
            default:
                this.source = sequence;
                this.count = i;
                if (i >= 0) {
                    return;
                }
                StringBuilder sb2 = new StringBuilder("count must be non-negative, but was ");
                sb2.append(i);
                sb2.append('.');
                LogUtils.fail(sb2.toString());
                throw null;
        }
    }

    @Override
    public final ItemSequence a(int i) {
        byte b = this.mode;
        int i2 = this.count;
        ItemSequence sequence = this.source;

        switch (b) {
            case 0:
                // Example: count 3 and i 4 give a count of 7 on the same source. If the sum
                // overflows to negative, this wrapper is wrapped again with i.
                int i3 = i2 + i;
                if (i3 < 0) {
                    return new CountLimitedSequence(this, i, (byte) 0);
                }
                return new CountLimitedSequence(sequence, i3, (byte) 0);
            default:
                // Example: with count 5, any i of 5 or more returns cx4.a, and i 2 gives
                // SliceSequence(source, 2, 5).
                if (i >= i2) {
                    return cx4.a;
                }
                return new SliceSequence(sequence, i, i2);
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.mode;
        switch (b) {
            case 0:
                return new SequenceIterator(this);
            default:
                return new SequenceIterator(this, (byte) 0);
        }
    }

    @Override
    public final ItemSequence b(int i) {
        byte b2 = this.mode;
        int i2 = this.count;
        ItemSequence sequence = this.source;

        switch (b2) {
            case 0:
                int i3 = i2 + i;
                if (i3 >= 0) {
                    return new SliceSequence(sequence, i2, i3);
                }
                return new CountLimitedSequence(this, i, (byte) 1);
            default:
                // A smaller i replaces the count on the source, while i at or above the count
                // returns this unchanged.
                if (i < i2) {
                    return new CountLimitedSequence(sequence, i, (byte) 1);
                }
                return this;
        }
    }
}
