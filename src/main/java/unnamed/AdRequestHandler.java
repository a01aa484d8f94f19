/*
 * Forwards an ad load to an adapter and builds the ad object for a request. loadAd takes the
 * adapter from the holder, the request parameters from the pair's config, the settings' server
 * config as a string and a key made from its label, and passes them with the stored context and
 * the holder's listener to the adapter. createAd builds a ServiceRoot from the shared
 * ServiceStore's dispatcher and registry and registers the adapter with the stored executor
 * handle. It then hands the listener a zzesh assembled from the root's providers and returns the
 * root's ad. The four fields are set once in the constructor and only read afterwards.
 */
package unnamed;


import android.content.Context;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbwm;
import com.google.android.gms.internal.ads.zzeos;
import com.google.android.gms.internal.ads.zzesh;
import com.google.android.gms.internal.ads.zzfmq;
import androidx.media3.common.AdViewProvider;

public final class AdRequestHandler implements kbj {
    public final Context context;
    public final VersionInfoParcel versionInfo;
    public final ServiceStore module;
    public final ExecutorHandle requestConfig;

    public AdRequestHandler(Context context, VersionInfoParcel versionInfoParcel, ServiceStore serviceStore, ExecutorHandle executorHandle) {
        this.context = context;
        this.versionInfo = versionInfoParcel;
        this.module = serviceStore;
        this.requestConfig = executorHandle;
    }

    @Override
    public final void loadAd(ResultPair pair, EventSettings eventSettings, AdRequestHolder adRequestHolder) throws zzfmq {
        // These casts assume the holder carries an AdapterWrapper and the pair's config is a
        // RequestConfig. They run before the try block, so a ClassCastException here reaches the
        // caller unwrapped rather than as zzfmq.
        AdapterWrapper adapterWrapper = (AdapterWrapper) adRequestHolder.adapterHolder;
        RequestConfig requestConfig = (RequestConfig) pair.first.config;
        String serverConfig = eventSettings.serverConfig.toString();
        String key = AdKeyUtils.toKey(eventSettings.label);
        Context context = this.context;
        zzbwm listener = (zzbwm) adRequestHolder.listener;
        zzm adRequest = requestConfig.adRequestParams;
        // Any Throwable from the adapter call, errors included, is rethrown as zzfmq, so callers
        // of loadAd handle a single failure type.
        try {
            adapterWrapper.adapter.zzk(ObjectWrapper.wrap(context), adRequest, serverConfig, key, listener);
        } catch (Throwable th) {
            throw new zzfmq(th);
        }
    }

    @Override
    public final Object createAd(ResultPair pair, EventSettings eventSettings, AdRequestHolder adRequestHolder) {
        TaskQueue serviceRootBinding = new TaskQueue(pair, eventSettings, adRequestHolder.config);
        // A second TaskQueue, bound to this handler, the holder and the settings, is wrapped in a
        // TimingReport and passed into the ServiceRoot with the first TaskQueue.
        TimingReport timingReport = new TimingReport(new TaskQueue(this, adRequestHolder, eventSettings, false, (byte) 17), null, (byte) 10);
        ServiceStore module = this.module;
        ServiceStore registry = module.registry;
        // The root gets both the store's dispatcher and its registry; the registry is also read
        // directly below for the screens provider.
        ServiceRoot serviceRoot = new ServiceRoot(module.dispatcher, registry, serviceRootBinding, timingReport);
        ((ServiceHolder) serviceRoot.lazyRegistry.zzb()).register(new AdapterBinding((AdapterWrapper) adRequestHolder.adapterHolder, (byte) 0), this.requestConfig);
        ((zzeos) adRequestHolder.listener).zzb(new zzesh((AdClickForwarder) serviceRoot.clickForwarder.zzb(), (ReminderSetController) serviceRoot.reminderController.zzb(), (OneTimeTrigger) serviceRoot.oneTimeTrigger.zzb(), (ItemVisibilityTracker) serviceRoot.itemVisibility.zzb(), (SetBackedCollection2) serviceRoot.setCollection.zzb(), (ScreenProvider) registry.screens.zzb(), (LayoutSource) serviceRoot.layoutSource.zzb(), (ChangeTrackingSet) serviceRoot.changeTracker.zzb(), (ShadowProvider) serviceRoot.shadowProvider.zzb(), (AdViewProvider) serviceRoot.viewProvider.zzb()));
        // The adapter binding is registered and the listener wired before provideAd runs, so the
        // ad is produced after both are in place.
        return serviceRoot.provideAd();
    }
}
