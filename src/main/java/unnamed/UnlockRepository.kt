package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the unlock system's ad and billing side (rewarded ads, the store and the remote
 * switches are not rebuilt). It offers no rewarded ad, no one-term product and no purchase
 * dialog, so it unlocks nothing by itself: a locked feature stays locked unless the app's own
 * unlock path runs.
 */
class UnlockRepository : Tracker {

    /** The rewarded ad's callback state: the page it rewards and the dialogs it closes. */
    val rewardStateHolder = lazy { DialogController2(UnlockManager.instance.getUnlockState()) }

    /** The reward state the rewarded ad shown reports to (this is its listener). */
    @JvmField
    var reference: WeakReference<DialogController2>? = null

    /** An interstitial before the unlock's ad: none is loaded, so the caller runs the action itself. */
    fun tryLaunch(activity: AppCompatActivity, action: () -> Any?): Boolean = false

    /**
     * The share that a share unlock rewards: sharing is not rebuilt, so nothing is shared or
     * rewarded, and the dialogs close as when a share fails.
     */
    fun launch(activity: AppCompatActivity, rewardState: DialogController2) {
        rewardState.clearDialogs()
    }

    /** The rewarded ad was watched to the end. */
    override fun logEvent(vararg name: Any?) {
        reference?.get()?.grantVideoReward()
    }

    /** The ad could not be shown: its loading dialog and the unlock dialog close. */
    override fun logWarning(vararg name: Any?) {
        reference?.get()?.clearDialogs()
    }

    override fun logError(vararg name: Any?) {
        reference?.get()?.clearDialogs()
    }

    override fun accept(disposable: Disposable2?): Boolean = true

    override fun flush() {}

    override fun reset() {}

    override fun finish() {}

    /** The store's one-term product for a purchase type: none is offered. */
    fun getBeautyChildren(id: Int): Any? = null

    /** The one-term product's name for a purchase type, shown in the unlock dialog: none is offered. */
    fun nameOf(type: Int): String? = null

    /** The one-term purchase dialog: there is nothing to buy, so nothing is unlocked. */
    fun showUnlockDialog(activity: FragmentActivity, i: Int): Boolean = false
}

/**
 * The unlock dialog's share card (ActionClickListener3 0): its check (ActivityCheck, in no file)
 * is not rebuilt and answers no, so the dialog stays open. This version's dialog always hides the
 * card (DialogSupplier 2).
 */
class ShareCardTask(private val dialog: BaseUnlockDiscountDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/**
 * ShowDialogAction 0: the loading dialog while a rewarded ad loads, then the ad's unlock
 * (UiUtils.showLoadingDialog + UnlockAction 9, in no file): no ad loads, so the loading dialog and
 * the unlock dialog close, as when an ad can't be shown.
 */
object RewardAdLoading {
    @JvmStatic
    fun show(activity: AppCompatActivity, dialog: LoadingDialog, manager: UnlockManager, page: Int, host: DialogShowCoroutineHost) {
        val state = manager.getRewardState()
        state.rewardCount = page
        state.dialog = dialog
        state.popup = host
        state.clearDialogs()
    }
}

/** The store's purchase tips (stand-in, see UnlockRepository). */
class TipsState {
    /**
     * The purchase side asks for the notification permission and schedules the check-in
     * reminders here; it is not rebuilt, so nothing is asked or scheduled.
     */
    fun requestNotificationPermission(activity: AppCompatActivity, days: Int) {}

    /** Restores the store's purchases (the unlock dialog's restore line): none to restore. */
    suspend fun sync() {}
}

/** The unlock dialog's restore line: the store's purchases restored (TipsState.sync). */
class PurchaseRestoreTask(private val tips: TipsState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = tips.sync()
}

/**
 * The unlock dialog's one-term discount offer, shown when the request restores (autoRestore):
 * the store offers no discount, so nothing is added to the dialog.
 */
class DiscountOfferTask(private val dialog: BaseUnlockDiscountDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** Where the rewarded-ad loader is kept (stand-in): the ad SDK is not rebuilt, so none is set. */
object RewardAdHolder {
    var loader: RewardAdLoader? = null
}

fun interface RewardAdLoader {
    fun isReady(): Boolean
}

/** The remote switches that the unlock code reads, at their local defaults (stand-in). */
object RemoteSwitches {
    val adCheck = lazyOf(true)

    /** Whether the unlock discount dialog takes every page but 10, free uses left or not (ActionGate 2). */
    val discountForAll = lazyOf(false)
}

/**
 * The rewarded-ad dialog (stand-in): no ad can be shown, so showing it answers false at once. Only
 * a test's own call (completeRewards) makes its rewarded ads complete: it then answers true.
 */
class RewardDialogFactory(private val activity: AppCompatActivity) {
    fun create(count: Int, showAd: Boolean) = RewardDialog()

    companion object {
        /** Set only by a test's own call: the rewarded ads shown are then watched to the end. */
        var completeRewards = false
    }
}

class RewardDialog {
    class Callbacks {
        var primaryCallback: (() -> Unit)? = null
        var secondaryCallback: (() -> Unit)? = null
    }

    private val callbacks = Callbacks()
    private val listeners = ArrayList<(Boolean) -> Unit>()

    fun callbacks() = callbacks

    fun addResultListener(listener: (Boolean) -> Unit) {
        listeners += listener
    }

    fun show() {
        listeners.forEach { it(RewardDialogFactory.completeRewards) }
    }

    fun dismiss() {}
}
