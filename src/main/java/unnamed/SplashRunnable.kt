package unnamed

import com.ralbenex.telsatec.SplashActivity

/**
 * Finishes the splash step once: the first run claims the destroyed flag and, while the activity
 * is neither finishing nor destroyed, moves on to the home screen.
 */
@Suppress("UNUSED_PARAMETER")
class SplashRunnable(private val activity: SplashActivity, kind: Int) : Runnable {
    override fun run() {
        if (activity.destroyed.compareAndSet(false, true) && !activity.isFinishing && !activity.isDestroyed) {
            activity.proceedToMain(true)
        }
    }
}
