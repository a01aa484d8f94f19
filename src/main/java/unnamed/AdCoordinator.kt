/*
 * Bundles many unrelated jobs behind one class whose whole state is three untyped slots, primary,
 * secondary and tertiary, each constructor filling them with different objects. Most instance
 * methods cast the slots back to the types that one particular constructor stored. Such a method
 * therefore works only on an instance built by its matching constructor, and otherwise fails with
 * a ClassCastException or NullPointerException. The groups cover showing and loading an
 * interstitial slot, an HTTPS GET with query parameters and headers, the install-referrer
 * callbacks, choosing a media extractor by sniffing, a grid of lazily built shader programs,
 * widget measurement, descriptor revocation and item tracking in three buckets. The companion
 * holds shared constants and helpers for app-set-ID preferences, query strings and session marker
 * files.
 */
package unnamed

import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appsearch.localstorage.JetpackAppSearchRevocableFileDescriptor
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import java.io.BufferedReader
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.HttpsURLConnection
import android.media.MediaExtractor
import androidx.constraintlayout.core.widgets.WidgetContainer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AdCoordinator : ContentInfoSource, SnapOffsetProvider, AppSetIdSource, PairConsumer, RequestEvaluator,
    FutureResolver, InterstitialSlot, InstallReferrerStateListener {

    // The meaning of these three slots depends on the constructor that filled them.
    @JvmField
    val primary: Any?
    @JvmField
    var secondary: Any? = null
    /**
     * Secondary and tertiary start as null, so constructors that never assign them leave them
     * empty. The ExtractorFactory constructor is one: prepareExtractor fills both slots later.
     */
    @JvmField
    var tertiary: Any? = null

    // The byte selects which set of collaborators this instance holds.
    constructor(mode: Byte) {
        // Mode 4 stores a LoaderExecutor over a single-thread executor, modes 6, 15, 17, 26 and 28
        // fill one to three slots with fresh holders, and any other byte falls back to two empty
        // hash maps with tertiary null.
        when (mode.toInt()) {
            4 -> {
                val deviceSummary = DeviceInfo.summary
                // A single-thread executor runs the tasks given to this loader one after another,
                // in submission order, on one thread.
                val service = Executors.newSingleThreadExecutor(
                    NamedThreadFactory("ExoPlayer:Loader:ProgressiveMediaPeriod", 1.toByte())
                )
                primary = LoaderExecutor(service, 3.toByte())
            }
            6 -> {
                primary = FloatHolder().apply { value = Float.NaN }
                secondary = StateRecords()
            }
            15 -> {
                // These three buckets back trackChange, isOwnedAndTracked and hasPendingItems, and
                // each is created the same way.
                primary = ItemBucket(14.toByte())
                secondary = ItemBucket(14.toByte())
                tertiary = ItemBucket(14.toByte())
            }
            17 -> {
                primary = PendingRegistry()
            }
            26 -> {
                // setEnabled uses this lock and renderer pair and takes the lock only on the
                // disabling path.
                primary = RenderLock()
                secondary = GlRenderer(null, 7)
            }
            28 -> {
                // Two empty vectors, each with room for 16 entries, plus a StateHolder built from
                // a policy created with the same byte as the mode.
                primary = EntryVector(0, arrayOfNulls<VectorEntry>(16))
                secondary = EntryVector(0, arrayOfNulls<VectorEntry>(16))
                val policy = HolderPolicy(28.toByte())
                tertiary = StateHolder(policy, null)
            }
            else -> {
                primary = HashMap<Any, Any>()
                secondary = HashMap<Any, Any>()
                tertiary = null
            }
        }
    }

    /**
     * Secondary holds a scheduler that runs AppSetIdExpiryTask at once and then every 86,400
     * seconds, which is once a day. Tertiary is the separate executor that fetchAppSetIdInfo
     * submits its queries to, so a query never waits behind the expiry task.
     */
    constructor(context: Context) {
        val service = Executors.newSingleThreadScheduledExecutor()
        secondary = service
        tertiary = Executors.newSingleThreadExecutor()
        primary = context
        service.scheduleAtFixedRate(AppSetIdExpiryTask(this, 11.toByte()), 0L, 86400L, TimeUnit.SECONDS)
    }

    /**
     * Builds two lists parallel to masks. Index i of primary holds a ShapeAnimation over mask i's
     * path keyframes, index i of secondary holds mask i's opacity animation, and tertiary keeps
     * the masks themselves.
     */
    constructor(masks: List<*>) {
        tertiary = masks
        primary = ArrayList<Any?>(masks.size)
        secondary = ArrayList<Any?>(masks.size)
        for (i in 0 until masks.size) {
            val animations = this.primary as ArrayList<Any?>
            val path = (masks[i] as MaskSpec).path
            animations.add(ShapeAnimation(path.keyframes as List<*>))
            val opacity = (masks[i] as MaskSpec).opacity
            (this.secondary as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * Tertiary keeps the map. Primary gets an application context only when the callback is a
     * View; any other callback, null included, leaves primary null.
     */
    constructor(callback: Drawable.Callback?, map: MutableMap<*, *>) {
        if (!TextUtils.isEmpty(null as String?)) throw NullPointerException()
        secondary = null
        tertiary = map
        if (callback !is View) {
            primary = null
            return
        }
        primary = callback.context.applicationContext
    }

    /**
     * Prepares executeGet: primary is the base URL, secondary the query parameters, and tertiary
     * an initially empty header map that addHeader fills.
     */
    constructor(params: HashMap<*, *>, url: String) {
        primary = url
        secondary = params
        tertiary = HashMap<String, String>()
    }

    constructor(fileStore: SessionFileStore) {
        secondary = null
        tertiary = null
        primary = fileStore
    }

    constructor(
        app: AppInstance,
        installations: InstallationIds,
        fetcher: ConfigFetcher,
        cache: ConfigCache,
        context: Context,
        metadata: ConfigMetadata,
        executor: ScheduledExecutorService
    ) {
        // The same listener set sits in primary and is handed to the RealtimeConfigClient, so a
        // listener added through either is seen by both. CopyOnWriteArraySet lets the set be
        // iterated while other threads add or remove entries.
        val listeners = CopyOnWriteArraySet<Any?>()
        primary = listeners
        tertiary = RealtimeConfigClient(app, installations, fetcher, cache, context, listeners, metadata, executor)
        secondary = executor
    }

    /**
     * Only the factory is stored here. prepareExtractor later puts the chosen extractor in
     * secondary and the input state in tertiary.
     */
    constructor(factory: ExtractorFactory) {
        primary = factory
    }

    /**
     * Holds one referrer request: the client, the completion flag and the continuation. Both
     * listener callbacks pass these three to InstallReferrerFetcher.complete.
     */
    constructor(
        client: InstallReferrerClient,
        fetcher: InstallReferrerFetcher,
        done: AtomicBoolean,
        continuation: ReferrerContinuation
    ) {
        primary = client
        secondary = done
        tertiary = continuation
    }

    /**
     * The draw scope in tertiary is what every getSource* and setSource* accessor reads or writes
     * through its drawParams.
     */
    constructor(scope: DrawScopeState) {
        tertiary = scope
        primary = ScopedTransform(this, 5.toByte())
    }

    /**
     * Primary is a bare object that serves only as the monitor for revokeAll and revokeForKey.
     * Tertiary maps keys to lists of revocable descriptors, and secondary maps keys to name-keyed
     * maps of them.
     */
    constructor(options: AppSearchOptions) {
        primary = Any()
        secondary = ArrayMapLite<String, Any?>(0)
        tertiary = ArrayMapLite<String, Any?>(0)
    }

    /**
     * Primary is the scratch list that collectMatchConstraints rebuilds, secondary the single
     * MeasureSpec that measureWidget reuses, and tertiary the root that layoutWidget lays out.
     */
    constructor(container: WidgetContainer) {
        primary = ArrayList<Any?>()
        secondary = MeasureSpec()
        tertiary = container
    }

    constructor(context: GlContext?, program: ShaderProgram, texture: GlTexture) {
        primary = context
        secondary = program
        tertiary = texture
    }

    /**
     * Stores the three values as given, with no checks, for callers whose methods read the slots
     * directly, such as the Uri and ClipDescription getters.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Builds a processing chain of the given stages followed by a SilenceTrimmer and then a
     * PitchShifter. With two caller stages the array has four entries, and indices 2 and 3 hold
     * the trimmer and shifter. Those two are also kept in secondary and tertiary for direct
     * access.
     */
    constructor(vararg stages: AudioStage) {
        val silence = SilenceTrimmer()
        silence.state = 0
        silence.maybeSilenceBufferSize = 0
        silence.paddingSize = 0
        // Both trimmer buffers point at the same shared empty array until the trimmer allocates
        // real ones.
        silence.maybeSilenceBuffer = ByteArrays.EMPTY
        silence.paddingBuffer = silence.maybeSilenceBuffer
        val sonic = PitchShifter()
        // Speed and pitch start at 1.0, and all four format fields start as NOT_SET.
        sonic.speed = 1.0f
        sonic.pitch = 1.0f
        val notSet = StreamFormat.NOT_SET
        sonic.pendingInputFormat = notSet
        sonic.pendingOutputFormat = notSet
        sonic.inputFormat = notSet
        sonic.outputFormat = notSet
        sonic.buffer = AudioStage.EMPTY_BUFFER
        sonic.outputBuffer = sonic.buffer
        val allStages = arrayOfNulls<AudioStage>(stages.size + 2)
        primary = allStages
        // Caller stages are copied first, so the two built-in stages always end the chain.
        System.arraycopy(stages, 0, allStages, 0, stages.size)
        secondary = silence
        tertiary = sonic
        allStages[stages.size] = silence
        allStages[stages.size + 1] = sonic
    }

    /**
     * attachCompleter reads all three: the handler, the callable whose string names the future,
     * and the state that receives the completer.
     */
    constructor(state: HandlerFutureState, handler: Handler, callable: Callable<*>) {
        tertiary = state
        primary = handler
        secondary = callable
    }

    constructor(repository: InterstitialRepository, context: Context, placeId: String) {
        tertiary = repository
        primary = placeId
        // createSlot receives only the application context, never the passed context itself.
        val applicationContext: Context = context.applicationContext
        secondary = repository.createSlot(applicationContext, placeId)
    }

    /**
     * Builds a 5 by 26 grid of lazily created shader programs. The row is the index of a name in
     * secondary, and the column is the program number that acquireProgram takes. Every
     * ProgramLoader receives this instance along with its row and column.
     */
    constructor(context: GlContext, library: ShaderLibrary) {
        primary = context
        // Row order follows this array, so acquireProgram reads row 0 for "fine", row 1 for "mask"
        // and row 3 for "hazy".
        secondary = arrayOf("fine", "mask", "clear", "hazy", "heavy")
        val programs = arrayOfNulls<Array<LazyRef<*>?>>(5)
        for (row in 0 until 5) {
            val rowPrograms = arrayOfNulls<LazyRef<*>>(26)
            for (column in 0 until 26) {
                val loader = ProgramLoader(library, this, row, column, 0.toByte())
                rowPrograms[column] = Lazies.lazyOf(LazyMode.NONE, loader)
            }
            programs[row] = rowPrograms
        }
        tertiary = programs
    }

    constructor(queue: NetworkQueue, delivery: ResultDelivery) {
        primary = queue
        secondary = delivery
        tertiary = HashMap<Any, Any>()
    }

    /**
     * Enabling calls release(true) without the lock. Disabling calls release(false) while holding
     * the RenderLock, and the finally block unlocks even if release throws. Both paths clear
     * tertiary afterwards.
     */
    fun setEnabled(enabled: Boolean) {
        val renderer = this.secondary as GlRenderer
        if (enabled) {
            renderer.release(true)
        } else {
            val lock = this.primary as RenderLock
            lock.lock()
            try {
                renderer.release(false)
            } finally {
                lock.unlock()
            }
        }
        this.tertiary = null
    }

    @Throws(IOException::class)
    fun revokeAll() {
        // JVM monitors are reentrant, so the nested synchronized block in revokeForKey does not
        // block when it is reached from here on the same thread.
        synchronized(this.primary!!) {
            // Keys from both maps are copied into one set before any revocation. revokeForKey
            // removes map entries, so iterating the maps themselves would change them mid-loop,
            // and a key present in both maps is visited once.
            val keys = ArraySetLite<Any?>((this.tertiary as ArrayMapLite<String, Any?>).keys)
            keys.addAll((this.secondary as ArrayMapLite<String, Any?>).keys)
            val iterator = ArraySetIterator(keys)
            while (iterator.hasNext()) {
                revokeForKey(iterator.next() as String)
            }
        }
    }

    @Throws(IOException::class)
    fun revokeForKey(key: String) {
        synchronized(this.primary!!) {
            // Each key is removed from both maps before or while its descriptors are revoked, so a
            // second call for the same key finds nothing. List entries are revoked from last to
            // first. If revoke throws, the IOException propagates, and the remaining descriptors
            // for that key stay unrevoked even though their entries are gone.
            val doneList = (this.tertiary as ArrayMapLite<String, Any?>).remove(key) as MutableList<JetpackAppSearchRevocableFileDescriptor>?
            if (doneList != null) {
                for (revocable in doneList.reversed()) {
                    revocable.revoke()
                }
            }
            val pendingMap = (this.secondary as ArrayMapLite<String, Any?>).remove(key) as MutableMap<String, JetpackAppSearchRevocableFileDescriptor>?
            if (pendingMap != null) {
                for (revocable in pendingMap.values) {
                    revocable.revoke()
                }
            }
        }
    }

    fun applyTexture(hash: String, log: Boolean, v: GlTexture, u: GlTexture, image: ImageScale) {
        // Uses program 16 when log is set and 13 otherwise, from the row named by hash. It binds u
        // as "tex", sets sizeInv and image_ratio_to_std_size, and then passes v to drawQuad with
        // the context from primary.
        val program = acquireProgram(if (log) 16 else 13, hash)!!
        program.setTexture("tex", u)
        val inverseSize = image.inverseSize
        val glConfig = GlDefaults.config
        program.setUniform(35664, "sizeInv", inverseSize)
        program.setFloat(image.ratioToStandard, "image_ratio_to_std_size")
        GlRenderer.drawQuad(this.primary as GlContext, program, v, null, 12)
    }

    /**
     * Each setSource* method writes one field of the tertiary scope's drawParams: canvas, density,
     * layoutDirection and size, in that order. The getters further down read the same fields.
     */
    fun setSourceConfig(c: DrawCanvas) {
        (tertiary as DrawScopeState).drawParams.canvas = c
    }

    fun setSourceFormat(a: DrawDensity) {
        (tertiary as DrawScopeState).drawParams.density = a
    }

    fun setSourceSize(size: DrawDirection) {
        (tertiary as DrawScopeState).drawParams.layoutDirection = size
    }

    fun setSourceDuration(duration: Long) {
        (tertiary as DrawScopeState).drawParams.size = duration
    }

    fun applyEdgeOffset(cont: String, e: GlTexture, r: GlTexture, dy: Float, dx: Float) {
        // Only the "mask" and "fine" rows are accepted. Mask uses program 19 and fine uses 13, so
        // fine here uses the same program as applyTexture on the "fine" row with log false. Note
        // that dy feeds texelWidthOffset and dx feeds texelHeightOffset.
        if (cont != "mask" && cont != "fine") {
            Preconditions.failArgument("Failed requirement.")
            return
        }

        val program = acquireProgram(if (cont == "mask") 19 else 13, cont)!!
        program.setTexture("tex_src", r)
        program.setFloat(dy, "texelWidthOffset")
        program.setFloat(dx, "texelHeightOffset")
        GlRenderer.drawQuad(this.primary as GlContext, program, e, null, 12)
    }

    fun layoutWidget(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val origW = container.minWidth
        val origH = container.minHeight
        // The minimums are cleared while width and height are set, then restored, with negative
        // values raised to 0: an original minimum of -5 comes back as 0.
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        container.minWidth = if (origW < 0) 0 else origW
        container.minHeight = if (origH < 0) 0 else origH

        // Only the root held in tertiary is laid out, after pass is recorded on it; the container
        // argument is only resized.
        val root = this.tertiary as WidgetContainer
        root.pass = pass
        root.layout()
    }

    fun collectMatchConstraints(parent: WidgetContainer) {
        // The list is rebuilt from scratch on each call. It collects every direct child whose
        // horizontal or vertical behaviour is MATCH_CONSTRAINT, then marks the parent's dependency
        // graph for a rebuild.
        val list = this.primary as ArrayList<Any?>
        list.clear()
        val size = parent.children.size
        for (i in 0 until size) {
            val child = parent.children[i] as Widget
            val type = child.dimensionBehaviours
            if (type[0] == DimensionMode.MATCH_CONSTRAINT || type[1] == DimensionMode.MATCH_CONSTRAINT) {
                list.add(child)
            }
        }
        parent.dependencyGraph.needsRebuild = true
    }

    override fun attachCompleter(p0: FutureCompleter): Any? {
        // The cancellation task runs on whichever thread triggers the cancellation, through the
        // direct executor. It is registered before the completer is published to the state, and
        // the returned label is built from the callable's toString.
        p0.addCancellationListener(CancelTask(this, 16.toByte()), DirectExecutors.direct())
        (tertiary as HandlerFutureState).completerRef.set(p0)
        return "HandlerScheduledFuture-" + (secondary as Callable<*>).toString()
    }

    override fun getContentInfo(): Any? {
        return null
    }

    override fun accept(p0: Any?, p1: Any?) {
        // Groups p1 into p0. Tertiary maps p1 to a key, primary creates a fresh collection the
        // first time a key is seen, and secondary maps p1 to the value that is appended. For
        // example, with a key mapper returning length and a value mapper returning upper case,
        // "ab" lands in map[2] as "AB".
        val map = p0 as MutableMap<Any?, Any?>
        val key = (this.tertiary as ValueMapper).map(p1)
        var list = map[key] as MutableCollection<Any?>?

        if (list == null) {
            list = (this.primary as ValueMapper).map(key) as MutableCollection<Any?>
            map.put(key, list)
        }
        list.add((this.secondary as ValueMapper).map(p1))
    }

    /**
     * Returns the distance from the current offset to the chosen stop, positive when the stop lies
     * at a larger offset. Zero velocity picks the nearest stop. A speed at or above the threshold
     * picks the neighbour in the direction of dx, and a slower fling decides between the previous
     * and next neighbours below.
     */
    override fun computeSnapOffset(dx: Float): Float {
        val layout = this.primary as SnapLayout
        val targetX = layout.currentOffset()
        val positions = layout.positions()
        val spacing = this.secondary as DistanceFunction
        val threshold = this.tertiary as ThresholdSupplier

        if (!targetX.isNaN()) {
            val hasVelocity = Math.abs(dx) > 0.0f
            val isPositive = hasVelocity && dx > 0.0f
            var stop: Any
            if (!hasVelocity) {
                stop = positions.nearest(targetX)!!
            } else if (Math.abs(dx) >= Math.abs((threshold.invoke() as Number).toFloat())) {
                stop = positions.neighbor(targetX, isPositive)!!
            } else {
                stop = positions.neighbor(targetX, false)!!
                val prevX = positions.offsetOf(stop)
                val nextStop: Any = positions.neighbor(targetX, true)!!
                val nextX = positions.offsetOf(nextStop)
                val gap = Math.abs((spacing.invoke(Math.abs(prevX - nextX)) as Number).toFloat())
                var decision = 0
                // A positive fling moves on to next only if the current offset is already at least
                // gap away from prev; a negative fling returns to prev only if it is at least gap
                // from next. For example, with prev 0, next 100 and gap 50, a slow positive fling
                // at 30 returns -30, and one at 60 returns 40.
                if (Math.abs((if (!isPositive) nextX else prevX) - targetX) >= gap) {
                    decision = 1
                }
                if (decision == 1) {
                    if (isPositive) {
                        stop = nextStop
                    }
                } else {
                    if (decision != 0) {
                        WhenErrors.noBranchMatched()
                        return 0.0f
                    }
                    if (!isPositive) {
                        stop = nextStop
                    }
                }
            }
            return layout.positions().offsetOf(stop) - targetX
        }
        Preconditions.failArgument("The offset provided to computeTarget must not be NaN.")
        return 0.0f
    }

    override fun fetchAppSetIdInfo(): PendingTask {
        // Returns the task at once. AppSetIdQuery runs later on the tertiary executor and is
        // handed the TaskSource it completes.
        val promise = TaskSource()
        (this.tertiary as ExecutorService).execute(AppSetIdQuery(this, promise, 18.toByte()))
        return promise.task
    }

    /**
     * getContentUri, getDescription and getLinkUri read primary, secondary and tertiary
     * respectively. They therefore fit an instance from the three-value constructor given a Uri, a
     * ClipDescription and a Uri, in that order.
     */
    override fun getContentUri(): Uri {
        return this.primary as Uri
    }

    override fun getAdState(): Int {
        return (this.secondary as AdSlotState).state
    }

    /**
     * Returns true only when the loader reports loaded, the result is a LoadedInterstitial, a
     * ShowGuard exists for the activity, the slot is in state 1, the guard is acquired, and show
     * does not throw. Every other path returns false. The missing-guard, used-slot, busy-guard and
     * thrown-exception paths report through AdShowListener.reportFailure, and each report is
     * wrapped so that a failure inside it is only logged.
     */
    override fun show(activity: ComponentActivity, ym: ShowRequest): Boolean {
        val placeId = this.primary as String
        val holder = this.secondary as AdSlotState
        val loaded = holder.loader.isLoaded()
        var result = false
        if (!loaded) {
            StringBuilder("\u5e7f\u544a\u4f4d\uff1a ").append(placeId)
                .append("  -> \u63d2\u5c4f\u89c6\u9891\u8fd8\u6ca1\u6709\u52a0\u8f7d\u5b8c\u6210")
            val debugEnabled = AdDebug.enabled
            return false
        }

        val adProvider = holder.loadResult
        val pr = this.tertiary as InterstitialRepository
        if (adProvider !is ResultFailure) {
            val fullScreenAd = adProvider as LoadedInterstitial
            val listener = ym.listener as AdShowListener
            val guardFactory = ShowGuard.FACTORY
            val guard = ShowGuards.forActivity(activity)
            if (guard == null) {
                try {
                    AdShowListener.reportFailure("Google \u5168\u5c4f\u5e7f\u544a\u672a\u5c55\u793a\uff1a\u4e92\u65a5\u5360\u7528\u3001\u5bbf\u4e3b\u5931\u6548\u6216\u975e\u4e3b\u7ebf\u7a0b\u8c03\u7528")
                } catch (e: Exception) {
                    Log.e("GoogleAds", "Ad operation failed", e)
                }
            } else if (holder.state == 1) {
                // Moving state 1 to 3 and dropping the place id from pendingSlots happens before
                // showing. A second call on this slot therefore reaches the final else branch,
                // which releases the guard and reports a failure.
                holder.state = 3
                (pr.pendingSlots.value as HashMap<Any?, Any?>).remove(placeId)
                // The listener sits in a mutable ref shared with InterstitialCallbacks. Clearing
                // the ref on the failure paths below means the callbacks no longer find the
                // listener there.
                val listenerRef = ValueRef()
                listenerRef.value = listener
                fullScreenAd.setCallback(InterstitialCallbacks(listenerRef, fullScreenAd, guard, pr, placeId))
                try {
                    val currentListener = listenerRef.value as AdShowListener?
                    if (!guard.acquire()) {
                        fullScreenAd.setCallback(null)
                        val heldListener = listenerRef.value as AdShowListener?
                        listenerRef.value = null
                        if (heldListener != null) {
                            try {
                                AdShowListener.reportFailure("Google \u5168\u5c4f\u5e7f\u544a\u672a\u5c55\u793a\uff1a\u4e92\u65a5\u5360\u7528\u3001\u5bbf\u4e3b\u5931\u6548\u6216\u975e\u4e3b\u7ebf\u7a0b\u8c03\u7528")
                            } catch (e: Exception) {
                                Log.e("GoogleAds", "Ad operation failed", e)
                            }
                        }
                    } else {
                        fullScreenAd.show(activity)
                        result = true
                    }
                } catch (e: Exception) {
                    // On an exception the callback is detached and the ref cleared, and a failure
                    // is reported only when release returns true and a listener was still held.
                    fullScreenAd.setCallback(null)
                    val heldListener = listenerRef.value as AdShowListener?
                    listenerRef.value = null
                    if (guard.release() && heldListener != null) {
                        try {
                            AdShowListener.reportFailure(e)
                        } catch (e2: Exception) {
                            Log.e("GoogleAds", "Ad operation failed", e2)
                        }
                    }
                }
            } else {
                guard.release()
                try {
                    AdShowListener.reportFailure("\u63d2\u5c4f\u5e7f\u544a\u5df2\u6d88\u8d39")
                } catch (e: Exception) {
                    Log.e("GoogleAds", "Ad operation failed", e)
                }
            }
            return result
        }

        // A failed load extracts its exception and builds a message from it, then returns false
        // without any report to a listener.
        val t = ResultBox.exceptionOf(adProvider)
        if (t != null) {
            StringBuilder("\u5e7f\u544a\u4f4d\uff1a ").append(placeId)
                .append("  -> \u63d2\u5c4f\u89c6\u9891\u52a0\u8f7d\u5931\u8d25\uff1a ").append(t)
            val debugEnabled = AdDebug.enabled
        }
        return false
    }

    override fun computeApproachOffset(dx: Float, dy: Float): Float {
        return 0.0f
    }

    override fun getDescription(): ClipDescription {
        return this.secondary as ClipDescription
    }

    override fun requestPermission() {
    }

    override fun evaluate(request: QueryRequest): Boolean {
        // Each call uses a fresh cache, scope stack and visited set, so no planning state carries
        // over between requests. The plan is built from the source in primary and the environment
        // in tertiary, run through BlockingRunner.runBlockingIn, and its result is cast to
        // Boolean.
        val cache = ResolutionCache()
        val scopes = ScopeStack()
        val source = this.primary as QuerySource
        val sourceName = (source as NamedQuerySource).name
        val scopeKey = ScopeKey(sourceName)
        val environment = this.tertiary as QueryEnvironment
        val visited = VisitedNodes()
        val registry = environment.typeRegistry()
        val resolver = TypeResolver(registry)
        val empty = EmptyBindings.INSTANCE

        val plan = QueryPlanner(cache, scopes, scopeKey, environment, visited, resolver, source, null, null)
            .plan(0, request, true, null, null, empty, empty)
        val evaluation = PlanEvaluation(this, plan, null, 3.toByte())

        return BlockingRunner.runBlockingIn(EmptyContext.INSTANCE, evaluation) as Boolean
    }

    override fun load(u: SuspendContinuation): Any? {
        val frame: LoadContinuation
        // A LoadContinuation with the sign bit of its label set is being resumed, so the bit is
        // cleared and the frame reused; anything else gets a new frame wrapping the caller's
        // continuation. This follows the usual Kotlin suspend-function state machine.
        if (u is LoadContinuation && (u.label and Int.MIN_VALUE) != 0) {
            u.label = u.label - Int.MIN_VALUE
            frame = u
        } else {
            frame = LoadContinuation(this, u as BaseContinuation)
        }

        val pending = frame.result
        val label = frame.label
        var outcome = 1
        val loaded: Any?
        if (label != 0) {
            if (label != 1) {
                Preconditions.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(pending)
            loaded = (pending as ResultBox).value
        } else {
            ResultChecks.throwOnFailure(pending)
            val pr = this.tertiary as InterstitialRepository
            val sd = this.secondary as AdSlotState
            // Label 1 is stored before the call so that a resumed frame takes the label 1 branch
            // and reads the result from it. Any label other than 0 or 1 reaches failState.
            frame.label = 1
            loaded = pr.load(sd, frame)
            if (loaded == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // Returns 1 for a successful load and 2 when the repository's result is a ResultFailure.
        if (loaded is ResultFailure) {
            val debugEnabled = AdDebug.enabled
            outcome = 2
        }
        return outcome
    }

    override fun getLinkUri(): Uri {
        return this.tertiary as Uri
    }

    fun trackChange(path: TrackedItem, type: ChangeKind) {
        val a = this.primary as ItemBucket
        val b = this.secondary as ItemBucket
        val c = this.tertiary as ItemBucket

        // Ordinal 0 goes to a and c, ordinal 1 to b and c, and ordinals 2 and 3 go only to c when
        // the item has an owner, otherwise to a or b respectively. So c receives every item of
        // kinds 0 and 1 and every owned item of kinds 2 and 3.
        when (type.ordinal) {
            0 -> { a.add(path); c.add(path) }
            1 -> { b.add(path); c.add(path) }
            2 -> {
                if (path.owner != null) c.add(path)
                else a.add(path)
            }
            3 -> {
                if (path.owner != null) c.add(path)
                else b.add(path)
            }
            else -> {
                WhenErrors.noBranchMatched()
            }
        }
    }

    fun isOwnedAndTracked(input: TrackedItem): Boolean {
        val hasOwner = input.owner != null
        // Returns true only for an owned item found in primary or secondary; tertiary is not
        // consulted.
        val isInputInList = ((this.primary as ItemBucket).items as TrackedSet).contains(input) ||
                ((this.secondary as ItemBucket).items as TrackedSet).contains(input)
        return hasOwner && isInputInList
    }

    @Throws(IOException::class)
    fun executeGet(): HttpResponse {
        // The thread check comes first, before any network work starts.
        CrashlyticsThreads.checkBackgroundThread()
        var stream: InputStream? = null
        var result: String? = null
        var conn: HttpsURLConnection? = null

        val responseCode = try {
            val baseUrl = this.primary as String
            val url = appendQueryParameters(this.secondary as HashMap<*, *>, baseUrl)
            val message = "GET Request URL: " + url
            // Level 2 is Log.VERBOSE, so the full request URL, query values included, is logged
            // only when verbose logging is enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            // Both timeouts are 10,000 ms. For HTTP error statuses, HttpsURLConnection's
            // getInputStream throws, so such responses reach the catch block and surface as
            // exceptions rather than as an HttpResponse.
            conn = URL(url).openConnection() as HttpsURLConnection
            conn.readTimeout = 10000
            conn.connectTimeout = 10000
            conn.requestMethod = "GET"

            for ((k, v) in this.tertiary as HashMap<String, String>) {
                conn.addRequestProperty(k, v)
            }

            conn.connect()
            val code = conn.responseCode
            stream = conn.inputStream
            code
        } catch (e: Throwable) {
            // The connection is disconnected on every path: here when connecting or reading the
            // status fails, in the read-failure catch, and at the end on success.
            conn?.disconnect()
            throw e
        }

        if (stream != null) {
            try {
                // Reads the whole body as UTF-8 in chunks of 8192 chars; a body of 20,000 chars
                // takes three reads before read returns -1.
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val buf = CharArray(8192)
                val sb = StringBuilder()
                while (true) {
                    val len = reader.read(buf)
                    if (len == -1) {
                        break
                    }
                    sb.append(buf, 0, len)
                }
                result = sb.toString()
            } catch (e: Throwable) {
                stream.close()
                conn!!.disconnect()
                throw e
            }
        }
        stream?.close()
        conn!!.disconnect()
        // result stays null when no stream was obtained, so callers must handle a null body.
        return HttpResponse(responseCode, result, 1.toByte())
    }

    override fun onInstallReferrerServiceDisconnected() {
        // A dropped service connection completes the request with a failure, through the same
        // completion path as the setup callback.
        InstallReferrerFetcher.complete(
            this.secondary as AtomicBoolean,
            this.tertiary as ReferrerContinuation,
            this.primary as InstallReferrerClient,
            ResultFailure(RuntimeException("InstallReferrerServiceDisconnected"))
        )
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Codes follow the install referrer library's response constants: 0 is OK, 1 service
        // unavailable and 2 feature not supported. Every other code, including a disconnect or
        // developer error, becomes the unknown-error failure.
        val result: Any? = when (responseCode) {
            0 -> {
                val client = this.primary as InstallReferrerClient
                try {
                    val details: ReferrerDetails = client.installReferrer
                    val referrerUrl: String = details.installReferrer
                    val clickTime = details.referrerClickTimestampSeconds
                    val installTime = details.installBeginTimestampSeconds
                    val instantValue = details.googlePlayInstantParam

                    val logInstance = LogUtils.INSTANCE
                    val tag = LogUtils.current().tag
                    val level = LogUtils.current().level

                    // The current tag and level are captured, written back, and restored in
                    // finally only if no other thread changed them meanwhile, so a concurrent
                    // change is not overwritten.
                    if (LogUtils.current().enabled) {
                        val previousTag: Byte
                        val previousLevel: Byte
                        synchronized(LogUtils.current()) {
                            previousTag = LogUtils.current().tag
                            previousLevel = LogUtils.current().level
                        }
                        LogUtils.current().tag = tag
                        LogUtils.current().level = level
                        try {
                            LogUtils.log(
                                "InstallReferrerApiImpl",
                                "referrerUrl: " + referrerUrl,
                                "referrerClickTime: " + clickTime,
                                "appInstallTime: " + installTime,
                                "instantExperienceLaunched: " + instantValue
                            )
                        } finally {
                            synchronized(LogUtils.current()) {
                                if (LogUtils.current().tag == tag && LogUtils.current().level == level) {
                                    LogUtils.current().tag = previousTag
                                    LogUtils.current().level = previousLevel
                                }
                            }
                        }
                    }

                    // The parsed referrer becomes the success value, and any exception thrown
                    // while reading details or parsing becomes a ResultFailure.
                    InstallReferrerFetcher.parseReferrer(referrerUrl)
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
            }
            1 -> ResultFailure(RuntimeException("InstallReferrerServiceUnavailable"))
            2 -> ResultFailure(RuntimeException("InstallReferrerFeatureNotSupported"))
            else -> ResultFailure(RuntimeException("InstallReferrerUnknownError"))
        }

        // Each response code funnels into one completion call with the shared flag, continuation
        // and client.
        val atomic = this.secondary as AtomicBoolean
        InstallReferrerFetcher.complete(atomic, this.tertiary as ReferrerContinuation, this.primary as InstallReferrerClient, result)
    }

    fun getSourceConfig(): DrawCanvas {
        return (tertiary as DrawScopeState).drawParams.canvas
    }

    fun getStartPosition(): Long {
        // Returns -1 until prepareExtractor has stored an input state, then that state's position.
        val input = tertiary as ExtractorInputState?

        return if (input == null) {
            -1L
        } else {
            input.position
        }
    }

    fun getSourceFormat(): DrawDensity {
        return (tertiary as DrawScopeState).drawParams.density
    }

    fun getSourceSize(): DrawDirection {
        return (tertiary as DrawScopeState).drawParams.layoutDirection
    }

    fun getSourceDuration(): Long {
        return (tertiary as DrawScopeState).drawParams.size
    }

    /**
     * Because the headers are a HashMap, adding the same name twice keeps only the later value.
     */
    fun addHeader(name: String, value: String) {
        (tertiary as HashMap<String, String>).put(name, value)
    }

    @Throws(UnrecognizedInputFormatException::class)
    fun prepareExtractor(
        reader: ByteSource,
        uri: Uri,
        headers: Map<*, *>,
        position: Long,
        length: Long,
        output: ExtractorSink
    ) {
        // A fresh input state is stored on every call. The extractor is picked and initialised
        // only once, though: when secondary already holds one, the method returns before init.
        val inputReader = ExtractorInputState(reader, position, length)
        this.tertiary = inputReader

        if (this.secondary as MediaExtractor? != null) {
            return
        }

        val extractors = (this.primary as ExtractorFactory).createExtractors(uri, headers)
        val sniffFailures = ImmutableSeq.builderWithCapacity(extractors.size)
        val matchedExtractor: MediaExtractor

        // A single candidate is taken without sniffing. With several, each is sniffed in turn
        // until one accepts, an EOFException counts as a rejection, and the peek position is reset
        // after every try.
        if (extractors.size != 1) {
            for (element in extractors) {
                try {
                    if (element.sniff(inputReader)) {
                        this.secondary = element
                        break
                    }
                    sniffFailures.add(element.sniffFailures())
                } catch (e: EOFException) {
                    // Running out of input only means this extractor did not recognise the stream.
                } finally {
                    // A rejecting extractor must leave the read position at the starting position,
                    // or the state check fails.
                    Checks.checkState((this.secondary as MediaExtractor?) != null || inputReader.position == position)
                    inputReader.peekPosition = 0
                }
            }
            val found = this.secondary as MediaExtractor?
            if (found == null) {
                val joiner = TextJoiner(", ")
                val names = ListViews.transform(ImmutableSeq.copyOf(extractors), ExtractorNameFunction(0.toByte())).iterator()
                val builder = StringBuilder()
                joiner.appendTo(builder, names)
                val message = "None of the available extractors (" + builder.toString() + ") could read the stream."
                val failures = sniffFailures.build()
                throw UnrecognizedInputFormatException(message, failures)
            }
            matchedExtractor = found
        } else {
            matchedExtractor = extractors[0]
            this.secondary = matchedExtractor
        }

        matchedExtractor.init(output)
    }

    fun hasPendingItems(): Boolean {
        // True when any of the three buckets holds at least one item.
        return !(((this.primary as ItemBucket).items as TrackedSet).isEmpty() &&
                ((this.tertiary as ItemBucket).items as TrackedSet).isEmpty() &&
                ((this.secondary as ItemBucket).items as TrackedSet).isEmpty())
    }

    fun measureWidget(depth: Int, widgets: WidgetMeasurer, s: Widget): Boolean {
        // The MeasureSpec is shared across calls and is overwritten with this widget's behaviours
        // and current size, with depth stored as the strategy only for the duration of measure.
        val spec = this.secondary as MeasureSpec
        val p = s.dimensionBehaviours
        val matchModes = s.matchConstraintModes
        spec.horizontalMode = p[0]
        spec.verticalMode = p[1]
        spec.horizontalSize = s.currentWidth()
        spec.verticalSize = s.currentHeight()
        spec.needsSolverPass = false
        spec.strategy = depth

        val horizontalMatch = spec.horizontalMode == DimensionMode.MATCH_CONSTRAINT
        val verticalMatch = spec.verticalMode == DimensionMode.MATCH_CONSTRAINT
        val horizontalRatio = horizontalMatch && s.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && s.dimensionRatio > 0.0f

        // A MATCH_CONSTRAINT axis is switched to FIXED when the widget has a positive dimension
        // ratio and that axis's match mode equals 4.
        if (horizontalRatio && matchModes[0] == 4) {
            spec.horizontalMode = DimensionMode.FIXED
        }
        if (verticalRatio && matchModes[1] == 4) {
            spec.verticalMode = DimensionMode.FIXED
        }

        widgets.measure(s, spec)

        // The measured size and baseline are copied back onto the widget. The return value tells
        // the caller whether the measurer asked for a solver pass.
        s.setWidth(spec.measuredWidth)
        s.setHeight(spec.measuredHeight)
        s.hasBaseline = spec.measuredHasBaseline
        s.setBaselineDistance(spec.measuredBaseline)

        spec.strategy = 0
        return spec.needsSolverPass
    }

    fun acquireProgram(i: Int, hash: String): ShaderProgram? {
        // The hash selects the row by its index in the name array, and i must lie in 0 to 25. For
        // example, (13, "hazy") reads row 3, column 13. Reading value builds the program through
        // its ProgramLoader on first access, and use() is called on every return.
        val pos = ArrayLookup.indexOf(this.secondary as Array<String>, hash)
        if (pos >= 0 && i >= 0 && i < 26) {
            val program = (this.tertiary as Array<Array<LazyRef<*>>>)[pos][i].value as ShaderProgram
            program.use()
            return program
        }
        Preconditions.failArgument("Failed requirement.")
        return null
    }

    companion object {
        @JvmField
        var instance: AdCoordinator? = null
        @JvmField
        val MODE_TOKEN = ModeToken(0.toByte())
        @JvmField
        val SELECTOR_TOKEN = SelectorToken(5.toByte())
        @JvmField
        val LOCK = Any()
        @JvmField
        val EMPTY_MARKER = EmptyMarker()
        @JvmField
        val MARKER_SELECTOR = MarkerSelector(0.toByte())
        /**
         * Two shared RetryAction values that differ only in their first argument, 2 versus 3.
         */
        @JvmField
        val DONT_RETRY = RetryAction(2, -9223372036854775807L)
        @JvmField
        val DONT_RETRY_FATAL = RetryAction(3, -9223372036854775807L)

        @JvmStatic
        fun getAppSetIdPreferences(context: Context): SharedPreferences {
            // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this
            // app.
            return context.getSharedPreferences("app_set_id_storage", 0)
        }

        @JvmStatic
        @Throws(AppSetIdStorageException::class)
        fun recordAppSetIdUsage(context: Context) {
            val prefs = getAppSetIdPreferences(context)
            val now = System.currentTimeMillis()
            // commit writes synchronously and returns false on failure. In that case an error
            // naming the package is logged and AppSetIdStorageException is thrown.
            if (!prefs.edit().putLong("app_set_id_last_used_time", now).commit()) {
                val pkg = context.packageName.toString()
                val msg = if (pkg.isNotEmpty()) {
                    "Failed to store app set ID last used time for App " + pkg
                } else {
                    "Failed to store app set ID last used time for App "
                }
                Log.e("AppSet", msg)
                throw AppSetIdStorageException("Failed to store the app set ID last used time.")
            }
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParameters(query: HashMap<*, *>, path: String): String {
            val a = StringBuilder()
            val entries = query.entries.iterator()
            if (!entries.hasNext()) return path

            val first = entries.next()
            a.append(first.key as String)
            a.append("=")
            a.append(if (first.value != null) URLEncoder.encode(first.value as String, "UTF-8") else "")

            while (entries.hasNext()) {
                val entry = entries.next()
                a.append("&")
                a.append(entry.key as String)
                a.append("=")
                a.append(if (entry.value != null) URLEncoder.encode(entry.value as String, "UTF-8") else "")
            }

            val c = a.toString()
            if (c.isEmpty()) return path

            // For example, with {q: "x y"}, "/a" becomes "/a?q=x+y", "/a?b=1" becomes
            // "/a?b=1&q=x+y", and "/a?b=1&" gains no second ampersand.
            if (path.contains("?")) {
                val needsAmpersand = !path.endsWith("&")
                return path + (if (needsAmpersand) "&" + c else c)
            }

            return TextJoin.concat(path, "?", c)
        }

        @JvmStatic
        fun persistSessionId(
            fileStore: SessionFileStore,
            sessionId: String?,
            appQualitySessionId: String?,
        ) {
            // Nothing is written unless both ids are present. The marker file is named "aqs."
            // followed by the quality session id, and createNewFile simply returns false if the
            // file already exists. An IOException is logged as a warning rather than thrown.
            if (sessionId != null && appQualitySessionId != null) {
                try {
                    fileStore.sessionFile(sessionId, "aqs." + appQualitySessionId).createNewFile()
                } catch (iOException: IOException) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Failed to persist App Quality Sessions session id.",
                        iOException
                    )
                }
            }
        }
    }
}
