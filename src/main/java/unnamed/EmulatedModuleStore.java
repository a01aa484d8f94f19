/*
 * Reads the set of split-install module names stored under a fixed key in a private
 * SharedPreferences file, returning an empty set instead of failing.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class EmulatedModuleStore {
    public final Context context;

    public EmulatedModuleStore(Context context) {
        this.context = context;
    }

    public final Set getModulesToUninstallIfEmulated() {
        Set hashSet;
        // The lock is on the class, so reads from all instances are serialized with each other.
        synchronized (EmulatedModuleStore.class) {
            try {
                hashSet = this.context.getSharedPreferences("playcore_split_install_internal", 0).getStringSet("modules_to_uninstall_if_emulated", new HashSet());
                if (hashSet == null) {
                    hashSet = new HashSet();
                }
            } catch (Exception unused) {
                hashSet = new HashSet();
            }
        }
        return hashSet;
    }
}
