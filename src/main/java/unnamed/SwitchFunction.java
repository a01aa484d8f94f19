/*
 * A single mapper whose work depends on mode. Mode 0 builds ad request details from the event
 * settings it is given. Every other mode resets an ad web view and returns a new ad from a
 * factory. The three constructor objects mean different things in each mode and are cast in apply,
 * so a wrong combination throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class SwitchFunction implements ResultMapper {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object apply(Object obj) {
        Object object2 = this.third;
        Object object3 = this.second;
        Object object4 = this.first;
        switch (this.mode) {
            // Mode 0: first is the Context, second the version info, third the slot config, and
            // the input is the EventSettings.
            case 0: {
                EventSettings eventSettings = (EventSettings)obj;
                AdRequestInfo adRequestInfo = new AdRequestInfo((Context)object4);
                adRequestInfo.requestId = eventSettings.requestId;
                // The payload is stored in its string form.
                adRequestInfo.payload = eventSettings.payload.toString();
                adRequestInfo.afmaVersion = ((VersionInfoParcel)object3).afmaVersion;
                adRequestInfo.slotId = ((AdSlotConfig)object2).slotId;
                return adRequestInfo;
            }
            // Modes 1, 2 and the default share one shape: first is the web view, second the
            // EventSettings, third the factory.
            case 1: {
                AdWebViewInterface adWebViewInterface = (AdWebViewInterface)object4;
                // prepareReuse runs only when resetOnReuse is set; detach and then onPause run
                // every time before the factory creates the ad.
                if (((EventSettings)object3).resetOnReuse) {
                    adWebViewInterface.prepareReuse();
                }
                NativeAdFactory nativeAdFactory = (NativeAdFactory)object2;
                adWebViewInterface.detach();
                adWebViewInterface.onPause();
                return nativeAdFactory.create();
            }
            // Mode 2 uses a banner factory; the default branch, reached for any other mode byte,
            // uses an interstitial factory.
            case 2: {
                AdWebViewInterface adWebViewInterface = (AdWebViewInterface)object4;
                if (((EventSettings)object3).resetOnReuse) {
                    adWebViewInterface.prepareReuse();
                }
                BannerAdFactory bannerAdFactory = (BannerAdFactory)object2;
                adWebViewInterface.detach();
                adWebViewInterface.onPause();
                return bannerAdFactory.create();
            }
            default: {
                AdWebViewInterface adWebViewInterface = (AdWebViewInterface)object4;
                if (((EventSettings)object3).resetOnReuse) {
                    adWebViewInterface.prepareReuse();
                }
                InterstitialAdFactory interstitialAdFactory = (InterstitialAdFactory)object2;
                adWebViewInterface.detach();
                adWebViewInterface.onPause();
                return interstitialAdFactory.create();
            }
        }
    }

    /**
     * The mode comes last in the arguments but first among the fields.
     */
    public SwitchFunction(Object object, Object object2, Object object3, byte by) {
        this.mode = by;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }
}
