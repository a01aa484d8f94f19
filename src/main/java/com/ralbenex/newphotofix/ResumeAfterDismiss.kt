/*
 * After a dismissal, it clears the new content, refreshes the fragment, then turns auto-play back
 * on, in that order.
 */
package com.ralbenex.newphotofix

import com.ralbenex.newphotofix.ui.setAutoPlay
import ed.ImageContent

class ResumeAfterDismiss(
    private val newImageContent: ImageContent,
    private val fragment: ImageFixFragment
) : () -> Unit {
    override fun invoke() {
        newImageContent.reset()
        fragment.refresh()
        setAutoPlay(true)
    }

}
