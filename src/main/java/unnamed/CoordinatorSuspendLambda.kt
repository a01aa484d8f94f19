/*
 * A suspend lambda over an AlbumSelectionState whose kind byte chooses the work. Kind 4 runs
 * MutableFlag.perform on the coordinator, and every other kind scrolls it to item 0 at offset 0.
 * invoke builds a fresh copy through create and starts it. invokeSuspendRaw then runs once to
 * start the call and again when the suspended call resumes, and the resumed flag tells the two
 * passes apart.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class CoordinatorSuspendLambda : ContinuationLambda, Function2<Any?, Any?, Any?> {
    /**
     * False on the first pass and set just before the suspending call, so a second pass only
     * checks the result.
     */
    var resumed: Boolean = false
    val kind: Byte
    val coordinator: AlbumSelectionState

    constructor(coordinator: AlbumSelectionState, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.coordinator = coordinator
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            // Kinds 0 to 3 are copied as they are, and any other value becomes 4, so a copy never
            // holds a kind outside 0 to 4.
            0 -> CoordinatorSuspendLambda(coordinator, completion as Continuation<Any?>?, 0)
            1 -> CoordinatorSuspendLambda(coordinator, completion as Continuation<Any?>?, 1)
            2 -> CoordinatorSuspendLambda(coordinator, completion as Continuation<Any?>?, 2)
            3 -> CoordinatorSuspendLambda(coordinator, completion as Continuation<Any?>?, 3)
            else -> CoordinatorSuspendLambda(coordinator, completion as Continuation<Any?>?, 4)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw. The scope is not stored, because neither kind uses it.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CoordinatorSuspendLambda).invokeSuspendRaw(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        // Stays Unit unless the called function returns COROUTINE_SUSPENDED, in which case that
        // marker is returned so the caller suspends.
        var outcome: Any? = Unit
        val target = coordinator
        val suspended = COROUTINE_SUSPENDED
        if (kind.toInt() == 4) {
            if (resumed) {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    LogUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                ResultChecks.throwOnFailure(result)
                val flag = MutableFlag.INSTANCE
                // Set before the call, so that when the call later resumes this continuation, the
                // next pass only rethrows a failed result and returns Unit.
                resumed = true
                if (flag.perform(target, 0, this) == suspended) {
                    outcome = suspended
                }
            }
            return outcome
        }
        if (resumed) {
            if (resumed) {
                ResultChecks.throwOnFailure(result)
            } else {
                LogUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            resumed = true
            // Every kind other than 4 takes this path.
            if (target.scrollToItem(0, 0, this) == suspended) {
                outcome = suspended
            }
        }
        return outcome
    }
}
