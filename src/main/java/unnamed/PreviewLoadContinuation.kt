/*
 * Runs one of several suspendable blocks behind a single continuation class, chosen by the state
 * byte. The blocks cover image steps that cache a quick preview bitmap and then an HD bitmap, a
 * channel consumer, two flow collections, a delegated-work await, a lifecycle-bound job runner, a
 * block run under a mutation lock, and camera surface setup. Callers build a template holding
 * captured values in first through fifth. invoke then calls create, which copies those values into
 * a fresh instance, and runs that instance's invokeSuspendRaw with Unit. A block that suspends
 * stores what it needs in first, second or receiver, sets resumed and returns COROUTINE_SUSPENDED.
 * The resuming call re-enters the same branch and reads those fields back instead of redoing its
 * first half.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.util.Log
import android.util.Size
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.animation.LayerRenderer
import com.ralbenex.codeutils.CoroutineScopes
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// One suspend block class shared by several call sites; [state] selects the block that runs.
class PreviewLoadContinuation : ContinuationLambda, Function2<Any?, Any?, Any?> {

    // Set once the block has suspended and is being resumed.
    var resumed = false
    /**
     * Fixed for each instance. create passes it to the copy, so a started block runs the same
     * branch as its template. Values 12 and 13 go to resolveCachedBitmap and configureSurfaces,
     * and any value not matched in invokeSuspendRaw takes its final branch.
     */
    val state: Byte
    /**
     * fourth and fifth are captured inputs that no branch reassigns. first, second and receiver
     * double as storage for values that must outlive a suspension.
     */
    val fourth: Any?
    val fifth: Any?
    var first: Any? = null

    // Receiver of the block; also keeps a value across a suspension.
    var receiver: Any? = null
    /**
     * In the image branches this holds the preview cache key between the first call and the
     * resume. In state 4 it holds the launched companion job.
     */
    var second: Any? = null
    /**
     * Captured input only; no code here writes it after construction.
     */
    var third: Any? = null

    /**
     * Used by create for states 8 and 9, which keep the template's receiver instead of taking the
     * argument passed to invoke.
     */
    constructor(
        first: Any?,
        receiver: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        state: Byte
    ) : super(2, completion) {
        this.state = state
        this.first = first
        this.receiver = receiver
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Three-value form used by create for most states. first, second and receiver stay null until
     * create or the running block sets them.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<*>?, state: Byte) :
        super(2, completion) {
        this.state = state
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Used for states 0 and 10. State 10's create does not set receiver afterwards, so that block
     * starts with it null.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        state: Byte
    ) : super(2, completion) {
        this.state = state
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Used for states 3 and 13, whose blocks read first as a captured input rather than as saved
     * suspension state.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        state: Byte
    ) : super(2, completion) {
        this.state = state
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    // The state 7 constructor (the muscle brush's layer render) is, with its block, BrushController.renderLayers.

    private fun resolveCachedBitmap(value: Any?): Any? {
        // Body of state 12. On the first call it renders a preview, caches its bitmap and, when HD
        // is on for the session, suspends in awaitSource. On the resumed call it renders the
        // awaited source unscaled, caches that bitmap under a second key and returns a CacheResult
        // holding both keys. A null render, null bitmap or null source ends the block with null at
        // any point.
        val session = (third as LayerStep).session
        val renderer = fourth as LayerRenderer
        val image = fifth as DrawProxy
        // Cast as nullable because receiver is cleared before suspending, so on resume it is null.
        // cacheManager is only used on the first call.
        val cacheManager = receiver as ImageCacheManager?
        val wasResumed = resumed
        val registry = ImageCacheManager.registry
        val previewKey: String?
        val preview: DrawProxy?
        val awaited: Any?
        if (wasResumed) {
            if (!wasResumed) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Restores the key and preview saved before the suspension. value is the awaited
            // source, and it is checked for a wrapped failure first.
            previewKey = second as String
            val stored = first as BitmapDrawProxy
            ResultChecks.throwOnFailure(value)
            preview = stored
            awaited = value
        } else {
            ResultChecks.throwOnFailure(value)
            // With HD on, the preview renders from a plain copy and the full-size pass follows the
            // suspension. With HD off, this preview is the only result, so its size is worked out
            // from the layer transforms first.
            val hdEnabled = registry.isHdEnabled(session)
            if (hdEnabled) {
                preview = renderer.render(image.copy())
            } else {
                // limit is a var because the portrait branch below reuses it to hold the scaled
                // width.
                var limit = SizeLimits.maxDimension.toInt()
                val layers = ArrayList(renderer.layers())
                layers.isEmpty()
                val matrix = Matrix()
                val inverse = Matrix()
                // Each layer matrix is followed by the inverted view matrix, so a scale applied by
                // the view itself is divided out of the value measured for the layer.
                renderer.session.viewMatrix().invert(inverse)
                val values = FloatArray(9)
                // Starts at Float.MAX_VALUE, so an empty layer list leaves it at or above 0.7 and
                // the image keeps its own size.
                var minScale = Float.MAX_VALUE
                for (layer in layers as ArrayList<LayerItem>) {
                    matrix.set(layer.matrix)
                    matrix.postConcat(inverse)
                    matrix.getValues(values)
                    // values[0] and values[3] are the first column of the matrix (scale X and skew
                    // Y), so this is how far the X axis is stretched, whatever the rotation. For
                    // example, a 90-degree turn at scale 0.5 gives 0 and 0.5, which yields 0.5.
                    val scale = Math.sqrt(
                        (Math.pow(values[0].toDouble(), 2.0).toFloat()
                            + Math.pow(values[3].toDouble(), 2.0).toFloat()).toDouble()
                    ).toFloat()
                    if (minScale > scale) {
                        minScale = scale
                    }
                }
                val high: Long
                val low: Long
                // At 0.7 or above the source size is used. Below it, both sides grow by 0.7 /
                // minScale, so with a smallest layer scale of 0.35 a 1000x800 image targets
                // 2000x1600.
                if (minScale >= 0.7f) {
                    val width = image.getWidth()
                    val height = image.getHeight()
                    high = width.toLong() shl 32
                    low = height.toLong()
                } else {
                    val factor = 0.7f / minScale
                    val scaledWidth = MathUtils.roundToInt(image.getWidth() * factor)
                    val scaledHeight = MathUtils.roundToInt(image.getHeight() * factor)
                    high = scaledWidth.toLong() shl 32
                    low = scaledHeight.toLong()
                }
                // Width goes in the upper 32 bits and height in the lower 32. Masking the height
                // stops a sign-extended value from overwriting the width, and the next two lines
                // unpack the same pair unchanged.
                val packed = low and 0xffffffffL or high
                val targetWidth = (packed shr 32).toInt()
                val targetHeight = (packed and 0xffffffffL).toInt()
                val size: Size
                // If either side exceeds limit, the longer side becomes limit and the other
                // shrinks by the same ratio. With a limit of 2000, 3000x1500 becomes 2000x1000 and
                // 1500x3000 becomes 1000x2000. A square takes the else branch and becomes limit by
                // limit.
                if (targetWidth <= limit && targetHeight <= limit) {
                    size = Size(targetWidth, targetHeight)
                } else {
                    val height: Int
                    if (targetWidth > targetHeight) {
                        height = MathUtils.roundToInt(targetHeight * (limit.toFloat() / targetWidth))
                    } else {
                        val width = MathUtils.roundToInt(targetWidth * (limit.toFloat() / targetHeight))
                        height = limit
                        // Reusing limit for the width lets the single Size(limit, height) call
                        // below serve both branches.
                        limit = width
                    }
                    size = Size(limit, height)
                }
                LogUtils.trace(size, image)
                preview = renderer.render(image.resized(size.width, size.height))
            }
            LogUtils.trace(image, preview)
            // A null preview ends the block with null before anything is cached.
            if (preview == null) {
                return null
            }
            // Only a BitmapDrawProxy whose bitmap is present gets a new cache key. Any other proxy
            // type, or a missing bitmap, ends the block with null.
            if (preview is BitmapDrawProxy) {
                val current = registry.current()
                val bitmap = preview.bitmap
                if (bitmap != null) {
                    previewKey = KeyGenerator.newKey()
                    current.bitmapCache().put(previewKey, bitmap)
                } else {
                    previewKey = null
                }
            } else {
                previewKey = null
            }
            if (previewKey == null) {
                return null
            }
            // With HD off the block stops here. EMPTY_CACHE_KEY fills the HD slot, the preview key
            // fills the other slot, and the preview proxy is applied to the session.
            if (!hdEnabled) {
                val emptyResult = CacheResult("EMPTY_CACHE_KEY", previewKey, 0)
                session.applyResult(preview)
                return emptyResult
            }
            // The preview and key go into fields that survive the suspension, and resumed is set
            // so the next call takes the restore path above. All of this happens before
            // awaitSource, which receives this continuation.
            receiver = null
            first = preview as BitmapDrawProxy
            second = previewKey
            resumed = true
            awaited = cacheManager!!.awaitSource(this)
            val suspended = COROUTINE_SUSPENDED
            // COROUTINE_SUSPENDED is passed straight up. Any other value means the source was
            // available at once, and the code falls through to the HD pass in this same call.
            if (awaited === suspended) {
                return suspended
            }
        }
        val source = awaited as DrawProxy?
        if (source == null) {
            return null
        }
        // The HD pass renders the awaited source directly, with no resizing step.
        val rendered = renderer.render(source)
        if (rendered == null) {
            return null
        }
        val current = registry.current()
        // This is a cast rather than a type check, so a non-bitmap HD render throws here, while
        // the same case in the preview pass returns null.
        val bitmap = (rendered as BitmapDrawProxy).bitmap
        val hdKey: String?
        if (bitmap == null) {
            hdKey = null
        } else {
            hdKey = KeyGenerator.newKey()
            current.bitmapCache().put(hdKey, bitmap)
        }
        if (hdKey == null) {
            return null
        }
        // The HD proxy is registered under its key before the result is built. applyResult
        // receives the preview proxy, and the returned result carries both keys.
        registry.current().register(rendered, hdKey)
        val result = CacheResult(hdKey, previewKey, 0)
        session.applyResult(preview)
        return result
    }

    /**
     * Body of state 13. It checks that the surface manager can configure, fetches one surface per
     * stream within 5000 ms, maps the surfaces to streams under the graph lock, and hands each
     * surface to the sink. It returns true on success and false when surfaces are closed, time out
     * or contain null, or when the scope is no longer active. A failed canConfigure check throws
     * IllegalStateException through error().
     */
    private fun configureSurfaces(value: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val wasResumed = resumed
        val scope: CoroutineScope
        if (wasResumed) {
            if (!wasResumed) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            scope = receiver as CoroutineScope
        } else {
            ResultChecks.throwOnFailure(value)
            scope = receiver as CoroutineScope
            // The precondition is checked only on the first call. A state change that happens
            // while suspended is not re-checked after resuming.
            if (!((first as CameraSurfaceManager).state.value as SurfaceManagerState).canConfigure()) {
                error("Check failed.")
                return null
            }
        }
        // The first call and the resume both pass through this try. A SurfaceClosedException or
        // timeout delivered as the resume value is therefore caught the same way as one thrown
        // directly by getSurfaces.
        val surfaces = try {
            val awaited: Any?
            if (wasResumed) {
                ResultChecks.throwOnFailure(value)
                awaited = value
            } else {
                val graph = second as SurfaceGraph
                val streams = third as List<*>
                // The scope is written back to receiver so it is still there after resuming.
                receiver = scope
                resumed = true
                // The returned list is read by position, so its order must match streams: element
                // i is taken as the surface for streams[i].
                awaited = graph.getSurfaces(streams, 5000L, this)
                if (awaited === suspended) {
                    return suspended
                }
            }
            awaited as List<*>
        } catch (e: SurfaceClosedException) {
            if (CameraLog.isWarnEnabled()) {
                Log.w("CXCP", "Failed to get Surfaces: Surfaces closed", e)
            }
            (first as CameraSurfaceManager).onSurfaceFailed(e.a)
            // Returns Boolean false rather than null. Every path of this method that does not
            // throw yields true or false.
            return false
        } catch (e: TimeoutCancellationException) {
            if (CameraLog.isWarnEnabled()) {
                Log.w("CXCP", "Failed to get Surfaces within 5000 ms")
            }
            return false
        }
        // The scope may have been cancelled while waiting. An inactive scope or an empty list
        // skips configuration and only logs.
        if (CoroutineScopes.isActive(scope) && !surfaces.isEmpty()) {
            // A null element means some stream got no surface. That case reports the first such
            // stream to onSurfaceFailed and returns false.
            if (!(surfaces as Collection<*>).isEmpty() && !surfaces.contains(null)) {
                val graph = second as SurfaceGraph
                val lock = graph.lock
                val streams = third as List<*>
                // surfaceMap is replaced and updateSurfaces is called within one hold of
                // graph.lock.
                synchronized(lock) {
                    val iterable = streams as Iterable<*>
                    // Capacity is sized from the stream count, using 10 when the count cannot be
                    // read, and is never below 16.
                    val expected = MapSizes.capacityFor(Iterables.sizeOrDefault(iterable, 10))
                    val capacity = if (expected < 16) 16 else expected
                    val map = LinkedHashMap<Surface, Any?>(capacity)
                    for (stream in iterable) {
                        // indexOf returns the first equal stream, so a stream listed twice maps to
                        // the surface at its first position. Because the map is keyed by Surface,
                        // it keeps one entry per surface.
                        val surface = surfaces[streams.indexOf(stream as StreamSurface)]
                        if (surface == null) {
                            throw IllegalStateException("Required value was null.")
                        }
                        map[surface as Surface] = stream
                    }
                    graph.surfaceMap = map
                    graph.updateSurfaces()
                }
                // fourth maps streams to their StreamId. Only streams present in that map are
                // given to the sink, and each one is also announced to the graph's listener.
                val streamIds = fourth as Map<*, *>
                val streamList = third as List<*>
                val sink = fifth as SurfaceSink
                val surfaceGraph = second as SurfaceGraph
                for (entry in streamIds.entries) {
                    val streamId = (entry.value as StreamId).value
                    // Uses the same positional lookup. A key that is not in streamList gives index
                    // -1, and the list access then throws.
                    val surface = surfaces[streamList.indexOf(entry.key)] as Surface
                    if (CameraLog.isLoggable("CXCP")) {
                        Log.d("CXCP", "Configured " + surface + " for " + StreamId.describe(streamId))
                    }
                    sink.setSurface(streamId, surface)
                    surfaceGraph.listener.onSurfaceConfigured(streamId, entry.key as StreamSurface, sink)
                }
                if (CameraLog.isInfoEnabled()) {
                    Log.i("CXCP", "Surface setup complete")
                }
                return true
            }
            if (CameraLog.isWarnEnabled()) {
                Log.w("CXCP", "Surface setup failed: Some Surfaces are invalid")
            }
            (first as CameraSurfaceManager).onSurfaceFailed((third as List<*>)[surfaces.indexOf(null)] as StreamSurface)
            return false
        }
        // Reached only when the scope is inactive or no surfaces came back.
        if (CameraLog.isInfoEnabled()) {
            Log.i("CXCP", "Failed to get Surfaces: isActive=" + CoroutineScopes.isActive(scope) + ", surfaces=" + surfaces)
        }
        return false
    }

    /**
     * Builds a fresh instance of the same state for each run, copying the captured values. The
     * argument value becomes receiver for most states. States 8 and 9 keep this instance's
     * receiver instead, and state 10 leaves it null. first is copied only for states 3, 8, 9 and
     * 13, whose blocks read it as input.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (state.toInt()) {
            0 -> {
                val continuation = PreviewLoadContinuation(second, third, fourth, fifth, completion, 0.toByte())
                continuation.receiver = value
                return continuation
            }
            1 -> {
                val continuation = PreviewLoadContinuation(third, fourth, fifth, completion, 1.toByte())
                continuation.receiver = value
                return continuation
            }
            2 -> {
                val continuation = PreviewLoadContinuation(third, fourth, fifth, completion, 2.toByte())
                continuation.receiver = value
                return continuation
            }
            3 -> {
                val continuation = PreviewLoadContinuation(first, second, third, fourth, fifth, completion, 3.toByte())
                continuation.receiver = value
                return continuation
            }
            4 -> {
                val continuation = PreviewLoadContinuation(third, fourth, fifth, completion, 4.toByte())
                continuation.receiver = value
                return continuation
            }
            5 -> {
                val continuation = PreviewLoadContinuation(third, fourth, fifth, completion, 5.toByte())
                continuation.receiver = value
                return continuation
            }
            6 -> {
                val continuation = PreviewLoadContinuation(third, fourth, fifth, completion, 6.toByte())
                continuation.receiver = value
                return continuation
            }
            // state 7 is BrushController.renderLayers
            8 -> return PreviewLoadContinuation(first, receiver, second, third, fourth, fifth, completion, 8.toByte())
            9 -> return PreviewLoadContinuation(first, receiver, second, third, fourth, fifth, completion, 9.toByte())
            // State 10 takes no receiver; its scope comes from fourth.
            10 -> return PreviewLoadContinuation(second, third, fourth, fifth, completion, 10.toByte())
            11 -> {
                val continuation = PreviewLoadContinuation(third, fourth, fifth, completion, 11.toByte())
                continuation.receiver = value
                return continuation
            }
            12 -> {
                val continuation = PreviewLoadContinuation(third, fourth, fifth, completion, 12.toByte())
                continuation.receiver = value
                return continuation
            }
            13 -> {
                val continuation = PreviewLoadContinuation(first, second, third, fourth, fifth, completion, 13.toByte())
                continuation.receiver = value
                return continuation
            }
            else -> {
                // Every state value not listed above yields a copy with state 14, which runs the
                // last branch of invokeSuspendRaw.
                val continuation = PreviewLoadContinuation(third, fourth, fifth, completion, 14.toByte())
                continuation.receiver = value
                return continuation
            }
        }
    }

    /**
     * p2 is the completion continuation. The new instance starts at once with Unit as its first
     * value, so the throwOnFailure call on the first pass never throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as PreviewLoadContinuation).invokeSuspendRaw(Unit)
    }

    /**
     * A failed Result is rewrapped with ContinuationLambda.failure, so throwOnFailure in each
     * branch rethrows it where the block resumed. A successful Result passes its plain value.
     */
    override fun invokeSuspend(value: Result<Any?>): Any? =
        invokeSuspendRaw(value.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: value.getOrNull())

    /**
     * Dispatches on state. Each branch is entered once from invoke with Unit and again on each
     * resume with the awaited value, and it tells the two cases apart by resumed. A branch returns
     * COROUTINE_SUSPENDED to suspend, or else its final result.
     */
    fun invokeSuspendRaw(value: Any?): Any? {
        // Default result for blocks that end with Unit. A branch replaces it with
        // COROUTINE_SUSPENDED when it suspends.
        var unitResult: Any? = Unit
        val registry = ImageCacheManager.registry
        val suspended = COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                // State 0 consumes a channel. For each item it launches a separate coroutine in
                // the receiver scope to handle it, then waits for the next item, and it returns
                // Unit once hasNext answers false.
                val channel = second as EventChannel
                val wasResumed = resumed
                val iterator: EventIterator
                val scope: CoroutineScope
                var hasNext: Any? = null
                var received: Boolean
                if (wasResumed) {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, value is the Boolean answer from hasNext, so received is set and
                    // the loop consumes that answer first.
                    iterator = first as EventIterator
                    scope = receiver as CoroutineScope
                    ResultChecks.throwOnFailure(value)
                    hasNext = value
                    received = true
                } else {
                    ResultChecks.throwOnFailure(value)
                    scope = receiver as CoroutineScope
                    iterator = channel.iterator()
                    received = false
                }
                // received says whether hasNext holds a fresh answer. The loop alternates between
                // asking hasNext and consuming its answer, so each suspension resumes into the
                // consume half.
                while (true) {
                    if (received) {
                        if (hasNext as Boolean) {
                            val next = iterator.next()
                            // tryReceive takes at most one more queued element per turn. When it
                            // finds one, the element just returned by next is not handled, and any
                            // further backlog is met on later turns.
                            val latest = ChannelResults.getOrNull(channel.tryReceive())
                            // Prefer the newest queued value over the one just taken.
                            val item = if (latest == null) next else latest
                            // Each item is handled in its own launched coroutine, so the loop
                            // returns to hasNext without waiting for that work to finish.
                            Launcher.launch(
                                scope, null, null,
                                ScopedBlockLambda(item, third as EventTarget, fourth as StateValue, fifth as StateValue, null, 6.toByte()),
                                3
                            )
                            received = false
                            continue
                        }
                        break
                    }
                    // The iterator and scope are saved before hasNext, because hasNext receives
                    // this continuation and may suspend.
                    receiver = scope
                    first = iterator
                    resumed = true
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        unitResult = suspended
                        break
                    }
                    received = true
                }
                return unitResult
            }
            1 -> {
                // State 1 follows the same preview-then-HD steps as resolveCachedBitmap. It uses
                // blender.process against blender.reference and does no resizing of the preview
                // input.
                val blender = third as ImageBlender
                val session = (fifth as BlendStep).session
                val cacheManager = receiver as ImageCacheManager?
                val previewKey: String?
                val preview: DrawProxy?
                val awaited: Any?
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    previewKey = second as String
                    preview = first as DrawProxy
                    ResultChecks.throwOnFailure(value)
                    awaited = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    // The preview pass processes a copy of the input in fourth. The resulting
                    // proxy's bitmap, when present, is cached under a fresh key.
                    val processed = blender.process((fourth as DrawProxy).copy(), blender.reference)
                    preview = processed
                    if (processed == null) {
                        return null
                    }
                    val current = registry.current()
                    val bitmap = processed.bitmap
                    if (bitmap == null) {
                        previewKey = null
                    } else {
                        previewKey = KeyGenerator.newKey()
                        current.bitmapCache().put(previewKey, bitmap)
                    }
                    if (previewKey == null) {
                        return null
                    }
                    // With HD off, the preview alone is applied and returned, with EMPTY_CACHE_KEY
                    // in the HD slot.
                    if (!registry.isHdEnabled(session)) {
                        session.applyResult(preview)
                        return CacheResult("EMPTY_CACHE_KEY", previewKey, 0)
                    }
                    // Uses the same order as the other branches: save the fields, set resumed,
                    // then call awaitSource, so a resume finds the saved preview and key.
                    receiver = null
                    first = preview
                    second = previewKey
                    resumed = true
                    awaited = cacheManager!!.awaitSource(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                val source = awaited as DrawProxy?
                if (source != null) {
                    // The second pass processes the awaited full source against the same
                    // reference. Every null outcome falls through to the single return null below.
                    val processed = blender.process(source, blender.reference)
                    if (processed != null) {
                        val current = registry.current()
                        val bitmap = processed.bitmap
                        val hdKey: String?
                        if (bitmap == null) {
                            hdKey = null
                        } else {
                            hdKey = KeyGenerator.newKey()
                            current.bitmapCache().put(hdKey, bitmap)
                        }
                        if (hdKey != null) {
                            registry.current().register(processed, hdKey)
                            session.applyResult(preview)
                            return CacheResult(hdKey, previewKey, 0)
                        }
                    }
                }
                return null
            }
            2 -> {
                // State 2 has the same two-pass shape, running pipeline.owner.renderer.process on
                // a copy for the preview and on the awaited source for HD. Here a result that is
                // not a BitmapDrawProxy gets no key in either pass and ends with null.
                val session = (fifth as FilterStep).session
                val pipeline = third as FilterPipeline
                val cacheManager = receiver as ImageCacheManager?
                val previewKey: String?
                val preview: DrawProxy?
                val awaited: Any?
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    previewKey = second as String
                    preview = first as DrawProxy
                    ResultChecks.throwOnFailure(value)
                    awaited = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val copy = (fourth as DrawProxy).copy()
                    preview = pipeline.owner.renderer.process(copy)
                    if (preview == null) {
                        return null
                    }
                    if (preview is BitmapDrawProxy) {
                        val current = registry.current()
                        val bitmap = preview.bitmap
                        if (bitmap != null) {
                            previewKey = KeyGenerator.newKey()
                            current.bitmapCache().put(previewKey, bitmap)
                        } else {
                            previewKey = null
                        }
                    } else {
                        previewKey = null
                    }
                    if (previewKey == null) {
                        return null
                    }
                    if (!registry.isHdEnabled(session)) {
                        val emptyResult = CacheResult("EMPTY_CACHE_KEY", previewKey, 0)
                        session.applyResult(preview)
                        return emptyResult
                    }
                    receiver = null
                    first = preview
                    second = previewKey
                    resumed = true
                    awaited = cacheManager!!.awaitSource(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                val source = awaited as DrawProxy?
                if (source == null) {
                    return null
                }
                val processed = pipeline.owner.renderer.process(source)
                if (processed == null) {
                    return null
                }
                val hdKey: String?
                if (processed is BitmapDrawProxy) {
                    val current = registry.current()
                    val bitmap = processed.bitmap
                    if (bitmap != null) {
                        hdKey = KeyGenerator.newKey()
                        current.bitmapCache().put(hdKey, bitmap)
                    } else {
                        hdKey = null
                    }
                } else {
                    hdKey = null
                }
                if (hdKey == null) {
                    return null
                }
                registry.current().register(processed, hdKey)
                val result = CacheResult(hdKey, previewKey, 0)
                session.applyResult(preview)
                return result
            }
            3 -> {
                // State 3 turns the watched source into a flow and collects it until the flow
                // ends. The collector gets a new FlagRef for each run, plus the captured sink,
                // flag, state values and this block's receiver scope.
                val scope = receiver as EmitScope?
                if (resumed) {
                    // On resume the only work left is to rethrow a failure from collect; otherwise
                    // the block ends with Unit.
                    if (resumed) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val source = first as WatchedSource
                    val flow = FlowBuilders.fromReader(SourceReaderLambda(source, 3.toByte()))
                    val flag = FlagRef()
                    val collector = ChangeCollector(
                        flag, second as ValueSink, third as FlagRef, scope, fourth as StateValue, fifth as StateValue
                    )
                    // receiver is cleared once it has been handed to the collector; nothing reads
                    // it after the suspension.
                    receiver = null
                    resumed = true
                    if (flow.collect(collector, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            4 -> {
                // State 4 starts the worker's work, launches a companion job that receives the
                // descriptor, tracker, stop-reason holder and future, then awaits the future and
                // returns its WorkResult. The companion job is cancelled on success, on failure
                // and on cancellation.
                val worker = third as DelegateWorker
                val wasResumed = resumed
                val job: JobHandle
                val future: WorkFuture
                val stopReason: AtomicInteger
                if (wasResumed) {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = second as CoroutineJob
                    future = first as WorkFuture
                    stopReason = receiver as AtomicInteger
                } else {
                    ResultChecks.throwOnFailure(value)
                    val scope = receiver as CoroutineScope
                    // -256 marks "no stop reason recorded yet".
                    stopReason = AtomicInteger(-256)
                    future = worker.startWork()
                    // The launched block receives the same AtomicInteger and future. The
                    // cancellation handler below treats any value other than -256 as a recorded
                    // stop reason.
                    job = Launcher.launch(
                        scope, null, null,
                        ScopedBlockLambda(fourth as WorkDescriptor, fifth as WorkTracker, stopReason, future, null, 18.toByte()),
                        3
                    )
                }
                // Resume values also pass through this try, so a failure delivered by the await is
                // caught by the same handlers.
                val workResult = try {
                    val awaited: Any?
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(value)
                        awaited = value
                    } else {
                        receiver = stopReason
                        first = future
                        second = job
                        resumed = true
                        awaited = FutureAwait.await(future, this)
                        if (awaited === suspended) {
                            return suspended
                        }
                    }
                    awaited as WorkResult
                } catch (e: CancellationException) {
                    try {
                        val tag = WorkerTags.TAG
                        WorkLogger.get().debug(tag, "Delegated worker " + worker.javaClass.toString() + " was cancelled", e)
                        // A cancelled future with a recorded reason becomes WorkerStoppedException
                        // carrying that reason. For example, with 3 recorded, the result is
                        // WorkerStoppedException(3). Any other cancellation is rethrown unchanged.
                        val stopped = stopReason.get() != -256
                        if (future.isCancelled() && stopped) {
                            throw WorkerStoppedException(stopReason.get())
                        }
                        throw e
                    } finally {
                        // finally cancels the job whichever exception leaves the block.
                        job.cancel(null)
                    }
                } catch (e: Throwable) {
                    try {
                        val tag = WorkerTags.TAG
                        WorkLogger.get().debug(
                            tag,
                            "Delegated worker " + worker.javaClass.toString() + " threw exception in startWork.",
                            e
                        )
                        throw e
                    } finally {
                        job.cancel(null)
                    }
                }
                // Normal completion also cancels the companion job before the result is returned.
                job.cancel(null)
                return workResult
            }
            5 -> {
                // State 5 renders with effectRenderer. It casts the preview and the HD result to
                // BitmapDrawProxy rather than testing them, so another proxy type throws
                // ClassCastException instead of ending with null.
                val effectRenderer = third as EffectRenderer
                val session = (fifth as EffectStep).session
                val cacheManager = receiver as ImageCacheManager?
                val previewKey: String?
                val preview: DrawProxy?
                val awaited: Any?
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    previewKey = second as String
                    val stored = first as BitmapDrawProxy
                    ResultChecks.throwOnFailure(value)
                    preview = stored
                    awaited = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    preview = effectRenderer.render((fourth as DrawProxy).copy())
                    if (preview == null) {
                        return null
                    }
                    val current = registry.current()
                    val rendered = preview as BitmapDrawProxy
                    val bitmap = rendered.bitmap
                    if (bitmap == null) {
                        previewKey = null
                    } else {
                        previewKey = KeyGenerator.newKey()
                        current.bitmapCache().put(previewKey, bitmap)
                    }
                    if (previewKey == null) {
                        return null
                    }
                    if (!registry.isHdEnabled(session)) {
                        session.applyResult(preview)
                        return CacheResult("EMPTY_CACHE_KEY", previewKey, 0)
                    }
                    receiver = null
                    first = rendered
                    second = previewKey
                    resumed = true
                    awaited = cacheManager!!.awaitSource(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                val source = awaited as DrawProxy?
                if (source != null) {
                    val rendered = effectRenderer.render(source)
                    if (rendered != null) {
                        val current = registry.current()
                        val bitmap = (rendered as BitmapDrawProxy).bitmap
                        val hdKey: String?
                        if (bitmap == null) {
                            hdKey = null
                        } else {
                            hdKey = KeyGenerator.newKey()
                            current.bitmapCache().put(hdKey, bitmap)
                        }
                        if (hdKey != null) {
                            registry.current().register(rendered, hdKey)
                            session.applyResult(preview)
                            return CacheResult(hdKey, previewKey, 0)
                        }
                    }
                }
                return null
            }
            6 -> {
                // State 6 repeats state 1's flow with masker and masker.reference in place of the
                // blender. Keys and the applied preview are handled the same way.
                val masker = third as ImageMasker
                val session = (fifth as MaskStep).session
                val cacheManager = receiver as ImageCacheManager?
                val previewKey: String?
                val preview: DrawProxy?
                val awaited: Any?
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    previewKey = second as String
                    preview = first as DrawProxy
                    ResultChecks.throwOnFailure(value)
                    awaited = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val processed = masker.process((fourth as DrawProxy).copy(), masker.reference)
                    preview = processed
                    if (processed == null) {
                        return null
                    }
                    val current = registry.current()
                    val bitmap = processed.bitmap
                    if (bitmap == null) {
                        previewKey = null
                    } else {
                        previewKey = KeyGenerator.newKey()
                        current.bitmapCache().put(previewKey, bitmap)
                    }
                    if (previewKey == null) {
                        return null
                    }
                    if (!registry.isHdEnabled(session)) {
                        session.applyResult(preview)
                        return CacheResult("EMPTY_CACHE_KEY", previewKey, 0)
                    }
                    receiver = null
                    first = preview
                    second = previewKey
                    resumed = true
                    awaited = cacheManager!!.awaitSource(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                val source = awaited as DrawProxy?
                if (source != null) {
                    val processed = masker.process(source, masker.reference)
                    if (processed != null) {
                        val current = registry.current()
                        val bitmap = processed.bitmap
                        val hdKey: String?
                        if (bitmap == null) {
                            hdKey = null
                        } else {
                            hdKey = KeyGenerator.newKey()
                            current.bitmapCache().put(hdKey, bitmap)
                        }
                        if (hdKey != null) {
                            registry.current().register(processed, hdKey)
                            session.applyResult(preview)
                            return CacheResult(hdKey, previewKey, 0)
                        }
                    }
                }
                return null
            }
            // state 7 (the muscle brush's layer render) is BrushController.renderLayers.
            // Collects the event flow with a collector built from the captured handlers, and
            // returns Unit when collection ends.
            8 -> {
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    // All six fields are captured inputs here. create copied receiver, the event
                    // flow, from the template rather than taking the argument passed to invoke.
                    val listState = first as ItemListState
                    val events = receiver as EventFlow
                    val callback = second as ItemCallbackLambda
                    val handler = third as ItemHandler
                    val secondHandler = fourth as ItemHandler
                    val listener = fifth as ItemListener
                    // A second callback is built around the list state and passed to the collector
                    // alongside the captured handlers.
                    val stateCallback = ItemCallbackLambda(listState, 1.toByte())
                    resumed = true
                    val awaited = FlowCollect.collectWith(
                        events,
                        EventCollectorLambda(callback, listener, handler, secondHandler, stateCallback, null, 1.toByte()),
                        this
                    )
                    if (awaited === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            9 -> {
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    // State 9 runs the scroll block inside coroutineScope, through a MutateLambda
                    // given PreventUserInput and the holder's mutationLock. coroutineScope
                    // completes only after the block and any children it starts have finished.
                    val holder = first as ScrollStateHolder
                    val target = receiver as ScrollTarget
                    val items = second as List<*>
                    val spec = third as TransitionSpec
                    val behavior = fourth as ScrollBehavior
                    val callback = fifth as ScrollCallback
                    // resumed is set before the call that may suspend. On resume the branch only
                    // rethrows a failure and returns Unit.
                    resumed = true
                    val lock = holder.mutationLock
                    val block = ScrollBlockLambda(holder, target, items, callback, spec, behavior, null)
                    val awaited = CoroutineScopes.coroutineScope(
                        MutateLambda(MutationPriority.PreventUserInput, lock, block, null, 6.toByte()),
                        this
                    )
                    if (awaited === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            10 -> {
                // State 10 ties a job to the host's lifecycle. It adds an observer built from the
                // start and stop events for the target state, the scope, the action and the job
                // holder, then waits on a waiter. Whatever ends the wait, the job held in jobRef
                // is cancelled and the observer is removed before the block returns or rethrows.
                val host = second as LifecycleHost
                val wasResumed = resumed
                val jobRef: ValueRef
                val observerRef: ValueRef
                var failure: Throwable? = null
                if (!wasResumed) {
                    ResultChecks.throwOnFailure(value)
                    // A host that is already DESTROYED returns Unit at once, without adding an
                    // observer.
                    if ((host as LifecycleStateHolder).currentState == LifecycleState.DESTROYED) {
                        return unitResult
                    }
                    // The refs are stored in first and receiver so the cleanup after a resume can
                    // still reach the job and the observer.
                    jobRef = ValueRef()
                    observerRef = ValueRef()
                    var awaited: Any? = null
                    // Setup failures are caught into failure rather than thrown, so the cleanup
                    // below still runs for an observer that was already added.
                    try {
                        val targetState = third as LifecycleState
                        val scope = fourth as CoroutineScope
                        val action = fifth as Function2<Any?, Any?, Any?>
                        first = jobRef
                        receiver = observerRef
                        resumed = true
                        // The waiter is built around the intercepted form of this continuation.
                        // Its getResult value decides below whether this call suspends.
                        val waiter = SuspendedWaiter(1, ContinuationUtils.intercepted(this))
                        waiter.initCancellability()
                        val startEvent = LifecycleEvents.upTo(targetState)
                        val stopEvent = LifecycleEvents.downFrom(targetState)
                        val mutex = SimpleMutex()
                        val observer = LifecycleObserverLambda(startEvent, jobRef, scope, stopEvent, waiter, mutex, action)
                        observerRef.element = observer
                        host.addObserver(observer)
                        awaited = waiter.getResult()
                    } catch (t: Throwable) {
                        failure = t
                    }
                    // Suspend only if setup succeeded; a failure goes straight to cleanup in this
                    // same call.
                    if (failure == null && awaited === suspended) {
                        return suspended
                    }
                } else {
                    if (!wasResumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerRef = receiver as ValueRef
                    jobRef = first as ValueRef
                    // A failure delivered on resume is kept, so cleanup runs before it is
                    // rethrown.
                    try {
                        ResultChecks.throwOnFailure(value)
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // Always stop the running job and detach the observer.
                val job = jobRef.element as JobHandle?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerRef.element as StateObserver?
                if (observer != null) {
                    host.removeObserver(observer)
                }
                // The original failure is rethrown after cleanup. With none, the block ends with
                // Unit.
                if (failure != null) {
                    throw failure
                }
                return unitResult
            }
            11 -> {
                // State 11 composes a preview from a copy against compositor.reference. For HD it
                // composes the awaited source against a reference rebuilt from a cached or decoded
                // bitmap.
                val compositor = third as ImageCompositor
                val session = (fifth as ComposeStep).session
                val cacheManager = receiver as ImageCacheManager?
                val previewKey: String?
                val preview: BitmapDrawProxy?
                val awaited: Any?
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    previewKey = second as String
                    preview = first as BitmapDrawProxy
                    ResultChecks.throwOnFailure(value)
                    awaited = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    preview = compositor.compose((fourth as DrawProxy).copy(), compositor.reference)
                    if (preview == null) {
                        return null
                    }
                    val current = registry.current()
                    val bitmap = preview.bitmap
                    if (bitmap == null) {
                        previewKey = null
                    } else {
                        previewKey = KeyGenerator.newKey()
                        current.bitmapCache().put(previewKey, bitmap)
                    }
                    if (previewKey == null) {
                        return null
                    }
                    if (!registry.isHdEnabled(session)) {
                        session.applyResult(preview)
                        return CacheResult("EMPTY_CACHE_KEY", previewKey, 0)
                    }
                    receiver = null
                    first = preview
                    second = previewKey
                    resumed = true
                    awaited = cacheManager!!.awaitSource(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                val source = awaited as DrawProxy?
                if (source != null) {
                    val current = registry.current()
                    // A scaled result counts if it is the active one or appears anywhere in
                    // history. The loop stops at the first ScaledCacheResult and leaves found null
                    // when there is none.
                    var hasScaledResult = current.activeResult is ScaledCacheResult
                    if (!hasScaledResult) {
                        val iterator = current.history().results.iterator()
                        var found: Any? = null
                        do {
                            if (!iterator.hasNext()) {
                                found = null
                                break
                            }
                            found = iterator.next()
                        } while ((found as CacheResult) !is ScaledCacheResult)
                        hasScaledResult = found != null
                    }
                    // Smaller decode bound when a scaled result is present.
                    val decodeSize = if (hasScaledResult) {
                        SizeLimits.maxDimension
                        4000
                    } else {
                        SizeLimits.maxDimension
                        8000
                    }
                    // The session extras may hold a disk bean whose key is compared with preview
                    // keys. Any other stored type is ignored, and the result match stays null.
                    val stored = session.extras().lookup("currentOrgDrawProxyCacheDiskBean")
                    val bean: CacheBean? = if (stored !is DrawProxyDiskBean) null else stored
                    val match: CacheResult?
                    if (bean != null) {
                        // The active result is checked first. Otherwise history is searched for
                        // the first result with an equal preview key, and finding none leaves
                        // match null.
                        if (!Equality.areEqual(current.activeResult.getPreviewKey(), bean.key as String)) {
                            val iterator = current.history().results.iterator()
                            var candidate: Any? = null
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null
                                    break
                                }
                                candidate = iterator.next()
                            } while (!Equality.areEqual((candidate as CacheResult).getPreviewKey(), bean.key as String))
                            match = candidate as CacheResult?
                        } else {
                            match = current.activeResult
                        }
                    } else {
                        match = null
                    }
                    val bitmap: Bitmap?
                    if (match != null) {
                        // A matched result reads its bitmap from the cache by its HD key, or by
                        // its preview key when the HD key is blank. With no match, sourceUri is
                        // decoded within decodeSize, and a null URI leaves no bitmap.
                        if (StringChecks.isBlank(match.getHdKey())) {
                            bitmap = current.bitmapCache().get(match.getPreviewKey())
                        } else {
                            bitmap = current.bitmapCache().get(match.getHdKey())
                        }
                    } else {
                        val uri = current.sourceUri
                        if (uri != null) {
                            bitmap = BitmapDecoder.decodeUri(uri, decodeSize, 12)
                        } else {
                            bitmap = null
                        }
                    }
                    LogUtils.trace(bitmap)
                    val reference: DrawProxy?
                    if (bitmap == null) {
                        reference = null
                    } else {
                        val wrapped = BitmapDrawProxy()
                        wrapped.bitmap = bitmap
                        val sessionSource = session.source
                        val framed: FramedDrawProxy? = if (sessionSource is FramedDrawProxy) sessionSource else null
                        // For a framed session source, a copy of the frame marked detached becomes
                        // the reference. The loop walks its wrapper chain and sets the bitmap
                        // proxy as the inner of the last wrapper.
                        if (framed != null) {
                            val framedCopy = framed.copy()
                            reference = framedCopy
                            framedCopy.detached = true
                            // Put the bitmap at the innermost level of the wrapper chain.
                            var wrapper: WrapperDrawProxy = framedCopy
                            while (true) {
                                val inner = wrapper.inner
                                if (inner !is WrapperDrawProxy) {
                                    wrapper.setInner(wrapped)
                                    break
                                }
                                wrapper = inner
                            }
                        } else {
                            reference = wrapped
                        }
                    }
                    // The awaited source is composed against this rebuilt reference. The result is
                    // then cached, registered and returned as in the other branches.
                    val composed = compositor.compose(source, reference)
                    if (composed != null) {
                        val manager = registry.current()
                        val composedBitmap = composed.bitmap
                        val hdKey: String?
                        if (composedBitmap == null) {
                            hdKey = null
                        } else {
                            hdKey = KeyGenerator.newKey()
                            manager.bitmapCache().put(hdKey, composedBitmap)
                        }
                        if (hdKey != null) {
                            registry.current().register(composed, hdKey)
                            session.applyResult(preview)
                            return CacheResult(hdKey, previewKey, 0)
                        }
                    }
                }
                return null
            }
            // States 12 and 13 run in separate methods but use the same resumed flag and fields as
            // the inline branches.
            12 -> return resolveCachedBitmap(value)
            13 -> return configureSurfaces(value)
            else -> {
                // The final branch repeats resolveCachedBitmap using itemRenderer and its items.
                // It enlarges the preview only when the smallest item scale falls below 0.36,
                // instead of 0.7.
                val session = (third as ScaleStep).session
                val itemRenderer = fourth as ItemRenderer
                val image = fifth as DrawProxy
                val cacheManager = receiver as ImageCacheManager?
                val previewKey: String?
                val preview: DrawProxy?
                val awaited: Any?
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    previewKey = second as String
                    val stored = first as BitmapDrawProxy
                    ResultChecks.throwOnFailure(value)
                    preview = stored
                    awaited = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val hdEnabled = registry.isHdEnabled(session)
                    if (hdEnabled) {
                        preview = itemRenderer.render(image.copy())
                    } else {
                        val limit = SizeLimits.maxDimension.toInt()
                        val items = ArrayList(itemRenderer.items)
                        items.isEmpty()
                        val matrix = Matrix()
                        val inverse = Matrix()
                        itemRenderer.session.viewMatrix().invert(inverse)
                        val values = FloatArray(9)
                        var minScale = Float.MAX_VALUE
                        for (item in items as ArrayList<RenderItem>) {
                            matrix.set(item.matrix)
                            matrix.postConcat(inverse)
                            matrix.getValues(values)
                            val scale = Math.sqrt(
                                (Math.pow(values[0].toDouble(), 2.0).toFloat()
                                    + Math.pow(values[3].toDouble(), 2.0).toFloat()).toDouble()
                            ).toFloat()
                            if (minScale > scale) {
                                minScale = scale
                            }
                        }
                        val packed: Long
                        // Example: a smallest scale of 0.18 gives a factor of 2, so an 800x600
                        // image targets 1600x1200 before the limit check.
                        if (minScale >= 0.36f) {
                            val width = image.getWidth()
                            packed = image.getHeight().toLong() and 0xffffffffL or (width.toLong() shl 32)
                        } else {
                            val factor = 0.36f / minScale
                            packed = (MathUtils.roundToInt(image.getWidth() * factor).toLong() shl 32) or
                                (MathUtils.roundToInt(image.getHeight() * factor).toLong() and 0xffffffffL)
                        }
                        // Unpacking reverses the packing above for any pair of Int values: the
                        // arithmetic shift recovers the width and the mask recovers the height.
                        val targetWidth = (packed shr 32).toInt()
                        val targetHeight = (packed and 0xffffffffL).toInt()
                        val size: Size
                        if (targetWidth <= limit && targetHeight <= limit) {
                            size = Size(targetWidth, targetHeight)
                        } else {
                            val height: Int
                            val width: Int
                            // Separate width and height locals replace state 12's reuse of limit,
                            // with the same results. For example, a limit of 2000 turns 1200x4000
                            // into 600x2000.
                            if (targetWidth > targetHeight) {
                                height = MathUtils.roundToInt(targetHeight * (limit.toFloat() / targetWidth))
                                width = limit
                            } else {
                                width = MathUtils.roundToInt(targetWidth * (limit.toFloat() / targetHeight))
                                height = limit
                            }
                            size = Size(width, height)
                        }
                        LogUtils.trace(size, image)
                        preview = itemRenderer.render(image.resized(size.width, size.height))
                    }
                    LogUtils.trace(image, preview)
                    if (preview == null) {
                        return null
                    }
                    if (preview is BitmapDrawProxy) {
                        val current = registry.current()
                        val bitmap = preview.bitmap
                        if (bitmap != null) {
                            previewKey = KeyGenerator.newKey()
                            current.bitmapCache().put(previewKey, bitmap)
                        } else {
                            previewKey = null
                        }
                    } else {
                        previewKey = null
                    }
                    if (previewKey == null) {
                        return null
                    }
                    // hdEnabled was read before rendering, so stopping here matches the way the
                    // preview was sized.
                    if (!hdEnabled) {
                        val emptyResult = CacheResult("EMPTY_CACHE_KEY", previewKey, 0)
                        session.applyResult(preview)
                        return emptyResult
                    }
                    receiver = null
                    first = preview as BitmapDrawProxy
                    second = previewKey
                    resumed = true
                    awaited = cacheManager!!.awaitSource(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                val source = awaited as DrawProxy?
                if (source == null) {
                    return null
                }
                val rendered = itemRenderer.render(source)
                if (rendered == null) {
                    return null
                }
                val current = registry.current()
                // A cast, not a type check: a non-bitmap HD render throws here, while the preview
                // pass above returns null for the same case.
                val bitmap = (rendered as BitmapDrawProxy).bitmap
                val hdKey: String?
                if (bitmap == null) {
                    hdKey = null
                } else {
                    hdKey = KeyGenerator.newKey()
                    current.bitmapCache().put(hdKey, bitmap)
                }
                if (hdKey == null) {
                    return null
                }
                registry.current().register(rendered, hdKey)
                val result = CacheResult(hdKey, previewKey, 0)
                session.applyResult(preview)
                return result
            }
        }
    }
}
