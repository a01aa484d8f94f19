package unnamed

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Finds the activity for an unlock flow on the main thread (a merged lambda class, kind 27). */
class ActivityLookupTask(
    private val manager: UnlockManager,
    private val activity: AppCompatActivity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = UnlockManager.resolveActivity(activity)
}
