/*
 * Reacts to ad callbacks and events by building an ad request and handing it to the shared runner,
 * then telling the lifecycle that loading finished. onAdLoaded always calls sendAdRequest. onEvent
 * calls it only when the event flag in the registry is true. Inside sendAdRequest, a second flag
 * decides whether signals are collected and the runner is called, but onLoadComplete runs either
 * way. Failure and message callbacks are ignored.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcch;

public final class AdLoadHandler implements RewardListener, ListenerCallback {
    public final Context context;
    public final AdRequestConfiguration adRequest;
    public final VersionInfoParcel versionInfo;
    public final SignalsCollector signalsCollector;
    public final Lifecycle3 lifecycle;
    public final Settings6 settings;
    public final com.google.android.gms.internal.ads.k adFlags;

    public AdLoadHandler(Context context, AdRequestConfiguration adRequest, VersionInfoParcel versionInfo, SignalsCollector signalsCollector, Lifecycle3 lifecycle, Settings6 settings, com.google.android.gms.internal.ads.k adFlags) {
        this.context = context;
        this.adRequest = adRequest;
        this.versionInfo = versionInfo;
        this.signalsCollector = signalsCollector;
        this.lifecycle = lifecycle;
        this.settings = settings;
        this.adFlags = adFlags;
    }

    @Override
    public final void onAdLoaded(zzcch cch) {
        this.sendAdRequest();
    }

    @Override
    public final void onEvent(Event event) {
        ConfigFlag key = ConfigKeys.EVENT_REFRESH_FLAG;
        // When this flag is false the event is dropped entirely, so neither a request nor the
        // lifecycle notification happens.
        boolean value = ((Boolean) FlagRegistry.flags.registry.get(key)).booleanValue();
        if (value) {
            this.sendAdRequest();
        }
    }

    public final void sendAdRequest() {
        ConfigFlag key = ConfigKeys.LOAD_REFRESH_FLAG;
        // When this flag is false no request is sent, yet the onLoadComplete call below still
        // runs.
        boolean refreshEnabled = ((Boolean) FlagRegistry.flags.registry.get(key)).booleanValue();
        if (refreshEnabled) {
            String adUnitId = this.adRequest.adUnitId;
            AdResponse response = this.signalsCollector.collect();
            AdRunner runner = AdConfig2.INSTANCE.adRunner;
            boolean rewarded = this.adFlags.f();
            // The collected response is passed to the runner both as an object and through its
            // responseInfo string.
            String setting = response.responseInfo;
            // The false argument and the three nulls are fixed for every request; only the last
            // argument varies, taken from adFlags.
            runner.runAdRequest(this.context, this.versionInfo, false, response, setting, adUnitId, null, this.settings, null, null, rewarded);
        }
        this.lifecycle.onLoadComplete();
    }

    @Override
    public final void onAdFailed(ResultPair result) {
    }

    @Override
    public final void onMessage(String message) {
    }
}
