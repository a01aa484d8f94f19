/*
 * Routes ad lifecycle events to one of two receivers, chosen by the th byte given at construction.
 * One receiver is an AdListenerDelegate tied to a BannerAdView. The other is a
 * MediationAdapterBridge, which passes the event on to its remoteListener. Delegate calls are
 * wrapped so that any Exception is logged under the "GoogleAds" tag and does not reach the caller.
 * Bridge calls first check for the main thread, and a RemoteException is logged rather than
 * rethrown. Load success reaches only the delegate, impressions reach only a bridge with th equal
 * to 1, and bridge clicks and impressions are gated by the mapper's override flags.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class AdEventForwarder3 extends AdCallback implements AdEventSink {
   // 0 forwards banner events to an app listener; other values forward to a mediation adapter bridge.
   public final byte th;
   /**
    * Read as a BannerAdView only when th is 0, and then only for its ad unit id.
    */
   public final Object adView;
   /**
    * Cast on each event to AdListenerDelegate when th is 0, and to MediationAdapterBridge
    * otherwise; a listener that does not match th fails with ClassCastException when its first
    * event arrives.
    */
   public final Object listener;

   /**
    * Stores the arguments unchecked, so the caller must pass a listener whose type matches th.
    */
   public AdEventForwarder3(Object adView, Object listener, byte th) {
      this.th = th;
      this.adView = adView;
      this.listener = listener;
   }

   private final void firePixelNativeEvent() {
   }

   @Override
   public final void onAdClosed() {
      switch (this.th) {
      case 0: {
         new StringBuilder("\u5e7f\u544a\u4f4d\uff1a ").append(((BannerAdView) this.adView).getAdUnitId())
               .append(" -> google banner \u5e7f\u544a\u5173\u95ed  ");
         boolean initDone = AdsShowUtil.initDone;
         AdListenerDelegate delegate = (AdListenerDelegate) this.listener;
         // Catching Exception keeps a failure inside the app listener from propagating out of
         // onAdClosed.
         try {
            delegate.onClosed();
         } catch (Exception e) {
            Log.e("GoogleAds", "Ad operation failed", e);
         }
         return;
      }
      default: {
         MediationAdapterBridge bridge = (MediationAdapterBridge) this.listener;
         // Applies to every bridge path: the remote listener may only be called from the main UI
         // thread.
         ThreadPreconditions.checkMainThread("#008 Must be called on the main UI thread.");
         AdLogger.debug("Adapter called onAdClosed.");
         // A RemoteException is logged and swallowed, so the close still returns normally to the
         // caller.
         try {
            bridge.remoteListener.onAdClosed();
         } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
         }
         return;
      }
      }
   }

   @Override
   public final void onAdFailedToLoad(AdLoadFailure error) {
      switch (this.th) {
      case 0: {
         new StringBuilder("\u5e7f\u544a\u4f4d\uff1a ").append(((BannerAdView) this.adView).getAdUnitId())
               .append(" -> oogle banner  onAdFailedToLoad \u5e7f\u544a\u52a0\u8f7d\u5931\u8d25  error:")
               .append(error.message);
         if (error.cause != null) {
            error.cause.toString();
         }
         // responseInfo must be non-null here, because getClass() on null throws
         // NullPointerException before the delegate hears of the failure.
         error.responseInfo.getClass();
         String.valueOf(error.code);
         boolean initDone = AdsShowUtil.initDone;
         AdListenerDelegate delegate = (AdListenerDelegate) this.listener;
         try {
            delegate.onLoadFailed(error);
         } catch (Exception e) {
            Log.e("GoogleAds", "Ad operation failed", e);
         }
         return;
      }
      default:
         ((MediationAdapterBridge) this.listener).onLoadFailed(error);
         return;
      }
   }

   @Override
   public void onAdImpression() {
      switch (this.th) {
      // Only th 1 forwards impressions; 0 and every other value return without doing anything.
      case 1: {
         MediationAdapterBridge bridge = (MediationAdapterBridge) this.listener;
         ThreadPreconditions.checkMainThread("#008 Must be called on the main UI thread.");
         NativeAdOptionsMapper mapper = bridge.adMapper;
         // A non-null customAd bypasses both checks. Without one, forwarding needs a mapper whose
         // overrideImpressionRecording is true. For example, a mapper that is present but has the
         // flag false logs the debug line and drops the impression.
         if (bridge.customAd == null) {
            if (mapper == null) {
               // A missing mapper is logged as a remote-call error, with no exception attached.
               AdLogger.error("#007 Could not call remote method.", null);
               return;
            }
            if (!mapper.overrideImpressionRecording) {
               AdLogger.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
               return;
            }
         }
         AdLogger.debug("Adapter called onAdImpression.");
         try {
            bridge.remoteListener.onAdImpression();
         } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
         }
         return;
      }
      default:
         return;
      }
   }

   @Override
   public final void onAdLoaded() {
      // Only the banner delegate is told about a load; every bridge value returns here.
      switch (this.th) {
      case 0: {
         new StringBuilder("\u5e7f\u544a\u4f4d\uff1a ").append(((BannerAdView) this.adView).getAdUnitId())
               .append(" -> google banner onAdLoaded \u5e7f\u544a\u52a0\u8f7d\u5b8c\u6210");
         boolean initDone = AdsShowUtil.initDone;
         AdListenerDelegate delegate = (AdListenerDelegate) this.listener;
         try {
            delegate.onLoaded();
         } catch (Exception e) {
            Log.e("GoogleAds", "Ad operation failed", e);
         }
         return;
      }
      default:
         return;
      }
   }

   @Override
   public final void onAdOpened() {
      switch (this.th) {
      case 0: {
         new StringBuilder("\u5e7f\u544a\u4f4d\uff1a ").append(((BannerAdView) this.adView).getAdUnitId())
               .append(" -> google banner onAdOpened \u7528\u6237\u70b9\u6309\u5e7f\u544a\u65f6\uff0c\u7cfb\u7edf\u4f1a\u8c03\u7528\u6b64\u65b9\u6cd5\u3002  ");
         boolean initDone = AdsShowUtil.initDone;
         return;
      }
      default: {
         MediationAdapterBridge bridge = (MediationAdapterBridge) this.listener;
         ThreadPreconditions.checkMainThread("#008 Must be called on the main UI thread.");
         AdLogger.debug("Adapter called onAdOpened.");
         try {
            bridge.remoteListener.onAdOpened();
         } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
         }
         return;
      }
      }
   }

   @Override
   public final void onAdClicked() {
      switch (this.th) {
      case 0: {
         new StringBuilder("\u5e7f\u544a\u4f4d\uff1a ").append(((BannerAdView) this.adView).getAdUnitId())
               .append(" -> google banner onAdClicked \u5e7f\u544a\u88ab\u70b9\u51fb  ");
         boolean initDone = AdsShowUtil.initDone;
         AdListenerDelegate delegate = (AdListenerDelegate) this.listener;
         try {
            delegate.onClicked();
         } catch (Exception e) {
            Log.e("GoogleAds", "Ad operation failed", e);
         }
         return;
      }
      default: {
         MediationAdapterBridge bridge = (MediationAdapterBridge) this.listener;
         ThreadPreconditions.checkMainThread("#008 Must be called on the main UI thread.");
         NativeAdOptionsMapper mapper = bridge.adMapper;
         // Uses the same gate as onAdImpression, keyed on overrideClickHandling instead: the click
         // goes through if customAd is present, or if the mapper is present with that flag true.
         if (bridge.customAd == null) {
            if (mapper == null) {
               AdLogger.error("#007 Could not call remote method.", null);
               return;
            }
            if (!mapper.overrideClickHandling) {
               AdLogger.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
               return;
            }
         }
         AdLogger.debug("Adapter called onAdClicked.");
         try {
            bridge.remoteListener.onAdClicked();
         } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
         }
         return;
      }
      }
   }
}
