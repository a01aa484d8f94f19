package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Screen settings that follow the window's configuration.
 */
object ConfigurationUtils {

    /** The longest side the photo fix screen decodes its preview at (the older version's 1280). */
    const val previewMaxSize = 1280

    /**
     * Portrait while the window is narrower than 600 dp; any orientation the user allows from
     * 600 dp up.
     */
    @JvmStatic
    fun applyTo(activity: Activity) {
        activity.requestedOrientation = if (activity.resources.configuration.screenWidthDp >= 600) {
            ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /** The adaptive UI value of a configuration: 1 in landscape, 0 otherwise (as PhotoFixConstraintLayout sets it). */
    @JvmStatic
    fun getAdaptiveValue(configuration: Configuration): Int {
        return if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 1 else 0
    }

    /** The adaptive UI value of the window's configuration as Compose state (1 in landscape, 0 otherwise). */
    @JvmStatic
    @Composable
    fun getConfigState(): State<Int> = rememberUpdatedState(getAdaptiveValue(LocalConfiguration.current))
}
