package unnamed

import androidx.core.util.Consumer

/** Logs a WorkManager initialization (kind 7) or scheduling (kind 8) failure; startup goes on. */
class WorkErrorConsumer(private val kind: Int) : Consumer<Throwable> {
    override fun accept(value: Throwable) {
        LogUtils.errorWithTag("WorkManager", if (kind == 7) "initialization failed" else "scheduling failed", value)
    }
}
