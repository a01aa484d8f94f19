/*
 * Gates locked features behind VIP status, one-term purchases and reward ads, using one instance
 * made by initialize and reached through the companion's static wrappers. A lock check returns at
 * once when the delegate reports VIP, then consults oneTermData and unlockData. When the feature
 * is still locked and an unlock is requested, showRewardAd picks the first matching UnlockRule and
 * lets it drive dialogs, ads or purchases through this helper. Purchase screens start through
 * ActivityResultRegistry with this object as the LifecycleOwner, each under a fresh counter-based
 * key, and the suspending callers resume with the result. Ad and share callbacks land in
 * UnlockDialogHolder, which closes dialogs and marks the type unlocked in unlockData.
 */
package com.ralbenex.commont.unlock

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import callback.UnlockCallback
import com.belroro.ads.AdsUtils
import com.ralbenex.codeutils.ActivityUtils
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.dialog.DialogBuildFactory
import com.ralbenex.commont.dialog.LoadDialog
import com.ralbenex.commont.unlock.data.OneTermData
import com.ralbenex.commont.unlock.data.UnlockData
import com.ralbenex.commont.unlock.dialog.FeatureUnlockDialog
import com.ralbenex.commont.unlock.dialog.UnlockDiscountAsyncDialog
import com.ralbenex.commont.unlock.dialog.UnlockDiscountDialog
import com.ralbenex.commont.utils.AppSettings
import config.AppConfig
import debug.DebugFlags
import delegates.UnlockDelegate
import dialogs.DialogController
import feature.FeatureType
import flags.UnlockFlagReader
import flags.UnlockFlags
import provider.FeatureProvider
import rules.UnlockRule
import tracking.DataCollector
import tracking.EventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The constructor is private, so the only instance comes from initialize; the delegate supplies
 * VIP state, ads, sharing, purchase support and the purchase screen class.
 */
@Suppress("unused")
class UnlockHelper private constructor(
    private val delegate: UnlockDelegate,
): LifecycleOwner {

    /**
     * Appended to each registry key so that successive launches register under distinct keys such
     * as unlock+0 and unlock+1; it is never reset.
     */
    private var requestCounter = 0

    val unlockData by lazy {
        UnlockData()
    }

    val unlockRules: List<UnlockRule> by lazy {
        UnlockRule.defaultRules()
    }


    /**
     * Opens the targetClass screen marked as coming from an unlock. The result is true only for
     * RESULT_OK, so a back press or any other code counts as not purchased.
     */
    val vipContract: ActivityResultContract<Unit, Boolean> by lazy {
        object : ActivityResultContract<Unit, Boolean>() {
            override fun createIntent(context: Context, input: Unit): Intent {
                return Intent(context, targetClass).putExtra(FROM_UNLOCK, true)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
                return resultCode == Activity.RESULT_OK
            }
        }
    }
    /**
     * Also passes purchaseType and unlockType, which are read when the intent is built.
     * purchaseFunc must store them before launching; any other launch reuses whatever values were
     * stored last.
     */
    val oneTermContract: ActivityResultContract<Unit, Boolean> by lazy {
        object : ActivityResultContract<Unit, Boolean>() {
            override fun createIntent(context: Context, input: Unit): Intent {
                return Intent(context, targetClass)
                    .putExtra(FROM_UNLOCK, true)
                    .putExtra(FROM_UNLOCK_TYPE, purchaseType)
                    .putExtra(POSITION, unlockType)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
                return resultCode == Activity.RESULT_OK
            }
        }
    }

    private val oneTermData by lazy {
        OneTermData()
    }

    /**
     * -1 means no one-term purchase has been requested yet.
     */
    private var purchaseType = -1
    private var unlockType = -1

    /**
     * Serves as this helper's Lifecycle; the launch methods send it ON_CREATE before registering
     * and ON_DESTROY once the result arrives.
     */
    private val lifecycleWrapper = LifecycleWrapper(this@UnlockHelper)

    override fun getLifecycle(): Lifecycle {
        return lifecycleWrapper
    }

    private val dialogHolder by lazy {
        UnlockDialogHolder(unlockData)
    }

    /**
     * Read from the delegate on every access, not cached.
     */
    val targetClass: Class<*>
        get() = delegate.getTargetClass()

    val adsService: UnlockCallback?
        get() = delegate.getCallback()


    /**
     * Runs delegate.loadAd under withTimeout, so loading that takes longer than timeout
     * milliseconds throws TimeoutCancellationException instead of returning a result.
     */
    suspend fun loadAdWithTimeout(
        activity: AppCompatActivity,
        timeout: Long,
        action: () -> Unit,
    ): AdsUtils.AdResult {
        return withTimeout(timeout) {
            delegate.loadAd(activity, action)
        }
    }

    private fun resolveActivity(activity: AppCompatActivity? = null): AppCompatActivity? {
        // a given activity is never replaced by the top one, even when destroyed
        if (activity != null) {
            return activity.takeIf { !it.isDestroyed }
        }
        // With no argument, falls back to the top activity. It is accepted only if it is an
        // AppCompatActivity that is not destroyed; otherwise the result is null.
        return (ActivityUtils.getTopActivity() as? AppCompatActivity)?.takeIf {
            !it.isDestroyed
        }
    }

    fun createDiscountDialog(activity: AppCompatActivity, unlockRule: UnlockRule? = null): UnlockDiscountAsyncDialog {
        return UnlockDiscountAsyncDialog(activity).apply {
            setUnlockRule(unlockRule)
        }
    }

    fun buildUnlockDialog(
        activity: AppCompatActivity,
        freeCount: Int = AppSettings.getFreeCount(),
        isGiveUp: Boolean = true,
        onCancel: () -> Unit,
        onConfirm: () -> Unit,
    ): DialogController {
        // Close only dismisses the dialog. Cancel and confirm dismiss first and then run their
        // callback, so a close sends the caller no signal.
        return DialogBuildFactory(activity)
            .setUnlockInfo(freeCount, isGiveUp)
            .setOnCloseListener { c -> c?.dismiss() }
            .setOnCancelListener { c ->
                c?.dismiss()
                onCancel()
            }
            .setOnConfirmListener { c ->
                c?.dismiss()
                onConfirm()
            }
    }

    suspend fun showUnlockDialogAsync(
        activity: AppCompatActivity,
        freeCount: Int = AppSettings.getFreeCount(),
        isGiveUp: Boolean = true,
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val controller = DialogBuildFactory(activity)
            .setUnlockInfo(freeCount, isGiveUp)
            .setOnCloseListener { c ->
                c?.dismiss()
                if (continuation.isActive) continuation.resume(false)
            }
            .setOnCancelListener { c ->
                c?.dismiss()
                if (continuation.isActive) continuation.resume(false)
            }
            .setOnConfirmListener { c ->
                c?.dismiss()
                if (continuation.isActive) continuation.resume(true)
            }
        // Registered before show, so cancelling the coroutine closes a dialog that is already
        // visible.
        continuation.invokeOnCancellation { controller.close() }
        controller.show()
    }

    /**
     * True when the flag names a purchase type and oneTermData holds no term for the type; the
     * check methods then report the feature as not locked. A purchaseType of -1 always gives
     * false.
     */
    fun needsUnlock(type: Int, purchaseType: Int): Boolean {
        val hasPurchaseType = purchaseType != -1
        return !oneTermData.hasTerm(type) && hasPurchaseType
    }

    fun getPurchaseTypeName(oneTermPurchaseType: Int): String? {
        return delegate.purchaseTypeName(oneTermPurchaseType)
    }

    /**
     * Maps the feature type to its one-term purchase type, or -1 when the delegate does not
     * support that purchase type.
     */
    fun resolveOneTermType(type: Int): Int {
        val purchaseType = OneTermData.toPurchaseType(type)
        return if (delegate.isPurchaseTypeSupported(purchaseType)) purchaseType else -1
    }

    fun isAdReady(): Boolean {
        return delegate.isAdAvailable()
    }

    private fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return delegate.onActivityResult(activity, requestCode, resultCode, data)
    }

    fun checkUnlock(type: Int, activity: AppCompatActivity?, toUnlock: Boolean = true): Boolean {
        // Packs the type into a flag value and runs the synchronous check, which, unlike
        // checkUnlockFlagAsync, does not normalize the flag first.
        return checkUnlockFlag(UnlockFlags.fromType(type), activity, toUnlock)
    }

    fun checkUnlockWithoutActivity(type: Int, toUnlock: Boolean = true): Boolean {
        return checkUnlock(type, null, toUnlock)
    }

    // true while the feature is still locked; starts the unlock flow when asked to
    fun checkUnlockFlag(unlockFlagState: Long, activity: AppCompatActivity?, toUnlock: Boolean = true): Boolean {
        // VIP users pass every check.
        if (delegate.isVip()) return false
        val type = UnlockFlagReader.getType(unlockFlagState)
        val lockFlag = UnlockFlags.getPurchaseType(unlockFlagState)
        if (needsUnlock(type, lockFlag)) return false
        // Only types that unlockData still reports as locked go on.
        if (!unlockData.isLocked(type)) return false

        if (toUnlock) {
            val validActivity = resolveActivity(activity)
            // Without a usable activity the flow is skipped, but the feature is still reported as
            // locked.
            if (validActivity != null) {
                launchUnlockFlow(unlockFlagState, validActivity)
            }
        }
        return true

    }

    /**
     * Fire-and-forget: it runs in the activity's lifecycleScope, so it is cancelled with the
     * activity and its result is discarded. Failures are absorbed by tryShowRewardAd.
     */
    fun launchUnlockFlow(unlockFlagState: Long, activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            tryShowRewardAd(unlockFlagState, activity)
        }
    }

    private fun findRule(type: Int, lockFlag: Int): UnlockRule {
        // first throws NoSuchElementException when no rule matches. findRuleByFlag does the same,
        // and tryShowRewardAd catches that exception.
        return unlockRules.first {
            it.matchesType(this, type, lockFlag)
        }
    }

    private fun findRuleByFlag(packedFlag: Long): UnlockRule {
        return unlockRules.first {
            it.matchesFlag(this, packedFlag)
        }
    }

    suspend fun checkUnlockAsync(
        unlockType: Int,
        activity: AppCompatActivity?,
        toUnlock: Boolean = true,
    ): Boolean {
        return checkUnlockFlagAsync(
            UnlockFlags.fromType(unlockType),
            activity,
            toUnlock,
        )
    }

    suspend fun checkUnlockFlagAsync(
        unlockFlagState: Long,
        activity: AppCompatActivity?,
        toUnlock: Boolean = true,
    ): Boolean {
        if (delegate.isVip()) return false
        // Unlike the synchronous path, the flag is normalized first, so the rule lookup and the
        // purchase type see flag 2 whenever the delegate does not support the purchase type.
        val resolvedFlag = normalizeUnlockFlag(unlockFlagState)
        val type = UnlockFlagReader.getType(resolvedFlag)
        val lockFlag = UnlockFlags.getPurchaseType(resolvedFlag)
        if (needsUnlock(type, lockFlag)) return false
        if (!unlockData.isLocked(type)) return false

        // A pure check: the feature is reported locked and no UI is shown.
        if (!toUnlock) return true

        // The activity lookup runs on Main because it reads isDestroyed and the top activity; a
        // missing activity leaves the feature locked.
        val validActivity = withContext(Dispatchers.Main) {
            resolveActivity(activity)
        } ?: return true

        // The ad flow returns true on unlock, so the result is inverted here: true means still
        // locked.
        return !tryShowRewardAd(resolvedFlag, validActivity)
    }

    private suspend fun tryShowRewardAd(packedFlag: Long, activity: AppCompatActivity): Boolean {
        // Any Exception, including a missing rule and CancellationException (a subclass of
        // Exception), becomes false, which means not unlocked.
        return try {
            showRewardAd(packedFlag, activity)
        } catch (e: Exception) {
            false
        }
    }

    suspend fun checkFeatureUnlock(activity: AppCompatActivity? = null, fragment: Fragment? = null): Boolean {
        // The host is chosen in this order: the activity, then the fragment's activity, then the
        // top activity. The method returns true when the user did not become VIP, and false at
        // once when AppConfig disables unlocking.
        if (AppConfig.current().isUnlockDisabled()) return false

        val unlocked = if (activity == null) {
            if (fragment != null) {
                unlockFromFragment(fragment)
            } else {
                unlockFromTopActivity()
            }
        } else {
            becomeVIP(activity)
        }
        return !unlocked
    }

    // adds flag 2 when the purchase type of the flag is not supported
    fun normalizeUnlockFlag(unlockFlagState: Long): Long {
        if (UnlockFlags.hasFlag(unlockFlagState, 2)) return unlockFlagState
        val lockFlag = UnlockFlags.getPurchaseType(unlockFlagState)
        // A flag without a purchase type (-1) also stays unchanged, so flag 2 is added only for a
        // concrete purchase type that the delegate rejects.
        if (lockFlag == -1) return unlockFlagState
        return if (!delegate.isPurchaseTypeSupported(lockFlag)) {
            UnlockFlags.addFlag(unlockFlagState, 2)
        } else {
            unlockFlagState
        }
    }

    suspend fun unlockFromFragment(fragment: Fragment): Boolean {
        // A fragment that is not attached to an activity counts as not purchased.
        val activity = fragment.activity ?: return false
        return becomeVIP(activity)
    }

    suspend fun unlockFromTopActivity(): Boolean {
        val activity = resolveActivity() ?: return false
        return becomeVIP(activity)
    }

    suspend fun becomeVIP(activity: FragmentActivity): Boolean {
        if (activity.isDestroyed) {
            return false
        }

        // Entrance -1 tags tracking for the VIP launch; purchaseFunc uses 2.
        EventTracker.setEntrance(-1)
        // Suspends with no timeout until the registry callback fires. lifecycleWrapper observes
        // the activity's lifecycle until the result arrives.
        return suspendCoroutine { continuation ->
            lifecycleWrapper.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            val launcher = activity.activityResultRegistry.register(
                "unlock+${requestCounter++}",
                this,
                vipContract,
            ) { result ->
                activity.lifecycle.removeObserver(lifecycleWrapper)
                // ON_DESTROY on the owner's lifecycle makes the registry drop this launcher's
                // registration, so every launch registers afresh.
                lifecycleWrapper.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                continuation.resume(result)
            }
            activity.lifecycle.addObserver(lifecycleWrapper)
            launcher.launch(Unit)

        }
    }

    suspend fun purchaseFunc(activity: FragmentActivity, type: Int, purchaseType: Int): Boolean {
        if (activity.isDestroyed) {
            return false
        }
        EventTracker.setEntrance(2)
        // Stored before registering, because oneTermContract.createIntent copies them into the
        // intent.
        this.purchaseType = purchaseType
        unlockType = type

        return suspendCoroutine { continuation ->
            lifecycleWrapper.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            val launcher = activity.activityResultRegistry.register(
                "unlock+${requestCounter++}",
                this,
                oneTermContract,
            ) { result ->
                activity.lifecycle.removeObserver(lifecycleWrapper)
                lifecycleWrapper.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                continuation.resume(result)
            }
            activity.lifecycle.addObserver(lifecycleWrapper)
            launcher.launch(Unit)
        }
    }

    /**
     * Generic form of the two launchers above. If launch throws, the observer is removed and the
     * lifecycle is destroyed before rethrowing, so the coroutine fails instead of waiting forever.
     */
    @MainThread
    suspend fun <I, O> launchContract(
        activity: ComponentActivity,
        input: I,
        contract: ActivityResultContract<I, O>,
    ): O = suspendCoroutine { continuation ->
        lifecycleWrapper.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        val launcher = activity.activityResultRegistry.register(
            "unlock+${requestCounter++}",
            this,
            contract,
        ) { result ->
            activity.lifecycle.removeObserver(lifecycleWrapper)
            lifecycleWrapper.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            continuation.resume(result)
        }
        activity.lifecycle.addObserver(lifecycleWrapper)
        try {
            launcher.launch(input)
        } catch (e: Exception) {
            activity.lifecycle.removeObserver(lifecycleWrapper)
            lifecycleWrapper.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            throw e
        }
    }

    suspend fun unlockFeature(activity: AppCompatActivity, type: Int): Boolean {
        // When feature unlock is enabled and the type maps to a feature, FeatureUnlockDialog on
        // Main gives the result. Every other case falls back to the VIP purchase screen.
        if (AppConfig.current().isFeatureUnlockEnabled()) {
            val fcType = mapToFeature(activity, type)
            LogUtils.log(fcType, activity)
            if (fcType != null) {
                return withContext(Dispatchers.Main) {
                    FeatureUnlockDialog.show(activity, fcType)
                }
            }
        }
        return becomeVIP(activity)
    }

    fun mapToFeature(activity: AppCompatActivity, type: Int): FeatureType? {
        // For example, type 13 gives PhotoErase. Type 3 has no entry, so the activity is asked if
        // it implements FeatureProvider, and the result is null otherwise.
        return when (type) {
            0, 1 -> FeatureType.PortraitBeauty
            2, 12, 13, 14 -> FeatureType.PhotoErase
            4, 5 -> FeatureType.HDSave
            6 -> FeatureType.ClarityFix
            7 -> FeatureType.OldPhotosColored
            9, 17 -> FeatureType.FixImage
            11 -> FeatureType.AiPainting
            else -> (activity as? FeatureProvider)?.getFeatureType()
        }
    }

    /**
     * Sends ON_DESTROY to the helper's lifecycle and resets unlockData; oneTermData is left
     * untouched.
     */
    fun release() {
        lifecycleWrapper.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        unlockData.reset()
    }

    private suspend fun showRewardAd(
        packedFlag: Long,
        activity: AppCompatActivity,
    ): Boolean {
        // Resets the discount dialog's showing state and the tracking entrance before the rule
        // runs. The rule's boolean is reported and returned unchanged.
        UnlockDiscountDialog.setShowing(false)
        EventTracker.setEntrance(-1)
        val rule = findRuleByFlag(packedFlag)
        return rule.unlock(this, packedFlag, activity).apply {
            EventTracker.reportUnlockResult(this)
        }
    }

    fun showAdWithCallback(
        activity: AppCompatActivity,
        unlockType: Int,
        loadDialog: LoadDialog,
        callBack: UnlockDialogHolder
    ) {
        LogUtils.log("test_", "播放广告")
        // The lambda fills the caller's holder only when it runs, so a delegate that defers it
        // still passes the right type and load dialog.
        val showAd = {
            callBack.unlockType = unlockType
            callBack.loadDialog = loadDialog
            delegate.showAd(activity, callBack)
        }
        // When interceptAd returns true the delegate has taken the lambda, and showAd is not run
        // here.
        if (delegate.interceptAd(activity, showAd)) {
            return
        }
        showAd()

    }

    fun playAd(
        activity: AppCompatActivity,
        unlockType: Int,
        loadDialog: LoadDialog,
        discountDialog: UnlockDiscountAsyncDialog? = null,
    ) {
        LogUtils.log("test_", "播放广告")
        // In debug builds no ad is shown: the dialogs are closed and the type is marked unlocked
        // at once.
        val showAd: () -> Unit = if (DebugFlags.isDebug()) {
            {
                loadDialog.dismiss()
                discountDialog?.dismiss()
                unlockData.markUnlocked(unlockType)
                discountDialog?.recycle()
            }
        } else {
            {
                // dialogHolder is one shared instance, so these fields always hold the values of
                // the latest playAd or shareWithDialog call.
                dialogHolder.unlockType = unlockType
                dialogHolder.loadDialog = loadDialog
                dialogHolder.discountDialog = discountDialog
                delegate.showAd(activity, dialogHolder)
            }
        }
        if (delegate.interceptAd(activity, showAd)) {
            return
        }
        showAd()
    }

    fun shareToUnlock(
        activity: AppCompatActivity,
        unlockType: Int,
        callBack: UnlockDialogHolder
    ) {
        LogUtils.log("test_", "分享")
        // Only the type is set; the holder's load and discount dialogs stay as they were.
        callBack.unlockType = unlockType
        delegate.share(activity, callBack)
    }

    fun shareWithDialog(
        activity: AppCompatActivity,
        unlockType: Int,
        unlockDiscountAsyncDialog: UnlockDiscountAsyncDialog? = null,
    ) {
        LogUtils.log("test_", "分享")
        dialogHolder.unlockType = unlockType
        dialogHolder.discountDialog = unlockDiscountAsyncDialog
        delegate.share(activity, dialogHolder)
    }

    fun grantFree(type: Int) {
        oneTermData.grant(type)
    }

    fun showUnlockDialog(
        activity: AppCompatActivity?,
        type: Int,
        freeCount: Int = AppSettings.getFreeCount(),
        onResult: (Boolean) -> Unit
    ) {

        // Computed before the activity check, so the confirm path passes this purchase type to
        // purchaseFunc.
        val oneTermType = OneTermData.toPurchaseType(type)
        // With no usable activity nothing is shown and onResult is never called.
        resolveActivity(activity)?.let { validActivity ->
            if (type == 8) DataCollector.record(13)
            else DataCollector.record(14)

            // Type 8 records its own tracking id and builds the dialog with isGiveUp false; all
            // other types record 14 and pass true.
            buildUnlockDialog(
                activity = validActivity,
                freeCount = freeCount,
                isGiveUp = type != 8,
                onCancel = {
                    onResult(false)
                },
                onConfirm = {
                    validActivity.lifecycleScope.launch {
                        // onResult receives the purchase result only after the purchase screen
                        // returns.
                        onResult(purchaseFunc(validActivity, type, oneTermType))
                    }
                },
            ).show()
        }
    }

    fun consumeFreeCount(type: Int) {
        oneTermData.consume(type)
    }

    companion object {
        const val FROM_UNLOCK = "FROM_UNLOCK"
        const val FROM_UNLOCK_TYPE = "FROM_UNLOCK_TYPE"
        const val POSITION = "POSITION"

        /**
         * Calling getInstance or any wrapper before initialize throws
         * UninitializedPropertyAccessException. A second initialize replaces the instance and all
         * of its state.
         */
        private lateinit var instance: UnlockHelper

        var unlockEnabled: Boolean = true

        var unlockSource: String = ""

        @JvmStatic
        fun getInstance(): UnlockHelper {
            return instance
        }

        @JvmStatic
        fun initialize(delegate: UnlockDelegate) {
            instance = UnlockHelper(delegate)
        }

        suspend fun isFlagLockedAsync(
            unlockFlagState: Long,
            activity: AppCompatActivity?,
            toUnlock: Boolean = true,
        ): Boolean {
            return instance.checkUnlockFlagAsync(unlockFlagState, activity, toUnlock)
        }

        suspend fun requestVip(activity: AppCompatActivity? = null, fragment: Fragment? = null): Boolean {
            return instance.checkFeatureUnlock(activity, fragment)
        }

        fun dispatchActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            return instance.handleActivityResult(activity, requestCode, resultCode, data)
        }

        @MainThread
        fun registerOneTerm() {
            instance.oneTermData.register()
        }

        @MainThread
        fun unregisterOneTerm() {
            instance.oneTermData.unregister()
        }

        fun loadOneTerm() {
            instance.oneTermData.load()
        }

        fun saveOneTerm() {
            instance.oneTermData.save()
        }

        /**
         * Clears unlock state and one-term data. Exceptions, such as use before initialize, are
         * logged instead of thrown.
         */
        fun resetAll() {
            try {
                instance.unlockData.reset()
                instance.oneTermData.clear()
            } catch (e: Exception) {
                DebugFlags.logException(e)
            }
        }

        fun notifyOneTermChanged() {
            instance.oneTermData.notifyChanged()
        }

        fun addOneTermCount(type: Int) {
            instance.oneTermData.addCount(type)
        }

        /**
         * The order is: revoke the term, clear that type in unlockData, then resetAll, which
         * resets all of unlockData and clears oneTermData.
         */
        fun revokeOneTerm(type: Int) {
            instance.oneTermData.revoke(type)
            clearUnlock(type)
            resetAll()
        }

        fun commitOneTerm() {
            instance.oneTermData.commit()
        }

        fun expireOneTerm(type: Int) {
            instance.oneTermData.expire(type)
        }

        fun expireAndClear(type: Int) {
            // Expires the term, then removes that type's entry from unlockData.
            expireOneTerm(type)
            clearUnlock(type)
        }

        fun refreshOneTerm() {
            instance.oneTermData.refresh()
        }

        fun clearUnlock(type: Int) {
            instance.unlockData.clearType(type)
        }

        fun grantOneTerm(type: Int) {
            // Grants first, then commits, and notifies only after the commit.
            instance.grantFree(type)
            commitOneTerm()
            notifyOneTermChanged()
        }

        fun isLocked(type: Int, activity: AppCompatActivity?, toUnlock: Boolean = true): Boolean {
            return instance.checkUnlock(type, activity, toUnlock)
        }

        fun isLockedNoActivity(type: Int, toUnlock: Boolean = true): Boolean {
            return instance.checkUnlockWithoutActivity(type, toUnlock)
        }

        suspend fun isLockedAsync(type: Int, activity: AppCompatActivity?, toUnlock: Boolean = true): Boolean {
            return instance.checkUnlockAsync(type, activity, toUnlock)
        }

        suspend fun isLockedWithFlagsAsync(
            type: Int,
            activity: AppCompatActivity?,
            flags: IntArray,
            toUnlock: Boolean = true,
        ): Boolean {
            // The extra flags are packed together with the type before the async check.
            val flagState = UnlockFlags.fromTypeWithFlags(type, *flags)
            return instance.checkUnlockFlagAsync(flagState, activity, toUnlock)
        }

        suspend fun isLockedNoActivityAsync(type: Int, toUnlock: Boolean = true): Boolean {
            return instance.checkUnlockAsync(type, null, toUnlock)
        }

        suspend fun isLockedWithFlagsNoActivityAsync(
            type: Int,
            flags: IntArray,
            toUnlock: Boolean = true,
        ): Boolean {
            val flagState = UnlockFlags.fromTypeWithFlags(type, *flags)
            return instance.checkUnlockFlagAsync(flagState, null, toUnlock)
        }

        suspend fun isFlagLockedNoActivityAsync(unlockFlagState: Long, toUnlock: Boolean = true): Boolean {
            return instance.checkUnlockFlagAsync(unlockFlagState, null, toUnlock)
        }
    }

    /**
     * Receives the delegate's ad and share events. The helper sets loadDialog and discountDialog
     * before each show, and the callbacks clear them as the ad finishes.
     */
    open class UnlockDialogHolder(private val data: UnlockData, var unlockType: Int = -1) : UnlockDelegate.DialogCallback {

        override fun onAdLoaded() {
            loadDialog?.dismiss()
            loadDialog = null
        }

        override fun onAdFailed() {
            loadDialog?.dismiss()
            discountDialog?.dismiss()
            discountDialog?.recycle()
            discountDialog = null
            loadDialog = null
        }

        override fun onAdClosed() {
            loadDialog?.dismiss()
            discountDialog?.dismiss()
            discountDialog?.recycle()
            discountDialog = null
            loadDialog = null

        }

        /**
         * Marks the type unlocked but keeps loadDialog, which onAdLoaded, onAdFailed or onAdClosed
         * clear later.
         */
        override fun onRewarded() {
            data.markUnlocked(unlockType)
            discountDialog?.dismiss()
            discountDialog?.recycle()
            discountDialog = null
        }

        override fun onAdShown() {
            data.markAdShown(unlockType)
        }

        var loadDialog: LoadDialog? = null

        var discountDialog: UnlockDiscountAsyncDialog? = null

        /**
         * Shows the load dialog when the delegate starts; nothing appears if none was set.
         */
        override fun onStart() {
            loadDialog?.show()
        }

    }
}
