/*
 * Runs single body-editor steps on small bitmaps in Robolectric's native graphics mode, so the
 * pixels drawn are real ones. Each test builds a 60x60 photo and passes it with the step's data to
 * render. render points a GpuFilterContext's canvas at the photo, stores the data, runs the step
 * and returns the context's result. Pixels are compared exactly, or with near, which checks only
 * red and green within a tolerance. The last test makes two brush layers and renders the first
 * from the data fetched back under its own key.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Parcel
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The heighten, mesh and acne steps of the body editor's chain: their data is kept under the
 * step's key in the stack's store (BaseOperate.logTest) and BaseOperate.dealWith draws it onto
 * the image the chain has reached.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BodyOperatesTest {
    /**
     * A gradient where red rises 4 per column and green 4 per row, so a pixel's place can be read
     * from its colour: (10, 50) is rgb(40, 200, 0).
     */
    private fun photo() = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply {
        for (y in 0 until 60) for (x in 0 until 60) setPixel(x, y, Color.rgb(x * 4, y * 4, 0))
    }

    /**
     * use closes the context once its result has been taken.
     */
    private fun render(operate: BaseOperate, data: FilterParams, photo: Bitmap): Bitmap =
        GpuFilterContext(null, photo).use { context ->
            // The chain draws on the image it has reached.
            context.canvas.setBitmap(photo)
            // Both calls suspend; runBlocking runs them in order on the test thread, storing the
            // data before dealWith reads it.
            runBlocking {
                BaseOperate.logTest(operate, data)
                operate.dealWith(context, false)
            }
            context.result
        }

    /**
     * Only red and green are compared, the two channels photo() varies, each within tolerance
     * either way.
     */
    private fun near(expected: Int, actual: Int, tolerance: Int = 12) =
        abs(Color.red(expected) - Color.red(actual)) <= tolerance && abs(Color.green(expected) - Color.green(actual)) <= tolerance

    @Test
    fun heighteningStretchesTheBandAboutTheAnchorAndPushesTheRestDown() {
        val photo = photo()
        // A 60x60 photo sized out to 60x80: row 10 lies above the stretched band and stays, and
        // row 50 below it is pushed down by the 20 added rows to row 70.
        val legs = PullLongLegsData(60, 60, 60, 80, listOf(PullLongLegsChildData(60, 60, 60, 80, 0f, 10f, 2f, Point(30, 30), 3f)))
        val operate = PullLongLegsOperate()
        val result = render(operate, legs, photo)

        assertEquals(60, result.width)
        assertEquals(80, result.height)
        assertEquals(photo.getPixel(10, 10), result.getPixel(10, 10))
        assertTrue(near(photo.getPixel(10, 50), result.getPixel(10, 70)))
        // The chain sizes what follows by the data's output size.
        assertEquals(DelayState.of(30, 40).packedValue, (runBlocking { operate.onTransform(DelayState.of(30, 30).packedValue) } as DelayState).packedValue)
    }

    @Test
    fun aSidewaysBandWidensThePhoto() {
        // Here the data's output is 80 wide and the child's angle-like value is 90 in place of 0,
        // so the extra 20 pixels go to the width and the height stays 60.
        val legs = PullLongLegsData(60, 60, 80, 60, listOf(PullLongLegsChildData(60, 60, 80, 60, 90f, 10f, 2f, Point(30, 30), 3f)))
        val result = render(PullLongLegsOperate(), legs, photo())
        assertEquals(80, result.width)
        assertEquals(60, result.height)
    }

    @Test
    fun theMeshMovesThePhotoWithItsPoints() {
        val photo = photo()
        // One cell over a 60 px image, its four corners all 10 to the right of their places.
        val moved = MeshSizeBase(60, 60, 1, 1, floatArrayOf(10f, 0f, 70f, 0f, 10f, 60f, 70f, 60f))
        val result = render(BitmapMeshOperate(), moved, photo)

        assertEquals(60, result.width)
        // Pixel (30, 30) shows up 10 to the right at (40, 30); column 5 lies left of the moved
        // cell, so nothing is drawn there and it stays transparent.
        assertTrue(near(photo.getPixel(30, 30), result.getPixel(40, 30)))
        assertEquals(0, Color.alpha(result.getPixel(5, 30)))
    }

    @Test
    fun aMeshWithTooFewPointsLeavesThePhoto() {
        val photo = photo()
        // The 1x1 mesh above used 2x2 points in 8 floats, so a 2x2 mesh takes 3x3 points in 18;
        // with only 4 floats the test expects the photo it passed in.
        assertEquals(photo, render(BitmapMeshOperate(), MeshSizeBase(60, 60, 2, 2, FloatArray(4)), photo))
    }

    @Test
    fun theSizedMeshGivesThePhotoItsNewSize() {
        // The sized data as a saved edit keeps it: the mesh, then the new width and height.
        val squeezed = BitmapMeshSizeOperate().createData()
        // The mesh is written first and the size after it, in the order readFromParcel reads them
        // back.
        val parcel = Parcel.obtain()
        runBlocking {
            MeshSizeBase(60, 60, 1, 1, floatArrayOf(0f, 0f, 60f, 0f, 0f, 60f, 60f, 60f)).writeToParcel(parcel)
            // 30 and 60 are the new width and height, so the 60-wide photo comes out 30 wide.
            parcel.writeInt(30)
            parcel.writeInt(60)
            // The parcel is rewound so readFromParcel starts at the mesh rather than past the last
            // int.
            parcel.setDataPosition(0)
            squeezed.readFromParcel(parcel)
        }
        parcel.recycle()
        val result = render(BitmapMeshSizeOperate(), squeezed, photo())
        assertEquals(30, result.width)
        assertEquals(60, result.height)
    }

    @Test
    fun autoAcneRemovalFillsADarkSpotFromTheSkinAroundIt() {
        val skin = Color.rgb(230, 180, 160)
        // A skin-coloured 60x60 face with a dark 3x3 spot centred on (30, 30).
        fun face() = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply {
            eraseColor(skin)
            for (y in 29..31) for (x in 29..31) setPixel(x, y, Color.rgb(90, 40, 30))
        }
        val cleared = render(EliminateAcneOperate(), EliminateAcneData(1f, null), face())
        // At level 1 the spot's centre is filled to within 20 of the skin on red and green.
        assertTrue(near(skin, cleared.getPixel(30, 30), 20))

        // At level 0 the automatic removal is off.
        val kept = render(EliminateAcneOperate(), EliminateAcneData(0f, null), face())
        // Nothing touches the spot, so its pixel stays exactly the dark colour.
        assertEquals(Color.rgb(90, 40, 30), kept.getPixel(30, 30))
    }

    @Test
    fun theManuallyPaintedOverlayIsDrawnOverThePhoto() {
        val overlay = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { setPixel(0, 0, Color.BLUE) }
        // The overlay is put in the default store under a key, and the data carries that key so
        // the step can fetch the bitmap.
        val key = BaseOperate.getDefault().let { store -> "overlay-test".also { store.put(it, overlay) } }
        val result = render(EliminateAcneOperate(), EliminateAcneData(0f, key), photo())
        // The overlay's one blue pixel is drawn at (0, 0); at (40, 40) it is transparent, so the
        // photo shows through unchanged.
        assertEquals(Color.BLUE, result.getPixel(0, 0))
        assertEquals(photo().getPixel(40, 40), result.getPixel(40, 40))
    }

    @Test
    fun eachBrushLayerDrawsTheBitmapItWasGiven() {
        fun solid(color: Int) = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // A second layer is rendered after the first; the red layer's key must still lead to its
        // own data, so the blue one does not overwrite it.
        val first = runBlocking { BitmapBrushLayer().renderBitmap(solid(Color.RED)) }
        runBlocking { BitmapBrushLayer().renderBitmap(solid(Color.BLUE)) }
        // fetchData returns the data stored under first's key, and rendering it fills the middle
        // with red.
        val data = runBlocking { BaseOperate.fetchData(first, first.key!!) }
        assertEquals(Color.RED, render(first, data, photo()).getPixel(30, 30))
    }
}
