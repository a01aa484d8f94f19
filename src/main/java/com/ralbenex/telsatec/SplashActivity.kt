/*
 * Runs the app's entry screen. onCreate counts non-ad launches and then takes one of two paths.
 * When AppConfig.backgroundLaunchPending is set, it consumes that flag, fetches the install
 * referrer, and goes straight to consent or proceedToMain. Otherwise it shows the splash layout
 * and starts SplashLaunchCoroutine, or it restores the Compose splash when one was already shown.
 * proceedToMain checks the "ads" flag and consent before building the MainActivity intent. That
 * intent carries an app-link action, or a "shortcut_type" extra if there is no action, and
 * startMainActivity starts it after setting up WorkManager once. adsEnabled, pendingLaunch and
 * splashPageShown are the flags shared across these steps.
 */
package com.ralbenex.telsatec

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.work.Configuration
import androidx.work.WorkManager

import com.ralbenex.commont.applink.AppLinkActionOpenFunction
import com.ralbenex.telsatec.dialog.PrivacyDialog
import com.ralbenex.telsatec.databinding.ActivitySplashBinding
import com.zalnero.removal.R

import java.util.Stack
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import me.yokeyword.fragmentation.SupportActivity

import unnamed.AppConfig
import unnamed.ActivityTracker2
import unnamed.ConsentChecker
import unnamed.EventTracker
import unnamed.FeatureGate
import unnamed.FetchInstallReferrerCoroutine
import unnamed.FragmentHelper
import unnamed.LogUtils
import unnamed.MainFragment
import unnamed.PlainIntentBuilder
import unnamed.SdkManager
import unnamed.ServiceInitializer
import unnamed.SplashConsentCallback
import unnamed.SplashLaunchCoroutine
import unnamed.SplashMode
import unnamed.SplashModeParser
import unnamed.SplashRunnable
import unnamed.SplashScreen
import unnamed.SubscriptionState
import unnamed.SwitchFetchTask
import unnamed.TypeIdParser
import unnamed.WorkErrorConsumer

class SplashActivity : SupportActivity(), PrivacyDialog.PrivacyCallback {
    var binding: ActivitySplashBinding? = null
    /**
     * Read from the "ads" extra; when true, proceedToMain only finishes, and the background-launch
     * path forces it back to false.
     */
    var adsEnabled: Boolean = false
    /**
     * Set in onDestroy; as an AtomicBoolean, a read from another thread sees the write.
     */
    val destroyed = AtomicBoolean(false)
    /**
     * Saved under "is_splash_page_show", so a recreated activity goes straight to the Compose
     * splash instead of running the launch coroutine again.
     */
    var splashPageShown: Boolean = false
    /**
     * True only on the background-launch path; proceedToMain then adds FIRST_LAUNCH=true to the
     * MainActivity intent.
     */
    var pendingLaunch: Boolean = false

    override fun onBackPressedSupport() {
        // 启动页已展示时返回，记录一次返回退出事件
        if (splashPageShown) {
            EventTracker.trackEvent("Click", "返回退出", null)
        }
        super.onBackPressedSupport()
    }

    suspend fun waitForSplashDelay(): Boolean {
        // If the switch fetch takes longer than 1000 ms, withTimeoutOrNull yields null and the
        // locally stored launch mode is parsed instead; the result is whether flag 1 is set in
        // that mode.
        val switchValue = withTimeoutOrNull(1000.milliseconds, SwitchFetchTask(2, null, 15))
        EventTracker.log("开关获取成功", null)

        // 超时未取到开关时使用本地配置
        val launchMode = switchValue?.value
            ?: SplashModeParser.parse(AppConfig.splashLaunchMode)
        return SplashMode.hasFlag(1, launchMode)
    }

    fun finishOnUiThread() {
        // Posts the work to the main thread, so this can be called from a background callback such
        // as logAdFailure.
        runOnUiThread(SplashRunnable(this, 26))
    }

    fun showSplashContent() {
        SdkManager.update(SubscriptionState.getInstance())
        // Once true, onBackPressedSupport records the back-exit event and onSaveInstanceState
        // stores the flag.
        splashPageShown = true
        // The layout choice reads flag 2 of the local launch mode only, not the remote switch used
        // by waitForSplashDelay.
        val splashLayout = SplashMode.hasFlag(2, SplashModeParser.parse(AppConfig.splashLaunchMode))

        // setContent replaces any data-binding layout set in onCreate with the Compose splash.
        setContent {
            SplashScreen(splashLayout, this@SplashActivity)
        }
    }

    fun startMainActivity(intentBuilder: (Intent) -> Boolean) {
        // WorkManager 尚未初始化时手动初始化，失败则忽略
        if (!FeatureGate.isRestricted()) {
            // Initialization errors are swallowed, so a failed WorkManager setup never blocks
            // reaching the main screen.
            if (!WorkManager.isInitialized()) {
                try {
                    val configuration = Configuration.Builder()
                        .setInitializationExceptionHandler(WorkErrorConsumer(7))
                        .setSchedulingExceptionHandler(WorkErrorConsumer(8))
                        .build()
                    WorkManager.initialize(applicationContext, configuration)
                } catch (e: Exception) {
                }
            }
        }

        val mainActivityIntent = Intent(this, MainActivity::class.java)
        // The builder fills the intent; returning false means it has already dealt with the
        // outcome, so neither start nor finish happens here.
        val shouldStart = intentBuilder(mainActivityIntent)
        if (!shouldStart) {
            if (LogUtils.settings().enabled) {
                LogUtils.debug(
                    "startMainActivity intentBuilder returned false, not starting MainActivity"
                )
            }
            return
        }
        startActivity(mainActivityIntent)
        // Finishing after starting takes the splash off the back stack, so back from MainActivity
        // does not return to it.
        finish()
    }

    fun proceedToMain(syncConfig: Boolean) {
        // The ad check comes before consent, so an ad-triggered splash never shows the privacy
        // dialog.
        if (adsEnabled) {
            finish()
            return
        }
        if (syncConfig && !ConsentChecker().agreed) {
            // The dialog resumes the flow through onAgree or onExit; syncConfig=false skips this
            // check entirely.
            PrivacyDialog(this, this, false).show()
            return
        }
        val appLinkAction: AppLinkActionOpenFunction? = TypeIdParser.parseAppLinkAction(intent)
        if (LogUtils.settings().enabled) {
            LogUtils.debug("toMain appLinkAction:", appLinkAction, intent)
        }
        var shortcutType: String? = null
        if (appLinkAction == null) {
            // shortcut_type is read only when there is no app-link action, so an app link takes
            // precedence over a shortcut.
            shortcutType = intent?.getStringExtra("shortcut_type")
        }
        SdkManager.update(SubscriptionState.getInstance())
        startMainActivity { mainIntent ->
            if (appLinkAction != null) {
                mainIntent.putExtra("app_link_action", appLinkAction)
                // If the stack holds more than the main fragment, the splash finishes and the
                // shortcut and first-launch extras are skipped.
                if (!isOnlyMainFragment(ActivityTracker2.getActivityStack())) {
                    finish()
                    return@startMainActivity false
                }
                if (LogUtils.settings().enabled) {
                    LogUtils.debug("toMain ", appLinkAction)
                }
            }
            if (shortcutType != null) {
                mainIntent.putExtra("shortcut_type", shortcutType)
            }
            if (pendingLaunch) {
                mainIntent.putExtra("FIRST_LAUNCH", true)
            }
            if (LogUtils.settings().enabled) {
                LogUtils.debug("shortcutType:$shortcutType")
            }
            true
        }
    }

    override fun onExit(dialog: Dialog?) {
        // 拒绝授权后若允许继续使用则进入主页，否则退出
        if (FeatureGate.allowWithoutConsent) {
            // Starting MainActivity even after the user declines is allowed only when
            // FeatureGate.allowWithoutConsent is set.
            startMainActivity(PlainIntentBuilder(2))
            return
        }

        finish()
    }

    override fun onAgree(dialog: Dialog?) {
        // 同意授权，初始化 sdk
        ConsentChecker().agreed = true
        val application = BaseApp.getInstance()
        SdkManager.init(application)
        ServiceInitializer.initialize(application)
        proceedToMain(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // A null intent or a missing extra both count as a normal, non-ad launch.
        adsEnabled = intent?.getBooleanExtra("ads", false) ?: false
        if (!adsEnabled) {
            // launchSequence counts only non-ad launches.
            AppConfig.launchSequence = AppConfig.launchSequence + 1
        }

        // Clearing the flag right away means only one creation takes this path; adsEnabled is
        // forced false so proceedToMain does not just finish.
        if (AppConfig.backgroundLaunchPending) {
            pendingLaunch = true
            adsEnabled = false
            AppConfig.backgroundLaunchPending = false
            lifecycleScope.launch { FetchInstallReferrerCoroutine(this@SplashActivity) }
            if (!ConsentChecker().agreed) {
                PrivacyDialog(this, SplashConsentCallback(this, 4), false).show()
            } else {
                proceedToMain(false)
            }
        } else {
            pendingLaunch = false
            // savedInstanceState is null on first creation, which gives false and shows the plain
            // splash layout.
            splashPageShown = savedInstanceState?.getBoolean("is_splash_page_show", false) ?: false
            if (splashPageShown) {
                // 如果已经显示启动页内容了直接加载
                showSplashContent()
            } else {
                binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
                lifecycleScope.launch(Dispatchers.Main) { SplashLaunchCoroutine(this@SplashActivity) }
            }
        }
    }

    override fun onDestroy() {
        destroyed.set(true)
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate and updates only the flag; the content chosen in onCreate is left as
        // it is.
        splashPageShown = savedInstanceState.getBoolean("is_splash_page_show", false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 在保存实例状态时保存启动页是否已展现
        outState.putBoolean("is_splash_page_show", splashPageShown)
    }

    /**
     * Returns true for a stack of exactly [this], or for exactly two entries: this splash plus a
     * MainActivity whose fragment found by code 0 is a MainFragment. For example, [MainActivity,
     * this] with a MainFragment gives true, while [OtherActivity, this] or any stack of three
     * entries gives false.
     */
    fun isOnlyMainFragment(taskList: Stack<*>): Boolean {
        if (LogUtils.settings().enabled) {
            LogUtils.debug("isOnlyMainFragment activityList=", taskList)
        }
        if (taskList.size != 1 || taskList[0] != this) {
            if (taskList.size == 2) {
                val iterator = taskList.iterator()
                var splashActivity: SplashActivity? = null
                var mainActivity: MainActivity? = null
                while (iterator.hasNext()) {
                    val activity =
                        iterator.next() as Activity
                    if (activity is SplashActivity) {
                        splashActivity = activity
                    } else if (activity is MainActivity) {
                        mainActivity = activity
                    }
                }

                if (splashActivity != null && mainActivity != null) {
                    // A second SplashActivity instance in the stack makes this false even when a
                    // MainActivity is present.
                    if (splashActivity != this) {
                        if (LogUtils.settings().enabled) {
                            LogUtils.debug("isOnlyMainFragment splashActivity is not self")
                        }
                    } else {
                        val topFragment =
                            FragmentHelper.findFragmentByCode(
                                0,
                                mainActivity.supportFragmentManager
                            )
                        if (topFragment is MainFragment) {
                            if (LogUtils.settings().enabled) {
                                LogUtils.debug("isOnlyMainFragment topFragment is MainFragment, only MainFragment and SplashActivity in activityList")
                            }
                            return true
                        }
                        if (LogUtils.settings().enabled) {
                            LogUtils.debug(
                                "isOnlyMainFragment topFragment is not MainFragment, topFragment=",
                                topFragment
                            )
                        }
                    }
                } else {
                    if (LogUtils.settings().enabled) {
                        LogUtils.debug("isOnlyMainFragment splashActivity or mainActivity is null")
                    }
                }
            } else {
                if (LogUtils.settings().enabled) {
                    LogUtils.debug("isOnlyMainFragment activityList size is not 2")
                }
            }
        } else {
            if (LogUtils.settings().enabled) {
                LogUtils.debug("isOnlyMainFragment only SplashActivity in activityList")
            }
            return true
        }

        return false
    }

    /** The guide's last page and its skip button go on to the home screen. */
    fun jumpToHome() {
        // Passes syncConfig=false, so the guide exits skip the consent check.
        proceedToMain(false)
    }

    fun logAdFailure(
        vararg message: Any?
    ) {
        // The finish is posted before logging, so the screen closes even if the failed-ad callback
        // runs off the main thread.
        finishOnUiThread()
        LogUtils.error("test_", "onAdFailedToLoad", *message)
    }

    companion object {
        const val STATE_NONE = 0
    }
}
