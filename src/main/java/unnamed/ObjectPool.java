/*
 * Pool of slots handed out round-robin under the object's lock. acquire grows the array as needed,
 * starting at newArray's two slots and doubling once size reaches its length. It creates slots
 * lazily and walks from nextIndex until a slot's matches(this) accepts. release lowers size and
 * resumes the continuations that createRequests returns. Both methods move the lazily created
 * counter by one after leaving the lock, so it follows size.
 */
package unnamed;

import kotlin.Unit;
import java.util.Arrays;
import kotlin.coroutines.Continuation;

public abstract class ObjectPool {
    public CounterFlow counter;
    public RequestMatcher[] items;
    public int nextIndex;
    public int size;

    public RequestMatcher newItem() {
        return new DefaultSlot();
    }

    public RequestMatcher[] newArray() {
        return new DefaultSlot[2];
    }

    public final RequestMatcher acquire() {
        RequestMatcher requestMatcher;
        CounterFlow flow;
        synchronized (this) {
            RequestMatcher[] slots = this.items;
            if (slots == null) {
                slots = newArray();
                this.items = slots;
            } else if (this.size >= slots.length) {
                slots = Arrays.copyOf(slots, slots.length * 2);
                this.items = slots;
            }
            // Scan round-robin for a slot that accepts this pool
            int i = this.nextIndex;
            while (true) {
                requestMatcher = slots[i];
                if (requestMatcher == null) {
                    requestMatcher = newItem();
                    slots[i] = requestMatcher;
                }
                i++;
                if (i >= slots.length) {
                    i = 0;
                }
                if (requestMatcher.matches(this)) {
                    break;
                }
            }
            // The next scan starts just past the slot handed out; release resets it to 0 once size
            // falls to 0.
            this.nextIndex = i;
            this.size++;
            flow = this.counter;
        }
        if (flow != null) {
            flow.increaseBy(1);
        }
        return requestMatcher;
    }

    public final void release(RequestMatcher requestMatcher) {
        Continuation[] continuations;
        int i;
        CounterFlow flow;
        synchronized (this) {
            int newSize = this.size - 1;
            this.size = newSize;
            flow = this.counter;
            if (newSize == 0) {
                this.nextIndex = 0;
            }
            requestMatcher.getClass();
            continuations = requestMatcher.createRequests(this);
        }
        // Continuations are resumed after the lock is released, so resumed code does not run while
        // holding this pool's monitor.
        for (Continuation continuation : continuations) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
        if (flow != null) {
            flow.increaseBy(-1);
        }
    }

    public final CounterFlow counterFlow() {
        CounterFlow flow;
        synchronized (this) {
            flow = this.counter;
            if (flow == null) {
                // Created on first request with the current size as its first value; later acquire
                // and release calls move it by one.
                flow = new CounterFlow(1, Integer.MAX_VALUE, OverflowStrategy.DROP_OLDEST);
                flow.emitInitial(this.size);
                this.counter = flow;
            }
        }
        return flow;
    }
}
