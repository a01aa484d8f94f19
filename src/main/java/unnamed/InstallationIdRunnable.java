/*
 * Runnable that works on one InstallationsManager according to its mode. Modes 0 and 1 only ask
 * the manager to refresh its installation. Any other mode runs a full cycle: it reads the
 * persisted entry, registers it or refreshes its token, persists the result, tells listeners when
 * the id changed, caches a registered id and reports failure or success based on the resulting
 * status.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.internal.FidListener;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationIdRunnable implements Runnable {
    public final byte mode;
    public final InstallationsManager registrar;

    public InstallationIdRunnable(InstallationsManager registrar, byte mode) {
        this.mode = (byte) mode;
        this.registrar = registrar;
    }

    @Override
    public final void run() {
        // Both values take the same short path and skip the persisted-entry cycle below.
        if (mode == 0 || mode == 1) {
            registrar.refreshInstallation();
            return;
        }
        InstallationsManager registrar = this.registrar;
        InstallationEntry prefs = registrar.getPersistedEntry();
        InstallationEntry updated;
        try {
            // Statuses 5 and 3 get a new registration. Any other status gets a token refresh only
            // when the checker says one is due; otherwise the run ends without persisting or
            // notifying anyone.
            if (prefs.status == 5 || prefs.status == 3) {
                updated = registrar.registerEntry(prefs);
            } else {
                if (!registrar.tokenChecker.needsRefresh(prefs)) {
                    return;
                }
                updated = registrar.refreshToken(prefs);
            }
        } catch (FirebaseInstallationsException e) {
            registrar.notifyFailure(e);
            return;
        }
        // The new entry is stored before listeners are told, so a listener that reads the
        // persisted entry sees the new one.
        registrar.persistEntry(updated);
        synchronized (registrar) {
            boolean tokenChanged;
            // A change counts only when the new entry is registered with a non-empty id and either
            // the id differs or the old entry was not registered. For example, an unregistered old
            // entry with id "a" becoming a registered "a" still counts.
            if (updated.isRegistered() && !TextUtils.isEmpty(updated.id)) {
                tokenChanged = !TextUtils.equals(prefs.id, updated.id) || !prefs.isRegistered();
            } else {
                tokenChanged = false;
            }
            if (tokenChanged) {
                // every registered listener is told the new id
                Iterator iterator = registrar.listeners.iterator();
                while (iterator.hasNext()) {
                    ((FidListener) iterator.next()).onFidChanged(updated.id);
                }
            }
        }
        // Only a registered entry updates the cached id, under the same lock the listener walk
        // uses.
        if (updated.isRegistered()) {
            String fid = updated.id;
            synchronized (registrar) {
                registrar.cachedId = fid;
            }
        }
        // The status after the call picks the outcome: 5 is reported as a
        // FirebaseInstallationsException, 2 and 1 as an IOException, and any other status as
        // success carrying the updated entry.
        if (updated.status == 5) {
            registrar.notifyFailure(new FirebaseInstallationsException());
            return;
        }
        if (updated.status == 2 || updated.status == 1) {
            registrar.notifyFailure(new IOException(
                    "Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
            return;
        }
        registrar.notifySuccess(updated);
    }
}
