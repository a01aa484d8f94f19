/*
 * Fills an analytics bundle for one purchase outcome, given the success flag and product id at
 * construction. It writes a Details key and three Summary keys, each joining some of these:
 * country, entry page, a string flag, product id and outcome text. It also adds base, tracker and
 * trace parameters through three helpers. On failure it adds ErrorCode only when the session's
 * last billing failure is for this same product and was recorded no more than three seconds ago.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the purchase-result event (VipManager.confirmPurchase) of one product: where the purchase
 * page was entered, the country, the outcome and, for a failure, the store's recent error code.
 */
public final class PurchaseResultEvent implements Function1<Bundle, Unit> {
    public final boolean success;
    public final String productId;

    public PurchaseResultEvent(boolean success, String productId) {
        this.success = success;
        this.productId = productId;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        boolean result = success;
        String str2 = productId;
        // A null bundle fails here with a NullPointerException, before anything is written.
        bundle.getClass();
        String country = IpRegion.getCountry2();
        EventBus reporter = InAppPurchaseTracker.INSTANCE;
        String page = InAppPurchaseTracker.describe();
        // The outcome text, chosen by the success flag.
        String event = result ? "\u6210\u529f" : "\u5931\u8d25";
        // Details joins country, page, the string flag, product id and the outcome text; the
        // Summary keys below are shorter joins of the same parts.
        bundle.putString("Details", InAppPurchaseTracker.joinPath(country, page, FeatureFlags2.getStringFlag(), str2, event));
        Reporter.putBaseParams(bundle);
        reporter.putParams(bundle);
        TraceBundles.putTraceInfo(bundle);
        bundle.putString("Summary", InAppPurchaseTracker.joinPath(FeatureFlags2.getStringFlag(), str2, event));
        bundle.putString("Summary_M", InAppPurchaseTracker.joinPath(page, FeatureFlags2.getStringFlag(), str2, event));
        bundle.putString("Summary_F", InAppPurchaseTracker.joinPath(page, event));
        bundle.putString("SourcePage", page);
        if (!result) {
            str2.getClass();
            // With no session delegate, no error code is added.
            UserSession holder = VipManager.INSTANCE.getDelegate();
            Integer num;
            if (holder != null) {
                BillingFlowFailure billingFlowFailure = holder.getLastFailure();
                // A failure recorded for a different product is ignored.
                if (billingFlowFailure != null && Intrinsics.areEqual(billingFlowFailure.productId, str2)) {
                    // The three-second window is 3000 ms.
                    long timeoutMillis = TimeUnit.SECONDS.toMillis(3);
                    if (timeoutMillis >= 0L) {
                        // For example, a failure stored at 10000 ms and read at 12500 ms gives
                        // 2500, so the code is kept. Read at 13500 ms it gives 3500 and is
                        // dropped. A negative gap is dropped too.
                        long elapsed = SystemClock.elapsedRealtime() - billingFlowFailure.elapsedRealtime;
                        num = billingFlowFailure.errorCode;
                        if (num == null || 0L > elapsed || elapsed > timeoutMillis) {
                            num = null;
                        }
                    } else {
                        num = null;
                    }
                } else {
                    num = null;
                }
                if (num == null) {
                    num = null;
                }
            } else {
                num = null;
            }
            if (num != null) {
                // The code is written as a decimal string, e.g. "7".
                bundle.putString("ErrorCode", String.valueOf(num.intValue()));
            }
        }
        // The bundle is filled in place; the return value carries nothing.
        return Unit.INSTANCE;
    }
}
