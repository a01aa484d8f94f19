package com.telsatec.aiextension

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.exporter.SaveActivity
import com.zalnero.removal.Gallery
import com.zalnero.removal.R
import com.zalnero.removal.tap
import com.zalnero.removal.waitFor
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import loader.AiExtensionFetcherFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.ralbenex.account.activity.OpenVipActivity
import unnamed.AiExtensionServer
import unnamed.AppConfig
import unnamed.GoogleBillingClient
import unnamed.RewardDialogFactory
import unnamed.SubscriptionState

/**
 * The AI extension screen as the home screen opens it with a photo: the photo is widened to the
 * first proportion (1:1) by the extension service (its stand-in, on this machine) and saved. The
 * feature is locked for a user who is not VIP: the tests that reach the service run as a subscriber.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiExtensionActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtTheService() {
        MMKV.defaultMMKV().encode(AiExtensionFetcherFactory.HOST_KEY, AiExtensionServer.start())
        AiExtensionServer.failNext = false
        // The device is online (the screen asks before it sends anything).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * The screen [open] started, closed after each test: its Compose effects (the 2 s message's
     * wait) would otherwise resume after the test, onto a main looper that the next test clears.
     */
    private var screen: ActivityController<AiExtensionActivity>? = null

    @After
    fun endSubscription() {
        screen?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        SubscriptionState.getInstance().isVip = false
        AppConfig.aiExtensionFreeCount = 3
        RewardDialogFactory.completeRewards = false
        GoogleBillingClient.instance.approvePurchases = false
    }

    private fun open(width: Int = 120, height: Int = 80): AiExtensionViewModel {
        // Red on the left half, blue on the right.
        val file = File(app.cacheDir, "extension_in.png")
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.RED)
            for (y in 0 until height) for (x in width / 2 until width) setPixel(x, y, Color.BLUE)
        }.let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Robolectric's native graphics set up their JNI class table on the first file decode; done
        // here, on the test's thread, the screen's decodes on worker threads find it ready.
        file.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }
        val intent = Intent(app, AiExtensionActivity::class.java).putExtra("KEY_RESULT_SINGLE", Uri.fromFile(file))
        val activity = Robolectric.buildActivity(AiExtensionActivity::class.java, intent).setup().also { screen = it }.get()
        val viewModel = activity.aiExtensionViewModel
        waitFor { viewModel.displayedPainter.intrinsicSize.width > 0f }
        return viewModel
    }

    /** Runs a suspending call off the main thread while the test works the main looper (the image loader posts to it). */
    private fun <T> offMain(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { call.isCompleted }
        return runBlocking { call.await() }
    }

    @Test
    fun aPhotoGivenByTheHomeScreenIsExtendedAndSaved() {
        SubscriptionState.getInstance().isVip = true
        val viewModel = open()
        viewModel.processImage()
        waitFor { viewModel.hasResult && !viewModel.isBusyValue }
        assertEquals(1, viewModel.resultHistory.size)

        val uri = offMain { viewModel.saveResultAsUri() }!!
        val result = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        // 1:1 around a 120 x 80 photo: 120 x 120, the photo in the middle, the bands above and
        // below filled from the photo's edges.
        assertEquals(120, result.width)
        assertEquals(120, result.height)
        assertEquals(Color.RED, result.getPixel(10, 5))
        assertEquals(Color.BLUE, result.getPixel(110, 5))
        assertEquals(Color.RED, result.getPixel(10, 115))
        assertNotNull(offMain { viewModel.loadSelectedSource() })
    }

    @Test
    fun saveHandsTheExtendedPhotoToTheSaveScreenWhichWritesTheChosenSize() {
        SubscriptionState.getInstance().isVip = true
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val viewModel = open(1200, 800)
        viewModel.processImage()
        waitFor { viewModel.hasResult && !viewModel.isBusyValue }

        // The screen's Save.
        viewModel.onSave()
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(SaveActivity::class.java.name, started!!.component!!.className)
        val save = Robolectric.buildActivity(SaveActivity::class.java, started).setup().get()
        // 720 x 720, the first size offered for the 1200 x 1200 result; then "More" shares it.
        save.requireViewById<RecyclerView>(R.id.rv_format_size).tap(0)
        save.requireViewById<RecyclerView>(R.id.rv_save_functions).tap(5)
        var chooser: Intent? = null
        waitFor { shadowOf(save).nextStartedActivity?.also { chooser = it } != null }
        @Suppress("DEPRECATION")
        val uri = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val saved = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(720, saved.width)
        assertEquals(720, saved.height)
        // The photo's halves, and the band above it filled from its top edge (written as JPEG: the
        // picture has no transparency; colours within its loss).
        for ((x, y, colour) in listOf(Triple(100, 360, Color.RED), Triple(620, 360, Color.BLUE), Triple(100, 30, Color.RED))) {
            val pixel = saved.getPixel(x, y)
            for (shift in intArrayOf(16, 8, 0)) assertTrue(Math.abs((colour shr shift and 255) - (pixel shr shift and 255)) <= 8)
        }
    }

    @Test
    fun aFailedExtensionAddsNoResult() {
        SubscriptionState.getInstance().isVip = true
        val viewModel = open()
        AiExtensionServer.failNext = true
        viewModel.processImage()
        waitFor { !AiExtensionServer.failNext && !viewModel.isBusyValue }
        // The service was asked, and answered with an error.
        assertFalse(AiExtensionServer.failNext)
        assertFalse(viewModel.hasResult)
        assertTrue(viewModel.resultHistory.isEmpty())
    }

    @Test
    fun aUserWhoIsNotVipSendsNothing() {
        val viewModel = open()
        AiExtensionServer.failNext = true
        viewModel.processImage()
        val until = System.currentTimeMillis() + 3_000
        waitFor { System.currentTimeMillis() > until }
        // The service was never asked: its one-time failure is still armed.
        assertTrue(AiExtensionServer.failNext)
        assertFalse(viewModel.hasResult)
        // With free uses left the unlock first shows the reward dialog (UnlockManager.showAndAwait),
        // whose stand-in answers no: the unlock stops there and opens no VIP page.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun withNoFreeUseLeftTheUnlockOpensTheVipPage() {
        AppConfig.aiExtensionFreeCount = 0
        val viewModel = open()
        viewModel.processImage()
        var page: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { page = it } != null }
        assertEquals(OpenVipActivity::class.java.name, page!!.component?.className)
        assertTrue(page!!.getBooleanExtra("FROM_UNLOCK", false))
    }

    @Test
    fun aRewardedAdTheTestCompletesLeadsOnToTheVipPageWhereAPurchaseUnlocks() {
        val viewModel = open()
        val activity = viewModel.lifecycleOwner as AiExtensionActivity
        RewardDialogFactory.completeRewards = true
        viewModel.processImage()
        var page: Intent? = null
        waitFor { page = shadowOf(activity).nextStartedActivityForResult?.intent; page != null }
        assertEquals(OpenVipActivity::class.java.name, page!!.component?.className)
        GoogleBillingClient.instance.approvePurchases = true
        val vip = Robolectric.buildActivity(OpenVipActivity::class.java, page).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        vip.requireViewById<View>(R.id.btn_subscribe).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(vip).resultCode)
        shadowOf(activity).receiveResult(page, Activity.RESULT_OK, null)
        // Unlocked: the photo is extended.
        waitFor { viewModel.hasResult && !viewModel.isBusyValue }
        assertEquals(1, viewModel.resultHistory.size)
    }
}
