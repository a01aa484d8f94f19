package unnamed

import com.telsatec.facemosaic.FaceMosaicActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

/**
 * The face mosaic screen's event flow (DispatchTask kind 12): the activity's notifier,
 * created once per activity. The coroutine it launched with it (MultiStateCoroutine2 kind 0) holds
 * another version's body in the tree (REQUIRED_PERMISSIONS, activityResultLauncher) and is not
 * joined, so only what is emitted into composeHost reaches the screen.
 */
class FaceMosaicEvents(private val activity: FaceMosaicActivity) : () -> Flow<Any?> {
    override fun invoke(): Flow<Any?> {
        var notifier = activity.composeHost
        // Later calls reuse the notifier.
        if (notifier == null) {
            notifier = MutableSharedFlow(10)
            activity.composeHost = notifier
        }
        val source: MutableSharedFlow<Any?> = notifier
        return flow { source.collect { emit(it) } }
    }
}
