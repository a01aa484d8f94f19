/*
 * Keeps a remote config bean in memory and in MMKV, and applies it to app settings. uriBeanUrl
 * serves the cached bean, falling back to the stored copy. pullIfNeeded pulls when online;
 * otherwise it registers a connection listener once, unless the bean is marked real-time.
 * pullConfiguration allows one IO job at a time in the process scope. applyConfig writes unlock
 * limits and switches, persists the bean, then starts a remote fetch.
 */
package com.ralbenex.telsatec.impl

import com.ralbenex.commont.config.RemoteConfigProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppChannel
import unnamed.AppConfig
import unnamed.AppStore
import unnamed.Config3
import unnamed.LogUtils
import com.ralbenex.codeutils.NetworkUtils
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import unnamed.UnlockManager

class TelsaTecConfigLoader {
    /**
     * The MMKV key under which the bean is written in applyConfig and read in uriBeanUrl.
     */
    private val SHOW_GP = "BaseUriBean11"

    @JvmField
    var baseUriBean: BaseUriBean? = null

    private val networkLazy = lazy {
        RealTimeConnectionListener(this)
    }

    fun uriBeanUrl(): String? {
        // Returns null when neither memory nor storage holds a bean. A null decode leaves the
        // field null, so the next call decodes again.
        return (baseUriBean ?: AppConfig.mmkv.decodeParcelable(SHOW_GP, BaseUriBean::class.java).also { baseUriBean = it })?.fileUpdateUrl
    }

    /**
     * 拉取云端配置 bean 的任务句柄。
     */
    private var pullJob: Job? = null

    fun pullIfNeeded() {
        val connected = NetworkUtils.isConnected()
        if (connected) {
            pullConfiguration()
        } else {
            // A null bean or a null isRealTime both count as not real-time.
            val realTime = baseUriBean?.isRealTime == true
            if (!realTime) {
                val listener = networkLazy.value
                // The isRegistered check stops repeated offline calls from adding the same
                // listener twice.
                if (!NetworkUtils.isRegistered(listener)) NetworkUtils.register(networkLazy.value)
            }
        }
    }

    /**
     * 拉取云端配置 bean
     */
    fun pullConfiguration() {
        // A call made while the job runs only logs; once it finishes or is cancelled, a new pull
        // may start.
        if (pullJob?.isActive == true) {
            LogUtils.info("test_","pullConfiguration isActive")
            return
        }
        LogUtils.info("test_","pullConfiguration")
        pullJob = ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            var baseUriBean: BaseUriBean? = null
            baseUriBean?.let { applyConfig(it) }

        }
    }

    /**
     * 应用拉取的配置到本地
     */
    suspend fun applyConfig(baseUriBean: BaseUriBean) {
        LogUtils.debug("test_","pullConfiguration",baseUriBean.unlockConfig,baseUriBean.switchConfig,baseUriBean.isRealTime)
        // unlock config
        baseUriBean.unlockConfig?.apply {
            val unlockData = UnlockManager.instance.getUnlockState()
            // A failure while copying unlock limits is logged, and the rest of the config is still
            // applied.
            try {
                unlockData.videoUnlockMaxTimes = videoUnlockMaxTimes
                unlockData.videoUnlockMaxTimesMap.putAll(videoMap)
            } catch (e: Exception) {
                LogUtils.error("test_","pullConfiguration",e)
            }
        }

        // switch config
        if (!AppChannel.isGooglePlay()) AppConfig.mainAiEntry = baseUriBean.mainAIEntry
        AppConfig.switchFreeTrialEntry = baseUriBean.freeTrial
        AppConfig.mmkv.encode(SHOW_GP, baseUriBean)
        withContext(Dispatchers.Main) {
            this@TelsaTecConfigLoader.baseUriBean = baseUriBean
        }
        // The store is GOOGLE on Google Play, else derived from the channel name; the fetch's
        // result and error are both discarded.
        RemoteConfigProvider(
            Config3(
                if (AppChannel.isGooglePlay()) AppStore.GOOGLE else AppStore.fromChannel(AppChannel.channelName()),
                AppChannel.buildInfo().versionCode,
                !AppChannel.isGooglePlay(),
                AsyncConfigProvider(baseUriBean)
            )
        ).fetch()
            .thenApply { }
            .exceptionally { }
    }

}
