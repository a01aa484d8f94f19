/*
 * Adds no behavior: the constructor forwards the context, both strings and both bundles unchanged
 * to BaseBrowserRequest.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class BrowserConnection extends BaseBrowserRequest {
    public BrowserConnection(Context context, String str, Bundle bundle, Bundle bundle2, String str2) {
        super(context, str, bundle, bundle2, str2);
    }
}
