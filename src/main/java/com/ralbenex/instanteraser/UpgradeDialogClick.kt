/*
 * Upgrade-dialog button handler: it logs a UserVip analytics event and sets onReadyCallback, which
 * re-clicks the AI button for a VIP user and otherwise clears itself.
 */
package com.ralbenex.instanteraser

import analytics.Analytics
import android.widget.TextView
import dialog.DialogView
import vip.VipManager

internal class UpgradeDialogClick(private val fragment: InstantEraserFragment) : Function2<DialogView, TextView, Unit> {
    override fun invoke(dialogView: DialogView, button: TextView) {
        with(fragment){
            Analytics.instance.tracker().category("User").event("UserVip").build().send()
                //已是VIP时重新触发按钮点击,否则清除回调
                onReadyCallback = { if (VipManager.current().isVip()) { binding.aiButton.performClick() } else { onReadyCallback = null } }
        }
        
    }
}
