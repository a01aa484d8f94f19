/*
 * Implements many unrelated callback interfaces in one class, where a byte kind fixed at
 * construction picks the branch in release and getValue while every other method ignores it. The
 * companion holds eleven shared instances, kinds 19 through 29, plus a helper that pairs two width
 * lists. The other methods cover subtitle MIME checks and decoder creation, pointer hit-test
 * hooks, text-measure key equality, install delegates, failure logging and a bitmap replacement
 * pipeline. Apart from the per-call cache in applyReplacements, no state is kept between calls.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import java.io.File
import java.util.HashSet
import androidx.camera.core.ImageProcessor

class MediaFeatureHelper(val kind: Byte) : EventSink, HitTestHandler, SubtitleParserProvider, StateEquivalence, DexInstaller, ValueSupplier2, FailureCallback{


    companion object {
        /**
         * Kinds 27 and 28 pick their own listener in release, and kinds 19 to 25 each read one
         * flag in getValue; other kinds take the default branches.
         */
        @JvmField val FLAG_19 = MediaFeatureHelper(19)
        @JvmField val FLAG_20 = MediaFeatureHelper(20)
        @JvmField val FLAG_21 = MediaFeatureHelper(21)
        @JvmField val FLAG_22 = MediaFeatureHelper(22)
        @JvmField val FLAG_23 = MediaFeatureHelper(23)
        @JvmField val FLAG_24 = MediaFeatureHelper(24)
        @JvmField val FLAG_25 = MediaFeatureHelper(25)
        @JvmField val FLAG_26 = MediaFeatureHelper(26)
        @JvmField val FLAG_27 = MediaFeatureHelper(27)
        @JvmField val FLAG_28 = MediaFeatureHelper(28)
        @JvmField val FLAG_29 = MediaFeatureHelper(29)

        /**
         * Pairs every primary width with every secondary width, primary first: [1, 2] and [3] give
         * t1h(1, 3) then t1h(2, 3). An empty list on either side gives an empty set.
         */
        @JvmStatic
        fun combineWindowClasses(
            primaryWidths: List<Int>,
            secondaryWidths: List<Int>,
        ): Set<t1h> {
            val result = mutableListOf<t1h>()
            primaryWidths.forEach { w ->
                result.addAll(secondaryWidths.map { h -> t1h(w, h) })
            }
            return result.toSet()
        }
    }

    /**
     * The casts are non-null, so a null target, or one that is not the listener chosen by kind,
     * throws instead of being skipped.
     */
    override fun release(target: Any?) {
        when (kind.toInt()) {
            27 -> (target as StatusListener).onStatusChanged()
            28 ->  (target as PlaybackEventListener).onPlaybackEvent()
            else -> (target as CallbackListener).onCallback()
        }
    }

    override fun accepts(modifierNode: ModifierNode2): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return 8
    }

    override fun isEnabled(modifierNode: ModifierNode2): Boolean {
        val nodeOf = NodeBufferOps.layoutNodeOf(modifierNode)
        val findNodeFor = ComposeUtils4.findNodeFor(nodeOf, false)
        return NodePredicates.matches(findNodeFor)
    }

    /**
     * Converts position into the coordinator's local space with r1, then hit-tests there through
     * J1; null layoutNode or result, or a coordinator that is not a dha, throws.
     */
    override fun process(layoutNode: cg8?, position: Long, result: PointerHitResults?, pointerType: Int, isInLayer: Boolean) {
        val nodes = layoutNode!!.N
        val localPosition = (nodes.coordinator as dha).r1(position)
        (nodes.coordinator as dha).J1(dha.v1, localPosition, result!!, 1, isInLayer)

    }

    override fun canHandle(result: PointerHitResults?, layoutNode: cg8?): Boolean {
        return false
    }

    /**
     * The four types in the first branch give 1 and the five in the second give 2, together the
     * nine isSubtitleMime accepts.
     */
    override fun getSubtitleType(format: TrackFormat): Int {
        when (format.mimeType) {
            "text/vtt", "text/x-ssa", "application/ttml+xml", "application/x-subrip" -> {
                return 1
            }
            "application/x-mp4-vtt", "application/pgs", "application/dvbsubs", "application/vobsub", "application/x-quicktime-tx3g" -> {
                return 2
            }
            else -> {
                // Unlisted types are reported through LogUtils.illegalArgument; if that returns,
                // the result is 0.
                LogUtils.illegalArgument("Unsupported MIME type: ${format.mimeType}")
                return 0
            }
        }
    }


    /**
     * A null loader, source or target throws before installFromZip runs; its Boolean is returned
     * as is.
     */
    override fun installApk(loader: ClassLoader?, sourceFile: File?, targetFile: File?, flag: Boolean): Boolean {
        return ComposeRuntimeHelper.installFromZip(loader!!, sourceFile!!, targetFile!!, flag, RemoteConfigFactory(17), "zip", ZipEntryCallback(17))
    }

    override fun injectElements(loader: ClassLoader?, elements: HashSet<*>?) {
        SqlUtil.addElements(loader, elements, TrialExpiresNoticeManager(17))
    }

    /**
     * Builds a new decoder on every call for the nine types isSubtitleMime lists; an unlisted type
     * is reported and gives null if LogUtils.illegalArgument returns.
     */
    override fun createSubtitleDecoder(format: TrackFormat): ChunkConsumer? {
        val data = format.initializationData
        when (format.mimeType) {
            "text/x-ssa" -> return SsaSubtitleParser(data)
            "text/vtt" -> return VttSubtitleParser(2)
            "application/x-quicktime-tx3g" -> return Tx3gSubtitleParser(data, 2)
            "application/x-mp4-vtt" -> return Mp4VttSubtitleParser(23)
            "application/x-subrip" -> return SubripSubtitleParser()
            "application/ttml+xml" -> return TtmlSubtitleParser()
            "application/vobsub" -> return VobSubtitleParser(data)
            "application/pgs" -> return PgsSubtitleParser(12)
            "application/dvbsubs" -> {
                val decoder = DvbSubtitleParser(0)
                // Reads two unsigned 16-bit values, page id first; the first initialization entry
                // must exist and be a ByteArray, or the index or cast throws.
                val reader = ByteReader(data[0] as ByteArray)
                val pageId = reader.readUnsignedShort()
                val ancillaryPageId = reader.readUnsignedShort()
                // SRC makes drawn pixels replace what is under them, while the background paint's
                // DST_OVER draws only behind pixels already present.
                val paint = Paint()
                decoder.paint = paint
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                paint.pathEffect = null
                val backgroundPaint = Paint()
                decoder.backgroundPaint = backgroundPaint
                backgroundPaint.style = Paint.Style.FILL
                backgroundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
                backgroundPaint.pathEffect = null
                decoder.canvas = Canvas()
                decoder.displayBounds = DisplayBounds(719, 575, 0, 719, 0, 575)
                decoder.colorTable = ColorLookupTable(
                    0,
                    intArrayOf(0, -1, -16777216, -8421505),
                    DvbSubtitleParser.defaultColors(),
                    DvbSubtitleParser.defaultExtendedColors()
                )
                decoder.pageIds = PagePair(pageId, ancillaryPageId, 2)
                return decoder
            }
            else -> {
                LogUtils.illegalArgument("Unsupported MIME type: ${format.mimeType}")
                return null
            }
        }
    }

    /**
     * Returns false only when a config exists with isMerging set; a null config counts as ready,
     * and a null layoutNode throws.
     */
    override fun isReady(layoutNode: cg8?): Boolean {
        val config = layoutNode!!.w()
        return !(config != null && config.isMerging)
    }

    fun createSubstitution(
        typeSource: TypeAliasSource,
        arguments: List<TypeArgument>,
    ): Substitution {
        val parameters = typeSource.getParameters()
        val lastParameter = parameters.lastOrNull()
        // No parameters, or a last parameter that is not a captured type variable, selects
        // positional substitution.
        if (lastParameter !is TypeVariableDescriptor || !lastParameter.isCaptured()) {
            return IndexedSubstitution(
                parameters.toTypedArray<TypeVariableDescriptor>(),
                arguments.toTypedArray<TypeArgument>(),
                false
            )
        }
        // Keys each argument by its parameter's type constructor; zip stops at the shorter list,
        // so three parameters with two arguments give a two-entry map.
        val parameterNames = parameters.map { it.typeConstructor() }
        return LookupNode(parameterNames.zip(arguments).toMap(), 1)
    }

    /**
     * An exact, case-sensitive match; any other value gives false.
     */
    override fun isSubtitleMime(format: TrackFormat): Boolean {
        return format.mimeType in listOf(
            "text/x-ssa",
            "text/vtt",
            "application/x-mp4-vtt",
            "application/x-subrip",
            "application/x-quicktime-tx3g",
            "application/pgs",
            "application/vobsub",
            "application/dvbsubs",
            "application/ttml+xml"
        )
    }

    /**
     * Both values must be TextMeasureKey or null, or the cast throws; two nulls are equal, one
     * null is not, and two keys match only if density, font scale, layout direction, font resolver
     * and z63.c on constraints all agree.
     */
    override fun isSameState(first: Any?, second: Any?): Boolean {

        val firstKey = first as TextMeasureKey?
        val secondKey = second as TextMeasureKey?

        return if (firstKey != null && secondKey != null){
            firstKey.density == secondKey.density &&
                    firstKey.fontScale == secondKey.fontScale &&
                    firstKey.layoutDirection == secondKey.layoutDirection &&
                    firstKey.fontResolver == secondKey.fontResolver &&
                    z63.c(firstKey.constraints, secondKey.constraints)
        }else{
            firstKey == null && secondKey == null
        }
    }


    override fun onFailure(e: Exception?) {
        AssetPackSync.logger.error(
            String.format(
                "Could not sync active asset packs. %s",
                e
            )
        )
    }

    /**
     * Applies ops in list order, each given the shared cache holder and the previous output,
     * starting from originBitmap; with no ops the original comes back unchanged.
     */
    suspend fun applyReplacements(
        context: Context,
        maxWidth: Int,
        maxHeight: Int,
        originBitmap: Paintable,
        poissonMixedBitmap: ImageProcessor,
        ops: ArrayList<ReplacementBitmapOperate>
    ): Any? {
        val bitmapContext = LazyCacheHolder(context)
        // Width goes in the high 32 bits, height in the low 32: 1080 by 1920 gives (1080 shl 32)
        // or 1920, and the mask stops a negative height filling the high bits.
        bitmapContext.cache["sizeKey"] =
            DelayState((maxWidth.toLong() shl 32) or (maxHeight.toLong() and 0xFFFFFFFFL))
        bitmapContext.cache["poissonMixed"] = poissonMixedBitmap
        var result: Paintable = originBitmap
        for (op in ops) {
            result = op.operate(bitmapContext, result)
        }
        // An op may leave a bitmap under "replacement"; it is recycled only after every op has
        // run, then the cache is emptied.
        val replacement = bitmapContext.cache["replacement"] as? Paintable
        replacement?.recycle()
        bitmapContext.cache.clear()
        return result
    }


    /**
     * Kind 19 casts the supplier value to FeatureFlags first, so a wrong type throws there; kinds
     * 19 to 23 return a Boolean, 24 an Int, 25 a String and other kinds a Long.
     */
    override fun getValue(): Any? {
        when (kind.toInt()) {
            19 -> {
                FeatureFlagsHolder.supplier.get() as FeatureFlags
                return FeatureFlags.enabledFlag.get() as Boolean
            }
            20 -> {
                ExperimentFlagsHolder.supplier.get()
                return ExperimentFlags.factory.booleanFlag("45817380",5,false).get() as Boolean
            }
            21 -> {
                ExperimentFlagsHolder.supplier.get()
                return ExperimentFlags.factory.booleanFlag("45770415",18,true).get() as Boolean
            }
            22 -> {
                ExperimentFlagsHolder.supplier.get()
                return ExperimentFlags.factory.booleanFlag("45767976",8,true).get() as Boolean
            }
            23 -> {
                AttributionFlagsHolder.supplier.get()
                return AttributionFlags.factory.booleanFlag("measurement.rb.attribution.enable_trigger_redaction", 5, true).get() as Boolean
            }
            24 -> {
                UploadFlagsHolder.supplier.get()
                return (UploadFlags.factory.longFlag(74, 1000L, "measurement.upload.max_error_events_per_day").get() as Long)
                    .toInt()
            }
            25 -> {
                UploadFlagsHolder.supplier.get()
                return UploadFlags.factory.stringFlag(47, "45787041", "com.example.first:100,com.example.second:100,com.example.third:100").get() as String
            }
            else -> {
                UploadFlagsHolder.supplier.get()
                return UploadFlags.factory.longFlag(43, 20000L, "45786130").get() as Long
            }
        }
    }

}
