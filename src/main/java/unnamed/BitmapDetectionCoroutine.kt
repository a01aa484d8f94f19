/*
 * Scales a bitmap so its longer side is at most 964 pixels, pads it with a 30-pixel border,
 * uploads it as a PNG multipart form, and turns the returned bitmap into per-type outlines. The
 * border is cropped from the response, and only pixel types covering at least 1% of the area and
 * not black are kept. Their outline data is parsed into DetectionOutline objects, and when sizes
 * differ their centers, contour points and rotated rectangles are scaled back to source size
 * through mapPoints and mapRect. Colors are then reassigned from colorGenerator starting at index
 * 0 before the DetectionResult is built.
 */
package unnamed

import com.ralbenex.commont.source.VideoSource

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect

import com.ralbenex.commont.detection.DetectionResult
import com.ralbenex.commont.source.FileSource
import com.ralbenex.imagehelper.ImageHelperKit

import java.util.ArrayList
import java.util.HashMap

import kotlin.math.atan2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.ByteString
import retrofit2.await
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Returns null when the multipart body has no part, when an outline array has fewer than 2
 * entries, or when the response carries no bitmap; throws when no model is returned or no usable
 * type is found.
 */
internal suspend fun detectBitmap(
    max: Boolean,
    sourceBitmap: Bitmap,
    api: DetectionApi,
    maskImageName: Float,
    colorGenerator: IdGenerator
): DetectionResult? {
    // The max flag only picks between request 13 and 14; a null result stops the whole detection
    // with a RuntimeException.
    val model = (if (max) SearchEngineInfo.service.request(13) else SearchEngineInfo.service.request(14))
        ?: throw RuntimeException()

    val engine = PayloadHelper.buildSignedPayload(model)
    val max = 964
    //如果小于max，则不缩放,否则等比缩放到max
    //这里用于计算会被传入生成类预检测的bitmap
    val (drawWidth, drawHeight) = sourceBitmap.run {
        if (width <= max && height <= max) {
            width to height
        } else {
            // Scaling keeps the aspect ratio, e.g. 2000x1000 becomes 964 by round(964 / 2000 *
            // 1000) = 964x482.
            if (width > height) {
                max to ((max / width.toFloat()) * height).roundToInt()
            } else {
                ((max / height.toFloat()) * width).roundToInt() to max
            }
        }
    }
    val destW = drawWidth
    val destH = drawHeight


    // The same padding is cut off the response bitmap later, so both uses must stay equal.
    val padding = 30

    //新的缩放后的Bitmap
    val bitmapFillBlack = Bitmap.createBitmap(
        destW + padding * 2,
        destH + padding * 2,
        Bitmap.Config.ARGB_8888
    )

    //将被缩放后的Bitmap放入放入新Bitmap中
    val rect = Rect(padding, padding, destW + padding, destH + padding)
    // A null source rect draws the whole source bitmap, filtered and scaled into the inner area,
    // leaving the border undrawn.
    Canvas(bitmapFillBlack).drawBitmap(sourceBitmap, null, rect, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
    // The temp file is deleted in the finally block after the upload, whether the call succeeds or
    // throws.
    val temp = BitmapScaler.saveToFile(
        bitmapFillBlack,
        7,
        bitmapFillBlack != sourceBitmap
    )
    val pngMediaTypeNullable = "image/png".toMediaTypeOrNull()

    // A random boundary keeps the separator from clashing with the PNG bytes; it is passed to the
    // builder as text.
    val boundary = UUID.randomUUID().toString()
    val parts = with(ByteString) { boundary.encodeUtf8() }

    val body = MultipartBody.FORM.let {
        val list = ArrayList<MultipartBody.Part>()
        // MultipartBody.FORM has type "multipart", so this check passes for the value used here.
        if (it.type != "multipart") {
            throw IllegalArgumentException("multipart != $it")
            return null
        }
            // The only part is the PNG file under the form field name "img".
            list.add(
                MultipartBody.Part.createFormData(
                    "img",
                    temp.name,
                    temp.asRequestBody(pngMediaTypeNullable)
                )
            )
        if (list.isEmpty()) {
            LogUtils.illegalState("Multipart body must have at least one part.")
            return null
        }
        MultipartBody.Builder(parts.utf8()).setType(it).apply { list.forEach { part -> addPart(part) } }.build()
    }

    // await suspends until the response arrives and rethrows a failed call, which then leaves
    // detectBitmap.
    val response = try {
        api.uploadDetection(
            engine,
            body
        ).await()
    } finally {
        temp.delete()
    }

    val detectionBitmap = response.bitmap?.let {
        //裁去边框在detection
        val innerCutBitmap =
            Bitmap.createBitmap(it, padding, padding, it.width - 2 * padding, it.height - 2 * padding)
        it.recycle()
        innerCutBitmap
    }

    LogUtils.error("detectionBitmap", detectionBitmap)

    if (detectionBitmap == null) {
        Assertions.fail("createDetectionResult error")
        return null
    }

    return detectionBitmap.let {
        //通过像素来检测Type

        LogUtils.error("getDetectionTypes success start")
        //获取到像素检测结果
        val pixelTypeArray = ImageHelperKit.getDetectionTypes(detectionBitmap)

        LogUtils.error("getDetectionTypes success " + pixelTypeArray?.size.toString())
        // The result is read as pairs, so an empty or odd-length array cannot be parsed and ends
        // detection with an exception.
        if (pixelTypeArray == null || pixelTypeArray.isEmpty() || pixelTypeArray.size % 2 != 0) {
            throw NullPointerException()
        }

        val typeCountMap = HashMap<Int, Int>()

        // Integer division gives the 1% area limit, e.g. 964 * 482 / 100 = 4646 pixels.
        val typeAreaLimit = detectionBitmap.width * detectionBitmap.height / 100

        val typesElement = run {
            val tempTypeArray = ArrayList<Int>()
            var currentType = 0
            // Even slots hold the value stored in typeCountMap for the type in the next odd slot;
            // e.g. [5000, green] stores green to 5000, which passes the filter since 5000 >= 4646.
            for (index in pixelTypeArray.indices) {
                if (index % 2 == 0) {
                    currentType = pixelTypeArray[index]
                } else {
                    typeCountMap[pixelTypeArray[index]] = currentType
                    tempTypeArray.add(pixelTypeArray[index])
                }
            }
            tempTypeArray
        }.filter {
            ((typeCountMap[it] ?: -1) >= typeAreaLimit && it != Color.BLACK)
        }


        // With no type left after filtering, the else branch throws instead of returning an empty
        // result.
        if (typesElement.isNotEmpty()) {

            LogUtils.error("======>")
            // The !! makes a null outline result throw a NullPointerException.
            val outlineData = ImageHelperKit.getOutlineAndCenterPoints(
                detectionBitmap,
                typesElement.toIntArray()
            )!!
            LogUtils.error("getDetectionOutlineAndCenterPoint success " + outlineData.size)

            //类型id与对应轮廓列表
            val detectionOutlineRectBal = outlineData.toList().map outside@ {

                //数据格式: type, 轮廓数, 中心点x y, 角度*10, 矩形中心x*10 y*10, 宽*10 高*10,
                //之后每个轮廓为: 点数, 点坐标xy...

                if (it.size < 2) {
                    LogUtils.illegalArgument("intArray size must be greater than 2")
                    return null
                }

                val detectionType = it[0]
                val detectionSize = it[1]

                (if (detectionSize <= 0) {
                    // A zero contour count still yields an outline for the type, with no points, a
                    // zero-size rotated rect and a transparent color.
                    DetectionOutline(
                        detectionType,
                        emptyArray(),
                        PointF(),
                        RotatedRect(
                            0f,
                            PointF(0f, 0f),
                            RectSize(0f, 0f)
                        ),
                        androidx.compose.ui.graphics.Color.Transparent.value.toLong()
                    )
                } else {
                    // Slots 2 and 3 are used as they are, while slots 4 to 8 are divided by 10 to
                    // restore one decimal place.
                    val centerX = it[2].toFloat()
                    val centerY = it[3].toFloat()
                    val rect = RotatedRect(
                        it[4] / 10f,
                        PointF(
                            it[5] / 10f,
                            it[6] / 10f
                        ),
                        RectSize(
                            it[7] / 10f,
                            it[8] / 10f
                        )
                    )

                    val outlines = Array(detectionSize) {
                        FloatArray(0)
                    }

                    // Index 9 is the first contour's point count n; the next 2n values are its x,y
                    // pairs, e.g. [3, x1, y1, x2, y2, x3, y3] fills a FloatArray of 6.
                    var index = 9
                    for (count in 0 until detectionSize) {
                        val tempIndex = it[index++] * 2
                        outlines[count] = FloatArray(tempIndex) { i ->
                            it[index++].toFloat()
                        }
                    }

                    DetectionOutline(
                        detectionType,
                        outlines,
                        PointF(centerX, centerY),
                        rect,
                        colorGenerator.next()
                    )
                }
                    )
            }

            //过滤掉不需要的点
            val detectionOutlines = detectionOutlineRectBal.filterNot {
                //跳过无效轮廓
                it.rotatedRect.isEmpty()
            }

            // Keeps only types that still have an outline after filtering and removes the rest
            // from typeCountMap.
            val totalOutlineTypes = typesElement.filter { type ->
                detectionOutlines.any {
                    it.type == type
                }.apply {
                    //如果不存在轮廓点，将type删除
                    if (!this) {
                        typeCountMap.remove(type)
                    }
                }
            }


            // Keyed by type, so when two outlines share a type only the last one stays in the map.
            val detectionMap = detectionOutlines.associateByTo(HashMap()) {
                it.type
            }

            val matrix = Matrix()
            //bitmap大小发生变化
            if (sourceBitmap.width != detectionBitmap.width || sourceBitmap.height != detectionBitmap.height) {
                // Factors map detection pixels back to source pixels, e.g. 2000 / 964 ≈ 2.075 on
                // both axes for a 2000x1000 source.
                val scaleX = sourceBitmap.width / detectionBitmap.width.toFloat()
                val scaleY = sourceBitmap.height / detectionBitmap.height.toFloat()
                // 设置缩放倍率
                matrix.setScale(scaleX, scaleY)


                //对每个轮廓的中心点、轮廓点和旋转矩形做变换
                detectionMap.values.forEach {
                    val center = it.center
                    // The center, each contour array and the rotated rect are changed in place, so
                    // the outlines in detectionMap hold source coordinates afterwards.
                    mapPoints(center,matrix)
                    for (matrixPoints in it.data){
                        mapPoints(matrixPoints,matrix)
                    }
                    val rect = it.rotatedRect

                        mapRect(rect,matrix)

                }
            }


            // Resetting the index restarts the color sequence, so colors handed out while parsing
            // are replaced in map iteration order.
            colorGenerator.index = 0
            //将颜色注册到每轮廓对象中
            detectionMap.values.forEach {
                it.color = colorGenerator.next()
            }

            //检测结果
            //特别注意这里的Type数组的类型为int
            DetectionResult(
                detectionBitmap,
                matrix,
                totalOutlineTypes.toIntArray(),
                detectionMap,
                maskImageName
            ).preDraw()
        } else {
            throw NullPointerException()
        }
    }

}

/**
 * Rebuilds a rotated rectangle after a matrix transform by mapping its four corners and deriving
 * size, center and angle from them again.
 */
fun mapRect(detectionOutline: RotatedRect, matrix: Matrix) {
matrix.rectStaysRect()
// 1. 求出未旋转矩形的四个顶点
val center = detectionOutline.center
val x = center.x
val size = detectionOutline.size
val halfWidth = size.width / 2.0f
val left = x - halfWidth
val y = center.y
val halfHeight = size.height / 2.0f
val top = y - halfHeight
val right = halfWidth + x
val bottom = halfHeight + y
// Corners are stored as x,y pairs in the order top-left, top-right, bottom-right, bottom-left of
// the unrotated box.
val corners = floatArrayOf(left, top, right, top, right, bottom, left, bottom)

// 2. 绕中心点旋转后再用 matrix 变换
val rotate = Matrix()
// Rotation about the center comes first, so the scale matrix acts on the real corner positions.
rotate.setRotate(detectionOutline.angle, center.x, center.y)
rotate.mapPoints(corners)
matrix.mapPoints(corners)

// 3. 由变换后的顶点重新计算宽高、中心点和旋转角度
val width = Math.hypot((corners[0] - corners[2]).toDouble(), (corners[1] - corners[3]).toDouble()).toFloat()
val height = Math.hypot((corners[2] - corners[4]).toDouble(), (corners[3] - corners[5]).toDouble()).toFloat()
// The center is the midpoint of the diagonal between corner 0 and corner 2.
val centerX = (corners[4] + corners[0]) / 2.0f
val centerY = (corners[5] + corners[1]) / 2.0f
// The angle is read from the first edge after transforming and written back in degrees.
detectionOutline.angle = Math.toDegrees(atan2(corners[1] - corners[3], corners[0] - corners[2]).toDouble()).toFloat()
center.set(centerX, centerY)
detectionOutline.size = RectSize(width, height)

}

/**
 * Maps one point through the matrix and writes the result back into the same PointF.
 */
fun mapPoints(center: PointF, matrix: Matrix) {
// 用 matrix 对中心点进行变换
val points = floatArrayOf(center.x, center.y)
matrix.mapPoints(points)

// 更新中心点
center.set(points[0], points[1])
}

/**
 * The array holds interleaved x,y pairs and is overwritten in place with the mapped values.
 */
fun mapPoints(mutableData: FloatArray, matrix: Matrix) {
matrix.mapPoints(mutableData)
}
