/*
 * Builds one of fourteen kinds of object, chosen by classId, from two injected providers, calling
 * their get methods again on each get call. Both constructors fill the same three fields and
 * differ only in argument order, so call sites can pass the providers either way round. Each
 * branch casts provider results to the types that branch needs, so a provider wired to the wrong
 * classId fails with ClassCastException when get runs, not at construction.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory11 implements Factory {
    /**
     * Selects the branch in get; as a byte it may be negative, and any value outside 0 to 12 takes
     * the default branch.
     */
    public final byte classId;
    public final DoubleCheckProvider firstProvider;
    public final ContextProvider secondProvider;

    public ProviderFactory11(ContextProvider contextProvider, DoubleCheckProvider doubleCheckProvider, byte classId) {
        this.classId = classId;
        this.secondProvider = contextProvider;
        this.firstProvider = doubleCheckProvider;
    }

    public ProviderFactory11(DoubleCheckProvider doubleCheckProvider, ContextProvider contextProvider, byte classId) {
        this.classId = classId;
        this.firstProvider = doubleCheckProvider;
        this.secondProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Cases 3 through 10 all build the same ValueExecutorPair from the first provider's value
        // and the second provider's executor.
        switch (this.classId) {
            case 0:
                // Case 0 reads the context through ContextHolder4.a instead of get, so
                // secondProvider must be a ContextHolder4 for this classId.
                return new ContextBoundComponent(((ContextHolder4) this.secondProvider).a(), (ComponentOptions) this.firstProvider.get());
            case 1:
                return new ConfiguredComponent((ComponentSource) this.secondProvider.get(), (ComponentSettings) this.firstProvider.get());
            case 2:
                return new AdLogger((Context) this.secondProvider.get(), (LoggerOptions) this.firstProvider.get());
            case 3:
                return new ValueExecutorPair((PairedValue) this.firstProvider.get(), (Executor) this.secondProvider.get());
            case 4:
                return new ValueExecutorPair((PairedValue) this.firstProvider.get(), (Executor) this.secondProvider.get());
            case 5:
                return new ValueExecutorPair((PairedValue) this.firstProvider.get(), (Executor) this.secondProvider.get());
            case 6:
                return new ValueExecutorPair((PairedValue) this.firstProvider.get(), (Executor) this.secondProvider.get());
            case 7:
                return new ValueExecutorPair((PairedValue) this.firstProvider.get(), (Executor) this.secondProvider.get());
            case 8:
                return new ValueExecutorPair((PairedValue) this.firstProvider.get(), (Executor) this.secondProvider.get());
            case 9:
                return new ValueExecutorPair((PairedValue) this.firstProvider.get(), (Executor) this.secondProvider.get());
            case 10:
                return new ValueExecutorPair((PairedValue) this.firstProvider.get(), (Executor) this.secondProvider.get());
            case 11:
                return build();
            case 12:
                Future2 future = (Future2) this.firstProvider.get();
                // The shared MainExecutor.a handle goes through ProvisionChecks.d before
                // TaskHolder receives it together with the scheduled executor from secondProvider.
                MainExecutorHandle mainExecutor = MainExecutor.a;
                ProvisionChecks.d(mainExecutor);
                return new TaskHolder(future, mainExecutor, (ScheduledExecutorService) this.secondProvider.get(), (byte) 0);
            default:
                return ComponentFactory.b((Context) this.secondProvider.get(), (FactoryOptions) this.firstProvider.get());
        }
    }

    /**
     * Also reached from get for classId 11; it pairs the first provider's value as
     * PrimaryComponent with the second's as SecondaryComponent.
     */
    public ComponentPair build() {
        return new ComponentPair((PrimaryComponent) this.firstProvider.get(), (SecondaryComponent) this.secondProvider.get());
    }
}
