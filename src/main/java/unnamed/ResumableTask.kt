/*
 * A suspend function object whose invoke picks one of seven routines by kind. The four typed
 * constructors fix kinds 1 to 4. The last constructor takes the kind from its caller and serves
 * kinds 0, 5 and any other value. Arguments are packed into owner, firstArg and secondArg, and
 * invoke casts them back per kind, so each constructor's slot order must match its cast. The
 * routines emit press requests, load and render an overlay image, animate a swipe offset, step a
 * carousel and forward a gesture.
 */
package unnamed

import java.util.concurrent.CancellationException
import androidx.compose.material3.carousel.CarouselState
import kotlinx.coroutines.CoroutineScope

/**
 * 多个协程任务合并在一个类中，按 kind 分派执行。
 */
class ResumableTask private constructor(
    private val kind: Byte,
    private val timeoutMillis: Long,
    private val owner: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(timeoutMillis: Long, owner: CarouselState, items: ObservableValue, stopped: ObservableValue) :
        this(3, timeoutMillis, owner, items, stopped)

    constructor(ge: PerspectiveCorrectionView, paintable: Paintable, host: ViewHost, timeoutMillis: Long) :
        this(1, timeoutMillis, ge, paintable, host)

    constructor(qk: SwipeAnimationController, interaction: MotionSpec, timeoutMillis: Long) :
        this(2, timeoutMillis, null, qk, interaction)

    constructor(owner: GestureHandler, timeoutMillis: Long, sink: EventSink, event: GestureEvent) :
        this(4, timeoutMillis, owner, sink, event)

    /**
     * With this constructor, firstArg must be a Bitmap2 for kind 0, an ObservableValue for kind 5
     * and a PressTrackingNode for any other kind. The provider may be null only for kind 5,
     * because kinds 0 and 6 cast it to a non-null type.
     */
    constructor(target: Any?, timeoutMillis: Long, provider: DataSourceProvider?, kind: Byte) :
        this(kind, timeoutMillis, null, target, provider)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> runKind0(firstArg as Bitmap2, timeoutMillis, secondArg as DataSourceProvider)
            1 -> runKind1(
                owner as PerspectiveCorrectionView,
                firstArg as Paintable,
                secondArg as ViewHost,
                timeoutMillis
            )

            2 -> runKind2(firstArg as SwipeAnimationController, secondArg as MotionSpec, timeoutMillis)
            3 -> runKind3(owner as CarouselState, timeoutMillis, firstArg as ObservableValue, secondArg as ObservableValue)
            4 -> runKind4(owner as GestureHandler, timeoutMillis, firstArg as EventSink, secondArg as GestureEvent)
            5 -> runKind5(firstArg as ObservableValue, timeoutMillis, secondArg as DataSourceProvider?)
            else -> runKind6(firstArg as PressTrackingNode, secondArg as DataSourceProvider, timeoutMillis)
        }
    }

    private suspend fun runKind0(owner: Bitmap2, timeoutMillis: Long, holder: DataSourceProvider) {
        // 等待完成后依次发出按下与释放
        owner.await()
        val metadata = Request2(timeoutMillis)
        // The release wraps the same request object, so the two emitted values belong together.
        val release = RequestRelease(metadata)
        holder.emit(metadata)
        holder.emit(release)
    }

    private suspend fun runKind1(
        ge: PerspectiveCorrectionView,
        paintable: Paintable,
        host: ViewHost,
        timestamp: Long
    ) {
        val activeBitmap = ge.overlayState
        activeBitmap.publishOrgSize(paintable)
        ge.hostView = host
        ge.jobScope = timestamp
        val width = paintable.width
        // 宽度放在高 32 位，高度放在低 32 位
        ge.displaySize = (paintable.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
        val transformHolder = ge.transformHolder
        transformHolder.target = activeBitmap
        transformHolder.invalidate()
        ge.setViewSize(timestamp)
        // Only the image load runs on backgroundContext. The listener and onImageLoaded are set up
        // after it, back on the caller's context.
        switchContext(backgroundContext) {
            activeBitmap.loadImage()
        }
        activeBitmap.listener = OverlayChangeListener(ge)
        ge.onImageLoaded()
        try {
            runScoped {
                ge.renderUpdates()
            }
        } finally {
            val bitmap = activeBitmap.bitmap
            // The field is cleared before recycling, so readers of activeBitmap see null rather
            // than a recycled bitmap. This happens also when renderUpdates throws or is cancelled.
            activeBitmap.bitmap = null
            bitmap?.recycle()
        }
    }

    private suspend fun runKind2(
        qk: SwipeAnimationController,
        interaction: MotionSpec,
        delta: Long
    ) {
        val animatable = qk.animatable
        try {
            var spec: MotionSpec = interaction
            // 正在运行时只沿用弹簧规格，否则换成默认弹簧
            if (animatable.isRunning) {
                spec = if (spec is SpringAnimationSpec) spec else defaultSpringSpec
            }
            // When idle, the value is first snapped to the delta, so the target is zero; while
            // running, the target is the current value less the delta.
            if (!animatable.isRunning) {
                animatable.snapTo(PointerOffset(delta))
                qk.onAnimationStart()
            }
            // Example: when idle with delta 30, the value snaps to 30 and the target is 0. When
            // running at 50 with delta 30, the target is 20.
            val target = (animatable.value as PointerOffset) - PointerOffset(delta)
            animatable.animateTo(target, spec, block = {
                qk.onAnimationStep(target)
            })
            // These flags are cleared only when the animation ends normally. On cancellation the
            // method returns and leaves them unchanged.
            qk.animatingState.value = false
            qk.isAnimating = false
        } catch (e: CancellationException) {
            return
        }
    }

    private suspend fun runKind3(owner: CarouselState, timeoutMillis: Long, a: ObservableValue, b: ObservableValue) {
        // 只有多于一项时才循环切换，直到 b 为 true
        if ((a.value as List<*>).size <= 1) return
        while (!(b.value as Boolean)) {
            // Waits timeoutMillis before each step. A step that throws is logged with the flag and
            // the current index, and the loop goes on until b becomes true.
            suspendFor(timeoutMillis)
            try {
                runWithRetry(owner)
            } catch (e: Exception) {
                LogUtils.error("------", b.value as Boolean, owner.currentIndex(), e)
            }
        }
    }

    private suspend fun runKind4(owner: GestureHandler, timeoutMillis: Long, x: EventSink, s: GestureEvent) {
        // When onPress is null, only the event is sent.
        owner.onPress?.invoke(PressPosition(timeoutMillis))
        x.send(s)
    }

    private suspend fun runKind5(holder: ObservableValue, timeoutMillis: Long, provider: DataSourceProvider?) {
        // 先取消上一次的按下，再发出新的按下
        val a = holder.value as Request2?
        if (a != null) {
            val cancel = RequestCancel(a)
            provider?.emit(cancel)
            holder.value = null
        }
        val metadata = Request2(timeoutMillis)
        provider?.emit(metadata)
        holder.value = metadata
    }

    private suspend fun runKind6(node: PressTrackingNode, provider: DataSourceProvider, timeoutMillis: Long) {
        // Does the same as kind 5, but the outstanding press is kept in the node and the provider
        // cannot be null.
        val a = node.pressRequest
        if (a != null) {
            val cancel = RequestCancel(a)
            provider.emit(cancel)
            node.pressRequest = null
        }
        val metadata = Request2(timeoutMillis)
        provider.emit(metadata)
        node.pressRequest = metadata
    }
}
