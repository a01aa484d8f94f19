/*
 * Holds a window [pos, limit) of a byte array and links into a circular doubly linked list through
 * next and prev. pop unlinks a node and push inserts one after it. share gives out a second node
 * over the same array and marks both as shared. writeTo moves bytes from this node's readable
 * window into a sink, first compacting the sink when its tail lacks room. Only nodes built by the
 * no-argument constructor own their 8192-byte array, so only they can be written into.
 */
package unnamed;

public final class BufferSegment {
    public final byte[] data;
    public BufferSegment next;
    /**
     * This is true only for nodes from the no-argument constructor; nodes built over a given array
     * never accept writes.
     */
    public final boolean owner;
    public BufferSegment prev;
    /**
     * pos is the next byte to read and limit is one past the last valid byte, so limit - pos bytes
     * are readable.
     */
    public int pos;
    public boolean shared;
    public int limit;

    public BufferSegment(byte[] data, int pos, int limit, boolean shared) {
        data.getClass();
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    public final BufferSegment pop() {
        BufferSegment following = this.next;
        // A node whose next is itself is alone in its ring, so pop returns null rather than the
        // node itself.
        BufferSegment result = following != this ? following : null;
        BufferSegment previous = this.prev;
        // A node that is not linked has null neighbours, and these null checks then throw before
        // any link changes.
        previous.getClass();
        previous.next = this.next;
        BufferSegment nextSegment = this.next;
        nextSegment.getClass();
        nextSegment.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    public final void push(BufferSegment segment) {
        // The new node is spliced between this node and its old next, and both back links are
        // updated so the ring stays consistent in both directions.
        segment.getClass();
        segment.prev = this;
        segment.next = this.next;
        BufferSegment following = this.next;
        following.getClass();
        following.prev = segment;
        this.next = segment;
    }

    public final BufferSegment share() {
        // Both the original and the copy are flagged, because either one compacting the common
        // array would corrupt the other's bytes.
        this.shared = true;
        int sharedPos = this.pos;
        int sharedLimit = this.limit;
        return new BufferSegment(this.data, sharedPos, sharedLimit, true);
    }

    public final void writeTo(BufferSegment sink, int byteCount) {
        int offset;
        sink.getClass();
        byte[] sinkData = sink.data;
        if (!sink.owner) {
            LogUtils.s("only owner can write");
            return;
        }
        int sinkLimit = sink.limit;
        int newLimit = sinkLimit + byteCount;
        // 8192 is the array size. For example, a sink limit of 8000 plus 300 bytes gives 8300,
        // which does not fit after the current data.
        if (newLimit > 8192) {
            // A shared sink's array may still be read through another node, so its bytes are not
            // moved.
            if (sink.shared) {
                Assertions2.d();
                return;
            }
            int sinkPos = sink.pos;
            // Compacting frees the first pos bytes. With pos 500, 8300 - 500 = 7800 fits; if the
            // result still exceeds 8192, nothing is written.
            if (newLimit - sinkPos > 8192) {
                Assertions2.d();
                return;
            }
            // move the unread bytes to the start of the sink before appending
            ArrayUtils.o(0, sinkData, sinkPos, sinkData, sinkLimit);
            // After compaction the unread bytes start at 0, so the new limit and the write offset
            // both equal their count.
            offset = sink.limit - sink.pos;
            sink.limit = offset;
            sink.pos = 0;
        } else {
            offset = sinkLimit;
        }
        int readPos = this.pos;
        // Copies this node's bytes from pos to pos + byteCount into the sink at offset; both
        // positions advance afterwards so the bytes are consumed exactly once.
        ArrayUtils.o(offset, this.data, readPos, sinkData, readPos + byteCount);
        sink.limit += byteCount;
        this.pos += byteCount;
    }

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }
}
