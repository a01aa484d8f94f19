/*
 * Holds an ads client taken from the given context plus a request configuration; sendRequest hands
 * that configuration's request to the client and logs a RemoteException instead of letting it
 * propagate.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzch;

public abstract class AdLoader {
    public final zzch adManager;
    public final AdRequestConfig2 config;

    public AdLoader(Context context, AdRequestConfig2 config) {
        this.adManager = GuideUiHelpers.getAdsClient(context);
        context.getApplicationContext();
        this.config = config;
    }

    public final void sendRequest() {
        try {
            this.adManager.zzv(this.config.request);
        } catch (RemoteException e) {
            AdLogger2.error("#007 Could not call remote method.", e);
        }
    }
}
