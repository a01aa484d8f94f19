package unnamed

import com.ralbenex.commont.unlock.data.LimitedTimeFreeManager
import com.ralbenex.commont.unlock.data.OneTermData
import com.ralbenex.commont.unlock.data.UnlockData

/**
 * UnlockManager's stored unlock data (a merged lambda class): kind 0 the daily reward counts,
 * kind 1 the one-term purchase counts, kind 2 the limited-time free uses.
 */
class DataInitializer(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> UnlockData()
        1 -> OneTermData()
        else -> LimitedTimeFreeManager()
    }
}
