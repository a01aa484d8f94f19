/*
 * Reads a "gad_idless" entry from a result map, stores its parsed flag in the settings collector
 * taken from the shared service container, and clears offline storage when the flag is true.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class AdIdlessHandler implements ResultCallback8 {
    public final Context context;
    public final SignalsCollector idlessSettings;

    public AdIdlessHandler(Context context) {
        this.context = context;
        this.idlessSettings = ServiceContainer.INSTANCE.settingsHolder.getCollector();
    }

    @Override
    public final void onResult(HashMap hashMap) {
        if (!hashMap.isEmpty()) {
            String str = (String)hashMap.get("gad_idless");
            if (str != null) {
                // Only "true", in any letter case, parses as true; any other text stores false.
                boolean idless = Boolean.parseBoolean(str);
                this.idlessSettings.setIdless(idless);
                if (idless) {
                    CommonUtils.clearOfflineStorage(this.context);
                }
            }
        }
    }
}
