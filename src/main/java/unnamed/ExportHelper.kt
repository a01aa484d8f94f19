/*
 * Builds image export requests from a thumbnail, and adds helpers for hashing files and URLs,
 * reading a strict integer line and collecting Vary header names. Both request builders pack width
 * and height into one Long. They then obtain a thumbnail File and an alpha Boolean through two
 * IO-dispatched blocks that run one after the other. Finally they fold booleans into a flag int
 * with BitFlags and construct ImageExportRequest. createThumbFile runs clearDirectory on its
 * folder before each new temp file.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.exporter.fragment.export.request.AigcInfo
import com.ralbenex.exporter.fragment.export.request.ImageExportRequest
import com.ralbenex.telsatec.impl.TelsaTecConfigLoader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TreeSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ExportHelper {

    @JvmField
    val lazyThumbs = ComposableLambda(-1816387861, `BorrowOp$Non`(13), false)

    @JvmField
    val lazyExport = ComposableLambda(831751266, `BorrowOp$Non`(14), false)

    /**
     * 计算多个文件的总哈希值，使用 SHA-256
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun hashFiles(files: MutableList<File>?): String {
        val md = MessageDigest.getInstance("SHA256")
        val buffer = ByteArray(1024 * 8)
        // All files feed one digest in list order, so reordering the list changes the result, and
        // a null list throws here.
        for (file in files!!) {
            FileInputStream(file).use { fis ->
                var bytesRead: Int
                while ((fis.read(buffer).also { bytesRead = it }) != -1) {
                    md.update(buffer, 0, bytesRead)
                }
            }
        }
        val digest = md.digest()
        // The 32-byte digest becomes 43 URL-safe characters with no padding and no line breaks.
        return Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    fun createThumbFile(context: Context?): File? {
        // The external cache is preferred and the internal cache is the fallback; null is returned
        // only when neither exists, and a null context throws.
        var cacheDir = context!!.externalCacheDir
        if (cacheDir == null) {
            cacheDir = context.cacheDir
            if (cacheDir == null) {
                LogUtils.error("No cache dir")
                return null
            }
        }
        val tempFolder = File(cacheDir, "ExportThumb")
        clearDirectory(tempFolder)
        if (!tempFolder.exists()) {
            tempFolder.mkdirs()
        }
        // createTempFile inserts a generated part between "thumb" and ".png", so each call gets a
        // distinct name in the folder.
        val thumbFile = File.createTempFile("thumb", ".png", tempFolder)
        return thumbFile
    }

    suspend fun buildExportRequest(
        context: Context,
        aigcKey: String,
        thumbSource: ImageSource,
        originImageSource: ImageSource,
        aigcInfo: AigcInfo?,
        canExportAsNew: Boolean,
    ): ImageExportRequest? {
        val sourceSize = thumbSource.size
        if (sourceSize == null) {
            LogUtils.error("source size is null")
            return null
        }
        // 宽高打包为一个 Long：高 32 位为宽，低 32 位为高
        val size = (sourceSize.width.toLong() shl 32) or (sourceSize.height.toLong() and 0xffffffffL)
        val bitmap = thumbSource.decode(200)
        if (bitmap == null) {
            LogUtils.error("decode thumb failed")
            return null
        }
        val thumbFile = withContext(Dispatchers.IO, ThumbDecodeCoroutine(context, bitmap, null, 1)) as File
        val alpha = withContext(Dispatchers.IO, ThumbEncodeCoroutine(bitmap, null, 5)) as Boolean

        var flag = 0;
        // Each call folds one boolean into flag under its mask: 1 follows alpha, 8 follows
        // canExportAsNew, and 2 and 4 are passed false.
        flag = BitFlags.update(flag, 1, alpha)
        flag = BitFlags.update(flag, 2, false)
        flag = BitFlags.update(flag, 4, false)
        flag = BitFlags.update(flag, 8, canExportAsNew)

        // Here 0 fills the second slot and the source size the third, whereas
        // buildScaledExportRequest passes the bitmap size second and aspectRatioSize third.
        return ImageExportRequest(
            aigcKey,
            0,
            size,
            thumbFile,
            originImageSource,
            aigcInfo,
            flag,
            null
        )
    }

    suspend fun buildScaledExportRequest(
        context: Context,
        aigcKey: String,
        thumbBitmap: Bitmap,
        aspectRatioSize: Long,
        originImageSource: ImageSource,
        canExportAsNew: Boolean,
    ): ImageExportRequest? {
        // 宽高打包为一个 Long：高 32 位为宽，低 32 位为高
        val size = (thumbBitmap.width.toLong() shl 32) or (thumbBitmap.height.toLong() and 0xffffffffL)
        // 取面积较大的尺寸
        val max = if ((aspectRatioSize shr 32).toInt() * aspectRatioSize.toInt() > (size shr 32).toInt() * size.toInt()) {
            aspectRatioSize
        } else {
            size
        }
        val maxWidth = (max shr 32).toInt()
        val maxHeight = max.toInt()
        val maxArea = maxWidth * maxHeight

        // 缩放系数，使缩略图面积约为 40000 像素
        val f = Math.sqrt((maxArea / 40000.0f).toDouble()).toFloat()
        var maybeScaledThumb = thumbBitmap
        // Scaling happens only when f is at least 1, so bitmaps are never enlarged; each side is
        // clamped to at least 1 pixel.
        if (!(f < 1.0f)) {
            val l = (maybeScaledThumb.getWidth() / f).toInt()
            val scaledWidth = if (l < 1) 1 else l
            val scaledHeight = (maybeScaledThumb.getHeight() / f).toInt()
            maybeScaledThumb = Bitmap.createScaledBitmap(maybeScaledThumb, scaledWidth, if (scaledHeight < 1) 1 else scaledHeight, true)
        }

        val thumbFile = withContext(Dispatchers.IO, ThumbDecodeCoroutine(context, maybeScaledThumb, null, 0)) as File
        val alpha = withContext(Dispatchers.IO, ThumbEncodeCoroutine(maybeScaledThumb, null, 4)) as Boolean

        var flag = 0;
        flag = BitFlags.update(flag, 1, alpha)
        // Mask 2 is set only when canExportAsNew holds and the store's current export type is
        // nonzero at call time.
        flag = BitFlags.update(flag, 2, canExportAsNew && (ExportTypeStore.instance.current().state.value as ExportTypeInfo).type != 0)
        flag = BitFlags.update(flag, 4, false)
        flag = BitFlags.update(flag, 8, false)

        return ImageExportRequest(
            aigcKey,
            size,
            aspectRatioSize,
            thumbFile,
            originImageSource,
            null,
            flag,
            null
        )
    }

    fun hasFlagBit0(request: ImageExportRequest): Boolean {
        // Mask 1 is the bit both builders set from the alpha result.
        return (request.flag and 1) != 0
    }

    fun hashMd5(source: RequestUrl): String? {
        return ByteStrings.encodeUtf8(source.url).digest("MD5").hex()
    }

    /**
     * 以严格模式解析一行文本中的非负整数
     *
     * @return 解析到的整数；数字格式错误时返回`0`
     */
    fun readStrictInt(source: BufferedLineSource): Int {
        try {
            var result: Long = 0
            var position: Long = 0
            val data = source.buffer
            // The loop below only peeks at buffered bytes; readDecimalLong later consumes the
            // number itself.
            source.require(1L)

            while (source.request(position + 1)) {
                val b: Byte = data.getByte(position)
                // A '-' is accepted only as the first byte, and the scan stops at the first other
                // non-digit.
                if ((b >= '0'.code.toByte() && b <= '9'.code.toByte())
                    || (position == 0L && b == '-'.code.toByte())
                ) {
                    position++
                } else {
                    if (position == 0L) {
                        throw NumberFormatException("Expected a digit or '-' but was 0x" + b.toString(16))
                    }
                    break
                }
            }
            result = data.readDecimalLong()
            val remaining = source.readLineStrict(Long.MAX_VALUE)
            // "42" with an empty rest yields 42; "42 x" leaves " x" and "-1" is negative, so both
            // throw IOException.
            if (result < 0L || result > 2147483647L || remaining.length > 0) {
                throw IOException("expected an int but was \"$result$remaining\"")
            }
            return result.toInt()
        } catch (failure: NumberFormatException) {
            // Only NumberFormatException is routed to ReadErrors.fail with a 0 result, while
            // IOException propagates.
            ReadErrors.fail(failure.message)
            return 0
        }
    }

    fun parseVaryHeaders(responseHeaders: HeaderList): Set<String> {
        var result: MutableSet<String>? = null
        var i = 0
        val size = responseHeaders.size()
        while (i < size) {
            val fieldName = HeaderFields.nameAt(responseHeaders, i)
            // Headers are matched case-insensitively and every Vary header contributes, not just
            // the first.
            if ("Vary".equals(fieldName, ignoreCase = true)) {
                val value = HeaderFields.valueAt(responseHeaders, i)
                if (result == null) {
                    // The set is created lazily and ignores case, so "Origin" and "origin" count
                    // once.
                    result = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
                }
                // "Accept-Encoding, Origin" yields both names, while a trailing comma adds an
                // empty string.
                for (varyField in value.split(',')) {
                    result.add(varyField.trim())
                }
            }
            i++
        }
        return result ?: emptySet()
    }
}
