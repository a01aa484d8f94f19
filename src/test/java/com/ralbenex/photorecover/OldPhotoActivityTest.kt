package com.ralbenex.photorecover

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.commont.applink.AppLinkActionOpenFunction
import com.ralbenex.photorecover.fragment.OldPhotoRecoverFragment
import com.ralbenex.telsatec.MainActivity
import com.zalnero.removal.answerAlbum
import com.zalnero.removal.waitFor
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.MediaType
import unnamed.PermissionRequester
import unnamed.TransformMatrix

/** Old-photo recovery: the home's colorization entry, photo recovery in its old-photo mode, then the old-photo page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldPhotoActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var photo: Uri

    @Before
    fun start() {
        shadowOf(app).grantPermissions(*PermissionRequester.imagePermissions())
        val file = File(app.cacheDir, "old_photo.png")
        Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(150, 120, 90)) }
            .let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Robolectric's native graphics build their JNI table on the first file decode: done here, on the test's thread.
        file.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }
        photo = Uri.fromFile(file)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Answers the page's request for a photo (the app's album) with the photo, or with nothing. */
    private fun pick(activity: Activity, photo: Uri?) {
        answerAlbum(activity, photo?.let { MediaFile(1, MediaType.IMAGE, "old_photo.png", it.path!!, it, 0, null, 0, "image/png", 0, 0) })
        idle()
    }

    private fun page(activity: OldPhotoActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<OldPhotoRecoverFragment>().single()

    @Test
    fun colorizationEntryShowsThePickedPhotoOnTheOldPhotoPage() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        home.newIntent(Intent(app, MainActivity::class.java).putExtra("app_link_action", AppLinkActionOpenFunction("MainFeatureColorization")))
        idle()
        val recover = next(home.get(), PhotoRecoverActivity::class.java)
        assertTrue(recover.isFinishing)
        val oldPhoto = next(recover, OldPhotoActivity::class.java)
        pick(oldPhoto, photo)
        val view = page(oldPhoto).binding.prvOldPhotoRecover
        // The decode sets the photo on a worker thread; the page fits it once back on the main thread.
        val corner = PointF()
        waitFor(300) { view.src != null && view.width > 0 && Math.abs(corner.also { TransformMatrix.fixObject(view).mapPoint(3, it) }.x - view.width) < 1f }
        val shown = view.src!!
        assertEquals(120, shown.width)
        assertEquals(Color.rgb(150, 120, 90), shown.getPixel(60, 40))
        // Fitted to the page: the wide photo spans the view's width.
        assertTrue(view.height > 0)
        assertEquals(view.width.toFloat(), corner.x, 1f)
    }

    /** The divider is dragged by touching it, and stays on the photo: a narrow photo's right edge stops it. */
    @Test
    fun theDividerStaysOnThePhoto() {
        val tall = File(app.cacheDir, "old_photo_tall.png")
        Bitmap.createBitmap(40, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            .let { bitmap -> tall.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val oldPhoto = Robolectric.buildActivity(OldPhotoActivity::class.java).setup().get()
        idle()
        pick(oldPhoto, Uri.fromFile(tall))
        val view = page(oldPhoto).binding.prvOldPhotoRecover
        waitFor(300) { view.src != null }
        idle()
        val right = PointF()
        TransformMatrix.fixObject(view).mapPoint(3, right)
        assertTrue(right.x < view.width - 1)
        val y = view.height / 2f
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, view.width / 2f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, view.width - 1f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, view.width - 1f, y, 0))
        // The divider is drawn as a white line at its place: the photo's right edge, not where the finger went.
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        val row = view.height / 4
        val white = (0 until view.width).filter { Color.red(shot.getPixel(it, row)) > 200 && Color.alpha(shot.getPixel(it, row)) > 200 }
        assertTrue(white.isNotEmpty())
        assertEquals(right.x, white.average().toFloat(), 2f)
    }

    /** Without the old-photo flag photo recovery is the clarity repair: the definition screen's mode 1. */
    @Test
    fun withoutTheOldPhotoFlagRecoveryOpensTheClarityRepair() {
        val recover = Robolectric.buildActivity(PhotoRecoverActivity::class.java).setup().get()
        idle()
        val next = shadowOf(recover).nextStartedActivity
        assertEquals(DefinitionActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("extra_definition_mode", 0))
    }

    /** A denied image permission closes the page before any picker opens. */
    @Test
    fun deniedPermissionClosesThePage() {
        val permissions = PermissionRequester.imagePermissions()
        shadowOf(app).denyPermissions(*permissions)
        val denied = Robolectric.buildActivity(OldPhotoActivity::class.java).setup().get()
        idle()
        val ask = shadowOf(denied).nextStartedActivityForResult
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.intent.action)
        denied.onRequestPermissionsResult(ask.requestCode, permissions, IntArray(permissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        assertTrue(denied.isFinishing)
        assertNull(shadowOf(denied).nextStartedActivityForResult)
    }
}
