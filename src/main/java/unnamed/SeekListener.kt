package unnamed

import com.telsatec.video.widget.FramePreviewSeekBar

/** The host of the edit screen's timeline: its player, and the seek bar's drag events. */
interface SeekListener {
    fun getPlayerController(): PlayerController?

    fun onProgressChanged(seekBar: FramePreviewSeekBar, progress: Long, fromUser: Boolean)

    fun onStartTrackingTouch(seekBar: FramePreviewSeekBar)

    fun onStopTrackingTouch(seekBar: FramePreviewSeekBar)
}
