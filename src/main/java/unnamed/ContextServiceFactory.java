/*
 * Builds one of several context-based objects on demand, chosen by the serviceId byte fixed at
 * construction. Each get call reads the Context from the ContextSource and switches on the id. Ids
 * 0 to 11 have their own cases, and any other value, negatives included, falls to the default
 * ContextBoundService. Ids 0, 1, 4, 6 to 11 and the default construct a new object on every call,
 * so repeated calls give distinct instances.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ContextServiceFactory implements ValueSupplier {
    public final byte serviceId;
    public final ContextSource contextProvider;

    public ContextServiceFactory(ContextSource contextProvider, byte id) {
        this.serviceId = id;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        byte serviceId = this.serviceId;
        ContextSource contextProvider = this.contextProvider;
        switch (serviceId) {
            case 0: {
                Context context = contextProvider.getContext();
                return new ConnectivityState(context);
            }
            case 1: {
                Context context = contextProvider.getContext();
                return new SharedPreferencesRegistry(context);
            }
            case 2: {
                ApplicationInfo applicationInfo = contextProvider.getContext().getApplicationInfo();
                // The ApplicationInfo from the context goes through Require.checkNotNull before it
                // is returned.
                Require.checkNotNull(applicationInfo);
                return applicationInfo;
            }
            case 3: {
                Context context = contextProvider.getContext();
                ConfigKey flag = ConfigKeys.PROBE_ENABLED;
                // The PROBE_ENABLED flag is read on every call; when it is false this case yields
                // null instead of a probe, so callers must handle a null result.
                return ((Boolean) FlagRegistry.instance.reader.read(flag)).booleanValue() ? ContextProbe.create(context) : null;
            }
            case 4: {
                Context context = contextProvider.getContext();
                // Combines the context with the environment currently held by the global
                // ServiceContainer.
                return new ContextInfoProvider(context, ServiceContainer.instance.environment.current());
            }
            case 5:
                return LiteSdkManager.create(contextProvider.getContext());
            case 6: {
                Context context = contextProvider.getContext();
                // Cases 6 and 7 only pass the context to the constructors of the imported classes
                // i and l.
                return new com.google.android.gms.internal.ads.i(context);
            }
            case 7: {
                Context context = contextProvider.getContext();
                return new com.google.android.gms.internal.ads.l(context);
            }
            case 8: {
                Context context = contextProvider.getContext();
                return new ContextBackedHelper(context);
            }
            case 9: {
                Context context = contextProvider.getContext();
                // Cases 9 to 11 all share the global background executor, which is checked
                // non-null before use; case 10 runs that check before it fetches the context.
                ExecutorHandle executor = ExecutorRegistry.background;
                Require.checkNotNull(executor);
                return new Scheduler(context, executor);
            }
            case 10: {
                ExecutorHandle executor = ExecutorRegistry.background;
                Require.checkNotNull(executor);
                Context context = contextProvider.getContext();
                return new ContextTaskRunner(context, executor);
            }
            case 11: {
                Context context = contextProvider.getContext();
                ExecutorHandle executor = ExecutorRegistry.background;
                Require.checkNotNull(executor);
                return new ContextExecutorService(context, executor, (byte) 5);
            }
            default: {
                Context context = contextProvider.getContext();
                return new ContextBoundService(context);
            }
        }
    }
}
