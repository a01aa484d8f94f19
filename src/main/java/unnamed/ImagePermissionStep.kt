/*
 * An unlock step for sources 11, 14, 15 and 16, and it ignores the option. For source 16 with a
 * positive aiExtensionFreeCount, it waits for the prompt's result and stops on false. Every other
 * case that reaches unlock goes straight to manager.launchUnlock.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * 图片权限拦截步骤
 *
 * 请求码为 16 且存在待确认状态时，先展示提示并等待用户结果；
 * 用户拒绝则中断流程，否则继续执行解锁。
 */
class ImagePermissionStep : ActivityStateHolder {

    override fun matches(
        manager: UnlockManager,
        source: Int,
        option: Int
    ): Boolean {
        return source == 11 ||
                source == 14 ||
                source == 15 ||
                source == 16
    }

    override suspend fun unlock(
        manager: UnlockManager,
        source: Int,
        option: Int,
        activity: AppCompatActivity
    ): Boolean {
        if (source == 16 && AppConfig.aiExtensionFreeCount > 0) {
            val status = AppConfig.aiExtensionFreeCount
            val shouldProceed = UnlockManager.showAndAwait(activity, status, false) as Boolean
            if (!shouldProceed) return false
        }
        // The manager's result is cast to Boolean, and any other type throws here.
        return manager.launchUnlock(activity) as Boolean
    }

}
