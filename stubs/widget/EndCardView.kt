package widget

import android.app.Activity
import android.graphics.Color
import android.widget.FrameLayout
import model.PlayerConfig
import model.VideoCampaign
import playback.VideoEventListener

/**
 * Stand-in for the ad's end card (its art and text come from the ad service, which is not
 * rebuilt): a plain dark panel over the ended video. Taps fall through to the screen's content.
 */
class EndCardView(
    activity: Activity,
    campaign: VideoCampaign,
    config: PlayerConfig,
    listener: VideoEventListener?
) : FrameLayout(activity) {
    init {
        setBackgroundColor(Color.parseColor("#CC000000"))
    }
}
