/*
 * Makes real media with ffmpeg's lavfi test sources through FFmpegExecutor, then calls
 * FFmpegUtils. A merge of a video that has sound with a readable recording should give a non-empty
 * file. A recording at a content Uri that no provider serves makes the merge return null.
 * createOutputPath must not return the name of a file that already exists in the temp dir.
 */
package com.telsatec.video.utils

import android.net.Uri
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.UriSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import t1.FFmpegExecutor
import java.io.File
import java.util.concurrent.CountDownLatch

/** The sound tool's audio merge, run through ffmpeg, and the names of the tools' outputs. */
@RunWith(RobolectricTestRunner::class)
class FFmpegUtilsTest {

    /** A file that ffmpeg itself makes from its test sources. */
    private fun make(name: String, vararg arguments: String): File {
        // The output goes into the app's cache dir, and its path is added last, where ffmpeg
        // expects the output.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val done = CountDownLatch(1)
        // Starts at -1, so only an exit code reported by the callback can pass the check below.
        var code = -1
        FFmpegExecutor.executeCommands(arrayOf(*arguments, file.path)) { _, result -> code = result; done.countDown() }
        // The callback sets code before it counts down, so the value is visible once await
        // returns.
        done.await()
        assertEquals(0, code)
        return file
    }

    @Test
    fun aRecordingIsMergedWithTheVideosOwnSound() = runBlocking {
        // Two inputs: a 64x48 test pattern at 10 fps and a 440 Hz sine. -t 1 keeps one second,
        // encoded as mpeg4 video and aac audio.
        val video = make("clip.mp4", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=10", "-f", "lavfi", "-i", "sine=frequency=440",
            "-t", "1", "-c:v", "mpeg4", "-c:a", "aac")
        // A separate one-second 880 Hz tone in aac, so the recording differs from the video's own
        // sound.
        val voice = make("voice.m4a", "-f", "lavfi", "-i", "sine=frequency=880", "-t", "1", "-c:a", "aac")
        val merged = FFmpegUtils.getInstance().mergeAudioSources(
            FileSource(2, video.path), 1000L, true, arrayOf(FFmpegUtils.FFmpegSource(FileSource(3, voice.path)))
        )
        assertNotNull(merged)
        assertTrue(merged!!.length() > 0)
    }

    @Test
    fun aRecordingThatCantBeReadAbandonsTheMerge() = runBlocking {
        val video = make("plain.mp4", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=10", "-t", "1", "-c:v", "mpeg4")
        // No provider is registered for the authority nowhere, so the recording cannot be opened.
        val missing = FFmpegUtils.FFmpegSource(UriSource(3, Uri.parse("content://nowhere/voice.m4a")))
        assertNull(FFmpegUtils.getInstance().mergeAudioSources(FileSource(2, video.path), 1000L, true, arrayOf(missing)))
    }

    @Test
    fun anOutputIsNeverNamedAfterAFileThatIsThere() {
        // ffmpeg doesn't overwrite a file and exits with 0 all the same: an input copied in the
        // same millisecond would come back as the crop's result.
        val utils = FFmpegUtils.getInstance()
        val now = System.currentTimeMillis()
        // Creates empty files named for each millisecond from now to now + 1000, which is 1001
        // names; mkdirs makes the temp dir first if needed.
        for (time in now..now + 1000) File(utils.getTempDir().apply { mkdirs() }, "$time.mp4").createNewFile()
        // The path is created within that second, so its name is one of the taken ones unless
        // createOutputPath steps past existing files.
        assertFalse(File(utils.createOutputPath(2)).exists())
    }
}
