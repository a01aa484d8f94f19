package unnamed

import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.puzzle.PuzzleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PuzzleActivity's start task (CoroutineTask4 case 3, whose bag does not build): it opens the app's
 * database off the main thread and runs the puzzle's database block on it. That block
 * (DatabaseBlock 3) exists nowhere and nothing says what it did, so only the opening is kept.
 */
object PuzzleLaunchTasks {
    suspend fun run(activity: PuzzleActivity) {
        withContext(Dispatchers.IO) { TelsaTecDatabase.getDatabase(activity.application) }
    }
}
