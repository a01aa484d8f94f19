@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Compose's layout, draw and pointer-input node interfaces for the Java slider node BubbleNode
 * (the size slider of the slim mode panel): Java can't override or call their members whose
 * inline-class parameters (Constraints, IntSize) mangle the names, so they are handed on here under
 * the names BubbleNode gives them, with constraints and sizes packed in longs. The draw scope is
 * handed on as the app's ActionCallback (DrawScopeSurface, drawContent as onAction).
 */
abstract class SliderNodeBase : DelegatingNode(), LayoutModifierNode, DrawModifierNode, PointerInputModifierNode {
    abstract fun measure_3p2s80s(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    abstract fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long)

    abstract fun draw(context: ActionCallback)

    final override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure_3p2s80s(this, measurable, constraints.value)

    final override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        onPointerEvent(pointerEvent, pass, (bounds.width.toLong() shl 32) or (bounds.height.toLong() and 0xffffffffL))

    final override fun ContentDrawScope.draw() {
        val scope = this
        draw(object : ActionCallback, DrawSurface by DrawScopeSurface(scope) {
            override fun onAction() = scope.drawContent()
        })
    }

    /** Hands a pointer event on to a delegate (its bounds packed, the width high). */
    fun dispatchPointerEvent(target: PointerInputModifierNode, pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) =
        target.onPointerEvent(pointerEvent, pass, IntSize((bounds shr 32).toInt(), bounds.toInt()))

    companion object {
        @JvmStatic
        fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

        @JvmStatic
        fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

        @JvmStatic
        fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

        /** Constraints.copy(minHeight = minHeight), the others kept. */
        @JvmStatic
        fun withMinHeight(constraints: Long, minHeight: Int): Long = Constraints(constraints).copy(minHeight = minHeight).value

        @JvmStatic
        fun roundToPx(density: Density, dp: Float): Int = with(density) { androidx.compose.ui.unit.Dp(dp).roundToPx() }

        /** The tree's DensityConverter over a Compose Density. */
        @JvmStatic
        fun densityOf(density: Density): DensityConverter = object : DensityConverter {
            override fun getDensity(): Float = density.density
            override fun getFontScale(): Float = density.fontScale
        }

        /**
         * The slider's gesture (BubbleNode's PointerGestureHandler3 kind 10): a press moves the thumb
         * to the touch, a horizontal drag moves it along. The moves go through the node's channel
         * ([BubbleNode.pulse]) into one drag of the slider state, which marks it dragging and shows
         * the brush circle while it lasts (DragSliderState.drag).
         */
        @JvmStatic
        fun gesture(node: BubbleNode): PointerInputEventHandler = PointerInputEventHandler {
            coroutineScope {
                val scope = this
                awaitEachGesture {
                    val down = awaitFirstDown()
                    val moves = Channel<Float>(Channel.UNLIMITED)
                    node.pulse = moves
                    scope.launch { node.params.drag(MutatePriority.UserInput) { for (delta in moves) dragBy(delta) } }
                    val params = node.params
                    moves.trySend(down.position.x - params.leadingPadding - params.valueState.floatValue)
                    horizontalDrag(down.id) { change ->
                        moves.trySend(change.positionChange().x)
                        change.consume()
                    }
                    moves.close()
                }
            }
        }
    }
}

/**
 * The size slider's modifier element (ApplyModifier's NodeProgressElement): its node is BubbleNode
 * over the slider state.
 */
class NodeProgressElement(private val state: DragSliderState) : ModifierNodeElement<BubbleNode>() {
    override fun create(): BubbleNode = BubbleNode(state)

    override fun update(node: BubbleNode) {
        node.params = state
    }

    override fun equals(other: Any?): Boolean = other is NodeProgressElement && other.state === state

    override fun hashCode(): Int = state.hashCode()
}
