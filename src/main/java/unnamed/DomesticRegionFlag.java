package unnamed;

import kotlin.jvm.functions.Function0;

/** FeatureFlags2.flagE: whether the build is for the domestic market, i.e. its region is not "global". */
public final class DomesticRegionFlag implements Function0<Boolean> {
    @Override
    public Boolean invoke() {
        return !"global".equals(FeatureFlags2.getBuildConfig().flavorRegion);
    }
}
