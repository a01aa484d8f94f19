/*
 * Runs ImageHelperKit.initEraseMask on a bitmap and turns the four ints it returns into detection
 * state: the share of the image covered, whether there is exactly one region, and the first
 * region's center packed into a Long. detectAsync wraps any suspend detection block. Before the
 * block runs, it sets the Compose flags. In a finally block it clears activeCallback and drops
 * loadingFlag unless detecting was set back to true in the meantime.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import com.ralbenex.imagehelper.ImageHelperKit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 涂抹区域检测器，负责运行检测并维护检测结果的状态。
 */
class SmearRegionDetector {
    /** 检测结果写入后置为 false。 */
    val detecting = mutableStateOf(false)

    /** 异步检测进行中。 */
    val loadingFlag = mutableStateOf(false)

    /** 异步检测开始时置为 true。 */
    val doneFlag = mutableStateOf(false)

    /** 当前中心点位置 */
    val centerState = mutableStateOf(PositionValue(-1L))

    /** 异步检测结束时清空。 */
    var activeCallback: CallbackFactory? = null

    /** 涂抹区域占整张图的比例；检测不到区域时为 0.5。 */
    var smearRange: Float = -1.0f

    /** 首个区域的中心点，x 在高 32 位，y 在低 32 位。 */
    var firstRegionCenter: Long = 0L

    /** 是否只有一个区域。 */
    var singleRegion: Boolean = false

    /** 检测结果：[范围, 区域数, 首个区域中心 x, 首个区域中心 y]。 */
    var regionValues: IntArray = IntArray(4)

    /**
     * 检测图片中的涂抹区域。
     *
     * @param sourceBitmap 待检测的图片
     */
    fun detect(sourceBitmap: Bitmap) {
        // The array is passed in and the returned array replaces it, so regionValues holds
        // whatever initEraseMask returns; indices 0 to 3 are read below.
        regionValues = ImageHelperKit.initEraseMask(sourceBitmap, regionValues)

        val range = regionValues[0]
        val regionCount = regionValues[1]

        // A range of -1 means no region and maps to 0.5. Otherwise the pixel count is divided by
        // the area, e.g. 10000 on a 200x200 bitmap (40000) gives 0.25.
        smearRange = if (range == -1) {
            0.5f
        } else {
            range.toFloat() / (sourceBitmap.width * sourceBitmap.height)
        }
        singleRegion = regionCount == 1

        // x goes into the high 32 bits and y is masked so a negative y cannot sign-extend over x,
        // e.g. x=3, y=-1 packs to 0x00000003FFFFFFFF.
        val first = (regionValues[2].toLong() shl 32) or (regionValues[3].toLong() and 0xffffffffL)
        firstRegionCenter = first
        detecting.value = false

        LogUtils.debug(TAG, "smearRange = $smearRange  , singleRegion = $singleRegion  , firstRegionCenter = ${PositionValue.describe(first)}")
    }

    /**
     * 异步执行检测。
     *
     * 结束时若 detecting 仍为 false，则清除 loadingFlag。
     *
     * @param init 为 true 时先重置中心点位置
     * @param detect 实际的检测任务
     */
    suspend fun detectAsync(init: Boolean, detect: suspend CoroutineScope.() -> Any?): Any? {
        if(init) centerState.value = PositionValue(-1L)
        detecting.value = false
        loadingFlag.value = true
        doneFlag.value = true
        try {
            return coroutineScope { detect() }
        } finally {
            activeCallback = null
            // Runs even when the block throws, so loadingFlag is cleared on failure as well as on
            // success, unless detecting was set true during the block.
            if(!detecting.value) loadingFlag.value = false
        }
    }

    companion object {
        private const val TAG = "test_"
    }
}
