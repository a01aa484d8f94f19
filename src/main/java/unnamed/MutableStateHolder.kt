package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * PerspectiveCorrectionView's content transform: stateA is the one in use, stateB the latest
 * target, handed to [pending]. One collector at a time gets stateA, then each target as it comes
 * (taken at once: the animation with [sharedFlow] is not given); [pending] is set only while it
 * collects.
 */
class MutableStateHolder : Flow<ViewTransform> {
    @JvmField var onActiveChanged: Function1<Boolean, Unit>? = null
    @JvmField var active: Boolean = false
    @JvmField var pending: Function1<ViewTransform, Unit>? = null
    @JvmField var stateA: ViewTransform = ViewTransform(1f, 0f, 0L)
    @JvmField var stateB: ViewTransform = stateA
    @JvmField var sharedFlow: AnimationSpec<ViewTransform> = spring()
    @JvmField var enabled: Boolean = true
    @JvmField var ready: Boolean = true
    private val mutex = Mutex()

    override suspend fun collect(collector: FlowCollector<ViewTransform>) {
        mutex.withLock {
            val targets = Channel<ViewTransform>(Channel.CONFLATED)
            pending = { targets.trySend(it) }
            try {
                collector.emit(stateA)
                for (target in targets) {
                    stateA = target
                    collector.emit(target)
                }
            } finally {
                pending = null
            }
        }
    }

    fun setActive(value: Boolean) {
        val tmp = active
        active = value
        // The callback fires only on an actual change, so repeating the same value does nothing;
        // with no callback set only the field changes.
        if (tmp != active) {
            val function = onActiveChanged
            function?.invoke(active)
        }
    }
}
