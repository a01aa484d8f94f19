/*
 * Runs one of three bodies for a StartupViewModel, chosen by [kind]. Kinds 0 and 1 collect the
 * stream from the model's primary or secondary provider with a StartupCollector that carries the
 * same kind number. Kind 2 waits 3000 ms, stores the model's setting value and then sets its
 * active state to false. [started] acts as the resume point: the first run starts the work, and a
 * resumed run only rethrows a failure carried in the result. Each invoke call creates a fresh
 * instance through create and runs it with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Several coroutine bodies share this class; [kind] selects the one that runs.
class StartupFlowContinuation(
    val viewModel: StartupViewModel,
    completion: Completion?,
    val kind: Byte,
) : CoroutineLambda(2, completion), Lambda2 {
    /**
     * Set to true just before the body's single suspending call, so a resume skips straight to the
     * code after that call.
     */
    var started = false

    override fun create(value: Any?, completion: Completion?): Completion = when (kind.toInt()) {
        0 -> StartupFlowContinuation(viewModel, completion, 0)
        1 -> StartupFlowContinuation(viewModel, completion, 1)
        else -> StartupFlowContinuation(viewModel, completion, 2)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val completion = continuation as Completion
        return when (kind.toInt()) {
            // Kinds 0 and 1 return COROUTINE_SUSPENDED no matter what the body returned, while
            // kind 2 passes the body's result through.
            0 -> {
                (create(scope, completion) as StartupFlowContinuation).invokeSuspend(unit)
                suspended
            }
            1 -> {
                (create(scope, completion) as StartupFlowContinuation).invokeSuspend(unit)
                suspended
            }
            else -> (create(scope, completion) as StartupFlowContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream = (viewModel.primaryProvider.getValue() as StreamProvider).stream()
                    val collector = StartupCollector(
                        viewModel,
                        0
                    )
                    started = true
                    // When collect suspends, this instance is resumed later with started true; a
                    // return without suspension falls through to the guard below.
                    if (stream.collect(
                            collector,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                // Collecting never completes normally.
                NothingGuard.fail()
                null
            }
            1 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream = (viewModel.secondaryProvider.getValue() as StreamProvider).stream()
                    val collector = StartupCollector(
                        viewModel,
                        1
                    )
                    started = true
                    if (stream.collect(
                            collector,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                // Collecting never completes normally.
                NothingGuard.fail()
                null
            }
            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // A resume after the 3000 ms delay and an immediate return both go on to the
                    // store and state update.
                    if (Delays.sleep(3000L, this) === suspended) {
                        return suspended
                    }
                }
                KeyValueStore.store(viewModel.settingValue)
                // The setting value is stored before the active state turns false.
                viewModel.activeState.setValue(false)
                Unit
            }
        }
    }
}
