/*
 * Request object that adds a ResultCallback to a browser request; the context, uri, params,
 * metadata and channel go straight to BaseBrowserRequest, and only the callback is stored here.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class BundledRequest extends BaseBrowserRequest {

    public final ResultCallback callback;

    public BundledRequest(
            Context context,
            String uri,
            Bundle params,
            Bundle metadata,
            ResultCallback callback,
            String channel
    ) {
        super(context, uri, params, metadata, channel);
        this.callback = callback;
    }
}
