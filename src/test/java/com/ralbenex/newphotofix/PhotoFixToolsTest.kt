package com.ralbenex.newphotofix

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Path
import android.net.Uri
import android.os.Looper
import androidx.collection.intSetOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.commont.applink.AppLinkActionOpenFunction
import com.ralbenex.exporter.SaveActivity
import com.ralbenex.routing.RemoteRouting
import com.ralbenex.telsatec.MainActivity
import com.telsatec.oneclickcutout.OneClickCutoutActivity
import com.zalnero.removal.R
import com.zalnero.removal.answerAlbum
import com.zalnero.removal.composeRoots
import com.zalnero.removal.waitFor
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AdjustBean
import unnamed.AdjustBean2
import unnamed.AdjustFragment
import unnamed.BaseImageFixController
import unnamed.ImageFixFragment
import unnamed.MMKVHolder
import unnamed.MediaType
import unnamed.OutlineSaveData
import unnamed.PaintData
import unnamed.PaintListOperation
import unnamed.PaintOperation
import unnamed.PathEntry
import unnamed.PermissionRequester

/**
 * The photo fix screen's crop, filter (the optimize tool's looks) and adjustment (the adjust tool's
 * presets), each opened from the tool list as the home's app link opens the screen, chosen,
 * confirmed, and saved: the file handed to the save screen holds the change. Cutout hands the
 * changed photo on to the one-click cutout. A drawing's strokes, replayed on the full-size photo, land
 * where each was drawn.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoFixToolsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var fix: ImageFixActivity
    private val view get() = fix.supportFragmentManager.fragments.filterIsInstance<ImageFixFragment>().single().requireBinding().photoFixView

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun nodes(): List<SemanticsNode> = composeRoots(fix.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun tap(text: String) {
        waitFor { nodes().any { it.text() == text } }
        nodes().first { it.text() == text }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The toolbar's confirm: its rightmost 44-dp button without text. */
    private fun confirm() {
        val size = (44 * app.resources.displayMetrics.density).toInt()
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.text() == null && it.size.width == size }
            .maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * A [width]×[height] photo (120×80 unless given), grey above its middle row and a red ramp below,
     * through the tool at [position] of the tool list and its [choice], confirmed once the choice shows,
     * then saved by the screen: the saved photo and the original.
     */
    private fun edit(position: Int, tool: Int, choice: String, width: Int = 120, height: Int = 80, shown: (BaseImageFixController) -> Boolean = { true }): Pair<Bitmap, Bitmap> {
        val photo = open(width, height)
        change(position, tool, choice, shown)
        // the screen's own confirm saves
        confirm()
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SaveActivity::class.java.name }?.also { started = it } != null }
        val saved = started!!.getParcelableExtra<RemoteRouting>("cc_extra_remote_cc")!!.params!!["UriParcelableParameter"] as Uri
        return BitmapFactory.decodeFile(saved.path) to photo
    }

    /** The screen, opened by the home's app link on the album's [width]×[height] photo: the photo. */
    private fun open(width: Int, height: Int): Bitmap {
        shadowOf(app).grantPermissions(*PermissionRequester.imagePermissions())
        val photo = Bitmap.createBitmap(IntArray(width * height) { if (it / width < height / 2) Color.rgb(128, 128, 128) else Color.rgb(240 * (it % width) / width, 90, 60) }, width, height, Bitmap.Config.ARGB_8888)
        val file = File(app.cacheDir, "tools_photo.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        home.newIntent(Intent(app, MainActivity::class.java).putExtra("app_link_action", AppLinkActionOpenFunction("MainFeaturePhotoFix")))
        idle()
        fix = Robolectric.buildActivity(ImageFixActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        idle()
        answerAlbum(fix, MediaFile(1, MediaType.IMAGE, file.name, file.path, Uri.fromFile(file), 0, null, 0, "image/png", 0, 0))
        waitFor { fix.supportFragmentManager.fragments.any { it is ImageFixFragment } }
        waitFor(step = 300) { view.imageContent != null && view.width > 0 }
        return photo
    }

    /** The tool at [position] of the tool list (from its start), titled [tool]. */
    private fun tapTool(position: Int, tool: Int) {
        val crop = app.getString(R.string.imagefix_main_crop)
        val toolList = { node: SemanticsNode -> node.config.getOrNull(SemanticsActions.ScrollToIndex) != null && node.children.any { it.text() == crop } }
        waitFor { nodes().any(toolList) }
        nodes().first(toolList).config[SemanticsActions.ScrollToIndex].action!!.invoke(position)
        tap(app.getString(tool))
    }

    /** The tool at [position] with its [choice], confirmed once the choice shows. */
    private fun change(position: Int, tool: Int, choice: String, shown: (BaseImageFixController) -> Boolean = { true }) {
        tapTool(position, tool)
        tap(choice)
        waitFor { shown(view.currentController!!) }
        confirm()
        waitFor { view.currentController == null }
    }

    @Test
    fun theCropKeepsTheMiddleOfTheChosenRatio() {
        val (saved, photo) = edit(0, R.string.imagefix_main_crop, "1:1")
        assertEquals(80 to 80, saved.width to saved.height)
        for (x in 0 until 80) assertEquals(photo.getPixel(x + 20, 60), saved.getPixel(x, 60))
    }

    @Test
    fun theVividLookSaturatesThePhoto() {
        // the look is drawn off the main thread
        val (saved, photo) = edit(7, R.string.imagefix_main_optimization, "Look 3", shown = { it.isModified })
        assertEquals(120 to 80, saved.width to saved.height)
        fun spread(c: Int) = maxOf(Color.red(c), Color.green(c), Color.blue(c)) - minOf(Color.red(c), Color.green(c), Color.blue(c))
        assertTrue(spread(saved.getPixel(60, 60)) > spread(photo.getPixel(60, 60)))
    }

    @Test
    fun theAdjustPresetBrightensAndCoolsThePhoto() {
        // the saved photo is the preview, or over 1280 px a side the full-size photo with the steps replayed
        for ((width, height) in listOf(120 to 80, 1400 to 1300)) {
            // the first-use guide over the panel has been seen
            MMKVHolder.clear("adjust_first_guide")
            val (saved, photo) = edit(2, R.string.imagefix_main_adjust, "P02", width, height)
            assertEquals(width to height, saved.width to saved.height)
            val grey = saved.getPixel(width / 2, height / 4)
            assertTrue(Color.green(grey) > Color.green(photo.getPixel(width / 2, height / 4)))
            assertTrue(Color.blue(grey) > Color.red(grey))
        }
    }

    @Test
    fun aCopyWithEveryDefaultKeepsTheSourcesState() {
        val pass = AdjustBean2(null, emptyList(), emptyMap())
        val source = AdjustBean(pass, pass, "mask", OutlineSaveData(false, true, intSetOf(2)), 1, listOf(pass))
        assertEquals(source, AdjustBean.`copy$default`(source, null, null, null, 0, null, 2 or 4 or 8 or 16 or 32))
    }

    @Test
    fun anHslChangeOfALaterColourCountsAsAnEdit() {
        open(120, 80)
        tapTool(2, R.string.imagefix_main_adjust)
        waitFor { view.currentController is AdjustFragment }
        val adjust = view.currentController as AdjustFragment
        // the saturation of the fourth colour page (green), as its slider sets it
        adjust.colorState.getState(3)!!.saturationState.floatValue = 40f
        assertTrue(adjust.isToolEnabled())
    }

    @Test
    fun cutoutOpensTheOneClickCutoutOnTheChangedPhoto() {
        open(120, 80)
        change(0, R.string.imagefix_main_crop, "1:1")
        // Cutout (the list's 11th tool) saves the cropped photo and hands it to the one-click cutout
        tapTool(10, R.string.imagefix_main_knockout)
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == OneClickCutoutActivity::class.java.name }?.also { started = it } != null }
        assertFalse(fix.getLoadDialog().isShowing)
        val cutout = Robolectric.buildActivity(OneClickCutoutActivity::class.java, started).setup().get()
        waitFor { cutout.getViewModel().renderEngine.sourceBitmap() != null }
        val shown = cutout.getViewModel().renderEngine.sourceBitmap()!!
        assertEquals(80 to 80, shown.width to shown.height)
    }

    @Test
    fun everyStrokeOfADrawingIsReplayedUnderItsOwnDisplayMatrix() {
        // two red strokes drawn on a 60-px photo shown at twice its size, replayed at the same width
        val shown = Matrix().apply { setScale(2f, 2f) }
        fun stroke(y: Float) = PathEntry(Path().apply { moveTo(20f, y); lineTo(100f, y) }, shown, 10f)
        val data = PaintData().apply { color = Color.RED; paths = arrayListOf(stroke(20f), stroke(100f)) }
        val photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)
        runBlocking { PaintListOperation(arrayListOf(PaintOperation(data, 60))).apply(photo) }
        assertEquals(Color.RED, photo.getPixel(30, 10))
        assertEquals(Color.RED, photo.getPixel(30, 50))
    }
}
