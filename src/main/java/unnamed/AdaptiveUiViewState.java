package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Ties a view's IndexListener to the AdaptiveUiValuesOwner above it (PluginUiUtils'
 * createViewState).
 */
public final class AdaptiveUiViewState {
    private AdaptiveUiViewState() {
    }

    /**
     * Installing (isReady, on attach) looks up the owner from the view and adds the listener, which
     * is called at once with the current value; uninstalling (isVisible, on detach) removes it
     * again. With no owner above the view nothing is installed, and the next attach tries again.
     */
    public static final SafeInstaller createViewState(View view, final IndexListener listener) {
        final AdaptiveUiListenerRemoval removal = new AdaptiveUiListenerRemoval(listener);
        return new SafeInstaller(() -> {
            final AdaptiveUiValuesOwner owner = AdaptiveUiOwnerLookup.findAdaptiveUiValuesOwner(view);
            if (owner == null) {
                return null;
            }
            owner.addListener(listener);
            return (Function0) () -> removal.invoke(owner);
        });
    }
}
