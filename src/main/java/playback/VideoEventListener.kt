package playback

import errors.AdError
import model.VideoCampaign

/** What a video screen reports of its ad; onClick's [done] takes the loading overlay away again. */
interface VideoEventListener {
    fun onPlayStart(campaign: VideoCampaign?)
    fun onShow(campaign: VideoCampaign?)
    fun onProgress(campaign: VideoCampaign?, progress: Int)
    fun onVideoPause(campaign: VideoCampaign?)
    fun onVideoResume(campaign: VideoCampaign?)
    fun onClick(campaign: VideoCampaign?, done: () -> Unit)
    fun onError(campaign: VideoCampaign?, error: AdError)
}
