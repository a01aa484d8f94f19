/*
 * Loads the presenter's edit clone session bitmap when invoked, and does nothing while no session
 * exists.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CoroutineResumer(
    private val presenter: MagnifierOverlay
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val session = presenter.editCloneSession
        if (session != null) {
            session.loadBitmap()
        }
    }
}
