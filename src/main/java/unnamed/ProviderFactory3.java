/*
 * Builds dependency objects on demand: each get() call creates a new instance, picking the kind by
 * the selector byte. It pulls the inputs from the ServiceDependency and ContextProvider given at
 * construction, and the two-argument constructor fixes the kind to a view visibility tracker.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public final class ProviderFactory3 implements Factory {
    // Selects which object get() builds.
    public final byte selector;
    public final ServiceDependency dependency;
    public final ContextProvider provider;

    public ProviderFactory3(ServiceDependency dependency, ContextProvider provider, byte b) {
        this.selector = b;
        this.dependency = dependency;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Selector 0 casts the provider to ResultAdapter, and 1 casts the provider's result to
        // NetworkSender. Any other value, including 2, builds a ViewVisibilityTracker with a new
        // empty HashSet.
        byte b = this.selector;
        ServiceDependency dependency = this.dependency;
        ContextProvider provider = this.provider;
        switch (b) {
            case 0:
                EventSettings executionContext = dependency.get();
                ConfigSettings clock = ((ResultAdapter) provider).get();
                return new SettingsTracker(executionContext, clock);
            case 1:
                EventSettings executionContext2 = dependency.get();
                NetworkSender pacingConfig = (NetworkSender) provider.get();
                return new ConfigHolder8(executionContext2, pacingConfig);
            default:
                Context context = (Context) provider.get();
                EventSettings executionContext3 = dependency.get();
                return new ViewVisibilityTracker(context, new HashSet(), executionContext3);
        }
    }

    public ProviderFactory3(DoubleCheckProvider contextProvider, ServiceDependency dependency) {
        this.selector = 2;
        this.provider = contextProvider;
        this.dependency = dependency;
    }
}
