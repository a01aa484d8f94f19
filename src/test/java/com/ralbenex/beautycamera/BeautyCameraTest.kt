package com.ralbenex.beautycamera

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.telsatec.MainActivity
import com.zalnero.removal.Gallery
import com.zalnero.removal.R
import com.zalnero.removal.resetTapGuard
import com.zalnero.removal.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import proxy.LoadedBitmapProxy
import unnamed.DialogShowCoroutineHost
import unnamed.GoogleBillingClient
import unnamed.MainFragment
import unnamed.SubscriptionState

/**
 * The beauty camera: the home's entry opens it on the stand-in camera; with a VIP beauty item on, an unpaid
 * user's shutter meets the unlock, and once it is declined the beauty is off and the shutter takes the picture;
 * after a test purchase the shutter's picture shows on the result screen through its filter, and Download saves
 * the filtered picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BeautyCameraTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun end() {
        SubscriptionState.getInstance().isVip = false
        GoogleBillingClient.instance.approvePurchases = false
        restoreBeauty?.invoke()
    }

    /** Puts back the face beauty's first-start values (its engine is one for the process). */
    private var restoreBeauty: (() -> Unit)? = null

    /** The home page's beauty camera entry, then the camera screen on the stand-in camera, bound. */
    private fun openCamera(main: MainActivity): BeautyCameraCameraActivity {
        main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().openFunction(3)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(BeautyCameraCameraActivity::class.java.name, next.component?.className)
        val camera = Robolectric.buildActivity(BeautyCameraCameraActivity::class.java, next).setup().get()
        val view = screen(camera).getBinding().cameraView
        // Bound: CameraX has opened a stand-in camera.
        waitFor(50) { view.cameraData.cameraInfo.value != null }
        Thread.sleep(300)
        return camera
    }

    /** A VIP item of the face beauty (the eyebrows' spacing) turned up, as its slider does; the first-start values go back after the test. */
    private fun turnOnVipItem(camera: BeautyCameraCameraActivity) {
        val view = screen(camera).getBinding().cameraView
        val beauty = view.faceBeautyDataFactory
        val firstStart = beauty.getBeautyMap().keys.associateWith { beauty.getIntensity(it) }
        restoreBeauty = { firstStart.forEach(beauty::setIntensity) }
        beauty.setIntensity("intensity_brow_space", 1.0)
        view.publishBeautyState()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun screen(camera: BeautyCameraCameraActivity) =
        camera.supportFragmentManager.fragments.filterIsInstance<BeautyCameraFragment>().single()

    /** The shown view under [view] whose text is [text]. */
    private fun shownText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> view.children.firstNotNullOfOrNull { shownText(it, text) }
        else -> null
    }

    @Test
    fun anUnpaidUserWhoDeclinesTheUnlockTakesThePictureWithoutTheBeauty() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        resetTapGuard()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val camera = openCamera(main)
        turnOnVipItem(camera)
        screen(camera).getBinding().tvTake.performClick()
        waitFor(50, limit = 5000) { ShadowDialog.getLatestDialog() is DialogShowCoroutineHost }
        val unlock = ShadowDialog.getLatestDialog()
        resetTapGuard()
        shownText(unlock.window!!.decorView, app.getString(R.string.dialog_ie_vip_cancel))!!.performClick()
        waitFor(50, limit = 5000) { !unlock.isShowing }

        // The beauty is switched off for good: the next shutter meets no unlock and takes the picture.
        fun unlocksShown() = ShadowDialog.getShownDialogs().count { it is DialogShowCoroutineHost }
        val asked = unlocksShown()
        resetTapGuard()
        screen(camera).getBinding().tvTake.performClick()
        var result: PhotoResultFragment? = null
        waitFor(50) {
            result = camera.supportFragmentManager.fragments.filterIsInstance<PhotoResultFragment>().firstOrNull()
            result?.getBindingOrNull()?.previewView?.proxy != null
        }
        assertEquals(asked, unlocksShown())
        val shown = (result!!.getBinding().previewView.proxy as PhotoResultFragment.FitProxyView).drawProxy
        assertEquals(960, (shown as LoadedBitmapProxy).bitmap.height)

        // Held, the compare button shows the source; a cancelled press (a parent took it) shows the result again.
        val preview = result!!.getBinding().previewView
        fun drawn() = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888).also { preview.draw(Canvas(it)) }
        val filtered = drawn()
        val compare = result!!.getBinding().ivCompared
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertFalse(filtered.sameAs(drawn()))
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1f, 1f, 0))
        assertTrue(filtered.sameAs(drawn()))
    }

    @Test
    fun theShutterTakesAPictureThatTheResultScreenShows() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        resetTapGuard()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Unpaid, with a VIP item of the face beauty on: the shutter meets the unlock, and no picture is taken.
        val unpaid = openCamera(main)
        turnOnVipItem(unpaid)
        screen(unpaid).getBinding().tvTake.performClick()
        waitFor(50, limit = 5000) { ShadowDialog.getLatestDialog() is DialogShowCoroutineHost }
        assertTrue(ShadowDialog.getLatestDialog() is DialogShowCoroutineHost)
        assertTrue(unpaid.supportFragmentManager.fragments.none { it is PhotoResultFragment })

        // The test's purchase on the VIP page makes the user paid.
        resetTapGuard()
        GoogleBillingClient.instance.approvePurchases = true
        val vip = Robolectric.buildActivity(OpenVipActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        vip.requireViewById<View>(R.id.btn_subscribe).performClick()
        waitFor(50) { SubscriptionState.getInstance().isVip }
        assertTrue(SubscriptionState.getInstance().isVip)

        val camera = openCamera(main)
        val view = screen(camera).getBinding().cameraView
        screen(camera).getBinding().tvTake.performClick()
        var result: PhotoResultFragment? = null
        waitFor(50) {
            result = camera.supportFragmentManager.fragments.filterIsInstance<PhotoResultFragment>().firstOrNull()
            result?.getBindingOrNull()?.previewView?.proxy != null
        }
        val shown = (result!!.getBinding().previewView.proxy as PhotoResultFragment.FitProxyView).drawProxy
        val picture = (shown as LoadedBitmapProxy).bitmap
        assertNotNull(picture)
        // The sensor's 1280x960 picture cut to the screen's ratio, its contrast raised: sky above, ground below.
        val ratio = view.cameraData.aspectRatio
        assertEquals(960, picture.height)
        assertEquals(960 * ratio.numerator / ratio.denominator, picture.width)
        val sky = picture.getPixel(picture.width / 2, 20)
        val ground = picture.getPixel(picture.width / 2, 900)
        assertTrue(Color.blue(sky) > Color.red(sky) && Color.blue(sky) > Color.green(sky))
        assertTrue(Color.green(ground) > Color.red(ground) && Color.green(ground) > Color.blue(ground))

        // The filter: each colour channel of the taken picture, its contrast raised around the middle,
        // (c - 0.5) * 1.2 + 0.5; Download saves the filtered picture (paid: as shown, no watermark).
        val taken = result!!.source.decode(4500)!!
        for ((x, y) in listOf(picture.width / 2 to 20, picture.width / 2 to 900)) {
            for (shift in listOf(16, 8, 0)) {
                val c = (taken.getPixel(x, y) shr shift and 0xff) / 255f
                val raised = ((c - 0.5f) * 1.2f + 0.5f).coerceIn(0f, 1f) * 255f
                assertEquals(raised, (picture.getPixel(x, y) shr shift and 0xff).toFloat(), 1.01f)
            }
            assertNotEquals(taken.getPixel(x, y), picture.getPixel(x, y))
        }
        resetTapGuard()
        result!!.getBinding().download.performClick()
        val savedUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        waitFor(50) { runCatching { app.contentResolver.openInputStream(savedUri)!!.use { it.available() > 0 } }.getOrDefault(false) }
        val saved = app.contentResolver.openInputStream(savedUri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(picture.width, saved.width)
        for (shift in listOf(16, 8, 0)) {
            assertEquals((picture.getPixel(picture.width / 2, 20) shr shift and 0xff).toFloat(),
                (saved.getPixel(picture.width / 2, 20) shr shift and 0xff).toFloat(), 3f)
        }
    }
}
