package unnamed

/**
 * Suspends collecting one source chosen by kind: the store's events for 0, its state for 1, and
 * otherwise the active session's updates. The session and config are read together under the lock,
 * and collection only starts when both are non-null.
 */
suspend fun TileController.collectFlows(kind: Byte) {
    when (kind.toInt()) {
        0 -> store.events.collect(StateCollector(this, 0))

        1 -> store.state.collect(StateCollector(this, 1))

        else -> {
            // Shared with the collector below.
            val ref = AdRef()
            val session: Session?
            val config: SessionConfig?
            synchronized(lock) {
                session = activeSession
                config = activeConfig
                ref.value = config
            }
            if (session != null && config != null) {
                session.updates.collect(SessionCollector(ref, this, 10))
            }
        }
    }
}
