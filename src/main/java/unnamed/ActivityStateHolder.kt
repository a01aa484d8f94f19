package unnamed

import androidx.appcompat.app.AppCompatActivity

/** An unlock rule: UnlockManager runs the first one that matches a key. */
interface ActivityStateHolder {
    fun matches(manager: UnlockManager, key: Long): Boolean

    suspend fun unlock(manager: UnlockManager, type: Int, index: Int, activity: AppCompatActivity): Any
}
