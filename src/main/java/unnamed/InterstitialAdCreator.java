/*
 * Produces an interstitial ad object for SignalGenerator in one of three ways: a zzfh placeholder
 * after sending a no-ads fallback, a local AdManagerFactory call, or a remote call through a zzco
 * broker. All three use the context, ad size, unit id and zzbwc creative captured by the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzco;
import com.google.android.gms.ads.internal.client.zzfh;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbwc;

import java.util.Objects;

public final class InterstitialAdCreator extends SignalGenerator {
    public final Context context;
    public final zzr adSize;
    public final String adUnitId;
    public final zzbwc creative;
    public final AdRequestHandler3 requestHandler;

    public InterstitialAdCreator(AdRequestHandler3 adRequestStrategy2, Context context, zzr adSize, String adUnitId, zzbwc creative) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.creative = creative;
        // Throws NullPointerException on a null handler, after the other four fields have already
        // been assigned.
        Objects.requireNonNull(adRequestStrategy2);
        this.requestHandler = adRequestStrategy2;
    }

    @Override
    public final Object createPlaceholder() {
        AdRequestHandler3.sendNoAdsFallback(this.context, "interstitial");
        Object placeholder = new zzfh();
        return placeholder;
    }

    @Override
    public final Object createLocal() {
        // The handler's request field must hold an AdManagerFactory, or the cast throws
        // ClassCastException.
        Object creator = this.requestHandler.request;
        Object adView = ((AdManagerFactory) creator).createAdManager(this.context, this.adSize, this.adUnitId, this.creative, 2);
        return adView;
    }

    @Override
    public final Object createRemote(zzco brokerCreatorForAd) throws RemoteException {
        // The context is wrapped in an IObjectWrapper so it can be passed across the binder call.
        // A RemoteException from zzb propagates to the caller.
        IObjectWrapper objectWrapper = ObjectWrapper.wrap(this.context);
        Object adCreator = brokerCreatorForAd.zzb(objectWrapper, this.adSize, this.adUnitId, this.creative, 263305000);
        return adCreator;
    }
}
