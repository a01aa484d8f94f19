/*
 * Unlock action for the reward-video types. matches accepts a request only when an ad is loaded
 * and the unlock state still allows watching a video for that type. unlock first tries
 * unlockForPage. If that fails, it gathers the remaining video and share counts, the description
 * and the billing flow into a UiState and suspends while AdUnlockDialog runs. It then reports
 * success unless tryShowUnlockTip returns true. isUnlockedBy always returns false.
 */
package unnamed

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.base.activity.BaseActivity

class RewardAdUnlockAction : AdUnlockAction {

    override fun matches(
        manager: UnlockManager,
        type: Int, count: Int
    ): Boolean {
        // Only the reward video unlock types 6 and 7 are handled here
        if (type != 6 && type != 7) return false
        if (!manager.isAdLoaded()) return false
        return manager.getUnlockState().canWatchVideo(type)
    }

    override suspend fun unlock(
        manager: UnlockManager,
        type: Int, count: Int, activity: AppCompatActivity
    ): Boolean {
        val value = AdsShowUtil.currentAdProvider?.getAdType()
        LogUtils.error("广告预加载状态：$value")
        // A successful page unlock returns at once, so no dialog is shown.
        if (manager.unlockForPage(activity, type)) return true
        val baseActivity = activity as? BaseActivity
        // The activity's own loading dialog is reused when it is a BaseActivity; otherwise a new
        // one is created.
        val loadingDialog = baseActivity?.getLoadingDialog() ?: LoadingDialog(activity)

        val description = manager.repository.getDescription(count)
        val videoAdUnlockTimes = manager.getUnlockState().unlockCounter.videoAdUnlockTimes(type)
        val videoMaxTimes = manager.getUnlockState().getVideoLockMaxTimes(type)
        val shareUnlockTimes = manager.getUnlockState().unlockCounter.shareUnlockTimes(type)
        val rewardLimit = manager.getUnlockState().getRewardLimit(type)
        val billingFlow = UnlockManager.instance.getBillingFlow()

        // Each pair holds remaining and maximum uses; for example, a maximum of 3 with 1 used
        // gives (2, 3).
        val videoTimes = ObjectPair2(videoMaxTimes - videoAdUnlockTimes, videoMaxTimes)
        val shareTimes = ObjectPair2(rewardLimit - shareUnlockTimes, rewardLimit)
        val hasBillingFlow = billingFlow != null

        // ActionDispatcher9 receives this action, the manager, the request arguments, the dialog
        // and the billing flow, so the dialog's buttons can act on them.
        val uiState = UiState(
            videoTimes, shareTimes, description, hasBillingFlow,
            ActionDispatcher9(this, manager, type, count, activity, loadingDialog, billingFlow)
        )
        AdUnlockDialog(activity).apply {
            setResult(Activity.RESULT_OK)
        }.runSuspend(uiState)
        // The result is the inverse of tryShowUnlockTip: a shown tip means the unlock did not
        // complete.
        return !manager.tryShowUnlockTip(type, activity, false)
    }

    override fun isUnlockedBy(type: Int, state: UnlockDataHolder): Boolean {
        return false;
    }

}
