package com.ralbenex.imagehelper

import android.graphics.Bitmap
import android.graphics.Rect
import kotlin.math.abs
import unnamed.Assertions
import unnamed.LogUtils

/**
 * Every external function here is served by the "imagehelper" library, which has no build here,
 * so calling one fails. The functions that the built code uses, and the line eraser's polygon
 * approximation and line matching, are written in Kotlin below.
 */
object ImageHelperKit {
    private external fun nativeDetectionLine(
        image: Bitmap,
        startX: Int,
        startY: Int,
        endX: Int,
        endY: Int,
        degreeThreshold: Float,
        distanceThreshold: Float
    ): IntArray?


    /**
     * Moves the polyline [pointArray] (x, y pairs in the image's pixels) onto thin straight lines of
     * the image: each segment is tried turned by up to [degreeThreshold] radians about its middle and
     * moved up to [distanceThreshold] pixels across itself, and takes the place where the pixels on
     * it differ most from those beside it, when they differ by [epsilon] or more (0..255 luminance).
     * A point between two moved segments goes to where their lines meet. Returns whether a segment
     * moved.
     */
    private fun nativeLineMatching(
        image: Bitmap,
        pointArray: IntArray,
        degreeThreshold: Float,
        distanceThreshold: Float,
        epsilon: Float
    ): Boolean {
        val n = pointArray.size / 2
        if (n < 2) return false
        val w = image.width; val h = image.height
        val px = IntArray(w * h)
        image.getPixels(px, 0, w, 0, 0, w, h)
        val lum = FloatArray(w * h) { (0.299f * ((px[it] shr 16) and 0xff) + 0.587f * ((px[it] shr 8) and 0xff) + 0.114f * (px[it] and 0xff)) }
        fun at(x: Float, y: Float): Float {
            val ix = x.toInt(); val iy = y.toInt()
            return if (x < 0 || y < 0 || ix >= w || iy >= h) Float.NaN else lum[iy * w + ix]
        }
        // One matched line a segment (a point and a direction), null where none is found.
        val lines = arrayOfNulls<FloatArray>(n - 1)
        for (s in 0 until n - 1) {
            val x1 = pointArray[s * 2].toFloat(); val y1 = pointArray[s * 2 + 1].toFloat()
            val x2 = pointArray[s * 2 + 2].toFloat(); val y2 = pointArray[s * 2 + 3].toFloat()
            val length = Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
            if (length < 2f) continue
            val cx = (x1 + x2) / 2; val cy = (y1 + y2) / 2
            val base = Math.atan2((y2 - y1).toDouble(), (x2 - x1).toDouble())
            var best = epsilon; var bestLine: FloatArray? = null
            val angleSteps = Math.ceil(Math.toDegrees(degreeThreshold.toDouble())).toInt()
            for (a in -angleSteps..angleSteps) {
                val angle = base + degreeThreshold * a / maxOf(angleSteps, 1)
                val dx = Math.cos(angle).toFloat(); val dy = Math.sin(angle).toFloat()
                for (d in -distanceThreshold.toInt()..distanceThreshold.toInt()) {
                    val ox = cx - dy * d; val oy = cy + dx * d
                    var sum = 0f; var count = 0
                    var t = -length / 2
                    while (t <= length / 2) {
                        val x = ox + dx * t; val y = oy + dy * t
                        val on = at(x, y); val left = at(x - dy * 3, y + dx * 3); val right = at(x + dy * 3, y - dx * 3)
                        if (!on.isNaN() && !left.isNaN() && !right.isNaN()) {
                            sum += abs(on - (left + right) / 2); count++
                        }
                        t += 2f
                    }
                    if (count * 2f >= length / 2 && sum / count > best) {
                        best = sum / count; bestLine = floatArrayOf(ox, oy, dx, dy)
                    }
                }
            }
            lines[s] = bestLine
        }
        if (lines.all { it == null }) return false
        for (i in 0 until n) {
            val x = pointArray[i * 2].toFloat(); val y = pointArray[i * 2 + 1].toFloat()
            val before = if (i > 0) lines[i - 1] else null
            val after = if (i < n - 1) lines[i] else null
            val moved = when {
                before != null && after != null -> meet(before, after) ?: project(after, x, y)
                before != null -> project(before, x, y)
                after != null -> project(after, x, y)
                else -> null
            } ?: continue
            pointArray[i * 2] = Math.round(moved[0]).coerceIn(0, w - 1)
            pointArray[i * 2 + 1] = Math.round(moved[1]).coerceIn(0, h - 1)
        }
        return true
    }

    /** The foot of (x, y) on the line (px, py, dx, dy). */
    private fun project(line: FloatArray, x: Float, y: Float): FloatArray {
        val t = (x - line[0]) * line[2] + (y - line[1]) * line[3]
        return floatArrayOf(line[0] + line[2] * t, line[1] + line[3] * t)
    }

    /** Where two lines (px, py, dx, dy) meet, or null for parallel ones. */
    private fun meet(a: FloatArray, b: FloatArray): FloatArray? {
        val cross = a[2] * b[3] - a[3] * b[2]
        if (abs(cross) < 1e-3f) return null
        val t = ((b[0] - a[0]) * b[3] - (b[1] - a[1]) * b[2]) / cross
        return floatArrayOf(a[0] + a[2] * t, a[1] + a[3] * t)
    }

    /**
     * Douglas-Peucker: keeps the points of [curve] (x, y pairs) that the curve leaves by more than
     * [epsilon] when it is drawn with straight segments between them; both ends of an open curve
     * are kept. A closed curve is split at its point farthest from the first.
     */
    private fun nativeApproxPolyDP(
        curve: FloatArray,
        epsilon: Float,
        closed: Boolean
    ): FloatArray? {
        val n = curve.size / 2
        if (n == 0) return null
        val keep = BooleanArray(n)
        fun simplify(first: Int, last: Int) {
            keep[first] = true; keep[last] = true
            if (last - first < 2) return
            val x1 = curve[first * 2]; val y1 = curve[first * 2 + 1]
            val dx = curve[last * 2] - x1; val dy = curve[last * 2 + 1] - y1
            val length = Math.hypot(dx.toDouble(), dy.toDouble()).toFloat()
            var farthest = -1; var distance = epsilon
            for (i in first + 1 until last) {
                val px = curve[i * 2] - x1; val py = curve[i * 2 + 1] - y1
                val d = if (length == 0f) Math.hypot(px.toDouble(), py.toDouble()).toFloat() else abs(px * dy - py * dx) / length
                if (d > distance) { distance = d; farthest = i }
            }
            if (farthest != -1) {
                simplify(first, farthest)
                simplify(farthest, last)
            }
        }
        if (closed && n > 2) {
            var split = 1
            for (i in 1 until n) {
                if (Math.hypot((curve[i * 2] - curve[0]).toDouble(), (curve[i * 2 + 1] - curve[1]).toDouble()) >
                    Math.hypot((curve[split * 2] - curve[0]).toDouble(), (curve[split * 2 + 1] - curve[1]).toDouble())
                ) split = i
            }
            simplify(0, split)
            simplify(split, n - 1)
        } else {
            simplify(0, n - 1)
        }
        val out = ArrayList<Float>()
        for (i in 0 until n) if (keep[i]) { out.add(curve[i * 2]); out.add(curve[i * 2 + 1]) }
        return out.toFloatArray()
    }

    private external fun nativeGetDetectionTypes(bitmap: Bitmap): IntArray?

    private external fun nativeGetDetectionOutlineAndCenterPoint(
        bitmap: Bitmap,
        detectionTypes: IntArray
    ): Array<IntArray>?

    private external fun nativeAutoAngle(bitmap: Bitmap): Float

    /**
     * 优化项目背景蒙版 (the hair editor's mask from the segmentation service): written here as
     * nativeDilate is (a reading of its name; the library's own steps are unknown). The mask is
     * smoothed in place by a 3x3 median of each channel (the window ends at the edges): single
     * stray pixels go, pinholes fill, straight edges stay. Always succeeds.
     */
    private fun nativeOptimizeHairMask(mask: Bitmap): Boolean {
        val w = mask.width; val h = mask.height
        val px = IntArray(w * h)
        mask.getPixels(px, 0, w, 0, 0, w, h)
        val out = IntArray(px.size)
        val window = IntArray(9)
        for (y in 0 until h) for (x in 0 until w) {
            var v = 0
            for (c in 0..3) {
                var n = 0
                for (yy in maxOf(0, y - 1)..minOf(h - 1, y + 1)) for (xx in maxOf(0, x - 1)..minOf(w - 1, x + 1)) {
                    window[n++] = (px[yy * w + xx] ushr (c * 8)) and 0xff
                }
                window.sort(0, n)
                v = v or (window[n / 2] shl (c * 8))
            }
            out[y * w + x] = v
        }
        mask.setPixels(out, 0, w, 0, 0, w, h)
        return true
    }
    private external fun nativeOptimizeAiHairMask(mask: Bitmap, kernelSize: Int): Boolean // 优化AI背景蒙版

    /**
     * Dilates in place with a kernelSize x kernelSize square centred on each pixel: every channel
     * takes the largest value of that channel under the square. Always succeeds.
     */
    private fun nativeDilate(input: Bitmap, kernelSize: Int): Boolean {
        val w = input.width; val h = input.height
        val px = IntArray(w * h)
        input.getPixels(px, 0, w, 0, 0, w, h)
        val rows = maxPass(px, w, h, kernelSize, 1, w)
        input.setPixels(maxPass(rows, h, w, kernelSize, w, 1), 0, w, 0, 0, w, h)
        return true
    }

    /**
     * The channel-wise maximum along one axis over a window of kernelSize pixels: [lines] lines of
     * [len] pixels, neighbours [step] apart, lines [lineStep] apart. The window ends at the edges.
     */
    private fun maxPass(src: IntArray, len: Int, lines: Int, kernelSize: Int, step: Int, lineStep: Int): IntArray {
        val out = IntArray(src.size)
        val before = kernelSize / 2
        val after = kernelSize - 1 - before
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until len) {
                var v = 0
                for (j in maxOf(0, i - before)..minOf(len - 1, i + after)) {
                    val p = src[base + j * step]
                    for (c in 0..3) {
                        val mask = 0xff shl (c * 8)
                        if ((p and mask).toUInt() > (v and mask).toUInt()) v = (v and mask.inv()) or (p and mask)
                    }
                }
                out[base + i * step] = v
            }
        }
        return out
    }

    private external fun nativeErode(input: Bitmap, output: Bitmap, kernelSize: Int): Boolean

    private external fun nativeMedianBlur(input: Bitmap, output: Bitmap, kernelSize: Int): Boolean

    private external fun nativeDetectNonTransparentAreas(bitmap: Bitmap, mode: Int): IntArray?

    private external fun nativeInitEraseMask(mask: Bitmap, data: IntArray)

    private external fun nativeSplitImageBlocks(
        input: Bitmap,
        minBlockSize: Int,
        maxBlockSize: Int,
        maxBlockCount: Int,
        overlapRatio: Float
    ): IntArray?

    /**
     * @param bitmap 仅支持ARGB_8888格式bitmap
     */
    fun detectAutoAngle(bitmap: Bitmap): Float {
        return nativeAutoAngle(bitmap)
    }

    /**
     * 这个函数会计算直线和圆形的外矩形和中心点信息，[1,x,y,w,h]和[2,x,y]用于描形
     * @param bitmap 仅支持ARGB_8888格式bitmap
     * @param type getDetectionTypes的返回值
     * @return Array<IntArray> [1,x,y,w,h] or [2,x,y]，idx不为-1时，为描形点，其余返回为fill点或center点
     */
    fun getOutlineAndCenterPoints(bitmap: Bitmap, type: IntArray): Array<IntArray>? {
        return nativeGetDetectionOutlineAndCenterPoint(bitmap, type)
    }

    fun getDetectionTypes(bitmap: Bitmap): IntArray? {
        return nativeGetDetectionTypes(bitmap)
    }

    /**
     * @param bitmap 仅支持ARGB_8888格式bitmap
     * @param thetaPrecision 角度精度 角度离散化精细程度，实际精细程度为 PI/thetaPrecision 默认为180
     * @param rhoPrecision 长度精细程度 默认2.0
     */
    fun detectLines(
        bitmap: Bitmap, start: Int, end: Int,
        lineThreshold: Int, thetaPrecision: Float = 180f, rhoPrecision: Float = 2.0f,
    ): IntArray? {
        return nativeDetectionLine(
            bitmap,
            0,
            start,
            end,
            lineThreshold,
            thetaPrecision,
            rhoPrecision
        )
    }

    /**
     * 利用标记物对应的标记位置点进行归类匹配，匹配完成后在图片上描边
     * @param bitmap 仅支持ARGB_8888格式bitmap
     * @param typePointArray 标记物类型和对应的标记位置点信息，数组长度为1+N*4，n为标记物总个数，第一位表示标记物类型
     *                        n*4+1至n*4+4分别表示第n个直线的起始点(x,y)和终点(x,y)，idx为所有直线的序号
     * @param distance [0,1] 标记物匹配时候使用的距离，该距离为点可移动距离的百分比，一般为4%左右
     */
    fun matchLines(
        bitmap: Bitmap, typePointArray: IntArray,
        distance: Float = 0.04f
    ): Boolean {
        // The last two native arguments are fixed at 100 and 40.
        return nativeLineMatching(
            bitmap,
            typePointArray,
            distance,
            100f,
            40f,
        )
    }

    fun approxPolygon(points: FloatArray): FloatArray? {
        // Points are interleaved x,y pairs. Empty or odd-length input, e.g. 5 floats, returns null
        // without calling native code.
        if (points.isEmpty() || points.size % 2 != 0)
            return null

        // The native epsilon is fixed at 40 and the curve is treated as open.
        val res = nativeApproxPolyDP(
            points,
            40f,
            false
        )
        // A two-value result is a single x,y point. It is reported as null, as if no polygon were
        // found; e.g. [12.0, 30.0] gives null.
        return if (res?.size == 2) null else res
    }

    fun optimizeHairMask(bitmap: Bitmap): Bitmap? {
        if (bitmap.config != Bitmap.Config.ARGB_8888 || bitmap.isRecycled) {
            LogUtils.e("图格式错误")
            return null
        }
        // A mutable input is changed in place and returned. An immutable one is copied to a
        // mutable ARGB_8888 bitmap and then recycled, so callers must use the returned bitmap.
        val dest = if (bitmap.isMutable)
            bitmap
        else {
            bitmap.copy(Bitmap.Config.ARGB_8888, true).also {
                bitmap.recycle()
            }
        }
        // Null only signals a wrong config or a recycled input. A native failure throws instead.
        if (!nativeOptimizeHairMask(dest))
            throw RuntimeException()
        return dest
    }

    @JvmStatic
    fun optimizeAiHairMask(bitmap: Bitmap): Bitmap? {
        if (bitmap.config != Bitmap.Config.ARGB_8888 || bitmap.isRecycled) {
            LogUtils.e("图格式错误")
            return null
        }
        // Same ownership rule as optimizeHairMask: an immutable input is recycled after copying.
        val dest = if (bitmap.isMutable)
            bitmap
        else {
            bitmap.copy(Bitmap.Config.ARGB_8888, true).also {
                bitmap.recycle()
            }
        }
        // Kernel size is fixed at 20 for this path.
        if (!nativeOptimizeAiHairMask(dest, 20))
            throw RuntimeException()
        return dest
    }

    fun dilate(bitmap: Bitmap, kernelSize: Int): Boolean {
        if (bitmap.isRecycled) {
            LogUtils.e("图格式错误")
            return false
        }
        // Zero or negative sizes are rejected before native code sees them.
        if (kernelSize < 1) {
            LogUtils.e("kernelSize错误")
            return false
        }
        return nativeDilate(bitmap, kernelSize)
    }

    fun erode(input: Bitmap, output: Bitmap, kernelSize: Int): Boolean {
        // Only the configs must match here. Sizes are not compared before the native call.
        if (input.config != output.config || input.isRecycled || output.isRecycled) {
            LogUtils.e("图格式错误")
            return false
        }
        if (kernelSize < 1) {
            LogUtils.e("kernelSize错误")
            return false
        }
        return nativeErode(input, output, kernelSize)
    }

    // kernelSize 必须为不小于3的奇数
    fun medianBlur(input: Bitmap, output: Bitmap, kernelSize: Int): Boolean {
        if (input.config != output.config || input.isRecycled || output.isRecycled) {
            LogUtils.e("图格式错误")
            return false
        }
        // Accepts odd sizes from 3 up, e.g. 3, 5, 7. A size of 4 or 1 returns false.
        if (kernelSize < 3 || kernelSize % 2 == 0) {
            LogUtils.e("kernelSize错误")
            return false
        }
        return nativeMedianBlur(input, output, kernelSize)
    }

    fun initEraseMask(bitmap: Bitmap, data: IntArray = IntArray(4)): IntArray {
        // A buffer of at least four ints is reused and written over. A shorter one is replaced, so
        // always read the returned array. Slots past index 3 are left as they were.
        val cache = if (data.size < 4) IntArray(4) else data
        // Slots start at -1, so any value the native side does not write reads back as -1.
        for (idx in 0 until 4) {
            cache[idx] = -1
        }
        nativeInitEraseMask(bitmap, cache)
        return cache
    }

    @JvmStatic
    fun getNonTransparentBounds(bitmap: Bitmap, dstRect: Rect): Boolean {
        // Cleared first so that every false return leaves an empty rect rather than stale bounds.
        dstRect.setEmpty()
        if (bitmap.isRecycled) return false
        val result = nativeDetectNonTransparentAreas(bitmap, 0)
        // Only the first four values are read, as left, top, right, bottom.
        if (result == null || result.size < 4) return false

        dstRect.left = result[0]
        dstRect.top = result[1]
        dstRect.right = result[2]
        dstRect.bottom = result[3]

        return true
    }


    /**
     * Splits into at most 4 blocks sized 256 to 1024 with 0.01 overlap. Returns null on a recycled
     * input, a native failure or a malformed result.
     */
    fun splitImageBlocks(bitmap: Bitmap): ArrayList<Rect>? {
        if (bitmap.isRecycled) {
            LogUtils.e("input bitmap is recycled")
            return null
        }

        if (abs(0.01f) > Float.MAX_VALUE) {
            LogUtils.e("overlapRatio must be finite and within [0, 1)")
            return null
        }

        val result = nativeSplitImageBlocks(
            input = bitmap,
            minBlockSize = 256,
            maxBlockSize = 1024,
            maxBlockCount = 4,
            overlapRatio = 0.01f,
        )

        if (result == null) {
            Assertions.fail("split image blocks failed")
            // Reached only if Assertions.fail returns.
            return null
        }

        // The result is flat groups of left, top, right, bottom. For example, 8 ints give 2 rects,
        // while 6 ints reject the whole result.
        if (result.size % 4 != 0) {
            LogUtils.w("invalid native image block rect result")
            return null
        }

        val rectCount = result.size / 4
        val splitRectList = ArrayList<Rect>(rectCount)
        for (index in 0 until rectCount) {
            val baseIndex = index * 4
            splitRectList.add(
                Rect(
                    result[baseIndex],
                    result[baseIndex + 1],
                    result[baseIndex + 2],
                    result[baseIndex + 3],
                ),
            )
        }

        return splitRectList
    }
}
