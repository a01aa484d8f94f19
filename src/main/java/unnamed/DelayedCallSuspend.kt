package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// mode 0 drives a PositionTarget, any other mode an IndexTarget; both optionally wait 100 ms first
internal fun delayedCallSuspend(
    mode: Byte,
    target: Any,
    delayFirst: Boolean,
    position: Int,
): suspend CoroutineScope.() -> Unit =
    if (mode == 0.toByte()) {
        {
            // Both branches wait the same 100 ms. The cast throws ClassCastException if target
            // does not match mode.
            if (delayFirst) delay(100.toDuration(DurationUnit.MILLISECONDS))
            (target as PositionTarget).moveTo(position)
        }
    } else {
        {
            if (delayFirst) delay(100L)
            (target as IndexTarget).scrollTo(position)
        }
    }
