/*
 * Drives the AI painting screen under Robolectric with the main looper idled by hand, and checks
 * its unlock gate. One test sends the screen a photo through its intent and follows it through
 * painting, the watermark, saving and recreation. The unpaid and purchase tests both go through
 * `pickAPhoto`, which taps the Compose button and captures the VIP page's intent. They then hand
 * that same intent to `OpenVipActivity` and to `receiveResult`. The billing and subscription
 * singletons are shared across tests, so `end` resets them after each one.
 */
package com.ralbenex.aiartist

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.widget.Button
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import am.SwipeState
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.aiartist.ui.viewmodels.PaintingGalleryViewModel
import com.ralbenex.album.GalleryActivity
import com.tencent.mmkv.MMKV
import com.zalnero.removal.composeRoots
import com.zalnero.removal.R
import com.zalnero.removal.waitFor
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AiDrawingServer
import unnamed.GoogleBillingClient
import unnamed.PermissionRequester
import unnamed.SubscriptionState

/**
 * The AI painting screen as the home screen opens it with a photo: the painting is made on the
 * painting service (its stand-in, on this machine), shown with the watermark of a user who is not
 * VIP, and saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AIArtistActivityTest {
    /**
     * A getter, so every use reads the application Robolectric has set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPhotoGivenByTheHomeScreenIsPaintedAndSaved() {
        // Stores the value `AiDrawingServer.start()` returns under `SwipeState.HOST_KEY` in the
        // default MMKV store. It is written before the activity is built.
        MMKV.defaultMMKV().encode(SwipeState.HOST_KEY, AiDrawingServer.start())
        val file = File(app.cacheDir, "artist_activity_in.png")
        // A 120x80 bitmap in one flat colour, written as a PNG at quality 100. This gives the
        // painting a known size and colour to compare against.
        Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 140, 200)) }
            .let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        // The photo's file Uri goes in under the extra key "AIArtistActivity", which is how the
        // screen is opened with a photo rather than asked to pick one.
        val intent = Intent(app, AIArtistActivity::class.java).putExtra("AIArtistActivity", Uri.fromFile(file))
        val controller = Robolectric.buildActivity(AIArtistActivity::class.java, intent).setup()
        val viewModel = ViewModelProvider(controller.get())[PaintingGalleryViewModel::class.java]
        // A status of -1 means no result yet, so this polls until the painting has either finished
        // or failed.
        waitFor { viewModel.getStatusCode() != -1 }
        assertEquals(PaintingGalleryViewModel.ResultCode.CODE_0, viewModel.getStatusCode())
        // The `!!` makes the test fail with a NullPointerException if a success code came without
        // a bitmap.
        val painting = viewModel.getDisplayBitmap()!!
        assertEquals(120, painting.width)
        // Pixel (10,10) must no longer be the input's rgb(90,140,200). This proves the photo was
        // changed, not handed back as given.
        assertNotEquals(Color.rgb(90, 140, 200), painting.getPixel(10, 10))
        // The watermark, in the bottom-right corner.
        assertEquals(Color.rgb(128, 128, 128), painting.getPixel(87, 68))
        // `saveResultImage` is suspending, so `runBlocking` waits for the save. A null result or a
        // null uri fails the assertion.
        assertNotNull(runBlocking { viewModel.saveResultImage() }?.uri)
        // Turned, the screen keeps its painting and starts none again.
        controller.recreate()
        // Ten rounds of 300 ms of looper time plus 50 ms of real sleep: 3 s of posted work, and
        // time for background threads to post back.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); Thread.sleep(50) }
        // `assertSame`, not equals: the recreated activity must get the retained view model
        // holding the very same bitmap instance, not a new painting.
        assertSame(painting, ViewModelProvider(controller.get())[PaintingGalleryViewModel::class.java].getDisplayBitmap())
    }

    @After
    fun end() {
        // Both flags live on process-wide singletons. Without this reset, a purchase approved in
        // one test would leave later tests with a paid user.
        GoogleBillingClient.instance.approvePurchases = false
        SubscriptionState.getInstance().isVip = false
    }

    /** Opens the AI artist, taps "Pick a photo" and gives the page its unlock opened: the VIP page. */
    private fun pickAPhoto(): Pair<AIArtistActivity, Intent> {
        // Grants every permission `PermissionRequester.imagePermissions()` lists, through the
        // shadow application, before the screen is built.
        shadowOf(app).grantPermissions(*PermissionRequester.imagePermissions())
        val artist = Robolectric.buildActivity(AIArtistActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Searches the unmerged semantics tree of every Compose root for the first node whose
        // joined text equals the pick-photo string, and invokes its click action. `first` throws
        // if no node matches.
        composeRoots(artist.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == app.getString(R.string.ai_pick_photo) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        var page: Intent? = null
        // `nextStartedActivityForResult` removes the intent from Robolectric's queue, so the
        // captured value is kept in `page` and reused, not read again.
        waitFor(300) { page = shadowOf(artist).nextStartedActivityForResult?.intent; page != null }
        assertEquals(OpenVipActivity::class.java.name, page!!.component?.className)
        assertTrue(page!!.getBooleanExtra("FROM_UNLOCK", false))
        return artist to page!!
    }

    @Test
    fun anUnpaidUserMeetsTheVipPageAndTheArtistStaysLocked() {
        val (artist, intent) = pickAPhoto()
        // The page is built from the captured intent, so it opens with the same extras, including
        // `FROM_UNLOCK`.
        val page = Robolectric.buildActivity(OpenVipActivity::class.java, intent).setup().get()
        page.requireViewById<Button>(R.id.btn_close).performClick()
        // Results are not routed between activities here, so the cancelled result is delivered to
        // the artist by hand, matched by the same intent.
        shadowOf(artist).receiveResult(intent, Activity.RESULT_CANCELED, null)
        // Twenty rounds of 300 ms looper time with 20 ms sleeps give the artist time to act on the
        // result before the checks below.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); Thread.sleep(20) }
        assertFalse(SubscriptionState.getInstance().isVip)
        // No album is opened for the pick.
        assertNull(shadowOf(artist).nextStartedActivityForResult)
    }

    @Test
    fun aPurchaseTheTestApprovesUnlocksTheArtist() {
        val (artist, intent) = pickAPhoto()
        // Set before the page is built, so the subscribe click below completes the purchase and
        // the page finishes with `RESULT_OK`.
        GoogleBillingClient.instance.approvePurchases = true
        val page = Robolectric.buildActivity(OpenVipActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        page.requireViewById<Button>(R.id.btn_subscribe).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        shadowOf(artist).receiveResult(intent, Activity.RESULT_OK, null)
        // Unlocked: the pick goes on to the app's album.
        var album: Intent? = null
        waitFor(300) { album = shadowOf(artist).nextStartedActivityForResult?.intent; album != null }
        assertEquals(GalleryActivity::class.java.name, album!!.component?.className)
    }
}
