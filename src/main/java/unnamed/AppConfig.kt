package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.ralbenex.codeutils.AppContextHolder

/**
 * The app's stored settings that the start reads: the splash mode code (FIRST_SPLASH_MODE), how
 * many times the app was launched, and whether the next launch is the first one after install.
 */
object AppConfig {

    private val preferences: SharedPreferences
        get() = AppContextHolder.getContext().getSharedPreferences("app_config", Context.MODE_PRIVATE)

    /** Splash mode code; SplashModeParser turns it into a packed SplashMode. */
    var splashLaunchMode: Int
        get() = preferences.getInt("FIRST_SPLASH_MODE", 1)
        set(value) = preferences.edit().putInt("FIRST_SPLASH_MODE", value).apply()

    var launchSequence: Int
        get() = preferences.getInt("launch_sequence", 0)
        set(value) = preferences.edit().putInt("launch_sequence", value).apply()

    /** Minutes between the app's periodic checks (BaseApp turns them into milliseconds). */
    val intervalMinutes: Int
        get() = preferences.getInt("interval_minutes", 5)

    /** True until the first launch after install has run. */
    var backgroundLaunchPending: Boolean
        get() = preferences.getBoolean("background_launch_pending", true)
        set(value) = preferences.edit().putBoolean("background_launch_pending", value).apply()
}
