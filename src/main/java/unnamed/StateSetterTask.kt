/*
 * Implements five restricted-suspend pointer-input bodies, selected by kind and each run on an
 * AwaitPointerEventScope receiver. invoke calls create, which builds a new instance with the same
 * stateHolder and kind and keeps the scope in flow, then runs invokeSuspend on that instance. On
 * the first run each kind clears flow, marks resumed and starts one awaiting call. If that call
 * suspends, the later resumption skips the wait and goes straight to the action. Kinds 0 and 1
 * wait through awaitFirstDownWithDefaults and set the holder to true. Kinds 2 and 3 wait for a
 * first down in the Initial pass and call the holder's function. Any other kind waits for one
 * pointer event in the Initial pass and sets true.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Pointer-input coroutine bodies: each waits for a down or pointer event, then either sets
 * [stateHolder] to `true` or invokes the function it holds, depending on [kind].
 */
@Suppress("UNCHECKED_CAST")
class StateSetterTask(
    @JvmField val stateHolder: MutableState<Any?>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False on a fresh instance from create; set to true just before the wait starts, so the next
     * invokeSuspend on the same instance knows the wait is over and only checks result.
     */
    @JvmField
    var resumed: Boolean = false

    /**
     * Holds the AwaitPointerEventScope given to create until the first invokeSuspend copies it
     * into a local and clears it.
     */
    @JvmField
    var flow: Any? = null

    /**
     * Kinds 0 to 3 are copied as they are; every other value, negative bytes included, becomes 4,
     * which invokeSuspend still handles in its else branch.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (kind.toInt()) {
            0 -> {
                val task = StateSetterTask(stateHolder, completion, 0)
                task.flow = value
                return task
            }
            1 -> {
                val task = StateSetterTask(stateHolder, completion, 1)
                task.flow = value
                return task
            }
            2 -> {
                val task = StateSetterTask(stateHolder, completion, 2)
                task.flow = value
                return task
            }
            3 -> {
                val task = StateSetterTask(stateHolder, completion, 3)
                task.flow = value
                return task
            }
            else -> {
                val task = StateSetterTask(stateHolder, completion, 4)
                task.flow = value
                return task
            }
        }
    }

    /**
     * Each call gets a new instance, so every gesture run starts with resumed false and its own
     * scope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as AwaitPointerEventScope
        val completion = p2 as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> (create(scope, completion) as StateSetterTask).invokeSuspend(Unit)
            1 -> (create(scope, completion) as StateSetterTask).invokeSuspend(Unit)
            2 -> (create(scope, completion) as StateSetterTask).invokeSuspend(Unit)
            3 -> (create(scope, completion) as StateSetterTask).invokeSuspend(Unit)
            else -> (create(scope, completion) as StateSetterTask).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val initialPass = PointerEventPass.Initial
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // On a resumption flow has already been cleared, so scope is null here, but it is
                // not used on that path.
                val scope = flow as AwaitPointerEventScope?
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The value the wait resumed with is checked by throwOnFailure before the
                    // holder is touched.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Clearing flow before the wait drops this instance's reference to the scope
                    // while it is suspended.
                    flow = null
                    this.resumed = true
                    // Any return other than COROUTINE_SUSPENDED means the down was already
                    // available, so control falls through to the assignment in the same call.
                    if (PointerGestures.awaitFirstDownWithDefaults(scope, false, this, 1) === suspended) {
                        return suspended
                    }
                }
                // The holder is typed Any?; kinds 0, 1 and 4 store Boolean true in it.
                stateHolder.value = true
                return Unit
            }
            1 -> {
                val scope = flow as AwaitPointerEventScope?
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    flow = null
                    this.resumed = true
                    if (PointerGestures.awaitFirstDownWithDefaults(scope, false, this, 1) === suspended) {
                        return suspended
                    }
                }
                stateHolder.value = true
                return Unit
            }
            // Kinds 2 and 3 treat the holder's value as a callback: it must be a Function0, or a
            // ClassCastException is thrown once the down has arrived; its return value is
            // discarded.
            2 -> {
                val scope = flow as AwaitPointerEventScope?
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    flow = null
                    this.resumed = true
                    // Unlike kinds 0 and 1, this passes PointerEventPass.Initial explicitly.
                    if (PointerGestures.awaitFirstDown(scope, false, initialPass, this) === suspended) {
                        return suspended
                    }
                }
                (stateHolder.value as Function0<*>).invoke()
                return Unit
            }
            3 -> {
                val scope = flow as AwaitPointerEventScope?
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    flow = null
                    this.resumed = true
                    if (PointerGestures.awaitFirstDown(scope, false, initialPass, this) === suspended) {
                        return suspended
                    }
                }
                (stateHolder.value as Function0<*>).invoke()
                return Unit
            }
            else -> {
                val scope = flow as AwaitPointerEventScope?
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    flow = null
                    this.resumed = true
                    // The lambda wraps awaitPointerEvent so it can be started on scope with this
                    // task as its continuation; the event itself is not kept, only the fact that
                    // one arrived.
                    val awaitEvent: suspend AwaitPointerEventScope.() -> Any? = { awaitPointerEvent(initialPass) }
                    // scope!! throws a NullPointerException if create was given a null receiver.
                    if (awaitEvent.startCoroutineUninterceptedOrReturn(scope!!, this) === suspended) {
                        return suspended
                    }
                }
                // Set after any pointer event in the Initial pass, not only after a down.
                stateHolder.value = true
                return Unit
            }
        }
    }
}
