/*
 * SignalSource whose byte type picks both the task it submits and the priority it reports. create
 * casts the executor to WrappedExecutorService and submits one supplier chosen by type.
 * getPriority maps the same type to a fixed number, and types outside 0 to 4 share the default
 * supplier and priority 51. The Context constructor ignores the context and fixes type 3, so that
 * form submits a new ThirdSupplier on each call and reports 27.
 */
package unnamed;

import android.content.Context;

public final class ModelProvider implements SignalSource {
    public static String label;
    public final byte type;
    public final CloseableExecutorService provider;

    public ModelProvider(Context context, CloseableExecutorService io) {
        this.type = (byte) 3;
        this.provider = io;
    }

    // The type selects both the supplier submitted here and the priority below.
    @Override
    public final Future2 create() {
        CloseableExecutorService executor = this.provider;
        switch (this.type) {
            // Types 0, 3 and 4 submit a fresh instance on each call; types 1 and 2 and the default
            // submit a shared singleton.
            case 0:
                UptimeCallable uptimeTask = new UptimeCallable();
                return ((WrappedExecutorService) executor).submitCallable(uptimeTask);
            case 1:
                return ((WrappedExecutorService) executor).submitCallable(FirstSupplier.INSTANCE);
            case 2:
                return ((WrappedExecutorService) executor).submitCallable(SecondSupplier.INSTANCE);
            case 3:
                ThirdSupplier thirdSupplier = new ThirdSupplier();
                return ((WrappedExecutorService) executor).submitCallable(thirdSupplier);
            case 4:
                EmptyJsonSupplier emptyJsonSupplier = new EmptyJsonSupplier();
                return ((WrappedExecutorService) executor).submitCallable(emptyJsonSupplier);
            default:
                return ((WrappedExecutorService) executor).submitCallable(DefaultSupplier.INSTANCE);
        }
    }

    @Override
    public final int getPriority() {
        switch (this.type) {
            case 0:
                return 55;
            case 1:
                return 20;
            case 2:
                return 24;
            case 3:
                return 27;
            case 4:
                return 45;
            default:
                return 51;
        }
    }

    public ModelProvider(CloseableExecutorService provider, byte type) {
        this.type = type;
        this.provider = provider;
    }
}
