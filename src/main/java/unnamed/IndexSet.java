/*
 * Tracks which element indices of a descriptor have been visited, one bit per element, and hands
 * out unvisited ones in ascending order through findNext. findNext asks readIfAbsent about each
 * candidate and marks it either way. set marks an index directly. Elements 0–63 use lowBits and
 * later elements use the highBits word array, with the bits past the last element preset.
 */
package unnamed;

public final class IndexSet {

    public final ProgramCache bits;

    public boolean exhausted;

    public IndexSet(TypeDescriptor descriptor) {
        // findNext calls this reference with the descriptor and an index, and reads its result as
        // a Boolean.
        ReceiverFunction readIfAbsent = new ReceiverFunction(2, this, IndexSet.class,
                                                             "readIfAbsent",
                                                             "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z",
                                                             0, (byte)20);
        ProgramCache bitSet = new ProgramCache();
        bitSet.descriptor = descriptor;
        bitSet.loader = readIfAbsent;
        int count = descriptor.getElementsCount();

        // Optimization: avoiding array overhead for classes with <= 64 properties
        if (count <= 64) {
            // Bits at or above count are preset so that positions with no element count as
            // visited; for example, count 3 gives -1L << 3 and leaves bits 0–2 clear. Count 64
            // uses 0, because a Java shift by 64 acts as a shift by 0 and would set every bit.
            bitSet.lowBits = count != 64 ? (-1L << count) : 0L;
            bitSet.highBits = ProgramCache.EMPTY;
        } else {
            bitSet.lowBits = 0L;
            // There is one word for each 64 elements after the first 64; count 130 gives 129 >>> 6
            // = 2 words, covering elements 64–191.
            int size = count - 1 >>> 6;
            long[] bits = new long[size];
            // Mark the bits past the last element as already read
            if ((count & 0x3f) != 0) {
                size--;
                // For count 130, bits[1] = -1L << 130, which equals -1L << 2 since shifts use the
                // count mod 64, so elements 130–191 are marked.
                bits[size] = -1L << count;
            }
            bitSet.highBits = bits;
        }
        this.bits = bitSet;
    }

    public final void set(int index) {
        ProgramCache bits = this.bits;
        if (index < 64) {
            bits.lowBits = 1L << index | bits.lowBits;
            return;
        }
        // Index 64 maps to word 0; for example, index 130 goes to word (130 >>> 6) - 1 = 1, bit
        // 130 & 63 = 2.
        int subIndex = (index >>> 6) - 1;
        long[] array = (long[]) bits.highBits;
        array[subIndex] = 1L << (index & 0x3f) | array[subIndex];
    }

    public final int findNext() {
        ProgramCache bitSet = this.bits;
        ReceiverFunction readIfAbsent = (ReceiverFunction) bitSet.loader;
        TypeDescriptor descriptor = (TypeDescriptor) bitSet.descriptor;
        int elementsCount = descriptor.getElementsCount();

        // Fast path: low 64 bits
        while (true) {
            long low = bitSet.lowBits;
            if (low == -1L) {
                break;
            }
            // The lowest clear bit is the next unvisited index. It is marked before readIfAbsent
            // is asked, so an index that is turned down is not tried again.
            int next = Long.numberOfTrailingZeros(~low);
            bitSet.lowBits |= 1L << next;
            if ((Boolean) readIfAbsent.invoke(descriptor, next)) {
                return next;
            }
        }

        // Slow path: high bits
        if (elementsCount > 64) {
            long[] bits = (long[]) bitSet.highBits;
            int length = bits.length;
            int nextIndex;
            for (int index = 0; index < length; index = nextIndex) {
                nextIndex = index + 1;
                // Word index covers elements from (index + 1) * 64, because lowBits already holds
                // the first 64.
                int offset = nextIndex * 64;
                long bit = bits[index];
                while (bit != -1L) {
                    int next = Long.numberOfTrailingZeros(~bit);
                    bit |= 1L << next;
                    int elementIndex = next + offset;
                    if ((Boolean) readIfAbsent.invoke(descriptor, elementIndex)) {
                        // The local copy is written back before returning so that the returned
                        // index and any indices skipped before it stay marked.
                        bits[index] = bit;
                        return elementIndex;
                    }
                }
                bits[index] = bit;
            }
        }
        // -1 means every index has been visited and none was accepted.
        return -1;
    }
}
