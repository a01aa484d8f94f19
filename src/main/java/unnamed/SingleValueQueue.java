/*
 * Delivers one value to a ValueObserver, either directly or, after fusion is requested, by storing
 * it for poll. The stage is kept in the inherited atomic int: 2 direct delivery, 4 disposed, 8
 * fused, 16 value waiting, 32 consumed or cleared.
 */
package unnamed;

public class SingleValueQueue extends FlowableBase {
    public Object value;
    public final ValueObserver observer;

    public SingleValueQueue(ValueObserver observer) {
        this.observer = observer;
    }

    public final void emit(Object value) {
        int i = get();
        // 54 is 2 | 4 | 16 | 32, so a value is accepted only once and never after disposal or
        // clearing; state 8 passes because 8 & 54 is 0.
        if ((i & 54) != 0) {
            return;
        }
        ValueObserver currentObserver = this.observer;
        if (i == 8) {
            this.value = value;
            lazySet(16);
            // In fused mode onNext receives null as a signal, and the value itself is taken
            // through poll.
            currentObserver.onNext(null);
        } else {
            lazySet(2);
            currentObserver.onNext(value);
        }
        // onComplete is skipped if the observer disposed this during onNext.
        if (get() != 4) {
            currentObserver.onComplete();
        }
    }

    @Override
    public final int requestFusion(int i) {
        // The requested mode argument is not consulted.
        lazySet(8);
        return 2;
    }

    public final boolean isDone() {
        return get() == 4;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public void dispose() {
        set(4);
        this.value = null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    public void onSuccess(Object obj) {
        emit(obj);
    }

    @Override
    public final Object poll() {
        // Only state 16 yields the value; the move to 32 makes a second poll return null.
        if (get() == 16) {
            Object obj = this.value;
            this.value = null;
            lazySet(32);
            return obj;
        }
        return null;
    }
}
