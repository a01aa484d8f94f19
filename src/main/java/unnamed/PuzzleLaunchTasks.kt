package unnamed

import android.app.Application
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.puzzle.PuzzleActivity

/**
 * PuzzleActivity's start task (its `PuzzleLaunchTasks.run` call): CoroutineTask4
 * case 3 (getInstance is TelsaTecDatabase.getDatabase). The case then
 * runs DatabaseBlock(database, null, 3) on the database's dispatcher (AppDispatchers.database):
 * nothing says what that block does, so it is left out.
 */
object PuzzleLaunchTasks {
    suspend fun run(activity: PuzzleActivity) {
        val application: Application = activity.getApplication()
        val database = TelsaTecDatabase.getDatabase(application)
    }
}
