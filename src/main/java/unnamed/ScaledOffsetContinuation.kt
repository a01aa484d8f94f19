/*
 * Scrolls the brush controller's listState to position twice: first with offset 0, then with an
 * offset computed from the viewport size times scale. label records which l call is pending.
 * create copies owner, position and scale into a fresh instance, and invoke runs it from label 0.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScaledOffsetContinuation(
    brushController: SeekBarController,
    normalizedPosition: Int,
    scaleFactor: Float,
    cont: u93?
) : e4f(2, cont), xf6 {

    /**
     * label is 0 before the first l call, 1 while it is pending and 2 while the second is pending;
     * any other value is refused with a logged error.
     */
    var label: Byte = 0
    val owner: SeekBarController = brushController
    val position: Int = normalizedPosition
    val scale: Float = scaleFactor

    override fun create(result: Any?, completion: u93): u93 {
        return ScaledOffsetContinuation(owner, position, scale, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as u93) as ScaledOffsetContinuation).invokeSuspend(s6g.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val brush = owner
        val brushView = brush.listState
        val suspended = COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                d1j.e(result)
                label = 1
                if (brushView.l(position, 0, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                d1j.e(result)
            }
            2 -> {
                d1j.e(result)
                return s6g.a
            }
            else -> {
                LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val bitmap = brush.viewportInfo.value as ViewportInfo?
        val outDimension = if (bitmap != null) {
            // The viewport size is packed as two ints: width in the high bits, height in the low bits.
            val sourceRect = bitmap.viewportSize
            // Orientation ordinal 0 takes the low 32 bits and ordinal 1 the high 32 bits, each
            // multiplied by scale and truncated. For example, low bits of 1000 with a scale of 0.5
            // give an offset of 500.
            when ((brush.orientation.value as o5b).ordinal) {
                0 -> ((sourceRect and 0xFFFFFFFFL).toInt() * scale).toInt()
                1 -> ((sourceRect shr 32).toInt() * scale).toInt()
                else -> {
                    Errors.noWhenBranchMatched()
                    return null
                }
            }
        } else {
            // With no viewport info, the second call also uses offset 0.
            0
        }
        label = 2
        if (brushView.l(position, outDimension, this) === suspended) {
            return suspended
        }
        return s6g.a
    }
}
