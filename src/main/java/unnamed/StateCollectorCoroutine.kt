/*
 * Suspends on one of the owner model's collections chosen by kind: 0 collects updates, any other
 * value collects changes, then returns Unit.
 */
package unnamed

class StateCollectorCoroutine(private val owner: CollectorOwner, private val kind: Byte) {
    suspend fun invokeSuspend(): Any? {
        val model = owner.model
        when (kind) {
            0.toByte() -> {
                model.updates.collectUpdates()
            }
            else -> {
                model.changes.collectChanges()
            }
        }

        return Unit
    }

}
