/*
 * A pool of up to five MessageEvent objects, guarded by one lock. acquire returns a pooled event,
 * or a new one when the pool is empty. release clears what, obj and the target class, marks the
 * event recycled, and then offers it back.
 */
package unnamed;

import androidx.core.util.Pools;

import com.ralbenex.commont.liveeventbus.MessageEvent;

public final class MessageEventPool extends Pools.SimplePool<Object> {
    public final MessageEvent.Companion eventFactory;
    public final Object lock;

    public MessageEventPool(MessageEvent.Companion eventFactory) {
        super(5);
        this.eventFactory = eventFactory;
        this.lock = new Object();
    }

    @Override
    public final Object acquire() {
        Object instance;
        synchronized (this.lock) {
            instance = super.acquire();
            if (instance == null) {
                this.eventFactory.getClass();
                instance = new MessageEvent();
            }
        }
        return instance;
    }

    @Override
    public final boolean release(Object obj) {
        boolean released;
        synchronized (this.lock) {
            this.eventFactory.getClass();
            MessageEvent messageEvent = (MessageEvent) obj;
            messageEvent.setWhat(0);
            messageEvent.setObj(null);
            messageEvent.isRecycled = true;
            messageEvent.setTargetClass(null);
            // The event is cleared even when the pool is full. SimplePool.release returns false in
            // that case, and throws IllegalStateException if the same instance is already pooled.
            released = super.release(obj);
        }
        return released;
    }
}
