/*
 * Runs the shared GoHD operation list in order over a bitmap, feeding each output into the next,
 * and returns the last output or null if any step throws. ImageOperation2 steps also receive an
 * off-screen GL helper, which is created only on first need and destroyed when the run ends. An
 * empty list returns the input bitmap unchanged.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.Job

class GoHdProcessor(
    val binding: FragmentNewImageFixBinding,
    val viewModel: ImageFixFragment,
    /** The confirm's history step (FixConfirmObserver): the tool's origin key, its origin copy, a crop. */
    val listener: (String?, Bitmap?, Boolean) -> Unit
) {
    var task: Job? = null

    companion object {
        // GoHD 时依次执行的操作
        @JvmField
        val operations = ArrayList<Operation>()
    }

    suspend fun processOperations(
        context: Context,
        bitmap: Bitmap
    ): Bitmap? {
        // Lazy, so no GL surface is created unless some step is an ImageOperation2.
        val offScreenGLSurfaceHelper = lazy {
            OffScreenGLSurfaceHelper()
        }

        var result: Any? = bitmap
        LogUtils.errorAll("dev", "operations ${operations.size}")
        try {
            operations.forEach { operation ->
                LogUtils.errorAll("dev", "goHD operation ${operation.name()}")

                // A step returning null or a non-Bitmap makes the next cast throw, which the catch
                // below turns into a null result.
                result = if (operation is ImageOperation2) {
                    operation.process(result as Bitmap, offScreenGLSurfaceHelper.value)
                } else {
                    operation.apply(result as Bitmap)
                }
            }
        } catch (e: Throwable) {
            LogUtils.errorAll("dev", "goHD", e)
            return null
        } finally {
            // Checking isInitialized avoids creating a helper only to destroy it.
            if (offScreenGLSurfaceHelper.isInitialized()) {
                offScreenGLSurfaceHelper.value.destroy()
            }
        }
        return result as Bitmap?
    }
}
