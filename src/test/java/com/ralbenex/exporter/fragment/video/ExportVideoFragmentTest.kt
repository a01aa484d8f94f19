/*
 * Runs the video edit screen under Robolectric on a short generated clip and opens its export page
 * through the header's export button. It then checks what the page produces: a GIF written to the
 * cache directory, and the export parameters an unpaid user ends up with. The setup order matters.
 * Permissions, the decoder, the gallery provider and the shadow metadata all go in before the
 * activity starts. The export button is tapped only once the editor's player reports info for the
 * clip.
 */
package com.ralbenex.exporter.fragment.video

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.ralbenex.exporter.widget.SimpleFlowRowLayout
import com.telsatec.video.TestVideo
import com.telsatec.video.VideoEditActivity
import com.telsatec.video.VideoEditFragment
import com.zalnero.removal.Gallery
import com.zalnero.removal.composeRoots
import com.zalnero.removal.resetTapGuard
import com.zalnero.removal.waitFor
import mb.EffectSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import unnamed.FlowLayoutParams
import unnamed.PermissionRequester
import java.io.File
import java.time.Duration

/** The video edit screen's export page, opened by the screen's export button for the video it shows. */
@RunWith(RobolectricTestRunner::class)
class ExportVideoFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A 2 s 64x48 video made by ffmpeg, opened in the edit screen, whose export button is tapped. */
    private fun openExport(): ExportVideoFragment {
        // Granting the image permissions up front means no permission request stops the flow.
        shadowOf(app).grantPermissions(*PermissionRequester.imagePermissions())
        TestVideo.installDecoder()
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val file = TestVideo.clip(File(app.cacheDir, "clip.mp4"), 2)
        // Robolectric's retriever has no real metadata, so width 64, height 48 and duration 2000
        // ms are registered for this exact data source. These values match the clip TestVideo just
        // made.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(file)), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64")
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(file)), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48")
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(file)), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        val activity = Robolectric.buildActivity(
            VideoEditActivity::class.java,
            Intent(app, VideoEditActivity::class.java).putExtra("VIDEO_SOURCE", Uri.fromFile(file)),
        ).setup().get()
        // single() fails unless the activity holds exactly one editor fragment.
        val editor = activity.supportFragmentManager.fragments.filterIsInstance<VideoEditFragment>().single()
        // Tapping export before the player reports the clip's info would open the page without a
        // video to export.
        waitFor(10, 2) { editor.getBinding().videoEditView.playerController.currentVideoInfo() != null }
        resetTapGuard()
        // The tap guard is reset just before this click, as it is before each programmatic click
        // in this file.
        editor.getBinding().headerBinding.tvExport.performClick()
        var export: ExportVideoFragment? = null
        // Polls until an export fragment is attached with its view created, keeping it in the same
        // pass.
        waitFor(10, 2) { activity.supportFragmentManager.fragments.filterIsInstance<ExportVideoFragment>().firstOrNull().also { export = it }?.view != null }
        // Half a second of looper time lets the page's opening work run before the page is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return export!!
    }

    /** Clicks the Compose button showing [text] on the page. */
    private fun clickText(root: View, text: String) {
        // Collects merged semantics from every Compose root under the page and takes the first
        // node whose joined text equals the label. first() throws if no node matches.
        val node = composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
        resetTapGuard()
        // The node's click action is invoked directly rather than by dispatching touch events.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theEditedVideoSavedAsGifKeepsThatFormatAndItsLength() {
        val export = openExport()
        val binding = export.getBinding()
        // GIF, the format group's third button.
        binding.format.getButtonAt(2).performClick()
        // Choosing GIF hides the frame-rate group.
        assertEquals(View.GONE, binding.frameRate.visibility)
        clickText(binding.root, "Save")
        val saved = File(app.cacheDir, "TelsaTec_clip.gif")
        // The export is done once the output file has bytes and the loading dialog is either
        // absent or no longer showing.
        waitFor(10, 2) { saved.length() > 0 && export.getLoadDialog()?.isShowing != true }
        val info = TestVideo.info(saved.path)
        // The info text is also the failure message. It must show the gif codec, the source's
        // 64x48 size and its 2-second length.
        assertTrue(info, info.contains("Video: gif"))
        assertTrue(info, info.contains("64x48"))
        assertTrue(info, info.contains("Duration: 00:00:02.0"))
    }

    @Test
    fun anUnpaidUserCannotChooseTheVipSizeOrFrameRate() {
        val export = openExport()
        val binding = export.getBinding()
        // Index 1 in both the size and frame-rate groups is refused for an unpaid user. The
        // parameter therefore keeps 0, 1280 and 30.
        binding.size.getButtonAt(1).performClick()
        binding.frameRate.getButtonAt(1).performClick()
        assertEquals(EffectSource(0, 1280, 30), export.getExportParameter())
    }

    /** The page's option row places a child added after it was laid out, at the same size. */
    @Test
    fun aChildAddedToTheOptionRowIsLaidOut() {
        val row = SimpleFlowRowLayout(app)
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        // Measure and layout run after each add, so the second child arrives after a layout has
        // already happened, and it must still get its 100 x 50.
        repeat(2) {
            row.addView(View(app), FlowLayoutParams(100, 50))
            row.measure(spec, spec)
            row.layout(0, 0, 1000, 1000)
        }
        assertEquals(listOf(100, 50), row.getChildAt(1).run { listOf(width, height) })
    }
}
