/*
 * Wraps a suspending function so it can be called with three arguments (a flow collector, the
 * function's arguments and a continuation) and emits the function's result to that collector. Each
 * invoke builds a fresh instance, stores the collector and arguments in it, and starts
 * invokeSuspend with Unit. invokeSuspend is a state machine keyed by label: it calls the function,
 * resumes with its result if the call suspended, then emits and finishes. arity decides how the
 * arguments are unpacked and which function type is called.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Invokes the given suspending [function] with the received arguments and emits its result to the collector. */
@Suppress("UNCHECKED_CAST")
class FlowFunctionLambda(
    completion: Continuation2?,
    private val function: ContentLambda14,
    private val arity: Byte,
) :
    ContinuationLambda(3, completion),
    TriFunction {
    /**
     * This holds the collector across a suspension of the function call, because collector is
     * cleared before that call.
     */
    private var savedCollector: FlowCollector<Any?>? = null
    /**
     * 0 means the function has not been called yet, 1 means the function call suspended, and 2
     * means emit suspended or finished. Any other value is rejected.
     */
    private var label: Byte = 0
    private var collector: FlowCollector<Any?>? = null
    private var arguments: Any? = null

    /**
     * The function comes first here, and this constructor forwards to the primary one, so both
     * argument orders build the same object.
     */
    constructor(
        function: ContentLambda14,
        completion: Continuation2?,
        arity: Byte,
    ) : this(completion, function, arity)

    /**
     * On the first run the function is called. A later resume with label 1 carries the function's
     * result, and a resume with label 2 carries the outcome of emit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var target = collector
        val value: Any?
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val values = arguments
                // The fields are cleared before the call so the instance does not keep the inputs.
                // The collector survives only in savedCollector.
                collector = null
                arguments = null
                savedCollector = target
                label = 1
                // Arity 0 passes the whole argument object. Arities 1, 2 and 3 spread 3, 4 and 5
                // array elements, and any other arity spreads 2.
                value = when (arity) {
                    0.toByte() -> (function as BinaryInvoker).invoke(values, this)
                    1.toByte() -> {
                        val args = values as Array<*>
                        (function as SuspendTriFunction).invoke(
                            args[0],
                            args[1],
                            args[2],
                            this,
                        )
                    }

                    2.toByte() -> {
                        val args = values as Array<*>
                        (function as FiveArgFunction).invoke(
                            args[0],
                            args[1],
                            args[2],
                            args[3],
                            this,
                        )
                    }

                    3.toByte() -> {
                        val args = values as Array<*>
                        (function as ComposableLambda3).invoke(
                            args[0],
                            args[1],
                            args[2],
                            args[3],
                            args[4],
                            this,
                        )
                    }

                    else -> {
                        val args = values as Array<*>
                        (function as TriFunction).invoke(
                            args[0],
                            args[1],
                            this,
                        )
                    }
                }
                // Returning COROUTINE_SUSPENDED hands control back. The later resume enters with
                // label 1 and the function's result.
                if (value === COROUTINE_SUSPENDED) {
                    return value
                }
            }

            1 -> {
                // The collector is restored from savedCollector because collector was cleared in
                // state 0.
                target = savedCollector
                ResultChecks.throwOnFailure(result)
                value = result
            }

            2 -> {
                ResultChecks.throwOnFailure(result)
                // Emit had suspended, so once it has completed there is nothing left to do.
                return Unit
            }

            else -> {
                LogUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Label 2 is set before emit so that a resume after a suspended emit goes straight to the
        // finished branch.
        collector = null
        arguments = null
        savedCollector = null
        label = 2
        if (target!!.emit(value, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * p1 is the collector, p2 holds the arguments and p3 is the continuation. Every branch builds
     * a new instance, so separate calls never share state.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (arity) {
            // Only arity 0 leaves p2 uncast, which matches how invokeSuspend passes it whole to
            // the function.
            0.toByte() -> {
                FlowFunctionLambda(
                    function,
                    p3 as Continuation2,
                    0,
                ).let {
                    it.collector = p1 as FlowCollector<Any?>
                    it.arguments = p2
                    return it.invokeSuspend(Unit)
                }
            }

            1.toByte() -> {
                val args = p2 as Array<*>
                FlowFunctionLambda(
                    p3 as Continuation2,
                    function,
                    1,
                ).let {
                    it.collector = p1 as FlowCollector<Any?>
                    it.arguments = args
                    return it.invokeSuspend(Unit)
                }
            }

            2.toByte() -> {
                val args = p2 as Array<*>
                FlowFunctionLambda(
                    p3 as Continuation2,
                    function,
                    2,
                ).let {
                    it.collector = p1 as FlowCollector<Any?>
                    it.arguments = args
                    return it.invokeSuspend(Unit)
                }
            }

            3.toByte() -> {
                val args = p2 as Array<*>
                FlowFunctionLambda(
                    p3 as Continuation2,
                    function,
                    3,
                ).let {
                    it.collector = p1 as FlowCollector<Any?>
                    it.arguments = args
                    return it.invokeSuspend(Unit)
                }
            }

            else -> {
                val args = p2 as Array<*>
                FlowFunctionLambda(
                    function,
                    p3 as Continuation2,
                    4,
                ).let {
                    it.collector = p1 as FlowCollector<Any?>
                    it.arguments = args
                    return it.invokeSuspend(Unit)
                }
            }
        }
    }
}
