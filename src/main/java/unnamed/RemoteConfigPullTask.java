/*
 * Runs the remote ad-config pull as a coroutine body. A non-blank answer from RemoteConfigFetcher
 * for the channel is optionally cached in MMKV, parsed into AdsShowUtil.remoteConfig and used to
 * refresh the ad provider. When ads are enabled both locally and by the config, each registered ad
 * provider's SDK is initialised with the application held in extra; a config with showAds off
 * clears the current provider. Exceptions are printed and swallowed, so the coroutine always
 * completes normally.
 */
package unnamed;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The remote ad-config pull that the application start runs, from the merged
 * CoroutineTask (its label 1): state and payload are the two channel callbacks, extra the
 * application.
 */
public final class RemoteConfigPullTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Held only to be passed on by create; the body reads just extra.
     */
    public Object state;
    public final Object payload;
    public final Object extra;

    public RemoteConfigPullTask(Object o, Object o1, Object o2, Continuation u) {
        super(2, u);
        this.state = o;
        this.payload = o1;
        this.extra = o2;
    }

    @Override
    public final Continuation create(Object obj, Continuation u) {
        // The held objects are cast here, so values of other types fail with ClassCastException
        // when the coroutine is created.
        return new RemoteConfigPullTask((RemoteConfigSource) this.state, (RemoteConfigSource) payload, (Application) extra, u);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((RemoteConfigPullTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any work is done.
        ResultKt.throwOnFailure(obj);
        try {
            int status = RemoteConfigFetcher.status;
            String response = RemoteConfigFetcher.fetch(AdsShowUtil.channel);
            new StringBuilder("pullRemoteConfig privacyName:telsatec-google  channel:").append(AdsShowUtil.channel)
                    .append(" version:254 ").append(response);
            // A null or blank response skips everything, keeping AdsShowUtil's current config and
            // provider.
            if (response != null && !StringsKt.isBlank(response)) {
                if (AdsShowUtil.useCache) {
                    "运程配置cache启用，正在保存缓存：".concat(response);
                    // The text is saved before parsing, so even text that fails to parse is
                    // cached.
                    MMKV.defaultMMKV().putString("RemoteConfigCache", response);
                }
                // parse gives null for text that is not a JSON object; both guarded blocks below
                // then do nothing.
                AdsShowUtil.remoteConfig = RemoteConfigParser.parse(response);
                Objects.toString(AdsShowUtil.getRemoteConfig());
                AdsShowUtil.refreshAdProvider();
                StringBuilder sb = new StringBuilder("run:pull RemoteConfig success :").append(response)
                        .append("  ").append(AdsShowUtil.adsEnabled).append(' ');
                RemoteConfig2 config = AdsShowUtil.getRemoteConfig();
                sb.append(config != null ? Boolean.valueOf(config.showAds) : null);
                // SDK initialisation needs both the local adsEnabled flag and the config's
                // showAds.
                if (AdsShowUtil.adsEnabled) {
                    RemoteConfig2 config2 = AdsShowUtil.getRemoteConfig();
                    if (config2 != null && config2.showAds) {
                        ConcurrentHashMap providers = AdsShowUtil.adProviders;
                        Application context = (Application) this.extra;
                        for (Map.Entry entry : (Set<Map.Entry>) providers.entrySet()) {
                            ((AdProvider) entry.getValue()).initSdk(context);
                            ((AdProvider) entry.getValue()).getAdType();
                        }
                    }
                }
                RemoteConfig2 config3 = AdsShowUtil.getRemoteConfig();
                // Only an explicit showAds of false clears the provider; a null config leaves it.
                if (config3 != null && !config3.showAds) {
                    AdsShowUtil.currentAdProvider = null;
                }
            }
        } catch (Exception e) {
            // Reached on an error from the fetch, caching, parsing or an SDK init; anything
            // already set, such as remoteConfig, is kept.
            new StringBuilder("拉取失败：e:").append(e.getMessage());
            boolean adsEnabled = AdsShowUtil.adsEnabled;
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
