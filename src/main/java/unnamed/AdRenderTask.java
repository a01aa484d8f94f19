/*
 * Assembles one RenderResult from a set of futures and a JSON object. call blocks on each future
 * in a fixed order, starting with the view future that supplies the result object itself, and
 * copies each resolved value into it. Mute reasons and a default reason are parsed from the "mute"
 * object of muteJson, and the asset list is replayed as adds, puts and removals. Each field write,
 * except the extras merge, is made while holding the RenderResult's monitor. A failing or
 * interrupted get propagates out of call and leaves the result only partly filled.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzew;
import com.google.android.gms.internal.ads.zzbmr;
import com.google.android.gms.internal.ads.zzbmz;
import com.google.android.gms.internal.ads.zzbng;
import com.google.android.gms.internal.ads.zzcnf;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdRenderTask implements Callable {
    public final MultiRoleHolder renderContext;
    public final Future2 viewFuture;
    public final Future2 reasonsFuture;
    public final Future2 videoFuture;
    public final Future2 nativeAdsFuture;
    public final Future2 muteFuture;
    /**
     * The JSON object is read for its "mute" object and for "template_id", which decides whether
     * nested loading is deferred.
     */
    public final JSONObject muteJson;
    public final Future2 templateFuture;
    public final Future2 assetsFuture;
    public final Future2 overlayFuture;
    public final Future2 nestedFuture;
    public final Future2 assetListFuture;

    public AdRenderTask(MultiRoleHolder renderContext, Future2 viewFuture,
                        Future2 reasonsFuture, Future2 videoFuture,
                        Future2 nativeAdsFuture, Future2 muteFuture,
                        JSONObject muteJson, Future2 templateFuture,
                        Future2 assetsFuture, Future2 overlayFuture,
                        Future2 nestedFuture, Future2 assetListFuture) {
        this.renderContext = renderContext;
        this.viewFuture = viewFuture;
        this.reasonsFuture = reasonsFuture;
        this.videoFuture = videoFuture;
        this.nativeAdsFuture = nativeAdsFuture;
        this.muteFuture = muteFuture;
        this.muteJson = muteJson;
        this.templateFuture = templateFuture;
        this.assetsFuture = assetsFuture;
        this.overlayFuture = overlayFuture;
        this.nestedFuture = nestedFuture;
        this.assetListFuture = assetListFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        int i;
        MultiRoleHolder multiRoleHolder = this.renderContext;
        Future2 viewFuture = this.viewFuture;
        Future2 reasonsFuture = this.reasonsFuture;
        Future2 videoFuture = this.videoFuture;
        Future2 nativeAdsFuture = this.nativeAdsFuture;
        Future2 muteFuture = this.muteFuture;
        JSONObject muteJson = this.muteJson;
        Future2 templateFuture = this.templateFuture;
        Future2 assetsFuture = this.assetsFuture;
        Future2 overlayFuture = this.overlayFuture;
        Future2 nestedFuture = this.nestedFuture;
        Future2 assetListFuture = this.assetListFuture;
        NativeAssetsState nativeAssets;
        ConfigFlag configFlag = ConfigKeys.NATIVE_ASSETS_LOADING_TRACE;

        // When the loading-trace flag is on, the native assets state held by the context is
        // recorded under a loading-end event before any future is awaited.
        if ((boolean) FlagRegistry.instance.store.get(configFlag)) {
            nativeAssets = ((NativeAssetsState) multiRoleHolder.quaternary);
            ProtoRegistry.record(ServiceContainer.INSTANCE, nativeAssets, "rendering-native-assets-loading-end");
        }
        // The view future yields the RenderResult that every later step fills in and that call
        // returns. The other futures are awaited one by one, so a slow reasons future delays every
        // later step even if the later futures are already done.
        RenderResult renderResult = (RenderResult) viewFuture.get();
        List reasons = (List) reasonsFuture.get();
        synchronized (renderResult) {
            renderResult.reasons = reasons;
        }
        zzbng videoAd = (zzbng) videoFuture.get();
        synchronized (renderResult) {
            renderResult.videoAd = videoAd;
        }
        zzbng nativeAd = (zzbng) nativeAdsFuture.get();
        synchronized (renderResult) {
            renderResult.nativeAd = nativeAd;
        }
        // The mute future's value is stored as mediaInfo, not as mute reasons; the reasons come
        // from the JSON below.
        zzbmz mediaInfo = (zzbmz) muteFuture.get();
        synchronized (renderResult) {
            renderResult.mediaInfo = mediaInfo;
        }
        final JSONObject muteObject = muteJson.optJSONObject("mute");
        MuteReasons muteReasons;
        zzew defaultReason;
        // A missing "mute" object and a missing or empty "reasons" array both give
        // NoReasons.EMPTY.
        if (muteObject == null) {
            MuteReasonType type = MuteReasons.TYPE;
            muteReasons = NoReasons.EMPTY;
        } else {
            JSONArray reasonArray = muteObject.optJSONArray("reasons");
            if (reasonArray != null && reasonArray.length() > 0) {
                final ArrayList list = new ArrayList();
                // Entries for which parseReason returns null are dropped, so an array of three
                // entries where one parses to null yields a list of two.
                for (i = 0; i < reasonArray.length(); i = i + 1) {
                    final zzew reason = ServiceHolder.parseReason(reasonArray.optJSONObject(i));
                    if (reason != null) {
                        list.add(reason);
                    }
                }
                muteReasons = MuteReasons.fromList(list);
            } else {
                MuteReasonType type = MuteReasons.TYPE;
                muteReasons = NoReasons.EMPTY;
            }
        }
        synchronized (renderResult) {
            renderResult.muteReasons = muteReasons;
        }
        // default_reason is read separately from reasons, so it is set even when the reasons array
        // is absent, and it is null when either the "mute" or the "default_reason" object is
        // missing.
        final JSONObject muteObject2 = muteJson.optJSONObject("mute");
        JSONObject defaultReasonJson;
        if (muteObject2 != null && (defaultReasonJson = muteObject2.optJSONObject("default_reason")) != null) {
            defaultReason = ServiceHolder.parseReason(defaultReasonJson);
        } else {
            defaultReason = null;
        }
        synchronized (renderResult) {
            renderResult.defaultReason = defaultReason;
        }
        AdWebViewInterface adWebViewInterface = (AdWebViewInterface) templateFuture.get();
        // A null template leaves templateAd, templateView and templateCore unchanged.
        if (adWebViewInterface != null) {
            synchronized (renderResult) {
                renderResult.templateAd = adWebViewInterface;
            }
            View templateView = adWebViewInterface.zzE();
            synchronized (renderResult) {
                renderResult.templateView = templateView;
            }
            zzcnf templateCore = adWebViewInterface.zzh();
            synchronized (renderResult) {
                renderResult.templateCore = templateCore;
            }
        }
        // The assets bundle is merged into extras without taking the result's monitor, unlike
        // every other write in call.
        renderResult.extras().putAll((Bundle) assetsFuture.get());
        AdWebViewInterface overlayAd = (AdWebViewInterface) overlayFuture.get();
        if (overlayAd != null) {
            synchronized (renderResult) {
                renderResult.overlayAd = overlayAd;
            }
            View overlayView = overlayAd.zzE();
            synchronized (renderResult) {
                renderResult.overlayView = overlayView;
            }
        }
        // optInt gives 0 when template_id is absent, so while the deferred-loading flag is on only
        // an explicit 3 forces the nested future to be awaited. When deferred, the unresolved
        // future is stored together with a fresh SyncCallback as its listener, and call does not
        // block on it.
        if (((boolean) FlagRegistry.instance.store.get(ConfigKeys.DEFERRED_NESTED_LOADING)) && muteJson.optInt("template_id") != 3) {
            synchronized (renderResult) {
                renderResult.nestedFuture = nestedFuture;
            }
            SyncCallback syncCallback = new SyncCallback();
            synchronized (renderResult) {
                renderResult.nestedListener = syncCallback;
            }
        } else {
            // Otherwise call blocks on the nested future, and a null result leaves nestedAd
            // unchanged.
            AdWebViewInterface nestedAd = (AdWebViewInterface) nestedFuture.get();
            if (nestedAd != null) {
                synchronized (renderResult) {
                    renderResult.nestedAd = nestedAd;
                }
            }
        }
        List<AssetEntry> assetEntries = (List<AssetEntry>) assetListFuture.get();
        // Entries are applied in list order, so a later entry for the same name overrides or
        // removes what an earlier one set. An entry of a kind other than 1 with a null payload
        // removes that name from the map.
        for (AssetEntry entry : assetEntries) {
            final byte kind = entry.kind;
            final String name = entry.name;
            // Kind 1 entries go through addAsset, all others update the asset map
            if (kind != 1) {
                final zzbmr payload = entry.payload;
                synchronized (renderResult) {
                    if (payload == null) {
                        renderResult.assets.remove(name);
                    } else {
                        renderResult.assets.put(name, payload);
                    }
                }
            } else {
                renderResult.addAsset(name, entry.value);
            }
        }
        return renderResult;
    }
}
