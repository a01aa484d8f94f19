/*
 * Runs one animation on the AnimationStateHolder, chosen by taskId: 0 start, 1 end, 2 expand, 3
 * collapse, and any other value resets.
 */
package unnamed

class DelegateCoroutine(
    private val controller: AnimationStateHolder,
    private val taskId: Byte
) : ContinuationLambda(2) {
    override suspend fun invoke() {
        when (taskId.toInt()) {
            0 -> controller.animateToStart()
            1 -> controller.animateToEnd()
            2 -> controller.animateExpand()
            3 -> controller.animateCollapse()
            else -> controller.animateReset()
        }
    }
}
