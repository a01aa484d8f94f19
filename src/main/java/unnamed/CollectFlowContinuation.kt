/*
 * A two-argument coroutine lambda that, on its first run, collects a snapshot flow built from
 * effectChecker into a SelectionCollector wired to the other stored fields. The variant byte is
 * fixed by which constructor ran. It selects ComposeLambda7's second argument (1 or 2) and the
 * order of the collector's first two arguments. invoke casts its arguments, asks create for a
 * fresh instance of the same variant bound to the given continuation, and starts it with Unit.
 * invokeSuspend routes resumptions into invokeSuspendRaw, where the started flag separates the
 * first run from a resume.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import java.util.ArrayList
import androidx.compose.animation.core.FiniteAnimationSpec
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectFlowContinuation : ContinuationLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set just before collecting, so a resume after suspension takes the branch that only rethrows
     * a failure and then finishes.
     */
    var started = false
    /**
     * 0 from the first constructor, 1 from the second; read by create, invoke and
     * invokeSuspendRaw.
     */
    val variant: Byte
    val effectChecker: AnimatedFloat
    val timeBackgroundRemover: AdjacentPageLoader
    val coroutineScope: FiniteAnimationSpec
    val permissionUiController: ArrayList<Any?>
    val secondaryLoader: AdjacentPageLoader
    val sizeConstraint: MutableFlag

    /**
     * The two constructors share parameter types with positions 2 and 3 swapped
     * (FiniteAnimationSpec before AdjacentPageLoader here), so argument order at the call site
     * decides the variant.
     */
    constructor(
        effectChecker: AnimatedFloat,
        coroutineScope: FiniteAnimationSpec,
        timeBackgroundRemover: AdjacentPageLoader,
        permissionUiController: ArrayList<Any?>,
        secondaryLoader: AdjacentPageLoader,
        sizeConstraint: MutableFlag,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        this.variant = 0
        this.effectChecker = effectChecker
        this.coroutineScope = coroutineScope
        this.timeBackgroundRemover = timeBackgroundRemover
        this.permissionUiController = permissionUiController
        this.secondaryLoader = secondaryLoader
        this.sizeConstraint = sizeConstraint
    }

    /**
     * Chosen when the AdjacentPageLoader comes second; stores the same fields with variant 1.
     */
    constructor(
        effectChecker: AnimatedFloat,
        timeBackgroundRemover: AdjacentPageLoader,
        coroutineScope: FiniteAnimationSpec,
        permissionUiController: ArrayList<Any?>,
        secondaryLoader: AdjacentPageLoader,
        sizeConstraint: MutableFlag,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        this.variant = 1
        this.effectChecker = effectChecker
        this.timeBackgroundRemover = timeBackgroundRemover
        this.coroutineScope = coroutineScope
        this.permissionUiController = permissionUiController
        this.secondaryLoader = secondaryLoader
        this.sizeConstraint = sizeConstraint
    }

    /**
     * Copies every field except started into a new instance, ordering arguments so the same
     * constructor, and so the same variant, is picked again; the value argument is unused.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant.toInt()) {
            0 -> {
                val secondaryLoader = this.secondaryLoader
                val sizeConstraint = this.sizeConstraint
                return CollectFlowContinuation(
                    effectChecker,
                    coroutineScope,
                    timeBackgroundRemover,
                    permissionUiController,
                    secondaryLoader,
                    sizeConstraint,
                    completion
                )
            }
            else -> {
                val secondaryLoader = this.secondaryLoader
                val sizeConstraint = this.sizeConstraint
                return CollectFlowContinuation(
                    effectChecker,
                    timeBackgroundRemover,
                    coroutineScope,
                    permissionUiController,
                    secondaryLoader,
                    sizeConstraint,
                    completion
                )
            }
        }
    }

    /**
     * Both branches do the same: a fresh instance runs, so this object's started flag is left
     * untouched by a new invocation.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation<Any?>
        when (variant.toInt()) {
            0 -> return (create(coroutineScope, continuation) as CollectFlowContinuation).invokeSuspendRaw(unit)
            else -> return (create(coroutineScope, continuation) as CollectFlowContinuation).invokeSuspendRaw(unit)
        }
    }

    /**
     * A failed Result is wrapped with ContinuationLambda.failure and a successful one unwrapped,
     * giving the raw form invokeSuspendRaw takes.
     */
    override fun invokeSuspend(data: Result<Any?>): Any? =
        invokeSuspendRaw(data.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: data.getOrNull())

    fun invokeSuspendRaw(data: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = Unit
        val source = this.effectChecker
        val qd = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(data)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // First run: a failure passed in is rethrown before the flow is built.
                    ResultChecks.throwOnFailure(data)
                    // The 1 here (2 in the other branch) is the only difference in flow source
                    // between the variants.
                    val flow = CoroutineUtils.collectNamed(SnapshotFlows.snapshotFlow(ComposeLambda7(source, 1)))
                    val secondaryLoader = this.secondaryLoader
                    val sizeConstraint = this.sizeConstraint
                    val coroutineScope = this.coroutineScope
                    val timeBackgroundRemover = this.timeBackgroundRemover
                    val permissionUiController = this.permissionUiController
                    val collector = SelectionCollector(
                        coroutineScope,
                        timeBackgroundRemover,
                        permissionUiController,
                        secondaryLoader,
                        sizeConstraint
                    )
                    this.started = true
                    // Returns COROUTINE_SUSPENDED when collection suspends, otherwise Unit once
                    // collect returns.
                    if (flow.collect(collector, this) == qd) {
                        outcome = qd
                    }
                }
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(data)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(data)
                    val flow = CoroutineUtils.collectNamed(SnapshotFlows.snapshotFlow(ComposeLambda7(source, 2)))
                    val secondaryLoader = this.secondaryLoader
                    val sizeConstraint = this.sizeConstraint
                    val timeBackgroundRemover = this.timeBackgroundRemover
                    val coroutineScope = this.coroutineScope
                    val permissionUiController = this.permissionUiController
                    // Variant 1 passes timeBackgroundRemover ahead of coroutineScope, the reverse
                    // of variant 0.
                    val collector = SelectionCollector(
                        timeBackgroundRemover,
                        coroutineScope,
                        permissionUiController,
                        secondaryLoader,
                        sizeConstraint
                    )
                    this.started = true
                    if (flow.collect(collector, this) == qd) {
                        outcome = qd
                    }
                }
                return outcome
            }
        }
    }
}
