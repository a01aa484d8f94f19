/*
 * Supplier that assembles a ServiceRunner from sixteen injected providers. Each call to get asks
 * every provider for its current value, such as the context, executors, settings, configuration,
 * handlers, views, state, flags and a set. It passes those values, together with a default
 * executor handle, into a new ServiceRunner. Nothing is cached between calls, so whether runners
 * share dependencies depends on what each provider returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory14 implements ValueSupplier
{
    public final ExecutorProvider contextProvider;
    public final ExecutorProvider executorProvider;
    public final ExecutorProvider scheduledExecutorProvider;
    public final ServiceDependency resultPairProvider;
    public final ServiceDependency settingsProvider;
    public final ExecutorProvider configProvider;
    public final ContextProvider batchHandlerProvider;
    public final ValueSupplier viewProvider;
    public final ValueSupplier webViewProvider;
    public final ExecutorProvider stateProvider;
    public final ExecutorProvider storeProvider;
    public final ExecutorProvider trackerProvider;
    public final ExecutorProvider componentHolder;
    public final ContextProvider sendCallbackProvider;
    public final ContextProvider flagsProvider;
    public final ExecutorProvider setProvider;
    
    /**
     * The context, component and set parameters have narrower types than the fields that store
     * them. get relies on this by casting those fields back to ContextHolder4, ComponentHolder and
     * SetProvider.
     */
    public ServiceFactory14(final ContextHolder4 contextProvider, final ContextProvider executorProvider, final ContextProvider scheduledExecutorProvider, final ServiceDependency resultPairProvider, final ServiceDependency settingsProvider, final ContextProvider configProvider, final ContextProvider batchHandlerProvider, final ValueSupplier viewProvider, final ValueSupplier webViewProvider, final ContextProvider stateProvider, final ContextProvider storeProvider, final ContextProvider trackerProvider, final ComponentHolder componentHolder, final ContextProvider sendCallbackProvider, final ContextProvider flagsProvider, final SetProvider setProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.resultPairProvider = resultPairProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.batchHandlerProvider = batchHandlerProvider;
        this.viewProvider = viewProvider;
        this.webViewProvider = webViewProvider;
        this.stateProvider = stateProvider;
        this.storeProvider = storeProvider;
        this.trackerProvider = trackerProvider;
        this.componentHolder = componentHolder;
        this.sendCallbackProvider = sendCallbackProvider;
        this.flagsProvider = flagsProvider;
        this.setProvider = setProvider;
    }
    
    @Override
    public final Object get() {
        final Context context = ((ContextHolder4)this.contextProvider).getContext();
        // The default handle is checked before any provider is called, so a missing handle fails
        // before any provider runs.
        final ExecutorHandle handle = ExecutorRegistry.DEFAULT;
        Preconditions3.checkNotNull(handle);
        // Each provider is queried on every get, and its result is cast to the type the
        // ServiceRunner constructor expects. A provider that returns another type raises
        // ClassCastException here.
        final Executor executor = (Executor)this.executorProvider.get();
        final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)this.scheduledExecutorProvider.get();
        final ResultPair resultPair = this.resultPairProvider.getResultPair();
        final EventSettings settings = this.settingsProvider.getSettings();
        final ServiceConfig config = (ServiceConfig)this.configProvider.get();
        final BatchEventHandler batchEventHandler = (BatchEventHandler)this.batchHandlerProvider.get();
        final View view = (View)this.viewProvider.get();
        final AdWebViewInterface adWebViewInterface = (AdWebViewInterface)this.webViewProvider.get();
        final StateValue stateValue = (StateValue)this.stateProvider.get();
        final StoreValue storeValue = (StoreValue)this.storeProvider.get();
        final EventTracker eventTracker = (EventTracker)this.trackerProvider.get();
        // The options are read directly from the held component rather than through a get call.
        final ServiceOptions options = ((ComponentHolder)this.componentHolder).component.options;
        final SendCallback sendCallback = (SendCallback)this.sendCallbackProvider.get();
        final ServiceFlags flags = (ServiceFlags)this.flagsProvider.get();
        // This is a raw Set, so element types are not checked here.
        final Set set = (Set)((SetProvider)this.setProvider).get();
        // The argument order must match ServiceRunner's constructor, with the handle placed
        // second, after the context.
        return new ServiceRunner(context, handle, executor, scheduledExecutorService, resultPair, settings, config, batchEventHandler, view, adWebViewInterface, stateValue, storeValue, options, sendCallback, flags, set);
    }
}
