/*
 * Groups four standalone helpers. dilateMask grows the set bytes of a 2D byte mask in place by a
 * square kernel. acquireViewRequest gives a view-bound request a RemoteAssetCache kept on the
 * view, and any other request a new ViewParams. splitBitmaps turns the mask bytes of a bitmap list
 * into masks on the IO dispatcher. setSystemBarsVisible toggles the system bars by API level.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.Window
import com.ralbenex.bodybeautify.controller.hairstyle.data.SplitResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//将mask膨胀kernelSize个像素点
//kernelSize应为奇数，否则会无法正确膨胀
fun dilateMask(kernelSize: Int, mask: Array<ByteArray>) {
    if (kernelSize <= 0) {
        throw IllegalArgumentException("Size should be > 0 while Dilation")
    }
    if (kernelSize % 2 != 1) {
        throw IllegalArgumentException("Size sould be odd while dilation  kernelSize=$kernelSize")
    }//核大小不是奇数

    val elements = mask.size
    // The dilation reads from these copies, so pixels set in mask during the final loop never act
    // as sources. One call therefore grows the mask by radio pixels only.
    val indices = Array(elements) { mask[it].clone() }
    Parallel.forRange(0, elements) {
        val indice = indices[it]
        for (i in 0 until indice.size) {
            if (i + 1 < indice.size) {
                indice[i] or (indice[i + 1])
            }
        }
    }
    Parallel.forRange(0, elements) {
        val indice = indices[it]
        for (i in 0 until indice.size) {
            if (i + 1 < indice.size) {
                indice[i] or (indice[i + 1])
            }
        }
    }


    // Row width comes from the first row, so mask needs at least one row, and every row is taken
    // to have this width.
    val lineSize = indices[0].size

    val connected = ImageFixUtils.analyzeMask(indices = indices)

    val pixels = IntArray(connected.area)

    connected.fillIndexes(pixels, lineSize, false)

    // A kernel of 5 gives radio 2, so each source pixel marks the 5x5 square around it; a kernel
    // of 1 marks only the pixel itself.
    val radio = (kernelSize - 1) / 2
    Parallel.forRange(0, connected.area) {
        // Each entry is a flat index: row = index / lineSize and column = index % lineSize. For
        // example, lineSize 100 and index 250 give row 2, column 50.
        val indice = pixels[it]
        val verticalIndice = indice / lineSize
        val horizontalIndice = indice % lineSize
        for (x in -radio..radio) {

            val px = horizontalIndice + x

            // Neighbours past the left or right edge are skipped, so the square is clipped rather
            // than wrapping onto the adjacent row.
            if (px < 0 || px >= lineSize) continue

            for (y in -radio..radio) {
                val py = verticalIndice + y

                if (py < 0 || py >= elements) continue

                // -1 is a byte with all bits set.
                mask[py][px] = -1
            }
        }
    }
}

fun acquireViewRequest(request: CacheRequest, loader: ConfigLoader2): SourceProvider {
    val callback = request.callback
    // Only view-bound callbacks share a cache; all work on it runs under its lock.
    if (callback is ViewRequestSource) {
        val view = callback.view
        val cache = view.getOrCreateCache()
        synchronized(cache) {
            // An existing remote is reused only on the main thread while enabled is set. Reuse
            // clears enabled, so the next call builds a new cache unless something sets it again.
            cache.remote?.takeIf {
                Looper.myLooper() == Looper.getMainLooper()
                        && cache.enabled
            }?.let {
                cache.enabled = false
                it.cachedValue = loader
                return it
            }

            // Any pending job is cancelled before the stored remote is replaced, so the old
            // cache's work is dropped.
            cache.job?.cancel()
            cache.job = null
            val memoryCache = RemoteAssetCache().apply {
                this.storage = cache.view
                this.cachedValue = loader
            }
            cache.remote = memoryCache
            return memoryCache
        }
    }
    return ViewParams(loader = loader)
}

/**
 * 拆分图列表
 */
suspend fun splitBitmaps(
    request: SegmentRequest,
    bitmaps: Array<Bitmap>
): Result<SplitResult<Bitmap>> {

    // Empty input fails at once, before switching to the IO dispatcher.
    if (bitmaps.isEmpty()) {
        return Result.failure(NullPointerException("输入为空"))
    }

    return runCatching {
        withContext(Dispatchers.IO) {

            val byteArrays = bitmaps.map {
                // A bitmap without mask bytes throws here, and runCatching turns it into a failed
                // Result.
                it.maskBytes ?: throw NullPointerException("输入的bitmap没有alpha值,无法拆分")
            }

            val width = bitmaps[0].width

            val height = bitmaps[0].height

            // The output size comes from the first bitmap, scaled to splitMaxWidth: width 1000,
            // height 1500 and splitMaxWidth 500 give scale 0.5 and height 750.
            val w = request.splitMaxWidth

            val b = w / width.toFloat()

            val h = height * b

            val result = com.ralbenex.bodybeautify.controller.hairstyle.data.acquireMask(
                w.toInt(),
                h.toInt(),
                byteArrays,
                emptyList()
            )

            SplitResult(result.masks, byteArrays)
        }
    }.onFailure {
        // runCatching also catches cancellation, so it is rethrown here instead of being returned
        // as a failure.
        if (it is CancellationException) throw it
    }
}

fun setSystemBarsVisible(window: Window, visible: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        WindowBarsHelper.setVisible35(window, visible)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowBarsHelper.setVisible30(window, visible)
    } else {
        // Below API 30, only the three layout flags are changed; visible clears them and hidden
        // sets them, and all other flag bits are kept.
        val decorView = window.decorView
        var uiOptions = decorView.systemUiVisibility
        uiOptions = if (visible) {
            uiOptions and (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    ).inv()
        } else {
            uiOptions or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        decorView.systemUiVisibility = uiOptions
    }
}
