/*
 * Iterates a hash array mapped trie depth first without recursion. It keeps one cursor per trie
 * level in path, and currentIndex names the level whose cursor holds the next entry. Each node
 * stores its 2 * bitCount(dataMap) inline slots first and its child nodes after them. A cursor's
 * size covers only the inline slots, and its index walks on into the children. next() returns an
 * entry and then calls advance(), which climbs and descends levels to find the following one.
 * Subclasses define what a cursor's next() yields.
 */
package unnamed;

import java.util.Iterator;

public abstract class HamtIterator implements Iterator, KMarkerIterator {
    public final HamtNodeCursor[] path;
    public boolean hasMore;
    public int currentIndex;

    public HamtIterator(HamtNode root, HamtNodeCursor[] path) {
        this.path = path;
        hasMore = true;

        HamtNodeCursor holder = path[0];
        Object[] buffer = root.buffer;
        // Two slots per entry set in dataMap. For example, dataMap 0b1011 gives 6 inline slots for
        // the root.
        int length = Integer.bitCount(root.dataMap) * 2;
        holder.reset(length, 0, buffer);
        currentIndex = 0;

        advance();
    }

    public final void advance() {
        int current = currentIndex;
        HamtNodeCursor[] path = this.path;
        HamtNodeCursor holder = path[current];
        int pos = holder.index;
        int end = holder.size;
        if (pos >= end) {
            // Walks up from the current level. At each level it looks for more data here or below,
            // and otherwise steps the parent past this exhausted child.
            for (int i = current; i > -1; i--) {
                int next = findNextIndex(i);
                if (next == -1) {
                    HamtNodeCursor cursor = path[i];
                    // A child subtree with no entries makes findNextIndex return -1. Stepping past
                    // that child and retrying once moves on to its next sibling.
                    if (cursor.index < cursor.buffer.length) {
                        int arrPos = cursor.index;
                        int length = cursor.buffer.length;
                        cursor.index = arrPos + 1;

                        next = findNextIndex(i);
                    }
                }

                if (next != -1) {
                    currentIndex = next;
                    return;
                }

                if (i > 0) {
                    HamtNodeCursor cursor = path[i - 1];
                    int arrPos = cursor.index;
                    int length = cursor.buffer.length;
                    cursor.index = arrPos + 1;
                }
                Object[] obj = HamtNode.EMPTY.buffer;
                // Resets the finished level to the empty node's buffer so it holds no stale
                // entries.
                path[i].reset(0, 0, obj);
            }

            // Only reached when the root level is exhausted too.
            hasMore = false;
        }
    }

    /**
     * Returns the level holding the next inline entry, descending into child nodes as needed, or
     * -1 when this level and its subtree have nothing left.
     */
    public final int findNextIndex(int trieDepth) {
        HamtNodeCursor[] path = this.path;
        HamtNodeCursor holder = path[trieDepth];
        if (holder.index < holder.size) {
            return trieDepth;
        }

        if (holder.index < holder.buffer.length) {
            int index = holder.index;
            int length = holder.buffer.length;
            Object obj = holder.buffer[index];

            obj.getClass();
            HamtNode n = (HamtNode) obj;
            // Nodes below depth 6 hold only entries, so their whole buffer counts as data.
            // Reaching this depth needs a cursor at index 7 in path.
            if (trieDepth == 6) {
                HamtNodeCursor next = path[trieDepth + 1];
                Object[] arr = n.buffer;
                int length2 = arr.length;
                next.reset(length2, 0, arr);
            } else {
                HamtNodeCursor next = path[trieDepth + 1];
                Object[] entries = n.buffer;
                int dataMap = n.dataMap;
                int entryCount = Integer.bitCount(dataMap);
                int length2 = entryCount * 2;
                next.reset(length2, 0, entries);
            }
            return findNextIndex(trieDepth + 1);
        }

        return -1;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (hasMore) {
            Object result = path[currentIndex].next();
            advance();
            return result;
        } else {
            // Defers to the helper; the null return is reached only if it returns.
            IterationErrors.noSuchElement();
            return null;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
