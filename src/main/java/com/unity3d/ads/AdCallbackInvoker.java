/*
 * When invoked, hands the stored target to one of four ad-type providers chosen by kind and
 * returns that provider's result.
 */
package com.unity3d.ads;

import kotlin.jvm.functions.Function0;

public final class AdCallbackInvoker implements Function0 {
    public final byte kind;
    public final Object target;

    public AdCallbackInvoker(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind selects which ad type the target belongs to
        byte type = this.kind;
        Object receiver = this.target;
        // Kinds 0 to 2 pick banner, interstitial or rewarded; any other value, such as 3, falls
        // through to rewarded offers. A target of the wrong type fails the cast.
        switch (type) {
            case 0:
                return BannerAd$1$1$2.provide(
                        (BannerAd) receiver);
            case 1:
                return InterstitialAd$1$1$2.provide(
                        (InterstitialAd) receiver);
            case 2:
                return RewardedAd$1$1$2.provide(
                        (RewardedAd) receiver);
        }
        return RewardedOffersAd$1$1$2.provide(
                (RewardedOffersAd) receiver);
    }
}
