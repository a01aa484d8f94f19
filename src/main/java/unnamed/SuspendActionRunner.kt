/*
 * Executes a single suspend action on a coroutine scope, choosing one of five bodies by the
 * numeric code that each secondary constructor fixes. The constructors spread their inputs over
 * the generic fields `receiver`, `argument` and `extra`, and `invoke` casts them back in the same
 * positions. Each `run…` method reads the shared `flag` to pick between two variants of its work.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Runs one of five deferred actions, chosen by [state].
class SuspendActionRunner private constructor(
    @JvmField val state: Byte,
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val flag: Boolean,
    @JvmField val extra: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Code 0: the launch action is the receiver, the request is the argument and the generator is
     * the extra.
     */
    constructor(
        action: DeferredLaunchAction,
        flag: Boolean,
        request: suspend (Int) -> Boolean,
        generator: HairGenerator
    ) : this(0, action, request, flag, generator)

    /**
     * Code 3, even though it is declared second: the animation target is chosen by `flag`, and
     * `onEnd` travels in `extra`.
     */
    constructor(
        animator: FloatAnimator,
        flag: Boolean,
        spec: StateField,
        onEnd: () -> Unit
    ) : this(3, animator, spec, flag, onEnd)

    constructor(
        session: ImageSession,
        onDone: () -> Unit,
        flag: Boolean,
        layer: ImageLayer?
    ) : this(1, session, onDone, flag, layer)

    /**
     * Code 2: the transform goes in `argument` and the animation goes in `extra`, which is the
     * reverse of the parameter order.
     */
    constructor(
        viewport: CanvasViewport,
        transform: ViewTransform,
        animation: ZoomAnimation,
        flag: Boolean
    ) : this(2, viewport, transform, flag, animation)

    /**
     * Code 4 has no receiver, so the press state travels in `argument`.
     */
    constructor(
        pressState: MutableState<PressRecord?>,
        flag: Boolean,
        events: PressEvents?
    ) : this(4, null, pressState, flag, events)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Any code other than 0 to 3 falls through to the release branch.
        when (state.toInt()) {
            0 -> runLaunch(
                receiver as DeferredLaunchAction,
                argument as suspend (Int) -> Boolean,
                extra as HairGenerator
            )
            1 -> runCommit(receiver as ImageSession, argument as () -> Unit, extra as ImageLayer?)
            2 -> runLocked(receiver as CanvasViewport, argument as ViewTransform, extra as ZoomAnimation)
            3 -> runAnimation(receiver as FloatAnimator, argument as StateField, extra as () -> Unit)
            else -> runRelease(argument as MutableState<PressRecord?>, extra as PressEvents?)
        }
    }

    suspend fun runLaunch(
        action: DeferredLaunchAction,
        request: suspend (Int) -> Boolean,
        generator: HairGenerator
    ) {
        // The request code is 25 when `flag` is set and 24 otherwise.
        val code = if (flag) 25 else 24
        val result = request(code)
        // Because `&&` short-circuits, `isReady` is consulted only after the request returns true.
        if (result && generator.isReady()) {
            action.invoke()
        }
    }

    suspend fun runCommit(
        session: ImageSession,
        onDone: () -> Unit,
        layer: ImageLayer?
    ) {
        // Commit runs before the callback, so `onDone` observes the committed session.
        session.commit()
        onDone()
        if (flag) {
            // With `flag` set, the passed layer is recycled only when it is non-null and is not
            // the layer the session now holds.
            if (layer !== session.layer && layer != null) {
                layer.recycle()
            }
        }
    }

    suspend fun runLocked(
        viewport: CanvasViewport,
        transform: ViewTransform,
        animation: ZoomAnimation
    ) {
        val lock = viewport.lock
        // The task carries `flag` into the viewport lock instead of branching here.
        val task = FetchAction(viewport, transform, animation, flag)
        lock.execute(task)
    }

    suspend fun runAnimation(
        animator: FloatAnimator,
        spec: StateField,
        onEnd: () -> Unit
    ) {
        val target = if (flag) 1.0f else 0.0f
        animator.animateTo(target, spec)
        // `onEnd` runs only after `animateTo` returns.
        onEnd()
    }

    suspend fun runRelease(
        pressState: MutableState<PressRecord?>,
        events: PressEvents?
    ) {
        // Without a recorded press, nothing is emitted and the state is left untouched.
        val value = pressState.value ?: return
        val interaction = if (flag) DelegatingWrapper(value) else ResettingWrapper(value)
        if (events != null) {
            events.emit(interaction)
        }
        // The press record is cleared even when there is no event sink.
        pressState.value = null
    }
}
