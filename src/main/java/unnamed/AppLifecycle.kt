package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * The app-wide lifecycle: owner is the process lifecycle (androidx ProcessLifecycleOwner), which
 * outlives every activity, so work launched in its scope survives the screen that started it.
 */
class AppLifecycle private constructor() {
    /** The lifecycle that app-wide observers are added to. */
    fun getObserver(): Lifecycle = owner.lifecycle

    companion object {
        @JvmStatic
        val instance = AppLifecycle()

        @JvmStatic
        val owner: LifecycleOwner
            get() = ProcessLifecycleOwner.get()
    }
}
