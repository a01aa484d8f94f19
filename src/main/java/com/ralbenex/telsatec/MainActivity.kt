/*
 * Hosts MainFragment as the root screen and sends incoming intents to it. initPage either restores
 * the fragment after a state restore or loads a fresh one, and onNewIntent takes one of two
 * routes: a RemoteRouting extra pops fragments back to MainFragment and may launch a review
 * prompt, while an AppLinkAction is forwarded to the top MainFragment's feature handler. onResume
 * launches a VIP-related task at most once per VipCheckState cycle, and HomeVipState.isOpened is
 * carried across instance-state saves. Each debug log is wrapped so that LogUtils' level and
 * category are captured, set, and put back only if no other code changed them during the call.
 */
package com.ralbenex.telsatec

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.startup.AppInitializer
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.ralbenex.account.subscribe.discount.DiscountPayActivity
import com.ralbenex.account.utils.update.UpdateUtils
import com.ralbenex.commont.applink.AppLinkAction
import com.ralbenex.commont.applink.AppLinkActionOpenFunction
import com.ralbenex.commont.base.activity.BaseViewDataBindingActivity
import com.ralbenex.commont.event.jump.UserEvent
import com.ralbenex.delivery.AssetsDeliverInitializer
import com.ralbenex.telsatec.databinding.ActivityMainBinding
import com.ralbenex.routing.RemoteRouting
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.async
import com.zalnero.removal.R
import unnamed.ActivityHost2
import unnamed.AppConfig
import unnamed.BaseSupportFragment
import unnamed.ConnectionListener
import unnamed.FeatureFlags2
import unnamed.FeatureTagHandler
import unnamed.FragmentUtils
import unnamed.HomeVipState
import unnamed.JobCompletionHandler
import unnamed.LogUtils
import unnamed.MainFragment
import unnamed.NetworkType
import com.ralbenex.codeutils.NetworkUtils
import unnamed.DeleteWorkObserver
import unnamed.ReviewLaunchTask
import unnamed.ReviewPrompt
import unnamed.ReviewResultCallback
import unnamed.TaskLauncher
import unnamed.UnlockManager
import unnamed.UserCenter
import unnamed.VipCheckState

/**
 * Implements ConnectionListener to show a toast when the network drops; onDestroy unregisters this
 * activity from NetworkUtils before the base class tears down.
 */
class MainActivity : BaseViewDataBindingActivity<ActivityMainBinding>(), ConnectionListener {

    companion object {
        /** Read by DeleteWorkObserver when it handles a UserEvent for this activity. */
        const val initialState = 0
    }

    /**
     * Set in initPage on both paths. onNewIntent only uses it as a non-null gate before calling
     * the companion MainFragment.clearCache().
     */
    private var mainFragment: MainFragment? = null
    /**
     * Call id of the last RemoteRouting handled by onNewIntent. A routing with the same callId is
     * only logged, so a redelivered intent with callId "a" after one already handled with "a" does
     * nothing. Because this starts as null, a first routing whose callId is also null is skipped
     * too.
     */
    var lastCallId: String? = null
    override fun initPage(savedInstanceState: Bundle?) {
        // The base class is expected to store this flag when state is restored. A missing bundle
        // or a missing key both count as a fresh start.
        if (savedInstanceState?.getBoolean("base_activity_state_restored_key", false) == true) {
            mainFragment =
                obtainViewModel(MainFragment::class.java)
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
                    LogUtils.debug("MainActivity", "onCreate restore MainFragment", mainFragment)
                } finally {
                    synchronized(LogUtils.config()) {
                        if (LogUtils.config().level == level && LogUtils.config().category == category) {
                            LogUtils.config().level = previousLevel
                            LogUtils.config().category = previousCategory
                        }
                    }
                }
            }
        } else {
            // The fresh MainFragment gets an empty argument bundle and becomes the root fragment
            // inside the binding's container view.
            val bundle = Bundle()
            val mainFragment = MainFragment()
            mainFragment.setArguments(bundle)
            // The !! throws a NullPointerException if the binding is still null when initPage
            // runs.
            loadRootFragment(getBinding()!!.container.id, mainFragment)
            this.mainFragment = mainFragment
        }

        // Because the observer is tied to this activity as LifecycleOwner, it only receives
        // UserEvents while the activity's lifecycle is active. It is removed when the activity is
        // destroyed.
        LiveEventBus.get(UserEvent::class.java).observe(this, DeleteWorkObserver(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getPageTitle(): String {
        return "首页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Light status bar appearance means dark status bar icons. Any failure is logged under
            // a key built from this class's canonical name, so startup continues.
            val controller = insetsController
            controller.isAppearanceLightStatusBars = true
        } catch (e: Exception) {
            FeatureFlags2.logError(
                MainActivity::class.java.canonicalName + "_withWindowInsetsController",
                e
            )
        }

        UserCenter.instance.currentUser()
        val updateUtils = UpdateUtils
        // UpdateUtils observes this lifecycle and gets a Play Core AppUpdateManager for this
        // activity. If either step throws, isUpdating is reset and the observer removed. That
        // cleanup has its own try, so a second failure is only logged.
        try {
            lifecycle.addObserver(updateUtils)
            UpdateUtils.updateManager = AppUpdateManagerFactory.create(this)
        } catch (e: Exception) {
            LogUtils.debugWithTag("UpdateUtils", "initByActivity fail", e)
            try {
                UpdateUtils.isUpdating = false
                lifecycle.removeObserver(updateUtils)
            } catch (e1: Exception) {
                LogUtils.debugWithTag("UpdateUtils", "endUpdate fail", e1)
            }
        }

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
                LogUtils.debug("MainActivity", "onCreate AssetsDeliver start")
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().category == category) {
                        LogUtils.config().level = previousLevel
                        LogUtils.config().category = previousCategory
                    }
                }
            }
        }
        // androidx.startup runs AssetsDeliverInitializer on demand and caches the result, so later
        // calls for the same component do not run it again.
        AppInitializer.getInstance(this).initializeComponent(AssetsDeliverInitializer::class.java)

        // Launched from the "discount" shortcut. isOpened is set before DiscountPayActivity
        // starts, and onSaveInstanceState persists it.
        if (intent?.getStringExtra("shortcut_type") == "discount") {
            HomeVipState.isOpened = true
            startActivity(Intent(this, DiscountPayActivity::class.java))
        }

        // The callback is bound to this activity's lifecycle, so it only takes back presses while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(
            this,
            ActivityHost2(this, 2.toByte(), false)
        )
    }

    override fun onDestroy() {
        NetworkUtils.unregister(this)
        super.onDestroy()
    }

    override fun onDisconnected() {
        showToast(R.string.networt_disconnected, Toast.LENGTH_SHORT)
    }

    override fun onConnected(networkType: NetworkType) {

    }


    /**
     * Two routes, chosen by whether the extras carry a RemoteRouting under "cc_extra_remote_cc".
     * With no extras at all, the app-link route is taken.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras = intent.extras
        var topFragment: MainFragment? = null
        val remoteRouting: RemoteRouting? = if (extras != null) {
            BundleCompat.getParcelable(extras, "cc_extra_remote_cc", RemoteRouting::class.java)
        } else {
            null
        }
        LogUtils.debugWithTag("test_", remoteRouting)
        if (remoteRouting != null) {
            // Only routings addressed to "MainActivity" with a new callId are acted on; the id is
            // stored before any work starts.
            if (remoteRouting.actionName == "MainActivity" && lastCallId != remoteRouting.callId) {
                lastCallId = remoteRouting.callId
                LogUtils.debugWithTag("test_", FragmentUtils.findTopFragment(0, supportFragmentManager))
                mainFragment?.run {
                    MainFragment.clearCache()
                }
                var currentFragment = FragmentUtils.findTopFragment(0, supportFragmentManager)
                // Pop fragments until the main fragment is on top
                while (currentFragment != null && currentFragment !is MainFragment) {
                    currentFragment.popCurrent()
                    val parentFragment: Fragment? =
                        FragmentUtils.findParentFragment(currentFragment) ?: currentFragment.parentFragment
                    currentFragment = if (parentFragment is BaseSupportFragment) {
                        parentFragment
                    } else {
                        null
                    }
                }
                val params = remoteRouting.params
                // Only an explicit true under "reviewJump" leads to the review path. A missing
                // key, null params or false fall through and nothing else happens.
                if ((params?.get("reviewJump") as Boolean?) == true) {
                    val isShow = ReviewPrompt.isShowing(this)
                    LogUtils.debugWithTag("test_", "isShow", isShow, AppConfig.isReviewEnabled())
                    // The prompt is skipped while one is already showing or AppConfig disables
                    // reviews. On success the method returns as soon as ReviewLaunchTask is
                    // launched in the lifecycle scope. If launching throws, the callback receives
                    // the failure and the method returns as well.
                    if (!isShow && AppConfig.isReviewEnabled()) {
                        val callback = ReviewResultCallback(11.toByte())
                        val unlockManager = UnlockManager.instance
                        try {
                            lifecycle.coroutineScope.async(
                                block = ReviewLaunchTask(unlockManager, this, callback, null, 4.toByte())
                            )
                            return
                        } catch (e: Exception) {
                            callback.invoke(Result.failure(e))
                            return
                        }
                    }
                }
            }
        } else {
            try {
                // Read with IntentCompat so the typed lookup works on every API level. A missing
                // extra yields null and nothing happens.
                val appLinkAction =
                    IntentCompat.getParcelableExtra(intent, "app_link_action", AppLinkAction::class.java)
                if (appLinkAction != null) {
                    val currentTop = FragmentUtils.findTopFragment(0, supportFragmentManager)
                    // The action is only handled when MainFragment is the top fragment; otherwise
                    // topFragment stays null and the action is just logged.
                    if (currentTop is MainFragment) {
                        topFragment = currentTop
                    }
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
                            LogUtils.debug(
                                "MainActivity",
                                "onNewIntent appLinkAction=",
                                appLinkAction,
                                "topFragment=",
                                topFragment
                            )
                        } finally {
                            synchronized(LogUtils.config()) {
                                if (LogUtils.config().level == level && LogUtils.config().category == category) {
                                    LogUtils.config().level = previousLevel
                                    LogUtils.config().category = previousCategory
                                }
                            }
                        }
                    }
                    if (topFragment != null) {
                        val fragmentLevel = LogUtils.config().level
                        val fragmentCategory = LogUtils.config().category
                        if (LogUtils.config().enabled) {
                            val previousLevel: Byte
                            val previousCategory: Byte
                            synchronized(LogUtils.config()) {
                                previousLevel = LogUtils.config().level
                                previousCategory = LogUtils.config().category
                            }
                            LogUtils.config().level = fragmentLevel
                            LogUtils.config().category = fragmentCategory
                            try {
                                LogUtils.debug("MainFragment", "appLinkAction=", appLinkAction)
                            } finally {
                                synchronized(LogUtils.config()) {
                                    if (LogUtils.config().level == fragmentLevel &&
                                        LogUtils.config().category == fragmentCategory
                                    ) {
                                        LogUtils.config().level = previousLevel
                                        LogUtils.config().category = previousCategory
                                    }
                                }
                            }
                        }
                        // Only AppLinkActionOpenFunction is handled: its functionName goes to the
                        // fragment's feature handler with tag type 1. Any Throwable along this
                        // route is caught and logged, so a bad extra cannot crash the activity.
                        if (appLinkAction is AppLinkActionOpenFunction) {
                            val functionName = appLinkAction.functionName
                            (topFragment.featureHandlerLazy.value as FeatureTagHandler).handleFeatureTag(1, functionName)
                            LogUtils.debugWithTag("test_", appLinkAction)
                        }
                    }
                }
            } catch (e: Throwable) {
                LogUtils.debugWithTag("MainActivity", "onNewIntent appLinkAction fail", e)
            }
        }


    }

    /**
     * Once VipCheckState.checked is true, later resumes do nothing here. Otherwise the task runs
     * on the first check, or when the cached VIP flag differs from the current user's. For
     * example, initialized with lastVip false and the user now VIP: lastVip becomes true, checked
     * becomes true, and TaskLauncher is launched.
     */
    override fun onResume() {
        super.onResume()
        if (!VipCheckState.checked) {
            val initialized = VipCheckState.initialized
            val accountService = UserCenter.instance
            if (!initialized || VipCheckState.lastVip != accountService.currentUser().isVip()) {
                VipCheckState.lastVip = accountService.currentUser().isVip()
                // checked is set before the task is launched, so a quick second onResume cannot
                // launch it twice.
                VipCheckState.checked = true
                lifecycle.coroutineScope.async(
                    block = TaskLauncher(this, null, 9.toByte())
                ).invokeOnCompletion(JobCompletionHandler(1.toByte()))
            }
        }
    }

    /**
     * isOpened defaults to false when the key is absent. It is restored before the early return,
     * so disabled logging only skips the log call.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        HomeVipState.isOpened =
            savedInstanceState.getBoolean("isOpenedHomeVipKey", false)
        val level = LogUtils.config().level
        val category = LogUtils.config().category
        if (!LogUtils.config().enabled) {
            return
        }
        val previousLevel: Byte
        val previousCategory: Byte
        synchronized(LogUtils.config()) {
            previousLevel = LogUtils.config().level
            previousCategory = LogUtils.config().category
        }
        LogUtils.config().level = level
        LogUtils.config().category = category
        try {
            LogUtils.debug("MainActivity", "onRestoreInstanceState isOpened=", HomeVipState.isOpened)
        } finally {
            synchronized(LogUtils.config()) {
                if (LogUtils.config().level == level && LogUtils.config().category == category) {
                    LogUtils.config().level = previousLevel
                    LogUtils.config().category = previousCategory
                }
            }
        }
    }

    /**
     * The flag is written before logging is checked, so it is saved even when LogUtils is
     * disabled.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isOpenedHomeVipKey", HomeVipState.isOpened)
        val level = LogUtils.config().level
        val category = LogUtils.config().category
        if (!LogUtils.config().enabled) {
            return
        }
        val previousLevel: Byte
        val previousCategory: Byte
        synchronized(LogUtils.config()) {
            previousLevel = LogUtils.config().level
            previousCategory = LogUtils.config().category
        }
        LogUtils.config().level = level
        LogUtils.config().category = category
        try {
            LogUtils.debug("MainActivity", "onSaveInstanceState isOpened=", HomeVipState.isOpened)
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
