/*
 * Freezes an AdRequestBuilder into one immutable set of request settings. The constructor copies
 * most builder fields as they are. It then derives four values: a rebuilt request-parameter
 * object, a fallback for native options, a native-ad parameter object that exists only when ad
 * types are set, and a request-id counter. Apart from its fields, the only behaviour is
 * matchesAdUnitPattern, which checks the ad unit id against a regular expression read from the
 * flag registry.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzcl;
import com.google.android.gms.ads.internal.client.zzcp;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.internal.ads.zzbmv;
import com.google.android.gms.internal.ads.zzbtf;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;

/**
 * Every field is final and is set once in the constructor. Object fields such as the Bundles and
 * lists hold the builder's own references, so the builder and this configuration share them.
 */
public final class AdRequestConfiguration {
    public final zzr adSize;
    public final String adUnitId;
    public final int adCount;
    public final ArrayList adTypes;
    public final zzm adRequestParams;
    public final zzx adListener;
    public final zzcp clientSettings;
    public final boolean enableAdServices;
    public final boolean isRefreshEnabled;
    public final boolean isTestMode;
    public final boolean manualImpressions;
    public final zzbtf mediatorSettings;
    public final Bundle extras;
    public final zzfw nativeOptions;
    public final AdManagerAdViewOptions adManagerViewOptions;
    public final zzcl cookieSettings;
    public final ArrayList customTemplateIds;
    public final Bundle customTargeting;
    public final JSONArray jsonExtras;
    public final SearchAdRequest searchAdRequest;
    public final PublisherAdViewOptions publisherViewOptions;
    public final zzbmv nativeAdParams;
    public final ColorStopParser videoOptions;
    public final AtomicLong nextRequestId;

    public AdRequestConfiguration(AdRequestBuilder adRequestBuilder) {
        this.adSize = adRequestBuilder.adSize;
        this.adUnitId = adRequestBuilder.adUnitId;
        this.clientSettings = adRequestBuilder.clientSettings;
        // The extras Bundle is taken from the builder's request field itself, not from the rebuilt
        // adRequestParams below.
        this.extras = adRequestBuilder.adRequest.zzC;
        // Rebuilds the request parameters field by field from the builder's request with two
        // changes: the eighth argument is forced true when the builder's flagOverride is set, and
        // zzw goes through UiHandlerHolder.convertFlags. All other arguments pass through
        // unchanged. This must stay ahead of the nextRequestId step, which reads
        // adRequestParams.zzA.
        this.adRequestParams =
                new zzm(
                        adRequestBuilder.adRequest.zza,
                        adRequestBuilder.adRequest.zzb,
                        adRequestBuilder.adRequest.zzc,
                        adRequestBuilder.adRequest.zzd,
                        adRequestBuilder.adRequest.zze,
                        adRequestBuilder.adRequest.zzf,
                        adRequestBuilder.adRequest.zzg,
                        adRequestBuilder.adRequest.zzh || adRequestBuilder.flagOverride,
                        adRequestBuilder.adRequest.zzi,
                        adRequestBuilder.adRequest.zzj,
                        adRequestBuilder.adRequest.zzk,
                        adRequestBuilder.adRequest.zzl,
                        adRequestBuilder.adRequest.zzm,
                        adRequestBuilder.adRequest.zzn,
                        adRequestBuilder.adRequest.zzo,
                        adRequestBuilder.adRequest.zzp,
                        adRequestBuilder.adRequest.zzq,
                        adRequestBuilder.adRequest.zzr,
                        adRequestBuilder.adRequest.zzs,
                        adRequestBuilder.adRequest.zzt,
                        adRequestBuilder.adRequest.zzu,
                        adRequestBuilder.adRequest.zzv,
                        UiHandlerHolder.convertFlags(adRequestBuilder.adRequest.zzw),
                        adRequestBuilder.adRequest.zzx,
                        adRequestBuilder.adRequest.zzy,
                        adRequestBuilder.adRequest.zzz,
                        adRequestBuilder.adRequest.zzA,
                        adRequestBuilder.adRequest.zzB);
        // Native options given directly on the builder take precedence. Otherwise they come from
        // the builder's nativeAdParams.zzf, and they are null when neither is set.
        this.nativeOptions =
                adRequestBuilder.nativeOptions != null
                        ? adRequestBuilder.nativeOptions
                        : adRequestBuilder.nativeAdParams != null ? adRequestBuilder.nativeAdParams.zzf : null;
        this.adTypes = adRequestBuilder.adTypes;
        this.customTemplateIds = adRequestBuilder.customTemplateIds;
        // nativeAdParams is null whenever adTypes is null. When adTypes is set, it uses the
        // builder's value or, if that is missing, a new default built around an empty
        // CallbackStore.
        this.nativeAdParams =
                this.adTypes != null
                        ? adRequestBuilder.nativeAdParams != null
                                ? adRequestBuilder.nativeAdParams
                                : new zzbmv(new CallbackAdapter(new CallbackStore()))
                        : null;
        this.adListener = adRequestBuilder.adListener;
        this.adCount = adRequestBuilder.adCount;
        this.adManagerViewOptions = adRequestBuilder.adManagerViewOptions;
        this.publisherViewOptions = adRequestBuilder.publisherViewOptions;
        this.cookieSettings = adRequestBuilder.cookieSettings;
        this.mediatorSettings = adRequestBuilder.mediatorSettings;
        // Wraps the builder's video options in a new ColorStopParser, so this field is never null.
        this.videoOptions = new ColorStopParser(adRequestBuilder.videoOptions);
        this.manualImpressions = adRequestBuilder.manualImpressions;
        this.enableAdServices = adRequestBuilder.enableAdServices;
        this.searchAdRequest = adRequestBuilder.searchAdRequest;
        this.isRefreshEnabled = adRequestBuilder.isRefreshEnabled;
        this.customTargeting = adRequestBuilder.customTargeting;
        // A nonzero zzA in the request parameters starts a fresh counter at that value, for
        // example 42 gives new AtomicLong(42). A zero keeps the builder's AtomicLong, which is
        // then shared with anything else that holds that builder.
        this.nextRequestId =
                this.adRequestParams.zzA != 0
                        ? new AtomicLong(this.adRequestParams.zzA)
                        : adRequestBuilder.nextRequestId;
        this.isTestMode = adRequestBuilder.isTestMode;
        this.jsonExtras = adRequestBuilder.jsonExtras;
    }

    /**
     * String.matches tests the whole id against the pattern, not a substring. It throws if
     * adUnitId or the cached pattern is null, or if the pattern is not a valid regex.
     */
    public final boolean matchesAdUnitPattern() {
        return this.adUnitId.matches((String) FlagRegistry.registry.cache.get(ConfigKeys.AD_UNIT_PATTERN));
    }
}
