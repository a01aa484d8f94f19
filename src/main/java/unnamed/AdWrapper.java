/*
 * Wraps a remotely created rewarded ad. The constructor builds the remote ad object once. load
 * sends a converted request to it, with a callback that pairs the caller's listener with this
 * wrapper. show attaches the reward listener and then passes the activity. Both remote calls are
 * skipped when the delegate is null, and any RemoteException is logged rather than thrown, so
 * callers get no failure signal from either method.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbwc;
import com.google.android.gms.internal.ads.zzcdm;
import com.google.android.gms.internal.ads.zzcdz;
import com.google.android.gms.internal.ads.zzcee;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class AdWrapper extends RewardedAdBase {

    /**
     * Captured once at construction, so every later load stamps this same value into its request
     * rather than the time of that load.
     */
    public final long creationTime = System.currentTimeMillis();
    public final zzcdm delegate;
    public final Context appContext;
    public final zzcee fullScreenCallback;

    public AdWrapper(Context context, String adUnitId) {
        Context applicationContext = context.getApplicationContext();
        AdClientFactory clientFactory = AdRequestHandler3.instance.clientFactory;
        zzbwc adapterFactory = new zzbwc();
        // The remote ad is built through the shared client factory of AdRequestHandler3.instance,
        // using the caller's context rather than the application context stored below.
        zzcdm remoteAd = (zzcdm) new RewardedAdCreator(clientFactory, context, adUnitId, adapterFactory).create(context, false);
        new AtomicLong();
        this.appContext = applicationContext;
        new AtomicReference(adUnitId);
        delegate = remoteAd;
        this.fullScreenCallback = new zzcee();
    }

    @Override
    public final void show(final Activity activity, final RewardListener accessibilityTitle) {
        zzcee callback = fullScreenCallback;
        // The listener is registered before the activity and delegate checks, so it is replaced
        // even when the show then does nothing.
        callback.zzb(accessibilityTitle);
        if (activity == null) {
            AdLogger.logWarning("The activity for show is null, will proceed with show using the context provided when loading the ad.");
        }

        try {
            zzcdm ad = this.delegate;
            if (ad != null) {
                // The callback is handed to the remote ad before the wrapped activity, so it is
                // already in place when the second call runs; a null activity is still wrapped and
                // sent.
                ad.zzd(callback);
                ad.zza(ObjectWrapper.wrap(activity));
            }
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }

    }

    public final void load(AdRequestParcel request, final RewardedLoadCallback loadCallback) {
        try {
            zzcdm ad = this.delegate;
            if (ad != null) {
                // This changes the caller's request object, so reusing one request across wrappers
                // overwrites its timestamp each time.
                request.createdAt = creationTime;
                ad.zzb(DeviceUtils.toRequestParcel(appContext, request), new zzcdz(loadCallback, this));
            }
        } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
        }

    }
}
