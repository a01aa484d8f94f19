/*
 * Adds no behavior of its own; it only passes the context and request config on to the AdLoader
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextAwareLoader extends AdLoader {

    public ContextAwareLoader(Context context, AdRequestConfig2 adRequest) {
        super(context, adRequest);
    }
}
