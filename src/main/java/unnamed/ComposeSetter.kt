package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * The colour picker of a tool that takes picked colours (a [Listener4]), kept in step with the
 * panel (PhotoFixComposables.renderAdBanner): when the tool or the orientation changes, the picker
 * that the fragment shows takes a new screenshot of the screen to pick from.
 */
object ComposeSetter {
    @JvmStatic
    @Composable
    fun render(orientation: Int, colorListener: Listener4?, host: ImageFixHost) {
        if (colorListener == null) return
        LaunchedEffect(orientation, colorListener) {
            (host as? ImageFixFragment)?.pickColorView?.invalidateScreenshot()
        }
    }
}
