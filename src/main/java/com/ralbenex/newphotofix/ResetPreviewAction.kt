/*
 * Puts the preview back to the values given to the constructor, then has the view redraw its
 * transform.
 */
package com.ralbenex.newphotofix

import ed.ImageContent
import pc.ImageController

/**
 * 重置预览动作
 */
class ResetPreviewAction(
    private val halfHeight: Float,
    private val resetCentering: Boolean,
    private val fragment: ImageFixFragment,
    private val controller: ImageController?,
    private val content: ImageContent,
    private val bottom: Int
) : () -> Unit {
    override fun invoke() {
        //还原边距
        ImageFixFragment.setHalfScreenHeight(halfHeight)

        if (resetCentering) {
            fragment.isCentering = false
        }
        controller?.clearState()
        content.insets.bottom = bottom
        // Does nothing when the fragment has no binding or view at the moment.
        fragment.bindingOrNull?.photoFixView?.applyImageContentTransform(
            false
        )
    }

}
