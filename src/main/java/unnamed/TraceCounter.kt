package unnamed

import java.util.concurrent.atomic.AtomicLong

/** A count the body editor writes into its start log (`TraceCounter.value.toInt()`); nothing else reads it. */
object TraceCounter {
    @JvmField val value = AtomicLong()
}
