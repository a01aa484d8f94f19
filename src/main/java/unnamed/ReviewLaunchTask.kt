package unnamed

import androidx.activity.ComponentActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the in-app review for MainActivity (InAppReviewBlock) and hands its result to the
 * callback. While it runs, ReviewPrompt reports the review as showing in that activity.
 */
class ReviewLaunchTask(
    val unlockManager: UnlockManager,
    val activity: ComponentActivity,
    val callback: ReviewResultCallback,
    completion: Continuation<*>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        ReviewPrompt.setShowing(activity, true)
        try {
            callback.invoke(InAppReviewBlock(activity).invoke(scope) as Result<Any?>)
        } finally {
            ReviewPrompt.setShowing(activity, false)
        }
    }
}
