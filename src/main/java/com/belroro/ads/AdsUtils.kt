/*
 * Routes every ad request in the app through one registry of ad providers, gated by switches read
 * from a remote configuration. Providers extending BaseAds are registered with registerAds, which
 * initializes them and stores them in adsMap under their type name; one of them is held as
 * currentAds. The remote config arrives as a JSON string, can be cached in MMKV and read back once
 * per process, and its adsType picks currentAds from adsMap. Each show method first asks
 * isAdEnabled for the global switch and the per-type switch, then calls either currentAds or the
 * provider named by a type argument, turning a missing provider or a thrown exception into a
 * listener failure callback and a log line.
 */
package com.belroro.ads

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CheckResult
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import config.AdsBannerConfigBean
import config.AdsConfig
import config.DefaultInteractionAd
import config.InteractionAd
import config.InterstitialConfig
import logging.AdsLog
import remote.EffectRenderer
import remote.RemoteConfigParser
import kotlin.random.Random
import kotlin.text.isBlank
import java.util.HashMap

/**
 * 广告管理类
 */
object AdsUtils {
    /**
     * Callbacks for float ads; the interstitial show methods in this object take this same
     * listener, so these five callbacks also report interstitial outcomes. Every method defaults
     * to a no-op, and the failure paths in this object pass one message string to onFloatFailed.
     */
    interface FloatAdListener {
        fun onFloatFailed(vararg error: Any) {}
        fun onFloatShown() {}
        fun onFloatClicked() {}
        fun onFloatClosed() {}
        fun onFloatLoaded() {}
    }

    interface RewardProcess {
        fun proceed()
        fun cancel()
    }

    interface RewardProcessListener {
        fun onProcessFailed(vararg error: Any?)
        fun onProcess(process: RewardProcess)
    }

    /**
     * Every callback has an empty default. onRewardFailed is the only one this object calls
     * itself: when the switch is off, when no provider is found, or when the provider throws; the
     * rest are left to the provider.
     */
    interface RewardAdListener {
        fun onRewardFailed(vararg error: Any?) {}
        fun onRewardShown() {}
        fun onRewardClicked() {}
        fun onRewardEarned() {}
        fun onRewardClosed() {}
        fun onRewardError(vararg error: Any?) {}
        fun onRewardWarning(vararg parameters: Any?) {}
        fun onVideoComplete() {}
        fun onRewardProcess(process: RewardProcess): Boolean {
            return false
        }
    }

    /**
     * onAdFailed is the only callback this object fires itself, always with one message string;
     * the others come from the provider.
     */
    interface OsAdListener {
        fun onAdFailed(vararg error: Any?) {}
        fun onAdDismissed() {}
        fun onAdShown() {}
        fun onAdClicked() {}
        fun onAdLoaded() {}
    }

    /**
     * Has no defaults, so every implementer must supply all five callbacks. On a closed switch, a
     * missing provider or an exception, showAllScreenAd and showAllScreenAdByType call
     * onScreenClosed rather than onScreenFailed.
     */
    interface AllScreenListener {
        fun onScreenFailed(code: Int, msg:String?)
        fun onScreenShown()
        fun onScreenDismissed()
        fun onScreenClicked()
        fun onScreenClosed()
    }

    /**
     * showNativeExpressAd calls onExpressFailed with no arguments on every failure path, so an
     * implementer cannot tell the causes apart from its arguments.
     */
    interface NativeExpressListener {
        fun onExpressFailed(vararg error: Any?) {}
        fun onExpressShown() {}
        fun onExpressClicked() {}
        fun onExpressClosed() {}
        fun onExpressLoaded() {}
    }

    /**
     * The banner show methods report a closed switch, a missing provider or an exception through
     * onAdFailedBanner with one message string; the other callbacks come from the provider.
     */
    interface BannerAdListener {
        fun onAdFailedBanner(vararg error: Any?) {}
        fun onAdShownBanner() {}
        fun onAdClickedBanner() {}
        fun onAdClosed() {}
        fun onAdLoaded() {}
    }

    /**
     * Passed unchanged to the provider's showNativeNotificationAd; this object never calls it
     * itself, not even on failure.
     */
    interface NotificationListener {
        fun onNotificationResult(status: Int)
        fun onNotificationClicked()
        fun onNotificationShown()
        fun onAdClosed()
    }


    /**
     * Reports the flag set by setUseExternalLogger, which makes logAdsMessage write through AdsLog
     * instead of Log.e.
     */
    fun isUseExternalLogger(): Boolean {
        return this.useExternalLogger
    }

    /**
     * Stores the raw JSON first (only while caching is on), parses it on the calling thread, then
     * publishes the result in one main-thread task. Because remoteConfig is assigned and the
     * provider is reselected in that same task, other main-thread code never sees the new config
     * paired with the old provider choice.
     */
    private fun loadRemoteConfig(json: kotlin.String) {
        cacheRemoteConfig(json)
        // Parsing happens before the hop to the main thread, so when the caller runs on
        // Dispatchers.IO, as fetchRemoteConfigAsync does, the JSON is not parsed on the UI thread.
        val parsed = RemoteConfigParser.parse(json)
        GlobalScope.launch(Dispatchers.Main) {
            remoteConfig = parsed
            logAdsMessage("loadRemoteConfig:bean返回值+1==> ${getRemoteConfig()}")
            cacheRemoteConfigOnce()
        }
    }

    /**
     * Writes only after enableCache and only for a non-null string. Each write replaces the entry
     * under REMOTE_CONFIG_CACHE_KEY, so the cache holds the latest JSON that reached
     * loadRemoteConfig while caching was on.
     */
    private fun cacheRemoteConfig(json: kotlin.String?) {
        if (cacheEnabled && json != null) {
            logAdsMessage("运程配置cache启用，正在保存缓存：$json")
            MMKV.defaultMMKV().putString(REMOTE_CONFIG_CACHE_KEY, json)
        }
    }

    /**
     * Reselects the active provider from the config's adsType. An empty type clears currentAds, a
     * type found in adsMap selects that provider, and any other type also clears currentAds.
     * currentAdsType takes the config's value in every case. Because registerAds ends by calling
     * this method, a provider named by the config becomes current as soon as it is in adsMap. With
     * no config at all, nothing changes.
     */
    fun cacheRemoteConfigOnce() {
        val config = getRemoteConfig()
        config?.let {
            currentAdsType = it.adsType
            // The empty string equals BannerSlotType.EMPTY_KEY and means that no provider is
            // selected.
            if (currentAdsType == "") {
                currentAds = null
                return@let
            }
            if (adsMap.containsKey(currentAdsType)) {
                currentAds = adsMap[currentAdsType]
            } else currentAds = null
        }
    }

    fun setAdBannerListener(listener: AdBannerView.EffectCache?) {
        adBannerListener = listener
    }

    fun setRemoteConfig(config: EffectRenderer?) {
        this.remoteConfig = config
    }

    /**
     * Keeps the given map itself as the registry, so later registerAds calls add to the caller's
     * map and getAdsMap returns that same map.
     */
    fun setAdsMap(adsMap: HashMap<String, BaseAds>) {
        AdsUtils.adsMap = adsMap
    }

    /**
     * Changes only the name. currentAds stays as it was until cacheRemoteConfigOnce,
     * setAdsShowUtil or registerAds reselects a provider; registerAds compares incoming providers
     * against this name.
     */
    fun setCurrentAdsType(currentAdsType: kotlin.String) {
        AdsUtils.currentAdsType = currentAdsType
    }

    /**
     * A non-null channel makes initChannel skip its meta-data lookup from then on.
     */
    fun setChannel(channel: kotlin.String?) {
        AdsUtils.channel = channel
    }

    fun setUseExternalLogger(useExternalLogger: Boolean) {
        AdsUtils.useExternalLogger = useExternalLogger
    }

    /**
     * Only affects later calls: cacheRemoteConfig stops writing and loadCachedRemoteConfig returns
     * null, while a config already held in memory stays in use.
     */
    fun disableCache() {
        cacheEnabled = false
    }

    fun enableCache() {
        cacheEnabled = true
    }

    fun getAdBannerListener(): AdBannerView.EffectCache? {
        return adBannerListener
    }

    /**
     * Falls back to the cached copy only while remoteConfig is null. loadCachedRemoteConfig reads
     * the store at most once per process, so if that read yields nothing, later calls return null
     * until loadRemoteConfig or setRemoteConfig supplies a config.
     */
    fun getRemoteConfig(): EffectRenderer? {
        if (remoteConfig == null) {
            remoteConfig = loadCachedRemoteConfig()
        }
        return remoteConfig
    }

    /**
     * Returns null for a type that was never registered.
     */
    fun getAdsByType(adsType: kotlin.String): BaseAds? {
        return adsMap[adsType]
    }

    fun getAdsMap(): HashMap<kotlin.String, BaseAds> {
        return adsMap
    }

    /**
     * While caching is off, firstCacheRead is left untouched, so the single allowed read is kept
     * for a call made after enableCache. The first read with caching on clears the flag before
     * reading, so even an empty store uses up that read.
     */
    private fun loadCachedRemoteConfig(): EffectRenderer? {
        if (!cacheEnabled) return null
        if (firstCacheRead) {
            firstCacheRead = false
            val cachedJson = MMKV.defaultMMKV().getString(REMOTE_CONFIG_CACHE_KEY, null)
            logAdsMessage("运程配置cache启用，正在使用缓存：$cachedJson")
            return cachedJson?.let { RemoteConfigParser.parse(it) }
        } else return null
    }

    fun getCurrentAdsType(): kotlin.String {
        return currentAdsType
    }

    fun getChannel(): kotlin.String? {
        return channel
    }

    /**
     * These getters expose the private switch names so callers can pass them to isAdEnabled; each
     * value is the key that isAdEnabled maps to one flag of the config.
     */
    fun getAllScreenSwitchKey(): kotlin.String {
        return allScreenSwitchKey
    }

    fun getBannerSwitchKey(): kotlin.String {
        return bannerSwitchKey
    }

    fun getContentSwitchKey(): kotlin.String {
        return contentSwitchKey
    }

    fun getFloatSwitchKey(): kotlin.String {
        return floatSwitchKey
    }

    fun getInfoFlowSwitchKey(): kotlin.String {
        return infoFlowSwitchKey
    }

    fun getInterstitialSwitchKey(): kotlin.String {
        return interstitialSwitchKey
    }

    fun getOsSwitchKey(): kotlin.String {
        return osSwitchKey
    }

    fun getRewardSwitchKey(): kotlin.String {
        return rewardSwitchKey
    }

    /**
     * Base for each ad provider. It holds the AdsConfig passed in through initAds and tracks the
     * outcome of the provider's SDK initialization. Subclasses report that outcome with
     * setInitSuccess or setInitFailed from any thread, and callers read it through
     * observeAdsInitStateOneTimes or awaitInitState. Both readers check isSdkInitialized first,
     * and it is false here, so a subclass that does not override it always reports
     * RESULT_NOT_IMPLEMENTED.
     */
    abstract class BaseAds : AdProvider {

        /**
         * Set by initAds before initAdsSdk runs. Reading it earlier throws; the base initAdsSdk
         * checks isInitialized and only logs.
         */
        lateinit var adsConfig: AdsConfig
        val tag = "BaseAds"

        /**
         * RESULT_OK (0) is the starting value, and the code treats it as "no outcome yet": the two
         * readers wait only while initState holds it. setInitState is only ever given INITIALIZED
         * or FAILED, so nothing in this class sets the value back to RESULT_OK.
         */
        private var initState = InitResult.RESULT_OK
        /**
         * Exists only while at least one observer waits for a pending state; it is set back to
         * null once the state has been delivered.
         */
        private var initStateLiveData: MutableLiveData<Int>? = null
        /**
         * Shared by every awaitInitState call that is waiting at the same time; setInitState
         * completes it and then clears it.
         */
        private var initDeferred: CompletableDeferred<Int>? = null

        fun setInitFailed() {
            setInitState(InitResult.RESULT_FAILED)
        }

        fun setInitSuccess() {
            setInitState(InitResult.RESULT_INITIALIZED)
        }

        /**
         * Moves itself onto the main thread when called from elsewhere. LiveData.setValue must run
         * on the main thread, and awaitInitState also creates the deferred there, so all three
         * fields are only touched on that thread. On the main thread it records the state, wakes
         * any waiting coroutine and pushes the value to any waiting observer, then drops both so
         * the current waiters receive it once.
         */
        private fun setInitState(newState: Int) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                GlobalScope.launch(Dispatchers.Main) {
                    setInitState(newState)
                }
                return
            }
            initState = newState
            // Coroutines suspended in awaitInitState are awaiting this deferred and resume with
            // newState, so completing it must come before it is cleared.
            initDeferred?.complete(newState)
            initStateLiveData?.setValue(newState)
            // After clearing, later readers find initState != RESULT_OK and return it directly
            // without waiting.
            initDeferred = null
            initStateLiveData = null
        }

        /**
         * Delivers the init outcome to observer at most once, in one of three ways. It delivers -2
         * at once when isSdkInitialized is false, and the stored state at once when it is already
         * known. Otherwise it waits on a LiveData tied to owner's lifecycle. Example: called
         * before setInitSuccess, the observer gets 1 when that call lands; called after it, the
         * observer gets 1 immediately. A second call made while waiting reuses the same LiveData,
         * so both observers get the value once their owners are active. Must run on the main
         * thread, as LiveData.observe requires.
         */
        @MainThread
        open fun observeAdsInitStateOneTimes(
            owner: LifecycleOwner, observer: Observer<Int>
        ) {
            if (!isSdkInitialized()) {
                observer.onChanged(InitResult.RESULT_NOT_IMPLEMENTED)
            } else if (initState != InitResult.RESULT_OK) {
                observer.onChanged(initState)
            } else {
                initStateLiveData =
                    (initStateLiveData ?: MutableLiveData<Int>()).also { liveData ->
                        // the observer detaches itself after the first state it receives
                        liveData.observe(owner, object : Observer<Int> {
                            override fun onChanged(value: Int) {
                                observer.onChanged(value)
                                liveData.removeObserver(this)
                                initStateLiveData = null
                            }
                        })
                    }
            }
        }

        /**
         * Suspends until the outcome is known or timeout milliseconds pass. It returns -2 when not
         * implemented, the stored state when it is known, or -3 on timeout. Example: with a
         * timeout of 3000, setInitFailed after 1000 ms gives -1, and no report within 3000 ms
         * gives -3.
         */
        @CheckResult(suggest = "返回状态不为成功不代表skd初始化失败，有可以是-2,代表没有实现sdk初始状态监听")
        open suspend fun awaitInitState(timeout: Long): Int {
            if (!isSdkInitialized()) {
                return InitResult.RESULT_NOT_IMPLEMENTED
            }
            if (initState != InitResult.RESULT_OK) {
                return initState
            }
            // waits for the state to be set, or reports a timeout
            return withTimeoutOrNull(timeout) {
                withContext(Dispatchers.Main) {
                    // The pending check is repeated on the main thread because setInitState may
                    // have run between the first check and the hop. Without it the coroutine would
                    // await a deferred that nothing completes and end in a timeout. Otherwise it
                    // reuses or creates the shared initDeferred, so all concurrent waiters resume
                    // from one complete call.
                    if (initState != InitResult.RESULT_OK) CompletableDeferred(initState)
                    else initDeferred ?: CompletableDeferred<Int>().also { initDeferred = it }
                }.await()
            } ?: InitResult.RESULT_TIMEOUT
        }

        /**
         * Defaults to false, which makes both init-state readers return RESULT_NOT_IMPLEMENTED
         * (-2). A provider must override it to return true before its setInitSuccess or
         * setInitFailed can reach callers.
         */
        open fun isSdkInitialized(): Boolean = false

        open fun shouldPreload(): Boolean = false

        open fun getInitFailCode(): Int = InitResult.RESULT_FAILED

        /**
         * Has its own default of false and is separate from isBannerSupportedAbstract, which every
         * subclass must implement.
         */
        open fun isBannerSupported(): Boolean = false


        /**
         * String constants usable as provider type names. adsMap keys come from getAdsTypeName and
         * lookups are case-sensitive, so GroMore_ADS must match exactly. EMPTY_KEY equals the
         * empty type that setAdsShowUtil and cacheRemoteConfigOnce treat as no provider.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class BannerSlotType {
            companion object {
                const val OPPO_ADS_KEY = "OPPO_ADS"
                const val XIAOMI_ADS_KEY = "XIAOMI_ADS"
                const val GOOGLE_ADS_KEY = "GOOGLE_ADS"
                const val HW_ADS_KEY = "HW_ADS"
                const val TT_ADS_KEY = "TT_ADS"
                const val EMPTY_KEY = ""
                const val VIVO_ADS_KEY = "VIVO_ADS"
                const val ADHUB_ADS_KEY = "ADHUB_ADS"
                const val VUNGLE_ADS_KEY = "VUNGLE_ADS"
                const val XY_ADS_KEY = "XY_ADS"
                const val AB_ADS_KEY = "AB_ADS"
                const val FS_ADS_KEY = "FS_ADS"
                const val TUIA_ADS_KEY = "TUIA_ADS"
                const val GOOGLE_AD_MANAGER_KEY = "GOOGLE_AD_MANAGER"
                const val GROMORE_ADS_KEY = "GroMore_ADS"
                const val ROULAX_ADS_KEY = "ROULAX_ADS"
            }
        }

        /**
         * RESULT_OK means the outcome is still pending, not success; success is
         * RESULT_INITIALIZED. NOT_IMPLEMENTED and TIMEOUT are only returned by the readers and are
         * never stored in initState.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class InitResult {
            companion object {
                const val RESULT_OK = 0
                const val RESULT_INITIALIZED = 1
                const val RESULT_FAILED = -1
                const val RESULT_NOT_IMPLEMENTED = -2
                const val RESULT_TIMEOUT = -3
            }
        }

        @Retention(AnnotationRetention.SOURCE)
        annotation class SlotValue {
            companion object {
                const val TYPE_BANNER = 1
                const val TYPE_INTERSTITIAL = 2
                const val TYPE_REWARD = 3
            }
        }

        /**
         * registerAds uses this as the adsMap key and compares it with currentAdsType, so two
         * providers returning the same name replace each other in the map.
         */
        abstract fun getAdsTypeName(): String

        abstract fun isBannerSupportedAbstract(): Boolean
        abstract fun isInterstitialSupported(): Boolean
        abstract fun isRewardSupported(): Boolean
        abstract fun isFloatSupported(): Boolean
        abstract fun isAllScreenSupported(): Boolean

        /**
         * True for null, empty or whitespace-only strings.
         */
        fun isBlank(str: kotlin.String?): Boolean {
            return str.isNullOrBlank()
        }


        /**
         * Stores the config before calling initAdsSdk, so an override of initAdsSdk can read
         * adsConfig. registerAds calls this for each provider it registers.
         */
        fun initAds(context: Context, adsConfig: AdsConfig) {
            this.adsConfig = adsConfig
            AdsUtils.logAdsMessage("-------------adsConfig:$adsConfig")
            initAdsSdk(context)
        }

        /**
         * Only logs when adsConfig was never set, which happens when initAdsSdk is called directly
         * instead of through initAds; overrides that call super keep this check.
         */
        override fun initAdsSdk(context: Context) {
            if (!::adsConfig.isInitialized) {
                AdsUtils.logAdsMessage("-------------请先设置AdsConfig")
            }
        }

    }

    /**
     * The set of show operations a provider offers. The show methods of AdsUtils forward to these
     * after their switch check and pass the results back to the caller unchanged. Members with a
     * body here (all-screen, native express, float and requestInteraction) may be left out by
     * implementers.
     */
    interface AdProvider {

        fun initAdsSdk(context: Context)

        fun showBannerAd(
            activity: FragmentActivity, mExpressContainer: FrameLayout, listener: BannerAdListener? = null
        )

        fun showBannerAdWithConfig(
            activity: FragmentActivity,
            mExpressContainer: FrameLayout,
            bannerConfig: AdsBannerConfigBean,
            listener: BannerAdListener? = null
        )

        fun showInterstitialAd(
            activity: FragmentActivity,
            interstitialConfig: InterstitialConfig?,
            listener: FloatAdListener? = null,
            vararg params: Any?
        ): Boolean

        fun showInterstitialAdWithCodeId(
            activity: FragmentActivity,
            interstitialConfig: InterstitialConfig?,
            codeId: kotlin.String,
            listener: FloatAdListener? = null,
            vararg params: Any?
        ): Boolean

        fun showRewardedAd(
            activity: FragmentActivity, listener: RewardAdListener, vararg params: Any?
        ): Boolean

        fun showRewardedAdWithCodeId(
            activity: FragmentActivity,
            codeId: kotlin.String,
            listener: RewardAdListener,
            vararg params: Any?
        ): Boolean

        fun showOsAd(
            activity: FragmentActivity,
            @IdRes containerViewId: Int,
            listener: OsAdListener,
            vararg params: Any?
        ): Boolean

        fun showOsAdWithCodeId(
            activity: FragmentActivity,
            @IdRes containerViewId: Int,
            codeId: kotlin.String,
            listener: OsAdListener,
            vararg params: Any?
        ): Boolean

        /**
         * A no-op by default, so a provider without all-screen support never calls the listener.
         */
        fun showAllScreenAd(
            activity: FragmentActivity, listener: AllScreenListener, vararg params: Any?
        ) {
        }

        fun showNativeNotificationAd(
            activity: FragmentActivity, listener: NotificationListener
        ): Any

        /**
         * By default returns false without calling the listener; showNativeExpressAd passes that
         * false back as its result.
         */
        fun showNativeExpressAd(
            activity: FragmentActivity,
            mExpressContainer: FrameLayout,
            listener: NativeExpressListener? = null,
            vararg params: Any?
        ): Boolean {
            return false
        }

        fun showFloatAd(
            activity: FragmentActivity,
            viewGroup: ViewGroup,
            listener: FloatAdListener? = null,
            vararg params: Any?
        ): Boolean {
            return false
        }

        fun showFloatAdWithCodeId(
            activity: FragmentActivity,
            viewGroup: ViewGroup,
            codeId: kotlin.String,
            listener: FloatAdListener? = null,
            vararg params: Any?
        ): Boolean {
            return false
        }


        /**
         * By default wraps this provider and the code id in a DefaultInteractionAd;
         * requestInterstitialAd returns whatever this gives.
         */
        fun requestInteraction(context: Context, codeId: String? = null): InteractionAd? {
            return DefaultInteractionAd(this, codeId)
        }



    }


    /**
     * The MMKV key of the cached remote config JSON, shared by cacheRemoteConfig and
     * loadCachedRemoteConfig.
     */
    const val REMOTE_CONFIG_CACHE_KEY = "RemoteConfigCache"

    /**
     * Reads an application meta-data entry by key and returns it as a string, so a numeric value
     * such as 4 comes back as "4", which is why initChannel matches strings. A missing key gives
     * null. A lookup failure or any other exception is printed and also gives null.
     */
    fun getMetaData(context: Context, key: kotlin.String): kotlin.String? {
        val packageManager = context.packageManager
        val packageName = context.packageName
        var applicationInfo: ApplicationInfo
        try {
            applicationInfo =
                packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            return applicationInfo.metaData[key]?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The default MMKV instance, created on first use; it holds the per-placement interstitial
     * close counters. MMKV.initialize must have run before this is first read.
     */
    val mmkv by lazy { MMKV.defaultMMKV() }

    /**
     * True only when a remote config exists, its global showAds flag is on, and the flag named by
     * type is on. Example: type showBanner with showAds true and showBanner false gives false.
     * With no config every type gives false, so no ad is shown before a config is loaded or read
     * from the cache. An unknown type string also gives false.
     */
    fun isAdEnabled(type: kotlin.String): Boolean {
        getRemoteConfig()?.let { config ->
            val showAdType = when (type) {
                osSwitchKey -> config.showOs
                bannerSwitchKey -> config.showBanner
                interstitialSwitchKey -> config.showInterstitial
                rewardSwitchKey -> config.showReward
                infoFlowSwitchKey -> config.showInfoFlow
                allScreenSwitchKey -> config.showAllScreen
                contentSwitchKey -> config.showContent
                floatSwitchKey -> config.showFloat
                else -> false
            }
            logAdsMessage("is show ads: ${config.showAds}  + $type  $showAdType")
            if (config.showAds && showAdType) {
                return true
            } else {
                logAdsMessage("showAds为false或者adstype为false")
                return false
            }
        }
        return false
    }



    /**
     * Does nothing unless logEnabled is true. With the external logger, the whole message array
     * goes to AdsLog in one call, with the stack offset set to 1 for that call and to 0
     * afterwards. Otherwise each message is written separately with Log.e. Both paths prefix the
     * current provider's type name, which prints as null while no provider is selected.
     */
    @JvmStatic
    fun logAdsMessage(vararg msg: kotlin.String) {

        if (!logEnabled) return

        if (useExternalLogger) {
            AdsLog.getConfig().setStackOffset(1)
            AdsLog.log(TAG, "===========广告商类型${currentAds?.getAdsTypeName()}========>> ", msg)
            AdsLog.getConfig().setStackOffset(0)
        } else {
            msg.forEach {
                Log.e(TAG, "===========广告商类型${currentAds?.getAdsTypeName()}========>> $it")
            }
        }
    }

    /**
     * Does no network work itself. It makes sure the channel is resolved, then parses and applies
     * jsonString in an IO coroutine and returns at once; a null string leaves the config
     * unchanged. The new config becomes visible only after loadRemoteConfig's main-thread task
     * runs, so an isAdEnabled call made right after this returns still sees the old config.
     */
    @JvmStatic
    fun fetchRemoteConfigAsync(context: Context, jsonString: kotlin.String?) {
        if (channel == null) {
            initChannel(context)
        }
        logAdsMessage("当前渠道: $channel  开始拉取远程配置")
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                jsonString?.let {
                    loadRemoteConfig(it)
                }
            }
        }
    }

    /**
     * Resolves the channel, then in an IO coroutine runs onUserAgreed and then onUserRejected,
     * each only if it is non-null; it loads no config itself. Both callbacks therefore run off the
     * main thread and must switch threads themselves before touching views.
     */
    @JvmStatic
    fun fetchRemoteConfigWithPrivacy(
        context: Context,
        privacyName: kotlin.String,
        onUserAgreed: (() -> Unit)? = null,
        onUserRejected: (() -> Unit)?
    ) {
        if (channel == null) {
            initChannel(context)
        }
        logAdsMessage("当前渠道: $channel  开始拉取远程配置")
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                onUserAgreed?.invoke()
                onUserRejected?.invoke()
            }
        }
    }

    /**
     * Maps a numeric key to a channel name, keeps any other key as it is, then reapplies the
     * config's provider choice. Example: "4" becomes xiaomi and "xiaomi" stays xiaomi. This table
     * differs from initChannel's: here "1" gives umeng, while initChannel maps "1" to 360.
     */
    @JvmStatic
    fun setChannelName(key: kotlin.String) {
        channel = when (key) {
            "1" -> "umeng"
            "2" -> "qq"
            "3" -> "umeng"
            "4" -> "xiaomi"
            "5" -> "flyme"
            "6" -> "oppo"
            "8" -> "huawei"
            "9" -> "umeng"
            "10" -> "umeng"
            "11" -> "umeng"
            "12" -> "google"
            "13" -> "vivo"
            else -> key
        }
        if (getRemoteConfig() != null) {
            cacheRemoteConfigOnce()
        }
        logAdsMessage("setChannel(key :String)  当前渠道为 $channel")

    }

    /**
     * Resolves the channel once. If it is already set, it only reapplies the config's provider
     * choice. Otherwise it reads the UMENG_CHANNEL meta-data, falls back to "umeng" when that is
     * absent, and maps known keys to names. Example: no meta-data gives umeng, which maps to qq;
     * meta-data 6 gives oppo; meta-data huawei matches no key and is kept as is.
     */
    @JvmStatic
    fun initChannel(context: Context) {
        if (channel != null) {
            if (getRemoteConfig() != null) {
                cacheRemoteConfigOnce()
            }
            return
        }

        var channelName = getMetaData(
            context.getApplicationContext(), "UMENG_CHANNEL"
        )
        if (channelName == null) {
            logAdsMessage("从META_DATA中获取UMENG_CHANNEL失败")
            channelName = "umeng"
        }
        logAdsMessage("当前渠道为 $channel")
        // For an unmatched key the else branch yields channel, which is null here because the
        // early return has already handled the non-null case, so the elvis keeps channelName
        // unchanged.
        channel = when (channelName) {
            "1" -> "360"
            "2", "umeng" -> "qq"
            "3" -> "pp"
            "4" -> "xiaomi"
            "5" -> "flyme"
            "6" -> "oppo"

            "8" -> "huawei"
            "9" -> "baidu"
            "10" -> "91"
            "11" -> "android"
            "12" -> "Google"
            "13" -> "vivo"
            "14" -> "samsung"
            else -> channel
        } ?: channelName
        
        if (getRemoteConfig() != null) {
            cacheRemoteConfigOnce()
        }
    }

    /**
     * Selects a provider by name from adsMap. Unlike cacheRemoteConfigOnce, a name missing from
     * adsMap updates currentAdsType but keeps the previous currentAds. A later registerAds with
     * that name then makes the new provider current, unless a loaded config's adsType overrides
     * the choice.
     */
    @JvmStatic
    fun setAdsShowUtil(adsType: String) {
        logAdsMessage("setAdsShowUtil选中类型为: $adsType")
        currentAdsType = adsType
        if (adsType == "") {
            currentAds = null
            return;
        }

        if (adsMap.containsKey(adsType)) {
            currentAds = adsMap[adsType]
        }
    }

    /**
     * Registers and initializes one provider. The first provider registered becomes current when
     * none is; a later one becomes current only when its name equals currentAdsType. initChannel
     * runs before initAds, so the channel is known while the provider initializes. The provider is
     * stored in adsMap under its name, replacing any earlier provider with that name. The config's
     * adsType is applied last, so it overrides the choices above whenever a config is present.
     */
    @JvmStatic
    fun registerAds(
        context: Context, adsConfig: AdsConfig, adsShowUtil: BaseAds, bannerListener: AdBannerView.EffectCache? = null
    ) {
        if (currentAds == null) {
            currentAds = adsShowUtil
            currentAdsType = adsShowUtil.getAdsTypeName()
        }
        if (currentAdsType == adsShowUtil.getAdsTypeName()) {
            currentAds = adsShowUtil
        }
        initChannel(context)
        adsShowUtil.initAds(context, adsConfig)
        adsMap[adsShowUtil.getAdsTypeName()] = adsShowUtil

        // A null bannerListener keeps any listener set earlier.
        bannerListener?.let {
            adBannerListener = it
        }

        if (getRemoteConfig() != null) {
            cacheRemoteConfigOnce()
        }
    }

    /**
     * Returns Unit when the call is handed to currentAds, since the provider's method has no
     * result. It returns false when the switch is off or no provider is set, and null when the
     * provider throws. In every case where the call is not handed over, the listener gets
     * onScreenClosed, not onScreenFailed.
     */
    @JvmStatic
    fun showAllScreenAd(
        activity: FragmentActivity, listener: AllScreenListener, vararg params: Any?
    ): Any? {
        return if (isAdEnabled(allScreenSwitchKey)) {
            try {
                currentAds?.let {
                    it.showAllScreenAd(activity, listener, *params)
                } ?: run {
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    listener.onScreenClosed()
                    // This return exits showAllScreenAd itself, not just the run block.
                    return false
                }
            } catch (e: Exception) {
                logAdsMessage("showNativeNotificationAd  error: " + if (e.message == null) "" else e.message)
                listener.onScreenClosed()
                e.printStackTrace()
                return null
            }
        } else {
            logAdsMessage("showAllScreen: 在线开关配置关闭")
            listener.onScreenClosed()
            return false
        }
    }

    /**
     * Works like showAllScreenAd but uses the provider registered under type, whatever currentAds
     * is; it still checks the same all-screen switch.
     */
    @JvmStatic
    fun showAllScreenAdByType(
        type: kotlin.String, activity: FragmentActivity, listener: AllScreenListener, vararg params: Any?
    ): Any? {
        return if (isAdEnabled(allScreenSwitchKey)) {
            try {
                adsMap[type]?.let {
                    it.showAllScreenAd(activity, listener, *params)
                } ?: run {
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    listener.onScreenClosed()
                    return false
                }
            } catch (e: Exception) {
                logAdsMessage("showNativeNotificationAd  error: " + if (e.message == null) "" else e.message)
                listener.onScreenClosed()
                e.printStackTrace()
                return null
            }
        } else {
            logAdsMessage("showAllScreen: 在线开关配置关闭")
            listener.onScreenClosed()
            return false
        }
    }

    /**
     * Gated by the content switch. It returns the provider's result as is, false when the switch
     * is off or no provider is set, and null after an exception. The listener is not told about
     * these failures; only the return value shows them.
     */
    @JvmStatic
    fun showNativeNotificationAd(activity: FragmentActivity, listener: NotificationListener): Any? {
        if (!isAdEnabled(contentSwitchKey)) {
            logAdsMessage("showNativeNotificationAd: ")
            return false
        }
        try {
            // The return inside let exits the function, so the missing-provider lines below run
            // only when currentAds is null.
            currentAds?.let { currentAds ->
                val result = currentAds.showNativeNotificationAd(activity, listener);
                return result;
            }
            logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
            return false
        } catch (e: Exception) {
            logAdsMessage("showNativeNotificationAd  error: " + if (e.message == null) "" else e.message)
            e.printStackTrace()
        }
        return null;
    }

    /**
     * Works like showNativeNotificationAd but looks the provider up in adsMap by type; an
     * unregistered type returns false.
     */
    @JvmStatic
    fun showNativeNotificationAdByType(type: String, activity: FragmentActivity, listener: NotificationListener): Any? {
        if (!isAdEnabled(contentSwitchKey)) {
            logAdsMessage("KEY_SHOW_CONTENT: 内容广告等于空")
            return false
        }
        try {
            adsMap[type]?.let { ads ->
                val result = ads.showNativeNotificationAd(activity, listener)
                return result
            }
            logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
            return false
        } catch (e: Exception) {
            logAdsMessage("showNativeNotificationAd  error: " + if (e.message == null) "" else e.message)
            e.printStackTrace()
        }
        return null
    }

    /**
     * Passes bannerConfig to the provider registered under type. Like every banner method here it
     * returns nothing, so outcomes reach the caller only through listener; with a null listener,
     * failures appear only in the log.
     */
    @JvmStatic
    fun showBannerAdByTypeWithConfig(
        type: kotlin.String,
        activity: FragmentActivity,
        mExpressContainer: FrameLayout,
        bannerConfig: AdsBannerConfigBean,
        listener: BannerAdListener? = null
    ) {
        if (isAdEnabled(bannerSwitchKey)) {
            try {
                adsMap[type]?.let {
                    it.showBannerAdWithConfig(activity, mExpressContainer, bannerConfig, listener)
                } ?: run {
                    listener?.onAdFailedBanner("----------广告未配置,请检查adsShowUtil是否设置-----------")
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                }
            } catch (e: Exception) {
                listener?.onAdFailedBanner(
                    "error : " + if (e.message == null) "" else e.message
                )
                logAdsMessage("showBanner  error: " + if (e.message == null) "" else e.message)
                e.printStackTrace()
            }
        } else {
            logAdsMessage("showBanner: 在线开关配置关闭")
            listener?.onAdFailedBanner("----------在线开关配置关闭-----------")
        }
    }

    /**
     * Works like showBannerAdByTypeWithConfig but uses currentAds.
     */
    @JvmStatic
    fun showBannerAdWithConfig(
        activity: FragmentActivity,
        mExpressContainer: FrameLayout,
        bannerConfig: AdsBannerConfigBean,
        listener: BannerAdListener? = null
    ) {
        if (isAdEnabled(bannerSwitchKey)) {
            try {
                currentAds?.let {
                    it.showBannerAdWithConfig(activity, mExpressContainer, bannerConfig, listener)
                } ?: run {
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    listener?.onAdFailedBanner("----------广告未配置,请检查adsShowUtil是否设置-----------")
                }
            } catch (e: Exception) {
                listener?.onAdFailedBanner(
                    "error : " + if (e.message == null) "" else e.message
                )
                logAdsMessage("showBanner  error: " + if (e.message == null) "" else e.message)
                e.printStackTrace()
            }
        } else {
            logAdsMessage("showBanner: 在线开关配置关闭")
            listener?.onAdFailedBanner("----------在线开关配置关闭-----------")
        }
    }

    /**
     * Sends a plain banner request without a config to the provider registered under type.
     */
    @JvmStatic
    fun showBannerAdByType(
        type: kotlin.String,
        activity: FragmentActivity,
        mExpressContainer: FrameLayout,
        listener: BannerAdListener? = null
    ) {
        if (isAdEnabled(bannerSwitchKey)) {
            try {
                adsMap[type]?.let {
                    it.showBannerAd(activity, mExpressContainer, listener)
                } ?: run {
                    listener?.onAdFailedBanner("----------广告未配置,请检查adsShowUtil是否设置-----------")
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                }
            } catch (e: Exception) {
                listener?.onAdFailedBanner(
                    "error : " + if (e.message == null) "" else e.message
                )
                logAdsMessage("showBanner  error: " + if (e.message == null) "" else e.message)
                e.printStackTrace()
            }
        } else {
            logAdsMessage("showBanner: 在线开关配置关闭")
            listener?.onAdFailedBanner("----------在线开关配置关闭-----------")
        }
    }

    /**
     * Sends a plain banner request to currentAds; failures follow the same listener and log
     * pattern as the other banner methods.
     */
    @JvmStatic
    fun showBannerAd(
        activity: FragmentActivity, mExpressContainer: FrameLayout, listener: BannerAdListener? = null
    ) {
        if (isAdEnabled(bannerSwitchKey)) {
            try {
                currentAds?.let {
                    it.showBannerAd(activity, mExpressContainer, listener)
                } ?: run {
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    listener?.onAdFailedBanner("----------广告未配置,请检查adsShowUtil是否设置------------")
                }
            } catch (e: Exception) {
                listener?.onAdFailedBanner(
                    "error : " + if (e.message == null) "" else e.message
                )
                logAdsMessage("showBanner  error: " + if (e.message == null) "" else e.message)
                e.printStackTrace()
            }
        } else {
            logAdsMessage("showBanner: 在线开关配置关闭")
            listener?.onAdFailedBanner("----------在线开关配置关闭-----------")
        }
    }

    /**
     * Shows an interstitial for placement cid under two limits: a cap on how many times this
     * placement's ad has been closed, and a percentage chance. dtime and dwgl are the defaults for
     * the cap and the chance. notLoadAfterSeveralTimesClose and loadProgram from the cid entry of
     * the config's interstitialJson replace them when present, and a cap of -1 means no cap. The
     * listener handed to the provider is wrapped so that each reported close raises the stored
     * counter.
     */
    @JvmStatic
    fun showInterstitialAdWithFrequency(
        cid: kotlin.String,
        dtime: Int = 5,
        dwgl: Int = 100,
        activity: FragmentActivity,
        interstitialConfig: InterstitialConfig?,
        listener: FloatAdListener? = null,
        vararg params: Any?
    ): Boolean {
        if (!isAdEnabled(interstitialSwitchKey)) {
            logAdsMessage("showInterstitial: 在线开关配置关闭")
            listener?.onFloatFailed("showInterstitial: 在线开关配置关闭")
            return false;
        }
        // Working copies: juph is the close cap and juphProgram the chance in percent. Each is
        // replaced on its own, so an entry with only loadProgram keeps the default cap.
        var juph = dtime
        var juphProgram = dwgl
        //获取本地保存配置
        val config = getRemoteConfig()
        config?.let {
            // interstitialJson is an object keyed by placement id, e.g.
            // {"home":{"notLoadAfterSeveralTimesClose":3,"loadProgram":50}}. A null, blank or
            // malformed string, or a missing cid, leaves both defaults in place.
            val whStr = it.interstitialJson
            if (whStr != null) {
                if (whStr.isBlank()) {
                    logAdsMessage("插屏广告配置json为空 将直接使用默认配置 次数：" + juph + "  概率：" + juphProgram)
                } else {
                    logAdsMessage("插屏广告配置点 $cid 存在 配置 次数：$whStr")
                    try {
                        val jsonObject = JSONObject(whStr)
                        //如果不存在key
                        if (!jsonObject.has(cid)) {
                            logAdsMessage("插屏广告配置点 $cid 不存在 将直接使用默认配置 次数：" + juph + "  概率：" + juphProgram)
                        } else {
                            val cidJson = jsonObject.getJSONObject(cid)
                            try {
                                // A missing field throws inside its own try, so the other field
                                // can still be read.
                                juph = cidJson.getInt("notLoadAfterSeveralTimesClose")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            try {
                                juphProgram = cidJson.getInt("loadProgram")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            logAdsMessage("插屏广告配置点 $cid 存在 配置 次数：" + dtime + "  概率：" + dwgl)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Counter key per placement, e.g. cid home gives home_interstitial_ads_close_num, so each
        // placement is capped separately.
        val intr_close_num = cid + "_interstitial_ads_close_num"
        // An unset key reads as 0, so a new placement starts with no closes counted.
        val ic_close_num = mmkv.decodeInt(intr_close_num)
        // Example: cap 3 with 3 stored closes blocks the ad, while 2 closes let it through to the
        // chance check. A cap of 0 blocks from the start, since 0 >= 0.
        if (juph != -1 && ic_close_num >= juph) {
            val logmsg = "插屏广告关闭次数已达标将不显示广告  当前${ic_close_num}  配置：$juph"
            logAdsMessage(logmsg)
            listener?.onFloatFailed(logmsg)
            return false
        }
        logAdsMessage("插屏广告关闭次数未达标将显示广告  当前${ic_close_num}  配置：$juph")
        // nextInt(101) draws a value from 0 to 100 inclusive, and the ad passes when the draw is
        // at most juphProgram. So 100 always passes, 50 passes for 51 of 101 draws, 0 passes only
        // when 0 is drawn, and any negative value never passes.
        val nextInt = Random.nextInt(101)
        if (nextInt > juphProgram) {
            val logmsg =
                "本次插屏广告出现概率不满足配置将不显示广告  当前${nextInt}  配置：$juphProgram"
            logAdsMessage(logmsg)
            listener?.onFloatFailed(logmsg)
            return false
        }
        logAdsMessage("本次插屏广告出现概率满足配置将显示广告 当前${nextInt}  配置：$juphProgram")
        return try {
            // The elvis branch runs only when currentAds is null, since the provider's method
            // returns a non-null Boolean.
            currentAds?.showInterstitialAd(
                activity, interstitialConfig, object : FloatAdListener {
                    override fun onFloatFailed(vararg error: Any) {
                        listener?.onFloatFailed(*error)
                    }

                    override fun onFloatShown() {
                        listener?.onFloatShown()
                    }

                    override fun onFloatClicked() {
                        listener?.onFloatClicked()
                    }

                    override fun onFloatClosed() {
                        // Increments the placement's counter from the value read above, and only
                        // when the provider reports a close; failed or thrown attempts do not
                        // count toward the cap.
                        mmkv.encode(intr_close_num, ic_close_num + 1)
                        listener?.onFloatClosed()
                    }

                    override fun onFloatLoaded() {
                        listener?.onFloatLoaded()
                    }
                },
                *params
            ) ?: run {
                logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                listener?.onFloatFailed("广告未配置,请检查adsShowUtil是否设置")
                false
            }
        } catch (e: Exception) {
            listener?.onFloatFailed("error : " + if (e.message == null) "" else e.message)
            logAdsMessage("showInteraction  error: " + if (e.message == null) "" else e.message)
            e.printStackTrace()
            false
        }

    }

    /**
     * Returns null when the interstitial switch is off, when no provider is current, or when the
     * provider throws. Otherwise it returns whatever currentAds.requestInteraction gives, which by
     * default is a DefaultInteractionAd.
     */
    @JvmStatic
    fun requestInterstitialAd(
        context: Context, codeId: kotlin.String?
    ): InteractionAd? {
        if (!isAdEnabled(interstitialSwitchKey)) {
            logAdsMessage("showInterstitial: 在线开关配置关闭")
            return null
        }
        try {
            return currentAds?.requestInteraction(context, codeId)
        } catch (e: Exception) {
            logAdsMessage("showInteraction  error: " + if (e.message == null) "" else e.message)
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns the provider's result, or false on a closed switch, a missing provider or an
     * exception; each of these is also reported through onFloatFailed with one string. An
     * exception skips the inner return and falls through to the final false.
     */
    @JvmStatic
    fun showInterstitialAd(
        activity: FragmentActivity,
        interstitialConfig: InterstitialConfig?,
        listener: FloatAdListener? = null,
        vararg params: Any?
    ): Boolean {
        if (isAdEnabled(interstitialSwitchKey)) {
            try {
                return currentAds?.showInterstitialAd(activity, interstitialConfig, listener, *params) ?: run {
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    listener?.onFloatFailed("广告未配置,请检查adsShowUtil是否设置-")
                    false
                }
            } catch (e: Exception) {
                listener?.onFloatFailed("error : " + if (e.message == null) "" else e.message)
                logAdsMessage("showInteraction  error: " + if (e.message == null) "" else e.message)
                e.printStackTrace()
            }
        } else {
            logAdsMessage("showInterstitial: 在线开关配置关闭")
            listener?.onFloatFailed("showInterstitial: 在线开关配置关闭")
            return false
        }
        return false
    }

    /**
     * codeId is passed to the provider unchanged; this object does not check it.
     */
    @JvmStatic
    fun showInterstitialAdWithCodeId(
        activity: FragmentActivity,
        interstitialConfig: InterstitialConfig?,
        codeId: kotlin.String,
        listener: FloatAdListener? = null,
        vararg params: Any?
    ): Boolean {
        if (isAdEnabled(interstitialSwitchKey)) {
            try {
                return currentAds?.showInterstitialAdWithCodeId(
                    activity, interstitialConfig, codeId, listener, *params
                )
                    ?: run {
                        logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                        listener?.onFloatFailed("广告未配置,请检查adsShowUtil是否设置")
                        false
                    }
            } catch (e: Exception) {
                listener?.onFloatFailed("error : " + if (e.message == null) "" else e.message)
                logAdsMessage("showInteraction  error: " + if (e.message == null) "" else e.message)
                e.printStackTrace()
            }
        } else {
            logAdsMessage("showInterstitial: 在线开关配置关闭")
            listener?.onFloatFailed("showInterstitial: 在线开关配置关闭")
            return false
        }
        return false
    }

    /**
     * Uses the provider registered under type with codeId; an unregistered type is reported like a
     * missing provider.
     */
    @JvmStatic
    fun showInterstitialAdByTypeWithCodeId(
        type: kotlin.String,
        activity: FragmentActivity,
        interstitialConfig: InterstitialConfig?,
        codeId: kotlin.String,
        listener: FloatAdListener? = null,
        vararg params: Any?
    ): Boolean {
        if (isAdEnabled(interstitialSwitchKey)) {
            try {
                return adsMap[type]?.showInterstitialAdWithCodeId(
                    activity, interstitialConfig, codeId, listener, *params
                )
                    ?: run {
                        logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                        listener?.onFloatFailed("广告未配置,请检查adsShowUtil是否设置")
                        false
                    }

            } catch (e: Exception) {
                listener?.onFloatFailed("error : " + if (e.message == null) "" else e.message)
                logAdsMessage("showInteraction  error: " + if (e.message == null) "" else e.message)
                e.printStackTrace()
            }
        } else {
            logAdsMessage("showInterstitial: 在线开关配置关闭")
            listener?.onFloatFailed("showInterstitial: 在线开关配置关闭")
            return false
        }
        return false


    }

    /**
     * Works like showInterstitialAd with the provider registered under type; it applies no close
     * cap or chance.
     */
    @JvmStatic
    fun showInterstitialAdByType(
        type: kotlin.String,
        activity: FragmentActivity,
        interstitialConfig: InterstitialConfig?,
        listener: FloatAdListener? = null,
        vararg params: Any?
    ): Boolean {
        if (isAdEnabled(interstitialSwitchKey)) {
            try {
                return adsMap[type]?.showInterstitialAd(activity, interstitialConfig, listener, *params) ?: run {
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    listener?.onFloatFailed("广告未配置,请检查adsShowUtil是否设置")
                    false
                }
            } catch (e: Exception) {
                listener?.onFloatFailed("error : " + if (e.message == null) "" else e.message)
                logAdsMessage("showInteraction  error: " + if (e.message == null) "" else e.message)
                e.printStackTrace()
            }
        } else {
            logAdsMessage("showInterstitial: 在线开关配置关闭")
            listener?.onFloatFailed("showInterstitial: 在线开关配置关闭")
            return false
        }
        return false

    }

    /**
     * The switch is checked before anything else, so a closed switch never reaches the provider.
     * listener is non-null here, so every failure path reaches onRewardFailed.
     */
    @JvmStatic
    fun showRewardedAdWithCodeId(
        activity: FragmentActivity,
        codeId: kotlin.String,
        listener: RewardAdListener,
        vararg params: Any?
    ): Boolean {
        if (!isAdEnabled(rewardSwitchKey)) {
            logAdsMessage("showRewardedAds: 在线开关配置关闭")
            listener.onRewardFailed("----------在线开关配置关闭-----------")
            return false
        }
        try {
            return currentAds?.showRewardedAdWithCodeId(
                activity, codeId, listener, *params
            ) ?: run {
                logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                listener.onRewardFailed("----------广告未配置,请检查adsShowUtil是否设置-----------")
                false
            }
        } catch (e: Exception) {
            listener.onRewardFailed("error : " + if (e.message == null) "" else e.message)
            logAdsMessage("showRewardedAds  error: " + if (e.message == null) "" else e.message)
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returns the provider's result, or false after onRewardFailed on a closed switch, a missing
     * provider or an exception.
     */
    @JvmStatic
    fun showRewardedAd(
        activity: FragmentActivity, listener: RewardAdListener, vararg params: Any?
    ): Boolean {
        if (isAdEnabled(rewardSwitchKey)) {
            try {
                return currentAds?.showRewardedAd(activity, listener, *params) ?: run {
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    listener.onRewardFailed("----------广告未配置,请检查adsShowUtil是否设置-----------")
                    false
                }
            } catch (e: Exception) {
                listener.onRewardFailed("error : " + if (e.message == null) "" else e.message)
                logAdsMessage("showRewardedAds  error: " + if (e.message == null) "" else e.message)
                e.printStackTrace()
            }
        } else {
            logAdsMessage("showRewardedAds: 在线开关配置关闭")
            listener.onRewardFailed("----------在线开关配置关闭-----------")
            return false
        }
        return false
    }

    /**
     * Works like showRewardedAdWithCodeId with the provider registered under type.
     */
    @JvmStatic
    fun showRewardedAdByTypeWithCodeId(
        type: kotlin.String,
        activity: FragmentActivity,
        codeId: kotlin.String,
        listener: RewardAdListener,
        vararg params: Any?
    ): Boolean {
        if (!isAdEnabled(rewardSwitchKey)) {
            logAdsMessage("showRewardedAds: 在线开关配置关闭")
            listener.onRewardFailed("----------在线开关配置关闭-----------")
            return false
        }
        try {
            return adsMap[type]?.showRewardedAdWithCodeId(
                activity, codeId, listener, *params
            ) ?: run {
                logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                listener.onRewardFailed("----------广告未配置,请检查adsShowUtil是否设置-----------")
                false
            }
        } catch (e: Exception) {
            listener.onRewardFailed("error : " + if (e.message == null) "" else e.message)
            logAdsMessage("showRewardedAds  error: " + if (e.message == null) "" else e.message)
            e.printStackTrace()
        }
        return false
    }

    /**
     * Works like showRewardedAd with the provider registered under type.
     */
    @JvmStatic
    fun showRewardedAdByType(
        type: kotlin.String, activity: FragmentActivity, listener: RewardAdListener, vararg params: Any?
    ): Boolean {
        if (isAdEnabled(rewardSwitchKey)) {
            try {
                return adsMap[type]?.showRewardedAd(activity, listener, *params) ?: run {
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    listener.onRewardFailed("----------广告未配置,请检查adsShowUtil是否设置-----------")
                    false
                }
            } catch (e: Exception) {
                listener.onRewardFailed("error : " + if (e.message == null) "" else e.message)
                logAdsMessage("showRewardedAds  error: " + if (e.message == null) "" else e.message)
                e.printStackTrace()
            }
        } else {
            logAdsMessage("showRewardedAds: 在线开关配置关闭")
            listener.onRewardFailed("----------在线开关配置关闭-----------")
            return false
        }
        return false
    }

    /**
     * Gated by the float switch. It returns the provider's result, or false after onFloatFailed
     * when the switch is off, no provider is set, or the provider throws; the exception path
     * returns false directly.
     */
    @JvmStatic
    fun showFloatAd(
        activity: FragmentActivity,
        viewGroup: ViewGroup,
        listener: FloatAdListener? = null,
        vararg params: Any?
    ): Boolean {
        if (!isAdEnabled(floatSwitchKey)) {
            logAdsMessage("showOSAd: 在线开关配置关闭")
            listener?.onFloatFailed("----------在线开关配置关闭-----------")
            return false
        }
        logAdsMessage("showOSAd: 在线开关配置打开")
        try {
            return currentAds?.showFloatAd(activity, viewGroup, listener, *params) ?: run {
                listener?.onFloatFailed("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                false
            }
        } catch (e: Exception) {
            listener?.onFloatFailed("error : " + if (e.message == null) "" else e.message)
            logAdsMessage("showOSAd  error: " + if (e.message == null) "" else e.message)
            e.printStackTrace()
            return false
        }
    }

    /**
     * Works like showFloatAd and also passes codeId through to currentAds.
     */
    @JvmStatic
    fun showFloatAdWithCodeId(
        activity: FragmentActivity,
        viewGroup: ViewGroup,
        codeId: kotlin.String,
        listener: FloatAdListener? = null,
        vararg params: Any?
    ): Boolean {
        if (!isAdEnabled(floatSwitchKey)) {
            logAdsMessage("showOSAd: 在线开关配置关闭")
            listener?.onFloatFailed("----------在线开关配置关闭-----------")
            return false
        }
        logAdsMessage("showOSAd: 在线开关配置打开")
        try {
            return currentAds?.showFloatAdWithCodeId(
                activity, viewGroup, codeId, listener, *params
            )
                ?: run {
                    listener?.onFloatFailed("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    false
                }
        } catch (e: Exception) {
            listener?.onFloatFailed("error : " + if (e.message == null) "" else e.message)
            logAdsMessage("showOSAd  error: " + if (e.message == null) "" else e.message)
            e.printStackTrace()
            return false
        }
    }

    /**
     * Works like showFloatAdWithCodeId with the provider registered under type.
     */
    @JvmStatic
    fun showFloatAdByTypeWithCodeId(
        type: kotlin.String,
        activity: FragmentActivity,
        viewGroup: ViewGroup,
        codeId: kotlin.String,
        listener: FloatAdListener? = null,
        vararg params: Any?
    ): Boolean {
        if (!isAdEnabled(floatSwitchKey)) {
            logAdsMessage("showOSAd: 在线开关配置关闭")
            listener?.onFloatFailed("----------在线开关配置关闭-----------")
            return false
        }
        logAdsMessage("showOSAd: 在线开关配置打开")
        try {
            return adsMap[type]?.showFloatAdWithCodeId(
                activity, viewGroup, codeId, listener, *params
            )
                ?: run {
                    listener?.onFloatFailed("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    false
                }
        } catch (e: Exception) {
            listener?.onFloatFailed("error : " + if (e.message == null) "" else e.message)
            logAdsMessage("showOSAd  error: " + if (e.message == null) "" else e.message)
            e.printStackTrace()
            return false
        }
    }

    /**
     * Works like showFloatAd with the provider registered under type.
     */
    @JvmStatic
    fun showFloatAdByType(
        type: kotlin.String,
        activity: FragmentActivity,
        viewGroup: ViewGroup,
        listener: FloatAdListener? = null,
        vararg params: Any?
    ): Boolean {
        if (!isAdEnabled(floatSwitchKey)) {
            logAdsMessage("showOSAd: 在线开关配置关闭")
            listener?.onFloatFailed("----------在线开关配置关闭-----------")
            return false
        }
        logAdsMessage("showOSAd: 在线开关配置打开")
        try {
            return adsMap[type]?.showFloatAd(activity, viewGroup, listener, *params) ?: run {
                listener?.onFloatFailed("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                false
            }
        } catch (e: Exception) {
            listener?.onFloatFailed("error : " + if (e.message == null) "" else e.message)
            logAdsMessage("showOSAd  error: " + if (e.message == null) "" else e.message)
            e.printStackTrace()
            return false
        }
    }

    /**
     * Goes through getRemoteConfig, so the first call may read the cache and fill remoteConfig as
     * a side effect.
     */
    @JvmStatic
    fun hasRemoteConfig(): Boolean {
        return getRemoteConfig() != null
    }


    /**
     * Gated by the os switch. containerViewId is an id resource passed to the provider unchanged.
     * It returns the provider's result, or false after onAdFailed on every failure path.
     */
    @JvmStatic
    fun showOsAd(
        activity: FragmentActivity,
        @IdRes containerViewId: Int,
        listener: OsAdListener,
        vararg params: Any?
    ): Boolean {
        if (!isAdEnabled(osSwitchKey)) {
            logAdsMessage("showOSAd: 在线开关配置关闭")
            listener.onAdFailed("----------在线开关配置关闭-----------")
            return false
        }
        logAdsMessage("showOSAd: 在线开关配置打开")
        try {
            return currentAds?.showOsAd(activity, containerViewId, listener, *params)
                ?: run {
                    listener.onAdFailed("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    false
                }
        } catch (e: Exception) {
            listener.onAdFailed("error : " + if (e.message == null) "" else e.message)
            logAdsMessage("showOSAd  error: " + if (e.message == null) "" else e.message)
            e.printStackTrace()
            return false
        }
    }

    /**
     * Works like showOsAd and also passes codeId through to currentAds.
     */
    @JvmStatic
    fun showOsAdWithCodeId(
        activity: FragmentActivity,
        @IdRes containerViewId: Int,
        codeId: kotlin.String,
        listener: OsAdListener,
        vararg params: Any?
    ): Boolean {
        if (!isAdEnabled(osSwitchKey)) {
            logAdsMessage("showOSAd: 在线开关配置关闭")
            listener.onAdFailed("----------在线开关配置关闭-----------")
            return false
        }
        logAdsMessage("showOSAd: 在线开关配置打开")
        try {
            return currentAds?.showOsAdWithCodeId(
                activity, containerViewId, codeId, listener, *params
            )
                ?: run {
                    listener.onAdFailed("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    false
                }
        } catch (e: Exception) {
            listener.onAdFailed("error : " + if (e.message == null) "" else e.message)
            logAdsMessage("showOSAd  error: " + if (e.message == null) "" else e.message)
            e.printStackTrace()
            return false
        }
    }

    /**
     * Works like showOsAd with the provider registered under type.
     */
    @JvmStatic
    fun showOsAdByType(
        type: kotlin.String,
        activity: FragmentActivity,
        @IdRes containerViewId: Int,
        listener: OsAdListener,
        vararg params: Any?
    ): Boolean {
        if (!isAdEnabled(osSwitchKey)) {
            logAdsMessage("showOSAd: 在线开关配置关闭")
            listener.onAdFailed("----------在线开关配置关闭-----------")
            return false
        }
        logAdsMessage("showOSAd: 在线开关配置打开")
        try {
            return adsMap[type]?.showOsAd(activity, containerViewId, listener, *params)
                ?: run {
                    listener.onAdFailed("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    false
                }
        } catch (e: Exception) {
            listener.onAdFailed("error : " + if (e.message == null) "" else e.message)
            logAdsMessage("showOSAd  error: " + if (e.message == null) "" else e.message)
            e.printStackTrace()
            return false
        }
    }

    /**
     * Works like showOsAdWithCodeId with the provider registered under type.
     */
    @JvmStatic
    fun showOsAdByTypeWithCodeId(
        type: kotlin.String,
        activity: FragmentActivity,
        @IdRes containerViewId: Int,
        codeId: kotlin.String,
        listener: OsAdListener,
        vararg params: Any?
    ): Boolean {
        if (!isAdEnabled(osSwitchKey)) {
            logAdsMessage("showOSAd: 在线开关配置关闭")
            listener.onAdFailed("----------在线开关配置关闭-----------")
            return false
        }
        logAdsMessage("showOSAd: 在线开关配置打开")
        try {
            return adsMap[type]?.showOsAdWithCodeId(
                activity, containerViewId, codeId, listener, *params
            )
                ?: run {
                    listener.onAdFailed("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    false
                }
        } catch (e: Exception) {
            listener.onAdFailed("error : " + if (e.message == null) "" else e.message)
            logAdsMessage("showOSAd  error: " + if (e.message == null) "" else e.message)
            e.printStackTrace()
            return false
        }
    }

    /**
     * Gated by the info-flow switch. It returns the provider's Boolean, false when the switch is
     * off or no provider is set, and null after an exception; onExpressFailed is called with no
     * arguments in all three failure cases.
     */
    @JvmStatic
    fun showNativeExpressAd(
        activity: FragmentActivity,
        mExpressContainer: FrameLayout,
        listener: NativeExpressListener?,
        vararg params: Any?
    ): Any? {
        if (!isAdEnabled(infoFlowSwitchKey)) {
            logAdsMessage("KEY_SHOW_INFOFLOW: 信息广告等于空")
            listener?.onExpressFailed()
            return false
        }
        try {
            return currentAds?.showNativeExpressAd(
                activity, mExpressContainer, listener, *params
            )
                ?: run {
                    logAdsMessage("-----------广告未配置,请检查adsShowUtil是否设置-----------")
                    listener?.onExpressFailed()
                    false
                }
        } catch (e: Exception) {
            logAdsMessage("showNativeExpressAd  error: " + if (e.message == null) "" else e.message)
            listener?.onExpressFailed()
            e.printStackTrace()
        }
        return null
    }


    /*adTypeSwitch*/
    private const val osSwitchKey = "showOs"

    /**
     * These are the switch names that isAdEnabled accepts, each matching one flag of the remote
     * config; their getters let callers outside this object use the same strings.
     */
    private const val bannerSwitchKey = "showBanner"

    private const val interstitialSwitchKey = "showInterstitial"

    private const val rewardSwitchKey = "showReward"

    private const val infoFlowSwitchKey = "showInfoFlow"


    private const val allScreenSwitchKey = "showAllScreen"

    private const val contentSwitchKey = "showContent"

    private const val floatSwitchKey = "showFloat"


    /**
     * The log tag for both logging paths of logAdsMessage.
     */
    const val TAG = "AdsUtils"

    /**
     * Off by default, so logAdsMessage stays silent until it is enabled. The setter also forwards
     * the value to AdsLog's config, so both logging paths follow one switch.
     */
    @JvmStatic
    var logEnabled: Boolean = false
        set(enabled) {
            AdsLog.getConfig().setLogEnabled(enabled)
            field = enabled
        }

    private var useExternalLogger = false


    /**
     * Off by default: nothing is written to or read from MMKV for the remote config until
     * enableCache is called.
     */
    private var cacheEnabled = false

    /**
     * Limits reads of the cached config to one per process; it is cleared only by the first read
     * made while caching is on.
     */
    private var firstCacheRead = true

    /**
     * The parsed remote config. loadRemoteConfig writes it on the main thread, while
     * setRemoteConfig and getRemoteConfig write it on their callers' threads. While it is null,
     * isAdEnabled returns false for every type.
     */
    private var remoteConfig: EffectRenderer? = null

    /**
     * Set by setAdBannerListener or by a non-null bannerListener in registerAds; this object only
     * stores it for getAdBannerListener.
     */
    private var adBannerListener: AdBannerView.EffectCache? = null

    /**
     * The name of the selected provider. It may name a provider that is not in adsMap; then
     * currentAds is either null or still an earlier provider.
     */
    private var currentAdsType = ""

    /**
     * The provider used by every show method that takes no type argument; while it is null, those
     * methods report a missing provider. It is public and settable, so writing it directly leaves
     * currentAdsType unchanged.
     */
    @JvmStatic
    var currentAds: BaseAds? = null

    /**
     * Registered providers keyed by getAdsTypeName, used by the ByType methods and by provider
     * selection.
     */
    private var adsMap = HashMap<kotlin.String, BaseAds>()

    /**
     * Stays null until initChannel, setChannel or setChannelName sets it; once it is non-null,
     * initChannel keeps it.
     */
    private var channel: kotlin.String? = null
}
