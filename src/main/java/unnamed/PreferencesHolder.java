/*
 * Keeps the SharedPreferences instance given at construction in a public field for direct use.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final SharedPreferences prefs;

    public PreferencesHolder(PreferencesProvider provider, SharedPreferences prefs) {
        super();
        this.prefs = prefs;
    }

}
