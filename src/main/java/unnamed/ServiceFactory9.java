/*
 * Creates one of seven objects chosen by kind. Each is built from the value held in an ArgHolder
 * and a value taken from a DoubleCheckProvider, and the provider is called on every create. The
 * two-argument constructor fixes kind at 0, while the other takes kind as a byte, with its
 * arguments in the reverse order. The holder and provider must carry the types the chosen case
 * casts to, or create throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory9 implements Factory {
    public final ArgHolder contextSupplier;
    /**
     * Selects the branch in create. Values 0 to 5 pick fixed cases, and every other value falls to
     * the default, including negative ones, because the byte keeps its sign when widened: (byte)
     * 200 is -56.
     */
    public final byte kind;
    public final DoubleCheckProvider argSupplier;

    public ServiceFactory9(ArgHolder argSupplier3, DoubleCheckProvider argSupplier4) {
        this.kind = 0;
        this.contextSupplier = argSupplier3;
        this.argSupplier = argSupplier4;
    }

    public ServiceFactory9(DoubleCheckProvider argSupplier3, ArgHolder argSupplier4, byte key) {
        this.kind = key;
        this.argSupplier = argSupplier3;
        this.contextSupplier = argSupplier4;
    }

    @Override 
    public final Object create() {
        int i = this.kind;
        ArgHolder contextFactory = this.contextSupplier;
        DoubleCheckProvider contextSupplier2 = this.argSupplier;
        switch (i) {
            case 0:
                // Kind 0 takes KeyParams from the holder and KeyRecord from the provider, the
                // reverse of the other cases' roles.
                return new cah((KeyParams) contextFactory.value, (KeyRecord) contextSupplier2.get(), (byte) 11);
            case 1:
                return new ServiceImpl((Config) contextSupplier2.get(), (Options) contextFactory.value);
            case 2:
                Context context = (Context) contextSupplier2.get();
                ServiceConfig config = (ServiceConfig) contextFactory.value;
                ExecutorHandle executor = WrappedExecutorService.HANDLER_EXECUTOR;
                // The shared handler executor is checked by NullGuard before it is passed to the
                // new service.
                NullGuard.check(executor);
                return new ServiceWithExecutor(context, config, executor, (byte) 0);
            case 3:
                Context context2 = (Context) contextSupplier2.get();
                ServiceConfig arg = (ServiceConfig) contextFactory.value;
                return new com.google.android.gms.internal.ads.m(context2, arg);
            case 4:
                Context context3 = (Context) contextSupplier2.get();
                ConfigStore arg2 = (ConfigStore) contextFactory.value;
                return new com.google.android.gms.internal.ads.n(context3, arg2);
            case 5:
                Context context4 = (Context) contextSupplier2.get();
                ServiceStore arg3 = (ServiceStore) contextFactory.value;
                return new com.google.android.gms.internal.ads.o(context4, arg3);
            default:
                Context context5 = (Context) contextSupplier2.get();
                ResourceStore arg4 = (ResourceStore) contextFactory.value;
                return new com.google.android.gms.internal.ads.q(context5, arg4);
        }
    }
}
