package unnamed

import com.ralbenex.telsatec.SplashActivity

/**
 * Runs the splash check for the activity and gives its answer: true shows the splash content,
 * false goes straight on to the home screen.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun isValidAdInteraction(check: suspend () -> Boolean, activity: SplashActivity): Boolean = check()
