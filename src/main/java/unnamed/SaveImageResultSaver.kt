/*
 * Saves a result bitmap to the system album on the IO dispatcher unless the result already holds a
 * real uri, then passes the uri to onSuccess and calls onCleanup. Any error other than
 * cancellation shows a failure toast and goes to onFailure. The loading indicator is hidden only
 * when this call set holder to loading.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.ralbenex.beautycamera.resultscreen.SaveImageOptions
import com.ralbenex.beautycamera.resultscreen.SaveImageResult
import com.ralbenex.beautycamera.resultscreen.SaveImageResultManager
import com.ralbenex.commont.base.activity.BaseComposeActivity
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class SaveImageResultSaver(
    private val result: SaveImageResult?,
    private val activity: BaseComposeActivity?,
    private val holder: BoundHolder,
    private val context: Context,
    private val bitmap: Bitmap?,
    private val options: SaveImageOptions,
    private val resultManager: SaveImageResultManager,
    private val onSuccess: (Uri?) -> Unit,
    private val onCleanup: () -> Unit,
    private val message: String,
    private val onFailure: (Throwable) -> Unit,
) {

    /**
     * 保存图片结果
     */
    suspend fun saveResult() {
        // Uri.EMPTY counts as no saved image, so only a non-empty uri skips saving and goes
        // straight to onSuccess.
        var uri = result?.uri?.takeIf { it != Uri.EMPTY }
        try {
            if (uri == null) {
                activity?.showLoading()
                // Set before saving so the finally block knows to hide the loading shown on the
                // line above.
                holder.value = true
                val image = bitmap!!
                uri = withContext(Dispatchers.IO) {
                    SaveImageResultUtils.saveImageResultToSystemAlbum(image, context, options)
                }.also {
                    // The new uri is stored in resultManager together with its options before the
                    // success toast.
                    resultManager.putResult(SaveImageResult(it, options))
                    activity?.showToast(R.string.save_result_success, 0)
                }
            }
            // 保存成功
            onSuccess(uri)
            onCleanup()
        } catch (e: Throwable) {
            LogUtils.error("BeautyCameraNavResultScreen", message, e)
            // Cancellation is logged but rethrown, so the coroutine stops without the fail toast
            // or onFailure.
            if (e is CancellationException) {
                throw e
            }
            // 保存失败-弹吐司提示
            activity?.showToast(R.string.save_result_fail, 0)
            // 保存失败
            onFailure(e)
        } finally {
            if (holder.value) {
                activity?.hideLoading()
            }
        }
    }
}
