/*
 * Decides whether an activity reference applies by checking its lowest bit, and unlocks by first
 * trying a page-level unlock. If that fails, it runs a built request with the current unlock state
 * and the repository's name for the message index, then returns whether it was granted.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

class ActivityPermissionCheck : ActivityStateHolder {
    override fun matches(manager: UnlockManager, activityRef: Long): Boolean {
        // Only bit 0 of the low 32 bits counts: 5 gives 5 and 1 = 1, so it matches; 4 gives 0, so
        // it does not.
        return ((activityRef and 0xffffffffL).toInt() and 1) == 1
    }

    override suspend fun unlock(
        manager: UnlockManager,
        requestCode: Int,
        messageIndex: Int,
        activity: AppCompatActivity
    ): Any {
        if (manager.unlockForPage(activity, requestCode) as Boolean) return true
        val activityResultCaller = UnlockManager.buildRequest(activity, this)
        val state = manager.getUnlockState()
        val granted = activityResultCaller.tryRun(
            requestCode,
            state,
            messageIndex,
            manager.repository.nameOf(messageIndex),
            true
        ) as Boolean
        manager.isLocked(requestCode, messageIndex)
        return granted
    }

}
