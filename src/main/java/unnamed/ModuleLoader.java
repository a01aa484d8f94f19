/*
 * Sets up a loader for the module named common. It initializes the shared context holder and
 * creates the BitmapUtils2 instance if none exists. It then passes a common-module task and the
 * listener's onLoad callback to TypedDelegate.runAsync. A feature module is requested only when
 * the optional-module map holds an entry for that module name.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ModuleLoader {
    public static final CompactMap OPTIONAL_MODULES = CompactMap.create(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    public final String moduleName;

    public ModuleLoader(Context context, LoadListener listener) {
        new HashMap<>();
        new HashMap<>();
        context.getPackageName();
        AppContextHolder.init(context);
        // The class lock stops concurrent constructors from each creating an instance, and the
        // null check inside it skips creation once an instance exists.
        synchronized (BitmapUtils2.class) {
            if (BitmapUtils2.instance == null) {
                BitmapUtils2.instance = new BitmapUtils2((byte) 0);
            }
        }
        this.moduleName = "common";
        TypedDelegate.obtainHandlerInstance();
        TypedDelegate.runAsync(new CommonModuleTask(this));
        TypedDelegate.obtainHandlerInstance();
        TypedDelegate.runAsync(listener::onLoad);
        CompactMap optionalModules = OPTIONAL_MODULES;
        if (optionalModules.containsKey("common")) {
            FeatureModules.request(context, (String) optionalModules.get("common"), false);
        }
    }
}
