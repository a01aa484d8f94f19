/*
 * Vungle ad adapter that supplies no ad markup and leaves the ad config unchanged, passing
 * everything else to its base adapter.
 */
package unnamed;

import com.vungle.ads.AdConfig;

public final class VungleAdAdapter extends BaseAdAdapter {
    public VungleAdAdapter(AdRequestContext context, ScopeConfig config) {
        super(context, config);
    }

    @Override
    public final String getAdMarkup(BrowserConnection connection) {
        return null;
    }

    @Override
    public final void applyConfig(AdConfig adConfig, BrowserConnection connection) {
    }
}
