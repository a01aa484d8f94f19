package com.ralbenex.newphotofix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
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
import androidx.lifecycle.ProcessLifecycleOwner
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.commont.applink.AppLinkActionOpenFunction
import com.ralbenex.exporter.SaveActivity
import com.ralbenex.newphotofix.ui.PhotoFixView
import com.ralbenex.routing.RemoteRouting
import com.ralbenex.telsatec.MainActivity
import com.zalnero.removal.R
import com.zalnero.removal.answerAlbum
import com.zalnero.removal.composeRoots
import com.zalnero.removal.waitFor
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import unnamed.FocusFragment
import unnamed.GoogleBillingClient
import unnamed.ImageFixFragment
import unnamed.LiquifyFragment
import unnamed.MediaType
import unnamed.ObservableMatrix
import unnamed.PermissionRequester
import unnamed.SliderRenderer
import unnamed.StrokeMaskView
import unnamed.SubscriptionState

/**
 * The home's photo fix app link opens the screen, the album gives it a photo, the Blur tool's "All"
 * blurs it on screen, and its confirm meets the paid check: an unpaid user gets the VIP page, and only
 * once a purchase (approved by this test) unlocks it is the blur put into the photo; a Smooth stroke
 * (the spot remover) then changes the photo under it, a Liquify stroke pushes its pixels, and the screen's
 * save hands all three to the save screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageFixActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun end() {
        GoogleBillingClient.instance.approvePurchases = false
        SubscriptionState.getInstance().isVip = false
        ShadowChoreographer.setPaused(false)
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

    /** The view's pixel over the photo's pixel (x, y). */
    private fun shown(view: PhotoFixView, x: Float, y: Float): Int {
        val at = floatArrayOf(x, y).also { view.imageContent!!.displayMatrix.mapPoints(it) }
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        return shot.getPixel(at[0].toInt(), at[1].toInt())
    }

    /** A finger drawn over the photo from (x1, y1) to (x2, y2), in the photo's pixels. */
    private fun stroke(view: PhotoFixView, x1: Float, y1: Float, x2: Float, y2: Float) {
        val at = floatArrayOf(x1, y1, x2, y2).also { view.imageContent!!.displayMatrix.mapPoints(it) }
        val t = SystemClock.uptimeMillis()
        fun event(action: Int, f: Float, dt: Long) = MotionEvent.obtain(t, t + dt, action, at[0] + (at[2] - at[0]) * f, at[1] + (at[3] - at[1]) * f, 0)
            .also { view.dispatchTouchEvent(it); it.recycle() }
        event(MotionEvent.ACTION_DOWN, 0f, 0)
        for (i in 1..10) event(MotionEvent.ACTION_MOVE, i / 10f, i * 16L)
        event(MotionEvent.ACTION_UP, 1f, 200)
        idle()
    }

    /** The home's photo fix app link opens the screen, and the album gives it [file]. */
    private fun openWith(file: File): ImageFixActivity {
        shadowOf(app).grantPermissions(*PermissionRequester.imagePermissions())
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        home.newIntent(Intent(app, MainActivity::class.java).putExtra("app_link_action", AppLinkActionOpenFunction("MainFeaturePhotoFix")))
        idle()
        val fix = Robolectric.buildActivity(ImageFixActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        idle()
        answerAlbum(fix, MediaFile(1, MediaType.IMAGE, file.name, file.path, Uri.fromFile(file), 0, null, 0, "image/png", 0, 0))
        return fix
    }

    /** The photo that the screen's save handed to the save screen. */
    private fun savedPhoto(): Bitmap {
        var started: Intent? = null
        waitFor(step = 300) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SaveActivity::class.java.name }?.also { started = it } != null }
        val params = started!!.getParcelableExtra<RemoteRouting>("cc_extra_remote_cc")!!.params!!
        return BitmapFactory.decodeFile((params["UriParcelableParameter"] as Uri).path)
    }

    @Test
    fun theSaveOfAPhotoWiderThanThePreviewKeepsItsWidth() {
        // 1600 px wide and 40 high: only its width is past the 1280-px preview.
        val file = File(app.cacheDir, "wide_photo.png")
        Bitmap.createBitmap(1600, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            .let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val fix = openWith(file)
        waitFor(step = 300) { fix.supportFragmentManager.fragments.filterIsInstance<ImageFixFragment>().any { it.bindingOrNull?.photoFixView?.imageContent != null } }
        confirm(fix)
        assertEquals(1600, savedPhoto().width)
    }

    @Test
    fun theBlurToolBlursThePhotoAndItsConfirmAsksAnUnpaidUserToPayFirst() {
        // Black and white squares of 20 px: blurring turns them grey.
        val file = File(app.cacheDir, "fix_photo.png")
        Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply {
            for (y in 0 until 80) for (x in 0 until 120) setPixel(x, y, if ((x / 20 + y / 20) % 2 == 0) Color.BLACK else Color.WHITE)
        }.let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        file.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }

        val fix = openWith(file)
        waitFor { fix.supportFragmentManager.fragments.any { it is ImageFixFragment } }
        val fragment = fix.supportFragmentManager.fragments.filterIsInstance<ImageFixFragment>().single()
        val view = fragment.requireBinding().photoFixView
        waitFor(step = 300) { view.imageContent != null && view.width > 0 }
        assertEquals(120, view.imageContent!!.manipulatedContent.width)
        assertEquals(Color.BLACK, shown(view, 58f, 42f))

        // The tool list scrolls to Blur (the 13th tool); its "All" blurs the whole photo on screen.
        val crop = app.getString(R.string.imagefix_main_crop)
        val toolList = { node: SemanticsNode -> node.config.getOrNull(SemanticsActions.ScrollToIndex) != null && node.children.any { it.text() == crop } }
        waitFor { nodes(fix).any(toolList) }
        nodes(fix).first(toolList).config[SemanticsActions.ScrollToIndex].action!!.invoke(12)
        tap(fix, app.getString(R.string.imagefix_main_focus))
        assertTrue(view.currentController is FocusFragment)
        tap(fix, app.getString(R.string.imagefix_focus_all))
        val blurred = shown(view, 58f, 42f)
        assertTrue(blurred != Color.BLACK && blurred != Color.WHITE)

        // The confirm (the toolbar's last button): the paid check stops an unpaid user at the VIP page.
        confirm(fix)
        // Robolectric keeps one list of started activities for all: the home's start of this screen
        // is in it too, so only the VIP page is taken.
        var page: Intent? = null
        waitFor { page = shadowOf(fix).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == OpenVipActivity::class.java.name } ?: page; page != null }
        assertEquals(OpenVipActivity::class.java.name, page?.component?.className)
        assertEquals(Color.BLACK, view.imageContent!!.manipulatedContent.getPixel(58, 42))

        // A purchase the test approves unlocks the tool: the blur goes into the photo.
        GoogleBillingClient.instance.approvePurchases = true
        val vip = Robolectric.buildActivity(OpenVipActivity::class.java, page).setup().get()
        idle()
        vip.requireViewById<View>(R.id.btn_subscribe).performClick()
        waitFor { shadowOf(vip).resultCode == Activity.RESULT_OK }
        shadowOf(fix).receiveResult(page, Activity.RESULT_OK, null)
        waitFor(step = 300) { view.imageContent!!.manipulatedContent.getPixel(58, 42) != Color.BLACK }
        assertNotEquals(Color.BLACK, view.imageContent!!.manipulatedContent.getPixel(58, 42))

        // The tool has closed into the screen's history.
        waitFor { view.currentController == null }
        assertTrue(fragment.editHistory!!.hasUndoEntries())

        // Smooth (the 9th tool), the spot remover: a stroke along row 42 smooths the photo under it.
        val before = view.imageContent!!.manipulatedContent.copy(Bitmap.Config.ARGB_8888, false)
        // the list stays where Blur was (Crop is out of view)
        val blurList = { node: SemanticsNode -> node.config.getOrNull(SemanticsActions.ScrollToIndex) != null && node.children.any { it.text() == app.getString(R.string.imagefix_main_focus) } }
        waitFor(step = 300) { nodes(fix).any(blurList) }
        nodes(fix).first(blurList).config[SemanticsActions.ScrollToIndex].action!!.invoke(8)
        tap(fix, app.getString(R.string.imagefix_main_smooth))
        waitFor { (view.currentController as? StrokeMaskView)?.maskBitmap != null }
        stroke(view, 20f, 42f, 100f, 42f)
        confirm(fix)
        waitFor { view.currentController == null }
        val smoothed = view.imageContent!!.manipulatedContent
        // the brush is wide on this small photo: the stroke covers most of it
        val changed = (0 until 120 * 80).filter { smoothed.getPixel(it % 120, it / 120) != before.getPixel(it % 120, it / 120) }
        assertTrue(changed.isNotEmpty())

        // Liquify (the 5th tool): a push stroke along row 40 moves the photo's pixels there.
        val unliquified = smoothed.copy(Bitmap.Config.ARGB_8888, false)
        // The tool's guide animates without end: with frames paused, they come as the clock goes on.
        ShadowChoreographer.setPaused(true)
        val smoothList = { node: SemanticsNode -> node.config.getOrNull(SemanticsActions.ScrollToIndex) != null && node.children.any { it.text() == app.getString(R.string.imagefix_main_smooth) } }
        waitFor(step = 300) { nodes(fix).any(smoothList) }
        nodes(fix).first(smoothList).config[SemanticsActions.ScrollToIndex].action!!.invoke(4)
        tap(fix, app.getString(R.string.imagefix_main_liquify))
        waitFor { (view.currentController as? LiquifyFragment)?.state == 1 }
        // its panel (Push picked) and toolbar slide in; the toolbar's confirm is the tool's once they are in
        repeat(5) { idle() }
        stroke(view, 30f, 40f, 90f, 40f)
        confirm(fix)
        waitFor { view.currentController == null }
        // the screen's tool list and toolbar slide back
        repeat(5) { idle() }
        val liquified = view.imageContent!!.manipulatedContent
        val stroked = (30..90).flatMap { x -> (34..46).map { y -> x to y } }
        assertTrue(stroked.any { (x, y) -> liquified.getPixel(x, y) != unliquified.getPixel(x, y) })

        // The screen's own confirm saves: the photo, written to a file with the blur, the smoothing
        // and the liquify stroke in it, goes to the save screen.
        confirm(fix)
        val saved = savedPhoto()
        assertEquals(120, saved.width)
        assertNotEquals(Color.BLACK, saved.getPixel(58, 42))
        assertTrue(stroked.any { (x, y) -> saved.getPixel(x, y) != unliquified.getPixel(x, y) })
        assertEquals(changed.map { liquified.getPixel(it % 120, it / 120) }, changed.map { saved.getPixel(it % 120, it / 120) })
    }

    /** The Blur tool's shape, pinched, then the first finger lifted: the other finger's move doesn't make it jump. */
    @Test
    fun liftingTheFirstOfTwoFingersLeavesTheBlurShapeInPlace() {
        val engine = SliderRenderer(app, ProcessLifecycleOwner.get(), ObservableMatrix(), Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)) {}
        engine.resize(RectF(0f, 0f, 256f, 256f))
        fun touch(action: Int, vararg xs: Float) = engine.listenerWrapper.onTouch(MotionEvent.obtain(0, 0, action, xs.size,
            Array(xs.size) { MotionEvent.PointerProperties().apply { id = it } }, Array(xs.size) { MotionEvent.PointerCoords().apply { x = xs[it]; y = 100f } },
            0, 0, 1f, 1f, 0, 0, 0, 0))
        touch(MotionEvent.ACTION_DOWN, 100f)
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 200f)
        touch(MotionEvent.ACTION_POINTER_UP, 100f, 200f)
        touch(MotionEvent.ACTION_MOVE, 200f)
        assertEquals(128f, engine.currentRenderer.centerX())
    }
}
