package helper

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import model.PlayerConfig
import model.VideoCampaign

/** The video screen's orientation and close button. */
object ScreenHelper {

    /** Turns the screen to [orientation] (1 portrait, 2 landscape); true when it has to turn first. */
    fun applyOrientation(activity: Activity, orientation: Int): Boolean {
        if (orientation != Configuration.ORIENTATION_PORTRAIT && orientation != Configuration.ORIENTATION_LANDSCAPE ||
            activity.resources.configuration.orientation == orientation) return false
        activity.requestedOrientation = if (orientation == Configuration.ORIENTATION_PORTRAIT)
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        return true
    }

    /** The end card takes the orientation the campaign was shown in. */
    fun applyEndCardOrientation(activity: Activity, campaign: VideoCampaign) =
        applyOrientation(activity, campaign.getOrientation()?.toIntOrNull() ?: 0)

    fun setupCloseButton(view: View, config: PlayerConfig) {
        view.visibility = View.VISIBLE
    }
}
