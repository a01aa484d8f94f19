/*
 * Runs one animation step on a SwipeAnimationController, chosen by label. Label 0 animates
 * scaleAnimation to 1. Label 1 animates offsetAnimation to zp7(0L), then resets offsetState and
 * sets isVisible to false. Label 2 stops offsetAnimation, and 3 or any other label stops
 * scaleAnimation. Each branch sets started before its suspending call, so a resume only finishes
 * the run. create keeps the label, turning any value above 3 into 4.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ViewModelContinuation : e4f, xf6 {
    val viewModel: SwipeAnimationController
    /**
     * label is fixed for each instance and only picks the branch; it never changes during a run.
     */
    val label: Byte
    /**
     * started turns true just before the branch's suspending call, so a resume skips the setup.
     */
    var started = false

    constructor(
        vm: SwipeAnimationController,
        cont: u93?,
        delta: Byte
    ) : super(2, cont) {
        label = delta
        viewModel = vm
    }

    /**
     * Labels 0 to 3 are copied as they are; any other value becomes 4, which runs the same code as
     * 3 in invokeSuspend.
     */
    override fun create(result: Any?, cont: u93): u93 {
        return when (label.toInt()) {
            0 -> ViewModelContinuation(viewModel, cont, 0)
            1 -> ViewModelContinuation(viewModel, cont, 1)
            2 -> ViewModelContinuation(viewModel, cont, 2)
            3 -> ViewModelContinuation(viewModel, cont, 3)
            else -> ViewModelContinuation(viewModel, cont, 4)
        }
    }

    /**
     * Runs a fresh copy from create, starting with s6g.a as the result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as u93) as ViewModelContinuation).invokeSuspend(s6g.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = s6g.a
        val controller = viewModel
        val suspended = COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                if (started) {
                    if (started) {
                        d1j.e(result)
                    } else {
                        LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    d1j.e(result)
                    val scaleAnimation = controller.scaleAnimation
                    started = true
                    if (scaleAnimation.animateTo(this, 1.0f) === suspended) {
                        outcome = suspended
                    }
                }
            }
            // Only this branch does work after its animation. The state updates below run whether
            // animateTo completed at once or suspended and resumed.
            1 -> {
                if (started) {
                    if (!started) {
                        LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    d1j.e(result)
                } else {
                    d1j.e(result)
                    val offsetAnimation = controller.offsetAnimation
                    val target = zp7(0L)
                    started = true
                    if (offsetAnimation.animateTo(this, target) === suspended) {
                        return suspended
                    }
                }
                // offsetState is set to the same zp7(0L) target the animation used, so the stored
                // offset matches where the animation ended.
                controller.offsetState.value = zp7(0L)
                controller.isVisible.value = false
            }
            2 -> {
                if (started) {
                    if (started) {
                        d1j.e(result)
                    } else {
                        LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    d1j.e(result)
                    val offsetAnimation = controller.offsetAnimation
                    started = true
                    // The branch returns s6g.a unless stop suspends, in which case the marker is
                    // passed up.
                    if (offsetAnimation.stop(this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            3 -> {
                if (started) {
                    if (started) {
                        d1j.e(result)
                    } else {
                        LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    d1j.e(result)
                    val scaleAnimation = controller.scaleAnimation
                    started = true
                    if (scaleAnimation.stop(this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            else -> {
                if (started) {
                    if (started) {
                        d1j.e(result)
                    } else {
                        LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    d1j.e(result)
                    val scaleAnimation = controller.scaleAnimation
                    started = true
                    if (scaleAnimation.stop(this) === suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        // Returns s6g.a on completion and COROUTINE_SUSPENDED while waiting.
        return outcome
    }
}
