/*
 * Provides Compose and lifecycle helpers. These include a layout wrapper with a shared measure
 * policy, a suspend wait until a lifecycle is started, modifier extensions that attach touch
 * elements, and atomic field helpers on MutableListBase.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.suspendCancellableCoroutine

import com.zalnero.removal.R

@JvmField
val defaultLocal = StaticValueLocal(DefaultValueFactory(14))

@Composable
fun CropSection(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // remember keeps the same policy object across recompositions, so Layout is handed a stable
    // policy.
    val measurePolicy = remember { CropMeasurePolicies.sectionPolicy }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

/**
 * Returns at once if the lifecycle is already STARTED or RESUMED; otherwise it suspends until
 * ON_START.
 */
suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return

    // Held outside the suspend block so the finally block can remove the observer after either
    // resumption or cancellation.
    var observer: LifecycleEventObserver? = null
    try {
        suspendCancellableCoroutine { continuation ->
            val newObserver =
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_START) {
                        continuation.resume(Unit) {}
                    }
                }
            observer = newObserver
            addObserver(newObserver)
        }
    } finally {
        observer?.let { removeObserver(it) }
    }
}

@Composable
fun Modifier.withOptionalTag(): Modifier {
    // Remembered so the same timer instance survives recomposition.
    val interactionSource = remember { PlaybackTimer() }
    return then(SingleTouchManagerElement(interactionSource))
}

/**
 * With the defaults, the element gets no tag and enabled false.
 */
fun Modifier.withSemantics(tag: String? = null, enabled: Boolean = false): Modifier {
    return then(SingleTouchConsumerElement(tag, enabled))
}

/**
 * Stores the set only while no set has been published yet, retrying when the exchange fails spuriously.
 */
fun MutableListBase<*>.publishSet(value: Set<Any>) {
    while (true) {
        if (StateUpdaters.setUpdater.compareAndSet(this, null, value)) return
        // If the exchange failed but the field is still null, the loop retries; if it holds a set,
        // that earlier set is kept and this value is dropped.
        if (StateUpdaters.setUpdater.get(this) != null) return
    }
}

/**
 * Atomically decrements the count and returns the new value, for example 1 becomes 0.
 */
fun MutableListBase<*>.releaseRef(): Int =
    StateUpdaters.countUpdater.decrementAndGet(this)
