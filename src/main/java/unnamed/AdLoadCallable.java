/*
 * Produces a signal string on call. It packs the host, a fresh map, the context, view and label
 * into a request and submits that request to the host's dispatcher with a fixed code. It then has
 * the host build the result from the map.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzavs;
import com.google.android.gms.internal.ads.zzavw;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class AdLoadCallable implements Callable {
    public final AdHost host;
    public final Context context;
    public final String label;
    public final View view;

    public AdLoadCallable(AdHost host, Context context, String label, View view) {
        this.host = host;
        this.context = context;
        this.label = label;
        this.view = view;
    }

    @Override
    public final Object call() throws zzavs, zzavw {
        HashMap map = new HashMap();
        AdHost host;
        AdRequestInfo request = new AdRequestInfo(host = this.host, map, context, view, label);
        host.dispatcher.submit(request, 20106);
        String result = host.buildSignal(map);
        // The string is already built, so clearing here only empties the map, which the request
        // built above also references.
        map.clear();
        return result;
    }
}
