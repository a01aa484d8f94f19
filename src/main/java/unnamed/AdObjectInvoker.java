/*
 * Wraps an ad object and an action-type byte as a no-argument Kotlin function. When invoked, it
 * passes the ad object to one of three static handlers on HandleInvocationsFromAdViewer, chosen by
 * the byte that was fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

public final class AdObjectInvoker implements Function0 {
    public final byte actionType;
    public final AdObject adObject;

    public AdObjectInvoker(AdObject adObject, byte actionType) {
        this.actionType = actionType;
        this.adObject = adObject;
    }

    @Override
    public final Object invoke() {
        byte b = this.actionType;
        AdObject adObject = this.adObject;
        // Action type 0 calls b, 1 calls S, and every other value, negative bytes included, falls
        // through to Q.
        switch (b) {
            case 0:
                return HandleInvocationsFromAdViewer.b(adObject);
            case 1:
                return HandleInvocationsFromAdViewer.S(adObject);
            default:
                return HandleInvocationsFromAdViewer.Q(adObject);
        }
    }
}
