/*
 * Registers change listeners on the SharedPreferences files named in configuration flags.
 * syncPreferences runs only while the enabled flag is true and parses a name map from a second
 * flag. For each name not yet seen, it opens the file, attaches a PreferenceChangeForwarder and
 * records the forwarder by name. The names added in one call are grouped into one
 * NamedPreferenceSet.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class SharedPreferencesRegistry {
   public final Context context;
   public final ArrayList listeners = new ArrayList();
   public final HashMap preferencesByName = new HashMap();

   public SharedPreferencesRegistry(Context context) {
      this.context = context;
   }

   public final void syncPreferences() {
      ConfigFlag enabledFlag = ConfigKeys.prefsSyncEnabled;
      FlagRegistry registry = FlagRegistry.current;
      if (!(Boolean) registry.store.get(enabledFlag)) {
         return;
      }

      UiHandlerHolder handlerHolder = RuntimeServices.shared.uiHandlers;
      ConfigFlag namesFlag = ConfigKeys.prefsSyncNames;
      HashMap names = UiHandlerHolder.parseNameMap((String) registry.store.get(namesFlag));
      HashMap added = new HashMap();
      for (String name : (Set<String>) names.keySet()) {
         synchronized (this) {
            HashMap preferencesByName = this.preferencesByName;
            // Names already registered are skipped, so repeated calls never attach a second
            // listener to the same file.
            if (preferencesByName.containsKey(name)) {
               continue;
            }

            // The reserved name __default__ selects the app's default preferences instead of a
            // file with that name.
            boolean isDefault = Objects.equals(name, "__default__");
            Context context = this.context;
            SharedPreferences preferences = isDefault ? PreferenceManager.getDefaultSharedPreferences(context)
                  : context.getSharedPreferences(name, 0);
            PreferenceChangeForwarder listener = new PreferenceChangeForwarder(this, name);
            // Keeping the listener in the map holds a strong reference to it, because
            // SharedPreferences keeps registered listeners only weakly.
            preferencesByName.put(name, listener);
            added.put(name, names.get(name));
            preferences.registerOnSharedPreferenceChangeListener(listener);
         }
      }

      if (added.isEmpty()) {
         return;
      }

      NamedPreferenceSet preferenceSet = new NamedPreferenceSet(added);
      synchronized (this) {
         // A NamedPreferenceSet is added only for the names newly registered by this call.
         this.listeners.add(preferenceSet);
      }
   }
}
