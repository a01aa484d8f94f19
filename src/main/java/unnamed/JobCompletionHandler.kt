package unnamed

/**
 * Told when a job has ended; a failure is logged. With postsFalse (the sticker editor's masked
 * reloads, which post false to EventBusHelper's bus before they start) the end posts false, as
 * the app's other completion handlers do.
 */
class JobCompletionHandler @JvmOverloads constructor(val kind: Byte, val postsFalse: Boolean = false) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            LogUtils.errorWithTag("MainActivity", "task failed", cause)
        }
        if (postsFalse) {
            EventBusHelper.postFalse()
        }
    }
}
