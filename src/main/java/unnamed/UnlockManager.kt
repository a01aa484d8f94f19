/*
 * Decides whether a feature page counts as locked and drives the unlock flow for it. Callers pack
 * a page id into the high 32 bits of a Long, with flag bits in the low 32; UnlockKeys.type reads a
 * type from that packed value. A page is reported locked only when the user is not VIP,
 * isLocked(page, type) is false, and getUnlockState().isLocked(page) is true. When a caller asks,
 * a locked page instead goes through the first strategy in vipStateHolder that matches the key.
 * The companion's static helpers need the lateinit instance to be assigned first.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import com.ralbenex.codeutils.ActivityUtils
import com.ralbenex.commont.unlock.data.LimitedTimeFreeManager
import com.ralbenex.commont.unlock.data.OneTermData
import com.ralbenex.commont.unlock.data.UnlockData
import com.ralbenex.commont.unlock.data.UnlockData.DataBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class UnlockManager(val repository: UnlockRepository) {

    // ── Nested Configuration Holders ──────────────────────────────────────────
    // Each holder pairs a value with the lambda that initializes it on first access.

    val rewardStateHolder  = lazy(ManagerInitializer(this, 0))

    init {
        lazy(ManagerInitializer(this, 1))
    }

    val tipsStateHolder    = lazy(ManagerInitializer(this, 2))

    /**
     * Each holder runs its initializer on the first read of value and returns the cached result
     * afterwards.
     */
    val vipStateHolder     = lazy(SharedInitializer(29))
    val unlockStateHolder  = lazy(DataInitializer(0))
    val unlockDataHolder   = lazy(DataInitializer(1))
    val dataSourceHolder   = lazy(DataInitializer(2))

    // ── Computed State ────────────────────────────────────────────────────────

    fun getRewardState(): DialogController2 = repository.rewardStateHolder.value
    /**
     * These getters cast the holders' untyped values, so a holder that yields another type throws
     * ClassCastException on the first call.
     */
    fun getTipsState(): TipsState      = tipsStateHolder.value as TipsState
    fun getUnlockData(): OneTermData = unlockDataHolder.value as OneTermData
    fun getDataSource(): LimitedTimeFreeManager = dataSourceHolder.value as LimitedTimeFreeManager
    fun getUnlockState(): UnlockData    = unlockStateHolder.value as UnlockData

    var sessionCount = 0

    companion object {
        var enabled = true
        /**
         * Must be assigned before getSpecialRewardTimes2 or onActivityStopped runs; otherwise
         * reading it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: UnlockManager

        fun getSpecialRewardTimes2(i: Int): Int {
            val manager = instance
            // A key i missing from dataMap gives null, and the cast to DataBean then throws.
            return ((manager.getUnlockState().dataMap as Map<*, *>)[i] as DataBean).specialRewardTimes
        }

        /**
         * Bridges the reward dialog into a coroutine: the result listener and both callbacks are
         * each handed the same continuation.
         */
        suspend fun showAndAwait(activity: AppCompatActivity, i: Int, showAd: Boolean): Any? =
            suspendCancellableCoroutine<Any?> { cont ->
                val dialog = RewardDialogFactory(activity).create(i, showAd)
                dialog.addResultListener(ContinuationListener(cont, 4))
                dialog.callbacks().primaryCallback = ContinuationCallback(cont, 0)
                dialog.callbacks().secondaryCallback = ContinuationCallback(cont, 1)
                // Registered before show, so cancelling the coroutine while the dialog is up
                // dismisses it.
                cont.invokeOnCancellation { dialog.dismiss() }
                dialog.show()
            }

        // Returns the given activity if still alive, or the top activity when none is given.
        fun resolveActivity(activity: AppCompatActivity?): AppCompatActivity? {
            // A given activity that is already destroyed returns null; it does not fall back to
            // the top activity.
            if (activity != null) {
                if (!activity.isDestroyed) {
                    return activity
                }
            } else {
                // A top activity that is not an AppCompatActivity is treated the same as having
                // none.
                val top = ActivityUtils.getTopActivity() as? AppCompatActivity
                if (top != null && !top.isDestroyed) {
                    return top
                }
            }
            return null
        }

        /** The request is the unlock discount dialog: its tryRun and checkAndRun show it. */
        fun buildRequest(activity: AppCompatActivity, strategy: ActivityStateHolder?) =
            DialogShowCoroutineHost(activity).apply {
                autoRestore = true
                unlockPolicy = strategy as? UnlockPolicy
            }

        /**
         * mgr is not read here; the request is always built with no strategy.
         */
        fun createRequest(mgr: UnlockManager, activity: AppCompatActivity) =
            buildRequest(activity, null)

        /** Legacy request-code results belong to the ad and billing side, which is not rebuilt. */
        fun dispatchActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

        /** Persists the one-term counts when an activity stops. */
        fun onActivityStopped() {
            instance.getUnlockData().save()
        }
    }

    suspend fun launchUnlockOnTop(): Any {
        // With no live top activity the result is false and nothing is launched.
        val activity = resolveActivity(null) ?: return false
        return launchUnlock(activity)
    }

    fun isAdLoaded(): Boolean {
        // With the remote adCheck switch on, the loader must also report ready. With the switch
        // off, a non-null loader is enough. For example, switch off with a loader present gives
        // true; switch on with a loader that is not ready gives false.
        val adReady = if (RemoteSwitches.adCheck.value as Boolean) RewardAdHolder.loader?.isReady() ?: false else true
        return RewardAdHolder.loader != null && adReady
    }

    fun isLocked(i: Int, type: Int): Boolean {
        // tryConsume(i) runs first, even for type -1. A successful consume gives false; otherwise
        // the result is true only when type is not -1.
        val isTyped = type != -1
        return if (getUnlockData().tryConsume(i)) false else isTyped
    }

    fun tryShowUnlockTip(pageId: Int, activity: AppCompatActivity?, dismissible: Boolean): Boolean {
        // pageId goes into the high word with all low flags zero. For example, pageId 5 packs to 5
        // shl 32, and shifting right by 32 gives 5 back.
        val packed = pageId.toLong() shl 32
        if (UserCenter.instance.currentUser().isVip()) {
            return false
        }
        val page = (packed shr 32).toInt()
        val type = UnlockKeys.type(packed)
        // A true result here makes the method report false and show no tip.
        if (isLocked(page, type)) {
            return false
        }
        if (!getUnlockState().isLocked(page)) {
            return false
        } else {
            // The tip launches only when dismissible is set and an activity resolves. The method
            // still returns true when no activity is alive.
            if (dismissible) {
                val showTip = resolveActivity(activity)
                if (showTip != null) {
                    // Runs on the activity's lifecycle scope, so the task is cancelled when that
                    // activity is destroyed.
                    showTip.lifecycle.coroutineScope.launch(
                        block = TipLaunchTask(this, packed, showTip, null, 5)
                    )
                }
            }
            return true
        }
    }

    suspend fun checkUnlockForPage(
        i: Int,
        activity: AppCompatActivity,
        z: Boolean
    ): Boolean {
        return checkUnlockCore(i.toLong() shl 32, activity, z)
    }


    suspend fun checkUnlockCore(a: Long, activity: AppCompatActivity, z: Boolean): Boolean {
        return if (UserCenter.instance.currentUser().isVip()) {
            false
        } else {
            // The low word holds the flags. When the bit with value 2 is already set, the key is
            // used unchanged.
            val lower32 = (a and 0xFFFFFFFF).toInt()
            val resolvedType = if ((lower32 and 2) == 2) {
                a
            } else {
                val childId = UnlockKeys.type(a)
                // If the type is a real child id and getBeautyChildren returns null for it, bit 2
                // is added to the low word and the high word is kept. For example, (7 shl 32) or 1
                // becomes (7 shl 32) or 3.
                if (childId != -1 && repository.getBeautyChildren(childId) == null) {
                    (((lower32 or 2).toLong()) and 4294967295L) or ((a shr 32).toInt().toLong() shl 32)
                } else {
                    a
                }
            }

            val page = (resolvedType shr 32).toInt()
            val otherId = UnlockKeys.type(resolvedType)
            // The checks follow the same order as in tryShowUnlockTip; only a page still locked
            // here reaches the branch on z.
            if (isLocked(page, otherId)) {
                false
            } else if (!getUnlockState().isLocked(page)) {
                false
            } else if (
                !z
            ) {
                true
            } else {
                // ActivityLookupTask runs on the main dispatcher and its result is cast to
                // AppCompatActivity?. A null result leaves the page reported as locked.
                val resolvedActivity = withContext(
                    Dispatchers.Main,
                    ActivityLookupTask(
                        this,
                        activity,
                        null,
                        27
                    )
                )  as AppCompatActivity?
                if (resolvedActivity == null) {
                    true
                } else {
                    // A successful unlock makes the page report false (not locked); a failed one
                    // reports true.
                    !unlockWithRetry(resolvedType, resolvedActivity)
                }
            }
        }
    }

    suspend fun isNotVip(): Boolean {
        return if (UserCenter.instance.currentUser().isVip()) {
            false
        } else {
            // The launch result is cast to Boolean and negated. With no live top activity,
            // launchUnlockOnTop returns false, so this returns true.
            !(launchUnlockOnTop() as Boolean)
        }
    }

    suspend fun runUnlockFlow(
        l: Long,
        activity: AppCompatActivity
    ): Any {
        // Both shared values are reset before each run. A ResultEvent is posted only if something
        // sets the mode away from -1 while the strategy runs.
        UnlockSession.active = false
        RewardTracker.mode = -1

        // first throws NoSuchElementException when no strategy matches l.
        val item = (vipStateHolder.value as List<ActivityStateHolder>).first { element ->
            element.matches(this, l)
        }

        LogUtils.log(
            "unlockFlagState",
            FlagFormatter(l),
            item
        )

        // The strategy receives the page from the high word and the type from UnlockKeys. It must
        // return a Boolean, or the cast throws.
        val result = item.unlock(
            this,
            (l shr 32).toInt(),
            UnlockKeys.type(l),
            activity
        ) as Boolean
        val events = RewardTracker.events
        if (RewardTracker.mode != -1) {
            events.post(ResultEvent(26, result))
        }
        return result
    }

    suspend fun showUnlockDialogFor(
        activity: FragmentActivity,
        i : Int
    ): Any {
        return if (activity.isDestroyed) false else {
            // Setting mode to 2 makes an enclosing runUnlockFlow post its ResultEvent once the
            // strategy returns.
            RewardTracker.mode = 2
            repository.showUnlockDialog(activity, i)
        }
    }

    fun markUnlockRecord(i: Int) {
        // Adds type i to the one-term data and saves it at once.
        val type = getUnlockData()
        type.addType(i)
        type.save()
    }


    suspend fun unlockForPage(activity: AppCompatActivity, i: Int): Any? {
        // With the feature paywall on, each page id maps to a paywall feature. Ids 3, 8, 10, 15,
        // 16, 18 and any unknown id ask the activity through FeaturePage, which gives null if the
        // activity does not implement it.
        if (UserCenter.instance.currentUser().featurePaywallEnabled()) {
            val t = when (i) {
                0 -> PaywallFeature.PortraitBeauty
                1 -> PaywallFeature.PortraitBeauty
                2 -> PaywallFeature.PhotoErase
                3 -> (activity as? FeaturePage)?.feature()
                4 -> PaywallFeature.HDSave
                5 -> PaywallFeature.HDSave
                6 -> PaywallFeature.ClarityFix
                7 -> PaywallFeature.OldPhotosColored
                8 -> (activity as? FeaturePage)?.feature()
                9 -> PaywallFeature.FixImage
                10 -> (activity as? FeaturePage)?.feature()
                11 -> PaywallFeature.AiPainting
                12 -> PaywallFeature.PhotoErase
                13 -> PaywallFeature.PhotoErase
                14 -> PaywallFeature.PhotoErase
                15 -> (activity as? FeaturePage)?.feature()
                16 -> (activity as? FeaturePage)?.feature()
                17 -> PaywallFeature.Puzzle
                18 -> (activity as? FeaturePage)?.feature()
                else -> {
                    (activity as? FeaturePage)?.feature()
                }
            }
            LogUtils.log(
                t,
                activity
            )
            // A null feature falls through to the regular unlock launch below.
            if (t != null) {
                return withContext(
                    Dispatchers.Main,
                    MainThreadTask(
                        activity,
                        t,
                        null,
                        12
                    )
                )
            }
        }
        return launchUnlock(activity)
    }


    suspend fun launchUnlock(activity: ComponentActivity): Any {
        // MainThreadTask runs on the main dispatcher, and its result is returned as it is.
        return withContext(
            Dispatchers.Main,
            MainThreadTask(activity, this, null, 11)
        )
    }

    suspend fun unlockWithRetry(l: Long, activity: AppCompatActivity): Boolean {
        var result: Boolean
        try {
            result = runUnlockFlow(
                l, activity
            ) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Level and depth are read here and again under the config lock. They are set back to
            // the first reading for the log call. Afterwards they return to the locked reading,
            // but only if they still equal the first reading.
            val b: Byte = LogUtils.config().level
            val c: Byte = LogUtils.config().depth

            if (LogUtils.config().enabled) {
                val b2: Byte
                val c2: Byte
                synchronized(LogUtils.config()) {
                    b2 = LogUtils.config().level
                    c2 = LogUtils.config().depth
                }

                LogUtils.config().level = b
                LogUtils.config().depth = c
                try {
                    LogUtils.log("fail", e)
                } finally {
                    synchronized(LogUtils.config()) {
                        if (LogUtils.config().level == b && LogUtils.config().depth == c) {
                            LogUtils.config().level = b2
                            LogUtils.config().depth = c2
                        }
                    }
                }
            }
            // Any other exception from the flow counts as a failed unlock.
            result = false
        }
        return result
    }


}
