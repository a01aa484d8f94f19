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
        // size counts items currently acquired. Capacity doubles once size reaches it, so the scan
        // always covers more slots than are in use.
        synchronized (this) {
            RequestMatcher[] requestMatcherArrCopyOf = this.items;
            if (requestMatcherArrCopyOf == null) {
                requestMatcherArrCopyOf = newArray();
                this.items = requestMatcherArrCopyOf;
            } else if (this.size >= requestMatcherArrCopyOf.length) {
                requestMatcherArrCopyOf = Arrays.copyOf(requestMatcherArrCopyOf, requestMatcherArrCopyOf.length * 2);
                this.items = requestMatcherArrCopyOf;
            }
            // Scan round-robin for a slot that accepts this pool
            int i = this.nextIndex;
            while (true) {
                requestMatcher = requestMatcherArrCopyOf[i];
                if (requestMatcher == null) {
                    requestMatcher = newItem();
                    requestMatcherArrCopyOf[i] = requestMatcher;
                }
                i++;
                if (i >= requestMatcherArrCopyOf.length) {
                    i = 0;
                }
                if (requestMatcher.matches(this)) {
                    break;
                }
            }
            // The next scan resumes just after the slot that matched.
            this.nextIndex = i;
            this.size++;
            flow = this.counter;
        }
        // The counter is updated outside the lock.
        if (flow != null) {
            flow.increaseBy(1);
        }
        return requestMatcher;
    }

    public final void release(RequestMatcher requestMatcher) {
        Continuation[] continuation2Arr;
        int i;
        CounterFlow flow;
        synchronized (this) {
            int i2 = this.size - 1;
            this.size = i2;
            flow = this.counter;
            // When the pool becomes empty, scanning restarts from slot 0.
            if (i2 == 0) {
                this.nextIndex = 0;
            }
            requestMatcher.getClass();
            continuation2Arr = requestMatcher.createRequests(this);
        }
        // Continuations returned by the slot are resumed after the lock is released.
        for (Continuation continuation2 : continuation2Arr) {
            if (continuation2 != null) {
                continuation2.resumeWith(Unit.INSTANCE);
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
                flow = new CounterFlow(1, Integer.MAX_VALUE, OverflowStrategy.DROP_OLDEST);
                // The flow is seeded with size while still holding the lock, and acquire and
                // release read counter under the same lock, so no change is lost between creation
                // and seeding.
                flow.emitInitial(this.size);
                this.counter = flow;
            }
        }
        return flow;
    }
}
