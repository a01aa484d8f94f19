/*
 * Holds export state in untyped fields, and the real type of each field depends on how the
 * instance is used. It can be a chain of integer lookup maps linked through parent, a cache for a
 * text-layout holder, a copy-on-write snapshot, or the state handler of an image export. Each
 * method casts the fields to the types its role expects, so callers must only call methods that
 * match how the instance was built. In the export role, onRestore or onNoSavedState set dirty and
 * parent, and encodeThumbnail later reads parent as the source file and executor as the encoder
 * registry.
 */
package unnamed

import android.content.res.AssetManager
import android.os.Bundle
import android.util.Size
import android.webkit.MimeTypeMap
import coil3.decode.DataSource
import coil3.decode.ImageSource
import unnamed.SourceFetchResult
import coil3.size.Size as CoilSize
import com.ralbenex.exporter.fragment.export.request.ImageExportRequest
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.math.roundToInt
import okio.FileSystem
import okio.Path.Companion.toOkioPath

@Suppress("UNCHECKED_CAST")
class ExportViewModel : ExportStateHandler {
    @JvmField
    var executor: Any? = null

    @JvmField
    var source: Any? = null

    @JvmField
    var dirty: Boolean = false

    @JvmField
    var pending: Any? = null

    @JvmField
    var parent: Any? = null

    @JvmField
    var loadingState: Any? = null

    @JvmField
    var resultMap: Any? = null

    @JvmField
    var key: Any? = null

    /**
     * Builds a chain node: resultMap starts as an empty map that withEntries fills, and each node
     * takes a fresh key from KeyGenerator.
     */
    constructor(
        executor: ChainRoot,
        source: ChainSource,
        pending: ChainConfig,
        dirty: Boolean,
        parent: ExportViewModel? = null,
        loadingState: List<Any> = emptyList(),
    ) {
        this.executor = executor
        this.source = source
        this.pending = pending
        this.dirty = dirty
        this.parent = parent
        this.loadingState = loadingState
        this.resultMap = LinkedHashMap<Int, Int>()
        this.key = KeyGenerator.next()
    }

    /**
     * Used for the text-layout role; resultMap and key stay null here, so the first updateHolder
     * call always builds a holder.
     */
    constructor(
        executor: TextContent,
        pending: ScaleInfo,
        parent: FontResolver,
        source: TextStyleSpec,
        loadingState: List<Any>,
        dirty: Boolean,
    ) {
        this.executor = executor
        this.source = source
        this.dirty = dirty
        this.pending = pending
        this.parent = parent
        this.loadingState = loadingState
    }

    constructor()

    /**
     * Looks the key up in this node's map and, when it is absent or null, walks up the parent
     * chain; for example, a key stored only in the root is found from any descendant, and null
     * comes back once a node without a parent also misses.
     */
    fun lookupValue(key: Int): Int? {
        return (resultMap as LinkedHashMap<Any?, Any?>)[key] as Int?
            ?: (parent as ExportViewModel?)?.lookupValue(key)
    }

    /**
     * Returns a new child whose map holds only the given entries; the receiver is left unchanged
     * and stays reachable through parent, so child entries shadow parent entries that have the
     * same key.
     */
    fun withEntries(list: List<ResultEntry>): ExportViewModel {
        val chain = ExportViewModel(
            executor = executor as ChainRoot,
            source = source as ChainSource,
            pending = pending as ChainConfig,
            dirty = dirty,
            parent = this,
            loadingState = loadingState as List<Any>,
        )

        list.forEach { entry ->
            (chain.resultMap as LinkedHashMap<Any?, Any?>)[entry.key] = entry.value
        }

        return chain
    }

    /**
     * The direction check uses reference identity, so an equal but distinct DirectionMode still
     * forces a rebuild.
     */
    fun updateHolder(node: DirectionMode) {
        var holder = resultMap as TextIntrinsics?
        // rebuild when missing, when the direction changed or when the fonts went stale
        if (holder == null || node !== key as DirectionMode? || holder.hasStaleFonts()) {
            key = node
            holder = TextIntrinsics(
                executor as TextContent,
                pending as ScaleInfo,
                parent as FontResolver,
                StyleDefaults.resolve(source as TextStyleSpec, node),
                loadingState as List<Any>,
                dirty,
            )
        }
        resultMap = holder
    }

    /**
     * While dirty is set, replaces the shared collections with private copies, then clears the
     * flag so later calls skip the copying; it expects pending, key and loadingState to be
     * ArrayLists and resultMap to be a Bundle.
     */
    fun copyOnWrite() {
        if (dirty) {
            this.pending = ArrayList(pending as ArrayList<*>)
            this.key = ArrayList(key as ArrayList<*>)
            this.loadingState = ArrayList(loadingState as ArrayList<*>)
            this.resultMap = BundleUtils.copy(resultMap as Bundle)
            this.dirty = false
        }
    }

    /**
     * Runs an EventTask carrying this instance, the tag and the payload on the executor; when it
     * runs, and in what order, depends on that executor.
     */
    fun postEvent(tag: Int, obj: Serializable) {
        (executor as Executor).execute(EventTask(this, tag, obj))
    }

    suspend fun encodeThumbnail(request: ThumbnailRequest): ThumbnailInfo {
        val width = request.width
        val height = request.height

        require(width > 0 && height > 0) { "width or height must be greater than 0" }

        val thumb = requireNotNull(parent as File?) { "thumbSource is null" }
        val encoder = requireNotNull(
            (executor as ImageEncoderRegistry).createEncoder(request.format, dirty)
        ) { "encoder is null" }
        val ext = thumb.extension
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        val imageSource = ImageSource(thumb.toOkioPath(), FileSystem.SYSTEM)
        val fetchResult = SourceFetchResult(imageSource, mimeType, DataSource.DISK)

        // fit the thumbnail into 200x200, keeping the aspect ratio
        val attr = if (width <= 200 && height <= 200) {
            Size(width, height)
        } else if (width > height) {
            // An 800x400 request scales by 200/800 to 200x100, while a square 400x400 takes the
            // else branch and becomes 200x200.
            Size(200, (height * (200f / width)).roundToInt())
        } else {
            Size((width * (200f / height)).roundToInt(), 200)
        }

        val result = encoder.encode(fetchResult, CoilSize(attr.width, attr.height), request.quality)
        // A missing file or absent size metadata yields 0 bytes.
        val fileSize = result.image.use { image ->
            image.fileSystem.metadataOrNull(image.file())?.size ?: 0L
        }
        LogUtils.debugWithTag("encoderResult", result, fileSize)

        val format = request.format
        // Only jpeg keeps the requested quality in the reported format; every other format is
        // recorded as 100.
        val quality = if (format == "jpeg") request.quality else 100
        return ThumbnailInfo(ThumbnailFormat(format, quality), attr.width, attr.height, fileSize)
    }

    /**
     * Returns a stream over the asset's file descriptor, or null when openFd throws
     * FileNotFoundException; if that message mentions compressed, the loader is told first, and
     * any other IOException still propagates.
     */
    @Throws(IOException::class)
    fun openAssetStream(resources: AssetManager, name: String): FileInputStream? {
        return try {
            resources.openFd(name).createInputStream()
        } catch (e: FileNotFoundException) {
            val msg = e.message ?: ""
            if (msg.contains("compressed")) {
                (source as AssetLoader).markCompressed()
            }

            null
        }
    }

    /**
     * This and onNoSavedState ignore any saved values: both read the flag bit into dirty, keep the
     * request's thumbSource as the file encodeThumbnail later requires, and set the loading value
     * to true.
     */
    override fun onRestore(request: ImageExportRequest, state: Bundle) {
        dirty = ExportHelper.hasFlagBit0(request)
        parent = request.thumbSource
        (loadingState as ValueHolder<Any?>).value = true
    }

    override fun onNoSavedState(request: ImageExportRequest) {
        dirty = ExportHelper.hasFlagBit0(request)
        parent = request.thumbSource
        (loadingState as ValueHolder<Any?>).value = true
    }

    override fun applyState(obj: Bundle) {
        (loadingState as ValueHolder<Any?>).value = true
    }

    override fun saveState(p0: Bundle) {

    }

    override fun getKey(): String {
        return key as String
    }
}
