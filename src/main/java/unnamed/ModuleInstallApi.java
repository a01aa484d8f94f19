/*
 * Holds the module-install Feature, named moduleinstall with version 7, and a one-element array
 * holding that same Feature.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class ModuleInstallApi {
    public static final Feature[] FEATURE_ARRAY;
    public static final Feature MODULE_INSTALL_FEATURE;

    static {
        Feature feature1 = new Feature("moduleinstall", 7L);
        MODULE_INSTALL_FEATURE = feature1;
        Feature[] featureArray1 = new Feature[]{feature1};
        FEATURE_ARRAY = featureArray1;
    }
}
