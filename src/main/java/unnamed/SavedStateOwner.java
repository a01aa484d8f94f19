/*
 * Serves as both a value registry and a SavedStateRegistryOwner. It forwards createSession,
 * containsKey, getEntries and consumeRestoredStateForKey to the wrapped ProviderRegistry. It keeps
 * its own saved-state Bundle there under the androidx.savedstate.SavedStateRegistry key. The
 * controller is built at most once per instance: in the constructor when a Bundle was restored,
 * otherwise on the first getSavedStateRegistry call with nothing to restore.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import java.util.Map;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Lifecycle and saved-state owner whose values are stored through a provider registry.
 */
public final class SavedStateOwner implements ValueRegistry, SavedStateRegistryOwner {
    public final ProviderRegistry savedStateProvider;
    public SavedStateController savedStateController;
    public LifecycleRegistry lifecycleRegistry;

    public SavedStateOwner(ProviderRegistry savedStateProvider) {
        this.savedStateProvider = savedStateProvider;
        final Object consumed = savedStateProvider.consumeRestoredStateForKey("androidx.savedstate.SavedStateRegistry");
        // Any non-Bundle value, including null, counts as no restored state.
        final Bundle bundle = (consumed instanceof Bundle) ? (Bundle) consumed : null;
        // The controller is still null at this point, so this branch runs whenever a Bundle was
        // found.
        if (bundle != null && savedStateController == null) {
            SavedStateOwnerHolder savedStateOwnerHolder = new SavedStateOwnerHolder(this, new SwitchCallable2(this, (byte) 2));
            savedStateController = new SavedStateController(savedStateOwnerHolder);
            savedStateController.performRestore(bundle);
        }
        // Registers a SwitchCallable2 in mode 0 under the same key as this owner's value provider.
        this.savedStateProvider.createSession("androidx.savedstate.SavedStateRegistry", new SwitchCallable2(this, (byte) 0));
    }

    @Override
    public RegistryEntry createSession(String key, Function0 valueProvider) {
        return this.savedStateProvider.createSession(key, valueProvider);
    }

    @Override
    public boolean containsKey(Object value) {
        return this.savedStateProvider.containsKey(value);
    }

    @Override
    public Map getEntries() {
        return this.savedStateProvider.getEntries();
    }

    @Override
    public Object consumeRestoredStateForKey(String key) {
        return this.savedStateProvider.consumeRestoredStateForKey(key);
    }

    @Override
    public Lifecycle getLifecycle() {
        // Created lazily on first request and reused afterwards.
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        if (lifecycle == null) {
            lifecycle = new LifecycleRegistry(this, false);
            this.lifecycleRegistry = lifecycle;
        }
        return lifecycle;
    }


    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        SavedStateController savedStateController = this.savedStateController;
        if (savedStateController == null) {
            SavedStateOwnerHolder savedStateOwnerHolder = new SavedStateOwnerHolder(this, new SwitchCallable2(this,(byte) 2));
            savedStateController = new SavedStateController(savedStateOwnerHolder);
            this.savedStateController = savedStateController;
            // No Bundle was restored earlier, so the restore step runs with null.
            savedStateController.performRestore(null);
        }

        return savedStateController.savedStateRegistry;
    }
}
