/*
 * Binary min-heap of Node objects kept in an array, where each node records its own slot index and
 * owning heap, so a node can be removed from any position. add appends at the end and sifts up,
 * and removeAt swaps the last node into the hole and sifts it up or down. swap is the one place
 * nodes move, and it keeps their index fields equal to their slots. The element count lives in a
 * volatile int read and written through Unsafe at SIZE_OFFSET. The getClass() calls are null
 * checks that throw NullPointerException on a missing array or slot.
 */
package unnamed;

import java.util.Arrays;

public abstract class IndexedMinHeap {

    /**
     * Unsafe offset of _size$volatile, resolved once in the static block.
     */
    public static final long SIZE_OFFSET;

    /**
     * Null until the first add; starts with four slots and doubles when full.
     */
    public Node[] heap;

    private volatile int _size$volatile;

    public final void add( Node node ) {
        // Casts this to NodeHeap, so concrete heaps must be NodeHeaps.
        node.setHeap((NodeHeap) this);
        Node[] nodes = this.heap;
        if (nodes == null) {
            nodes = new Node[4];
            this.heap = nodes;
        } else if (size() >= nodes.length) {
            // e.g. a full four-slot array is copied into eight slots.
            nodes = Arrays.copyOf(nodes, size() * 2);
            this.heap = nodes;
        }
        int size = size();
        // The count grows before the node is stored; the new node's slot is the old size.
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, size + 1);
        nodes[size] = node;
        node.index = size;
        siftUp(size);
    }

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
    }

    /**
     * Precondition: i is an occupied slot below size(). Returns the removed node detached from the
     * heap, with index -1.
     */
    public final Node removeAt( int i ) {
        Node[] nodes = this.heap;
        nodes.getClass();
        // After the decrement, size() is the slot of the last node, which is also where the
        // removed node ends up.
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, size() - 1);
        sift:
        {
            // When the removed node was already last, no reordering is needed.
            if (i < size()) {
                // the last node takes the freed slot, then moves up or down to restore order
                swap(i, size());
                int parent = (i - 1) / 2;
                // A moved node smaller than its parent goes up; otherwise it may only need to go
                // down.
                if (i > 0) {
                    Node node = nodes[i];
                    node.getClass();
                    Node parentNode = nodes[parent];
                    parentNode.getClass();
                    if (node.compareTo(parentNode) < 0) {
                        swap(i, parent);
                        siftUp(parent);
                        break sift;
                    }
                }
                while (true) {
                    // Children of slot i are 2i+1 and 2i+2; for i = 1 they are 3 and 4.
                    int child = i * 2;
                    int left = child + 1;
                    if (left >= size()) {
                        break;
                    }
                    Node[] current = this.heap;
                    current.getClass();
                    child += 2;
                    if (child < size()) {
                        Node right = current[child];
                        right.getClass();
                        Node leftNode = current[left];
                        leftNode.getClass();
                        // Chooses the smaller child, or the left one on a tie.
                        if (right.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    Node node = current[i];
                    node.getClass();
                    Node childNode = current[child];
                    childNode.getClass();
                    // Stops when the node is no larger than its smaller child, so equal keys are
                    // not swapped.
                    if (node.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            }
        }
        // Holds the removed node whether it was swapped there or was last already; the slot is
        // then cleared.
        Node removed = nodes[size()];

        removed.getClass();
        removed.setHeap(null);
        removed.index = -1;
        nodes[size()] = null;
        return removed;
    }

    public final void siftUp( int i ) {
        int index = i;
        while (index > 0) {
            Node[] nodes = this.heap;
            nodes.getClass();
            // The parent of a slot is (index - 1) / 2; slot 5 has parent 2.
            Node parentNode = nodes[(index - 1) / 2];
            parentNode.getClass();
            Node node = nodes[index];
            node.getClass();
            if (parentNode.compareTo(node) <= 0) {
                return;
            }
            swap(index, (index - 1) / 2);
            index = (index - 1) / 2;
        }
    }

    public final void swap( int i, int i2 ) {
        Node[] nodes = this.heap;
        nodes.getClass();
        Node moved = nodes[i2];
        moved.getClass();
        Node displaced = nodes[i];
        displaced.getClass();
        nodes[i] = moved;
        nodes[i2] = displaced;
        // Updating both index fields keeps each node's recorded position equal to its slot.
        moved.index = i;
        displaced.index = i2;
    }

    static {
        try {
            // Failure to find the field is rethrown unchecked, which fails class initialization.
            SIZE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(IndexedMinHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws th unchanged while the compiler treats it as unchecked; the return type only lets
     * callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow( Throwable th ) throws T {
        throw (T) th;
    }
}
