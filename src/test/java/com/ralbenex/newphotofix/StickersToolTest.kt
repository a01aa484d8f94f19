package com.ralbenex.newphotofix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.commont.applink.AppLinkActionOpenFunction
import com.ralbenex.database.bean.StickersBean
import com.ralbenex.exporter.SaveActivity
import com.ralbenex.routing.RemoteRouting
import com.ralbenex.telsatec.MainActivity
import com.tencent.mmkv.MMKV
import com.zalnero.removal.R
import com.zalnero.removal.answerAlbum
import com.zalnero.removal.composeRoots
import com.zalnero.removal.waitFor
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.GoogleBillingClient
import unnamed.ImageFixFragment
import unnamed.MediaType
import unnamed.PermissionRequester
import unnamed.PhotoFixStickersFragment
import unnamed.ResourceApiService
import unnamed.ResourceServer
import unnamed.RotateHandle
import unnamed.SubscriptionState

/**
 * The photo fix screen's Stickers tool lists the stickers the resource service holds (its stand-in,
 * where the setting points), a tapped sticker is placed over the photo, the tool's confirm (past the
 * paid check) draws it into the photo, and the screen's save hands the photo with it to the save screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickersToolTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun end() {
        GoogleBillingClient.instance.approvePurchases = false
        SubscriptionState.getInstance().isVip = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun nodes(activity: Activity): List<SemanticsNode> =
        composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun tap(activity: Activity, text: String) {
        waitFor { nodes(activity).any { it.text() == text } }
        nodes(activity).first { it.text() == text }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the toolbar's confirm: its rightmost 44-dp button without text. */
    private fun confirm(activity: Activity) {
        val size = (44 * app.resources.displayMetrics.density).toInt()
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.text() == null && it.size.width == size }
            .maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * The sticker grid's cells (the picker's vertical grid, rows unknown to it), once the page shows some:
     * while its page loads, the grid shows one NoData cell instead, the only cell with a click action.
     */
    private fun stickerCells(activity: Activity): List<Pair<android.view.View, SemanticsNode>> =
        composeRoots(activity.window.decorView).flatMap { root ->
            root.semanticsOwner.getAllSemanticsNodes(true)
                .filter { it.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount == -1 }
                .flatMap { grid -> grid.children.map { root.view to it } }
        }.filter { (_, cell) -> cell.children.none { it.config.getOrNull(SemanticsActions.OnClick) != null } }

    @Test
    fun aStickerFromTheServiceIsPlacedOnThePhotoAndTheSaveHoldsIt() {
        MMKV.defaultMMKV().encode(ResourceApiService.HOST_KEY, ResourceServer.start())
        shadowOf(app).grantPermissions(*PermissionRequester.imagePermissions())
        val file = File(app.cacheDir, "sticker_photo.png")
        Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            .let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val photo = Uri.fromFile(file)

        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        home.newIntent(Intent(app, MainActivity::class.java).putExtra("app_link_action", AppLinkActionOpenFunction("MainFeaturePhotoFix")))
        idle()
        val fix = Robolectric.buildActivity(ImageFixActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        idle()
        answerAlbum(fix, MediaFile(1, MediaType.IMAGE, "sticker_photo.png", photo.path!!, photo, 0, null, 0, "image/png", 0, 0))
        waitFor { fix.supportFragmentManager.fragments.any { it is ImageFixFragment } }
        val fragment = fix.supportFragmentManager.fragments.filterIsInstance<ImageFixFragment>().single()
        val view = fragment.requireBinding().photoFixView
        waitFor(step = 300) { view.imageContent != null && view.width > 0 }

        // The tool list scrolls to Stickers (its 6th tool).
        val crop = app.getString(R.string.imagefix_main_crop)
        val toolList = { node: SemanticsNode -> node.config.getOrNull(SemanticsActions.ScrollToIndex) != null && node.children.any { it.text() == crop } }
        waitFor { nodes(fix).any(toolList) }
        nodes(fix).first(toolList).config[SemanticsActions.ScrollToIndex].action!!.invoke(5)
        idle()
        tap(fix, app.getString(R.string.imagefix_main_stickers))
        val tool = view.currentController as PhotoFixStickersFragment

        // The picker lists the stickers the service holds; a tap on the first cell places it.
        waitFor(step = 300) { stickerCells(fix).isNotEmpty() }
        val (root, cell) = stickerCells(fix).first()
        val at = cell.boundsInRoot.center
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        waitFor(step = 300) { tool.editor!!.stickerList.size == 1 }
        val held = ResourceServer.stickers.single { it.id == (tool.editor!!.stickerList[0].tag as StickersBean).id }
        // The picker opens on the first class.
        assertEquals(ResourceServer.classes.keys.first(), held.className)
        // Placed over the shown photo's centre; the photo itself is as it was until the confirm.
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val centre = floatArrayOf(60f, 40f).also { view.imageContent!!.displayMatrix.mapPoints(it) }
        assertEquals(held.color, shot.getPixel(centre[0].toInt(), centre[1].toInt()))
        assertEquals(Color.GRAY, view.imageContent!!.manipulatedContent.getPixel(60, 40))

        // A drag on the sticker's turn handle turns it, and the sticker stays once the finger lifts.
        val sticker = tool.editor!!.stickerList[0]
        val turn = sticker.handles.first { it is RotateHandle }
        val grip = floatArrayOf(turn.bounds.centerX(), turn.bounds.centerY()).also { sticker.matrix.mapPoints(it) }
        val before = sticker.getRotation()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 20f, MotionEvent.ACTION_UP to 20f).forEach { (action, dy) ->
            view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, grip[0], grip[1] + dy, 0))
            idle()
        }
        assertEquals(1, tool.editor!!.stickerList.size)
        assertTrue(sticker.getRotation() != before)

        // The tool's confirm meets the paid check (stickers are paid for): an unpaid user gets the VIP
        // page; once a purchase this test approves unlocks it, the tool closes and the sticker is drawn
        // into the photo (a new picture, once the apply's export on the IO dispatcher is done).
        val unedited = view.imageContent!!.manipulatedContent
        confirm(fix)
        var page: Intent? = null
        waitFor { page = shadowOf(fix).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == OpenVipActivity::class.java.name } ?: page; page != null }
        assertEquals(Color.GRAY, view.imageContent!!.manipulatedContent.getPixel(60, 40))
        GoogleBillingClient.instance.approvePurchases = true
        val vip = Robolectric.buildActivity(OpenVipActivity::class.java, page).setup().get()
        idle()
        vip.requireViewById<View>(R.id.btn_subscribe).performClick()
        waitFor { shadowOf(vip).resultCode == Activity.RESULT_OK }
        shadowOf(fix).receiveResult(page, Activity.RESULT_OK, null)
        waitFor(step = 300) { view.currentController == null && view.imageContent!!.manipulatedContent !== unedited }
        val edited = view.imageContent!!.manipulatedContent
        assertEquals(held.color, edited.getPixel(60, 40))
        assertEquals(Color.GRAY, edited.getPixel(2, 2))

        // The screen's own confirm saves: the file handed to the save screen holds the sticker.
        confirm(fix)
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SaveActivity::class.java.name }?.also { started = it } != null }
        val params = started!!.getParcelableExtra<RemoteRouting>("cc_extra_remote_cc")!!.params!!
        val saved = BitmapFactory.decodeFile((params["UriParcelableParameter"] as Uri).path)
        assertEquals(120, saved.width)
        assertEquals(held.color, saved.getPixel(60, 40))
        assertEquals(Color.GRAY, saved.getPixel(2, 2))
    }
}
