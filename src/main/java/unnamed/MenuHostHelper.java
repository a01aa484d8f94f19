/*
 * Keeps the menu providers registered with a host, forwards item selections to them, and removes a
 * provider together with its lifecycle observer. Every removal triggers the invalidate callback.
 */
package unnamed;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.core.view.MenuProvider;

public final class MenuHostHelper {
    public final Runnable invalidateCallback;
    public final HashMap providerCleanups;
    public final CopyOnWriteArrayList menuProviders;

    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Iterating the copy-on-write list walks a snapshot, so providers added or removed during
        // a callback do not disturb the loop. Each element must be a MenuProviderAdapter.
        for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) this.menuProviders) {
            // The first provider that handles the item stops the search; later providers are not
            // asked.
            if (((MenuProviderAdapter) provider).delegate.onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public final void removeMenuProvider(MenuProvider provider) {
        this.menuProviders.remove(provider);
        ProviderCleanup providerCleanup = (ProviderCleanup) this.providerCleanups.remove(provider);
        if (providerCleanup != null) {
            // The observer is detached from its lifecycle and then cleared, so the cleanup entry
            // no longer refers to it.
            providerCleanup.lifecycle.removeObserver(providerCleanup.observer);
            providerCleanup.observer = null;
        }
        // The invalidate callback runs even when the provider was never registered.
        this.invalidateCallback.run();
    }

    public MenuHostHelper(Runnable invalidateCallback) {
        this.menuProviders = new CopyOnWriteArrayList();
        this.providerCleanups = new HashMap();
        this.invalidateCallback = invalidateCallback;
    }
}
