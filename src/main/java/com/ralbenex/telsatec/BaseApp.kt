package com.ralbenex.telsatec

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import android.webkit.WebView
import com.ralbenex.telsatec.impl.TelsaTecConfigLoader
import com.zalnero.removal.R
import java.util.UUID
import unnamed.AdIdConfig
import unnamed.AppConfig
import unnamed.AppContextHolder
import unnamed.AppInitCallback
import unnamed.AppInitializer3
import unnamed.ApplicationScope
import unnamed.BackgroundContext
import unnamed.BundleCompatHolder
import unnamed.ChannelCallback
import unnamed.ChannelConfig
import unnamed.ChannelConfigProvider
import unnamed.ChannelInitTask
import unnamed.ConfigLoaderHolder
import unnamed.ContainerType
import unnamed.ContextProvider
import unnamed.CoroutineUtilsKt
import unnamed.CrashReporter
import unnamed.DefaultValue
import unnamed.DeviceCheck
import unnamed.DynamicFeatureInstaller
import unnamed.ErrorReporter
import unnamed.FileSizes
import unnamed.JobHolder
import unnamed.LazyValue2Holder
import unnamed.LifecycleHost
import unnamed.LifecycleTracker
import unnamed.LocaleConfig
import unnamed.LogUtils
import unnamed.Logger3
import unnamed.Logger5
import unnamed.NativeAdIds
import unnamed.ProcessUtils
import unnamed.ResourceUtils
import unnamed.ScopeFactory
import unnamed.SuspendLambdaTask
import unnamed.UnlockManager
import unnamed.UnlockRepository

/**
 * Application subclass for the app. Only the main process runs the full startup in onCreate; other
 * processes return right after AppContextHolder is set.
 */
class BaseApp : Application(), AppInitCallback, LifecycleHost {
    private val lifecycleTrackerLazy = lazy {
        LifecycleTracker()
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

        // A process whose name differs from the package name stops here. It keeps AppContextHolder
        // but gets no instance, crash handler, channel setup or lifecycle tracker, so
        // getInstance() stays null in it.
        if (AppContextHolder.getContext().packageName != ProcessUtils.getProcessName()) {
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
        ContainerType.app = this
        DefaultValue.sharedContext = ContextProvider.DEFAULT.create()
        val configLoader = TelsaTecConfigLoader()
        // The holder is set before load() runs, so anything reached from load() that reads
        // ConfigLoaderHolder.loader already sees this loader.
        ConfigLoaderHolder.loader = configLoader
        configLoader.load()
        CoroutineUtilsKt.createDeferredCoroutineDefault(
            ScopeFactory.create(JobHolder.rootJob),
            BackgroundContext.DEFAULT,
            null,
            SuspendLambdaTask(this, null, 13.toByte()),
            2
        )

        ChannelConfigProvider.get()
        ChannelConfig.enabled = true
        AdIdConfig.nativeIdProvider = NativeAdIds::nativeId
        System.currentTimeMillis()
        ChannelConfigProvider.get()
        // Any id not listed below, including null, becomes "google". Ids 1, 3, 9, 10 and 11 all
        // map to "umeng".
        val channelId = ChannelConfig.channel
        // Map the numeric channel id to its channel name
        ChannelConfig.channel = when (channelId) {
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
        // refresh() is only called once ChannelConfig has an application.
        if (ChannelConfig.getApplication() != null) {
            ChannelConfig.refresh()
        }
        val currentChannel = ChannelConfig.channel
        val firstCallback = ChannelCallback(14.toByte())
        val secondCallback = ChannelCallback(15.toByte())
        if (currentChannel == null) {
            ChannelConfig.init(this)
        }
        CoroutineUtilsKt.createDeferredCoroutineDefault(
            ApplicationScope,
            null,
            null,
            ChannelInitTask(firstCallback, secondCallback, this, null, 7.toByte()),
            3
        )

        val deviceCheck = DeviceCheck()

        // Remote config and AppInitializer3 are only initialised when the device check passes.
        if (deviceCheck.isSupported()) {
            ContainerType.typeOne.initRemoteConfig(this)
            AppInitializer3.shared.init(this)
        }

        FileSizes.sharedConfig

        LazyValue2Holder.logger = Logger5()


    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        try {
            // Give WebView its own data directory outside the main process
            if (AppContextHolder.getContext().packageName != ProcessUtils.getProcessName()) {
                val processName = ProcessUtils.getProcessName()
                // A null or empty process name falls back to a random UUID, so the suffix is never
                // empty.
                WebView.setDataDirectorySuffix(processName?.takeUnless { it.isEmpty() } ?: UUID.randomUUID().toString())
            }
        } catch (e: Exception) {
        // Failures are reported rather than rethrown, so startup continues.
        ErrorReporter.DEFAULT.report(e)
        }
    }

        Logger3.instance =  Logger3(BundleCompatHolder(27.toByte()))

        val intervalConfig = AppConfig.intervalMinutes
        // The minutes are converted to milliseconds as a Long, e.g. 5 minutes gives 1000 * 60 * 5
        // = 300000.
        val interval = 1000 * 60 * intervalConfig.toLong()

        // Unregistering first means the tracker is never on the callback list twice, so each
        // activity event reaches it once.
        unregisterActivityLifecycleCallbacks(lifecycleTrackerLazy.value)
        lifecycleTrackerLazy.value.intervalMillis = interval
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
