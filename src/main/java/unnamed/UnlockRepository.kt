package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the unlock system's ad and billing side (rewarded ads, the store and the remote
 * switches are not rebuilt). It offers no rewarded ad, no one-term product and no purchase
 * dialog, so it unlocks nothing by itself: a locked feature stays locked unless the app's own
 * unlock path runs.
 */
class UnlockRepository {

    /** The rewarded ad's callback state. */
    val rewardStateHolder = lazy { RewardState() }

    /** The store's one-term product for a purchase type: none is offered. */
    fun getBeautyChildren(id: Int): Any? = null

    /** The one-term product's name for a purchase type, shown in the unlock dialog: none is offered. */
    fun nameOf(type: Int): String? = null

    /** The one-term purchase dialog: there is nothing to buy, so nothing is unlocked. */
    fun showUnlockDialog(activity: FragmentActivity, i: Int): Boolean = false
}

/** The rewarded ad's callback state (stand-in, see UnlockRepository). */
class RewardState

/** The store's purchase tips (stand-in, see UnlockRepository). */
class TipsState {
    /**
     * The purchase side asks for the notification permission and schedules the check-in
     * reminders here; it is not rebuilt, so nothing is asked or scheduled.
     */
    fun requestNotificationPermission(activity: AppCompatActivity, days: Int) {}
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
