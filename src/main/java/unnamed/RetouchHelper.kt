/*
 * Shows the guide as a full-window popup. A custom position provider asks the guide state where
 * the popup goes, and the canvas reports its own window position back to the state. The canvas
 * paints the guide colour everywhere except a hole cut out at the state's highlight rect. A tap on
 * the canvas and the popup's dismiss request both end in the state's dismiss.
 */
@file:JvmName("RetouchHelper")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider

/**
 * The adjust tool's first-use guide (AdjustPanels.presetPanel): while the guide state shows it, the
 * window is dimmed in its guideColor except over its highlightRect, placed by its computeOffset; a
 * tap dismisses it for good.
 */
@Composable
fun guideOverlay(state: AdjustGuideState?) {
    // Nothing is composed while state is null or showGuide holds false.
    if (state == null || !(state.showGuide.value as Boolean)) return
    val position = object : PopupPositionProvider {
        override fun calculatePosition(
            anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize,
        ): IntOffset {
            // Both sizes go in packed with width high and height low. The answer is unpacked as x
            // high and y low, so 0x0000006400000032 places the popup at (100, 50).
            val packed = state.computeOffset(anchorBounds, pack(windowSize), layoutDirection, pack(popupContentSize))
            return IntOffset((packed shr 32).toInt(), packed.toInt())
        }
    }
    Popup(popupPositionProvider = position, onDismissRequest = { state.dismiss() }) {
        Canvas(
            Modifier.fillMaxSize()
                .onGloballyPositioned {
                    val at = it.positionInWindow()
                    // Unlike pack, this packs the raw float bits of x (high) and y (low), so the
                    // state can recover both floats exactly.
                    state.updateOffset((at.x.toRawBits().toLong() shl 32) or (at.y.toRawBits().toLong() and 0xFFFFFFFFL))
                }
                .pointerInput(state) { detectTapGestures { state.dismiss() } },
        ) {
            val hole = state.highlightRect.value as BodyBounds
            val cut = Path().apply { addRect(Rect(hole.left, hole.top, hole.right, hole.bottom)) }
            // ClipOp.Difference keeps drawing only outside the path, leaving the highlight rect
            // undimmed.
            clipPath(cut, ClipOp.Difference) { drawRect(Color(state.guideColor.toULong())) }
        }
    }
}

/**
 * The height is masked to its low 32 bits so a negative value cannot overwrite the width half with
 * ones.
 */
private fun pack(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
