package unnamed

import android.app.Application

/**
 * Stand-in for the third-party services that start once the user agreed to the privacy policy
 * (analytics and crash reporting are not rebuilt): it only records that they were started.
 */
object ServiceInitializer {

    var initialized: Boolean = false
        private set

    fun initialize(application: Application?) {
        initialized = application != null
    }
}
