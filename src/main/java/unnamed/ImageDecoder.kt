/*
 * Decodes an image from an InputStreamSource into a bitmap that is downsampled, turned to its EXIF
 * orientation and, if asked, capped in size. decodeSampled first reads only the bounds. It then
 * picks inSampleSize either from aspect-ratio thresholds (maxSize <= 0) or by halving toward
 * maxSize, and decodes through decodeBitmapRetry, which doubles the sample size on
 * OutOfMemoryError. The source is opened through openFileDescriptor2 once for the bounds, once per
 * decode attempt and once for the EXIF read. rotateBitmap then redraws the result with the
 * orientation applied and, for a positive maxSize, with its long side scaled to maxSize.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.net.Uri
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * The sampled, EXIF-corrected bitmap decode, from the ImageUtil companion
 * (a merged class).
 */
object ImageDecoder {

    /**
     * Redraws bitmap into a new ARGB_8888 bitmap with the EXIF orientation applied, and recycles
     * the input on success. When maxSize is positive and either side exceeds it, the result is
     * also scaled so its long side equals maxSize. bitmap must be non-null. Orientation 1, or any
     * value outside 2..8, applies no transform, so the result is a plain copy, possibly scaled.
     */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap?, orientation: Int, maxSize: Int): Bitmap? {
        val matrix = Matrix()
        // Moving the centre to the origin first makes the flips and turns below happen about the
        // image's centre; the translate after the switch moves it back into the new bitmap's area.
        matrix.postTranslate(-bitmap!!.width / 2.0f, -bitmap.height / 2.0f)
        // Values follow the EXIF orientation tag: 2 mirrors horizontally, 3 turns 180 degrees, 4
        // mirrors vertically, 6 and 8 turn 90 and 270 degrees, and 5 and 7 combine a quarter turn
        // with a mirror.
        when (orientation) {
            2 -> {
                matrix.postScale(-1.0f, 1.0f)
            }
            3 -> {
                matrix.postRotate(180.0f)
            }
            4 -> {
                matrix.postScale(1.0f, -1.0f)
            }
            5 -> {
                matrix.postRotate(90.0f)
                matrix.postScale(-1.0f, 1.0f)
            }
            6 -> {
                matrix.postRotate(90.0f)
            }
            7 -> {
                matrix.postRotate(270.0f)
                matrix.postScale(-1.0f, 1.0f)
            }
            8 -> {
                matrix.postRotate(270.0f)
            }
        }
        var width: Int
        var height: Int
        // Orientations 5 to 8 all include a quarter turn, so the output's sides are the source's
        // swapped; for example a 4000x3000 bitmap with orientation 6 becomes 3000x4000.
        if (5 > orientation) {
            width = bitmap.width
            height = bitmap.height
        } else {
            width = bitmap.height
            height = bitmap.width
        }
        val widthF = width.toFloat()
        val heightF = height.toFloat()
        matrix.postTranslate(widthF / 2.0f, heightF / 2.0f)
        var limit = maxSize
        // Scales so the longer side becomes limit, and limit is reused to carry the new width. For
        // 3000x4000 with maxSize 2000, the else branch gives scale 0.5, height 2000 and limit
        // 1500, so width ends as 1500. For 4000x3000 the first branch gives height 1500 and width
        // 2000. Equal sides take the else branch.
        if (limit > 0 && (width > limit || height > limit)) {
            val scale: Float
            if (width > height) {
                scale = limit / widthF
                height = Math.round(heightF * scale)
            } else {
                scale = limit / heightF
                val scaledWidth = Math.round(widthF * scale)
                height = limit
                limit = scaledWidth
            }
            // Scaling about (0,0) is right because the previous translate already placed the image
            // at (0,0)..(width,height).
            matrix.postScale(scale, scale, 0f, 0f)
            width = limit
        }
        try {
            val createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(createBitmap)
            canvas.setBitmap(createBitmap)
            // Flags 3 combine Paint's anti-alias (1) and bitmap-filter (2) flags, so the turned
            // and scaled draw is smoothed.
            canvas.drawFilter = PaintFlagsDrawFilter(0, 3)
            canvas.drawBitmap(bitmap, matrix, null as Paint?)
            // Once a new bitmap is returned, the bitmap the caller passed in is recycled and must
            // not be used.
            bitmap.recycle()
            return createBitmap
        } catch (e: OutOfMemoryError) {
            LogUtils.log("test_", e)
            // If the new bitmap cannot be allocated, the input is returned unturned, unscaled and
            // not recycled.
            return bitmap
        }
    }

    /**
     * 智能采样解码图片文件（带Orientation校正）
     * @param maxSize 最大允许尺寸（宽高较大值）
     * @return Bitmap
     */
    @JvmStatic
    fun decodeSampled(source: InputStreamSource?, maxSize: Int, retryMinSize: Int): Bitmap? {
        // Returns null when no descriptor opens, when the bounds decode yields no size, or when
        // any Exception is thrown. An OutOfMemoryError rethrown by decodeBitmapRetry is an Error,
        // not an Exception, so it passes out of this method.
        try {
            val descriptor: FileDescriptor = source!!.openFileDescriptor2() ?: return null
            val options = BitmapFactory.Options()
            // This bounds-only pass allocates no pixels and only fills outWidth and outHeight,
            // which the sampling rules below need.
            options.inJustDecodeBounds = true
            options.inSampleSize = 1
            BitmapFactory.decodeFileDescriptor(descriptor, null, options)
            // A non-positive size means the header could not be read as an image.
            if (options.outWidth <= 0)
                return null
            if (options.outHeight <= 0) return null
            // 尺寸采样策略
            if (maxSize <= 0) {
                // 比例采样模式
                var w = options.outWidth
                // Odd sides are rounded up to even before the ratio is taken, so longSide is
                // always even.
                if (w % 2 == 1) w += 1
                var h = options.outHeight
                if (h % 2 == 1) h += 1
                val longSide = max(w, h)
                val longSideF = longSide.toFloat()
                // scale is short side over long side, in (0, 1]. Since 0.5625 is 9/16, the first
                // branch covers shapes squarer than 16:9.
                val scale = min(w, h) / longSideF
                options.inSampleSize = if (scale <= 1.0f && scale > 0.5625) {
                    // For these squarer shapes, a long side under 1664 decodes at full size, one
                    // under 4990 at half size, and one from 4991 to 10239 at a quarter. Because
                    // longSide is even, exactly 4990 reaches the last branch and gets 4990 / 1920
                    // = 2. From 10240 up the factor is longSide / 1920, so 12000 gives 6.
                    if (longSide < 1664) {
                        1
                    } else if (longSide < 4990) {
                        2
                    } else if (longSide >= 4991 && longSide < 10240) {
                        4
                    } else {
                        var temp = longSide / 1920
                        if (temp == 0) temp = 1
                        temp
                    }
                } else {
                    val ratio = scale.toDouble()
                    // Here scale is at most 0.5625, so this test reduces to scale <= 0.5. longSide
                    // / (1920 / scale) then equals the short side over 1920, rounded up: 8000x2000
                    // gives ceil(2000 / 1920) = 2. Shapes between 1:2 and 9:16 use longSide / 1920
                    // instead, so 4000x2200 gives 2.
                    if (!(ratio <= 0.5625) || !(ratio > 0.5)) {
                        ceil((longSideF / (1920.0f / scale)).toDouble()).toInt()
                    } else {
                        var temp = longSide / 1920
                        if (temp == 0) temp = 1
                        temp
                    }
                }
            } else {
                // 固定尺寸模式
                if (options.outWidth > maxSize || options.outHeight > maxSize) {
                    // Worked example of the fixed-size branch: 5000x3000 with maxSize 2000.
                    // The width loop stops at 4 (5000 / 4 = 1250), and 5000 / 4 is not 2000,
                    // so widthScale is halved to 2. The height loop stops at its first value
                    // of 2 (3000 / 2 = 1500) and is halved to 1. inSampleSize becomes 2, so
                    // the decode is about 2500x1500, and rotateBitmap then scales it down to
                    // 2000x1200. The decoded bitmap can therefore be larger than maxSize.
                    var widthScale = 2
                    while (options.outWidth / widthScale > maxSize) {
                        widthScale *= 2
                    }
                    if (options.outWidth / widthScale != maxSize) {
                        widthScale /= 2
                    }
                    var heightScale = 2
                    while (options.outHeight / heightScale > maxSize) {
                        heightScale *= 2
                    }
                    if (options.outHeight / heightScale != maxSize) {
                        heightScale /= 2
                    }
                    // The coarser of the two factors is used. A side already within maxSize ends
                    // at factor 1: for width 1000 and maxSize 2000, 1000 / 2 is not 2000, so 2
                    // halves to 1. If neither side exceeds maxSize, inSampleSize stays 1.
                    options.inSampleSize = max(widthScale, heightScale)
                }
            }

            // 最终解码
            options.inJustDecodeBounds = false
            // The inSampleSize chosen above is kept here and may be raised by decodeBitmapRetry.
            options.inMutable = true
            val bitmap = decodeBitmapRetry(source, options, retryMinSize)
            // EXIF旋转校正
            if (bitmap != null) {
                var orientation = 1
                // A fresh descriptor is opened for ExifInterface. If it cannot be opened or the
                // read throws, orientation stays 1 and no turn is applied.
                val exifDescriptor = source.openFileDescriptor2()
                if (exifDescriptor != null) {
                    try {
                        orientation = android.media.ExifInterface(exifDescriptor).getAttributeInt("Orientation", 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils.log("test_", e)
                    }
                }
                // The same maxSize is passed on, so in ratio mode (maxSize <= 0) rotateBitmap
                // turns the image without scaling it.
                return rotateBitmap(bitmap, orientation, maxSize)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.log("test_", e)
        }
        return null
    }

    @JvmStatic
    fun decodeUri(uri: Uri?, maxSize: Int, minSize: Int): Bitmap? {
        // With Int.MIN_VALUE as retryMinSize, the size check in decodeBitmapRetry never holds, so
        // every OutOfMemoryError leads to another decode at double the sample size.
        return if (uri == null) {
            null
        } else decodeSampled(UriStreamSource(uri), maxSize, Int.MIN_VALUE)
    }

    /**
     * Decodes from a fresh descriptor and returns null if none opens. On OutOfMemoryError it
     * rethrows when options reports a side below retryMinSize; otherwise it doubles inSampleSize
     * and calls itself, so a decode at 2 retries at 4, then 8. options is changed in place, so the
     * caller's object ends with the factor that succeeded.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun decodeBitmapRetry(source: InputStreamSource?, options: BitmapFactory.Options?, retryMinSize: Int): Bitmap? {
        try {
            val descriptor: FileDescriptor = source!!.openFileDescriptor2() ?: return null
            return BitmapFactory.decodeFileDescriptor(descriptor, null, options)
        } catch (outOfMemoryError: OutOfMemoryError) {
            if (options!!.outWidth < retryMinSize || options.outHeight < retryMinSize) {
                LogUtils.log("test_", "\u4e3b\u52a8\u629b\u51fa\u5185\u5b58\u6ea2\u51fa", outOfMemoryError, options)
                throw outOfMemoryError
            }
            LogUtils.log("test_", outOfMemoryError)
            options.inSampleSize *= 2
            return decodeBitmapRetry(source, options, retryMinSize)
        }
    }
}
