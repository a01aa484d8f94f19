/*
 * A dependency-injection factory whose byte type decides, on each get, what object is built around
 * the value taken from one DoubleCheckProvider. Most types pair that value with an executor from
 * MainExecutor in a ValueExecutorPair, sometimes wrapped in a one-element set. The others wrap the
 * value in a reader, adapter, pool, handler or listener. Every call builds a new wrapper object;
 * whether the wrapped value itself is shared depends on the provider.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class ProviderFactory2 implements Factory {
    public final byte type;
    public final DoubleCheckProvider provider;

    /**
     * Both constructors end in the same state; only the type and the provider are kept.
     */
    public ProviderFactory2(ModuleGraph graph, DoubleCheckProvider doubleCheckProvider, byte b) {
        this.type = b;
        this.provider = doubleCheckProvider;
    }

    @Override
    public final Object get() {
        // Executor grouping by type: 0, 11, 13, 14, 23 to 28 and every unlisted byte use
        // defaultExecutor. Types 8 and 9 use secondaryExecutor. Types 6, 7, 10 and 15 to 22 use
        // tertiaryExecutor.
        switch (this.type) {
            case 0: {
                Object source = this.provider.get();
                WrappedExecutorService executor = MainExecutor.defaultExecutor;
                // Only defaultExecutor goes through checkNotNull here; the secondary and tertiary
                // executors are passed on without that check.
                MutuableBridgeOptions.checkNotNull(executor);
                return new ValueExecutorPair(source, executor);
            }
            case 1: {
                Object source = this.provider.get();
                WrappedExecutorService executor = MainExecutor.defaultExecutor;
                MutuableBridgeOptions.checkNotNull(executor);
                ConfigFlag flag = ConfigKeys.includeListenerFlag;
                Set set;
                // The flag is read on every call, so the same factory can return a one-element set
                // on one call and an empty set on another.
                if ((Boolean) FlagRegistry.instance.store.get(flag)) {
                    // Collections.singleton gives an immutable set, so consumers cannot add to it.
                    set = Collections.singleton(new ValueExecutorPair(source, executor));
                } else {
                    set = Collections.EMPTY_SET;
                }
                MutuableBridgeOptions.checkNotNull(set);
                return set;
            }
            case 2:
                // Types 2 and 3 cast the provided value to SignalSource, so a provider of another
                // type fails here with ClassCastException.
                return new SignalReader((SignalSource) this.provider.get());
            case 3:
                return new AdapterProvider((SignalSource) this.provider.get());
            case 4: {
                TaskSource taskSource = (TaskSource) this.provider.get();
                WrappedExecutorService executor = MainExecutor.defaultExecutor;
                MutuableBridgeOptions.checkNotNull(executor);
                return new ObjectPool(taskSource, executor);
            }
            case 5:
                return new GmsgHandler((Context) this.provider.get());
            case 6:
                // Types 6, 21 and 22 wrap the pair in SingleItemSet, while types 7 and 10 use
                // Collections.singleton. Both carry one tertiary-executor pair, but the set
                // classes differ.
                return new SingleItemSet(new ValueExecutorPair(this.provider.get(), MainExecutor.tertiaryExecutor));
            case 7: {
                Set set = Collections.singleton(new ValueExecutorPair(this.provider.get(), MainExecutor.tertiaryExecutor));
                MutuableBridgeOptions.checkNotNull(set);
                return set;
            }
            case 8:
                // Types 8 and 9 build identical results.
                return new ValueExecutorPair(this.provider.get(), MainExecutor.secondaryExecutor);
            case 9:
                return new ValueExecutorPair(this.provider.get(), MainExecutor.secondaryExecutor);
            case 10: {
                Set set = Collections.singleton(new ValueExecutorPair(this.provider.get(), MainExecutor.tertiaryExecutor));
                MutuableBridgeOptions.checkNotNull(set);
                return set;
            }
            case 11: {
                Object source = this.provider.get();
                WrappedExecutorService executor = MainExecutor.defaultExecutor;
                MutuableBridgeOptions.checkNotNull(executor);
                return new ValueExecutorPair(source, executor);
            }
            case 12:
                return new CompletionListener((CallbackSource) this.provider.get());
            case 13: {
                Object source = this.provider.get();
                WrappedExecutorService executor = MainExecutor.defaultExecutor;
                MutuableBridgeOptions.checkNotNull(executor);
                return new ValueExecutorPair(source, executor);
            }
            case 14: {
                Object source = this.provider.get();
                WrappedExecutorService executor = MainExecutor.defaultExecutor;
                MutuableBridgeOptions.checkNotNull(executor);
                return new ValueExecutorPair(source, executor);
            }
            case 15:
                return new ValueExecutorPair(this.provider.get(), MainExecutor.tertiaryExecutor);
            case 16:
                return new ValueExecutorPair(this.provider.get(), MainExecutor.tertiaryExecutor);
            case 17:
                return new ValueExecutorPair(this.provider.get(), MainExecutor.tertiaryExecutor);
            case 18:
                return new ValueExecutorPair(this.provider.get(), MainExecutor.tertiaryExecutor);
            case 19:
                return new ValueExecutorPair(this.provider.get(), MainExecutor.tertiaryExecutor);
            case 20:
                return new ValueExecutorPair(this.provider.get(), MainExecutor.tertiaryExecutor);
            case 21:
                return new SingleItemSet(new ValueExecutorPair(this.provider.get(), MainExecutor.tertiaryExecutor));
            case 22:
                return new SingleItemSet(new ValueExecutorPair(this.provider.get(), MainExecutor.tertiaryExecutor));
            case 23: {
                Object source = this.provider.get();
                WrappedExecutorService executor = MainExecutor.defaultExecutor;
                MutuableBridgeOptions.checkNotNull(executor);
                return new ValueExecutorPair(source, executor);
            }
            case 24: {
                Object source = this.provider.get();
                WrappedExecutorService executor = MainExecutor.defaultExecutor;
                MutuableBridgeOptions.checkNotNull(executor);
                return new ValueExecutorPair(source, executor);
            }
            case 25: {
                Object source = this.provider.get();
                WrappedExecutorService executor = MainExecutor.defaultExecutor;
                MutuableBridgeOptions.checkNotNull(executor);
                return new ValueExecutorPair(source, executor);
            }
            case 26: {
                Object source = this.provider.get();
                WrappedExecutorService executor = MainExecutor.defaultExecutor;
                MutuableBridgeOptions.checkNotNull(executor);
                return new ValueExecutorPair(source, executor);
            }
            case 27: {
                Object source = this.provider.get();
                WrappedExecutorService executor = MainExecutor.defaultExecutor;
                MutuableBridgeOptions.checkNotNull(executor);
                return new ValueExecutorPair(source, executor);
            }
            case 28: {
                Object source = this.provider.get();
                WrappedExecutorService executor = MainExecutor.defaultExecutor;
                MutuableBridgeOptions.checkNotNull(executor);
                return new ValueExecutorPair(source, executor);
            }
            // Reached for type 29 and above and for negative bytes; it builds the same
            // default-executor pair as type 0.
            default: {
                Object source = this.provider.get();
                WrappedExecutorService executor = MainExecutor.defaultExecutor;
                MutuableBridgeOptions.checkNotNull(executor);
                return new ValueExecutorPair(source, executor);
            }
        }
    }

    public ProviderFactory2(DoubleCheckProvider doubleCheckProvider, byte b) {
        this.type = b;
        this.provider = doubleCheckProvider;
    }
}
