/*
 * Runs one image generation and publishes its result. Generation stops early if the pre-check
 * fails, the network is down or checkQuota returns false. Otherwise it builds a request from
 * resultModel's selected size, uploader and ratio and loads it through lazyWorker. On success the
 * bitmap is checked off the main thread, stored as the newest entry in items and exposed through
 * result and resultState. On error the exception code picks the toast. pendingSize and
 * isProcessing are written on viewModel, but all request and result state lives on resultModel.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.telsatec.aiextension.exception.AiExtensionException
import com.zalnero.removal.R
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun ImageProcessingCoroutine(
    viewModel: AiExtensionViewModel,
    context: Context,
    resultModel: AiExtensionViewModel
) {
    // checkBeforeGenerate is called on the Main dispatcher; a false result ends the run here
    // without any toast.
    val isReady = withContext(Dispatchers.Main) {
        checkBeforeGenerate(context)
    }
    if (!isReady) {
        return
    }
    if (!NetworkUtils.isAvailable()) {
        viewModel.showToast(R.string.network_fail_retry)
        return
    }
    // This is written before the quota check, so it changes even when checkQuota later fails.
    viewModel.pendingSize.value = if (viewModel.isVip2) {
        RatioSpec(0, 1)
    } else {
        RatioSpec(-1, -1)
    }
    if (viewModel.checkQuota()) {
        if (!viewModel.isVip2) {
            viewModel.isVip = VipManager.getUserInfo().isVip
        }
        viewModel.isProcessing.value = true
        val selectedSize = resultModel.getSelectedSize()
        // The same UUID becomes the request id and the key of the stored ImageLoadRequest, which
        // ties the list entry to the load that produced it.
        val requestKey = UUID.randomUUID()
        val application: Application = resultModel.application
        val imageLoadRequest = ImageRequest.Builder(application).apply {
            sizeResolver = FixedSizeResolver(selectedSize)
            bitmapConfig(Bitmap.Config.ARGB_8888)
            // With hardware bitmaps turned off, the ARGB_8888 result is an ordinary bitmap whose
            // pixels can be read by the later check.
            allowHardware(false)
            applyDefaultOptions()
            val enhancer = resultModel.lazyUploader
            uploader(enhancer.value)
            requestId(requestKey)
            if (!resultModel.isVip2) {
                transformations(listOf(resultModel.selectedRatio.value))
            }
        }.build()
        val loadImage = resultModel.lazyWorker.value.load(imageLoadRequest)
        if (loadImage is SuccessResult) {
            val createBitmapFromResult = loadImage.createBitmapFromResult()

            // A true result from the check counts as a failure: the network toast is shown and
            // nothing is stored.
            val checkKt =
                withContext(Dispatchers.Default) { RemodelAiResult.check(createBitmapFromResult) }
            if (checkKt) {
                resultModel.showToast(R.string.network_fail_retry)
                return
            }
            val imageLoader = resultModel.lazyWorker.value
            val imageLoadRequest12 = ImageLoadRequest(
                current = imageLoader,
                currentRatio = resultModel.selectedRatio.value,
                ratio = selectedSize,
                key = requestKey,
                index = loadImage.request.asDisplayUri()
            )
            val requests: SnapshotStateList<ImageLoadRequest> = resultModel.items
            // Keep at most 10 results, dropping the oldest one
            if (requests.size >= 10) {
                requests.removeAt(requests.lastIndex)
            }
            // The newest result goes to index 0. With 10 entries, index 9 is removed first, so the
            // list stays at 10.
            requests.add(0, imageLoadRequest12)
            resultModel.result.value = imageLoadRequest12
            resultModel.resultState.value = ImageBitmapWrapper(createBitmapFromResult)
            // After the insert at 0 this is normally 0. The scroll is launched without waiting,
            // and only when scope is non-null.
            val index = requests.indexOf(imageLoadRequest12)
            if (index != -1) {
                resultModel.scope?.let { scope ->
                    scope.launch { resultModel.scrollToResult(index) }
                }
            }
            val unlockData = UnlockManager.instance.getUnlockData()
            val unlockKey = UnlockKeys.keyOf(16)
            if (unlockKey != -1) {
                // Each remove call drops one occurrence, so the loop repeats until no copy of the
                // key is left.
                while (unlockData.unlockedKeys.remove(unlockKey)) {
                }
            }
            CameraRetryHelper.flagLongE(16)
            CameraRetryHelper.flushUnlockState()
            if (GalleryNavigator.galleryActivity != null) {
                withContext(Dispatchers.Main) { GalleryNavigator.finishGalleryActivity() }
            }
        }
        if (loadImage is ErrorResult) {
            val throwable = loadImage.throwable
            LogUtils.error("onGo", throwable)
            // Exceptions other than AiExtensionException map to -1 and get the generic retry
            // toast. For example, -3 gives the timeout toast and -10 the AI core toast.
            val code = (throwable as? AiExtensionException)?.code ?: -1
            if (code == -3) {
                resultModel.showToast(R.string.network_timeout)
                return
            }
            if (code == -10) {
                resultModel.showToast(R.string.ai_core_error)
                return
            }
            // Code -5 shows no message
            if (code != -5) {
                resultModel.showToast(R.string.network_fail_retry)
            }
        }
    } else {
        // When quota is refused, nothing is loaded and no message is shown here.
        return
    }
}
