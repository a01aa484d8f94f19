/*
 * Pops one saved entry from a stack and rewinds to it: the sink seeks to the entry's position and,
 * for entries with a zero flag, the clock queue is cut back to the entry's size. popNext reports a
 * problem as a ParseStatus inside the Optional and reports success as an empty Optional.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzawq;
import com.google.android.gms.internal.ads.zzawr;
import com.google.android.gms.internal.ads.zzaww;
import com.google.android.gms.internal.ads.zzawy;

import java.util.ArrayDeque;
import java.util.Optional;

public final class EventStackReader {
    public final ItemQueue clock;
    public final BodyBeautifyHelper sink;
    public final Binding stack;

    public EventStackReader(ItemQueue clock, BodyBeautifyHelper sink) {
        this.clock = clock;
        this.sink = sink;
        this.stack = new Binding((byte) 20);
    }

    public final Optional popNext() {
        ParseStatus status;
        try {
            if (false) {
                throw (zzawy) null;
            }
            if (false) {
                throw (zzawq) null;
            }
            if (false) {
                throw (zzawr) null;
            }
            ArrayDeque arrayDeque = (ArrayDeque) this.stack.deque;
            // An empty stack reaches the caller as EMPTY_STACK through the catch below rather than
            // as a thrown exception.
            if (arrayDeque.isEmpty()) {
                throw new zzaww();
            }
            StackEntry entry = (StackEntry) arrayDeque.pop();
            long position = entry.position;
            long size = entry.size;
            long flag = entry.flag;
            ItemQueue itemQueue = this.clock;
            // The entry is already popped when INCOMPLETE is returned, so the next call works on
            // the entry beneath it.
            if (itemQueue.size < size) {
                return Optional.of(ParseStatus.INCOMPLETE);
            }
            this.sink.seek(position);
            if (flag == 0L) {
                // Example: entry size 5, queue size 7, flag 0: seek, then two removeLast calls
                // leave 5 items; a queue of 3 would have returned INCOMPLETE above.
                while (itemQueue.size > size) {
                    itemQueue.removeLast();
                }
            }
            return Optional.empty();
        } catch (zzaww e) {
            status = ParseStatus.EMPTY_STACK;
        } catch (zzawy e2) {
            status = ParseStatus.INCOMPLETE;
        } catch (zzawq | zzawr e3) {
            throw new AssertionError(Messages.format(""), e3);
        }
        return Optional.of(status);
    }
}
