/*
 * Runs one of four state machines chosen by [kind], resuming through [state] after each
 * suspension. Kind 0 runs a PrepareTask and then a FollowUpTask. Kind 1 loops: it fetches a
 * FetchResult on the immediate main dispatcher and sends it to a ResultSink. Kind 2 checks whether
 * a TransactionConnection is already in a transaction; if not, it runs a tracker check in an
 * IMMEDIATE transaction and returns the resulting set, and an SQLException yields the empty
 * result. Kind 3 loads video info on a background dispatcher, binds it to a VideoEditFragment's
 * views, waits one second, requests a render and attaches a controller. [host] holds the value a
 * resumed step needs.
 */
package unnamed

import android.database.SQLException
import com.ralbenex.commont.source.VideoSource
import com.telsatec.video.databinding.FragmentVideoEditBinding
import com.zalnero.removal.R
import java.util.concurrent.CancellationException
import com.ralbenex.beautycamera.controller.ControllerFactory
import com.telsatec.video.VideoEditFragment
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Several coroutine bodies share this class; [kind] selects the one that runs and [state] is its resume point.
class VideoImportContinuation(
    host: Any?,
    val input: Any?,
    completion: Completion?,
    val kind: Byte,
) : CoroutineLambda(2, completion), Lambda2 {
    /**
     * Resume label of the running kind. It is always set before a suspending call, so a resume
     * skips the steps already done. Kinds 0, 1 and 2 use 0–2; kind 3 uses 0–3. Any other value
     * fails.
     */
    var state: Byte = 0
    /**
     * Kinds 1 and 2 take it from create's value argument, and they store it again before
     * suspending so the resumed step finds the sink or connection.
     */
    var host: Any? = host

    /**
     * Leaves host null so that create can fill it in.
     */
    constructor(input: Any?, completion: Completion?, kind: Byte) : this(null, input, completion, kind)

    override fun create(value: Any?, completion: Completion?): Completion = when (kind.toInt()) {
        0 -> VideoImportContinuation(host, input, completion, 0)
        1 -> {
            val continuation = VideoImportContinuation(input, completion, 1)
            continuation.host = value
            continuation
        }
        2 -> {
            val continuation = VideoImportContinuation(input, completion, 2)
            continuation.host = value
            continuation
        }
        else -> VideoImportContinuation(host, input, completion, 3)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val completion = p2 as Completion
        return when (kind.toInt()) {
            // Kind 1's loop ends only by suspending, so its caller always gets
            // COROUTINE_SUSPENDED; the other kinds pass the body's result through.
            1 -> {
                (create(p1, completion) as VideoImportContinuation).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }
            else -> (create(
                p1,
                completion
            ) as VideoImportContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                // Label 0 runs the prepare task, label 1 resumes after it and runs the follow-up,
                // and label 2 resumes after the follow-up and returns Unit; any other label fails.
                val label = state.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = host as PrepareTask
                    // State is set before the call, so if it suspends, the resume at label 1 goes
                    // directly to the follow-up.
                    state = 1
                    if (task.run(this) === suspended) {
                        return suspended
                    }
                }
                val followUp = input as FollowUpTask
                state = 2
                if (followUp.run(this) !== suspended) {
                    return unit
                }
                suspended
            }
            1 -> {
                val sink = host as ResultSink
                // Label 1 means the coroutine resumed with a fetched value that still has to be
                // sent. Label 2 means a send finished and the loop should fetch again.
                val label = state.toInt()
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        val fetched = result as FetchResult
                        // The sink is stored again before each suspending call, so the resumed
                        // step can read it back from host.
                        host = sink
                        state = 2
                        if (sink.send(this, fetched) === suspended) {
                            return suspended
                        }
                    } else {
                        if (label != 2) {
                            Failures.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                // Fetch and send values until one of the calls suspends.
                while (true) {
                    val source = input as ResultSource
                    host = sink
                    state = 1
                    // A fetch that returns directly yields the FetchResult, which is sent at once;
                    // as long as neither call suspends, the loop keeps going in place.
                    val outcome = Dispatching.withDispatcher(
                        MainDispatcherHolder.dispatcher.immediate(),
                        FetchLambda(source, null, 18),
                        this
                    )
                    if (outcome === suspended) {
                        break
                    }
                    val fetched = outcome as FetchResult
                    host = sink
                    state = 2
                    if (sink.send(this, fetched) === suspended) {
                        break
                    }
                }
                // The only exit from the loop is a suspension, so this body always returns
                // COROUTINE_SUSPENDED.
                suspended
            }
            2 -> {
                // Label 0 checks the transaction state, label 1 resumes with that Boolean, and
                // label 2 resumes with the transaction's result.
                val label = state.toInt()
                var outcome = result
                if (label == 2) {
                    // A resumed failure that is an SQLException gives the empty result, just as
                    // one thrown directly at the call does; other failures propagate.
                    try {
                        ResultChecks.throwOnFailure(outcome)
                    } catch (sQLException: SQLException) {
                        return EmptyResults.instance
                    }
                } else {
                    val connection: TransactionConnection
                    if (label != 0) {
                        if (label != 1) {
                            Failures.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        connection = host as TransactionConnection
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        ResultChecks.throwOnFailure(outcome)
                        connection = host as TransactionConnection
                        host = connection
                        state = 1
                        outcome = connection.inTransaction(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // A connection already inside a transaction returns the empty result without
                    // running the check.
                    if (outcome as Boolean) {
                        return EmptyResults.instance
                    }
                    try {
                        val block = TrackerCheckLambda(input, null, 4)
                        // Host is cleared because the resume at label 2 no longer needs the
                        // connection.
                        host = null
                        state = 2
                        outcome = connection.withTransaction(TransactionType.IMMEDIATE, block, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (sQLException: SQLException) {
                        return EmptyResults.instance
                    }
                }
                // The direct return and the resumed result of withTransaction both reach this cast
                // to Set.
                outcome as Set<*>
            }
            else -> {
                val fragment = host as VideoEditFragment
                val label = state.toInt()
                // Kind 3 uses labels 0 to 3, and any value outside that range is rejected before
                // any step runs.
                if (label < 0 || label > 3) {
                    Failures.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only a fresh start checks the result outside the try. A resumed failure is
                // checked inside it, so the failure reaches handleError.
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    var outcome = result
                    if (label == 0) {
                        val context = fragment.requireContext()
                        val videoSource = input as VideoSource
                        state = 1
                        outcome = Dispatching.withDispatcher(
                            BackgroundDispatcher.instance,
                            VideoTaskLambda(videoSource, context, null, 0),
                            this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(outcome)
                    }
                    // The steps are chained with label <= n checks. A resume at label 1 continues
                    // through steps 2 and 3, a resume at 2 runs only the delay, and a resume at 3
                    // goes straight to the render.
                    if (label <= 1) {
                        val info = outcome as VideoInfo
                        LogUtils.log("test_", info)
                        // A zero width or height throws, and the catch below turns that into the
                        // error path.
                        if (info.width == 0 || info.height == 0) {
                            throw IllegalArgumentException()
                        }
                        (fragment.requireBinding() as FragmentVideoEditBinding).infoView.bind(fragment, info)
                        val playerController =
                            (fragment.requireBinding() as FragmentVideoEditBinding).playerView.getPlayerController()
                        // State is set before the player's ready flag is cleared and the switch to
                        // the main dispatcher runs PlayerLambda.
                        state = 2
                        val controller = playerController as VideoPlayerController
                        controller.ready.set(false)
                        val switched = Dispatching.withDispatcher(
                            MainDispatcherHolder.dispatcher,
                            PlayerLambda(controller, info, null, 26),
                            this
                        )
                        // Any result that is not a suspension counts as Unit, so only a suspension
                        // returns early.
                        if ((if (switched !== suspended) unit else switched) === suspended) {
                            return suspended
                        }
                    }
                    if (label <= 2) {
                        state = 3
                        // A one-second delay comes before the render request; its resume lands at
                        // label 3.
                        if (Delays.sleep(1000L, this) === suspended) {
                            return suspended
                        }
                    }
                    ((fragment.requireBinding() as FragmentVideoEditBinding).playerView
                        .getPlayerController() as VideoPlayerController).surfaceView.requestRender()
                    val arguments = fragment.arguments
                    var functionType: Int? = null
                    if (arguments != null) {
                        // A missing bundle leaves functionType null and a missing key gives -1,
                        // and either case skips the controller.
                        functionType = arguments.getInt("FUNCTION_TYPE", -1)
                    }
                    // A controller is created only when the player view has none, so a player view
                    // that already has a controller keeps it.
                    if (functionType != null && functionType != -1 &&
                        (fragment.requireBinding() as FragmentVideoEditBinding).playerView.getController() == null
                    ) {
                        (fragment.requireBinding() as FragmentVideoEditBinding).playerView
                            .setController((fragment.controllerFactory.getValue() as ControllerFactory).create(functionType))
                    }
                    return unit
                } catch (exception: Exception) {
                    handleError(fragment, exception)
                }
                unit
            }
        }
    }

    /**
     * CancellationException is rethrown so that cancellation is not reported as an import error.
     * Other failures are logged, shown in a toast and then finish the host activity.
     */
    private fun handleError(host: VideoEditFragment, e: Throwable) {
        if (e is CancellationException) {
            throw e
        }
        LogUtils.log("test_", e)
        Toasts.show(R.string.video_import_error, host)
        host.hostActivity.finish()
    }
}
