/*
 * Runs one action on source chosen by kind: 0 starts it, 1 passes the current stateFlow value to
 * onChanged, others refresh(false).
 */
package unnamed

class ScreenStateCoroutine(private val kind: Byte, private val source: ScreenStateSource) {
    suspend fun run() {
        when (this.kind.toInt()) {
            0 -> source.onStart()
            1 -> {
                val booleanValue = source.stateFlow.value
                source.onChanged(booleanValue)
            }
            else -> source.refresh(false)
        }
    }
}
