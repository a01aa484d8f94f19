/*
 * Builds the analytics parameters for one single-unlock result and writes them into the given
 * bundle in place. It reads the purchase-page source, the country and the VIP flag once, then
 * turns the success flag and EventCategory.logLevel into labels. Those pieces are joined into keys
 * from the fullest, Summary_M, down to Summary, with Reporter's base parameters and TraceBundles'
 * trace info added in between.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the single-unlock event (VipManager.purchaseCommodity): where the purchase page was
 * entered, the country, member status, how the unlock was made and whether it succeeded.
 */
public final class SingleUnlockEvent implements Function1<Bundle, Unit> {
    public final boolean success;

    public SingleUnlockEvent(boolean success) {
        this.success = success;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        String describe = InAppPurchaseTracker.describe();
        String country2 = IpRegion.getCountry2();
        boolean vip = VipManager.INSTANCE.isVip();
        String nonMember = "非会员";
        String str = vip ? "会员" : "非会员";
        String str3;
        if (success) {
            str3 = "成功";
        } else {
            str3 = "失败";
        }
        String category;
        // Only log levels 0, 1 and 2 get a named unlock way; any other value is written as
        // "unknown" to TotalCategory and to every summary.
        switch (EventCategory.logLevel) {
            case 0:
                category = "分享解锁";
                break;
            case 1:
                category = "视频解锁";
                break;
            case 2:
                category = "单次付费";
                break;
            default:
                category = "unknown";
                break;
        }
        // Details joins source, country and member label in that order; the summaries reuse the
        // same pieces, e.g. Summary_F is source, category, outcome.
        bundle.putString("Details", EventCategory.join(describe, country2, str));
        Reporter.putBaseParams(bundle);
        bundle.putString("PremiumStatus", VipManager.INSTANCE.isVip() ? "会员" : nonMember);
        TraceBundles.putTraceInfo(bundle);
        bundle.putString("Summary_M", EventCategory.join(country2, describe, category, str3));
        bundle.putString("Summary_F", EventCategory.join(describe, category, str3));
        bundle.putString("Summary", EventCategory.join(category, str3));
        bundle.putString("TotalCategory", category);
        bundle.putString("SourcePage", describe);
        return Unit.INSTANCE;
    }
}
