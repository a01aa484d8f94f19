/*
 * Builds one of four objects on each zzb call, picked by the kind byte fixed at construction.
 * Kinds 0 and 1 go through createAdLoader, which takes a Context from the ArgHolder and two
 * dependencies from the providers, then checks flags in FlagRegistry. Depending on those flags it
 * either wraps a cached processor entry in a BodySnapshotList or returns a bare ValueFormatter2.
 * Kind 2 and every other value build a ReflectiveResultApplier from the same three providers. The
 * providers are read again on every call, and every branch returns a newly constructed object.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfof;

public final class AdFactory implements Factory {
    /**
     * Picks the branch. In zzb, 0 and 1 call createAdLoader, 2 gets its own case, and any other
     * value takes the default. Inside createAdLoader only 0 takes the app-open path, so kind 1
     * ends up on the rewarded path.
     */
    public final byte kind;
    /**
     * Read through its value field, never through zzb. It is cast to Context in createAdLoader and
     * to ScalarSetter in zzb, so the stored value must fit whichever kind this factory has.
     */
    public final ArgHolder contextProvider;
    public final ContextProvider firstProvider;
    public final ContextProvider secondProvider;

    public AdFactory(ArgHolder provider, DoubleCheckProvider provider2, DoubleCheckProvider provider3, byte b) {
        this.kind = b;
        this.contextProvider = provider;
        this.firstProvider = provider2;
        this.secondProvider = provider3;
    }

    @Override
    public final Object zzb() {
        byte kind = this.kind;
        ContextProvider secondProvider = this.secondProvider;
        ContextProvider firstProvider = this.firstProvider;
        ArgHolder contextProvider = this.contextProvider;
        // Cases 2 and default differ only in the entry key passed to entryFor and the trailing
        // byte: 114 with 1 for case 2, and 117 with 0 otherwise.
        switch (kind) {
            case 0:
                return this.createAdLoader();
            case 1:
                return this.createAdLoader();
            case 2:
                Object value = contextProvider.value;
                ScalarSetter linkObserver = (ScalarSetter) value;
                Object value2 = firstProvider.zzb();
                ProxyHandler networkConnection = (ProxyHandler) value2;
                Object value3 = secondProvider.zzb();
                HolderMap powerSaveModeProvider = (HolderMap) value3;
                return new ReflectiveResultApplier("", "", linkObserver, networkConnection, powerSaveModeProvider.entryFor(114), (byte) 1);
            default:
                Object value4 = contextProvider.value;
                ScalarSetter linkObserver2 = (ScalarSetter) value4;
                Object value5 = firstProvider.zzb();
                ProxyHandler networkConnection2 = (ProxyHandler) value5;
                Object value6 = secondProvider.zzb();
                HolderMap powerSaveModeProvider2 = (HolderMap) value6;
                return new ReflectiveResultApplier("", "", linkObserver2, networkConnection2, powerSaveModeProvider2.entryFor(117), (byte) 0);
        }
    }

    /**
     * Both branches run the same steps. They differ only in the Companion key passed to
     * getOrCreate and in which limit flag is checked.
     */
    public AdLoader createAdLoader() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.contextProvider.value;

                ValueHolder8 adSettingsProvider = (ValueHolder8) this.firstProvider.zzb();
                ProcessorCache errorProvider = (ProcessorCache) this.secondProvider.zzb();

                ConfigFlag configFlag = ConfigKeys.READ_RESPONSE_DIRECTLY;
                FlagRegistry configRegistry = FlagRegistry.INSTANCE;
                AdResponse response;

                // When READ_RESPONSE_DIRECTLY is set, the response comes from getResponse().
                // Otherwise the response field is read while holding collector.lock.
                if ((Boolean) configRegistry.store.read(configFlag)) {
                    SignalsCollector collector2 = ServiceContainer.INSTANCE.settings.getSignals();
                    response = collector2.getResponse();
                } else {
                    SignalsCollector collector = ServiceContainer.INSTANCE.settings.getSignals();
                    synchronized (collector.lock) {
                        response = collector.response;
                    }
                }
                boolean isAdStorageAllowed = response.allowed;

                ConfigFlag limitFlag = ConfigKeys.APP_OPEN_LIMIT;
                // A real loader is built only when the limit flag is above zero and either
                // REQUIRE_ALLOWED is off or the response allows storage. With limit 0 the fallback
                // is returned regardless. With limit 3, REQUIRE_ALLOWED on and allowed false, it
                // is still the fallback.
                if ((Integer) configRegistry.store.read(limitFlag) > 0) {
                    ConfigFlag adStorageFlag = ConfigKeys.REQUIRE_ALLOWED;
                    if (!(Boolean) configRegistry.store.read(adStorageFlag) || isAdStorageAllowed) {
                        DelegateHolder3 delegateHolder = new DelegateHolder3((byte) 3);
                        // The entry is looked up, or created, under Companion.AppOpen together
                        // with the context and settings, so repeated calls can share one processor
                        // entry.
                        ProcessorEntry processHandler = errorProvider.getOrCreate(Companion.AppOpen, context, adSettingsProvider, new DelegateWrapper(delegateHolder, (byte) 8));

                        KeysetHandle keysetHandle = new KeysetHandle(new ValueFormatter2((byte) 26));

                        ExecutionChain chain = processHandler.chain;
                        WrappedExecutorService mainExecutor;
                        // The entry's chain is wrapped in a new ExecutionChain bound to
                        // MainExecutor.INSTANCE, and that same executor is also passed as the last
                        // argument. The chain's config must be a zzfof, because its zzf is read
                        // through a cast.
                        return new BodySnapshotList(keysetHandle, new ExecutionChain(chain, mainExecutor = MainExecutor.INSTANCE), processHandler.handle, ((zzfof) chain.config).zzf, mainExecutor);
                    }
                }
                // This is the fallback whenever the limit or storage check fails.
                return new ValueFormatter2((byte) 26);
            default:
                Context context2 = (Context) this.contextProvider.value;

                ValueHolder8 adSettingsProvider2 = (ValueHolder8) this.firstProvider.zzb();
                ProcessorCache errorProvider2 = (ProcessorCache) this.secondProvider.zzb();

                ConfigFlag configFlag2 = ConfigKeys.READ_RESPONSE_DIRECTLY;
                FlagRegistry configRegistry2 = FlagRegistry.INSTANCE;
                AdResponse response2;

                if ((Boolean) configRegistry2.store.read(configFlag2)) {
                    SignalsCollector collector2 = ServiceContainer.INSTANCE.settings.getSignals();
                    response2 = collector2.getResponse();
                } else {
                    SignalsCollector collector = ServiceContainer.INSTANCE.settings.getSignals();
                    synchronized (collector.lock) {
                        response2 = collector.response;
                    }
                }
                boolean isAdStorageAllowed2 = response2.allowed;

                // This is the rewarded path, gated by REWARDED_LIMIT instead of APP_OPEN_LIMIT.
                ConfigFlag limitFlag2 = ConfigKeys.REWARDED_LIMIT;
                if ((Integer) configRegistry2.store.read(limitFlag2) > 0) {
                    ConfigFlag adStorageFlag2 = ConfigKeys.REQUIRE_ALLOWED;
                    if (!(Boolean) configRegistry2.store.read(adStorageFlag2) || isAdStorageAllowed2) {
                        DelegateHolder3 delegateHolder2 = new DelegateHolder3((byte) 3);
                        ProcessorEntry processHandler2 = errorProvider2.getOrCreate(Companion.Rewarded, context2, adSettingsProvider2, new DelegateWrapper(delegateHolder2, (byte) 8));

                        KeysetHandle keysetHandle2 = new KeysetHandle(new ValueFormatter2((byte) 26));

                        ExecutionChain chain2 = processHandler2.chain;
                        WrappedExecutorService mainExecutor2;
                        return new BodySnapshotList(keysetHandle2, new ExecutionChain(chain2, mainExecutor2 = MainExecutor.INSTANCE), processHandler2.handle, ((zzfof) chain2.config).zzf, mainExecutor2);
                    }
                }
                return new ValueFormatter2((byte) 26);
        }
    }
}
