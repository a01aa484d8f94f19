/*
 * Renders export images and caches them as temp files, keyed by format, size, quality and
 * watermark flag. exportImage first looks in an in-memory map from keys to file paths. On a miss,
 * loadSource fetches the image at the ordinary, HD or larger size tier and caches that as a png or
 * webp file, which later calls reuse. Then an optional watermark is drawn, the image is encoded in
 * the requested format and written to a new temp file. onNoSavedState or onRestore must run before
 * exporting, because they copy the tier sizes and transparency flag from the request. onRestore
 * also rebuilds the map from the Bundle that saveState wrote.
 */
package com.ralbenex.exporter.fragment.export

import android.app.Application
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.webkit.MimeTypeMap
import com.ralbenex.exporter.fragment.export.request.AigcInfo
import com.ralbenex.exporter.fragment.export.request.ImageExportRequest
import java.io.File
import java.io.Serializable
import unnamed.DataOrigin
import unnamed.DelayState
import unnamed.DrawableImages
import unnamed.EncodedImage
import unnamed.ExportRequests
import unnamed.ExportSettings
import unnamed.ExportSourceFetcher
import unnamed.FeatureFlags2
import unnamed.FetchResultKey
import unnamed.FileUtils
import unnamed.HttpBodyWriter
import unnamed.ImageEncoderRegistry
import unnamed.ImageExportStateHandler
import unnamed.ImageFetchResult
import unnamed.ImageMetadataWriter
import unnamed.ImageSources
import unnamed.LocalFileSystem
import unnamed.LogUtils
import unnamed.MediaSniffer
import unnamed.ObjectPair2
import unnamed.ReflectionTypes
import unnamed.SizedImageFetcher
import unnamed.SourceFetchResult
import unnamed.StoragePaths
import unnamed.UnlockStrategy
import unnamed.UserSession
import unnamed.WatermarkDrawHelper

class ExportHandle(
    private val application: Application,
    private val encoderFactory: ImageEncoderRegistry,
    private val sourceFactory: UnlockStrategy
) : ImageExportStateHandler {
    /**
     * Identifies one rendered file. As a data class it compares by value, so equal settings find
     * the same map entry. It is Parcelable so the cache map can go into a Bundle.
     */
    private data class ExportKey(
        val format: String,
        val width: Int,
        val height: Int,
        val quality: Int,
        val removeWatermark: Boolean,
    ) : Parcelable {
        /**
         * The order of the writes must match the reads in createFromParcel. The Boolean is stored
         * as 1 or 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(format)
            parcel.writeInt(width)
            parcel.writeInt(height)
            parcel.writeInt(quality)
            parcel.writeInt(if (removeWatermark) 1 else 0)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * lookup requires.
         */
        companion object CREATOR : Parcelable.Creator<ExportKey> {
            override fun createFromParcel(parcel: Parcel): ExportKey = ExportKey(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ExportKey?> = arrayOfNulls(size)
        }
    }


    /**
     * Comes from the request in applyState, and is passed to every encoder lookup.
     */
    private var hasTransparentPixels = false

    // When set, the cache directory is emptied before the next temp file is created
    private var cacheDirty = false
    private val drawableConverter by lazy { WatermarkDrawHelper(application) }

    /**
     * If mkdirs fails, the failure is only logged and the File is still returned. The later
     * File.createTempFile into it then throws.
     */
    private val cacheDir: File? by lazy {
        val cacheDir = File(application.externalCacheDir, "ExportHandleCache")
        if (cacheDir.exists().not() && !cacheDir.mkdirs()) {
            LogUtils.error(Throwable("$cacheDir create failed"))
        }
        cacheDir
    }

    /**
     * Both sizes are packed as (width shl 32) or height. They stay 0 until applyState(request)
     * runs.
     */
    private var hdSize = 0L
    private var ordinarySize = 0L
    /**
     * Maps each key to the absolute path of its temp file. An entry can outlive its file, so every
     * lookup checks exists().
     */
    private val exportCache = mutableMapOf<ExportKey, String>()

    /**
     * Together with exifData, this flag is only carried through saveState and applyState(bundle).
     */
    private var exported = false
    private var exifData: Map<String, String>? = null

    override val key: String = "ExportHandle"

    suspend fun exportImage(
        fetcher: ExportSourceFetcher?,
        settings: ExportSettings,
        aigcInfo: AigcInfo?
    ): Serializable {
        // Logs the request with the logger's current level and offset pinned for this call
        val level = LogUtils.config().level
        val offset = LogUtils.config().offset
        if (LogUtils.config().enabled) {
            // The previous level and offset are put back afterwards only if they still hold this
            // call's values, so a change made by someone else in between is not undone.
            val (previousLevel, previousOffset) = synchronized(LogUtils.config()) {
                LogUtils.config().level to LogUtils.config().offset
            }
            LogUtils.config().level = level
            LogUtils.config().offset = offset
            try {
                LogUtils.error("ExportHandle", "parameter: $settings", "aigcInfo: $aigcInfo")
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().offset == offset) {
                        LogUtils.config().level = previousLevel
                        LogUtils.config().offset = previousOffset
                    }
                }
            }
        }

        // Quality is forced to 100 for every format except jpeg. For example, png requests at
        // quality 80 and at 90 share one key and one file.
        val key = settings.let {
            ExportKey(
                format = it.format,
                width = it.width,
                height = it.height,
                quality = if (it.format == "jpeg") it.quality else 100,
                removeWatermark = it.removeWatermark
            )
        }

        val cachePath = exportCache[key]
        LogUtils.error("ExportHandle", "cache: " + cachePath)
        // On a cache hit the second pair value is true. A stale entry whose file is gone is
        // removed, and the export continues.
        if (cachePath != null) {
            val cacheFile = File(cachePath)
            if (cacheFile.exists()) {
                return ObjectPair2(cacheFile, true)
            }
            exportCache.remove(key)
        }

        var fetchResult: FetchResultKey? = if (fetcher == null) {
            null
        } else {
            // For example, 1080x1920 becomes (1080 shl 32) or 1920. The mask stops a negative
            // height from spilling into the width bits.
            val requestSize =
                (key.width.toLong() shl 32) or (key.height.toLong() and 0xffffffffL)
            loadSource(fetcher, requestSize, aigcInfo)
        }
        LogUtils.error("ExportHandle", "fetchResult: $fetchResult")
        // With no fetcher there is nothing to render, so the export fails with code 3.
        if (fetchResult == null) {
            throw ExportException(3, IllegalArgumentException("FetchResult is null"))
        }

        // loading the source may already have cached a file under this key
        if (cachePath == null) {
            // loadSource stores files under png or webp keys with quality 100 and removeWatermark
            // true at the tier size. This second lookup only hits when the request matches such a
            // key exactly.
            val cacheFile = exportCache[key]?.let { File(it) }
            if (cacheFile != null && cacheFile.exists()) {
                return ObjectPair2(cacheFile, false)
            }
        }

        // set watermark
        if (!key.removeWatermark) {
            // The watermark is drawn over the fetched image, and the result is replaced by an
            // in-memory image, so the encoder below renders the watermarked version.
            val watermarkDrawable = drawableConverter.createWatermarkDrawable(fetchResult)
            LogUtils.error(
                watermarkDrawable,
                watermarkDrawable.intrinsicWidth,
                watermarkDrawable.intrinsicHeight,
                watermarkDrawable.bounds
            )
            fetchResult = ImageFetchResult(
                DrawableImages.toImage(watermarkDrawable),
                false,
                DataOrigin.MEMORY
            )
        }

        val encoder = encoderFactory.createEncoder(key.format, hasTransparentPixels)
        LogUtils.error(
            "ExportHandle",
            "encoder: $encoder",
            "hasTransparentPixels: $hasTransparentPixels"
        )
        if (encoder == null) {
            throw ExportException(4, IllegalArgumentException("ImageEncoder is null"))
        }

        val rs = try {
            LogUtils.error("ExportHandle", "fetchResult: $fetchResult", key)
            val keysetPair = MediaSniffer.createKeysetPair(key.width, key.height)
            encoder.render(fetchResult, keysetPair, key.quality)
        } catch (e: Exception) {
            LogUtils.error(e)
            throw ExportException(4, e)
        }

        // The file suffix follows settings.format. An encoding failure above throws before this
        // point, so no empty file is created for it.
        val cacheResult = createTempFile(settings)
        LogUtils.error("ExportHandle", "cacheResult: $cacheResult")
        writeToFile(rs.image, cacheResult)
        // If writing the metadata fails, its exception propagates and the map entry below is not
        // made. The file is still left in the cache directory.
        writeAigcMetadata(cacheResult, aigcInfo)
        exportCache[key] = cacheResult.absolutePath
        return ObjectPair2(cacheResult, false)
    }

    /**
     * Renders the source at a size tier, not at the requested size. Nearby requests then share one
     * intermediate file, which exportImage re-encodes.
     */
    private suspend fun loadSource(
        fetcher: SizedImageFetcher,
        size: Long,
        aigcInfo: AigcInfo?
    ): FetchResultKey? {
        // Example: ordinary 1080x1920 (area 2,073,600) and HD 2160x3840. A 1500x2000 request (area
        // 3,000,000) exceeds the ordinary area, so it gets the HD tier. A request larger than both
        // tiers gets whichever tier has the bigger area.
        val key = when {
            compareArea(size, ordinarySize) <= 0 -> createPngKey(ordinarySize)
            compareArea(size, hdSize) <= 0 -> createPngKey(hdSize)
            else -> {
                val largest =
                    if (compareArea(ordinarySize, hdSize) > 0) ordinarySize
                    else hdSize
                createPngKey(largest)
            }
        }

        // The png entry is tried first, then webp. createDiskResult returns null for a missing
        // file, which falls through to a fresh fetch. Stale entries are not removed here.
        exportCache[key]?.let { createDiskResult(File(it)) }?.let {
            return it
        }

        val webpKey = key.copy(format = "webp")
        exportCache[webpKey]?.let { createDiskResult(File(it)) }?.let {
            return it
        }

        val result = try {
            LogUtils.error(
                "ExportHandle",
                "requestSize: " + DelayState.format(size),
                webpKey, fetcher
            )
            // The fetch uses the tier's dimensions, not the caller's size.
            val requestSize =
                (webpKey.width.toLong() shl 32) or (webpKey.height.toLong() and 0xffffffffL)
            fetcher.fetch(requestSize)
        } catch (e: Exception) {
            throw ExportException(3, e)
        }

        // The format stays png unless the fetched source is identified as webp. Drawable results
        // also stay png.
        var format = "png"
        try {
            when (result) {
                is ImageFetchResult -> {
                    LogUtils.error("ExportHandle", "DrawableResult")
                }

                is SourceFetchResult -> {
                    var mimeType = result.mimeType
                    LogUtils.error("ExportHandle", "SourceResult", mimeType)
                    // Detection runs only when the result carries no mime type. If sniffing fails,
                    // the exception is caught below and the format stays png.
                    if (mimeType == null) {
                        // The extension lookup is only trusted for disk sources.
                        if (result.dataSource == DataOrigin.DISK) {
                            mimeType = MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(result.source.file().toFile().extension)
                        }
                        if (mimeType == null) {
                            // read only the image header to find its mime type
                            mimeType = result.source.source().peek().use { peeked ->
                                val options = BitmapFactory.Options()
                                options.inJustDecodeBounds = true
                                BitmapFactory.decodeStream(peeked.inputStream(), null, options)
                                options.outMimeType
                            }
                        }
                    }
                    LogUtils.error("ExportHandle", "mimeType: $mimeType", result.dataSource)
                    if (mimeType == "image/webp") {
                        format = "webp"
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.error(e)
        }

        // This key has the tier size, quality 100 and removeWatermark true. That is what the
        // lookups above and in exportImage search for.
        val workingKey = webpKey.copy(format = format)

        // A missing encoder fails with code 4, the same code used for render and write failures.
        val encoder = encoderFactory.createEncoder(workingKey.format, hasTransparentPixels)
            ?: throw ExportException(4, IllegalArgumentException("ImageEncoder is null"))

        LogUtils.error("ExportHandle", "encoder: $encoder", workingKey)
        val output = try {
            val keysetPair = MediaSniffer.createKeysetPair(workingKey.width, workingKey.height)
            encoder.render(result, keysetPair, workingKey.quality)
        } catch (e: Exception) {
            throw ExportException(4, e)
        }
        val cacheResult = createTempFile(
            ExportSettings(
                format = format,
                quality = workingKey.quality,
                width = workingKey.width,
                height = workingKey.height,
                removeWatermark = workingKey.removeWatermark
            )
        )
        writeToFile(output.image, cacheResult)
        writeAigcMetadata(cacheResult, aigcInfo)
        // It is stored under workingKey, so the next loadSource at this tier returns the file
        // without fetching.
        exportCache[workingKey] = cacheResult.absolutePath
        return createDiskResult(cacheResult)
    }

    /**
     * jpeg maps to jpg and heif to heic. Every other format, webp included, gets png.
     */
    private fun createTempFile(settings: ExportSettings): File {
        val suffix = when (settings.format) {
            "jpeg" -> "jpg"
            "heif" -> "heic"
            "webp", "png" -> "png"
            else -> "png"
        }
        val directory = checkNotNull(cacheDir)
        // cacheDirty is set only by onNoSavedState. A fresh session therefore wipes leftover files
        // on its first write, while a restored session keeps them, because its rebuilt map still
        // points at them.
        if (cacheDirty) {
            FileUtils.clearDirectory(directory)
            cacheDirty = false
        }
        // createTempFile adds a unique part to the name, so separate exports never overwrite each
        // other.
        return File.createTempFile(
            "ExportHandle",
            "." + suffix.removePrefix("."),
            directory
        )
    }

    override fun saveState(bundle: Bundle) {
        try {
            // Keys and values are taken from the same map with nothing changed in between, so
            // index i in both arrays is one entry. applyState(bundle) depends on that pairing.
            bundle.putParcelableArray(
                "ExportHandleKey",
                exportCache.keys.toTypedArray<ExportKey>()
            )
            bundle.putStringArray(
                "ExportHandleValue",
                exportCache.values.toTypedArray<String>()
            )

            val exifDataKeys = exifData?.keys?.toTypedArray()
            val exifDataValues = exifData?.values?.toTypedArray()

            // When exifData is null, null arrays are stored, and the restore then skips them.
            bundle.putStringArray("ExportHandleExifData", exifDataKeys)
            bundle.putStringArray("ExportHandleExifDataValue", exifDataValues)

            bundle.putBoolean("ExportHandleExported", exported)
        } catch (e: Exception) {
            FeatureFlags2.logError(null, e)
        }
    }

    override fun onStateRestored(bundle: Bundle) {}

    private fun applyState(request: ImageExportRequest) {
        hasTransparentPixels = ExportRequests.hasTransparentPixels(request)
        ordinarySize = request.ordinarySize
        hdSize = request.hdSize
    }

    /**
     * Any failure is caught and logged, so the cache may end up partly restored. Examples are a
     * missing key array before API 33 or a values array that is null or shorter than the keys.
     */
    private fun applyState(bundle: Bundle) {
        exported = bundle.getBoolean("ExportHandleExported")
        try {
            val values = bundle.getStringArray("ExportHandleValue")
            val keys: Array<out Parcelable>? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelableArray(
                    "ExportHandleKey",
                    ExportKey::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArray("ExportHandleKey")!!
            }
            if (!keys.isNullOrEmpty()) {
                for (i in keys.indices) {
                    val key = keys[i] as ExportKey
                    val value = values!![i]
                    exportCache[key] = value
                }
            }
            val exifKeys = bundle.getStringArray("ExportHandleExifData")
            val exifValues = bundle.getStringArray("ExportHandleExifDataValue")

            if (exifKeys != null && exifValues != null) {
                // zip stops at the shorter array, so unmatched exif keys or values are dropped.
                exifData = exifKeys.zip(exifValues).toMap()
            }
        } catch (e: Exception) {
            FeatureFlags2.logError(null, e)
        }
    }

    /**
     * This is a fresh start. The request sets the tiers, and cacheDirty makes the next temp file
     * clear old ones.
     */
    override fun onNoSavedState(request: ImageExportRequest) {
        applyState(request)
        cacheDirty = true
        // the original source is read but not used here
        request.orgSource
    }

    /**
     * The request fields are applied first and the saved cache after it. Both are independent, and
     * onRestore leaves cacheDirty false.
     */
    override fun onRestore(
        request: ImageExportRequest,
        bundle: Bundle
    ) {
        applyState(request)
        applyState(bundle)
    }

    companion object {

        // Difference between the areas of two sizes packed as (width shl 32) or height
        internal fun compareArea(l: Long, l1: Long): Int {
            return (l shr 32).toInt() * (l and 4294967295L).toInt() - (l1 shr 32).toInt() * (l1 and 4294967295L).toInt()
        }

        //内存写入硬盘
        private fun writeToFile(image: EncodedImage, file: File) {
            // The EncodedImage is closed by use either way. It is streamed when a source is
            // available, otherwise its file is copied. Any failure becomes code 4.
            try {
                image.use {
                    val source = image.sourceOrNull()
                    if (source != null) {
                        val bodyWriter = HttpBodyWriter(
                            LocalFileSystem.SYSTEM.sink(StoragePaths.fromFile(file), false)
                        )
                        bodyWriter.use {
                            bodyWriter.writeAll(source)
                            bodyWriter.flush()
                        }
                    } else {
                        val sourceFile = image.file()
                        LocalFileSystem.SYSTEM.copy(sourceFile, StoragePaths.fromFile(file))
                    }
                }
            } catch (e: Exception) {
                throw ExportException(4, e)
            }
        }

        /**
         * Unpacks a tier size. For example, (1080 shl 32) or 1920 gives a 1080x1920 png key with
         * quality 100 and removeWatermark true.
         */
        private fun createPngKey(l: Long): ExportKey {
            return ExportKey(
                format = "png",
                width = (l shr 32).toInt(),
                height = (l and 4294967295L).toInt(),
                quality = 100,
                removeWatermark = true
            )
        }

        private fun writeAigcMetadata(
            file: File,
            aigcInfo: AigcInfo?
        ) {
            // With null aigcInfo the file is left unchanged.
            aigcInfo?.let { info ->
                val writer = ImageMetadataWriter(17)
                val metadata = ImageMetadataWriter.buildMetadata(
                    ReflectionTypes.getApplication().packageName,
                    UserSession.current().userId,
                    info.uniqueIdentifierId,
                    info.serviceProvider,
                    info.interfaceName
                )
                val result = ImageMetadataWriter.writeMetadata(writer, file.absolutePath, metadata)
                // This throws IllegalStateException, not ExportException, and it propagates out of
                // exportImage as it is.
                check(result) { "Write AIGC metadata failed" }
            }
        }

        /**
         * Returns null when the file is gone, so callers fall back to fetching. The mime type is
         * guessed from the file extension.
         */
        private fun createDiskResult(file: File): SourceFetchResult? {
            if (file.exists().not()) {
                return null
            }
            return SourceFetchResult(
                ImageSources.create(StoragePaths.fromFile(file), LocalFileSystem.SYSTEM),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension),
                DataOrigin.DISK
            )
        }
    }
}
