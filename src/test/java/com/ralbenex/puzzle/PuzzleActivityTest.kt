package com.ralbenex.puzzle

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.album.strategy.puzzle.PuzzleGalleryParameter
import com.ralbenex.exporter.SaveActivity
import com.ralbenex.routing.RemoteRouting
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import unnamed.AlbumRequest
import unnamed.MediaType

/**
 * The puzzle as the home opens it (three photos in the "puzzleParameter" extra): the layout for
 * three photos takes them, and Save hands the save screen a picture whose cells show the photos.
 * With fewer photos than the layout's cells, the cells left stay empty until Add fills them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var opened: ActivityController<PuzzleActivity>? = null

    @After
    fun end() {
        opened?.pause()?.stop()?.destroy()
        // The closed page's Compose work is posted on the main looper, which the test's end would drop: runs it.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun photo(name: String, color: Int): MediaFile {
        val file = File(app.cacheDir, name)
        Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        return MediaFile(1, MediaType.IMAGE, name, file.path, Uri.fromFile(file), 0, null, 0, "image/png", 0, 0)
    }

    private fun click(activity: Activity, text: String) {
        composeRoots(activity.window.decorView)
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Opens the puzzle as the home does, and waits until each cell that has a photo shows it. */
    private fun open(photos: List<MediaFile>): PuzzleActivity {
        // Robolectric's native graphics build their JNI table on the first file decode: done here, on the test's thread.
        BitmapFactory.decodeFile(photos[0].path)
        val intent = Intent(app, PuzzleActivity::class.java).putExtra("puzzleParameter", PuzzleGalleryParameter(photos))
        opened = Robolectric.buildActivity(PuzzleActivity::class.java, intent).setup()
        return opened!!.get().also { loaded(it) }
    }

    private fun loaded(puzzle: PuzzleActivity) = waitFor(step = 100) {
        idle()
        puzzle.viewModel.shapeStatesHolder.value?.all { (it.pieceState.bitmap != null) == (puzzle.viewModel.cellStates[it.pieceState.index].mediaFile != null) } == true
    }

    @Test
    fun threePhotosFillTheLayoutAndTheSavedPictureShowsThem() {
        val colors = listOf(Color.rgb(220, 40, 40), Color.rgb(40, 180, 60), Color.rgb(40, 80, 220))
        val puzzle = open(colors.mapIndexed { i, color -> photo("puzzle$i.png", color) })
        assertEquals(3, puzzle.viewModel.shapeStatesHolder.value!!.size)

        click(puzzle, app.getString(R.string.puzzle_save))
        var started: Intent? = null
        waitFor(step = 300) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SaveActivity::class.java.name }?.also { started = it } != null }
        val params = started!!.getParcelableExtra<RemoteRouting>("cc_extra_remote_cc")!!.params!!
        val saved = BitmapFactory.decodeFile((params["UriParcelableParameter"] as Uri).path)
        val step = maxOf(1, saved.width / 60)
        val pixels = (0 until saved.height step step).flatMap { y -> (0 until saved.width step step).map { x -> saved.getPixel(x, y) } }
        for (color in colors) {
            assertTrue("the saved picture shows the photo ${Integer.toHexString(color)}", pixels.count { it == color } > pixels.size / 10)
        }
    }

    /** One photo takes the layout for two, whose second cell stays empty; Add asks the album for the cells left and fills it. */
    @Test
    fun onePhotoLeavesACellEmptyThatAnAddedPhotoFills() {
        val first = photo("puzzle_first.png", Color.RED)
        val puzzle = open(listOf(first))
        val model = puzzle.viewModel
        assertEquals("2a", model.currentLayoutState.value!!.name)
        assertEquals(listOf(true, false), model.shapeStatesHolder.value!!.map { it.pieceState.bitmap != null })

        click(puzzle, app.getString(R.string.puzzle_add_photo))
        assertEquals(8, shadowOf(puzzle).peekNextStartedActivityForResult().intent.getIntExtra(AlbumRequest.KEY_MAX_COUNT, 0))
        val added = photo("puzzle_added.png", Color.GREEN)
        answerAlbum(puzzle, added)
        loaded(puzzle)
        assertEquals("2a", model.currentLayoutState.value!!.name)
        assertEquals(listOf(first.path, added.path, null), model.cellStates.take(3).map { it.mediaFile?.path })
        assertEquals(listOf(true, true), model.shapeStatesHolder.value!!.map { it.pieceState.bitmap != null })
    }
}
