package unnamed

import kotlin.coroutines.Continuation

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.ralbenex.database.bean.MuscleBean
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import com.bumptech.glide.Glide

/**
 * State 0 loads the bitmap. State 1 resumes with the loaded bitmap. State 2 resumes after
 * saveState and runs onDone.
 */
class MuscleThumbnailJob
    (
    private val owner: BrushController,
    private val muscle: MuscleBean,
    private val onDone: () -> Any?,
    completion: Continuation<*>?,
) : ContinuationLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    private var state = 0
    private var centerX = 0f
    private var centerY = 0f

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MuscleThumbnailJob(owner, muscle, onDone, completion)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as MuscleThumbnailJob).invokeSuspendRaw(Unit)
    }

    override fun invokeSuspend(output: Result<Any?>): Any? =
        invokeSuspendRaw(output.getOrThrow())

    fun invokeSuspendRaw(output: Any?): Any {
        val d = owner
        // The other version's canvasState is the brush's photo view.
        val c: ZoomableImageView = d.canvasView
        val temp = Unit
        val localMuscle = muscle

        return when (state) {
            0 -> {
                val cx = c.width / 2f
                val cy = c.height / 2f
                // Kept in fields because loadBitmap may suspend, and state 1 needs the centre
                // again.
                centerX = cx
                centerY = cy
                // Set before the call so a suspended load resumes in branch 1.
                state = 1
                // muscleRepository.loadBitmap: the cached picture's load (GlideLoader's loadBitmap,
                // which keeps the bean's cache state).
                val bitmap = loadPicture(d, localMuscle, this)
                if (bitmap === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                finishWith(bitmap as Bitmap?, cx, cy, d)
            }

            1 -> {
                val cx = centerX
                val cy = centerY
                finishWith(output as Bitmap?, cx, cy, d)
            }

            2 -> {
                onDone.invoke()
                temp
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun finishWith(
        bitmap: Bitmap?,
        cx: Float,
        cy: Float,
        d: BrushController
    ): Any {
        // A null bitmap finishes without adding a layer or calling onDone.
        if (bitmap == null) {
            return Unit
        }

        // Editing (the brush) is ended before the new layer is added.
        if (d.brushEnabled) {
            d.setBrushMode(false)
        }

        val b = d.layerManager().currentWindowOrNull

        // The previous layer loses its handles and outline so only the new layer shows them.
        if (b != null) {
            b.handlesVisible = false
            b.outlined = false
            b.refresh()
        }

        // LayerFactory.addDrawable: the stack's add at the default size (type 12 keeps the picture).
        val nb = MarkerList.addMarkerDefault(
            d.layerManager(),
            cx,
            cy,
            BitmapDrawable(d.canvasView.context.resources, bitmap),
            12
        )
        val dr = nb.drawable
        if (dr != null) {
            // blendType 1 means multiply blending with a base opacity of 100 %. Otherwise the base
            // is 60 % (resolveAlpha with no override, as the slider's scale gives it).
            val a = if (muscle.blendType == 1) 100f else 60f
            // The new layer is the current one, so the slider's value sets its drawable's alpha
            // (onAlphaChanged: the slider follows it).
            d.applySliderValue(a)
        }
        if (nb is MaskedDrawable) {
            // BitmapLayer's blendMultiply: a multiply-blended muscle is blended with the photo,
            // another one drawn over it (drawAboveFilter).
            nb.drawAboveFilter = muscle.blendType != 1
            nb.editable = true
        }
        // isVip: the layer is locked (the editor's onShown scan locks the apply for it).
        nb.locked = muscle.vip > 0
        nb.outlined = true

        d.canvasView.invalidate()
        // notifyLayersChanged: the brush's change listener.
        d.onChange()
        // Set before saveState so a suspended save resumes in branch 2. Either way, onDone runs
        // once.
        state = 2
        // saveState: the brush's render of its layers.
        @Suppress("UNCHECKED_CAST")
        val save = (suspend { d.saveMaskIfNeeded() } as (Continuation<Unit>) -> Any?)(this as Continuation<Unit>)
        if (save === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

        onDone.invoke()
        return Unit
    }

    /**
     * The muscle's picture, at the stack's marker size, through its cache (GlideLoader's
     * loadBitmap), resuming this job with it when the load suspends.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadPicture(d: BrushController, bean: MuscleBean, continuation: Continuation<*>): Any? {
        val manager = Glide.with(d.canvasView.context)
        val width = d.layerManager().markerWidth
        val height = d.layerManager().markerHeight
        return (suspend { loadBitmap(bean, manager, width, height) { it } } as (Continuation<Bitmap>) -> Any?)(continuation as Continuation<Bitmap>)
    }
}
