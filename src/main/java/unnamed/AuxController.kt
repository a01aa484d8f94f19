package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The type of BackgroundController's `auxController` field (written: it existed nowhere):
 * DispatchAction4 kind 1 (the panel's loader factory) makes it with the application context and the
 * tool's lifecycle scope, and reuses it while that scope is active (its `scope`). The panel uses it
 * as its BackgroundLoader, the editor state's BackgroundItemHandler (the network background list):
 * those members are not written yet.
 */
class AuxController(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
)
