package unnamed

import androidx.appcompat.app.AppCompatActivity

/** An unlock rule: UnlockManager runs the first one that matches a key. */
interface ActivityStateHolder {
    /** The key holds the page in its upper 32 bits and flags in its lower 32 (UnlockKeys). */
    fun matches(manager: UnlockManager, key: Long): Boolean = matches(manager, (key shr 32).toInt(), UnlockKeys.type(key))

    /** Whether the rule handles a page and its one-term purchase type (-1: none). */
    fun matches(manager: UnlockManager, type: Int, index: Int): Boolean = false

    suspend fun unlock(manager: UnlockManager, type: Int, index: Int, activity: AppCompatActivity): Any
}
