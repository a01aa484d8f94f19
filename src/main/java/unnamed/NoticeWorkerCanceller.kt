package unnamed

import android.content.Context
import androidx.work.WorkManager

/**
 * Cancels the trial-expiry notice work once the user holds no paid subscription, so no notice
 * tells of a trial that is gone. WorkManager tags each work with its worker's class name.
 */
class NoticeWorkerCanceller {
    fun cancelInvalid(context: Context) {
        if (!SubscriptionState.getInstance().isVip) {
            WorkManager.getInstance(context).cancelAllWorkByTag(
                "com.ralbenex.account.subscribe.discountedopenscreen.notice.TrialExpiresNoticeWorker"
            )
        }
    }
}
