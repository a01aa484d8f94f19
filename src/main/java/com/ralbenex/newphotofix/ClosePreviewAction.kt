/*
 * Restores the preview after it closes: it puts back a saved half-screen height and bottom inset,
 * clears controller state, then reapplies the image transform.
 */
package com.ralbenex.newphotofix

import ed.ImageContent
import pc.ImageController

class ClosePreviewAction(
    private val halfHeight: Float,
    private val isCenterding: Boolean,
    private val fragment: ImageFixFragment,
    private val imageController: ImageController?,
    private val imageContent: ImageContent,
    private val bottom: Int
) : () -> Unit {
    override fun invoke() {

        ImageFixFragment.setHalfScreenHeight(halfHeight)
        // Centering is cleared only when asked for; otherwise the fragment's flag stays as it is.
        if (isCenterding) {
            fragment.isCentering = false
        }
        imageController?.clearState()
        imageContent.insets.bottom = bottom
        fragment.bindingOrNull?.photoFixView?.applyImageContentTransform(
            false
        )
    }

}
