/*
 * Decides, by its kind byte, whether an action for a type and index applies and runs the matching
 * unlock flow through UnlockManager. matches reports whether the gate applies, and unlock carries
 * the flow out. Kind 0 goes straight to tryRun. Kind 1 depends on a positive free count from
 * queryCount and a confirmation dialog. Any other kind falls through to resolveDialog. Each
 * request path calls isLocked after its request and then returns the request's own result.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

class ActionGate(
    val kind: Byte,
) : ActivityStateHolder {
    override suspend fun unlock(
        unlockManager: UnlockManager,
        type: Int,
        index: Int,
        activity: AppCompatActivity,
    ): Boolean {
        return when (kind.toByte()) {
            0.toByte() -> {
                val result = UnlockManager.createRequest(unlockManager, activity).tryRun(
                    type,
                    unlockManager.getUnlockState(),
                    index,
                    unlockManager.repository.nameOf(index),
                    true,
                )
                unlockManager.isLocked(type, index)
                result
            }
            1.toByte() -> {
                val count = queryCount(type)
                LogUtils.error(count, type, index)
                // A count of zero or less ends here without any dialog; queryCount gives a count
                // only for types 8, 11 and 16.
                if (count <= 0) false
                else {
                    // The third argument is false only for type 8.
                    if (UnlockManager.showAndAwait(activity, count, type != 8) as Boolean) {
                        // When unlockForPage succeeds, no request is built at all.
                        if (unlockManager.unlockForPage(activity, type) as Boolean) {
                            true
                        } else {
                            val result = UnlockManager.createRequest(unlockManager, activity).checkAndRun(
                                type,
                                unlockManager.getUnlockState(),
                                index,
                                unlockManager.repository.nameOf(index),
                                false,
                            )
                            unlockManager.isLocked(type, index)
                            result
                        }
                    } else false
                }
            }
            else -> resolveDialog(this, unlockManager, type, index, activity)
        }
    }

    /**
     * Kind 1 never matches for an index of -1 or below. For other kinds, type 12 always matches
     * and type 10 never does. With discountForAll on, every other type matches. With it off, type
     * 11 matches, and other types match only when their free count is zero or less, so type 8 with
     * a matting count of 3 does not match.
     */
    override fun matches(
        unlockManager: UnlockManager,
        type: Int,
        index: Int,
    ): Boolean = when (kind) {
        0.toByte() -> true
        1.toByte() -> index > -1 && queryCount(type) > 0
        else -> if (type == 12 || if (RemoteSwitches.discountForAll.value) type != 10 else
            (type != 10 && queryCount(type) <= 0) || type == 11
        ) true else false
    }

    companion object {
        /**
         * Types without an entry count as 0.
         */
        fun queryCount(i: Int) = when (i) {
            11 -> AppConfig.aiPaintingFreeCount
            8 -> AppConfig.oneClickMattingFreeCount
            16 -> AppConfig.aiExtensionFreeCount
            else -> 0
        }

        suspend fun resolveDialog(
            wx: ActionGate,
            unlockManager: UnlockManager,
            c: Int,
            d: Int,
            activity: AppCompatActivity,
        ): Boolean {
            // Same unlock-first order as kind 1, but the request comes from buildRequest(activity,
            // null) instead of createRequest.
            if (unlockManager.unlockForPage(activity, c) as Boolean) return true
            LogUtils.error(
                "=======",
                d,
                unlockManager.repository.nameOf(d),
            )

            val result = UnlockManager.buildRequest(activity, null).checkAndRun(
                c,
                unlockManager.getUnlockState(),
                d,
                unlockManager.repository.nameOf(d),
                false,
            )
            unlockManager.isLocked(c, d)
            return result
        }

    }
}
