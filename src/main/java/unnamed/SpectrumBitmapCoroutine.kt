/*
 * A suspend lambda with three behaviours chosen by kind, each fixed by its constructor. Kind 0
 * animates a scroll of an AlbumSelectionState to a given index and offset. Kind 1 runs a
 * BeautyRenderer's asynchronous render steps in order. Kind 2 paints an HSV spectrum bitmap for a
 * SpectrumView and passes it on through the main dispatcher. invoke copies the lambda through
 * create, which stores the first argument in receiver for kinds 0 and 2, then starts the copy. The
 * fields width, height and receiver also hold state that must survive a suspension.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.ralbenex.commont.widget.colorpicker.widget.SpectrumView
import jp.co.cyberagent.android.gpuimage.compat.GPUImageFilterGroupCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SpectrumBitmapCoroutine : ContinuationLambda, Function2<Any?, Any?, Any?> {
    /**
     * False on the first pass and set true just before each suspending call, so that the resumed
     * pass continues instead of starting over.
     */
    var resumed: Boolean = false
    var receiver: Any? = null
    val kind: Byte
    /**
     * For kinds 0 and 2 these hold the constructor sizes. For kind 1, width holds the index of the
     * step in progress and height holds the step count.
     */
    var width: Int = 0
    var height: Int = 0
    val target: Any

    constructor(coordinator: AlbumSelectionState, width: Int, height: Int, completion: Continuation<*>?) : super(2, completion) {
        kind = 0
        target = coordinator
        this.width = width
        this.height = height
    }

    constructor(width: Int, height: Int, view: SpectrumView, completion: Continuation<*>?) : super(2, completion) {
        kind = 2
        this.width = width
        this.height = height
        target = view
    }

    constructor(renderer: BeautyRenderer, completion: Continuation<*>?) : super(2, completion) {
        kind = 1
        target = renderer
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> SpectrumBitmapCoroutine(target as AlbumSelectionState, width, height, completion as Continuation<Any?>?).also { it.receiver = value }
            // Kind 1 does not keep the value, because its receiver slot later holds the step
            // array.
            1 -> SpectrumBitmapCoroutine(target as BeautyRenderer, completion as Continuation<Any?>?)
            else -> SpectrumBitmapCoroutine(width, height, target as SpectrumView, completion as Continuation<Any?>?).also { it.receiver = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (create(p1 as ScrollReceiver, p2 as Continuation<*>) as SpectrumBitmapCoroutine).invokeSuspendRaw(Unit)
            1 -> (create(p1 as GPUImageFilterGroupCompat, p2 as Continuation<*>) as SpectrumBitmapCoroutine).invokeSuspendRaw(Unit)
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SpectrumBitmapCoroutine).invokeSuspendRaw(Unit)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val owner = target
        when (kind.toInt()) {
            0 -> {
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        LogUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scrollReceiver = receiver as ScrollReceiver
                    val state = owner as AlbumSelectionState
                    val callback = ScrollCallback(scrollReceiver, state, 1)
                    val index = width
                    val offset = height
                    // Reads the density from the state's current layout value, which must be a
                    // DensityHolder or the cast throws.
                    val density = (state.layoutState.value as DensityHolder).density
                    resumed = true
                    if (BoundsHolder.animateScroll(callback, index, offset, 100, density, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val count: Int
                val steps: Array<Any?>
                var index: Int
                if (resumed) {
                    if (!resumed) {
                        LogUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the loop continues after the step that suspended. For example, if
                    // step 2 of 5 suspended, width is 2 and height is 5, so the loop restarts at
                    // index 3 with count 5.
                    count = height
                    val lastIndex = width
                    steps = receiver as Array<Any?>
                    ResultChecks.throwOnFailure(result)
                    index = lastIndex + 1
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The item array and the size are read once. The loop keeps using them for the
                    // whole run, including after resuming.
                    val vector = (owner as BeautyRenderer).steps.value as ItemVector
                    steps = vector.items
                    count = vector.size
                    index = 0
                }
                // Runs each asynchronous step in order, saving the position so it can continue after suspending.
                while (index < count) {
                    val step = steps[index] as RenderStep
                    // Steps that are not AsyncRenderStep are skipped without being run.
                    if (step is AsyncRenderStep) {
                        // Position is saved before each run call, because a suspension returns out
                        // of this method and the resumed pass rebuilds its place only from these
                        // fields.
                        receiver = steps
                        width = index
                        height = count
                        resumed = true
                        if (step.run(this) == suspended) {
                            outcome = suspended
                            break
                        }
                    }
                    index++
                }
                return outcome
            }
            else -> {
                val view = owner as SpectrumView
                val rows = height
                val columns = width
                val scope = receiver as CoroutineScope?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        LogUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    ProductListKt.ensureActive(scope!!)
                    val hsv = FloatArray(3)
                    // Pixels are laid out row by row. With 4 columns and 2 rows, pixel 5 is at x
                    // 1, y 1, giving hue 180, saturation 0.5 and value 1.
                    val pixelCount = columns * rows
                    val pixels = IntArray(pixelCount)
                    // Hue follows the row; the left half raises saturation, the right half lowers brightness.
                    for (pixel in 0 until pixelCount) {
                        val x = pixel % columns
                        val y = pixel / columns
                        // Hue runs from 0 at the top row up to (rows - 1) / rows × 360, so it
                        // never reaches 360.
                        hsv[0] = y.toFloat() / rows * 360.0f
                        val half = columns / 2
                        if (x < half) {
                            hsv[1] = x.toFloat() / half
                            hsv[2] = 1.0f
                        } else {
                            hsv[1] = 1.0f
                            // The right half fades value from 1 toward 0 without reaching it. With
                            // 5 columns, half is 2 and the right three columns get values 1, about
                            // 0.67 and about 0.33.
                            hsv[2] = 1.0f - (x - half).toFloat() / (columns - half)
                        }
                        pixels[pixel] = Color.HSVToColor(hsv)
                    }
                    ListUtil.ensureActive(scope.coroutineContext)
                    val bitmap = Bitmap.createBitmap(pixels, columns, rows, Bitmap.Config.ARGB_8888)
                    val dispatcher = MainDispatcherHolder.dispatcher
                    val applyBitmap = ViewBitmapLambda(bitmap, view, null, 19)
                    // The scope is no longer needed, so receiver is cleared before the suspending
                    // call.
                    receiver = null
                    resumed = true
                    // Only suspension is detected from this call's result. Otherwise the pass ends
                    // with Unit.
                    if (ContentFragmentHost.runWith(dispatcher, applyBitmap, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
