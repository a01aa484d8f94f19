/*
 * Passes state.state to bus.emit when variant is 0 and to bus.emitAll for any other variant.
 */
package unnamed

internal class ScrollToIndexAction(
    private val variant: Byte,
    private val state: MakeupEditViewModel,
) {
    suspend fun run(){
        when (variant) {
            0.toByte() -> { state.bus.emit(state.state) }
            else -> { state.bus.emitAll(state.state) }
        }
    }
}
