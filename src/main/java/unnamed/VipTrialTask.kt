/*
 * Unlock task of type 1 in which every UnlockManager call uses the id VIP_TRIAL_TASK. canShow
 * returns false when CameraRetryHelper is enabled and otherwise asks UnlockManager. show returns
 * true at once if tryUnlock succeeds. Otherwise it loads through a loader built with the callback,
 * reports onUnlockFinished, and then returns the load result.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

open class VipTrialTask : FeedbackTask() {

    override val type = 1

    override fun canShow(): Boolean {
        if (CameraRetryHelper.isEnabled()) {
            return false
        }
        return UnlockManager.instance.isUnlockAvailable(VIP_TRIAL_TASK, null, false)
    }

    override  suspend fun show(
        activity: AppCompatActivity,
        type: Int,
        callback: UnlockCallback
    ): Boolean {
        val manager = UnlockManager.instance
        if (manager.tryUnlock(activity, VIP_TRIAL_TASK)) {
            return true
        }
        val loader = UnlockManager.instance.createLoader(activity, callback)
        val result = loader.load(
            VIP_TRIAL_TASK,
            manager.records(),
            type,
            manager.config.nameOf(type),
            false
        )
        manager.onUnlockFinished(VIP_TRIAL_TASK, type)
        return result
    }

    final override fun isEnabled(): Boolean = true

    override fun consume() {
        val vipControl = AccountManager.currentUser()
        // VIP users leave no record; every other user gets an entry recorded under the task id.
        if (vipControl.isVip()) {
            return
        }
        UnlockManager.instance.records().record(VIP_TRIAL_TASK)
    }

    companion object {
        private const val VIP_TRIAL_TASK = 19
    }
}
