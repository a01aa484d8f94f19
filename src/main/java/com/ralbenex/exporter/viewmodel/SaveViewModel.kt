/*
 * Holds the save screen's export state. It loads a picked image or an in-memory result, works out
 * a default output size and a file-size estimate, and forwards size, quality, format and save
 * calls to one EffectSource. loadImage must run first, because its prepareEffect step creates that
 * EffectSource; any call that touches it before then throws. Size and quality changes run as
 * coroutines on the main thread, update the EffectSource, and then refresh the LiveData the screen
 * observes. Locked choices go through the unlock flow, and share saves the image before handing it
 * to another app.
 */
package com.ralbenex.exporter.viewmodel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Size
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.from
import com.google.android.renderscript.Toolkit
import com.tencent.mmkv.MMKV
import report.EffectCache
import export.EffectSource
import export.EventBusHost
import me.yokeyword.fragmentation.SupportActivity
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.UnlockManager
import unnamed.UserCenter

class SaveViewModel : ViewModel() {

    /**
     * Created only in prepareEffect. Being lateinit, any read before loadImage reaches that step
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var saveEntityWrapper: EffectSource

    private var retryCount = 0
    /**
     * Source size used for estimates. It is the provider's byte count, or File.length() when no
     * provider row exists, or width*height/1024 for an EventBusHost result.
     */
    var fileSize = 0f
    var originalWidth = 0
    var originalHeight = 0
    var targetWidth = 0
    var targetHeight = 0

    /**
     * Must be set before loadImage, because applySize picks the 2048 or 1280 limit from it and
     * prepareEffect passes it into the EffectSource.
     */
    var isHdMode = false

    var targetSizeLiveData = MutableLiveData<String>()
    var originalSizeLiveData = MutableLiveData<String>()
    var resultSizeLiveData = MutableLiveData<String>()
    var qualityLiveData = MutableLiveData<String>()
    var sizeEstimateLiveData = MutableLiveData<Float>()

    fun currentQuality() = saveEntityWrapper.currentQuality()

    fun loadImage(
        saveActivity: SupportActivity,
        result: Any,
        format: Int,
        loadSuccess: (Boolean) -> Unit,
        loadDataError: (String) -> Unit
    ) {

        // All loading runs on the IO dispatcher. Only loadSuccess and the LiveData write are moved
        // to the main thread.
        saveActivity.lifecycleScope.launch(Dispatchers.IO) {

            if (result is Uri) {
                val inputStream = try {
                    AppContextHolder.getContext().contentResolver.openInputStream(result)
                } catch (e: Exception) {
                    // A provider that throws (missing file, revoked permission) ends the load here
                    // with the exception's message.
                    loadDataError(e.message ?: "un exception")
                    return@launch
                }

                if (inputStream == null) {
                    loadDataError("can not open result input stream")
                    return@launch
                }

                try {
                    // use closes the stream on every exit, including the return@launch below,
                    // because the inline lambda runs inside a finally.
                    inputStream.use {
                        val size = ImageSource.from(result).size ?: Size(0, 0)
                        val imageFormat = ImageSource.from(result).imageFormat

                        // A null size becomes 0*0 and is rejected here. A size passes when either
                        // side is positive.
                        if (size.width > 0 || size.height > 0) {
                            applySize(size)
                        } else {
                            loadDataError("the size is not correct")
                            return@launch
                        }

                        // With no provider row, this falls back to the URI path's file length.
                        // Failures there are ignored and fileSize keeps its previous value.
                        saveActivity.contentResolver.query(result, null, null, null, null).let {
                            if (null == it) {
                                try {
                                    result.path?.let { path ->
                                        fileSize = File(path).length().toFloat()
                                    }
                                } catch (_: Exception) {
                                }
                            } else {
                                it.use {
                                    val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                                    it.moveToFirst()
                                    fileSize = it.getLong(sizeIndex).toFloat()
                                }
                            }
                        }

                        // Must run before loadSuccess so the callback can already use the
                        // EffectSource.
                        prepareEffect(result, null)

                        withContext(Dispatchers.Main) {
                            // JPEG input returns false at once. Other formats are decoded
                            // downscaled to look for transparency.
                            loadSuccess.invoke(hasTransparentPixels(result, size, imageFormat))
                            resultSizeLiveData.value = "${size.width}*${size.height}"
                        }
                    }
                } catch (e: Exception) {
                    loadDataError(e.message ?: "un exception")
                }
            } else if (result is EventBusHost) {
                applySize(result.imageSize())

                // Multiplies in Float so large sizes cannot overflow Int. For example,
                // 4000*3000/1024 gives 11718.75.
                fileSize = originalWidth.toFloat() * originalHeight / 1024

                prepareEffect(null, result)

                withContext(Dispatchers.Main) {
                    // For this source, transparency is taken from the caller's format code alone.
                    loadSuccess.invoke(format == 1)
                }
            }
        }
    }

    fun hasHdResult() = saveEntityWrapper.hasHdResult()
    fun usesHdMode() = saveEntityWrapper.usesHdMode()
    fun hasSavedImage() = saveEntityWrapper.hasSavedImage()

    fun release() {
        saveEntityWrapper.release()
    }

    fun start() {
        saveNormalRatio()
        saveEntityWrapper.start()
    }

    suspend fun saveBitmap(bitmap: Bitmap, activity: SupportActivity, destination: Int = 0): Boolean {
        return saveEntityWrapper.saveBitmap(bitmap, activity, destination)
    }

    suspend fun saveImage(activity: SupportActivity, destination: Int = 0): Boolean {
        return saveEntityWrapper.saveImage(activity, destination)
    }

    fun saveWithFormat(quality: Int, successCallback: () -> Unit, errorCallback: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            // Unlike changeQuality, this also pushes the new quality to qualityLiveData.
            if (saveEntityWrapper.updateQuality(quality)) {
                qualityLiveData.value = quality.toString()
                updateSizeEstimate()
                successCallback.invoke()
            } else {
                errorCallback.invoke()
            }
        }
    }

    fun resize(newWidth: Int, newHeight: Int, successCallback: () -> Unit, errorCallback: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            // The ratio is reported before the resize, so it is logged even when the resize fails.
            EffectCache.instance.reportRatio("自定义比例", newWidth, newHeight)
            if (saveEntityWrapper.resize(newWidth, newHeight)) {
                resultSizeLiveData.value = "$newWidth x $newHeight"
                successCallback.invoke()
                updateSizeEstimate()
            } else {
                errorCallback.invoke()
            }
        }
    }

    fun saveHdRatio(callBack: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            EffectCache.instance.reportRatio("高清比例", targetWidth, targetHeight)
            // Goes back to the full original pixel size instead of the downscaled default.
            val success = saveEntityWrapper.resize(originalWidth, originalHeight)
            callBack.invoke(success)
            if (success) {
                updateSizeEstimate()
            }
        }
    }

    fun saveNormalRatio() {
        viewModelScope.launch(Dispatchers.Main) {
            EffectCache.instance.reportRatio("普通比例", targetWidth, targetHeight)
            // The resize result is not checked, and the estimate is refreshed either way.
            saveEntityWrapper.resize(targetWidth, targetHeight)
            updateSizeEstimate()
        }
    }

    fun changeQuality(newQuality: Int, successCallback: (() -> Unit)? = null, errorCallback: () -> Unit) {
        viewModelScope.launch {
            EffectCache.instance.reportQuality(newQuality)
            // Runs on viewModelScope's default main dispatcher. A null successCallback still
            // refreshes the estimate.
            if (saveEntityWrapper.updateQuality(newQuality)) {
                updateSizeEstimate()
                successCallback?.invoke()
            } else {
                errorCallback.invoke()
            }
        }
    }

    fun saveRatio(width: Int, height: Int, successCallback: () -> Unit, errorCallback: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            if (saveEntityWrapper.resize(width, height)) {
                successCallback.invoke()
                updateSizeEstimate()
            } else {
                errorCallback.invoke()
            }
        }
    }

    private fun isJpegFormat(format: String?): Boolean {
        return format?.lowercase(Locale.ROOT)?.contains("jpeg") == true
    }

    private fun updateSizeEstimate() {
        try {
            // Scales the source size by the width ratio, then by a factor that grows with quality.
            // For example, 2,000,000 bytes at width 1280 of 4000 gives 640,000; at quality 60 the
            // factor is 0.8+0.6*0.35=1.01, so the estimate is 646,400. The division is in Float,
            // so an originalWidth of 0 yields Infinity or NaN instead of throwing.
            val afterWidthRatioFileSize = (fileSize * (saveEntityWrapper.currentWidth().toFloat() / originalWidth))
            val estimateSize = afterWidthRatioFileSize * (0.8f + saveEntityWrapper.currentQuality() / 100.toFloat() * 0.35f)
            sizeEstimateLiveData.value = estimateSize
        } catch (e: Exception) {
            LogUtils.logError("test_", e)
        }
    }

    private fun applySize(size: Size) {
        originalWidth = size.width
        originalHeight = size.height

        // Images no larger than 1280 on their longer side keep their size. Larger ones are scaled
        // so the longer side is 2048 (HD) or 1280, keeping the aspect ratio.
        if (StrictMath.max(size.width, size.height) > 1280) {
            if (isHdMode) {
                if (size.width >= size.height) {
                    // HD example: 4000x3000 becomes 2048 by 3000*2048/4000 = 1536. A square image
                    // takes this branch because of >=.
                    targetWidth = 2048
                    targetHeight = size.height * 2048 / size.width
                } else {
                    targetWidth = size.width * 2048 / size.height
                    targetHeight = 2048
                }
            } else {
                if (size.width > size.height) {
                    // Normal example: 4000x3000 gives ratio 3.125, so 1280x960. A square 2000x2000
                    // falls to the else branch and becomes 1280x1280.
                    val ratio = size.width / 1280f
                    targetWidth = 1280
                    targetHeight = (size.height / ratio).toInt()
                } else {
                    val ratio = size.height / 1280f
                    targetWidth = (size.width / ratio).toInt()
                    targetHeight = 1280
                }
            }
        } else {
            targetWidth = originalWidth
            targetHeight = originalHeight
        }
    }

    private fun updateSizeTexts() {
        targetSizeLiveData.value = "${targetWidth}*${targetHeight}"
        // The original size is shown only when the default output differs from it.
        originalSizeLiveData.value = if (targetWidth == originalWidth) "" else "$originalWidth*$originalHeight"

        // VIP users see their stored default quality (95 if none is stored); everyone else sees
        // 95.
        val quality = if (UserCenter.instance.currentUser().isVip()) MMKV.defaultMMKV().decodeInt("defaultQualityKey", 95).toString() else "95"
        qualityLiveData.value = quality
    }

    private suspend fun prepareEffect(imageUri: Uri?, hdExecutor: EventBusHost?) {
        // Replaces any earlier EffectSource, so a second loadImage starts from fresh settings. The
        // start quality is 60.
        saveEntityWrapper = EffectSource(
            imageDataResult = imageUri,
            hdDataResult = hdExecutor,
            resultWidth = targetWidth,
            resultHeight = targetHeight,
            quality = 60,
            isHdMode = isHdMode
        )
        // The LiveData setters require the main thread, and this is called from the IO coroutine.
        withContext(Dispatchers.Main) {
            updateSizeTexts()
            updateSizeEstimate()
        }
    }

    private suspend fun hasTransparentPixels(uri: Uri, originalSize: Size, format: String?): Boolean {
        if (isJpegFormat(format)) {
            return false
        }

        return try {
            withContext(Dispatchers.IO) {
                val startTime = System.currentTimeMillis()
                val imageSource = ImageSource.from(uri)
                val maxDim = originalSize.width.coerceAtLeast(originalSize.height)
                val targetSize = 512
                var sampleSize = 1
                var currentDim = maxDim
                // Halves until the longer side is at most 512. For example, 4000 goes to 2000,
                // 1000, then 500, giving sampleSize 8. A side of 512 or less keeps sampleSize 1.
                while (currentDim > targetSize) {
                    sampleSize *= 2
                    currentDim /= 2
                }

                val options = BitmapFactory.Options().apply {
                    inSampleSize = sampleSize
                }

                val bitmap = imageSource.decode(options)
                if (bitmap != null) {
                    val result = Toolkit.hasTransparentPixels(bitmap, 235)
                    // The decoded bitmap is only needed for this check, so it is freed at once.
                    bitmap.recycle()
                    LogUtils.log("test_hasTransparentPixels success", "耗时：${System.currentTimeMillis() - startTime}", "存在透明度:$result")
                    result
                } else {
                    // If decoding fails, the answer falls back to whether the format names PNG.
                    isPngFormat(format)
                }
            }
        } catch (_: OutOfMemoryError) {
            isPngFormat(format)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtils.log("test_hasTransparentPixels error", e)
            isPngFormat(format)
        }
    }

    private fun isPngFormat(format: String?): Boolean = format?.contains("png", ignoreCase = true) == true
    fun setOutputFormat(format: Int) {
        saveEntityWrapper.setOutputFormat(format)
    }

    /** Set by the save screen for a puzzle's result. */
    var puzzleMode = false
        /**
         * Writable only through setPuzzleMode.
         */
        private set

    fun setPuzzleMode(puzzle: Boolean) {
        puzzleMode = puzzle
    }

    /** The VIP-only choices (highest quality, sizes above 2048) are locked for a user who isn't VIP. */
    fun isLocked() = !UserCenter.instance.currentUser().isVip()

    /** Runs [onGranted] once the unlock (the VIP page) grants the locked choice. */
    fun requestSizeSwitch(onGranted: () -> Unit) {
        viewModelScope.launch {
            // The == true check treats a null unlock result the same as a refusal.
            if (UnlockManager.instance.launchUnlockOnTop() == true) onGranted()
        }
    }

    /** Unlocks, then applies [quality]; [failure] when the unlock is refused. */
    fun requestSizeUnlock(quality: Int, success: () -> Unit, failure: () -> Unit) {
        viewModelScope.launch {
            // On grant, changeQuality runs in its own coroutine and reports to success or failure
            // from there.
            if (UnlockManager.instance.launchUnlockOnTop() == true) changeQuality(quality, success, failure)
            else failure()
        }
    }

    /** After a share, a locked user's VIP-only choices go back to the normal size and quality. */
    fun needsReset() = isLocked() &&
        (currentQuality() == 100 || maxOf(saveEntityWrapper.currentWidth(), saveEntityWrapper.currentHeight()) > 2048)

    fun resetSettings() {
        // Both steps launch separate coroutines, and the 60 matches the EffectSource start
        // quality.
        saveNormalRatio()
        changeQuality(60) {}
    }

    /**
     * Writes the picture at the chosen size, quality and format, then hands it to the system's
     * share (ACTION_SEND) for the channel the save screen passes: 1 Instagram, 2 Facebook, 3 Weibo,
     * 4 email, 5 Twitter, 6 any app. False when it could not be written or no app takes it.
     */
    suspend fun share(activity: SupportActivity, channel: Int): Boolean {
        // A failed save or a missing savedUri ends the share with false, before any intent is
        // built.
        if (!saveEntityWrapper.saveImage(activity, 0)) return false
        val uri = saveEntityWrapper.savedUri ?: return false
        val send = Intent(Intent.ACTION_SEND)
            .setType(activity.contentResolver.getType(uri) ?: "image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val target = when (channel) {
            // Channels 1, 2, 3 and 5 pin ACTION_SEND to one fixed package, so no chooser appears.
            1 -> send.setPackage("com.instagram.android")
            2 -> send.setPackage("com.facebook.katana")
            3 -> send.setPackage("com.sina.weibo")
            // The mailto: selector limits resolution to email apps, while the intent still carries
            // the image stream.
            4 -> send.apply { selector = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")) }
            5 -> send.setPackage("com.twitter.android")
            else -> Intent.createChooser(send, null)
        }
        // startActivity runs on the main thread. A missing target app returns false instead of
        // throwing.
        return withContext(Dispatchers.Main) {
            try {
                activity.startActivity(target)
                true
            } catch (e: ActivityNotFoundException) {
                false
            }
        }
    }
}
