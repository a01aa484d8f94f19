package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import am.SwipeState
import com.ralbenex.aiartist.AIArtistActivity
import com.ralbenex.album.GalleryActivity
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.aiartist.ui.viewmodels.PaintingGalleryViewModel
import com.ralbenex.photorecover.DefinitionActivity
import com.ralbenex.telsatec.MainActivity
import com.telsatec.facemosaic.FaceMosaicActivity
import com.telsatec.video.TestVideo
import com.telsatec.video.VideoEditActivity
import com.telsatec.video.VideoEditFragment
import com.tencent.mmkv.MMKV
import com.zalnero.removal.composeRoots
import com.zalnero.removal.R
import com.zalnero.removal.waitFor
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The home's entries, from MainActivity: the entry, the app's album picker, then the screen with the picked photo. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainFragmentPickTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var photo: Uri

    @Before
    fun start() {
        shadowOf(app).grantPermissions(*PermissionRequester.imagePermissions())
        val file = File(app.cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 140, 200)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Robolectric's native graphics build their JNI table on the first file decode: done here, on the test's thread.
        file.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }
        photo = Uri.fromFile(file)
    }

    /** Lets 300 ms of the app's time pass: frames are drawn, and taps are not taken for a double tap. */
    @After
    fun end() {
        SubscriptionState.getInstance().isVip = false
        ShadowChoreographer.setPaused(false)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** The texts the activity's Compose content shows, one string a node. */
    private fun texts(activity: Activity) = composeRoots(activity.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .associateBy { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: "" }

    /** Clicks the Compose node that shows the text, as a touch on it does. */
    private fun tap(activity: Activity, text: String) {
        texts(activity).getValue(text).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Answers the activity's request to the app's album for a file of the type with the file, or with nothing. */
    private fun pick(activity: Activity, picked: Uri?, type: MediaType = MediaType.IMAGE) {
        val ask = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GalleryActivity::class.java.name, ask.intent.component?.className)
        assertEquals(type.name, ask.intent.getStringExtra(AlbumRequest.KEY_MEDIA_TYPE))
        shadowOf(activity).clearNextStartedActivities()
        val file = picked?.let { MediaFile(1, type, it.lastPathSegment!!, it.path!!, it, 0, null, 0, "", 0, 0) }
        shadowOf(activity).receiveResult(ask.intent, if (picked == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            file?.let { Intent().putExtra(GalleryActivity.KEY_RESULT_MULTIPLE, arrayOf(it)) })
        idle()
    }

    private fun home(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    @Test
    fun faceMosaicShowsThePhotoPickedOnItsPage() {
        val home = home()
        tap(home, app.getString(R.string.function_face_mosaic))
        val mosaic = next(home, FaceMosaicActivity::class.java).get()
        tap(mosaic, app.getString(R.string.face_mosaic_pick))
        pick(mosaic, photo)
        // The page's holder, which its content shows as the chosen photo.
        assertEquals(photo, mosaic.stateHolder.value)
    }

    @Test
    fun aiPaintingPaintsThePhotoPickedOnItsPage() {
        MMKV.defaultMMKV().encode(SwipeState.HOST_KEY, AiDrawingServer.start())
        // AI painting is locked for a user who hasn't paid; the screen checks that the device is online.
        SubscriptionState.getInstance().isVip = true
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, online)
        val home = home()
        tap(home, app.getString(R.string.function_ai_painting))
        val artist = next(home, AIArtistActivity::class.java).get()
        tap(artist, app.getString(R.string.ai_pick_photo))
        pick(artist, photo)
        val viewModel = ViewModelProvider(artist)[PaintingGalleryViewModel::class.java]
        waitFor(300) { viewModel.getStatusCode() != -1 }
        assertEquals(PaintingGalleryViewModel.ResultCode.CODE_0, viewModel.getStatusCode())
        val painting = viewModel.getDisplayBitmap()!!
        assertEquals(300, painting.width)
        assertNotEquals(Color.rgb(90, 140, 200), painting.getPixel(10, 10))
    }

    @Test
    fun losslessEnlargementOpensOnThePickedPhoto() {
        val home = home()
        tap(home, app.getString(R.string.function_image_enlargement))
        pick(home, photo)
        // The size question's spinner animates while it waits; paused frames let the looper idle.
        ShadowChoreographer.setPaused(true)
        val definition = next(home, DefinitionActivity::class.java)
        val host = definition.get().viewModel.dialogHost
        waitFor(300) { host.current != null }
        // The size of the picked photo was read: the screen asks to go on at that size.
        assertEquals(app.getString(R.string.label_picture_size_confirm), host.current!!.dialog.title)
        // Closed while frames are paused, the screen leaves no frame of its spinner waiting for later tests.
        definition.pause().stop().destroy()
        ShadowChoreographer.setPaused(false)
        idle()
    }

    @Test
    fun videoEraserEditsTheVideoPickedInTheAlbum() {
        TestVideo.installDecoder()
        val video = Uri.fromFile(TestVideo.write(File(app.cacheDir, "picked.mp4")))
        // What the device's retriever reads from the file.
        mapOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "${TestVideo.WIDTH}", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "${TestVideo.HEIGHT}",
            MediaMetadataRetriever.METADATA_KEY_DURATION to "1000").forEach { (key, value) ->
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, video), key, value)
        }
        val home = home()
        tap(home, app.getString(R.string.function_video_erase))
        pick(home, video, MediaType.VIDEO)
        val editor = next(home, VideoEditActivity::class.java).get()
        val player = editor.supportFragmentManager.fragments.filterIsInstance<VideoEditFragment>().single()
            .getBinding().videoEditView.playerController
        waitFor(300) { player.currentVideoInfo() != null }
        assertEquals(TestVideo.WIDTH, player.currentVideoInfo()!!.width)
    }

    /** Choosing nothing in the picker opens no screen; a denied image permission opens no picker. */
    @Test
    fun nothingPickedOrNoPermissionOpensNothing() {
        val home = home()
        tap(home, app.getString(R.string.function_image_enlargement))
        pick(home, null)
        assertNull(shadowOf(home).nextStartedActivity)
        shadowOf(app).denyPermissions(*PermissionRequester.imagePermissions())
        tap(home, app.getString(R.string.function_image_enlargement))
        val ask = shadowOf(home).nextStartedActivityForResult
        assertNotEquals(GalleryActivity::class.java.name, ask?.intent?.component?.className)
    }
}
