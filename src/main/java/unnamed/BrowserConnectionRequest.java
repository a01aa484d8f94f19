/*
 * Final BaseBrowserRequest subtype whose constructor passes the context, URL, two option bundles
 * and tag straight to the base.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class BrowserConnectionRequest extends BaseBrowserRequest {
    public BrowserConnectionRequest(Context context, String url,
                                    Bundle customTabs, Bundle keepAlive, String tag) {
        super(context, url, customTabs, keepAlive, tag);
    }
}
