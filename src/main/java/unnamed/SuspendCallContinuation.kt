/*
 * Calls emit or emitAll on the owner's view model, passing the owner itself. Nothing happens when
 * viewModel is null, and the result is always Unit.
 */
package unnamed

/**
 * mode 为 0 时调用 emit，否则调用 emitAll
 */
class SuspendCallContinuation( private val owner: OneKeyBeautifyFragment, private val mode:Byte) {

    suspend fun run():Any {
        val suspendliable: ImageFixViewModel? = owner.viewModel
        if (suspendliable != null) {
            when (mode.toInt()) {
                0 -> suspendliable.emit(owner);
                else -> suspendliable.emitAll(owner)
            }
        }
        return Unit
    }
}
