/*
 * Node of a concurrent doubly linked list whose next and previous links are read and
 * compare-and-swapped through Unsafe field offsets instead of locks. The offsets come from
 * reflection on the two volatile fields when the class loads. remove() walks back past removed
 * predecessors and forward past removed successors, then joins the live pair. It retries until
 * neither joined end is found removed, though a removed successor with no next is accepted.
 * Subclasses define removal through isRemoved().
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public abstract class LockFreeNode
{
    public static final long NEXT_OFFSET;
    public static final int INITIAL_MARK;
    public static final long PREV_OFFSET;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static
    {
        try
        {
            int initialMark = 0;
            INITIAL_MARK = initialMark;

            Unsafe u = Unsafe2.UNSAFE;

            // The names passed to getDeclaredField must match the two volatile field names
            // exactly, or class loading fails.
            Field nextField = LockFreeNode.class.getDeclaredField("_next$volatile");
            NEXT_OFFSET = u.objectFieldOffset(nextField);

            Field prevField = LockFreeNode.class.getDeclaredField("_prev$volatile");
            PREV_OFFSET = u.objectFieldOffset(prevField);
        }
        catch (Throwable t)
        {
            // rethrow throws the original Throwable unchecked, so any reflection failure leaves
            // the static initializer as it is.
            throw rethrow(t);
        }
    }

    public LockFreeNode(NodeLink neighbors)
    {
        _prev$volatile = neighbors;
    }

    public final void clearPrev()
    {
        Unsafe u = Unsafe2.UNSAFE;

        u.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final LockFreeNode getNext()
    {
        Unsafe u = Unsafe2.UNSAFE;
        Object next = u.getObjectVolatile(this, NEXT_OFFSET);
        // The CLOSED marker in next reads as no successor, the same as null.
        if (next == NodeMarkers.CLOSED)
        {
            return null;
        }
        return (LockFreeNode) next;
    }

    public abstract boolean isRemoved();

    public final void remove()
    {
        Unsafe u = Unsafe2.UNSAFE;
        long nextOff = NEXT_OFFSET;
        long prevOff = PREV_OFFSET;

        // A node without a successor, including a closed one, is left untouched.
        if (getNext() == null)
        {
            return;
        }

        while (true)
        {
            // skip removed predecessors
            LockFreeNode curPrev = (LockFreeNode) u.getObjectVolatile(this, prevOff);
            while (curPrev != null && curPrev.isRemoved())
            {
                curPrev = (LockFreeNode) u.getObjectVolatile(curPrev, prevOff);
            }

            LockFreeNode curNext = getNext();
            curNext.getClass();

            LockFreeNode cursor = curNext;

            while (true)
            {
                // skip removed successors
                if (cursor.isRemoved())
                {
                    LockFreeNode newNext = cursor.getNext();
                    if (newNext != null)
                    {
                        cursor = newNext;
                        continue;
                    }
                }

                // link the successor back to the live predecessor
                while (true)
                {
                    Object expected = u.getObjectVolatile(cursor, prevOff);
                    // A null back link stays null; otherwise it is pointed at the live
                    // predecessor. The CAS is retried until it wins against concurrent writers.
                    LockFreeNode newValue = (expected == null) ? null : curPrev;

                    if (u.compareAndSwapObject(cursor, prevOff, expected, newValue))
                    {
                        break;
                    }
                }

                if (curPrev != null)
                {
                    u.putObjectVolatile(curPrev, nextOff, cursor);
                }

                // If either joined neighbour was removed meanwhile, the outer loop starts again
                // from this node's current back link.
                if ((!cursor.isRemoved() || cursor.getNext() == null) &&
                    (curPrev == null || !curPrev.isRemoved()))
                {
                    return;
                }
                break;
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T) t;
    }
}
