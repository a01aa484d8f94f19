/*
 * Creates three shared instances once with the object, wraps a modifier with a DraggableElement,
 * and runs a hand-written suspend state machine. That machine scrolls a Repository and returns
 * where the scroll ended as a PackedPoint. In runAndRead, label 0 starts the scroll and label 1
 * resumes it. Both paths end by reading holder through the owning repository.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableElement
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object ModifierUtils {
    @JvmField
    val defaultScope = DefaultScrollScope()

    @JvmField
    val startCallback = DragStartCallback(2)

    @JvmField
    val stopCallback = DragStopCallback(2)

    @JvmStatic
    fun draggable(
        modifier: Modifier,
        state: FloatSource,
        orientation: DragOrientation,
        enabled: Boolean,
        reverseDirection: Boolean,
        interactionSource: DataSourceProvider,
        flags: Int
    ): Modifier {
        // flags is not read; the DraggableElement gets the other arguments with null in its fifth
        // position.
        return modifier.then(DraggableElement(state, orientation, enabled, reverseDirection, null, interactionSource))
    }

    @JvmStatic
    fun runAndRead(repository: Repository, offset: Long, continuation: ContinuationFrame): Any? {
        val frame: RunAndReadContinuation
        // A frame of this type with the sign bit set in label is a resume of this call, so the bit
        // is cleared and the frame reused. Any other continuation gets a new frame that wraps it.
        if (continuation is RunAndReadContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = continuation.label - Int.MIN_VALUE
        } else {
            frame = RunAndReadContinuation(continuation)
        }
        val result = frame.result
        val holder: FloatHolder
        val owner: Repository
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                holder = FloatHolder()
                val autoCancelFocusCoroutine = AutoCancelFocusCoroutine(repository, offset, holder, null)
                // repository and holder are stored in the frame because locals do not survive a
                // suspension of scroll; label 1 reads them back.
                frame.repository = repository
                frame.holder = holder
                frame.label = 1
                val outcome = repository.scroll(MutatePriority.Default, autoCancelFocusCoroutine, frame)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                owner = repository
            }
            1 -> {
                holder = frame.holder
                owner = frame.repository
                ResultChecks.throwOnFailure(result)
            }
            else -> {
                // Any label other than 0 or 1 is rejected.
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Reached after scroll completes, directly or on resume. The value the coroutine left in
        // holder is turned into an offset by owner.
        val point = owner.toOffset(holder.value)
        return PackedPoint(point)
    }
}
