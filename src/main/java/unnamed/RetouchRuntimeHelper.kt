/*
 * Bundles many unrelated services in one class whose instances differ only by a byte kind, with
 * the companion holding one shared instance per use plus all shared state. On the face-render
 * path, initialize grades the device, then suspends on a continuation parked in the shared
 * pendingContinuation slot until onSuccess or onFail resumes it through completePending. On the
 * banner path, remote banner groups are fetched at most once per ten minutes, every group is
 * written to an MMKV store, and loadCachedBanners reads that store back between fetches. Other
 * members pick Media3 subtitle parsers by MIME type, parse JSON colors, compute face-landmark
 * geometry for blur and iris shaders, and render reflected Kotlin types and functions as
 * source-like text.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.util.Log
import androidx.media3.common.Format
import com.ralbenex.commont.remoteBanner.RemoteBannerBean
import com.ralbenex.commont.remoteBanner.RemoteBannerBeanList
import com.ralbenex.commont.remoteBanner.RemoteBannerGroupBean
import com.faceunity.wrapper.faceunity
import com.zalnero.removal.R
import com.tencent.mmkv.MMKV
import java.io.UnsupportedEncodingException
import java.lang.reflect.Member
import java.lang.reflect.Method
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Every instance implements all the listed interfaces, whatever its kind. The kind byte is read
 * only by toString.
 */
class RetouchRuntimeHelper(@JvmField val kind: Byte) : CompositionStrategy, ArrayFunction, InitCallback,
    ExtractorOutputSink, JsonValueParser, MessageInfoLookup, ValueSupplier, SubtitleParserFactory,
    InterceptPredicate, FeatureToggle, DensityProvider {

    constructor() : this(18) {
        NodeSet(16)
        val emptyGroups = EmptyGroups.values
        MutableNodeList()
    }

    override fun track(id: Int, type: Int): TrackSink {
        throw UnsupportedOperationException()
    }

    /**
     * Resolves to true once the render library is ready and false when setup reports failure code
     * 10000. If the library is already initialized, it returns at once without grading the device
     * or calling setup.
     */
    suspend fun initialize(context: Context): Boolean {
        if (faceunity.fuIsLibraryInit() == 1) {
            // The level and mask read here are pinned into the shared log config for the duration
            // of the debug call. The values seen under the lock are restored afterwards, but only
            // if nothing else changed the config in the meantime. The same pattern wraps every log
            // call in this class.
            val level = LogUtils.config().level
            val mask = LogUtils.config().mask
            if (LogUtils.config().enabled) {
                val previousLevel: Byte
                val previousMask: Byte
                synchronized(LogUtils.config()) {
                    previousLevel = LogUtils.config().level
                    previousMask = LogUtils.config().mask
                }
                LogUtils.config().level = level
                LogUtils.config().mask = mask
                try {
                    LogUtils.debug("FURenderInitHelper", "FURender library is already initialized.")
                } finally {
                    synchronized(LogUtils.config()) {
                        if (LogUtils.config().level == level && LogUtils.config().mask == mask) {
                            LogUtils.config().level = previousLevel
                            LogUtils.config().mask = previousMask
                        }
                    }
                }
            }
            return true
        }
        val level = LogUtils.config().level
        val mask = LogUtils.config().mask
        if (LogUtils.config().enabled) {
            val previousLevel: Byte
            val previousMask: Byte
            synchronized(LogUtils.config()) {
                previousLevel = LogUtils.config().level
                previousMask = LogUtils.config().mask
            }
            LogUtils.config().level = level
            LogUtils.config().mask = mask
            try {
                LogUtils.debug("FURenderInitHelper", "FURender library is not initialized, initializing now.")
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().mask == mask) {
                        LogUtils.config().level = previousLevel
                        LogUtils.config().mask = previousMask
                    }
                }
            }
        }
        val debugBuild = AppEnv.isDebug()
        // Stays at 2 when grading throws, because the catch below only logs and then falls through
        // to publishing.
        var deviceLevel = 2
        // The same value goes to both FuLogger and FuRenderSetup: 2 on a debug build and 7
        // otherwise.
        val logLevel = if (debugBuild) 2 else 7
        FuLogger.level = logLevel
        FuRenderSetup.setLogLevel(logLevel)
        try {
            var model = ""
            val buildModel = Build.MODEL
            if (buildModel != null) {
                model = buildModel
            }
            Log.d("FuDeviceUtils", "deviceName: " + model)
            val highEndModels = DeviceModels.highEndModels
            var index = 0
            val matchedLevel: Int
            // Only the first two highEndModels entries are compared, and a match gives 4. After
            // them, only the first lowEndModels entry is checked, giving 1. The value -100 marks
            // that no list matched.
            while (true) {
                if (index >= 2) {
                    matchedLevel = if (DeviceModels.lowEndModels[0].equals(model)) 1 else -100
                    break
                }
                if (highEndModels[index].equals(model)) {
                    matchedLevel = 4
                    break
                }
                index++
            }
            // A list match wins outright, so the benchmark and the MMKV write below run only for
            // unlisted models.
            if (matchedLevel > -100) {
                deviceLevel = matchedLevel
            } else {
                // Fall back to the benchmark score when the model is not in a known list
                val score = CpuGpuScorer.score()
                // Thresholds: above 85 gives 4, above 78 gives 3, above 69 gives 2, above 64 gives
                // 1, and anything else gives -1. For example, a score of 80 passes 64, 69 and 78
                // but not 85, so it ends at 3.
                var scoreLevel = if (score > 64.0) 1 else -1
                if (score > 69.0) {
                    scoreLevel = 2
                }
                if (score > 78.0) {
                    scoreLevel = 3
                }
                val computedLevel = if (score > 85.0) 4 else scoreLevel
                // The graded level is persisted under device_level only on this benchmark path,
                // never for listed models.
                MMKV.defaultMMKV().encode("device_level", computedLevel)
                FuLogger.debug(
                    "FuDeviceUtils",
                    "CPUName: " + CpuGpuScorer.cpuName + " GPUName: " + CpuGpuScorer.gpuName + " score: " + score +
                        " level: " + computedLevel
                )
                deviceLevel = computedLevel
            }
        } catch (e: Exception) {
            FuLogger.error("FuDeviceUtils", "judgeDeviceLevel error: " + e.message)
        }
        // Published only after grading finishes, so setup always sees a final level and name.
        DeviceInfo.deviceLevel = deviceLevel
        var deviceName = ""
        val buildModel = Build.MODEL
        if (buildModel != null) {
            deviceName = buildModel
        }
        Log.d("FuDeviceUtils", "deviceName: " + deviceName)
        DeviceInfo.deviceName = deviceName
        val infoLevel = LogUtils.config().level
        val infoMask = LogUtils.config().mask
        if (LogUtils.config().enabled) {
            val previousLevel: Byte
            val previousMask: Byte
            synchronized(LogUtils.config()) {
                previousLevel = LogUtils.config().level
                previousMask = LogUtils.config().mask
            }
            LogUtils.config().level = infoLevel
            LogUtils.config().mask = infoMask
            try {
                LogUtils.debug(
                    "FURenderInitHelper",
                    "Device Level: " + DeviceInfo.deviceLevel + ", Device Name: " + DeviceInfo.deviceName
                )
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == infoLevel && LogUtils.config().mask == infoMask) {
                        LogUtils.config().level = previousLevel
                        LogUtils.config().mask = previousMask
                    }
                }
            }
        }
        var previous: CancellableContinuation<Boolean>? = null
        var current: CancellableContinuation<Boolean>? = null
        try {
            // The continuation is stored in the shared slot before setup is called. A callback
            // that fires during setup can therefore already find it and resume it.
            val initialized = suspendCancellableCoroutine<Boolean> { cont ->
                val callback = initCallback
                current = cont
                // A continuation left in the slot by an overlapping earlier call is taken out
                // here. It is later completed with this call's outcome, so that caller is not left
                // suspended.
                previous = callback.swapPendingContinuation(cont)
                FuRenderSetup.setup(context, AuthData.get(), callback)
            }
            val earlier = previous
            if (earlier != null) {
                // The earlier waiter receives the same boolean this call returns, and only if it
                // is still active.
                resumeSafely(earlier, initialized)
            }
            return initialized
        } catch (e: Exception) {
            val errorLevel = LogUtils.config().level
            val errorMask = LogUtils.config().mask
            if (LogUtils.config().enabled) {
                val previousLevel: Byte
                val previousMask: Byte
                synchronized(LogUtils.config()) {
                    previousLevel = LogUtils.config().level
                    previousMask = LogUtils.config().mask
                }
                LogUtils.config().level = errorLevel
                LogUtils.config().mask = errorMask
                try {
                    LogUtils.error("FURenderInitHelper", "Error initializing FURender: " + e.message, e)
                } finally {
                    synchronized(LogUtils.config()) {
                        if (LogUtils.config().level == errorLevel && LogUtils.config().mask == errorMask) {
                            LogUtils.config().level = previousLevel
                            LogUtils.config().mask = previousMask
                        }
                    }
                }
            }
            if (e is CancellableContinuation<*>) {
                previous?.cancel(e)
            } else {
                val earlier = previous
                if (earlier != null) {
                    resumeWithExceptionSafely(earlier, e)
                }
            }
            // The exception is rethrown only after any earlier waiter has been completed, so both
            // callers observe the failure.
            throw e
        } finally {
            // The slot is cleared while it still holds this call's continuation, even after a
            // failure, so a late callback finds nothing to resume.
            synchronized(initCallback) {
                // Compared by identity, so a newer call's continuation that was swapped in since
                // is left for its own callback.
                if (pendingContinuation === current) {
                    pendingContinuation = null
                }
            }
        }
    }

    /**
     * Returns the member's parameter names through reflection on java.lang.reflect.Parameter, or
     * null when getParameters cannot be found. The reflective lookup happens once under this
     * instance's lock and is kept in the companion's parameterNameCache. Every later call reuses
     * that first result, including a holder whose methods are null.
     */
    fun loadParameterNames(member: Member): ArrayList<String>? {
        var cache = parameterNameCache
        if (cache == null) {
            synchronized(this) {
                cache = parameterNameCache
                if (cache == null) {
                    // Only the class of the first member seen is inspected; the methods found are
                    // then reused for every member.
                    val memberClass = member.javaClass
                    val getParameters: Method? = try {
                        memberClass.getMethod("getParameters")
                    } catch (e: NoSuchMethodException) {
                        null
                    }
                    cache = if (getParameters == null) {
                        CompositeHolder(null, null, 0)
                    } else {
                        // Parameter is loaded through the member class's own loader, so getName is
                        // resolved against that same class set.
                        val parameterClass =
                            ClassLoaderUtil.loaderOf(memberClass).loadClass("java.lang.reflect.Parameter")
                        CompositeHolder(getParameters, parameterClass.getMethod("getName"), 0)
                    }
                    parameterNameCache = cache
                }
            }
        }
        val loaded = cache!!
        val getParameters = loaded.first as Method?
        if (getParameters != null) {
            val getName = loaded.second as Method?
            if (getName != null) {
                // Both methods are invoked reflectively on every call. Names come back in the
                // order getParameters returns them, which is declaration order.
                val parameters = getParameters.invoke(member) as Array<*>
                val names = ArrayList<String>(parameters.size)
                for (parameter in parameters) {
                    names.add(getName.invoke(parameter) as String)
                }
                return names
            }
        }
        return null
    }

    /**
     * Replaces the waiting continuation under this instance's lock. Returns whatever was waiting
     * before, or null if the slot was empty.
     */
    fun swapPendingContinuation(cont: CancellableContinuation<Boolean>): CancellableContinuation<Boolean>? {
        val previous: CancellableContinuation<Boolean>?
        synchronized(this) {
            previous = pendingContinuation
            pendingContinuation = cont
        }
        return previous
    }

    /**
     * Any exception from initialize, including cancellation, is caught and returned as a failed
     * Result instead of being thrown.
     */
    suspend fun tryInitialize(context: Context): Result<Boolean> {
        return runCatching { initialize(context) }
    }

    /**
     * Resumes the waiting continuation if there is one and it is active, then empties the slot. A
     * repeated callback therefore finds nothing and does nothing.
     */
    fun completePending(success: Boolean) {
        synchronized(this) {
            val pending = pendingContinuation
            if (pending != null) {
                resumeSafely(pending, success)
            }
            pendingContinuation = null
        }
    }

    /**
     * For an attached view, disposal is tied to the lifecycle of its tree's owner, and the call
     * throws if the tree has none. For a detached view, an attach-state listener is registered
     * instead.
     */
    override fun installFor(view: ComposeHostView): Disposer {
        if (view.isAttachedToWindow) {
            val owner = ViewTreeLifecycle.get(view)
            if (owner != null) {
                return LifecycleDisposal.install(view, owner.lifecycle)
            }
            throw IllegalStateException("View tree for $view has no ViewTreeLifecycleOwner")
        }
        // The listener and the returned RefDisposer both receive this ref. Right after
        // registration it holds a remover for that same listener.
        val disposerRef = ValueRef()
        val listener = AttachStateListener(2, view, disposerRef)
        view.addOnAttachStateChangeListener(listener)
        disposerRef.value = ListenerRemover(view, listener, 27)
        return RefDisposer(disposerRef, 1)
    }

    override fun apply(o: Any): Any {
        val args = o as Array<*>
        if (args.size != 5) {
            throw IllegalArgumentException("Array of size 5 expected but got " + args.size)
        }
        val first = args[0]
        val second = args[1]
        val third = args[2]
        val fourth = args[3]
        val fifth = args[4]
        throw NullPointerException()
    }

    /**
     * Must cover the same nine MIME types as create and supportsFormat. Bitmap-based types,
     * MP4-VTT and tx3g map to 2; vtt, ssa, subrip and ttml map to 1. Any other type, including a
     * null MIME type, throws.
     */
    override fun getCueReplacementBehavior(format: Format): Int {
        val mimeType = format.sampleMimeType
        when (mimeType) {
            "application/dvbsubs", "application/pgs", "application/x-mp4-vtt" -> return 2
            "text/vtt" -> return 1
            "application/x-quicktime-tx3g" -> return 2
            "text/x-ssa" -> return 1
            "application/vobsub" -> return 2
            "application/x-subrip", "application/ttml+xml" -> return 1
        }
        throw IllegalArgumentException("Unsupported MIME type: " + mimeType)
    }

    /**
     * Works only for subclasses of GeneratedMessageBase. It asks the default instance for its info
     * through dynamicMethod with selector 3. A reflective or cast failure is wrapped in a
     * RuntimeException that names the type, and any other class throws IllegalArgumentException.
     */
    override fun messageInfoFor(type: Class<*>): MessageInfoRef {
        if (GeneratedMessageBase::class.java.isAssignableFrom(type)) {
            try {
                return GeneratedMessageBase.getDefaultInstance(type.asSubclass(GeneratedMessageBase::class.java))
                    .dynamicMethod(3, null) as MessageInfoRef
            } catch (e: Exception) {
                throw RuntimeException("Unable to get message info for " + type.name, e)
            }
        }
        throw IllegalArgumentException("Unsupported message type: " + type.name)
    }

    /**
     * Only code 200 completes the wait, with true. Any other code is only logged, and the
     * initialize call stays suspended.
     */
    override fun onSuccess(code: Int, msg: String?) {
        val level = LogUtils.config().level
        val mask = LogUtils.config().mask
        if (LogUtils.config().enabled) {
            val previousLevel: Byte
            val previousMask: Byte
            synchronized(LogUtils.config()) {
                previousLevel = LogUtils.config().level
                previousMask = LogUtils.config().mask
            }
            LogUtils.config().level = level
            LogUtils.config().mask = mask
            try {
                LogUtils.debug("FURenderInitHelper", "onSuccess: code = " + code + ", msg = " + msg)
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().mask == mask) {
                        LogUtils.config().level = previousLevel
                        LogUtils.config().mask = previousMask
                    }
                }
            }
        }
        if (code == 200) {
            completePending(true)
        }
    }

    /**
     * Only errCode 10000 resumes the waiting initialize, with false. Other codes are only logged.
     */
    override fun onFail(errCode: Int, errMsg: String?) {
        val level = LogUtils.config().level
        val mask = LogUtils.config().mask
        if (LogUtils.config().enabled) {
            val previousLevel: Byte
            val previousMask: Byte
            synchronized(LogUtils.config()) {
                previousLevel = LogUtils.config().level
                previousMask = LogUtils.config().mask
            }
            LogUtils.config().level = level
            LogUtils.config().mask = mask
            try {
                LogUtils.error("FURenderInitHelper", "onFail: errCode = " + errCode + ", errMsg = " + errMsg)
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().mask == mask) {
                        LogUtils.config().level = previousLevel
                        LogUtils.config().mask = previousMask
                    }
                }
            }
        }
        if (errCode == 10000) {
            completePending(false)
        }
    }

    /**
     * Builds a fresh parser for each call. Only the dvbsubs branch reads the initialization bytes
     * itself; tx3g, ssa and vobsub get the whole initialization data list.
     */
    override fun create(format: Format): SubtitleParserRef {
        val mimeType = format.sampleMimeType
        val initializationData = format.initializationData
        when (mimeType) {
            "application/dvbsubs" -> {
                val parser = DvbParserImpl(0)
                // Initialization data entry 0 must hold at least four bytes: two unsigned 16-bit
                // values, the subtitle page id first and the ancillary page id second.
                val data = ParsableBytes(initializationData[0])
                val subtitlePageId = data.readUnsignedShort()
                val ancillaryPageId = data.readUnsignedShort()
                // SRC on the stroke paint overwrites the destination pixels, while DST_OVER on the
                // fill paint draws behind what is already there.
                val paint = Paint()
                parser.defaultPaint = paint
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                paint.pathEffect = null
                val fillPaint = Paint()
                parser.fillRegionPaint = fillPaint
                fillPaint.style = Paint.Style.FILL
                fillPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
                fillPaint.pathEffect = null
                parser.canvas = Canvas()
                // The default display definition spans 0..719 by 0..575, with the window set to
                // the same bounds.
                parser.defaultDisplay = DisplayDefinitionData(719, 575, 0, 719, 0, 575)
                parser.defaultClut = ClutDefinitionData(
                    0,
                    intArrayOf(0, -1, -16777216, -8421505),
                    DvbParserImpl.defaultClut4Bit(),
                    DvbParserImpl.defaultClut8Bit()
                )
                // The two page ids read from the initialization data select which pages this
                // parser handles.
                parser.subtitleService = SubtitleServiceData(subtitlePageId, ancillaryPageId, 0)
                return parser
            }
            "application/pgs" -> return PgsParserImpl(9)
            "application/x-mp4-vtt" -> return Mp4VttParserImpl(26)
            "text/vtt" -> return CompositeHolder(26)
            "application/x-quicktime-tx3g" -> return Tx3gParserImpl(initializationData, 1)
            "text/x-ssa" -> return SsaParserImpl(initializationData)
            "application/vobsub" -> return VobsubParserImpl(initializationData)
            "application/x-subrip" -> return SubripParserImpl()
            "application/ttml+xml" -> return TtmlParserImpl()
        }
        throw IllegalArgumentException("Unsupported MIME type: " + mimeType)
    }

    override fun supportsFormat(format: Format): Boolean {
        val mimeType = format.sampleMimeType
        // Accepts exactly the nine types create handles. A null MIME type simply gives false here,
        // where create and getCueReplacementBehavior would throw.
        return mimeType == "text/x-ssa" || mimeType == "text/vtt" ||
            mimeType == "application/x-mp4-vtt" || mimeType == "application/x-subrip" ||
            mimeType == "application/x-quicktime-tx3g" || mimeType == "application/pgs" ||
            mimeType == "application/vobsub" || mimeType == "application/dvbsubs" ||
            mimeType == "application/ttml+xml"
    }

    /**
     * Always returns the shared EmptyValue instance rather than a new object.
     */
    override fun get(): Any {
        return EmptyValue.instance
    }

    /**
     * Never intercepts; it returns a boxed false.
     */
    override fun shouldIntercept(item: ActionItem, context: CallContext): Any {
        return false
    }

    /**
     * Always reports the feature as off.
     */
    override fun isEnabled(): Boolean {
        return false
    }

    @Throws(JsonFormatException::class)
    override fun parse(reader: JsonStreamReader, scale: Float): Any {
        // A peeked token of 1 means the components are wrapped in an array; otherwise they are
        // read as bare consecutive numbers.
        val isArray = reader.peekToken() == 1
        if (isArray) {
            reader.beginArray()
        }
        var red = reader.nextDouble()
        var green = reader.nextDouble()
        var blue = reader.nextDouble()
        // Alpha is read only when the next token is 7; otherwise it defaults to 1.0. For 0..1
        // input, that default becomes 255 once scaled below.
        var alpha = if (reader.peekToken() == 7) reader.nextDouble() else 1.0
        if (isArray) {
            reader.endArray()
        }
        // Components given in 0..1 are scaled up to 0..255
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            // Alpha is scaled only together with the colour channels and only when it is itself at
            // most 1. For example, [1, 0.5, 0, 0.8] gives red 255, green 127 (127.5 truncated),
            // blue 0 and alpha 204.
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        // toInt truncates any fraction before the channels are packed.
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    override fun density(context: Context): Float {
        // The display density is taken from the context's resources on every call, so it reflects
        // that context's current configuration.
        return context.resources.displayMetrics.density
    }

    override fun seekMap(seekMap: SeekMapInfo) {
        throw UnsupportedOperationException()
    }

    override fun isSupported(type: Class<*>): Boolean {
        // Agrees with messageInfoFor: any type accepted here gets info instead of an
        // IllegalArgumentException.
        return GeneratedMessageBase::class.java.isAssignableFrom(type)
    }

    /**
     * Returns true when the queried product ids do not contain the discount id. A failed query
     * logs nothing, and getOrThrow rethrows its exception.
     */
    suspend fun lacksDiscountProduct(): Boolean {
        val repository = PurchaseManager.getInstance().productSource as SubscriptionRepository
        val result = repository.queryProductIds()
        result.onSuccess { list ->
            val level = LogUtils.config().level
            val mask = LogUtils.config().mask
            if (LogUtils.config().enabled) {
                val previousLevel: Byte
                val previousMask: Byte
                synchronized(LogUtils.config()) {
                    previousLevel = LogUtils.config().level
                    previousMask = LogUtils.config().mask
                }
                LogUtils.config().level = level
                LogUtils.config().mask = mask
                try {
                    LogUtils.info(
                        "DiscountStrategyImpl", "Available subscription products: " + list, list,
                        list.joinToString(", ")
                    )
                } finally {
                    synchronized(LogUtils.config()) {
                        if (LogUtils.config().level == level && LogUtils.config().mask == mask) {
                            LogUtils.config().level = previousLevel
                            LogUtils.config().mask = previousMask
                        }
                    }
                }
            }
        }
        return !result.getOrThrow().contains("telsatec.yearly.features_50off")
    }

    /**
     * The token and the installation id are fetched one after the other and independently. A
     * failure of either, including a failed cast to InstallationsImpl, is logged and leaves that
     * field as an empty string.
     */
    suspend fun loadInstallationIdentity(api: InstallationsApi): InstallationIdentity {
        var fid = ""
        val authToken: String = try {
            (api as InstallationsImpl).fetchToken().awaitResult().token
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", e)
            ""
        }
        try {
            val id: String? = (api as InstallationsImpl).fetchId().awaitResult()
            if (id != null) {
                fid = id
            }
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", e)
        }
        return InstallationIdentity(fid, authToken)
    }

    override fun toString(): String {
        // Only kind 12 has its own name; every other kind uses the default Object text.
        return when (kind.toInt()) {
            12 -> "SingleLineCodepointTransformation"
            else -> super.toString()
        }
    }

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    /**
     * Lazily creates the process-wide BlurResourceCache. The unlocked read is the fast path, and
     * the re-check under the lock stops two callers using this helper from both creating one.
     */
    fun getBlurResourceCache(): BlurResourceCache {
        val cached = BlurResourceCache.instance
        if (cached == null) {
            val created: BlurResourceCache
            synchronized(this) {
                var current = BlurResourceCache.instance
                if (current == null) {
                    current = BlurResourceCache()
                    BlurResourceCache.instance = current
                }
                created = current
            }
            return created
        }
        return cached
    }

    /**
     * Returns banner items for key, or null when nothing is available.
     */
    suspend fun loadBanners(key: String): List<BannerItem>? {
        // Fetched banners are reused from the cache for ten minutes
        if (System.currentTimeMillis() - lastBannerFetchTime < 600000L) {
            // lastBannerFetchTime starts at 0, so the first call always fetches. Inside the
            // window, the result comes only from MMKV and is null if nothing was cached under key.
            return loadCachedBanners(key)
        }
        // The base URL is rebuilt from an encoded constant. It is Base64-decoded, XORed in place
        // with the key string, then read as UTF-8. The catch branch repeats the same steps with
        // the platform default charset.
        val baseUrl: String = try {
            val bytes = Base64Util.decode("AxobExhVWlsvExkGPlEKTwYCCQgGGQMQGixPEx5w")
            XorCipher.xorInPlace("knockout_app_2sad", bytes)
            String(bytes, Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            val bytes = Base64Util.decode("AxobExhVWlsvExkGPlEKTwYCCQgGGQMQGixPEx5w")
            XorCipher.xorInPlace("knockout_app_2sad", bytes)
            String(bytes)
        }
        val service: BannerService = ServiceFactory.create(HttpClients.defaultClient, baseUrl, BannerService::class.java)
        val fetched = BannerRequests.fetchBannerGroup(service)
        // A failed fetch is reported but not thrown. The failure passes through mapCatching
        // unchanged, and getOrNull turns it into null.
        val fetchError = fetched.exceptionOrNull()
        if (fetchError != null) {
            AppEnv.report(null, fetchError)
        }
        // Every group is cached before key is looked up, so one fetch fills the cache for all
        // keys. A key absent from the response gives null but still counts as a success.
        val items = fetched.mapCatching { group ->
            cacheBanners(group)
            val banners = group.data[key]
            if (banners != null) toBannerItems(banners) else null
        }
        if (items.isSuccess) {
            // Only a successful mapping moves the timestamp, so a failed fetch is retried on the
            // next call instead of waiting ten minutes.
            lastBannerFetchTime = System.currentTimeMillis()
        }
        return items.getOrNull()
    }

    companion object {
        /**
         * Set once, by ensureInstance, to a kind-0 instance.
         */
        @JvmField
        var sharedInstance: RetouchRuntimeHelper? = null

        /**
         * Wall-clock milliseconds of the last successful banner mapping. It stays 0 until one
         * succeeds.
         */
        @JvmField
        var lastBannerFetchTime: Long = 0L

        /**
         * A single slot shared by all instances, holding the initialize call that is waiting on
         * the render callback. The swap, the completion and the final clear run under the lock of
         * the instance they are called on, and initialize uses initCallback for all three.
         */
        @JvmField
        var pendingContinuation: CancellableContinuation<Boolean>? = null

        /**
         * Holds the reflective Parameter methods once resolved, or nulls when they are
         * unavailable. It is filled only by loadParameterNames.
         */
        @JvmField
        var parameterNameCache: CompositeHolder? = null

        /**
         * The role instances below differ only in their kind byte, and all of them share the state
         * in this companion.
         */
        @JvmField
        val subtitleFactory = RetouchRuntimeHelper(1)

        @JvmField
        val messageInfoFactory = RetouchRuntimeHelper(2)

        @JvmField
        val colorParser = RetouchRuntimeHelper(3)

        /**
         * This is the instance initialize passes to setup as its callback, so onSuccess and onFail
         * run on it.
         */
        @JvmField
        val initCallback = RetouchRuntimeHelper(4)

        @JvmField
        val densityProvider = RetouchRuntimeHelper(6)

        @JvmField
        val placeholderOutput = RetouchRuntimeHelper(7)

        @JvmField
        val emptySupplier = RetouchRuntimeHelper(8)

        @JvmField
        val arrayCombiner = RetouchRuntimeHelper(9)

        @JvmField
        val compositionStrategy = RetouchRuntimeHelper(10)

        @JvmField
        val singleLineTransformation = RetouchRuntimeHelper(12)

        @JvmField
        val firstVariant = RuntimeVariant(7)

        @JvmField
        val secondVariant = RuntimeVariant(8)

        @JvmField
        val bannerRepository = RetouchRuntimeHelper(14)

        @JvmField
        val faceRenderHelper = RetouchRuntimeHelper(15)

        @JvmField
        val discountStrategy = RetouchRuntimeHelper(16)

        @JvmStatic
        fun createIrisSampling(landmarks: DoubleArray, width: Int, height: Int): IrisParams {
            val halfRoot = sqrt(0.5)
            val dx = landmarks[946] - landmarks[936]
            val w = width.toDouble()
            val dy = landmarks[947] - landmarks[937]
            val h = height.toDouble()
            // The radius is 0.02790085 of the pixel distance between points 473 and 468, read from
            // array pairs 946/947 and 936/937.
            val radius = hypot(dx * w, dy * h) * 0.02790085
            // Both centers flip y with 1 - y, while x is kept as is.
            val firstCenter = FloatArrays.of(landmarks[946], 1.0 - landmarks[947])
            val secondCenter = FloatArrays.of(landmarks[936], 1.0 - landmarks[937])
            // halfRoot is about 0.7071, so each diagonal offset has unit length before the
            // division by size. All eight offsets are therefore one pixel long at 45-degree steps.
            val diagonalX = halfRoot / w
            val diagonalY = halfRoot / h
            val negativeRoot = -halfRoot
            val negativeX = negativeRoot / w
            val negativeY = negativeRoot / h
            // Eight sampling offsets around a point, in texture coordinates
            val offsets = FloatArrays.of(
                1.0 / w, 0.0, diagonalX, diagonalY, 0.0, 1.0 / h, negativeX, diagonalY, -1.0 / w, 0.0,
                negativeX, negativeY, 0.0, -1.0 / h, diagonalX, negativeY
            )
            return IrisParams(firstCenter, secondCenter, radius.toFloat(), offsets)
        }

        @JvmStatic
        fun toBannerItems(list: List<RemoteBannerBean>): ArrayList<BannerItem> {
            return list.mapTo(ArrayList<BannerItem>(list.size)) { bean ->
                val imgName = bean.imgName
                // A null or blank imgName, or a name matching none of the prefixes, yields -1, and
                // the remote imgUrl is used instead.
                val drawable = if (imgName != null && !imgName.isBlank()) {
                    if (imgName.startsWith("iOS_retouch_banner_RemoveObject")) {
                        R.drawable.banner_delete_object
                    } else if (imgName.startsWith("Android_retouch_banner_\u4e00\u952e\u62a0\u56fe")) {
                        R.drawable.banner_one_click_cutout
                    } else if (imgName.startsWith("Android_retouch_banner_\u9762\u90e8\u91cd\u5851")) {
                        R.drawable.banner_facial_reshaping
                    } else if (imgName.startsWith("Android_retouch_banner_\u66ff\u6362\u6d88\u9664")) {
                        R.drawable.banner_replace_eliminate
                    } else if (imgName.startsWith("Android_retouch_banner_puzzle")) {
                        R.drawable.banner_puzzle
                    } else if (imgName.startsWith("iOS_retouch_banner_ins")) {
                        R.drawable.banner_ins
                    } else {
                        -1
                    }
                } else {
                    -1
                }
                val image: Any? = if (drawable != -1) drawable else bean.imgUrl
                // Checked in priority order: a non-empty click URL gives a link item, otherwise a
                // non-empty funcType gives a feature item, otherwise a plain image item. The last
                // case needs an image, so image!! throws when no drawable matched and imgUrl is
                // null.
                if (bean.imgClickUrl.length > 0) {
                    LinkBannerItem(bean.imgClickUrl, image, bean)
                } else if (bean.funcType.length > 0) {
                    FeatureBannerItem(bean.funcType, image, bean)
                } else {
                    ImageBannerItem(image!!, bean)
                }
            }
        }

        @JvmStatic
        fun landmarkDistance(width: Int, height: Int, from: Int, to: Int, landmarks: DoubleArray): Double {
            val fromIndex = from * 2
            val fromX = landmarks[fromIndex]
            val toIndex = to * 2
            return hypot((fromX - landmarks[toIndex]) * width, (landmarks[fromIndex + 1] - landmarks[toIndex + 1]) * height)
        }

        @JvmStatic
        fun estimateHeadPose(landmarks: DoubleArray): Pair<Double, Double> {
            val outerLeftX = landmarkX(landmarks, 263)
            val leftEyeX = (landmarkX(landmarks, 362) + outerLeftX) / 2.0
            val outerLeftY = landmarkY(landmarks, 263)
            val leftEyeY = (landmarkY(landmarks, 362) + outerLeftY) / 2.0
            val outerRightX = landmarkX(landmarks, 33)
            val rightEyeX = (landmarkX(landmarks, 133) + outerRightX) / 2.0
            val outerRightY = landmarkY(landmarks, 33)
            val rightEyeY = (landmarkY(landmarks, 133) + outerRightY) / 2.0
            val eyesY = (leftEyeY + rightEyeY) / 2.0
            // Yaw is the nose x offset from the midpoint of the eyes, divided by the eye distance
            // and multiplied by 1.7. For example, nose x 0.52, eye midpoint 0.5 and distance 0.2
            // give 0.17. The 0.0001 floor avoids dividing by zero when the eyes coincide.
            val yaw = ((landmarkX(landmarks, 1) - (leftEyeX + rightEyeX) / 2.0) /
                max(0.0001, hypot(leftEyeX - rightEyeX, leftEyeY - rightEyeY)) * 1.7).coerceIn(-1.0, 1.0)
            val noseOffset = landmarkY(landmarks, 1) - eyesY
            val upperLipY = landmarkY(landmarks, 13)
            // Pitch compares nose drop to mouth drop below the eyes. With eyes at y 0.4, nose at
            // 0.5 and the lip midpoint at 0.6, the ratio is 0.5, so the pitch is (0.5 - 0.52) /
            // 0.32 = -0.0625.
            val pitch = ((noseOffset / max(0.0001, (landmarkY(landmarks, 14) + upperLipY) / 2.0 - eyesY) - 0.52) / 0.32)
                .coerceIn(-1.0, 1.0)
            return Pair(yaw, pitch)
        }

        @JvmStatic
        fun landmarkX(landmarks: DoubleArray, index: Int): Double {
            return landmarks[index * 2].coerceIn(0.0, 1.0)
        }

        @JvmStatic
        fun landmarkY(landmarks: DoubleArray, index: Int): Double {
            return landmarks[index * 2 + 1].coerceIn(0.0, 1.0)
        }

        /**
         * Predicts blur softness and radius with two linear models over face features, then scales
         * both to the frame size.
         */
        @JvmStatic
        fun computeBlurRadii(
            landmarks: DoubleArray,
            width: Int,
            height: Int,
            frameWidth: Int,
            frameHeight: Int,
            pose: Pair<Double, Double>
        ): Pair<Double, Double> {
            // The eye points are offset in width and height space, but their distance is measured
            // in frame pixels and floored at 1.
            val leftPoint = eyeOffsetPoint(width, height, 263, 362, 374, landmarks)
            val rightPoint = eyeOffsetPoint(width, height, 33, 133, 145, landmarks)
            val eyeDistance = max(
                1.0,
                hypot(
                    (leftPoint.first - rightPoint.first) * frameWidth,
                    (leftPoint.second - rightPoint.second) * frameHeight
                )
            )
            // Collects every even-index value, that is every x coordinate, unclamped. An empty
            // landmark array makes min() throw.
            val xs = ArrayList<Double>()
            var index = 0
            for (value in landmarks) {
                val next = index + 1
                if (index % 2 == 0) {
                    xs.add(value)
                }
                index = next
            }
            val inverseDistance = 1.0 / eyeDistance
            val averageX = xs.average()
            val minX = xs.min()
            // The feature order must match the order of the weight lists: bias, inverse eye
            // distance, x spread from mean to minimum, absolute yaw and absolute pitch.
            val features = doubleArrayOf(
                1.0, inverseDistance, (averageX - minX).coerceIn(0.0, 1.0), abs(pose.first), abs(pose.second)
            )
            // For example, a 1000x800 frame gives a scale of 2, so softness ends within 0.2..1.8
            // and radius within 0.28..2.6.
            val scale = max(frameWidth, frameHeight) / 500.0
            val softness = weightedSum(features, BlurModelWeights.softnessWeights).coerceIn(0.1, 0.9) * scale
            val radius = weightedSum(features, BlurModelWeights.radiusWeights).coerceIn(0.14, 1.3) * scale
            return Pair(softness, radius)
        }

        @JvmStatic
        fun eyeOffsetPoint(
            width: Int,
            height: Int,
            start: Int,
            end: Int,
            anchor: Int,
            landmarks: DoubleArray
        ): Pair<Double, Double> {
            val endIndex = end * 2
            val endX = landmarks[endIndex].coerceIn(0.0, 1.0)
            val startIndex = start * 2
            val dx = endX - landmarks[startIndex].coerceIn(0.0, 1.0)
            val w = width.toDouble()
            val scaledDx = dx * w
            val dy = landmarks[endIndex + 1].coerceIn(0.0, 1.0) - landmarks[startIndex + 1].coerceIn(0.0, 1.0)
            val h = height.toDouble()
            val scaledDy = dy * h
            // Flipping by the sign of dx makes the normal point the same way whichever of start
            // and end lies further left.
            val sign = if (scaledDx < 0.0) -1 else 1
            val anchorIndex = anchor * 2
            val anchorX = landmarks[anchorIndex].coerceIn(0.0, 1.0)
            val direction = sign.toDouble()
            // Shift the anchor along the normal of the eye line
            val x = (anchorX - scaledDy * direction * 0.38 / w).coerceIn(0.0, 1.0)
            val y = (direction * scaledDx * 0.38 / h + landmarks[anchorIndex + 1].coerceIn(0.0, 1.0)).coerceIn(0.0, 1.0)
            // For example, start (0.4, 0.5), end (0.6, 0.5), width and height 100 and anchor (0.5,
            // 0.55) give scaledDx 20 and dy 0. The result is x 0.5 and y 0.55 + 20 * 0.38 / 100 =
            // 0.626.
            return Pair(x, y)
        }

        @JvmStatic
        fun weightedSum(features: DoubleArray, weights: List<Double>): Double {
            var sum = 0.0
            for (index in weights.indices) {
                sum += weights[index] * features[index]
            }
            return sum
        }

        @JvmStatic
        fun renderFunction(function: FunctionRef): String {
            val builder = StringBuilder()
            appendContextParameters(builder, function)
            builder.append("fun ")
            appendReceivers(builder, function)
            appendName(function.name, builder)
            ParameterFilters.valueParametersOf(function)
                .joinTo(builder, ", ", "(", ")", transform = RenderLambdas.parameterType)
            return builder.append(": ").append(renderType(function.returnType, false)).toString()
        }

        @JvmStatic
        fun appendClassType(
            builder: StringBuilder,
            classRef: ClassRef,
            className: ClassName,
            arguments: List<*>,
            nullable: Boolean,
            raw: Boolean
        ) {
            // When a class has fewer type parameters than there are arguments and it is nested,
            // the extra arguments belong to outer classes. For example, Inner<B> in Outer<A> with
            // arguments [B, A] renders Outer<A>.Inner<B>, and the outer part is never marked
            // nullable.
            if (classRef.typeParameters.size < arguments.size && JvmClassMapping.javaClass(classRef).declaringClass != null) {
                // Remaining arguments belong to the outer class
                val declaringClass = JvmClassMapping.javaClass(classRef).declaringClass
                appendClassType(
                    builder,
                    ReflectionBridge.factory.classOf(declaringClass),
                    className.parentName(),
                    arguments.drop(classRef.typeParameters.size),
                    false,
                    raw
                )
                builder.append(".")
                builder.append(NameRenderer.renderName(className.shortName()))
            } else {
                builder.append(NameRenderer.renderClassName(className))
            }
            appendTypeArguments(builder, arguments.take(classRef.typeParameters.size), nullable, raw)
        }

        @JvmStatic
        fun renderType(type: TypeRef, raw: Boolean): String {
            val impl = type as TypeImpl
            if (impl.isRawType()) {
                // A raw type is rendered from its lower bound, with raw set for everything nested
                // inside it.
                return renderType(impl.lowerBound()!!, true)
            }
            val lower = impl.lowerBound()
            val upper = impl.upperBound()
            if (lower != null && upper != null) {
                val lowerText = renderType(lower)
                val upperText = renderType(upper)
                // For flexible types: lower List<String> with upper List<String?>? becomes
                // List<String!>!, because removing every ? from the upper bound matches the lower
                // one.
                if (lowerText == upperText.replace("?", "")) {
                    return upperText.replace("?", "!")
                }
                // For example, lower String with upper String? gives String!.
                if (upperText.endsWith("?") && (lowerText + "?") == upperText) {
                    return lowerText + "!"
                }
                // A parenthesized lower bound followed by ? keeps its parentheses, so ((A) -> B)
                // against ((A) -> B)? gives ((A) -> B)!.
                if (("(" + lowerText + ")?") == upperText) {
                    return "(" + lowerText + ")!"
                }
                // FlexibleTypeRenderer may collapse other pairs. When it returns null, both bounds
                // are shown as (lower..upper).
                val collapsed = FlexibleTypeRenderer.render(
                    lowerText, upperText, BoundTransform(lowerText, 0), BoundTransform(lowerText, 1),
                    RenderLambdas.flexibleFallback
                )
                if (collapsed == null) {
                    return "(" + lowerText + ".." + upperText + ")"
                }
                return collapsed
            }
            val builder = StringBuilder()
            val abbreviation = impl.abbreviation()
            if (abbreviation != null) {
                builder.append(abbreviation)
                builder.append(" /* = ")
            }
            val classifier = type.classifier()
            if (classifier is TypeParameterRef) {
                appendName(classifier.name, builder)
                // A type parameter renders as T? when marked nullable, as T & Any when definitely
                // non-null, and as plain T otherwise.
                if (type.isMarkedNullable()) {
                    builder.append("?")
                } else if (impl.isDefinitelyNotNull()) {
                    builder.append(" & Any")
                }
            } else if (classifier is ClassRef) {
                var className: ClassName?
                if (impl.isNothingType()) {
                    className = SpecialClassNames.fallback
                } else {
                    val mapped = impl.mappedClass()
                    val qualifiedName = (mapped ?: classifier).qualifiedName()
                    className = if (qualifiedName != null) ClassName(qualifiedName) else null
                }
                // If neither the mapped class nor the classifier has a qualified name, the JVM
                // class name is used.
                if (className == null) {
                    className = ClassName((classifier as ClassRefImpl).jClass.name)
                }
                // Only plain function classes without star projections take the arrow form;
                // everything else goes through appendClassType.
                if (className.startsWith(PackageNames.functions) &&
                    JvmClassMapping.functionKindOf(className) == FunctionKinds.plain &&
                    !type.arguments().contains(TypeProjections.star)
                ) {
                    // Function types are rendered as (A, B) -> R
                    if (impl.isMarkedNullable()) {
                        // With both flags set, the output looks like (suspend (A) -> R)?.
                        builder.append("(")
                    }
                    if (impl.isSuspendFunction()) {
                        builder.append("suspend ")
                    }
                    val parameterTypes = impl.arguments().dropLast(1)
                    // With the extension marker, the first argument becomes the receiver, for
                    // example A.(B) -> R.
                    if (impl.annotations.any { it is ExtensionFunctionMarker } && parameterTypes.isNotEmpty()) {
                        builder.append(parameterTypes.first())
                        builder.append(".")
                        parameterTypes.drop(1).joinTo(builder, prefix = "(", postfix = ") -> ")
                    } else {
                        parameterTypes.joinTo(builder, prefix = "(", postfix = ") -> ")
                    }
                    builder.append(impl.arguments().last())
                    if (impl.isMarkedNullable()) {
                        builder.append(")?")
                    }
                } else {
                    appendClassType(builder, classifier, className, type.arguments(), type.isMarkedNullable(), raw)
                }
            } else if (classifier is LocalClassifierRef) {
                // A local classifier is named by its owner's class name segments joined with dots,
                // followed by its type arguments.
                val name = classifier.owner.className
                ClassName.segments(name).joinTo(builder, ".", transform = RenderLambdas.nameSegment)
                appendTypeArguments(builder, type.arguments(), type.isMarkedNullable(), raw)
            } else {
                // Any other classifier kind renders as ???.
                builder.append("???")
            }
            if (impl.abbreviation() != null) {
                builder.append(" */")
            }
            return builder.toString()
        }

        @JvmStatic
        fun renderType(type: TypeRef): String {
            return renderType(type, false)
        }

        @JvmStatic
        fun appendTypeArguments(builder: StringBuilder, arguments: List<*>, nullable: Boolean, raw: Boolean) {
            if (arguments.isNotEmpty()) {
                arguments.joinTo(builder, prefix = "<", postfix = ">", transform = ArgumentTransform(2, raw))
            }
            if (nullable) {
                builder.append("?")
            }
        }

        @JvmStatic
        fun resumeSafely(cont: CancellableContinuation<Boolean>, value: Boolean) {
            if (cont.isActive) {
                try {
                    cont.resume(value)
                    return
                } catch (e: Exception) {
                    val level = LogUtils.config().level
                    val mask = LogUtils.config().mask
                    if (LogUtils.config().enabled) {
                        val previousLevel: Byte
                        val previousMask: Byte
                        synchronized(LogUtils.config()) {
                            previousLevel = LogUtils.config().level
                            previousMask = LogUtils.config().mask
                        }
                        LogUtils.config().level = level
                        LogUtils.config().mask = mask
                        try {
                            LogUtils.error("FURenderInitHelper", "Error resuming continuation: " + e.message, e)
                        } finally {
                            synchronized(LogUtils.config()) {
                                if (LogUtils.config().level == level && LogUtils.config().mask == mask) {
                                    LogUtils.config().level = previousLevel
                                    LogUtils.config().mask = previousMask
                                }
                            }
                        }
                    }
                    return
                }
            }
            val level = LogUtils.config().level
            val mask = LogUtils.config().mask
            if (LogUtils.config().enabled) {
                val previousLevel: Byte
                val previousMask: Byte
                synchronized(LogUtils.config()) {
                    previousLevel = LogUtils.config().level
                    previousMask = LogUtils.config().mask
                }
                LogUtils.config().level = level
                LogUtils.config().mask = mask
                try {
                    LogUtils.error("FURenderInitHelper", "Continuation is not active, cannot resume.")
                } finally {
                    synchronized(LogUtils.config()) {
                        if (LogUtils.config().level == level && LogUtils.config().mask == mask) {
                            LogUtils.config().level = previousLevel
                            LogUtils.config().mask = previousMask
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun resumeWithExceptionSafely(cont: CancellableContinuation<Boolean>, exception: Exception) {
            if (cont.isActive) {
                try {
                    cont.resumeWithException(exception)
                    return
                } catch (e: Exception) {
                    val level = LogUtils.config().level
                    val mask = LogUtils.config().mask
                    if (LogUtils.config().enabled) {
                        val previousLevel: Byte
                        val previousMask: Byte
                        synchronized(LogUtils.config()) {
                            previousLevel = LogUtils.config().level
                            previousMask = LogUtils.config().mask
                        }
                        LogUtils.config().level = level
                        LogUtils.config().mask = mask
                        try {
                            LogUtils.error(
                                "FURenderInitHelper",
                                "Error resuming continuation with exception: " + e.message,
                                e
                            )
                        } finally {
                            synchronized(LogUtils.config()) {
                                if (LogUtils.config().level == level && LogUtils.config().mask == mask) {
                                    LogUtils.config().level = previousLevel
                                    LogUtils.config().mask = previousMask
                                }
                            }
                        }
                    }
                    return
                }
            }
            val level = LogUtils.config().level
            val mask = LogUtils.config().mask
            if (LogUtils.config().enabled) {
                val previousLevel: Byte
                val previousMask: Byte
                synchronized(LogUtils.config()) {
                    previousLevel = LogUtils.config().level
                    previousMask = LogUtils.config().mask
                }
                LogUtils.config().level = level
                LogUtils.config().mask = mask
                try {
                    LogUtils.error("FURenderInitHelper", "Continuation is not active, cannot resume with exception.")
                } finally {
                    synchronized(LogUtils.config()) {
                        if (LogUtils.config().level == level && LogUtils.config().mask == mask) {
                            LogUtils.config().level = previousLevel
                            LogUtils.config().mask = previousMask
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun cacheBanners(group: RemoteBannerGroupBean) {
            val mmkv: MMKV = MMKV.mmkvWithID("RemoteBannerCacheKey")
            try {
                for ((key, value) in group.data.entries) {
                    mmkv.encode(key, RemoteBannerBeanList(value))
                }
            } catch (e: Exception) {
                AppEnv.report(null, e)
            }
        }

        @JvmStatic
        fun updateCustomUnit(kit: FaceUnityKit): UnitUpdateResult? {
            try {
                val startTime = System.currentTimeMillis()
                val result = UnitUpdateResult()
                val listener = UnitUpdateListener(startTime, result)
                // The lookup is by name only, so the first member called updateCustomUnit wins
                // regardless of its signature.
                val method = ReflectionBridge.factory.classOf(FaceUnityKit::class.java).members()
                    .firstOrNull { it.name == "updateCustomUnit" }
                if (method != null) {
                    ReflectAccess.makeAccessible(method)
                    // The kit is the receiver, followed by the name string and the listener. The
                    // result is returned as soon as call returns.
                    method.call(kit, "updateCustomUnit", listener)
                    return result
                }
                LogUtils.info("test_FaceUnity", "\u53cd\u5c04\u5931\u8d25\uff0c\u65b9\u6cd5\u672a\u627e\u5230")
                return null
            } catch (e: Exception) {
                LogUtils.info("test_FaceUnity", "\u53cd\u5c04\u9519\u8bef", e)
                return null
            }
        }

        @JvmStatic
        fun ensureInstance() {
            synchronized(RetouchRuntimeHelper::class.java) {
                if (sharedInstance == null) {
                    sharedInstance = RetouchRuntimeHelper(0)
                }
            }
        }

        @JvmStatic
        fun appendContextParameters(builder: StringBuilder, callable: CallableRef) {
            val contextParameters = callable.parameters.filter { it.kind == ParameterKind.CONTEXT }
            if (contextParameters.isEmpty()) {
                return
            }
            contextParameters.joinTo(builder, prefix = "context(", postfix = ") ", transform = RenderLambdas.contextParameter)
        }

        @JvmStatic
        fun appendName(name: String, builder: StringBuilder) {
            builder.append(NameRenderer.renderName(NameRef.identifier(name)))
        }

        @JvmStatic
        fun appendReceivers(builder: StringBuilder, callable: CallableRef) {
            val receivers = (callable as CallableImpl).allParameters().filter {
                it.kind == ParameterKind.INSTANCE || it.kind == ParameterKind.EXTENSION_RECEIVER
            }
            val first = receivers.getOrNull(0)
            if (first != null) {
                builder.append(renderType(first.type, false))
                builder.append(".")
            }
            val second = receivers.getOrNull(1)
            if (second != null) {
                builder.append("(")
                builder.append(renderType(second.type, false))
                builder.append(".")
                builder.append(")")
            }
        }

        @JvmStatic
        fun buildBlurConfig(mode: String, width: Int, height: Int, intensity: Float, reuse: BlurConfig?): BlurConfig {
            val minSide = min(width, height)
            val maxSide = max(width, height)
            val intensityValue = intensity.toDouble()
            val strength = (intensityValue / 6.0).toFloat()
            val maxSideValue = maxSide.toDouble()
            val scale = (maxSideValue / 1280.0).toFloat()
            val scaledStrength = scale * strength
            // For example, clear mode at intensity 5 gives 0.74, so a 1920x1080 image works at
            // 1420x799. Every other mode uses 0.3, giving 576x324.
            val downscale = if (mode == "clear") intensityValue * 0.06 + 0.44 else 0.3
            // "fine" and "mask" work on a 320px short side, the rest on a fraction of the input
            val fixedShortSide = mode == "fine" || mode == "mask"
            // For example, fine mode on 1920x1080 gives floor(1920 * 320 / 1080) = 568 by 320.
            val workWidth = (if (fixedShortSide) floor(width * 320.0 / minSide) else floor(width * downscale)).toInt()
            val workHeight = (if (fixedShortSide) floor(height * 320.0 / minSide) else floor(height * downscale)).toInt()
            // Throws when either working side floors to 0, for example a 2x2 image at 0.3.
            if (workWidth > 0 && workHeight > 0) {
                // A reused config is overwritten field by field, and its texelSize array is
                // changed in place.
                val config = reuse ?: BlurConfig()
                config.workWidth = workWidth
                config.workHeight = workHeight
                config.strength = strength
                config.scale = scale
                config.scaledStrength = scaledStrength
                val texelSize = config.texelSize
                val w = width.toDouble()
                texelSize[0] = (1.0 / w).toFloat()
                val h = height.toDouble()
                texelSize[1] = (1.0 / h).toFloat()
                config.inverseMaxSide = (1.0 / maxSideValue).toFloat()
                val minSideValue = minSide.toDouble()
                config.inverseMinSide = (1.0 / minSideValue).toFloat()
                // The step is one and a half working pixels, in normalized units.
                config.stepX = (1.5 / workWidth).toFloat()
                config.stepY = (1.5 / workHeight).toFloat()
                // An image whose short side is under 320 is first scaled up to 320; the result is
                // then halved. For example, 640x240 gives 853 / 2 = 426 and 320 / 2 = 160.
                config.halfWidth = (if (minSideValue < 320.0) floor(w * 320.0 / minSideValue).toInt() else width) / 2
                config.halfHeight = (if (minSideValue < 320.0) floor(h * 320.0 / minSideValue).toInt() else height) / 2
                return config
            }
            throw IllegalArgumentException("Unsupported blur working dimensions")
        }

        @JvmStatic
        fun expandFaceContour(landmarks: DoubleArray, contour: IntArray, reference: DoubleArray?): DoubleArray {
            // copyOf pads with zeros when the input is shorter than 1008 and truncates it when
            // longer. Slots 468 + i must stay below 504, so the contour may hold at most 36
            // points.
            val result = landmarks.copyOf(1008)
            val centerX = (landmarks[66] + landmarks[526]) / 2.0
            val centerY = (landmarks[67] + landmarks[527]) / 2.0
            val referenceCenterX = if (reference != null) (reference[66] + reference[526]) / 2.0 else 0.0
            val referenceCenterY = if (reference != null) (reference[67] + reference[527]) / 2.0 else 0.0
            var index = 0
            for (point in contour) {
                val next = index + 1
                val xIndex = point * 2
                val dx = landmarks[xIndex] - centerX
                val yIndex = xIndex + 1
                val dy = landmarks[yIndex] - centerY
                val scale: Double
                if (reference == null) {
                    // Push the point outwards up to the image border
                    var limitY = Double.POSITIVE_INFINITY
                    // For example, center (0.5, 0.5) and point (0.7, 0.5) give dx 0.2, limitX 2.5
                    // and an infinite limitY, so the scale is 2.5 and the point lands at x 1.0, on
                    // the border.
                    val limitX = if (dx > 0.0) (1.0 - centerX) / dx else if (dx < 0.0) -centerX / dx else Double.POSITIVE_INFINITY
                    if (dy > 0.0) {
                        limitY = (1.0 - centerY) / dy
                    } else if (dy < 0.0) {
                        limitY = -centerY / dy
                    }
                    scale = min(limitX, limitY)
                    // Rejects a non-finite scale, as for a point equal to the center, and any
                    // scale below 1, which means the point already lies beyond the border.
                    if (!(abs(scale) <= Double.MAX_VALUE) || !(scale >= 1.0)) {
                        throw IllegalArgumentException("Face contour outside image")
                    }
                } else {
                    // Reuse the expansion ratio measured on the reference landmarks
                    val referenceDx = reference[xIndex] - referenceCenterX
                    val referenceDy = reference[yIndex] - referenceCenterY
                    // The scale is the projection of the reference's expanded point onto its
                    // contour vector, divided by the squared length. For example, vector (0.1, 0)
                    // with expanded offset (0.3, 0) gives 0.03 / 0.01 = 3.
                    val referenceIndex = (index + 468) * 2
                    val projectedX = (reference[referenceIndex] - referenceCenterX) * referenceDx
                    scale = ((reference[referenceIndex + 1] - referenceCenterY) * referenceDy + projectedX) /
                        (referenceDy * referenceDy + referenceDx * referenceDx)
                }
                val targetIndex = (index + 468) * 2
                result[targetIndex] = dx * scale + centerX
                result[targetIndex + 1] = dy * scale + centerY
                index = next
            }
            return result
        }

        @JvmStatic
        fun filterUnavailableFeatures(items: List<BannerItem>): List<BannerItem> {
            try {
                if (!AiFeatureConfig.aiEnabled || !AppEnv.isFaceMosaicAvailable()) {
                    val hidden = buildList {
                        if (!AiFeatureConfig.aiEnabled) {
                            add("MainFeatureAIArt")
                            add("MainFeatureAIExpand")
                            add("MainFeatureAIHair")
                            add("MainFeatureAIFaceMosaic")
                        } else if (!AppEnv.isFaceMosaicAvailable()) {
                            add("MainFeatureAIFaceMosaic")
                        }
                    }
                    return items.filter { !(it is FeatureBannerItem && hidden.contains(it.funcType)) }
                }
            } catch (e: ExceptionInInitializerError) {
            }
            return items
        }

        @JvmStatic
        fun loadCachedBanners(key: String): List<BannerItem>? {
            return runCatching {
                val mmkv: MMKV = MMKV.mmkvWithID("RemoteBannerCacheKey")
                val cached = mmkv.decodeParcelable(key, RemoteBannerBeanList::class.java)
                if (cached != null) toBannerItems(cached.data) else null
            }.getOrNull()
        }
    }
}
