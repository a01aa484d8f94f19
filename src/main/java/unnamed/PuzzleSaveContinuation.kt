/*
 * Picks an output long side from how large each cell's original image would be when scaled to the
 * container. It bounds that value between 2048 and 8000 and sets width and height from the
 * selected ratio. It then renders the puzzle, halving the size after each OutOfMemoryError for at
 * most three attempts. A result is saved to a cache file and opened in the save screen, while a
 * failure shows a toast. The loading dialog is dismissed in both cases.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.ralbenex.commont.source.MediaSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import com.ralbenex.codeutils.ToastUtils
import router.RoutingLogger

// 按原图尺寸计算高清输出尺寸，渲染失败（内存不足）时减半重试，成功后保存并分享
internal suspend fun PuzzleViewModel.saveBitmapWithRetry(context: Context) {
    val containerSize = layoutHost.parentCoordinatesState.value

    // Without a container size no output width can be derived, so the save stops here (it throws,
    // as the other puzzle version's save does).
    if (containerSize == null) {
        throw IllegalStateException()
    }

    val cols = ArrayList<Int>()
    // Each shape is matched to cellStates at the same index, so cellStates must be at least as
    // long as this list.
    val cellList = shapeStatesHolder.value
    cellList?.let {

        for (dIndex in it.indices) {
            val compose = it[dIndex]

            val bitmap = compose.pieceState.bitmap
            val mediaFile = cellStates[dIndex].mediaFile

            // 原图的大小
            val imageSize = mediaFile?.let { file ->
                MediaSource.toImageSource(file.source).size
            }

            // Cells missing a bitmap or an original size are skipped. Example with integer math:
            // original width 4000, container width 1080 and shown bitmap width 540 give 4000 *
            // 1080 / 540 = 8000.
            if (bitmap != null && imageSize != null) {
                // 获取约束 size
                val newWidth = containerSize.size.width

                // 根据比例去计算
                cols += imageSize.width * newWidth / bitmap.width
            }

        }
    }

    // The value is width over height, and the call throws if no ratio is selected.
    val ratio = selectedRatioState.value!!.ratio

    // 加个 0 值，防止空
    val max = cols.maxOrNull() ?: 0

    var bitmap: Bitmap? = null

    var hdWidth = 0
    var hdHeight = 0
    var maxSize = 0

    // Examples: max 3000 stays 3000, max 1500 becomes 2048, and max 9000 becomes 8000.
    if (max > 2048) {
        maxSize = if (max < 8000) {
            max
        } else {
            8000
        }
    } else {
        // max 如果小于 2048 按照 2048 限制
        maxSize = 2048
    }

    // With maxSize 3000, ratio 1.5 gives 3000 by 2000, and ratio 0.5 gives 1500 by 3000.
    if (ratio > 1) {
        hdWidth = maxSize
        hdHeight = (hdWidth / ratio).roundToInt()
    } else {
        hdHeight = maxSize
        hdWidth = (hdHeight * ratio).roundToInt()
    }

    val longSide = if (hdWidth < hdHeight) hdHeight else hdWidth

    // 长边最大 8000
    var max2 = if (longSide <= 8000) longSide else 8000

    LogUtils.debug("PuzzleViewModel", "hdWidth:$hdWidth hdHeight:$hdHeight maxSize:$max2")

    var count = 0

    // Example: 6000, then 3000, then 1500. Only OutOfMemoryError leads to another try. Any other
    // exception leaves bitmap null and stops the loop.
    do {
        try {
            DensityFactory.create(context)

            bitmap = renderPuzzle(
                context,
                true,
                true,
                true,
                max2
            )

        } catch (e: OutOfMemoryError) {
            LogUtils.error("PuzzleViewModel", "OutOfMemoryError", e)
        } catch (e: Exception) {
            LogUtils.error("PuzzleViewModel", "Exception", e)
            break
        }

        // 减半
        max2 /= 2

        count++
    } while (bitmap == null && count < 3)


    // When bitmap is null, nothing is saved and no navigation happens.
    if (bitmap == null) {
        ToastUtils.showToast(0, "Save failed!")
        loadingDialogHolder?.let { (it.dialog as LoadingDialog).dismiss() }
    } else {
        // The file goes to the "tem" cache directory. Navigation runs on the main dispatcher after
        // the dialog is dismissed.
        val uri =
            Uri.fromFile(BitmapFileSaver.saveBitmapToFile(bitmap, FileUtils.getCacheDir("tem")))
        loadingDialogHolder?.let { (it.dialog as LoadingDialog).dismiss() }
        withContext(Dispatchers.Main) {
            shareUri(uri)
        }
    }
}

/**
 * Hands the saved picture to the save screen through the router's "Save", in puzzle mode (as the
 * other puzzle version's save does).
 */
private fun shareUri(uri: Uri) {
    RoutingLogger.newRequest().path("Save").action("SaveAction")
        .param("PUZZLE_MODE", true)
        .param("UriParcelableParameter", uri)
        .build().navigate()
}
