package com.telsatec.video.player

import android.app.Activity
import android.opengl.GLSurfaceView
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.VideoSource
import com.telsatec.video.TestVideo
import com.zalnero.removal.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.VideoInfo
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OpenGlMediaPlayerControllerTest {

    private val playing = mutableListOf<Boolean>()

    /** A player on a GL surface in an activity, prepared with a one-second test video. */
    private fun preparedPlayer(): Pair<OpenGlMediaPlayerController, VideoInfo> {
        TestVideo.installDecoder()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = TestVideo.write(File(activity.cacheDir, "clip.mp4"))
        val surfaceView = GLSurfaceView(activity)
        activity.setContentView(surfaceView)
        val player = OpenGlMediaPlayerController(surfaceView)
        val info = VideoInfo(VideoSource(FileSource(2, file.path)), TestVideo.WIDTH, TestVideo.HEIGHT, 0, 1000)
        val prepared = MainScope().launch(Dispatchers.Main) { player.prepareVideo(info) }
        waitFor(10, 2) { prepared.isCompleted }
        assertTrue(prepared.isCompleted)
        player.renderContext().playingState().observeForever { playing += it }
        return player to info
    }

    /** The play button, pressed until the player plays (it plays once the first frame is shown). */
    private fun play(player: OpenGlMediaPlayerController) = waitFor(10, 2) {
        if (playing.last() != true) player.toggle()
        playing.last()
    }

    @Test
    fun playsAVideoThroughToItsEnd() {
        val (player, info) = preparedPlayer()
        assertEquals(info, player.currentVideoInfo())
        assertFalse(player.hasSourceChanged())

        play(player)
        waitFor(10, 2) { playing.last() == false }
        assertTrue(playing.contains(true))
        assertFalse(playing.last())
        assertTrue(player.getCurrentPosition() >= 900)
        player.release()
    }

    @Test
    fun aDragSeeksAndPlayAfterTheEndStartsOver() {
        val (player, _) = preparedPlayer()
        // A drag on the timeline: the position shows at once, and the player lands there.
        waitFor(10, 2) {
            player.pauseForSeek()
            player.seekTo(500)
            player.progress().value == 500
        }
        player.schedulePlay()
        waitFor { player.getCurrentPosition() >= 500 }
        assertTrue(player.getCurrentPosition() in 500..600)

        play(player)
        waitFor(10, 2) { playing.last() == false }
        // After the end the source is prepared again, so the play button plays once more.
        play(player)
        assertTrue(playing.last())
        player.release()
    }

    @Test
    fun playbackGoesOnWhenADragEnds() {
        val (player, _) = preparedPlayer()
        play(player)
        // The finger goes down on the playing timeline, drags to 300 ms and lifts.
        waitFor(10, 2) {
            player.pauseForSeek()
            player.seekTo(300)
            player.progress().value == 300 && playing.last() == false
        }
        player.schedulePlay()
        waitFor(10, 2, 5_000) { playing.last() }
        assertTrue(playing.last())
        player.release()
    }
}
