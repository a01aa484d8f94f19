package com.ralbenex.telsatec

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import android.webkit.WebView
import androidx.work.Logger
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.ralbenex.codeutils.ResourceUtils
import com.ralbenex.telsatec.impl.TelsaTecConfigLoader
import com.zalnero.removal.R
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import unnamed.AdIdConfig
import unnamed.AdsShowUtil
import unnamed.AppConfig
import com.ralbenex.codeutils.AppContextHolder
import unnamed.AppInitCallback
import unnamed.AdsInitializer
import unnamed.ChannelCallback
import unnamed.ChannelConfigProvider
import unnamed.CrashReporter
import unnamed.DeviceCheck
import unnamed.DynamicFeatureInstaller
import unnamed.ConfigLoaderHolder
import unnamed.FileSizes
import unnamed.LazyValue2Holder
import unnamed.LifecycleHost
import unnamed.LocaleConfig
import unnamed.LogUtils
import unnamed.NativeAdIds
import unnamed.OpenAdLifecycleCallbacks
import unnamed.RemoteConfigInitializer
import unnamed.RemoteConfigPullTask
import unnamed.BaseAppStartup
import unnamed.UnlockManager
import unnamed.UnlockRepository
import unnamed.UserSession
import unnamed.VipManager

/**
 * Application subclass for the app. Only the main process runs the full startup in onCreate; other
 * processes return right after AppContextHolder and WebView's data directory suffix are set.
 */
open class BaseApp : Application(), AppInitCallback, LifecycleHost {
    private val lifecycleTrackerLazy = lazy {
        OpenAdLifecycleCallbacks()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        if (base != null) {
            // attachBaseContext runs before onCreate, so the dynamic feature install is done
            // before any of the startup below.
            val isSuccess = DynamicFeatureInstaller.install(this, false)

            // Log with the current settings, then restore the previous ones if nobody changed them meanwhile
            val level = LogUtils.config().level
            val category = LogUtils.config().category
            if (LogUtils.config().enabled) {
                val previousLevel: Byte
                val previousCategory: Byte
                synchronized(LogUtils.config()) {
                    previousLevel = LogUtils.config().level
                    previousCategory = LogUtils.config().category
                }
                LogUtils.config().level = level
                LogUtils.config().category = category
                try {
                    LogUtils.debugWithTag("test_", "DynamicFeatureCompat.install isSuccess: $isSuccess")
                } finally {
                    synchronized(LogUtils.config()) {
                        if (LogUtils.config().level == level && LogUtils.config().category == category) {
                            LogUtils.config().level = previousLevel
                            LogUtils.config().category = previousCategory
                        }
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleConfig.languageCode =
            ResourceUtils.getString(this, R.string.local_language_code)
    }



    override fun onCreate() {
        super.onCreate()
        Log.i("BaseApp", "onCreate  start-up")

        AppContextHolder.init(this)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        try {
            // Give WebView its own data directory outside the main process
            if (AppContextHolder.getContext().packageName != ProcessUtils.getCurrentProcessName()) {
                val processName = ProcessUtils.getCurrentProcessName()
                // A null or empty process name falls back to a random UUID, so the suffix is never
                // empty.
                WebView.setDataDirectorySuffix(processName?.takeUnless { it.isEmpty() } ?: UUID.randomUUID().toString())
            }
        } catch (e: Exception) {
        // Failures are reported rather than rethrown, so startup continues.
        CrashReporter.report(e)
        }
    }

        // A process whose name differs from the package name stops here. It keeps AppContextHolder
        // but gets no instance, crash handler, channel setup or lifecycle tracker, so
        // getInstance() stays null in it.
        if (AppContextHolder.getContext().packageName != ProcessUtils.getCurrentProcessName()) {
            return
        }
        instance = this

        Log.i("BaseApp", "CrashHandler.init")
        val crashHandler = CrashReporter
        // The current default handler is stored on CrashReporter before it is replaced, so it is
        // captured rather than lost.
        CrashReporter.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        Log.i("BaseApp", "DelegateImpl")

        UnlockManager.instance = UnlockManager(UnlockRepository())
        RemoteConfigInitializer.app = this
        // utilcodex is initialised here: its manifest provider is not merged into ours, and
        // UserSession reads CacheDiskUtils off the main thread.
        Utils.init(this)
        // The one session: VipManager reads it as its delegate, the account screens as UserSession.instance.
        VipManager.delegate = UserSession().also { UserSession.instance = it }
        val configLoader = TelsaTecConfigLoader()
        // The holder is set before pullIfNeeded() runs, so anything reached from it that reads
        // ConfigLoaderHolder.loader already sees this loader.
        ConfigLoaderHolder.loader = configLoader
        configLoader.pullIfNeeded()
        CoroutineScope(SupervisorJob()).async(Dispatchers.IO, block = BaseAppStartup(this))

        ChannelConfigProvider.get()
        AdsShowUtil.adsEnabled = true
        AdIdConfig.nativeIdProvider = NativeAdIds::nativeId
        System.currentTimeMillis()
        ChannelConfigProvider.get()
        // Any id not listed below, including null, becomes "google". Ids 1, 3, 9, 10 and 11 all
        // map to "umeng".
        val channelId = AdsShowUtil.channel
        // Map the numeric channel id to its channel name
        AdsShowUtil.channel = when (channelId) {
            "1", "3", "9", "10", "11" -> "umeng"
            "2" -> "qq"
            "4" -> "xiaomi"
            "5" -> "flyme"
            "6" -> "oppo"
            "8" -> "huawei"
            "13" -> "vivo"
            "14" -> "samsung"
            "15" -> "coolapk"
            "16" -> "honor"
            else -> "google"
        }
        // The ad provider is only reselected once a remote config is there.
        if (AdsShowUtil.getRemoteConfig() != null) {
            AdsShowUtil.refreshAdProvider()
        }
        val currentChannel = AdsShowUtil.channel
        val firstCallback = ChannelCallback(14.toByte())
        val secondCallback = ChannelCallback(15.toByte())
        if (currentChannel == null) {
            AdsShowUtil.init(this)
        }
        @Suppress("UNCHECKED_CAST")
        GlobalScope.async(block = RemoteConfigPullTask(firstCallback, secondCallback, this, null) as suspend CoroutineScope.() -> Any?)

        val deviceCheck = DeviceCheck()

        // Remote config and the ads are only initialised when the device check passes.
        if (deviceCheck.isSupported()) {
            RemoteConfigInitializer.initRemoteConfig(this)
            AdsInitializer.shared.initAds(this)
        }

        FileSizes.sharedConfig

        LazyValue2Holder.logger = LogUtils()


        // WorkManager's logger, at level 0 so that every message passes.
        Logger.setLogger(Logger.LogcatLogger(0))

        val intervalConfig = AppConfig.intervalMinutes
        // The minutes are converted to milliseconds as a Long, e.g. 5 minutes gives 1000 * 60 * 5
        // = 300000.
        val interval = 1000 * 60 * intervalConfig.toLong()

        // Unregistering first means the tracker is never on the callback list twice, so each
        // activity event reaches it once.
        unregisterActivityLifecycleCallbacks(lifecycleTrackerLazy.value)
        lifecycleTrackerLazy.value.minSplashIntervalMs = interval
        registerActivityLifecycleCallbacks(lifecycleTrackerLazy.value)

    }

    companion object {
        /**
         * Set only in the main process, from onCreate. It is null before that and in every other
         * process.
         */
        private var instance: BaseApp? = null

        @JvmStatic
        fun getInstance(): BaseApp? {
            return instance
        }
    }


}
