/*
 * Decides whether interstitial and child-controller banner ads should appear. It uses per-position
 * settings in the ad_config MMKV store and region checks that are cached after their first run.
 * syncRemoteAdConfig copies Firebase Remote Config values into that store, and
 * shouldShowInterstitial later reads them back along with a per-position view counter that it
 * updates. showInterstitialAd runs that check, then starts InterstitialAdShower.show on the
 * owner's lifecycle scope and returns a holder for the job. waitForAdLoad takes such a holder and
 * gives up when it reports cancellation.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import com.ralbenex.commont.ad.AdDisplayPosition
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

object AdConfigHelper {

    /**
     * Delegated to PrefProperty over the ad_config store with default 0; syncRemoteAdConfig writes
     * it from the Remote Config key of the same name.
     */
    private var nativeOrBannerAdState: Int by PrefProperty(
        getAdConfigStore(),
        "NATIVE_OR_BANNER_AD_STATE",
        0,
        Int::class.javaObjectType
    )

    /**
     * Computed once by isInAllowedRegion and never reset, so a later change of network or IP
     * country is not seen while the process lives; regionCheckState works the same way for
     * isInRestrictedRegion.
     */
    private var allowedRegionState = 0 // 0: uninitialized, 1: allowed, -1: not allowed

    private var regionCheckState = 0 // 0: uninitialized, 1: restricted, -1: not restricted

    private var isShowChildControllerBannerAd: Boolean by PrefProperty(
        getAdConfigStore(),
        "ChildControllerBannerAdSwitch",
        true,
        Boolean::class.javaObjectType
    )

    /**
     * Interval keys, view counters and both delegated properties all live in this one store.
     */
    private fun getAdConfigStore(): MMKV {
        return MMKV.mmkvWithID("ad_config")
    }

    /**
     * Returns null if the service lookup or cast throws; an empty string is also possible, and
     * isCountryInList treats it like null.
     */
    private fun getNetworkCountryIso2(context: Context): String? {
        return try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.networkCountryIso
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 判断是否处于指定的国家或地区
     * @param context 上下文
     * @param countries 国家或地区列表
     * @return 是否处于指定的国家或地区
     */
    private fun isCountryInList(context: Context, countries: Array<ObjectPair2>): Boolean {
        // The network code is matched against the first element of each pair. Only a null or empty
        // code falls back to the IP country, matched against the second element, so a non-matching
        // network code never tries IP.
        val networkIso = getNetworkCountryIso2(context)
        if (!networkIso.isNullOrEmpty()) {
            for (country in countries) {
                if (country.first == networkIso) {
                    LogUtils.error(networkIso)
                    return true
                }
            }
        } else {
            val ipCountry = IpRegion.getCountry2()
            if (ipCountry.isNotEmpty()) {
                for (country in countries) {
                    if (country.second == ipCountry) {
                        LogUtils.error(ipCountry)
                        return true
                    }
                }
            }
        }
        return false
    }


    private fun logAdEvent(vararg messages: Any?) {
        // mode is read before the enabled check and written back unchanged, so only level really
        // differs during the call.
        val mode = LogUtils.getConfig().mode
        if (!LogUtils.getConfig().enabled) {
            return
        }
        val previousLevel: Byte
        val previousMode: Byte
        synchronized(LogUtils.getConfig()) {
            previousLevel = LogUtils.getConfig().level
            previousMode = LogUtils.getConfig().mode
        }
        LogUtils.getConfig().level = 1
        LogUtils.getConfig().mode = mode
        try {
            LogUtils.errorWithTag("ac_config", *messages)
        } finally {
            // 仅在未被其他调用改动时恢复原配置
            synchronized(LogUtils.getConfig()) {
                // If another caller changed level or mode meanwhile, its settings are kept instead
                // of this call's snapshot.
                if (LogUtils.getConfig().level == 1.toByte() && LogUtils.getConfig().mode == mode) {
                    LogUtils.getConfig().level = previousLevel
                    LogUtils.getConfig().mode = previousMode
                }
            }
        }
    }

    /**
     * SaveSuccess resolves the load state at once; every other position waits 2000 ms first and
     * returns false if cancelled during the wait. Cancellation is checked again after resolving,
     * so a late result is discarded. Only load state 1 counts as success.
     */
    suspend fun waitForAdLoad(
        adDisplayPosition: AdDisplayPosition,
        adRequestResult: ActivityPlugin,
        adLoaderDeferred: TaggedHolder4
    ): Boolean {
        val trueLoadState: Int
        if (adDisplayPosition == AdDisplayPosition.SaveSuccess) {
            trueLoadState = adRequestResult.resolveResult()
        } else {
            delay(2000)
            if(adLoaderDeferred.checkCancelled()){
                logAdEvent("已经取消")
                return false
            }
            trueLoadState = adRequestResult.resolveResult()
        }
        if(adLoaderDeferred.checkCancelled()){
            logAdEvent("已经取消")
            return false
        }
        logAdEvent("loadState: $trueLoadState")
        return trueLoadState == 1 // 成功
    }

    /**
     * 是否处于美国、日本或德国
     */
    fun isInAllowedRegion(context: Context): Boolean {
        if (allowedRegionState == 0) {
            allowedRegionState = if (isCountryInList(
                    context,
                    arrayOf(
                        ObjectPair2("us", "美国"),
                        ObjectPair2("jp", "日本"),
                        ObjectPair2("de", "德国"),
                    )
                )
            ) 1 else -1
        }
        return allowedRegionState == 1
    }

    /**
     * Checks India, Pakistan, Russia, Bangladesh, Iran, Myanmar and Egypt, caching 1 or -1 after
     * the first call.
     */
    fun isInRestrictedRegion(context: Context): Boolean {
        if(regionCheckState == 0){
           regionCheckState =  if (isCountryInList(
                    context,
                    arrayOf(
                        ObjectPair2("in", "印度"),
                        ObjectPair2("pk", "巴基斯坦"),
                        ObjectPair2("ru", "俄罗斯"),
                        ObjectPair2("bd", "孟加拉国"),
                        ObjectPair2("ir", "伊朗"),
                        ObjectPair2("mm", "缅甸"),
                        ObjectPair2("eg", "埃及")
                    )
                )
           ){
               1
           }else{
               -1
           }
        }
        return regionCheckState == 1
    }


    /**
     * Uses infix and, which evaluates both operands, so the region lookup runs even when the
     * stored switch is off.
     */
    fun shouldShowChildControllerBannerAd(context: Context): Boolean {
        if(!FeatureFlags2.isFlagN()){
            return false
        }
       return isShowChildControllerBannerAd and isInRestrictedRegion(context)
    }



    /**
     * 是否展示插屏广告
     * @param context 上下文
     * @return 是否展示插屏广告
     */
    private fun shouldShowInterstitial(
        context: AppCompatActivity,
        adDisplayPosition: AdDisplayPosition
    ): Boolean {
        if(VipManager.defaultValue.getInstance().isVip()){
            return false
        }
        val remoteConfigKey = "${adDisplayPosition.name}_iad_period" // 周期key

       // A missing key yields -1, which turns the interstitial off for this position.
       val period = getAdConfigStore().getInt(remoteConfigKey,-1)
       if(period>=0){
           var isShowAd = true
           if(adDisplayPosition == AdDisplayPosition.SaveSuccess){
               // 保存成功页插屏广告不受国家限制
               logAdEvent("保存成功页插屏广告不受国家限制")
               isShowAd = true
           }else if(adDisplayPosition == AdDisplayPosition.PhotoAlbumManager){
               // 相簿分类页插屏广告不受国家限制
               logAdEvent("相簿分类页插屏广告不受国家限制")
               isShowAd = true
           }else{
               isShowAd = if(FeatureFlags2.isFlagN()){
                   isInRestrictedRegion(context)
               }else{
                   logAdEvent("非谷歌渠道不显示广告")
                   false
               }
           }

           if(!isShowAd){
               logAdEvent("不在展示广告的国家，不展示")
               return false
           }
           // SaveSuccess never touches the counter, so it shows on every call once its period is 0
           // or more.
           if(adDisplayPosition == AdDisplayPosition.SaveSuccess){
               logAdEvent("保存成功页插屏广告不受展示周期限制")
               return true
           }
           val interstitialAdPeriod = getAdConfigStore().getInt(remoteConfigKey,-1)
           // 获取展示周期，展示周期为小于0是不展示插屏广告，展示周期为0的话，每次都展示插屏广告，展示周期为1的话，每隔2次展示1次，依次类推
           if(interstitialAdPeriod<0){
               logAdEvent("展示周期小于0，不展示")
               return false
           }else if(interstitialAdPeriod==0){
               logAdEvent("展示周期为0，每次都展示")
               return true
           }else{
               val remoteConfigKeyCount = "${adDisplayPosition.name}_iad_times" // 展示次数key
               var interstitialAdCount = getAdConfigStore().getInt(remoteConfigKeyCount,0)
               // 累加展示次数
               getAdConfigStore().putInt(remoteConfigKeyCount,interstitialAdCount+1)
               logAdEvent("展示周期为$interstitialAdPeriod,展示次数为$interstitialAdCount")
               if(adDisplayPosition == AdDisplayPosition.PhotoAlbumManager){
                   if(interstitialAdCount==0){
                       logAdEvent("首次进入，展示")
                       return true
                   }
                   // 相簿分类页的首次进入不计入周期
                   interstitialAdCount -= 1
               }
               // Shows when the pre-increment count plus one is a multiple of period plus one. The
               // counter is already bumped, even when nothing shows. With period 2, counts 0, 1, 2
               // give 1, 2, 3, so every third call shows. For PhotoAlbumManager, count 0 shows
               // outright, and counts 1, 2, 3 become 0, 1, 2, so the fourth call shows next.
               if((interstitialAdCount+1)%(interstitialAdPeriod+1)==0){
                   logAdEvent("到达展示周期，展示")
                   return true
               }else{
                   logAdEvent("未到达展示周期，不展示")
                   return false
               }
           }


       }else{
            logAdEvent("插屏广告开关关闭，不展示")
           return false
       }

    }

    /**
     * 展示全屏广告
     * @param context 上下文
     * @param adDisplayPosition ad 的位置
     * @return 广告任务处理器
     */
    fun showInterstitialAd(
        context: AppCompatActivity,
        owner: LifecycleHolder,
        adDisplayPosition: AdDisplayPosition
    ): TaggedHolder4? {
        // Any exception in the check or launch is printed and becomes a null return, the same as
        // deciding not to show.
        try {
            if (!shouldShowInterstitial(context, adDisplayPosition)) {
                logAdEvent("不需要展示插屏广告")
                return null
            }
            logAdEvent("需要展示插屏广告")
            val deferred = TaggedHolder4(3, false)
            deferred.primary = null
            // The holder exists before the coroutine starts, so InterstitialAdShower.show receives
            // the same object whose primary field holds this job.
            deferred.primary = owner.lifecycle.coroutineScope.async(Dispatchers.Main) {
                InterstitialAdShower.show(context, adDisplayPosition, deferred)
            }
               return deferred
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


     /**
     * 同步远程广告配置
     */
    fun syncRemoteAdConfig(defaultValue: DefaultValue) {
        // For a key with no value or default set, getLong gives 0, which the interstitial check
        // treats as showing every time. Any Throwable is swallowed, leaving keys already written
        // in place.
        try {
          val adDisplayPositions = listOf(
              AdDisplayPosition.Save,
              AdDisplayPosition.SaveSuccess,
              AdDisplayPosition.Gallery,
              AdDisplayPosition.PhotoAlbumManager,
              AdDisplayPosition.PhotoAlbum
          )
            adDisplayPositions.forEach {
                val key = "${it.name}_iad_period"
                val interstitialAdPeriod = FirebaseRemoteConfig.getInstance().getLong(key).toInt()
                getAdConfigStore().putInt(key,interstitialAdPeriod)
            }
          val adState =  FirebaseRemoteConfig.getInstance().getLong("NATIVE_OR_BANNER_AD_STATE").toInt()
            nativeOrBannerAdState = adState
            val showChildControllerBannerAd =  FirebaseRemoteConfig.getInstance().getBoolean("ChildControllerBannerAdSwitch")
            isShowChildControllerBannerAd = showChildControllerBannerAd

        } catch (e: Throwable) {
        }
    }


}
