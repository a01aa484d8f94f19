/*
 * Tries to unlock the super-resolution effect from the current AppCompatActivity and returns
 * whether it worked. It dismisses the eraser screen's loading dialog, then picks an unlocker by
 * VIP status and runs it against a CommodityRepository. On failure with a recorded error, it may
 * report that error and always posts a failure message.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.photoeraser.PhotoEraserActivity
import com.zalnero.removal.R

/**
 * 高清画质解锁
 *
 * variant 不为 0 时，解锁失败的异常会额外上报。
 */
internal suspend fun unlockSuperResolution(variant: Byte, flags: Int): Boolean {
    // With no current AppCompatActivity, nothing is unlocked and false is returned.
    val activity = ActivityTracker2.getCurrentActivity() as? AppCompatActivity
        ?: return false

    // 关闭进度对话框
    if (activity is PhotoEraserActivity) {
        activity.loadingDialog().dismiss()
    }

    // Only a flags value of exactly 16 passes true.
    val repo = CommodityRepository(
        flags == 16,
    )

    // VIP users go through ComposeScreen, everyone else through KtUnlocker.
    val vm = if (DefaultValue.instance.currentUser().isVip) {
        ComposeScreen(activity)
    } else {
        KtUnlocker(activity)
    }

    // A failed Result counts as false, the same as an explicit false.
    val result = vm.unlock(repo).getOrDefault(false)

    if (!result) {
        val error = when (vm) {
            is ComposeScreen -> vm.lastError
            is KtUnlocker -> vm.lastError
            else -> null
        }
        if (error != null) {
            // Reporting depends on variant, but the failure message below is posted whenever an
            // error exists.
            if (variant.toInt() != 0) {
                ErrorReporter.report(result, error)
            }
            Logger5.post(
                R.string.pe_effect_super_resolution_unlock_fail,
                2000,
                PhotoEraserActivity::class.java,
            )
        }
    }
    return result
}
