package com.ralbenex.exporter

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.aiartist.ui.viewmodels.PaintingGalleryViewModel
import com.ralbenex.exporter.widget.SaveButton2
import com.ralbenex.exporter.widget.SaveProgressBar
import com.zalnero.removal.Gallery
import com.zalnero.removal.R
import com.zalnero.removal.row
import com.zalnero.removal.tap
import com.zalnero.removal.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import unnamed.SubscriptionState

/**
 * The save screen as the AI artist hands it a result: a size is picked from the list, and sharing
 * writes the picture at that size into the gallery and hands it to the system's share.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The AI artist hands a 3000 x 1500 edited picture (red left half, blue right) to the save screen. */
    private fun openSaveScreen(): SaveActivity {
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val file = File(app.cacheDir, "edited.png")
        Bitmap.createBitmap(3000, 1500, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.RED)
            for (y in 0 until 1500) for (x in 1500 until 3000) setPixel(x, y, Color.BLUE)
        }.let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // One file decode on the test thread first: Robolectric native graphics set up their JNI table there.
        file.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }

        PaintingGalleryViewModel().saveImage(Uri.fromFile(file))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SaveActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(SaveActivity::class.java, started).setup().get()
        // Loaded once the share row shows: the buttons listen from then on.
        activity.requireViewById<RecyclerView>(R.id.rv_save_functions).row(0)
        return activity
    }

    /** "More", confirmed as a user who hasn't paid: the picture the chooser's ACTION_SEND hands on. */
    private fun shareMore(activity: SaveActivity): Bitmap {
        activity.requireViewById<RecyclerView>(R.id.rv_save_functions).tap(5)
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var chooser: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }

        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        @Suppress("DEPRECATION")
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        assertNotNull(uri)
        return app.contentResolver.openInputStream(uri!!)!!.use { BitmapFactory.decodeStream(it) }
    }

    @Test
    fun aChosenSizeIsWrittenAndShared() {
        // The save screen asks for no storage permission: the gallery insert needs none.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = openSaveScreen()
        val sizes = activity.requireViewById<RecyclerView>(R.id.rv_format_size)

        // 720 x 360, the first size offered, shows as the chosen row.
        sizes.tap(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((sizes.row(0) as SaveButton2).isChecked)
        val saved = shareMore(activity)
        assertEquals(720, saved.width)
        assertEquals(360, saved.height)
        // Written as JPEG (the artist hands format 0): the halves keep their colours within its loss.
        assertNear(Color.RED, saved.getPixel(100, 180))
        assertNear(Color.BLUE, saved.getPixel(620, 180))
    }

    @Test
    fun theNormalSizeTappedAfterAListedSizeIsTheOneWritten() {
        val activity = openSaveScreen()
        activity.requireViewById<RecyclerView>(R.id.rv_format_size).tap(0)
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing the row checks Normal itself; a tap on it applies the normal size, 1280 x 640.
        activity.requireViewById<View>(R.id.btn_save_size_normal).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val saved = shareMore(activity)
        assertEquals(1280, saved.width)
        assertEquals(640, saved.height)
    }

    /** Each share target shows its icon above its name. */
    @Test
    fun theShareTargetsShowTheirIcons() {
        val target = openSaveScreen().requireViewById<RecyclerView>(R.id.rv_save_functions).row(0) as TextView
        assertFalse(target.compoundDrawables[1].bounds.isEmpty)
    }

    /** A paid user taps the custom quality bar's end (100) and confirms: the save screen takes 100. */
    @Test
    fun aQualityTappedOnTheCustomBarIsTheOneTaken() {
        SubscriptionState.getInstance().isVip = true
        try {
            val activity = openSaveScreen()
            val custom = activity.requireViewById<SaveButton2>(R.id.btn_save_quality_custom)
            custom.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
            val dialog = ShadowDialog.getLatestDialog()
            val bar = dialog.requireViewById<SaveProgressBar>(R.id.saveProgressBar)
            waitFor { bar.width > 0 }
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width - 1f, bar.height / 2f, 0))
            }
            dialog.requireViewById<View>(R.id.confirm).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("100", custom.displayContent)
        } finally {
            SubscriptionState.getInstance().isVip = false
        }
    }

    /** A user who hasn't paid sees the VIP offer; tapping it opens the subscription page (the router's "User"/"UserVip"). */
    @Test
    fun theVipOfferOpensTheSubscriptionPage() {
        val activity = openSaveScreen()
        val offer = activity.requireViewById<View>(R.id.btn_save_vip)
        assertEquals(View.VISIBLE, offer.visibility)
        offer.performClick()
        assertEquals(OpenVipActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aStartWithoutAResultCloses() {
        val activity = Robolectric.buildActivity(SaveActivity::class.java, Intent(app, SaveActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    private fun assertNear(expected: Int, actual: Int) {
        for (shift in intArrayOf(16, 8, 0)) {
            assertTrue(Math.abs((expected shr shift and 255) - (actual shr shift and 255)) <= 8)
        }
    }
}
