package unnamed

/**
 * Told when a job that MainActivity started has ended; a failure is logged.
 */
class JobCompletionHandler(val kind: Byte) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            LogUtils.errorWithTag("MainActivity", "task failed", cause)
        }
    }
}
