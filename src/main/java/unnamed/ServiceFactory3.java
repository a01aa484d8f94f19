/*
 * Builds a service on demand from the context held by the owner's current value.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory3 implements ValueSupplier6 {
    public final byte kind;
    public final MutableHolder owner;

    public ServiceFactory3(MutableHolder holder, byte kind) {
        this.kind = kind;
        this.owner = holder;
    }

    @Override
    public final Object getValue2() {
        byte kind = this.kind;
        MutableHolder holder = this.owner;
        // holder.value is read on each call and must be a ContextHolder5; kind 0 returns a new
        // ServiceImpl every time, and any other kind returns WorkerWrapper.getInstance for that
        // context.
        switch (kind) {
            case 0: {
                Context context = ((ContextHolder5) holder.value).context;
                return new ServiceImpl(context);
            }
            default: {
                WorkerWrapper wrapper = WorkerWrapper.getInstance(((ContextHolder5) holder.value).context);
                return wrapper;
            }
        }
    }
}
