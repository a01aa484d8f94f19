/*
 * Type 0 starts the ScreenLock only if tracked and not yet started; any other type runs lockBlock
 * under inputMutex with the PreventUserInput policy.
 */
package unnamed

internal class UserInputLockTask(
    val type: Byte,
    val owner: ScreenLock,
    val tracked: Boolean = false,
) {
    suspend fun run() {
        if (type == 0.toByte()) {
            if (tracked && !owner.started) {
                owner.started = true
                owner.start()
            }
        } else {
            owner.inputMutex.mutate<UserInputRecord>(InputPolicy.PreventUserInput) {
                owner.lockBlock()
            }
        }
    }
}
