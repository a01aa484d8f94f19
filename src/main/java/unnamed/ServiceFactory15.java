/*
 * Builds one of several service objects from two providers, picked by the type byte fixed at
 * construction. Depending on the case, a provider is read as a context or config holder through a
 * cast, or asked to create a value. Some cases also pull the shared main executor or a timeout
 * from FlagRegistry. Each create call builds a new object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory15 implements Factory {

    public final ContextProvider first;
    public final ContextProvider second;
    /**
     * Picks the branch in create. Cases 0 to 12 are listed, and any other value builds an
     * ExecutorManager.
     */
    public final byte type;

    public ServiceFactory15(ContextProvider first, ContextProvider second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object create() {
        switch (type) {
            // Cases 0 and 2 build the same AdSdkConfig from the first provider's context and the
            // second provider's ad unit id.
            case 0: {
                // The providers are cast to concrete holder types, so a provider of another class
                // throws ClassCastException here.
                Context context = ((ContextHolder4) first).getContext();
                String adUnitId = ((ConfigHolder) second).getConfig().adUnitId;
                return new AdSdkConfig(context, adUnitId);
            }
            case 1: {
                RequestSource requestSource = (RequestSource) first.create();
                AdRequestConfiguration requestConfiguration =
                        ((ConfigHolder) second).getConfig();
                return new RequestHandler(requestSource, requestConfiguration);
            }
            case 2: {
                Context context = ((ContextHolder4) first).getContext();
                String adUnitId = ((ConfigHolder) second).getConfig().adUnitId;
                return new AdSdkConfig(context, adUnitId);
            }
            case 3: {
                Transport transport = (Transport) this.first.create();
                KeyProvider key = (KeyProvider) this.second.create();
                // MainExecutors.MAIN must be set before this case runs; checkNotNull throws
                // NullPointerException when it is null.
                WrappedExecutorService mainExecutor = MainExecutors.MAIN;
                Intrinsics.checkNotNull(mainExecutor);
                return new EventDispatcher(transport, key, mainExecutor);
            }
            case 4: {
                SourceProvider sourceProvider = (SourceProvider) first.create();
                ConfigProvider checker = (ConfigProvider) second.create();
                return new SourceManager(sourceProvider, checker);
            }
            case 5:
                return new SignalReporter(((ContextHolder4) first).getContext(), (EventReporter2) second.create());
            case 6:
                return new ResourceLoader(
                        ((ContextHolder4) first).getContext(),
                        ((StorageProvider) second.create()));

            case 7: {
                final ExpiringValueSupplier expiringValueSupplier =
                        (ExpiringValueSupplier) this.first.create();
                final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.second.create();
                final ConfigFlag key2 = ConfigKeys.TIMEOUT;
                // The timeout is read from the registry on each create and widened from int to
                // long. A missing entry throws on unboxing.
                long timeout = ((Integer) FlagRegistry.INSTANCE.values.get(key2)).intValue();
                return new PeriodicTask(
                        expiringValueSupplier,
                        timeout,
                        scheduledExecutorService);
            }
            case 8: {
                ExpiringValueSupplier expiringValueSupplier = (ExpiringValueSupplier) first.create();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.second.create();
                // Same as case 7, but the timeout comes from the SECOND_TIMEOUT flag.
                long timeout = ((Integer) FlagRegistry.INSTANCE.values.get(ConfigKeys.SECOND_TIMEOUT)).intValue();
                return new PeriodicTask(
                        expiringValueSupplier,
                        timeout,
                        scheduledExecutorService);
            }
            case 9: {
                StorageProvider storageProvider = (StorageProvider) first.create();
                WrappedExecutorService mainExecutor = MainExecutors.MAIN;
                Intrinsics.checkNotNull(mainExecutor);
                // Here the second provider supplies the context, the reverse of most other cases.
                Context context = ((ContextHolder4) second).getContext();
                return new TaskHolder(storageProvider, mainExecutor, context, (byte) 2);
            }
            case 10: {
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.first.create();
                ((ContextHolder4) second).getContext();
                return new ScheduledTask(scheduledExecutorService, (byte) 7);
            }
            case 11:
                // The second provider is cast to ResultAdapter, and its create result is passed on
                // directly.
                return new ConfigLoader(
                        ((ContextHolder4) first).getContext(),
                        ((ResultAdapter) second).create());
            case 12: {
                Context context = ((ContextHolder4) first).getContext();
                SettingsStore settingsStore = (SettingsStore) second.create();
                return new SettingsLoader(context, settingsStore);
            }
            default:
                ExecutorService managedExecutor = (ExecutorService) first.create();
                ExecutorConfig config = (ExecutorConfig) second.create();
                return new ExecutorManager(managedExecutor, config);
        }
    }


}
