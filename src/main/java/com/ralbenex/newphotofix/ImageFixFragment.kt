/*
 * Decodes a bitmap from an ImageSource on the IO dispatcher and swaps it into an ImageContent
 * renderer. The swap is wrapped in undo-controller notifications, then the renderer refreshes and
 * a FixMainEvent is posted on LiveEventBus. onDone runs on both the failure path and the success
 * path.
 */
package com.ralbenex.newphotofix

import com.ralbenex.newphotofix.events.FixMainEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import content.ImageContent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageFixFragment {

    private suspend fun applyDecodedBitmap(
        onDone: () -> Unit,
        renderer: ImageContent,
        source: com.ralbenex.commont.source.ImageSource,
        ref: Ref.IntRef
    ) {
        val bitmap = withContext(Dispatchers.IO) {
            com.ralbenex.newphotofix.DecodeBitmapCoroutine(source, ref)
        }

        // A failed decode skips every renderer and undo step but still releases the caller through
        // onDone.
        if (bitmap == null) {
            onDone()
            return
        }

        kotlinx.coroutines.delay(100)
        val isChanged = isContentChangedOf(renderer, bitmap)
        // beforeContentChange must run before updateBitmap, and afterContentChange must run after
        // it; both are skipped when no undo controller is returned.
        getUndoControllerOf()?.beforeContentChange(null, null, isChanged)
        renderer.updateBitmap(bitmap, isChanged)
        getUndoControllerOf()?.afterContentChange()
        renderer.refresh()
        LiveEventBus.get(FixMainEvent::class.java).post(FixMainEvent(2030))
        onDone()
    }
}
