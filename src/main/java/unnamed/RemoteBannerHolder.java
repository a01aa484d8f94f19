/*
 * Adds nothing to RemoteItem; the object and banner bean go to its constructor unchanged.
 */
package unnamed;

import com.ralbenex.commont.remoteBanner.RemoteBannerBean;

public final class RemoteBannerHolder extends RemoteItem {
    public RemoteBannerHolder(Object obj, RemoteBannerBean bean) {
        super(obj, bean);
    }
}
