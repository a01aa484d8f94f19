package com.ralbenex.photoeraser

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.commont.applink.AppLinkActionOpenFunction
import com.ralbenex.commont.initializer.MMKVInitializer
import com.ralbenex.exporter.SaveActivity
import com.ralbenex.photoeraser.stack.CacheRegistry
import com.ralbenex.photoeraser.stack.DrawRenderStack
import com.ralbenex.routing.RemoteRouting
import com.ralbenex.telsatec.MainActivity
import com.zalnero.removal.answerAlbum
import com.zalnero.removal.waitFor
import java.io.File
import com.telsatec.oneclickcutout.OneClickCutoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.DiskCache
import unnamed.EraserProxy
import unnamed.MediaType
import unnamed.Owner3
import unnamed.PermissionRequester
import unnamed.PhotoEraserFragment2
import unnamed.ToolItem
import unnamed.getRenderHost

/** The object eraser: a photo opened from home, an object marked with the brush, filled, handed to the save screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoEraserActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aMarkedObjectIsFilledFromItsSurroundingsAndAnEmptyMarkIsRefused() {
        MMKVInitializer().create(app)
        // A grey photo with a black square in its middle: the object to remove.
        val photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.rgb(128, 128, 128))
            for (x in 90 until 110) for (y in 90 until 110) setPixel(x, y, Color.BLACK)
        }
        val file = File(app.cacheDir, "eraser_in.png")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // As the home screen opens the eraser: the chosen photo is the intent's data.
        val intent = Intent(app, PhotoEraserActivity::class.java).setData(Uri.fromFile(file))
        val activity = Robolectric.buildActivity(PhotoEraserActivity::class.java, intent).setup().visible().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PhotoEraserFragment2>().single()
        val host = fragment.viewModel.getRenderHost()
        waitFor { host.imageSource != null && !activity.getLoadDialog().isShowing }
        assertEquals(200, host.imageSource!!.width)
        // The loading shown while the photo decodes is gone once it is shown: the screen isn't dimmed.
        assertFalse(activity.getLoadDialog().isShowing)
        // The image permission asked at opening is not followed here: only what Save starts is.
        while (shadowOf(app).nextStartedActivity != null) Unit

        val tool = EraserProxy(host)
        fragment.applyItem(ToolItem(Owner3.TYPE_DELETE_OBJECT, tool))
        assertTrue(fragment.binding.proxyView.getProxy() === tool)
        // Nothing marked: the brush refuses and the photo stays as it was opened.
        assertFalse(tool.apply())
        assertNull(host.render.bitmapProxy)

        // A stroke across the square, in the view's coordinates.
        val view = fragment.binding.proxyView
        waitFor { view.width > 0 }
        // Image pixels to the render's area, then through the view's padding to the view.
        val matrix = host.render.imageMatrix()
        val padding = android.graphics.Matrix().also { view.copyPaddingBaseMatrix(it) }
        matrix.postConcat(padding)
        val points = floatArrayOf(88f, 100f, 112f, 100f)
        matrix.mapPoints(points)
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, points[0], points[1], 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, points[2], points[3], 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, points[2], points[3], 0))
        waitFor { host.render.bitmapProxy != null }

        val result = (host.render.bitmapProxy as BitmapDrawProxy).bitmap
        val centre = result.getPixel(100, 100)
        assertTrue("centre filled from the grey around it: ${Integer.toHexString(centre)}", Color.red(centre) in 110..146)
        assertEquals(Color.rgb(128, 128, 128), result.getPixel(10, 10))

        // The head: undo shows the photo as opened, redo the result again, compare the photo and back.
        val head = fragment.binding.headBinding
        waitFor { head.undoButton.isEnabled }
        head.undoButton.performClick()
        waitFor { host.render.bitmapProxy == null && head.redoButton.isEnabled }
        assertSame(host.imageSource, host.render.shown)
        assertFalse(head.undoButton.isEnabled)
        head.redoButton.performClick()
        waitFor { host.render.bitmapProxy != null && !head.redoButton.isEnabled }
        assertSame(result, (host.render.shown as BitmapDrawProxy).bitmap)
        head.comparedImage.performClick()
        assertSame(host.imageSource, host.render.shown)
        Thread.sleep(300) // the compare button takes one tap in 250 ms
        head.comparedImage.performClick()
        assertSame(result, (host.render.shown as BitmapDrawProxy).bitmap)
        // Picking a tool again rewrites the draft: the photo and the stroke's step are kept.
        fragment.applyItem(ToolItem(Owner3.TYPE_DELETE_OBJECT, tool))
        val draft = DiskCache.of("").getParcelable("restore", DrawRenderStack.ParcelableCacheStack.CREATOR)!!
        assertEquals(Uri.fromFile(file), draft.originUri)
        assertEquals(1, draft.undoList.size)

        // Save hands the result, written to a file, and the photo it came from to the save screen,
        // and the loading it showed is gone.
        val save = fragment.binding.headBinding.saveButton
        save.performClick()
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null && !activity.getLoadDialog().isShowing }
        assertEquals(SaveActivity::class.java.name, started!!.component!!.className)
        val params = started!!.getParcelableExtra<RemoteRouting>("cc_extra_remote_cc")!!.params!!
        assertEquals(Uri.fromFile(file), params["ORIGiN_URI"])
        val saved = BitmapFactory.decodeFile((params["UriParcelableParameter"] as Uri).path)
        assertEquals(result.getPixel(100, 100), saved.getPixel(100, 100))
        assertFalse(activity.getLoadDialog().isShowing)

        // Without the photo it came from nothing is handed on, and the loading still ends.
        CacheRegistry.getInstance().preCacheImageProxy = null
        save.performClick()
        waitFor { !activity.getLoadDialog().isShowing }
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(activity.getLoadDialog().isShowing)
        // As the screen's exit does: the next screen (and test) starts with an empty undo history.
        CacheRegistry.clearInstance(true)
    }

    /** An app link to the remove-background feature opens the eraser with no photo: it asks the album for one. */
    @Test
    fun aLaunchWithNoPhotoOpensOnThePhotoPickedInTheAlbumAndClosesWhenNoneIs() {
        shadowOf(app).grantPermissions(*PermissionRequester.imagePermissions())
        val file = File(app.cacheDir, "eraser_pick.png")
        Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 120, 150)) }
            .let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Robolectric's native graphics build their JNI table on the first file decode: done here, on the test's thread.
        file.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        home.newIntent(Intent(app, MainActivity::class.java).putExtra("app_link_action", AppLinkActionOpenFunction("MainFeatureRemoveBG")))
        shadowOf(Looper.getMainLooper()).idle()
        val open = shadowOf(home.get()).nextStartedActivity
        assertEquals(PhotoEraserActivity::class.java.name, open.component?.className)
        assertNull(open.data)

        val eraser = Robolectric.buildActivity(PhotoEraserActivity::class.java, open).setup().visible().get()
        answerAlbum(eraser, MediaFile(1, MediaType.IMAGE, file.name, file.path, Uri.fromFile(file), 0, null, 0, "image/png", 0, 0))
        // The link is the one-click tag's (FUNCTION_TYPE 6): the photo goes to the cutout first; left unsaved, the
        // eraser goes on with the photo.
        var cutout: Intent? = null
        waitFor { cutout = shadowOf(eraser).nextStartedActivity; cutout != null }
        assertEquals(OneClickCutoutActivity::class.java.name, cutout!!.component?.className)
        shadowOf(eraser).receiveResult(cutout, Activity.RESULT_CANCELED, null)
        val host = eraser.supportFragmentManager.fragments.filterIsInstance<PhotoEraserFragment2>().single().viewModel.getRenderHost()
        waitFor { host.imageSource != null && !eraser.getLoadDialog().isShowing }
        assertEquals(120, host.imageSource!!.width)
        assertFalse(eraser.isFinishing)

        // Nothing chosen: the screen closes.
        val none = Robolectric.buildActivity(PhotoEraserActivity::class.java, open).setup().get()
        answerAlbum(none, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(none.isFinishing)
        home.pause().stop().destroy()
        // The home's Compose view ends its work on the UI dispatcher; run it, or the test's end drops it.
        shadowOf(Looper.getMainLooper()).idle()
        CacheRegistry.clearInstance(true)
    }
}
