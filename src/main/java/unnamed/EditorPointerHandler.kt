package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The skin-tone page's compare press (nowhere; the panels name it EditorPointerHandler, kind 2, and
 * ComparePointerHandler, kinds 0 and 1, one handler at three icons): while the icon is held the photo
 * shows without the tone (the editor's startMaskPreview, mask mode 2), and on release the tone is back
 * (dimMaskPreview), as the compare icons of the other editors work.
 */
class EditorPointerHandler(private val editor: SkinToneEditor, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            awaitFirstDown()
            editor.startMaskPreview()
            try {
                waitForUpOrCancellation()
            } finally {
                editor.dimMaskPreview()
            }
        }
    }
}
