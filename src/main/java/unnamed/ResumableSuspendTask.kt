/*
 * Runs one of six suspendable bodies in a single resumable object: syncing two scrolled lists,
 * producing and caching an upscaled image result, installing feature modules through Play split
 * install, animating toward a target, turning drag events into a progress value, and checking an
 * unlock right before calling back. Each constructor fixes kind and fills the shared slots first,
 * second, third, fourth and number. create copies those slots into a fresh instance, invoke starts
 * that copy with s6g.a as its first result, and invokeSuspend sends it to the body for its kind.
 * Before each call that may return COROUTINE_SUSPENDED, a body saves its locals into the slots and
 * advances state. On resume it reads them back according to state.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.exception.StateException
import com.ralbenex.imgproc.ImgProc
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.renderscript.Toolkit
import com.zalnero.removal.R
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several coroutine bodies sharing one class; [kind] selects which one runs,
 * [state] is the resume point inside it.
 */
class ResumableSuspendTask : e4f, xf6 {
    /**
     * Resume point inside the running body, starting at 0. Each body sets it before a suspending
     * call so the next invokeSuspend lands after that call. Values a body does not handle go to
     * the "resume before invoke" branch, which returns null.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Fixed per constructor: 0 is scroll sync, 1 is the image result, 2 is module install, 3 is
     * animation and 4 is drag tracking. Any other value, which only the RightsManager constructor
     * sets (5), runs the unlock check.
     */
    @JvmField
    val kind: Byte

    /**
     * Meaning depends on kind. It holds a list or the animatable from the constructor, the scope
     * handed to create for kind 2, or a value saved across a suspension (the erc holder, a drag
     * event, or the callback).
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the list index or mode from the constructor. Bodies also reuse it to carry the install
     * session id or the drag pending flag across suspensions.
     */
    @JvmField
    var number: Int = 0

    /**
     * Holds the second list, the o69 source, or a manager. Kinds 1 and 4 also reuse it for the erc
     * holder or the scope.
     */
    @JvmField
    var second: Any? = null

    /**
     * third and fourth are fixed at construction, so every resume can read them directly without
     * saving them first.
     */
    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(
        index: Int,
        sync: ScrollSync,
        completion: u93,
        list: jm8,
        otherList: jm8,
        busyCount: aie,
    ) : super(2, completion) {
        // This slot layout must match the casts in create and syncScroll. first and second are the
        // two lists, third is the ScrollSync whose selection gives the second list's target, and
        // fourth is the busy counter.
        kind = 0
        first = list
        number = index
        second = otherList
        third = sync
        fourth = busyCount
    }

    constructor(
        animatable: m20,
        source: o69,
        holder: r69,
        value: Int,
        target: epc,
        completion: u93,
    ) : super(2, completion) {
        kind = 3
        first = animatable
        second = source
        third = holder
        number = value
        fourth = target
    }

    constructor(
        viewModel: DefinitionViewModel,
        mode: Int,
        bitmap: Bitmap,
        completion: u93,
    ) : super(2, completion) {
        // first and second start empty here; enhanceDefinition later uses them to carry the erc
        // holder across the network call.
        kind = 1
        third = viewModel
        number = mode
        fourth = bitmap
    }

    constructor(
        manager: tle,
        modules: Array<String>,
        launcher: w9,
        completion: u93,
    ) : super(2, completion) {
        // first stays null until create stores the value it receives, which installModules then
        // uses as its scope.
        kind = 2
        second = manager
        third = modules
        fourth = launcher
    }

    constructor(
        handler: wuf,
        events: wd2,
        completion: u93,
    ) : super(2, completion) {
        // second is filled by create with the value it receives, which trackDrag casts to nd3 and
        // treats as its scope.
        kind = 4
        third = handler
        fourth = events
    }

    constructor(
        manager: RightsManager,
        activity: AppCompatActivity,
        mode: Int,
        callback: i,
        completion: u93,
    ) : super(2, completion) {
        kind = 5
        second = manager
        third = activity
        number = mode
        fourth = callback
    }

    /**
     * Copies the slots of this instance into a new one with the given completion. Only kinds 2 and
     * 4 keep value (in first and second respectively); every other kind ignores it.
     */
    override fun create(value: Any?, completion: u93): u93 {
        @Suppress("UNCHECKED_CAST")
        return when (kind.toInt()) {
            0 -> ResumableSuspendTask(number, third as ScrollSync, completion, first as jm8, second as jm8, fourth as aie)
            1 -> ResumableSuspendTask(third as DefinitionViewModel, number, fourth as Bitmap, completion)
            2 -> {
                val task = ResumableSuspendTask(second as tle, third as Array<String>, fourth as w9, completion)
                task.first = value
                task
            }
            3 -> ResumableSuspendTask(first as m20, second as o69, third as r69, number, fourth as epc, completion)
            4 -> {
                val task = ResumableSuspendTask(third as wuf, fourth as wd2, completion)
                task.second = value
                task
            }
            else -> ResumableSuspendTask(second as RightsManager, third as AppCompatActivity, number, fourth as i, completion)
        }
    }

    /**
     * Kind 2 requires p1 to be a v6c and all other kinds an nd3, so a receiver of the wrong type
     * fails the cast before any body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = s6g.a
        return when (kind.toInt()) {
            2 -> (create(p1 as v6c, p2 as u93) as ResumableSuspendTask).invokeSuspend(unit)
            else -> (create(p1 as nd3, p2 as u93) as ResumableSuspendTask).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> syncScroll(result)
            1 -> enhanceDefinition(result)
            2 -> installModules(result)
            3 -> animateToTarget(result)
            4 -> trackDrag(result)
            else -> checkUnlock(result)
        }
    }

    /**
     * Raises busyCount while it scrolls the first list to number, then scrolls the second list to
     * the ScrollSync selection at offset 0. Every finishing path and every thrown error calls
     * release exactly once, so a count of 0 becomes 1 during the scrolls and returns to 0
     * afterwards. Returning suspended does not release; the resume finishes the job.
     */
    private fun syncScroll(result: Any?): Any? {
        val busyCount = fourth as aie
        val suspended = COROUTINE_SUSPENDED

        // Lowers the busy count again, never below zero
        fun release() {
            // Clamps at zero: with the count already at 0, value is -1 and 0 is stored.
            val value = busyCount.intValue - 1
            busyCount.intValue = if (value < 0) 0 else value
        }

        when (state.toInt()) {
            0 -> {
                d1j.e(result)
                // The increment happens only on first entry, so a resume into state 1 or 2 does
                // not count twice.
                busyCount.intValue = busyCount.intValue + 1
                try {
                    val list = first as jm8
                    val index = number
                    val offset = f1i.d(list)
                    // state is set before the call so that, if p6l.a suspends, the resume goes to
                    // branch 1 and continues with the second list.
                    state = 1
                    if (p6l.a(list, index, offset, this) == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    release()
                    throw e
                }
            }
            1 -> try {
                d1j.e(result)
            } catch (e: Throwable) {
                release()
                throw e
            }
            // Both scrolls are done; only the release and the unit result remain.
            2 -> {
                try {
                    d1j.e(result)
                } catch (e: Throwable) {
                    release()
                    throw e
                }
                release()
                return s6g.a
            }
            else -> {
                oi1.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached either directly after a first scroll that did not suspend or from a resume in
        // state 1.
        val scrolled = try {
            val otherList = second as jm8
            val target = ((third as ScrollSync).selection as aie).intValue
            state = 2
            p6l.a(otherList, target, 0, this)
        } catch (e: Throwable) {
            release()
            throw e
        }
        if (scrolled == suspended) {
            return suspended
        }
        release()
        return s6g.a
    }

    /**
     * Returns the cached DefinitionResult for mode if one exists. Otherwise mode 0 upscales
     * locally with ImgProc.d and any other mode upscales remotely. The result is masked by the
     * source's alpha when Toolkit.e reports true, turned into a DefinitionResult by
     * DefinitionResultTask run through cli.g on tu3.b, and then cached. The body may also queue a
     * guide event and charge usage.
     */
    private fun enhanceDefinition(result: Any?): Any? {
        val source = fourth as Bitmap
        val mode = number
        val viewModel = third as DefinitionViewModel
        val suspended = COROUTINE_SUSPENDED
        // holder stays null on a state 2 resume, and that is what skips the image processing block
        // below.
        var holder: erc? = null
        var upscaled: Bitmap? = null
        var handled: Any? = null
        when (state.toInt()) {
            0 -> {
                d1j.e(result)
                // A cache hit returns before any usage is charged or guide event is sent.
                val cached = viewModel.resultCache()[mode] as DefinitionResult?
                if (cached != null) {
                    return cached
                }
                holder = erc()
                // Local path with no suspension. It logs before and after, logs again and rethrows
                // on any Exception, and turns a null bitmap into StateException(fix_fail).
                if (mode == 0) {
                    val logger = Loggers.main
                    try {
                        logger.log("\u8c03\u7528\u65e0\u635f\u653e\u5927", null)
                        upscaled = ImgProc.d(source, null) ?: throw StateException(R.string.fix_fail)
                        logger.log("\u65e0\u635f\u653e\u5927\u6210\u529f", null)
                    } catch (e: Exception) {
                        logger.log("\u65e0\u635f\u653e\u5927\u5931\u8d25", null)
                        throw e
                    }
                } else {
                    // The remote path is refused up front with StateException(not_network) when
                    // NetworkState reports no connection.
                    if (!NetworkState.isAvailable()) {
                        throw StateException(R.string.not_network)
                    }
                    val service = RemoteApis.upscale
                    // The holder goes into both slots; a state 1 resume reads it back from second.
                    first = holder
                    second = holder
                    state = 1
                    val output = service.upscale(source, this)
                    if (output == suspended) {
                        return suspended
                    }
                    upscaled = output as Bitmap? ?: throw StateException(R.string.fix_fail)
                }
            }
            1 -> {
                holder = second as erc
                d1j.e(result)
                upscaled = result as Bitmap? ?: throw StateException(R.string.fix_fail)
            }
            // The resumed result is already the DefinitionResult; holder is still null here, so
            // execution goes straight to caching.
            2 -> {
                d1j.e(result)
                handled = result
            }
            else -> {
                oi1.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (holder != null) {
            holder.a = upscaled
            var output = holder.a as Bitmap
            // Keep the source's transparency on the upscaled image
            if (Toolkit.e(source)) {
                // An immutable output is copied into a mutable one, using its config or ARGB_8888
                // when the config is null. The immutable original is recycled once the copy has
                // been drawn on.
                val target = if (output.isMutable) {
                    output
                } else {
                    output.copy(output.config ?: Bitmap.Config.ARGB_8888, true)
                }
                val canvas = CanvasPool.obtain()
                if (target != null) {
                    canvas.setBitmap(target)
                }
                // Flags 3 are ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2), which smooth the
                // scaled mask.
                val paint = Paint(3)
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                // DST_IN keeps target pixels only where the source has alpha. The source is
                // stretched to the target's bounds, so a 500×500 source scales 4× over a 2000×2000
                // output.
                canvas.drawBitmap(source, null, Rect(0, 0, target.width, target.height), paint)
                paint.xfermode = null
                // The canvas is returned to CanvasPool only after the paint's xfermode has been
                // cleared.
                CanvasPool.release(canvas)
                if (!output.isMutable) {
                    output.recycle()
                }
                output = target
            }
            holder.a = output
            // The holder slots are cleared before the final suspension; state 2 needs only the
            // returned result.
            first = null
            second = null
            state = 2
            handled = cli.g(tu3.b, DefinitionResultTask(holder, viewModel, null, 0), this)
            if (handled == suspended) {
                return suspended
            }
        }
        val definition = handled as DefinitionResult
        LogUtils.print("DefinitionViewModel", "handle $mode $definition", BitmapInfo.describe(definition.image))
        // Storing the result per mode makes the next call with the same mode return it at the
        // cache check.
        viewModel.resultCache()[mode] = definition
        val showGuide: Boolean
        // No guide is sent when mode equals guideMode. Otherwise the flag key is built from mode
        // and "DefinitionViewModelguide", read with a default of true, and then passed to
        // Prefs.disable.
        if (mode == viewModel.guideMode) {
            showGuide = false
        } else {
            val key = Texts.concat(mode, "DefinitionViewModelguide")
            showGuide = Prefs.store.getBoolean(key, true)
            Prefs.disable(key)
        }
        if (showGuide) {
            (viewModel.eventChannel.value as EventChannel).send(UiEvent(1, s6g.a))
        }
        // Only non-VIP users are charged: 18 for mode 0 and 6 otherwise. The value from
        // RightsManager.remaining is then stored under mode in remainingCounts.
        if (!(viewModel.isVip.value as Boolean)) {
            val cost = if (mode == 0) 18 else 6
            UsageStats.consume(cost)
            UsageStats.commit()
            val counts = viewModel.remainingCounts.value as mie
            // With no RightsManager instance, dt7.u is called with "instance" and a
            // NullPointerException follows.
            if (RightsManager.instance == null) {
                dt7.u("instance")
                throw NullPointerException()
            }
            counts.put(mode, RightsManager.remaining(cost))
        }
        return definition
    }

    /**
     * scope comes from first, which create filled. State 1 resumes with the session id returned by
     * dfl.c, state 2 with the session state from dfl.d, and state 3 after dtl.d finishes. Any
     * non-cancellation Exception becomes a ModuleInstallFailure sent to scope, so errors do not
     * propagate to the caller.
     */
    private fun installModules(result: Any?): Any? {
        val scope = first as v6c
        val suspended = COROUTINE_SUSPENDED
        val resumeAt = state.toInt()
        if (resumeAt == 0) {
            d1j.e(result)
        } else if (resumeAt !in 1..3) {
            oi1.s("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            // The update stream has already finished, so there is nothing left but to return unit.
            if (resumeAt == 3) {
                d1j.e(result)
                return s6g.a
            }
            val sessionId: Int
            val sessionState: Any?
            if (resumeAt == 2) {
                sessionId = number
                d1j.e(result)
                sessionState = result
            } else {
                val requested: Any?
                if (resumeAt == 1) {
                    d1j.e(result)
                    requested = result
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val modules = third as Array<String>
                    logPinned { arrayOf("startInstallModule: $modules", ae0.P(modules, ",", null, null, null, 62)) }
                    val manager = second as tle
                    @Suppress("UNCHECKED_CAST")
                    val names = third as Array<String>
                    // Arrays.copyOf gives the request its own array, so the array held in third is
                    // not the one handed over.
                    val copy = Arrays.copyOf(names, names.size)
                    first = scope
                    state = 1
                    requested = dfl.c(manager, ae0.j0(copy), uw4.a, this)
                    if (requested == suspended) {
                        return suspended
                    }
                }
                sessionId = (requested as Number).toInt()
                logPinned { arrayOf("startInstallModule: sessionId $sessionId") }
                val manager = second as tle
                first = scope
                // The session id is saved in number because a state 2 resume has no other source
                // for it.
                number = sessionId
                state = 2
                sessionState = dfl.d(manager, sessionId, this)
                if (sessionState == suspended) {
                    return suspended
                }
            }
            // A non-null state that InstallStateChecks.isFinished accepts is sent to scope
            // directly, and no update stream is built.
            val installState = InstallStateMapper.map(second as tle, null, sessionId, sessionState as cdh)
            logPinned { arrayOf("startInstallModule: installState $installState") }
            if (installState != null && InstallStateChecks.isFinished(installState)) {
                mzj.j(scope, installState)
                return s6g.a
            }
            // Otherwise session updates are filtered by InstallProgressFlow for this session,
            // moved through usl.b with k89.a, passed through s10 and j7k.c, and forwarded to scope
            // by ForwardStateAction. dtl.d then runs the result with InstallDoneCheck.
            val updates = usl.a(psl.a(SessionUpdatesProducer(second as tle, null, 21)), Int.MAX_VALUE)
            val progress = InstallProgressFlow(updates, second as tle, fourth as w9, sessionId)
            val onMain = usl.b(progress, k89.a)
            val distinct = j7k.c(s10(onMain, 10))
            val forwarded = h26(distinct, ForwardStateAction(scope, null, 0), 3)
            val untilDone = InstallDoneCheck(2, null, 12)
            first = scope
            number = sessionId
            state = 3
            if (dtl.d(forwarded, untilDone, this) == suspended) {
                return suspended
            }
            return s6g.a
        } catch (e: Exception) {
            // Cancellation ends the body with unit and sends nothing to scope.
            if (e is CancellationException) {
                return s6g.a
            }
            // Failures that are not SplitInstallException are reported with status code -100.
            val code = if (e is SplitInstallException) e.a.statusCode else -100
            mzj.j(scope, ModuleInstallFailure(code, e))
            return s6g.a
        }
    }

    // Logs with the shared log config pinned to its current values, restoring the earlier ones afterwards
    private fun logPinned(message: () -> Array<Any?>) {
        // priority and depth are read before the enabled check. When logging is off, nothing is
        // locked or written.
        val config = LogUtils.config()
        val priority = config.priority
        val depth = config.depth
        if (!config.enabled) {
            return
        }
        val previousPriority: Byte
        val previousDepth: Byte
        // The values in place just before printing are saved under the config's lock so they can
        // be restored afterwards.
        synchronized(config) {
            previousPriority = config.priority
            previousDepth = config.depth
        }
        config.priority = priority
        config.depth = depth
        try {
            LogUtils.print(*message())
        } finally {
            synchronized(config) {
                // The saved values are restored only if the config still holds the values written
                // above, so a change made by another thread during the print is kept.
                if (config.priority == priority && config.depth == depth) {
                    config.priority = previousPriority
                    config.depth = previousDepth
                }
            }
        }
    }

    /**
     * First moves animatable to the o69 start value with f, then sets holder.e to value and runs
     * m20.a toward target with a p69 block. If the first step is cancelled, holder.e is still set
     * to value before the cancellation is rethrown, so holder ends with value whether or not the
     * first step completes.
     */
    private fun animateToTarget(result: Any?): Any? {
        val animatable = first as m20
        val value = number
        val holder = third as r69
        val suspended = COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                d1j.e(result)
                try {
                    val start = (second as o69).c
                    state = 1
                    if (animatable.f(this, start) == suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    holder.e = value
                    throw e
                }
            }
            1 -> try {
                d1j.e(result)
            } catch (e: CancellationException) {
                holder.e = value
                throw e
            }
            2 -> {
                d1j.e(result)
                return s6g.a
            }
            else -> {
                oi1.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Assigned here on both the direct path and the state 1 resume, before the second
        // animation starts.
        holder.e = value
        val target = fourth as epc
        val block = p69(holder, 1)
        state = 2
        if (m20.a(animatable, target, null, block, this, 6) == suspended) {
            return suspended
        }
        return s6g.a
    }

    /**
     * Loops while v9k.k accepts the scope's context. Step 0 decides whether to call handler.a for
     * a pending release or to wait for an event from events.g. Step 1 applies one drag event.
     * Afterwards, events.q is checked for a queued event before looping. State 1 resumes at the
     * poll after handler.a, state 2 applies the received event, and state 3 resumes at the poll
     * after a settle.
     */
    private fun trackDrag(result: Any?): Any? {
        val directions = iuf.x
        val unit = s6g.a
        val events = fourth as wd2
        val handler = third as wuf
        val suspended = COROUTINE_SUSPENDED
        var scope: nd3
        var drag: sy9? = null
        var pending = 0
        // 0: check for work, 1: handle the current event, 2: poll for a queued event
        var step: Int
        when (state.toInt()) {
            0 -> {
                d1j.e(result)
                scope = second as nd3
                step = 0
            }
            1 -> {
                pending = number
                drag = first as sy9?
                scope = second as nd3
                d1j.e(result)
                step = 2
            }
            2 -> {
                scope = second as nd3
                d1j.e(result)
                drag = result as sy9
                step = 1
            }
            3 -> {
                pending = number
                scope = second as nd3
                d1j.e(result)
                step = 2
            }
            else -> {
                oi1.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            if (step == 0) {
                if (!v9k.k(scope.coroutineContext)) {
                    return unit
                }
                // pending is 1 only after an event with a == false. handler.a runs when touch.j is
                // not 3 and anchor is non-null with b() false.
                if (pending != 0) {
                    val scene = handler.a.i
                    handler.b.floatValue
                    val touch = scene.f
                    if (touch.j != 3) {
                        val anchor = touch.c
                        if (anchor != null && !anchor.b()) {
                            second = scope
                            first = drag
                            number = pending
                            state = 1
                            if (handler.a(this) == suspended) {
                                return suspended
                            }
                            step = 2
                            continue
                        }
                    }
                }
                // The body waits on events.g only when no event is held already from a queued
                // poll.
                if (drag == null) {
                    second = scope
                    first = null
                    state = 2
                    val received = events.g(this)
                    if (received == suspended) {
                        return suspended
                    }
                    drag = received as sy9
                }
                step = 1
            }
            if (step == 1) {
                val current = drag as sy9
                v9k.g(scope.coroutineContext)
                val stillDragging = current.a
                // Releasing (a == false) sets pending to 1 for the next pass of step 0.
                val nextPending = if (stillDragging) 0 else 1
                if (stillDragging) {
                    val offset = current.b
                    val motion = handler.a
                    val scene = motion.i
                    val measurer = motion.a
                    val progressState = handler.b
                    val progress = progressState.floatValue
                    val width = measurer.s()
                    val height = measurer.m()
                    // offset packs two floats, with dx in the high 32 bits and dy in the low 32
                    // bits.
                    val dx = Float.fromBits((offset shr 32).toInt())
                    val dy = Float.fromBits((offset and 0xffffffffL).toInt())
                    val frames = scene.b
                    val frameIterator = frames.values.iterator()
                    val firstFrame = if (frameIterator.hasNext()) frameIterator.next() as nuf else null
                    val touch = scene.f
                    val change: Float
                    if (touch != null && firstFrame != null) {
                        val anchorId = touch.a
                        val ratio: Float
                        // Without an anchor, the drag along the direction's axis is divided by the
                        // first frame's i. With direction [1, 0], dx = 30 and i = 300, ratio is
                        // 0.1, which is then scaled by scene.f.f.
                        if (anchorId == null) {
                            val direction = directions[touch.e]
                            val size = firstFrame.i
                            val axis = direction[0]
                            ratio = (if (axis != 0.0f) Math.abs(axis) * dx else Math.abs(direction[1]) * dy) / size
                        } else {
                            val anchorFrame = frames[anchorId] as nuf
                            val response = scene.f
                            val direction = directions[response.e]
                            val side = iuf.s[response.b]
                            val position = FloatArray(2)
                            // With an anchor, the anchor frame is laid out at the current progress
                            // and its side point is written into position. Its x or y becomes the
                            // divisor.
                            anchorFrame.a(width, height, progress, scene)
                            anchorFrame.d.c(progress, side[0], side[1], position)
                            val axis = direction[0]
                            val distance: Float
                            val extent: Float
                            if (axis != 0.0f) {
                                distance = Math.abs(axis) * dx
                                extent = position[0]
                            } else {
                                distance = Math.abs(direction[1]) * dy
                                extent = position[1]
                            }
                            ratio = distance / extent
                        }
                        change = ratio * scene.f.f
                    } else {
                        // With no touch data, dragging upward raises progress: dy = -50 over i =
                        // 500 gives +0.1. With no frames at all, change is 1.
                        change = if (firstFrame != null) -dy / firstFrame.i else 1.0f
                    }
                    // The new progress is o4i.d of the sum with bounds 0 and 1.
                    progressState.floatValue = o4i.d(progressState.floatValue + change, 0.0f, 1.0f)
                } else {
                    val velocity = current.c
                    second = scope
                    first = null
                    number = nextPending
                    state = 3
                    // A release settles with the event's velocity through y30 and qjl.b(context).
                    // number saves the pending flag for the state 3 resume.
                    val settle = y30(handler, velocity, 2)
                    if (qjl.b(context).c(settle, this) == suspended) {
                        return suspended
                    }
                }
                pending = nextPending
                drag = null
            }
            val polled = events.q()
            // Anything other than an me2 is checked by ne2.c and taken as the next event. A queued
            // event that is still dragging clears pending, so handler.a is skipped.
            if (polled !is me2) {
                ne2.c(polled)
                val queued = polled as sy9
                drag = queued
                if (queued.a) {
                    pending = 0
                }
            }
            step = 0
        }
    }

    /**
     * Calls the callback with true once manager.check grants access. Otherwise it looks for the
     * first rule in manager.rules that matches with 11 and the mode: a FreeUnlockRule yields
     * false, and any other rule shows the rights dialog and passes on its choice. first throws
     * NoSuchElementException if no rule matches.
     */
    private fun checkUnlock(result: Any?): Any? {
        val unit = s6g.a
        val activity = third as AppCompatActivity
        var callback = fourth as i
        val manager = second as RightsManager
        val suspended = COROUTINE_SUSPENDED
        val granted: Any?
        when (state.toInt()) {
            0 -> {
                d1j.e(result)
                state = 1
                granted = manager.check(activity, this)
                if (granted == suspended) {
                    return suspended
                }
            }
            1 -> {
                d1j.e(result)
                granted = result
            }
            2 -> {
                // On resume, the callback comes from first, where it was saved before the dialog
                // suspended.
                callback = first as i
                d1j.e(result)
                callback.invoke(result)
                return unit
            }
            else -> {
                oi1.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (granted as Boolean) {
            callback.invoke(true)
        } else {
            val mode = number
            val rule = (manager.rules.value as List<*>).first {
                (it as UnlockRule).matches(manager, 11, mode)
            } as UnlockRule
            if (rule is FreeUnlockRule) {
                callback.invoke(false)
            } else {
                val dialog = RightsManager.dialogFor(activity, null)
                val plan = manager.currentPlan()
                val unlockMode = number
                val title = manager.catalog.nameOf(unlockMode)
                // The callback is saved so that a state 2 resume can deliver the dialog's choice
                // to it.
                first = callback
                state = 2
                val choice = dialog.show(11, plan, unlockMode, title, false, this)
                if (choice == suspended) {
                    return suspended
                }
                callback.invoke(choice)
            }
        }
        return unit
    }
}
