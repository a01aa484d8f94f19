/*
 * Supplies a value from the holder's ad view: variants 0 and 1 return the WebView that the ad
 * view's zzD() gives, and any other variant returns the ad view itself. Every variant returns null
 * when the holder's ad view is null.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewSource implements ValueSupplier {
    public final byte variant;
    public final AdViewHolder holder;

    public WebViewSource(AdViewHolder holder, byte variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object zzb() {
        switch (variant) {
            case 0: {
                AdWebViewInterface adWebViewInterface = (AdWebViewInterface) this.holder.adView;
                if (adWebViewInterface == null) {
                    return (WebView) null;
                }
                return (WebView) adWebViewInterface.zzD();
            }
            case 1: {
                AdWebViewInterface adWebViewInterface = (AdWebViewInterface) this.holder.adView;
                if (adWebViewInterface == null) {
                    return (WebView) null;
                }
                return (WebView) adWebViewInterface.zzD();
            }
            default:
                return (AdWebViewInterface) this.holder.adView;
        }
    }
}
