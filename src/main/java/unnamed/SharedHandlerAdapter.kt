/*
 * A single adapter that implements many unrelated callback interfaces. Most methods have one fixed
 * behaviour: logging profile-installer results, laying out offsets, passing JSON through, or
 * reading flags. The kind byte picks the branch in release, toString and getValue. The companion
 * keeps one shared instance for each kind used by callers.
 */
package unnamed

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.google.android.gms.internal.ads.zzetr
import com.zalnero.removal.R
import org.json.JSONObject
import java.lang.reflect.Constructor
import java.util.ArrayList
import androidx.paging.RecordingCallback

open class SharedHandlerAdapter(
    @JvmField val kind: Byte
) : RecordingCallback, ValueSlot, SpacingSource,
    AdUnlockOwner, ProfileDiagnostics, OffsetArrangement, ContentCommitListener, TimingResultCallback,
    IndexLookup2, ViewTreeTagSource,
    CallbackAdapter, ArgumentCollector,
    ValueSupplier2, JsonParser,
    JsonSerializable, FinishCallback, ExtractorConstructorSource {

    /**
     * The source argument is ignored; only the kind is stored.
     */
    constructor(source: Any?, kind: Byte) : this(kind)

    override fun onError(e: Throwable) {
        AutoPageUi.requireTrueOrFail("In-progress recording shouldn't be null", false)
        throw NullPointerException()
    }

    /**
     * Kinds 26, 27 and 28 each cast the resource to their own type, and every other kind treats it
     * as an EventLogger. A resource of the wrong type throws ClassCastException.
     */
    override fun release(resource: Any?) {
        when (kind) {
            26.toByte() -> (resource as DisposableTarget).dispose()
            27.toByte() -> (resource as KspLikeListener).zzdq()
            28.toByte() -> (resource as zzetr).zzK()
            else -> (resource as EventLogger).zzf()
        }
    }

    override fun getDefaultFloat(): Float = 0.0f

    override fun collectArguments(instance: Any, elements: ArrayList<Any>, others: ArrayList<Any?>): Array<Any> {
        // The method is called by reflection with only the elements list; the result is cast to an
        // array.
        return ReflectionUtil.invokeMethod(instance, "makePathElements", Array<Any>::class.java, List::class.java, elements) as Array<Any>
    }

    companion object {
        /**
         * Each preset differs only in its kind byte, and that byte is what chooses the branch in
         * getValue, release and toString.
         */
        @JvmField val KIND_15 = SharedHandlerAdapter(15.toByte())
        @JvmField val KIND_16 = SharedHandlerAdapter(16.toByte())
        @JvmField val KIND_19 = SharedHandlerAdapter(19.toByte())
        @JvmField val KIND_20 = SharedHandlerAdapter(20.toByte())
        @JvmField val KIND_22 = SharedHandlerAdapter(22.toByte())
        @JvmField val KIND_24 = SharedHandlerAdapter(24.toByte())
        @JvmField val KIND_25 = SharedHandlerAdapter(25.toByte())
        @JvmField val KIND_26 = SharedHandlerAdapter(26.toByte())
        @JvmField val KIND_27 = SharedHandlerAdapter(27.toByte())
        @JvmField val KIND_28 = SharedHandlerAdapter(28.toByte())
        @JvmField val KIND_29 = SharedHandlerAdapter(29.toByte())
    }

    override fun parse(input: JSONObject): Any = input

    /**
     * Resolves the mask key through the suspend executor, builds the outline from the layer's
     * current bounds, logs both, and then wraps them with the stroke and bounds.
     */
    suspend fun buildOutlineTransition(
        layer: ImageLayer2,
        stroke: StrokeParameters,
        bounds: BodyBounds
    ): Any {
        val maskKey = SuspendExecutor.executeSuspend(layer, layer.state.mask) as String
        val outline = layer.outlineProvider.createOutline(layer.currentBounds()) as OutlineShape
        CloudLogger.debug("createOutlineTransition", "maskKey:" + maskKey, outline, stroke, bounds)
        return OutlineTransition(maskKey, outline, stroke, bounds)
    }

    override fun clear() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Turns a profile-installer result code into its name; 9 and any code not listed map to an
     * empty string. Codes 6, 7 and 8 are logged as errors with obj cast to a possibly null
     * Throwable, and all others at debug level. For example, 7 logs "RESULT_IO_EXCEPTION" as an
     * error.
     */
    override fun setAt(i: Int, obj: Any?) {
        val message = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (i) {
            7, 6, 8 -> {
                android.util.Log.e("ProfileInstaller", message, obj as Throwable?)
            }
            else -> Log.d("ProfileInstaller", message)
        }
    }

    /**
     * Items are placed from the last to the first, starting at 0. With sizes [10, 20, 30] and
     * spacing s, index 2 gets 0, index 1 gets 30+s and index 0 gets 50+2s.
     */
    override fun computeOffsets(density: DensityConverter, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // An empty input leaves outPositions untouched.
        if (sizes.isEmpty()) {
            return
        }
        val spacingPx = density.dpToRoundedPx(0.0f)
        var position = 0
        for (index in sizes.indices.reversed()) {
            outPositions[index] = position
            position += sizes[index] + spacingPx
        }
    }

    override fun onResult(timing: TimingReport) {
        throw ClassCastException()
    }

    /**
     * The sort value is returned as is, and dir has no effect.
     */
    override fun findIndex(sort: Int, dir: String): Int = sort

    override fun performReceiveContent(holder: TaggedHolder, sourceContentType: Int, extras: Bundle?): Boolean {
        var extras = extras
        // Permission is only requested on API 25 and above, when bit 0 of the flags is set. If the
        // request throws, the method returns false at once.
        if (Build.VERSION.SDK_INT >= 25 && (sourceContentType and 1) != 0) {
            try {
                (holder.content as ContentInfoSource).requestPermission()
            } catch (e: Exception) {
                e.toString()
                return false
            }
            val inputContentInfo = (holder.content as ContentInfoSource).getInfo() as Parcelable
            // The caller's bundle is copied before the content info is added, so the bundle that
            // was passed in is not changed.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("EXTRA_INPUT_CONTENT_INFO", inputContentInfo)
        }
        val source = holder.content as ContentInfoSource
        ClipData(source.getDescription(), ClipData.Item(source.getContentUri()))
        source.getDescription()
        source.getLinkUri()
        if (extras == null) {
            Bundle.EMPTY
        }
        // Every path through this method returns false.
        return false
    }

    /**
     * The first read skips the lock. The second check inside synchronized ensures that concurrent
     * first callers share one BlendState(2).
     */
    fun getInstance(): BlendState {
        BlendState.instance?.let { return it }
        synchronized(BlendState::class.java) {
            val instance = BlendState.instance ?: BlendState(2.toByte()).also { BlendState.instance = it }
            return instance
        }
    }

    override fun getViewTreeOwnerId(): Int = R.id.view_tree_view_model_store_owner

    fun isCustomSequence(sequence: CharSequence): Boolean = sequence is SpannableText

    override fun onSuccess(obj: Any?) {
        val results = obj as List<*>
        CrashReporting.log("Recorder", "Encodings end successfully.")
        throw AssertionError("Attempted to finalize in-progress recording, but no recording is in progress.")
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 13 builds a key-style string: the hash in hex (255 becomes "ff") and the
            // type name of String. Every other kind uses the default toString.
            13.toByte() -> {
                val hashCodeStr = hashCode().toString(16)
                val typeName = ReflectionSupport.factory.kotlinClass(String::class.java).typeName()
                "CreationExtras.Key@$hashCodeStr<$typeName>"
            }
            else -> super.toString()
        }
    }

    /**
     * The result type depends on the kind: 19, 20 and 22 return a Boolean, 24 returns an Int, and
     * all other kinds return a Long. Each measurement branch reads MeasurementConfig.values and
     * the loader supplier before it reads the registry.
     */
    override fun getValue(): Any {
        when (kind) {
            19.toByte() -> {
                AdFlagsLoader.supplier.get()
                return AdFlags.registry.defineBoolean("45770418", 15, true).get() as Boolean
            }
            20.toByte() -> {
                AdFlagsLoader.supplier.get()
                return AdFlags.registry.defineBoolean("45834224", 0, false).get() as Boolean
            }
            22.toByte() -> {
                val flags = SingletonProvider2.INSTANCE.holder.value as EmptyStrings
                return EmptyStrings.flag.get() as Boolean
            }
            24.toByte() -> {
                val defaults = MeasurementConfig.values
                MeasurementFlagsLoader.supplier.get()
                // The Long flag is narrowed to Int, so a stored value outside the Int range would
                // wrap.
                return (MeasurementFlags.registry.defineLong(73, 10000L, "measurement.upload.max_conversions_per_day").get() as Long).toInt()
            }
            else -> {
                val defaults = MeasurementConfig.values
                MeasurementFlagsLoader.supplier.get()
                return MeasurementFlags.registry.defineLong(40, 120000L, "measurement.sgtm.batch.retry_interval").get() as Long
            }
        }
    }

    override fun toJsonObject(input: Any?): JSONObject? {
        // Null passes through unchanged; a non-JSONObject input throws ClassCastException.
        return input as JSONObject?
    }

    override fun onFinished() {}

    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    override fun getMidiExtractorConstructor(): Constructor<*>? {
        val order = ExtractorRegistry.order
        // Throws ClassNotFoundException if the class is not on the classpath. asSubclass throws
        // ClassCastException if the class is not a ContainerExtractor, and getConstructor throws
        // NoSuchMethodException if there is no public no-arg constructor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor::class.java).getConstructor()
    }
}
