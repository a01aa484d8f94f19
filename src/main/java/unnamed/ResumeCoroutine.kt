/*
 * Sends result through emitter: variant 0 uses emitAll and then onComplete, and any other variant
 * uses emit and then finish.
 */
package unnamed

suspend fun StateHolder.resumeCollector(
    variant: Int,
    result: BaseImageFixController.State,
) {
    when (variant) {
        0 -> {
            emitter.emitAll(result)
            result.onComplete()
        }

        else -> {
            emitter.emit(result)
            result.finish()
        }
    }
}
