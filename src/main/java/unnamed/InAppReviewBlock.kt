package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Asks Google Play for the in-app review flow and shows it over the activity; answers Result.success(true) once the flow ends.
 */
class InAppReviewBlock(val arg4: Any?) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return run {
            val activity = arg4 as ComponentActivity
            // Any failure, cancellation included, comes back as a failed Result instead of
            // being thrown.
            runCatching {
                // Falls back to the activity itself when there is no application context.
                val context: Context = activity.applicationContext ?: activity
                val manager = ReviewManagerFactory.create(context)
                val info: ReviewInfo = manager.requestReview()
                manager.launchReview(activity, info)
                true
            }
        }
    }
}
