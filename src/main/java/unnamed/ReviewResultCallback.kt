package unnamed

/**
 * Hears how the in-app review that MainActivity asked for ended: the review's result, or the
 * failure that stopped it.
 */
class ReviewResultCallback(val kind: Byte) : (Result<Any?>) -> Unit {

    override fun invoke(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        if (failure != null) {
            LogUtils.errorWithTag("MainActivity", "review failed", failure)
        } else {
            LogUtils.debugWithTag("MainActivity", "review result", result.getOrNull())
        }
    }
}
