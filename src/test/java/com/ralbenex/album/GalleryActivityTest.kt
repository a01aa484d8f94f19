package com.ralbenex.album

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.album.adapter.GalleryPagingAdapter
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.telsatec.MainActivity
import com.telsatec.facemosaic.FaceMosaicActivity
import com.zalnero.removal.AppRunner
import com.zalnero.removal.R
import com.zalnero.removal.composeRoots
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.AlbumRequest
import unnamed.MediaType
import unnamed.PermissionRequester

/**
 * The app's album as the picker opens it: the media store's images, one picked, or several, or none.
 * Its own sandbox (instrumentedPackages sets one apart): a Compose frame that an earlier test left
 * pending when the looper was reset would keep the album's effects from ever starting.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["loader"])
class GalleryActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Robolectric.setupContentProvider(AppRunner.MediaFiles::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(*PermissionRequester.imagePermissions())
    }

    /** An image file in the media store, under a name of its own. */
    private fun photo(name: String) = AppRunner.MediaFiles.add(File(app.cacheDir, name).apply {
        val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Robolectric's native graphics build their JNI table on the first file decode: done here, on the test's thread.
        BitmapFactory.decodeFile(path)
    })

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** The test's screens close before it ends: a Compose frame dropped with the looper would stall later tests. */
    @After
    fun end() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        idle()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun nodes(activity: Activity): List<SemanticsNode> {
        return composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    /** Clicks the Compose node with that text or description, once the album shows it. */
    private fun tap(activity: Activity, label: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            // A frame, as the device draws one: Compose lays out (and so fills the grid) as it draws.
            activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            val node = nodes(activity).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
                    node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
            }
            if (node != null || System.currentTimeMillis() > deadline) {
                node!!.config[SemanticsActions.OnClick].action!!.invoke()
                idle()
                return
            }
            idle()
            Thread.sleep(20)
        }
    }

    private fun album(count: Int) =
        open(GalleryActivity::class.java, Intent(app, GalleryActivity::class.java).putExtra(AlbumRequest.KEY_MAX_COUNT, count))

    private fun picked(album: Activity): List<MediaFile> {
        assertEquals(Activity.RESULT_OK, shadowOf(album).resultCode)
        return shadowOf(album).resultIntent.getParcelableArrayExtra(GalleryActivity.KEY_RESULT_MULTIPLE)!!
            .map { it as MediaFile }
    }

    @Test
    fun faceMosaicGetsThePhotoPickedInTheAlbum() {
        val uri = photo("mosaic.png")
        val home = open(MainActivity::class.java, null)
        tap(home, app.getString(R.string.function_face_mosaic))
        val mosaic = open(FaceMosaicActivity::class.java, shadowOf(home).nextStartedActivity)
        tap(mosaic, app.getString(R.string.face_mosaic_pick))
        val ask = shadowOf(mosaic).nextStartedActivityForResult
        assertEquals(GalleryActivity::class.java.name, ask.intent.component?.className)
        val album = open(GalleryActivity::class.java, ask.intent)
        tap(album, "mosaic.png")
        shadowOf(mosaic).receiveResult(ask.intent, shadowOf(album).resultCode, shadowOf(album).resultIntent)
        idle()
        assertEquals(uri, mosaic.stateHolder.value)
    }

    /** Several: taps select up to the asked count (the next is refused), a second tap unselects, Done returns them. */
    @Test
    fun severalAreSelectedUpToTheCount() {
        val first = photo("one.png")
        photo("two.png")
        val third = photo("three.png")
        val album = album(2)
        tap(album, "one.png")
        tap(album, "two.png")
        tap(album, "three.png")
        assertEquals(app.getString(R.string.album_max_selected, 2), ShadowToast.getTextOfLatestToast())
        tap(album, "two.png")
        tap(album, "three.png")
        tap(album, app.getString(R.string.album_done, 2, 2))
        assertEquals(listOf(first, third), picked(album).map { it.uri })
    }

    /** A file that reaches the media store while the album is open is listed; closing picks nothing. */
    @Test
    fun aNewFileIsListedAndClosingPicksNothing() {
        val album = album(1)
        val uri = photo("late.png")
        app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        tap(album, "late.png")
        assertEquals(listOf(uri), picked(album).map { it.uri })
        val closed = album(1)
        tap(closed, app.getString(R.string.album_close))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).resultCode)
        assertNull(shadowOf(closed).resultIntent)
    }

    /** New item content reaches every listed item, not the first alone. */
    @Test
    fun newContentRefreshesEveryItem() {
        val adapter = GalleryPagingAdapter({ _: MediaFile? -> })
        val files = (1L..3L).map { MediaFile(it, MediaType.IMAGE, "$it.png", "", Uri.EMPTY, 0, null, 0, "image/png", 0, 0) }
        adapter.submitData(album(1).lifecycle, PagingData.from(files))
        idle()
        val changed = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { changed += start to count }
        })
        adapter.setContent { }
        assertEquals(listOf(0 to 3), changed)
    }
}
