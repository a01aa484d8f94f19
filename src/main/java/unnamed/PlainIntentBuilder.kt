package unnamed

import android.content.Intent

/** Leaves the intent as it is and lets it start: true for any intent. */
@Suppress("UNUSED_PARAMETER")
class PlainIntentBuilder(kind: Int) : (Intent) -> Boolean {
    override fun invoke(intent: Intent): Boolean = true
}
