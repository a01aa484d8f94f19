/*
 * Cuts a strip of the source bitmap along the node's stroke, passes it to an image-helper call and
 * turns the returned int array into paths that are rendered onto the layer's path bitmap. The
 * stroke ends are mapped by the layer's current matrix and then set a matrix that lays the stroke
 * along the strip's horizontal centre. The node's scratch matrix and arrays are reused, path
 * building and the bitmap update run on the main dispatcher, and failures other than cancellation
 * are only logged.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.RectF
import com.ralbenex.imagehelper.ImageHelperKit
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 沿笔画截取图像并检测线段，再交给图层生成路径与结果位图
 */
class TransitionBitmapJob(val index: Int, val mapper: BitmapDrawNode, private val sourceBitmap: Bitmap) {

    suspend operator fun invoke() {
        val state = mapper
        val layer = state.host
        val matrix = state.tmpMatrix
        val arr = state.tmpRectA
        try {
            LogUtils.error("----->", index)
            val helper = layer.matrixHelper
            val swatch = helper.currentMatrix()
            val from = mapper.transformPoint(swatch, mapper.startPoint)
            val to = mapper.transformPoint(swatch, mapper.endPoint)
            // len is the mapped stroke length and becomes the strip width; the strip height is the
            // mapped radius of scale + 80, while halfMinPw maps scale alone.
            var len = DistanceUtil.length(DistanceUtil.distance(from, to))
            val destModeWidth = swatch.mapRadius(state.scale + 80)
            var halfMinPw = swatch.mapRadius(state.scale)
            // 对应之后需要切割的图像大小
            if (len <= 0f || destModeWidth <= 0f) {
                return
            }
            // 起止点以两个 Float 的位打包在 Long 中，映射到条带的水平中线上
            arr[0] = Float.fromBits((from shr 32).toInt())
            arr[1] = Float.fromBits((from and 0xffffffffL).toInt())
            arr[2] = Float.fromBits((to shr 32).toInt())
            arr[3] = Float.fromBits((to and 0xffffffffL).toInt())
            val tempRectF = state.tmpRectB
            tempRectF[0] = 0f
            tempRectF[1] = destModeWidth / 2.0f
            tempRectF[2] = len
            tempRectF[3] = destModeWidth / 2.0f
            // With two point pairs, setPolyToPoly gives a scale, rotation and translation that
            // send from to (0, h/2) and to to (len, h/2), where h is the strip height.
            matrix.setPolyToPoly(arr, 0, tempRectF, 0, 2)
            val newGroup = RectF(0f, 0f, sourceBitmap.width.toFloat(), sourceBitmap.height.toFloat())
            matrix.mapRect(newGroup)

            val clipRect = RectF(0f, 0f, len, destModeWidth)

            val tempClip = RectF(clipRect)
            val min = if (tempClip.left < newGroup.left) newGroup.left else tempClip.left
            val max = if (tempClip.right > newGroup.right) newGroup.right else tempClip.right

            // Example: a stroke from (100,100) to (400,100) with height 40 and a 500×300 bitmap
            // gives newGroup (-100,-80,400,220); with scale 0 tempClip becomes (-100,0,400,40),
            // otherwise (0,0,300,40), while min and max stay 0 and 300.
            if (layer.scale == 0) {
                tempClip.left = newGroup.left
                tempClip.right = newGroup.right
            } else {
                tempClip.intersect(newGroup)
            }

            if (tempClip.isEmpty) {
                return
            }
            // Moving the clip's left edge to x = 0 shifts the example by +100, so the overlap
            // bounds become 100 and 400 in strip coordinates.
            matrix.postTranslate(-tempClip.left, 0f)

            val offset = tempClip.left
            val minInterval = min - offset
            val maxInterval = max - offset
            tempClip.offsetTo(0f, tempClip.top)

            val targetW = tempClip.width().roundToInt()
            val targetH = tempClip.height().roundToInt()
            if (targetW <= 0 || targetH <= 0) {
                return
            }

            LogUtils.error(targetW, targetH, len)

            val tempBitmap = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888)

            val sparkCanvas = CanvasPool.obtain()
            sparkCanvas.setBitmap(tempBitmap)
            sparkCanvas.drawBitmap(sourceBitmap, matrix, mapper.paint)
            CanvasPool.recycle(sparkCanvas)

            LogUtils.error(targetW, targetH, tempBitmap)

            val checkSize = targetH / 2f
            // The helper gets the strip, half its height rounded (passed twice), its width, 10
            // degrees in radians and the unrounded half height.
            var rectAd: IntArray? = ImageHelperKit.d(
                tempBitmap,
                checkSize.roundToInt(),
                targetW,
                checkSize.roundToInt(),
                Math.toRadians(10.0).toFloat(),
                checkSize
            )
            LogUtils.error(rectAd?.size, layer.scale == 0)

            if (layer.scale == 0) {
                rectAd = rectAd?.let {
                    // With scale 0 the array is merged using the overlap bounds and four times
                    // halfMinPw.
                    BitmapDrawNode.mergeRects(
                        it,
                        minInterval.roundToInt(),
                        maxInterval.roundToInt(),
                        (halfMinPw * 4).roundToInt()
                    )
                }
            }

            LogUtils.error(tempBitmap)
            // The strip is freed before the null check, whether or not an array came back.
            tempBitmap.recycle()
            LogUtils.error("pppppp")

            if (rectAd == null) {
                return
            }

            val pathBitmap = layer.pathBitmap()
            if (pathBitmap != null && !pathBitmap.isRecycled) {
                val pathGroup = layer.maskBuilder.value.pathGroupBuilder()
                LogUtils.error("pathGroupBuilder")
                pathGroup.clear()
                LogUtils.error("======>", index)
                withContext(Dispatchers.Main) {
                    // buildPathGroup refills the cleared shared group on the main dispatcher.
                    mapper.buildPathGroup(halfMinPw, rectAd, pathGroup)
                }
                LogUtils.error("pathGroupBuilder", pathGroup.paths.size)
                if (pathGroup.paths.isNotEmpty()) {
                    // A render exception yields null and skips the transition and bitmap update;
                    // refresh still runs whenever paths exist.
                    val resultBitmap = try {
                        layer.pathProcessor.value.render(pathBitmap, pathGroup)
                    } catch (e: Exception) {
                        null
                    }
                    if (resultBitmap != null) {
                        val transitionName = mapper.host.transitionName()
                        LogUtils.error(transitionName)
                        val transition = LayerTransition(transitionName)
                        LogUtils.error("transition", transition)
                        layer.setTransition(transition)
                        LogUtils.error(resultBitmap, layer.transitionState())
                        withContext(Dispatchers.Main) {
                            layer.updateBitmap(resultBitmap)
                        }
                        LogUtils.error("================>")
                    }
                    layer.refresh()
                }
            }

            // The 500 ms delay is reached only when no early return or exception occurs.
            delay(500L)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops; other throwables are logged and
            // swallowed.
            throw e
        } catch (e: Throwable) {
            LogUtils.error(e)
        }
    }

}
