/*
 * Shows the fix panel while the fragment is busy, sliding it down from one full height above and
 * back up when it hides.
 */
package com.ralbenex.newphotofix

import androidx.compose.runtime.Composable
import hd.FixPanel
import pc.FixController

class FixAnimatedVisibility(
    private val fragment: ImageFixFragment,
    private val fixController: lc.PreviewController
) {
    @Composable
    fun invoke() {
        androidx.compose.animation.AnimatedVisibility(
            fragment.isBusy,
            enter = androidx.compose.animation.slideInVertically(initialOffsetY = { -it }),
            exit = androidx.compose.animation.slideOutVertically(targetOffsetY = { -it })

        ) {
            // With the toolbar enabled, the supplied preview controller is used; otherwise the
            // controller view's current controller is used.
            val controller: FixController = if (fragment.isToolbarEnabled) {
                fixController
            } else {
                fragment.binding.controllerView.currentController
            }
            // Dismiss and reset act only on a PreviewController; with any other controller type
            // they do nothing.
            FixPanel(
                controller,
                fragment.isToolbarEnabled,
                dismiss = {
                    (controller as? lc.PreviewController)?.dismiss()
                },
                reset = {
                    (controller as? lc.PreviewController)?.reset()
                }
            )

        }
    }
}
