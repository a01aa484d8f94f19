/*
 * Holds five untyped values and a kind byte, and apply casts them to the types its branch needs
 * before returning a Future2. Kind 0 opens a URI through an overlay: it builds an intent for the
 * URI, wraps it in an AdOverlayInfoParcel for a ResponseListener, moves the renderer's state
 * machine from 2 to 3, and returns the render session's result. Every other kind serves an ad
 * request. A cached ad or a matching preloaded ad is returned directly; otherwise the request
 * settings are queued and the loader starts a fresh load. The dispatcher is locked around each
 * read or write of its queue, state and pending entry.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcch;

import java.util.concurrent.Executor;

public final class AdRendererTask implements RetryPolicy {
    /**
     * The five Object slots hold per-kind types, and the casts in apply must match the kind given
     * to the constructor, or a ClassCastException is thrown.
     */
    public final Object contextHolder;
    public final Object payload;
    public final Object dependencies;
    public final Object state;
    public final Object extras;
    public final byte kind;

    public AdRendererTask(Object o, Object o2, Object o3, Object o4, Object o5, byte b) {
        this.kind = b;
        this.contextHolder = o;
        this.payload = o2;
        this.dependencies = o3;
        this.state = o4;
        this.extras = o5;
    }

    @Override
    public final Future2 apply(Object obj) {
        // Only 0 takes the overlay branch; any other value, negative bytes included, falls to
        // default.
        switch (this.kind) {
            case 0: {
                AdRendererContext rendererContext = (AdRendererContext) this.contextHolder;
                Uri uri = (Uri) this.payload;
                ResultPair resultPair = (ResultPair) this.dependencies;
                EventSettings eventSettings = (EventSettings) this.state;
                AdRequest adRequest = (AdRequest) this.extras;
                try {
                    CacheEditor cacheEditor = new CacheEditor((byte) 1);
                    Intent build = (Intent) cacheEditor.buildIntent().result;
                    // setData replaces whatever data the built intent carried with this URI.
                    build.setData(uri);
                    com.google.android.gms.ads.internal.overlay.zzc overlayInfo = new com.google.android.gms.ads.internal.overlay.zzc(build, null);
                    ResponseListener responseListener = new ResponseListener();
                    ServiceStore serviceStore = (ServiceStore) rendererContext.services;
                    TaskQueue taskQueue = new TaskQueue(resultPair, eventSettings, null);
                    TimingReport timingReport = new TimingReport(new RendererCallback(rendererContext, responseListener, eventSettings, (byte) 11), null, (byte) 10);
                    AdRenderSession session = new AdRenderSession(serviceStore.primary, serviceStore.secondary, taskQueue, timingReport);
                    // The parcel is delivered before the state transition below, so the listener
                    // already holds it when the state machine moves to 3.
                    responseListener.deliver(new AdOverlayInfoParcel(overlayInfo, null, (OverlayListener) session.listenerHolder.zzb(), null, new VersionInfoParcel(0, 0, false), null, null, adRequest.requestId));
                    ((MbsStateMachine) rendererContext.stateMachine).transitionState(2, 3);
                    return Futures.ofNullable(session.getResult());
                } catch (Throwable th) {
                    int loggerMarker = AdLogger2.marker;
                    AdLogger2.error("Error in CustomTabsAdRenderer", th);
                    // The error is logged and then rethrown, so apply never returns a value for a
                    // failed render.
                    throw th;
                }
            }
            default: {
                BodySnapshotList snapshots = (BodySnapshotList) this.contextHolder;
                TimingReport timingReport = (TimingReport) this.payload;
                Settings4 settings = (Settings4) this.dependencies;
                AdFormatConfig formatConfig = (AdFormatConfig) this.state;
                ComponentProvider2 provider = (ComponentProvider2) this.extras;
                // obj may be null; then no settings are queued, and the original timingReport goes
                // straight to load.
                AdRequestHolder requestHolder = (AdRequestHolder) obj;
                if (requestHolder != null) {
                    AdFormatConfig settingsConfig = settings.config;
                    TimingReport settingsTiming = settings.timing;
                    zzm request = settings.request;
                    String adUnitId = settings.adUnitId;
                    Executor executor = settings.executor;
                    zzx options = settings.options;
                    Keyed key = requestHolder.key;
                    // newSettings copies every field of settings except the key, which comes from
                    // the request holder, so queued entries carry this request's key.
                    Settings4 newSettings = new Settings4(settingsConfig, settingsTiming, request, adUnitId, executor, options, key);
                    Accessor cached = requestHolder.cached;
                    // A cached ad wins over any preload: activeProvider is cleared, the settings
                    // are queued, and the cached ad is rendered without calling the loader.
                    if (cached != null) {
                        snapshots.activeProvider = null;
                        Dispatcher6 dispatcher = (Dispatcher6) snapshots.dispatcher;
                        synchronized (dispatcher) {
                            dispatcher.queue.add(newSettings);
                        }
                        return snapshots.renderCached(cached, timingReport);
                    }
                    Dispatcher6 dispatcher6 = (Dispatcher6) snapshots.dispatcher;
                    PreloadedAd preloaded;
                    synchronized (dispatcher6) {
                        // The state is set to 2 under the same lock that reads pendingEntry; the
                        // inner synchronized block on the same object re-enters a lock the thread
                        // already holds, so it does not block.
                        dispatcher6.state = 2;
                        PreloadEntry entry;
                        synchronized (dispatcher6) {
                            entry = (PreloadEntry) dispatcher6.pendingEntry;
                        }
                        if (entry == null) {
                            preloaded = null;
                        } else {
                            // Take the preloaded ad only once and only when it was made for this key
                            synchronized (entry) {
                                if (!entry.cancelled && !entry.consumed) {
                                    Keyed entryKey = ((Settings4) entry.settings).key;
                                    if (entryKey != null && entryKey.equals(key)) {
                                        entry.consumed = true;
                                        preloaded = (PreloadedAd) entry.result;
                                    } else {
                                        preloaded = null;
                                    }
                                } else {
                                    preloaded = null;
                                }
                            }
                        }
                    }
                    // A preload taken here also clears activeProvider, and its result is passed
                    // through PreloadCallback on the snapshots' executor.
                    if (preloaded != null) {
                        snapshots.activeProvider = null;
                        return Futures.transform(preloaded, new PreloadCallback(snapshots, (byte) 10), (Executor) snapshots.executor);
                    }
                    // With neither a cache nor a preload, the settings are queued and timingReport
                    // is rebuilt from its source and the holder's response before the load below.
                    synchronized (dispatcher6) {
                        dispatcher6.queue.add(newSettings);
                    }
                    AdSource source = (AdSource) timingReport.source;
                    zzcch response = requestHolder.response;
                    timingReport = new TimingReport(source, response, false, (byte) 16);
                }
                // activeProvider is set only after load returns, so it names the provider of the
                // running load; the cached and preload paths leave it null.
                Future2 future = ((KeysetHandle) snapshots.loader).load(timingReport, formatConfig, provider);
                snapshots.activeProvider = provider;
                return future;
            }
        }
    }
}
