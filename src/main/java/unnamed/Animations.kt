/*
 * Provides one class that plays many unrelated roles, chosen by the constructor used: each
 * constructor sets kind and fills the two untyped slots primary and secondary. Most methods work
 * for only one role and cast the slots to the types that role's constructor stored, so calling a
 * method on an instance built for another role fails with ClassCastException. The roles include
 * lazily cached system services, a reflective extractor factory, building FFmpeg merge commands,
 * loading annotations from protobuf metadata through an AnnotationReader, a two-level serializer
 * cache, writing extension fields, tracking text changes, applying edit commands and forwarding
 * fragment lifecycle events. In several roles secondary starts null and is filled on first use, so
 * the order of calls decides what a later call sees.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.MediaCodec
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.ralbenex.commont.source.FileSource
import com.telsatec.video.utils.FFmpegUtils.FFmpegSource
import java.io.File
import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Provider
import kotlin.coroutines.suspendCoroutine
import androidx.compose.ui.text.input.EditCommand
import com.bumptech.glide.request.RequestOptions

/**
 * Multi-purpose holder; [kind] tells which role an instance plays and how
 * [primary] and [secondary] are to be read.
 */
class Animations : ResultCallback, AnnotationLoader, ConstantLoader, TaskContinuation, ParametrizedCache, ImageTarget,
    EventHooks, ValueProvider {
    /**
     * Set by every constructor. In the shown code only toString reads it, to decide whether to
     * format the change list of kind 12.
     */
    @JvmField
    var kind: Byte = 0
    /**
     * Main slot. Its type depends on the role, for example a Context, a File, an ItemVector of
     * changes, SerializerExtensions or a listener list.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot. In the clipboard, input-method and read-only-map roles it stays null until the
     * first getter call fills it, and later calls return that cached value.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Fills both slots with the defaults the given kind needs. Kinds 11, 19, 23 and 29 have their
     * own branches, and every other value falls through to the FFmpeg scratch-directory setup.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            11 -> {
                primary = NoEntries.INSTANCE
                secondary = NoElements.INSTANCE
            }

            19 -> {
                // Kind 19 keeps a concurrent copy-on-write set in primary and leaves secondary
                // empty.
                this.primary = CopyOnWriteArraySet<Any?>()
                this.secondary = null
            }

            23 -> {
                // Kind 23 starts with an empty HashMap and empty KeyedValues. updateSettings later
                // replaces the KeyedValues in secondary.
                primary = HashMap<Any?, Any?>()
                secondary = KeyedValues.EMPTY
            }

            29 -> {
                // Kind 29 leaves secondary null, which is the state readOnlyMap reads as "no
                // snapshot taken yet".
                primary = HashMap<Any?, Any?>()
            }

            else -> {
                // 临时目录
                primary = StorageDirs.getDir("ffmpegTem")
                // Every kind without its own branch gets the directory named ffmpegTem plus a
                // CommandBuilder. createOutputPath and mergeAudioTracks cast the slots to exactly
                // this pair.
                secondary = CommandBuilder(10.toByte())
            }
        }
    }

    /**
     * Stores only the owner. secondary stays null.
     */
    constructor(owner: Any?, kind: Byte) {
        this.kind = kind
        primary = owner
    }

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Takes its arguments in the opposite order from the three-argument constructor: the first
     * argument goes to secondary and the second to primary.
     */
    constructor(second: Any?, first: Any?, flag: Boolean, kind: Byte) {
        this.kind = kind
        secondary = second
        primary = first
    }

    /**
     * Kind 5 is the annotation-loading role. The extensions in primary name the extension fields
     * to read, and the AnnotationReader in secondary turns each annotation proto into a result for
     * mapToList, resolveValue and the load methods.
     */
    constructor(module: ModuleRef, adapter: ActionModeCallbackAdapter, extensions: SerializerExtensions) {
        kind = 5
        primary = extensions
        this.secondary = AnnotationReader(module, adapter)
    }

    /**
     * Sets kind only, so both slots stay null.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 24 keeps the caller's arrays as given. The two-array constructor below copies them
     * before it delegates here.
     */
    constructor(unused: Int, inputs: FloatArray, outputs: FloatArray) {
        kind = 24
        primary = inputs
        this.secondary = outputs
    }

    /**
     * Kind 12 is a change list. primary holds the recorded changes and secondary holds the vector
     * that addChange appends to. Both vectors start with capacity 16.
     */
    constructor(source: Animations?) {
        this.kind = 12
        primary = ItemVector(0, arrayOfNulls<TextChange>(16))
        this.secondary = ItemVector(0, arrayOfNulls<TextChange>(16))
        if (source != null) {
            // Only the source's primary list is copied. The new secondary always starts empty,
            // whatever the source had collected.
            val changes = source.primary as ItemVector?
            if (changes != null) {
                val content = changes.content
                val size = changes.size
                for (i in 0 until size) {
                    // Each TextChange is rebuilt field by field, so later in-place changes to one
                    // list's entries never reach the other instance.
                    val change = content[i] as TextChange
                    (primary as ItemVector).add(
                        TextChange(change.start, change.end, change.originalStart, change.originalEnd, change.marked)
                    )
                }
            }
        }
    }

    /**
     * Copies both arrays, so later writes by the caller to its own arrays do not change this
     * instance.
     */
    constructor(inputs: FloatArray, outputs: FloatArray) :
        this(0, Arrays.copyOf(inputs, inputs.size), Arrays.copyOf(outputs, outputs.size))

    /**
     * Kind 9 reads one boolean flag out of a packed integer property. primary reads the raw number
     * and secondary describes where the flag sits.
     */
    constructor(reader: PropertyReader, flag: FlagSpec) {
        kind = 9
        primary = reader
        this.secondary = flag
        // Only a flag one bit wide with value 1 is accepted, so isFlagSet tests exactly one bit.
        // For example, bitWidth 2 or value 0 is reported through Errors.illegalArgument.
        if (flag.bitWidth != 1 || flag.value != 1) {
            Errors.illegalArgument(
                "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but " + flag +
                    " was passed"
            )
        }
    }

    /**
     * Kind 20 keeps the Context. getClipboardManager fills secondary on first call.
     */
    constructor(context: Context) {
        kind = 20
        primary = context
        secondary = null
    }

    /**
     * Kind 26 keeps a copy-on-write listener list in primary and the fragment manager in
     * secondary, which every dispatch method reads.
     */
    constructor(fragmentManager: androidx.fragment.app.p) {
        kind = 26
        primary = CopyOnWriteArrayList<Any?>()
        this.secondary = fragmentManager
    }

    /**
     * Kind 15 targets one key of a JSON object: primary is the object and secondary is the anchor
     * name used as key by addAnchorConstraint.
     */
    constructor(container: JsonObject, index: Int) {
        kind = 15
        primary = container
        // Indices -2 to 1 map to start, end, left and right; for example, index 1 gives "right".
        // Any other index is logged and falls back to "start".
        val name = when (index) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
        secondary = name
    }

    /**
     * Kind 10 keeps the provider itself, so openCamera resolves the CameraManager again on each
     * call.
     */
    constructor(managerProvider: Provider<*>, cameraThreads: CameraThreads) {
        kind = 10
        primary = managerProvider
        this.secondary = cameraThreads
    }

    /**
     * Kind 14 caches serializers. The map in secondary is keyed by Java class and starts empty;
     * resolve fills it.
     */
    constructor(factory: SerializerFactory) {
        kind = 14
        primary = factory
        secondary = ConcurrentHashMap<Any, Any>()
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 17
        primary = cryptoInfo
        // Kind 17 pairs the crypto info with a fresh pattern whose two block counts are 0.
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Kind 28 keeps colors and their stop positions as parallel primitive arrays, sized by the
     * colors list. Each element must be an Int or a Float, and positions must hold at least as
     * many items as colors, or the copy loop throws.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        kind = 28
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Two colors placed at stops 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 28
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three colors spread evenly over stops 0, 0.5 and 1.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 28
        primary = intArrayOf(startColor, centerColor, endColor)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 27 walks the extension fields of a message. primary is the entry iterator and secondary
     * is the entry still to be written, or null when the message has none; writeFieldsUpTo
     * consumes both.
     */
    constructor(message: ExtendableMessage) {
        this.kind = 27
        val fieldSet = message.extensions as FieldSet
        val iterator = (fieldSet.fields.entries as FieldEntrySet).iterator()
        primary = iterator
        if (iterator.hasNext()) {
            this.secondary = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * Kind 18 pairs the loader with a flag that starts false and becomes true once the extension
     * class is found to be missing.
     */
    constructor(loader: ExtensionLoader) {
        kind = 18
        primary = loader
        secondary = AtomicBoolean(false)
    }

    /**
     * Requires the kind 20 role. The first call asks the Context for the clipboard service and
     * stores it in secondary; later calls return the stored manager.
     */
    fun getClipboardManager(): ClipboardManager {
        var c = secondary as ClipboardManager?
        if (c == null) {
            c = (primary as Context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            secondary = c
        }
        return c!!
    }

    /**
     * Returns null when the extension class is missing, both on the first call and on every later
     * call, because the flag in secondary remembers the failure. Any other failure during the
     * lookup is rethrown wrapped in RuntimeException. Errors from the constructor itself are
     * logged and also give null.
     */
    fun newExtractor(vararg args: Any?): ContainerExtractor? {
        val loadFailed = secondary as AtomicBoolean
        // Locks on the flag object, so reading the flag, doing the lookup and setting the flag
        // happen as one step for concurrent callers.
        val constructor: Constructor<*>? = synchronized(loadFailed) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    (primary as ExtensionLoader).getConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }

        if (constructor == null) {
            return null
        }

        return try {
            // The arguments are passed positionally, so their number and types must match the
            // constructor that was found.
            constructor.newInstance(*args) as ContainerExtractor?
        } catch (e: Exception) {
            Diagnostics.logError("Unexpected error creating extractor", e)
            null
        }
    }

    companion object {

        @JvmField
        val FALLBACK_TAG = AppHelper(25.toByte())

        /**
         * Returns a new KeyedValues holding only the entries whose key appears in keys; the input
         * is left unchanged. For example, values {a=1, b=2} with keys [a, c] give {a=1}: c is
         * ignored because it is not present, and duplicate keys collapse in the HashSet.
         */
        @JvmStatic
        fun retainKeys(keyedValues: KeyedValues, keys: List<*>): KeyedValues {
            val source = keyedValues.values as Map<Any?, Any?>
            val newMap = HashMap<Any?, Any?>(source)
            val keySet = HashSet<Any?>(keys)
            // The loop walks the source's keys and removes from the copy, so the map being
            // iterated is never modified.
            for (key in source.keys) {
                if (!keySet.contains(key)) {
                    newMap.remove(key)
                }
            }
            return KeyedValues(newMap)
        }

        @JvmField
        var sharedInstance: Animations? = null

        /**
         * Passes the arguments to FFmpegRunner with an EventForwarder wrapped around the returned
         * session. Whatever the session holds comes through that forwarder.
         */
        @JvmStatic
        fun fromStrings(args: Array<String>): SessionResult {
            val session = SessionResult()
            FFmpegRunner.executeArgs(args, EventForwarder(session))
            return session
        }

        /**
         * Writes [anchor id, anchor name, margin, 0] under target.secondary in target.primary, so
         * target must be a kind 15 instance. For example, anchor index 0 with id "a", margin 8 and
         * mask 0 gives the array ["a", "left", 8.0, 0.0]; with mask 2 the margin becomes 0.0.
         */
        @JvmStatic
        fun addAnchorConstraint(target: Animations, anchor: VerticalAnchor, margin: Float, mask: Int) {
            // bit 1 of the mask means the margin was left at its default
            val resolvedMargin = if (mask and 2 != 0) 0.0f else margin
            // Uses the same index-to-name table as the kind 15 constructor, including the fallback
            // to "start".
            val str = when (anchor.index) {
                -2 -> "start"
                -1 -> "end"
                0 -> "left"
                1 -> "right"
                else -> {
                    Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                    "start"
                }
            }
            val array = JsonArray(CharArray(0))
            array.add(JsonString.of(anchor.id.toString()))
            array.add(JsonString.of(str))
            array.add(JsonNumber(resolvedMargin))
            array.add(JsonNumber(0.0f))
            (target.primary as JsonObject).put(target.secondary as String, array)
        }
    }

    /**
     * Removes the job from the controller's pending set before reporting, in both branches. A
     * MediaCodec.CodecException is reported with code 1 and any other error with code 0.
     */
    override fun onCodecError(error: Throwable) {
        val controller = (secondary as CodecSession).owner
        controller.pendingJobs.remove(primary as CodecJob)
        if (error is MediaCodec.CodecException) {
            controller.notifyError(1, error.message, error)
            return
        }
        controller.notifyError(0, error.message, error)
    }

    /**
     * On success the only step is removing the job from the pending set.
     */
    override fun onSuccess(result: Any?) {
        (secondary as CodecSession).owner.pendingJobs.remove(primary as CodecJob)
    }

    /**
     * Builds a path in the scratch directory held in primary, named by the current time in
     * milliseconds. Type 2 adds .mp4, type 3 adds .mp3 and any other type adds no extension; for
     * example, time 1000 and type 3 give <dir>/1000.mp3. Two calls in the same millisecond with
     * the same type return the same path.
     */
    fun createOutputPath(type: Int /* 2=视频 3=音频 */): String {

        val filePath = primary as File
        val file = File(
            filePath,
            System.currentTimeMillis().toString() +
                when (type) {
                    2 -> {
                        ".mp4"
                    }
                    3 -> {
                        ".mp3"
                    }
                    else -> {
                        ""
                    }
                }
        )
        val parentFile = file.parentFile
        // Creates missing parent directories. The file itself is left for the command to create.
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs()
        }
        return file.absolutePath
    }

    /**
     * Synchronized getter. On the first call it copies primary into an unmodifiable map and caches
     * it in secondary, so later changes to primary do not show in the returned map.
     */
    @get:Synchronized
    val readOnlyMap: Map<Any?, Any?>
        get() {
            var c = secondary as Map<Any?, Any?>?
            if (c == null) {
                c = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
                secondary = c
            }
            return c!!
        }

    /**
     * Shifts the raw value right by the flag's offset, keeps bitWidth low bits and compares them
     * to value. For example, raw 10 (binary 1010) with offset 1 and width 1 gives 5 and 1, which
     * is 1 and equal to value 1, so the result is true.
     */
    fun isFlagSet(obj: Any?, prefKey: PrefKey): Boolean {
        val flag = secondary as FlagSpec
        return ((((primary as PropertyReader).get(obj) as Number).toInt() ushr flag.offset) and
            ((1 shl flag.bitWidth) - 1)) == flag.value
    }

    /**
     * When the optional condition in secondary returns true, an active job in primary is cancelled
     * and the result is true. Otherwise the result mirrors the job's own cancelled state. The
     * result is also true when primary holds no job.
     */
    val isCancelled: Boolean
        get() {

            val c = secondary as CancelCondition?
            val invoke = if (c != null) {
                c.invoke() as Boolean
            } else {
                false
            }

            val b1 = (primary as TaskJob?)
            if (invoke) {
                if (b1 != null) {
                    if (b1.isActive()) {
                        val b2 = (primary as TaskJob?)
                        if (b2 != null) {
                            b2.cancel(null)
                            return true
                        }
                    }
                }
            } else {
                if (b1 != null) {
                    return b1.isCancelled()
                }
            }
            return true
        }

    /**
     * Reads protos when it is non-empty; otherwise it reads extras, or an empty list when extras
     * is null. Each element goes through the AnnotationReader. For example, empty protos with
     * extras [x, y] give two results in the order of extras.
     */
    fun mapToList(protos: List<*>, extras: List<*>?, nameTable: NameTable): ArrayList<Any?> {
        val collection = protos as Collection<*>
        val source: Iterable<*> =
            if (collection.isEmpty()) (extras ?: NoItems.INSTANCE) as Iterable<*> else collection
        val list1 = ArrayList<Any?>(CollectionSizes.sizeOrDefault(source, 10))

        for (proto in source) {
            list1.add((secondary as AnnotationReader).read(proto as AnnotationProto, nameTable))
        }

        return list1
    }

    /**
     * Returns null if any source has no path. With no audio sources and removeOriginalAudio set,
     * it returns the source file without running FFmpeg. Otherwise it runs FFmpeg and returns the
     * output file only when the run reports true.
     */
    suspend fun mergeAudioTracks(
        source: FileSource,
        time: Long,
        removeOriginalAudio: Boolean,
        sources: Array<FFmpegSource>
    ): File? {

        val command = secondary as CommandBuilder
        val builder = command.builder as LazyValue

        val outputPath = createOutputPath(2)
        LogUtils.log("test_", outputPath)

        val audioPaths = ArrayList<String>()
        for (item in sources) {
            val audioPath: String? = item.getPath()
            if (audioPath != null) {
                audioPaths.add(audioPath)
            }
        }

        if (audioPaths.size != sources.size) {
            return null
        }
        (builder.getValue() as StringBuilder).setLength(0)
        command.append("-y")
        val path = source.path
        command.append("-i")
        command.append(path)

        for (audioPath in audioPaths) {
            command.append("-i")
            command.append(audioPath)
        }

        // With no extra audio, the video stream is copied and audio is dropped with -an.
        if (audioPaths.isEmpty()) {
            if (removeOriginalAudio) {
                return File(source.path)
            }
            command.append("-c:v copy -an")
        } else {

            command.append("-c:v copy -map 0:v:0 -filter_complex")
            // Starts as the number of extra audio files. The flag below can add the first input's
            // audio stream, which raises the count by one.
            var inputCount = audioPaths.size

            // When removeOriginalAudio is true, [0:a] joins the merge. For example, two audio
            // files then give [0:a][1:a][2:a], inputs=3 and -ac 3.
            if (removeOriginalAudio) {
                (builder.getValue() as StringBuilder).append("\"[0:a]")
                IndexChecks.checkIndex(inputCount)
                inputCount++
            } else {
                (builder.getValue() as StringBuilder).append("\"")
            }
            var index = 0
            val count = audioPaths.size
            // The index is raised before it is used, so labels start at 1. Input 0 is the source
            // video added first.
            while (index < count) {
                index++
                (builder.getValue() as StringBuilder).append("[" + index + ":a]")
            }
            command.append("amerge=inputs=" + inputCount + "[aout]\"" + " -map \"[aout]\"" + " -ac " + inputCount)
        }
        (builder.getValue() as StringBuilder).append(outputPath)
        val commandLine = command.toString()
        LogUtils.log("test_", commandLine)

        // Suspends until the callback resumes the continuation. Its value is then cast to Boolean.
        val result = suspendCoroutine<Any?> { continuation ->
            FFmpegRunner.execute(commandLine, FFmpegResultCallback(continuation, 16.toByte()))
        }
        val success = result as Boolean
        LogUtils.log("test_", success)
        if (success) {
            return File(outputPath)
        }
        return null
    }

    /**
     * Tells the wrapped ActionMode.Callback first, then updates the object in secondary. Any
     * animation still stored there is cancelled and replaced by a new fade to alpha 0 that ends
     * through FadeOutListener.
     */
    fun onDestroyActionMode(mode: CompatActionMode) {
        val adapter = primary as ActionModeCallbackAdapter
        (adapter.callback as ActionMode.Callback).onDestroyActionMode(adapter.wrap(mode))
        val delegate = secondary as androidx.appcompat.app.b
        if (delegate.v != null) {
            delegate.l.decorView.removeCallbacks(delegate.w)
        }
        if (delegate.u != null) {
            val running = delegate.x
            if (running != null) {
                running.cancel()
            }
            val fade = ViewHelpers.animate(delegate.u)
            fade.alpha(0.0f)
            delegate.x = fade
            fade.setListener(FadeOutListener(this, 2.toByte()))
        }
        delegate.t = null
        val view = delegate.A
        view.requestApplyInsets()
        delegate.H()
    }

    fun updateSettings(c: KeyedValues) {

        // Loops over a copy of primary. For the null key, the keys listed in its value must give
        // equal retained subsets in the new and current values for the loop to continue. secondary
        // is replaced by c only when the loop runs to its end.
        for (i in HashMap(primary as HashMap<Any?, Any?>).entries) {
            val key = i.key
            if (key == null) {
                val list = i.value as List<*>
                if (retainKeys(c, list) == retainKeys(secondary as KeyedValues, list)) {
                    continue
                }
                throw NullPointerException()
            }
            Guard.abort()
            return
        }
        secondary = c
    }

    /**
     * Wrapper menus are cached in MenuCache by the menu they wrap, so repeated prepares for one
     * menu reuse the same wrapper.
     */
    fun onPrepareActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val view = (secondary as androidx.appcompat.app.b).A
        view.requestApplyInsets()
        val adapter = primary as ActionModeCallbackAdapter
        val actionModeCallback = adapter.callback as ActionMode.Callback
        val actionModeWrapper = adapter.wrap(mode)
        val menus = adapter.menus as MenuCache
        var wrapperMenu = menus.get(menu) as Menu?
        if (wrapperMenu == null) {
            wrapperMenu = MenuWrapperImpl(adapter.context as Context, menu as SupportMenuImpl)
            menus.put(menu, wrapperMenu)
        }
        return actionModeCallback.onPrepareActionMode(actionModeWrapper, wrapperMenu)
    }

    /**
     * On API 28 and above the camera is opened with an executor; below that, with a handler. The
     * trace section is closed in finally, so it ends even when opening throws.
     */
    fun openCamera(cameraId: String, callback: CameraDevice.StateCallback) {
        val cameraThreads = secondary as CameraThreads
        val manager = (primary as Provider<*>).get() as CameraManager
        val sectionName = CameraNames.format(cameraId) + "#openCamera"
        try {
            Trace.beginSection(sectionName)
            if (Build.VERSION.SDK_INT >= 28) {
                PlatformCompat.openCamera(manager, cameraId, cameraThreads.executor.getValue() as Executor, callback)
            } else {
                manager.openCamera(cameraId, callback, cameraThreads.handler())
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Requires primary to be a View. The first call looks up the service through the view's
     * context and caches it in secondary.
     */
    fun getInputMethodManager(): InputMethodManager {
        var v = (secondary as InputMethodManager?)
        if (v == null) {
            val context = (primary as View).getContext()
            v = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            secondary = v
        }
        return v!!
    }

    fun clearState() {}

    /**
     * Writes the pending extension entries whose field number is below limit and stops at the
     * first entry at or above it. That entry stays in secondary for the next call. For example,
     * pending entries 5 and 9 with limit 8 write field 5 and leave 9 pending.
     */
    fun writeFieldsUpTo(limit: Int, writer: BufferWriter) {

        val iterator = primary as Iterator<*>
        while (true) {
            val currentEntry = secondary as Map.Entry<*, *>?
            if (currentEntry == null || (currentEntry.key as FieldDescriptor).number >= limit) {
                return
            }
            val descriptor = (secondary as Map.Entry<*, *>).key as FieldDescriptor
            val value = (secondary as Map.Entry<*, *>).value
            val type = descriptor.type
            val number = descriptor.number.toInt()
            if (descriptor.isRepeated) {
                // Each element of a repeated field gets its own tag; the elements are not packed
                // together.
                for (element in value as List<*>) {
                    // A group is framed by a start-group tag (wire type 3) and an end-group tag
                    // (wire type 4) around the nested message. Other types get one tag with their
                    // own wire type.
                    if (type === WireFieldType.GROUP) {
                        val message = element as ProtoMessage
                        writer.writeTag(number, 3)
                        message.writeTo(writer)
                        writer.writeTag(number, 4)
                        continue
                    }
                    writer.writeTag(number, type.wireType)
                    FieldSet.writeElement(writer, type, element)
                }
            } else if (type === WireFieldType.GROUP) {
                val message = value as ProtoMessage
                writer.writeTag(number, 3)
                message.writeTo(writer)
                writer.writeTag(number, 4)
            } else {
                writer.writeTag(number, type.wireType)
                FieldSet.writeElement(writer, type, value)
            }

            // Moves to the next entry. When the iterator is exhausted, secondary becomes null, so
            // every later call returns at once.
            if (iterator.hasNext()) {
                secondary = iterator.next() as Map.Entry<*, *>
                continue
            }
            secondary = null
        }
    }

    /**
     * Appends a change to the list in secondary. currentDelta is how far the last recorded
     * change's end has moved from its original end, and it maps the new start back to original
     * coordinates.
     */
    fun addChange(change: TextChange?, start: Int, end: Int, lengthDelta: Int, marked: Boolean) {
        val changes = secondary as ItemVector
        val size = changes.size
        val currentDelta: Int
        if (size == 0) {
            currentDelta = 0
        } else {
            val last = changes.content[size - 1] as TextChange
            currentDelta = last.end - last.originalEnd
        }

        val target: TextChange
        if (change == null) {
            // Example: the last change has end 10 and originalEnd 7, so the delta is 3. A new
            // change with start 12, end 15 and lengthDelta 2 becomes TextChange(12, 17, 9, 12).
            val originalStart = start - currentDelta
            target = TextChange(start, end + lengthDelta, originalStart, end - start + originalStart, marked)
        } else {
            target = change
            target.marked = target.marked || marked
            // When the new start lies before the existing one, both start and originalStart move
            // to the new start.
            if (target.start > start) {
                target.start = start
                target.originalStart = start
            }
            var newEnd = end
            val previousEnd = target.end
            // Extending the end keeps the same gap between the current and original ends. For
            // example, end 10 with originalEnd 8 gives an offset of 2; a new end of 14 sets
            // originalEnd to 12, and then end becomes 14 plus lengthDelta.
            if (end > previousEnd) {
                val offset = previousEnd - target.originalEnd
                target.end = end
                target.originalEnd = end - offset
            } else {
                newEnd = previousEnd
            }
            target.end = newEnd + lengthDelta
        }
        changes.add(target)
    }

    /**
     * Returns null when the property has no compile-time value extension. Otherwise the
     * AnnotationReader resolves the constant against the expected type, using the container's name
     * table.
     */
    override fun resolveValue(container: ProtoContainer, property: PropertyProto, expectedType: ExpectedType): Any? {
        val constant = ExtensionAccess.getExtension(
            property,
            (primary as SerializerExtensions).compileTimeValue
        ) as ConstantValueProto?
        if (constant == null) {
            return null
        }

        return (secondary as AnnotationReader).resolveConstant(
            expectedType,
            constant,
            container.nameTable as NameTable
        )
    }

    /**
     * callableKind 0 throws before anything else. Constructor and function protos read their
     * annotations plus the matching extension list. Property protos pick the property, getter or
     * setter annotations by ordinal 1, 2 or 3, and any other ordinal is reported as illegal state.
     */
    override fun buildSeriesForSlot(container: ProtoContainer, message: ProtoMessage, callableKind: Int): List<*>? {
        val extensions = primary as SerializerExtensions
        val nameTable = container.nameTable as NameTable
        if (callableKind == 0) {
            throw NullPointerException()
        }
        if (message is ConstructorProto) {
            val annotations = message.annotations
            return mapToList(
                annotations,
                message.getExtension(extensions.constructorAnnotation) as List<*>?,
                nameTable
            )
        }
        if (message is FunctionProto) {
            val annotations = message.annotations
            return mapToList(
                annotations,
                message.getExtension(extensions.functionAnnotation) as List<*>?,
                nameTable
            )
        }
        if (message is PropertyProto) {
            when (Kinds.ordinalOf(callableKind)) {
                1 -> {
                    val annotations = message.annotations
                    return mapToList(
                        annotations,
                        message.getExtension(extensions.propertyAnnotation) as List<*>?,
                        nameTable
                    )
                }

                2 -> {
                    val annotations = message.getterAnnotations
                    return mapToList(
                        annotations,
                        message.getExtension(extensions.getterAnnotation) as List<*>?,
                        nameTable
                    )
                }

                3 -> {
                    val annotations = message.setterAnnotations
                    return mapToList(
                        annotations,
                        message.getExtension(extensions.setterAnnotation) as List<*>?,
                        nameTable
                    )
                }

                else -> {
                    Errors.illegalState("Unsupported callable kind with property proto")
                    return null
                }
            }
        }
        // Message types other than constructor, function and property end here.
        Failures.unexpected(message, "Unknown message: ")
        return null
    }

    override fun buildBarEntries(type: TypeProto, nameTable: NameTable): ArrayList<Any?> {
        val annotations = type.annotations
        return mapToList(
            annotations,
            type.getExtension((primary as SerializerExtensions).typeAnnotation) as List<*>?,
            nameTable
        )
    }

    override fun buildLineEntries(typeParameter: TypeParameterProto, nameTable: NameTable): ArrayList<Any?> {
        val annotations = typeParameter.annotations
        return mapToList(
            annotations,
            typeParameter.getExtension((primary as SerializerExtensions).typeParameterAnnotation) as List<*>?,
            nameTable
        )
    }

    /**
     * Uses a two-level cache: one TypeCache per Java class, then one entry per list of wrapped
     * type arguments. putIfAbsent keeps the first stored value when threads race, so every caller
     * shares the same entry even if the factory ran more than once.
     */
    override fun resolve(kClass: KClassRef, types: ArrayList<*>): Any? {

        val map = secondary as ConcurrentHashMap<Any, Any>
        val javaClass = JvmClasses.javaClassOf(kClass)
        var value = map.get(javaClass)
        if (value == null) {
            value = TypeCache()
            val existing = map.putIfAbsent(javaClass, value)
            if (existing != null) {
                value = existing
            }
        }

        val typeCache = value as TypeCache

        val keys = ArrayList<Any?>(CollectionSizes.sizeOrDefault(types, 10))
        for (type in types) {
            keys.add(TypeKey(type as TypeArgument))
        }

        val results = typeCache.entries as ConcurrentHashMap<Any, Any>
        var cached = results.get(keys)
        if (cached == null) {
            // A failure is stored as a FailureValue inside the box. A failing lookup is therefore
            // cached and returned on later calls, just like a success.
            val outcome: Any? = try {
                (primary as SerializerFactory).invoke(kClass, types) as SerializerRef
            } catch (th: Throwable) {
                FailureValue(th)
            }
            val boxed = ResultBox(outcome)
            cached = results.putIfAbsent(keys, boxed)
            if (cached == null) {
                cached = boxed
            }
        }
        return (cached as ResultBox).value
    }

    /**
     * False deletes the cached report files and the sessions, reports and priority report
     * directories' contents, marks unsent reports as handled and returns a completed task. True
     * first resolves the data collection task, then chains the sending continuation on the disk
     * executor.
     */
    override fun sendCachedReports(result: Any?): TaskRef? {
        val send = result as Boolean

        val controller = secondary as CrashReportController

        if (!send) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val fileStore = controller.fileStore as ReportFileStore
            val filter = CrashReportController.reportFilter

            val files = ReportFileStore.nonNullList((fileStore.filesDir as File).listFiles(filter)) as List<File>
            for (file in files) {
                file.delete()
            }

            val reportStore = controller.reportManager.persistence.fileStore as ReportFileStore
            FileCleanup.deleteFiles(ReportFileStore.nonNullList((reportStore.sessionsDir as File).listFiles()))
            FileCleanup.deleteFiles(ReportFileStore.nonNullList((reportStore.reportsDir as File).listFiles()))
            FileCleanup.deleteFiles(ReportFileStore.nonNullList((reportStore.priorityReportsDir as File).listFiles()))
            controller.unsentReportsHandled.trySetResult(null)

            return TaskUtils.completed(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val sendReports = send
        val dataCollectionArbiter = controller.dataCollectionArbiter

        if (sendReports) {
            (dataCollectionArbiter.dataCollectionTask as TaskSource).trySetResult(null)

            return (primary as PendingTask).onSuccessTask(
                controller.workers.diskExecutor as WorkerExecutor,
                ReportSendContinuation(this, 11.toByte())
            )
        }
        Errors.illegalState("An invalid data collection token was used.")
        return null
    }

    /**
     * Builds a new store on each call. The coroutine context is taken from the provider in
     * secondary at call time, not when this instance was created.
     */
    override fun get(): Any? {
        val context = (primary as ContextHolder).context as Context
        val coroutineContext = (secondary as ValueProvider).get() as CoroutineContextRef
        return DataStoreFactory.create(
            PreferenceSerializers.DEFAULT,
            CorruptionHandlerImpl(EmptyPreferencesFactory(0.toByte()), 6.toByte()),
            ScopeFactory.scopeOf(coroutineContext),
            FileProducer(context, 18.toByte())
        )
    }

    override fun resolveDefaultValue(container: ProtoContainer, property: PropertyProto, expectedType: ExpectedType): Any? {
        return null
    }

    /**
     * Backing-field annotations have no extension fallback, so only the proto's own list is read.
     */
    override fun loadBackingFieldAnnotations(container: ProtoContainer, property: PropertyProto): List<*> {
        val annotations = property.backingFieldAnnotations
        return mapToList(annotations, null, container.nameTable as NameTable)
    }

    override fun loadClassAnnotations(container: ClassContainer): List<*> {
        val classProto = container.classProto as ClassProto
        val annotations = classProto.annotations
        return mapToList(
            annotations,
            classProto.getExtension((primary as SerializerExtensions).classAnnotation) as List<*>?,
            container.nameTable as NameTable
        )
    }

    override fun loadEnumEntryAnnotations(container: ProtoContainer, enumEntry: EnumEntryProto): List<*> {
        val annotations = enumEntry.annotations
        return mapToList(
            annotations,
            enumEntry.getExtension((primary as SerializerExtensions).enumEntryAnnotation) as List<*>?,
            container.nameTable as NameTable
        )
    }

    /**
     * Applies the commands in order to the EditBuffer in secondary. If one throws, the commands
     * before it stay applied, and a RuntimeException reports the buffer's length, composition,
     * selection and the command list.
     */
    fun applyEdits(commands: List<*>): EditState {
        var failedCommand: EditCommand? = null
        try {
            val size = (commands as Collection<*>).size
            failedCommand = null
            for (i in 0 until size) {
                val command = commands[i] as EditCommand
                // Set before applyTo runs, so after an exception it names the command that threw.
                // The formatter uses it to mark that command in the message.
                failedCommand = command
                command.applyTo(secondary as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = ((secondary as EditBuffer).text as BufferWriter).length()
            val composition = (secondary as EditBuffer).composition()
            val buffer = secondary as EditBuffer
            val selection = PackedRange.format(RangeMath.pack(buffer.selectionStart, buffer.selectionEnd))
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + selection + "):"
            )
            builder.append('\n')
            JoinUtils.joinTo(commands as Iterable<*>, builder, "\n", null, null, EditCommandFormatter(failedCommand, this), 60)
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = secondary as EditBuffer
        val text = (buffer.text as BufferWriter).toString()
        val annotated = AnnotatedText(text)
        val current = secondary as EditBuffer
        val selection = RangeMath.pack(current.selectionStart, current.selectionEnd)
        val range = PackedRange(selection)
        var kept: PackedRange? = null
        // a reversed previous selection keeps the new one reversed too
        if (!PackedRange.isReversed((primary as EditState).selection)) {
            kept = range
        }
        // Example: a new selection of (2, 5) after a reversed previous selection is packed as (5,
        // 2).
        val packed = if (kept != null) kept.packed else RangeMath.pack(PackedRange.endOf(selection), PackedRange.startOf(selection))
        val composition = (secondary as EditBuffer).composition()
        val state = EditState(annotated, packed, composition)
        // The new state replaces primary, so the next batch's reversal check looks at this state's
        // selection.
        primary = state
        return state
    }

    /**
     * Empties the changes in primary. The vector in secondary that addChange fills is left as it
     * is.
     */
    fun clearChanges() {
        (primary as ItemVector).clear()
    }

    /**
     * callableKind 0 throws. A null parameter, or a null result from the lookup, gives the shared
     * empty list instead of null.
     */
    override fun loadParameterAnnotations(
        container: ProtoContainer,
        callable: ProtoMessage,
        callableKind: Int,
        index: Int,
        parameter: ValueParameterProto?
    ): List<*> {
        var list: List<*>? = null
        if (callableKind == 0) {
            throw NullPointerException()
        }
        if (parameter != null) {
            list = loadValueParameterAnnotations(container, callable, callableKind, index, parameter)
        }
        if (list == null) {
            return NoItems.INSTANCE as List<*>
        }
        return list
    }

    /**
     * Converts the placeholder to a painter when there is one. If there is none and the request
     * sets USE_PREVIOUS, the state's previous painter is kept. The state always moves to loading
     * with whichever painter was chosen, which may be null.
     */
    override fun onStart(placeholder: LoadedImage?) {

        val request = primary as LoadRequest
        val state = secondary as ImagePainterState

        var painter: PainterRef?
        if (placeholder != null) {
            painter = ImageConversions.asPainter(placeholder, request.context, state.renderOptions)
        } else {
            painter = null
        }

        if (painter == null && (RequestOptions.get(request, PlaceholderKeys.USE_PREVIOUS) as Boolean)) {
            val previous = state.previousPainter()
            if (previous != null) {
                painter = previous
            }
        }

        state.updateState(LoadingState(painter))
    }

    override fun onError(image: LoadedImage?) {}

    override fun onSuccess(image: LoadedImage?) {}

    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callable: ProtoMessage,
        callableKind: Int,
        index: Int,
        parameter: ValueParameterProto
    ): List<*> {
        // callableKind 0 throws before the parameter's annotations are read.
        if (callableKind == 0) {
            throw NullPointerException()
        }
        val annotations = parameter.annotations
        return mapToList(
            annotations,
            parameter.getExtension((primary as SerializerExtensions).parameterAnnotation) as List<*>?,
            container.nameTable as NameTable
        )
    }

    /**
     * Receiver annotations have no extension fallback. Property protos accept only ordinals 1 to
     * 3; the error message names callableKind 1 to 4 as FUNCTION through PROPERTY_SETTER and
     * "null" for other values.
     */
    override fun loadExtensionReceiverAnnotations(container: ProtoContainer, callable: ProtoMessage, callableKind: Int): List<*>? {
        val nameTable = container.nameTable as NameTable
        if (callableKind == 0) {
            throw NullPointerException()
        }
        if (callable is FunctionProto) {
            val annotations = callable.receiverAnnotations
            return mapToList(annotations, null, nameTable)
        }
        if (callable is PropertyProto) {
            val ordinal = Kinds.ordinalOf(callableKind)
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: " +
                        when (callableKind) {
                            1 -> "FUNCTION"
                            2 -> "PROPERTY"
                            3 -> "PROPERTY_GETTER"
                            4 -> "PROPERTY_SETTER"
                            else -> "null"
                        }
                )
            }
            val annotations = callable.receiverAnnotations
            return mapToList(annotations, null, nameTable)
        }
        Failures.unexpected(callable, "Unknown message: ")
        return null
    }

    override fun loadDelegateFieldAnnotations(container: ProtoContainer, property: PropertyProto): List<*> {
        val annotations = property.delegateFieldAnnotations
        return mapToList(annotations, null, container.nameTable as NameTable)
    }

    /**
     * For kind 12 it lists each change as (originalStart,originalEnd)->(start,end), for example
     * ChangeList(changes=[(9,12)->(12,17)]). Every other kind uses the default text.
     */
    override fun toString(): String {
        if (kind == 12.toByte()) {
            val sb = StringBuilder("ChangeList(changes=[")
            val changes = primary as ItemVector
            val content = changes.content
            val changeCount = changes.size

            for (i in 0 until changeCount) {
                val change = content[i] as TextChange
                val originalStart = change.originalStart
                val originalEnd = change.originalEnd
                sb.append("(" + originalStart + "," + originalEnd + ")->(" + change.start + "," + change.end + ")")
                if (i < (primary as ItemVector).size - 1) {
                    sb.append(", ")
                }
            }
            return sb.append("])").toString()
        }
        return super.toString()
    }

    private fun notifyListeners(recursive: Boolean) {
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Guard.abort()
        }
    }

    /**
     * When the fragment manager in secondary has a parent, the event is first forwarded through
     * the parent's manager with true. notifyListeners then runs with the caller's flag; the
     * dispatch methods below follow the same order.
     */
    fun dispatchCreated(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.p).v
        if (parent != null) {
            parent.parentFragmentManager.l.dispatchCreated(true)
        }
        notifyListeners(recursive)
    }

    fun dispatchStarted(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.p).v
        if (parent != null) {
            parent.parentFragmentManager.l.dispatchStarted(true)
        }
        notifyListeners(recursive)
    }

    fun dispatchResumed(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.p).v
        if (parent != null) {
            parent.parentFragmentManager.l.dispatchResumed(true)
        }
        notifyListeners(recursive)
    }

    fun dispatchPaused(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.p).v
        if (parent != null) {
            parent.parentFragmentManager.l.dispatchPaused(true)
        }
        notifyListeners(recursive)
    }

    fun dispatchStopped(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.p).v
        if (parent != null) {
            parent.parentFragmentManager.l.dispatchStopped(true)
        }
        notifyListeners(recursive)
    }

    fun dispatchDetached(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.p).v
        if (parent != null) {
            parent.parentFragmentManager.l.dispatchDetached(true)
        }
        notifyListeners(recursive)
    }

    fun dispatchMultiWindowChanged(newInMode: Boolean) {
        val parent = (secondary as androidx.fragment.app.p).v
        if (parent != null) {
            parent.parentFragmentManager.l.dispatchMultiWindowChanged(true)
        }
        notifyListeners(newInMode)
    }

    /**
     * Reads the context before forwarding, in the same place as dispatchViewStateRestored does.
     */
    fun dispatchPictureInPictureChanged(recursive: Boolean) {
        val fragmentManager = secondary as androidx.fragment.app.p
        fragmentManager.t.getContext()
        val parent = fragmentManager.v
        if (parent != null) {
            parent.parentFragmentManager.l.dispatchPictureInPictureChanged(true)
        }
        notifyListeners(recursive)
    }

    fun dispatchLowMemory(newInMode: Boolean) {
        val parent = (secondary as androidx.fragment.app.p).v
        if (parent != null) {
            parent.parentFragmentManager.l.dispatchLowMemory(true)
        }
        notifyListeners(newInMode)
    }

    fun dispatchConfigurationChanged(newInMode: Boolean) {
        val parent = (secondary as androidx.fragment.app.p).v
        if (parent != null) {
            parent.parentFragmentManager.l.dispatchConfigurationChanged(true)
        }
        notifyListeners(newInMode)
    }

    fun dispatchSaveInstanceState(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.p).v
        if (parent != null) {
            parent.parentFragmentManager.l.dispatchSaveInstanceState(true)
        }
        notifyListeners(recursive)
    }

    fun dispatchViewStateRestored(recursive: Boolean) {
        val fragmentManager = secondary as androidx.fragment.app.p
        fragmentManager.t.getContext()
        val parent = fragmentManager.v
        if (parent != null) {
            parent.parentFragmentManager.l.dispatchViewStateRestored(true)
        }
        notifyListeners(recursive)
    }

    fun dispatchDestroyView(newInMode: Boolean) {
        val parent = (secondary as androidx.fragment.app.p).v
        if (parent != null) {
            parent.parentFragmentManager.l.dispatchDestroyView(true)
        }
        notifyListeners(newInMode)
    }

    fun dispatchDestroy(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.p).v
        if (parent != null) {
            parent.parentFragmentManager.l.dispatchDestroy(true)
        }
        notifyListeners(recursive)
    }
}
