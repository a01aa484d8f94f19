package unnamed;

import android.os.Bundle;

/**
 * The base parameters of an analytics event: the IP country and the member status.
 */
public interface Reporter {

    static void putBaseParams(Bundle bundle) {
        bundle.putString("Domain", IpRegion.getCountry2());
        bundle.putString("PremiumStatus", VipManager.INSTANCE.isVip() ? "会员" : "非会员");
    }
}
