package model

/** The ad a video screen shows: its video's address, and the orientation ("1" portrait, "2" landscape) the screen took. */
class VideoCampaign(private val videoUrl: String) {

    private var orientation: String? = null

    fun getVideoUrl() = videoUrl

    fun getOrientation() = orientation

    fun setOrientation(orientation: String) {
        this.orientation = orientation
    }
}
