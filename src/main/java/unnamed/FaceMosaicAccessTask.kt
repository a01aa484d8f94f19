package unnamed

import com.telsatec.facemosaic.FaceMosaicActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The face mosaic screen's access request (SuspendWorker2 kind 11): asks for the feature
 * through the unlock manager (the tree's AccessManager.instance.request is UnlockManager's paywall
 * launch) and hands the answer to the callback.
 */
class FaceMosaicAccessTask(
    private val callback: Function1<Any?, Any?>,
    private val activity: FaceMosaicActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val granted = UnlockManager.instance.launchUnlock(activity)
        // The request result is passed on as is, whatever its value.
        callback.invoke(granted)
    }
}
