/*
 * Streams the bytes of a concatenated rope one at a time by walking its literal leaves in order
 * through a RopeIterator and reading each leaf through a LeafIterator. The field next holds the
 * leaf iterator being read and becomes null once the source has no leaves left, which is all
 * hasNext checks.
 */
package unnamed;

public final class ByteIterator extends ListIterator2 {
    public final RopeIterator source;
    public ListIterator2 next;

    public ByteIterator(RopeConcat ropeByteString) {
        super((byte)9);
        this.source = new RopeIterator(ropeByteString);
        // Loads the first leaf here so that hasNext is already correct before the first read.
        this.next = this.fetchNextChunk();
    }

    @Override
    public final byte nextByte() {
        ListIterator2 current = this.next;
        if (current != null) {
            final byte b = current.nextByte();
            // Moving on as soon as a leaf is drained means a later call never reads from a leaf
            // iterator it has already emptied.
            if (!this.next.hasNext()) {
                this.next = this.fetchNextChunk();
            }
            return b;
        }
        Preconditions.throwNoSuchElement();
        return 0;
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    public final LeafIterator fetchNextChunk() {
        RopeIterator source, ropeInOrderIterator = this.source;
        RopeLeaf literalNode$InOrderIterator;

        boolean z = ropeInOrderIterator.hasNext();
        if (!z) return null;

        source = this.source;
        literalNode$InOrderIterator = source.nextLiteralLeaf();

        return new LeafIterator(literalNode$InOrderIterator);
    }
}
