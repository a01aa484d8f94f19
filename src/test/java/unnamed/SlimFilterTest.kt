package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.ralbenex.bodybeautify.stack.OperateParcelableData
import com.ralbenex.bodybeautify.stack.OperateParcelableTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The slim step as the body editor's chain runs it: the pushes given to SlimFilter are kept under
 * its key in the stack's store, and BaseOperate.dealWith draws them onto the image the chain has
 * reached. The step the stack rebuilds from a saved task (its type and kept key) draws the same.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SlimFilterTest {
    private fun photo() = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply {
        for (y in 0 until 60) for (x in 0 until 60) setPixel(x, y, Color.rgb(x * 4, y * 4, 0))
    }

    private fun render(operate: BaseOperate, photo: Bitmap): Bitmap =
        GpuFilterContext(null, photo).use { context ->
            runBlocking { operate.dealWith(context, false) }
            context.result
        }

    @Test
    fun aKeptPushSlimsThePhotoWhereItWasMade() {
        val slim = runBlocking {
            SlimFilter().startProcessing(listOf(ShrinkData(floatArrayOf(30f, 30f), floatArrayOf(20f, 30f), 15f)))
        }
        val photo = photo()
        val result = render(slim, photo)

        assertNotSame(photo, result)
        assertTrue(Color.red(result.getPixel(20, 30)) > 80 + 12)
        assertEquals(photo.getPixel(50, 30), result.getPixel(50, 30))

        // A saved task names the step by its kept type and key; the stack rebuilds it from them.
        val saved = OperateParcelableData("ThinBodyBaseOperate", slim.key, null, 0, "unnamed.MaskBitmapProcessor")
        val stack = BodyBeautifyOperateStack.helper.obtain().apply {
            clearStacks()
            restoreFromTask(OperateParcelableTask().apply { initData(listOf(saved), emptyList(), null, null) })
        }
        val restored = stack.linkOperateChain()!!
        assertTrue(restored is SlimFilter)
        assertEquals(result.getPixel(20, 30), render(restored, photo()).getPixel(20, 30))
    }

    @Test
    fun aStepWithNoKeptPushesLeavesThePhoto() {
        val photo = photo()
        assertEquals(photo, render(SlimFilter().apply { generateKey() }, photo))
    }
}
