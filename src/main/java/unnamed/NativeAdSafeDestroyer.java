/*
 * Kotlin function reference to the static ComponentHelper.safeDestroy, exposed as one shared
 * one-argument function. invoke casts its argument to NativeAd and throws NullPointerException
 * through getClass on null. It then destroys the ad through the helper and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdSafeDestroyer extends FunctionReference implements Function1 {
   public static final NativeAdSafeDestroyer INSTANCE = new NativeAdSafeDestroyer(1, ComponentHelper.class, "safeDestroy", "safeDestroy(Lcom/google/android/gms/ads/nativead/NativeAd;)V", 1);

   public NativeAdSafeDestroyer(int arity, Class owner, String name, String signature, int flags) {
      super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      NativeAd ad = (NativeAd)value;
      ad.getClass();
      ComponentHelper.safeDestroy(ad);
      return Unit.INSTANCE;
   }
}
