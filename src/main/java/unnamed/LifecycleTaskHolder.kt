/*
 * Implements a Compose pointer-input node that, on pointer enter, creates an EnterState once and
 * passes it to stateProvider.load. On exit it passes the same state, wrapped in SafeStateWrapper,
 * to load again and clears it. On detach or reset it hands the wrapped state to release instead.
 * stateProvider must be assigned before any event or call reaches it.
 */
package unnamed

import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode

internal class LifecycleTaskHolder : PointerInputModifierNode, Modifier.Node() {

    private var cachedState: EnterState? = null

    private suspend fun ensureState() {

        // Repeated Enter events without an Exit reuse the held state. cachedState is assigned only
        // after load returns.
        if (cachedState == null) {

            val state = EnterState()

            stateProvider.load(state)

            cachedState = state

        }

    }

    private suspend fun flushState() {

        cachedState?.let {

            val wrapped = SafeStateWrapper(it)

            stateProvider.load(wrapped)

            cachedState = null

        }

    }

    private fun cancelState() {

        cachedState?.let {

            val wrapped = SafeStateWrapper(it)

            stateProvider.release(wrapped)

            cachedState = null

        }

    }

    override fun onPointerEvent(

        pointerEvent: PointerEvent,

        pass: PointerEventPass,

        bounds: IntSize

    ) {

        // Only the Main pass is handled, so each event starts at most one coroutine.
        if (pass != PointerEventPass.Main) return

        when (pointerEvent.type) {

            PointerEventType.Enter -> {

                coroutineScope.launch {

                    ensureState()

                }

            }

            PointerEventType.Exit -> {

                coroutineScope.launch {

                    flushState()

                }

            }

        }

    }

    /**
     * Runs without suspending, so pending state is released here even though the node's coroutine
     * scope is cancelled on detach.
     */
    override fun onDetach() {

        cancelState()

    }

    override fun onReset() {

        cancelState()

    }

    internal lateinit var stateProvider: DataSourceProvider
}
