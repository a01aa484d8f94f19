/*
 * An iterator over linked nodes that follows next links and ends after the node held in first.
 * handle keeps both positions valid when a node is removed, moving first back to its previous node
 * and stepping next past it.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends ResultHandler2 implements Iterator {
    public Node first;
    public Node next;

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final void handle(Node node) {
        Node node2 = this.first;
        // When the removed node is the only one left to visit, iteration ends.
        if (node2 == node && node == this.next) {
            this.next = null;
            this.first = null;
        }
        Node node3 = this.first;
        if (node3 == node) {
            node3 = node3.previous;
            this.first = node3;
        }
        Node node4 = this.next;
        if (node4 == node) {
            this.next = (node4 == node3 || node3 == null) ? null : node4.next;
        }
    }

    @Override
    public final Object next() {
        Node node = this.next;
        Node node2 = this.first;
        // Reaching the node held in first ends iteration, so first is the last node returned.
        this.next = (node == node2 || node2 == null) ? null : node.next;
        return node;
    }
}
