package unnamed

import kotlin.coroutines.Continuation

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.ralbenex.database.bean.MuscleBean
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * State 0 loads the bitmap. State 1 resumes with the loaded bitmap. State 2 resumes after
 * saveState and runs onDone.
 */
class MuscleThumbnailJob
    (
    private val owner: BrushController,
    private val muscle: MuscleBean,
    private val onDone: ContinuationTask2,
    completion: Continuation<*>?,
) : ContinuationLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    private var state = 0
    private var centerX = 0f
    private var centerY = 0f

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MuscleThumbnailJob(owner, muscle, onDone, completion)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>?): Any? {
        return (create(scope, completion) as MuscleThumbnailJob).invokeSuspendRaw(Unit)
    }

    override fun invokeSuspend(output: Result<Any?>): Any? =
        invokeSuspendRaw(output.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: output.getOrNull())

    fun invokeSuspendRaw(output: Any?): Any {
        val d = owner
        val c: CanvasState = d.canvasState
        val temp = Unit
        val localMuscle = muscle

        return when (state) {
            0 -> {
                val cx = c.width / 2f
                val cy = c.height / 2f
                val fetcher = d.muscleRepository
                // Kept in fields because loadBitmap may suspend, and state 1 needs the centre
                // again.
                centerX = cx
                centerY = cy
                // Set before the call so a suspended load resumes in branch 1.
                state = 1
                val bitmap = fetcher.loadBitmap(localMuscle, this)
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

        // Editing is ended before the new layer is added, and pendingCommit records it.
        if (d.isEditing) {
            d.pendingCommit = true
            d.setEditing(false)
        }

        val b = d.stickerView().currentLayer()

        // The previous layer is deselected so only the new layer shows a border.
        if (b != null) {
            b.isSelected = false
            b.showBorder = false
            b.isEditing = false
            b.refresh()
        }

        val nb = LayerFactory.addDrawable(
            d.stickerView(),
            cx,
            cy,
            BitmapDrawable(d.context.resources, bitmap),
            12
        )
        val dr = nb.drawable
        if (dr != null) {
            // blendType 1 means multiply blending with a base alpha of 100. Otherwise the base is
            // 60.
            val a = if (muscle.blendType == 1) 100f else 60f
            dr.alpha = BrushController.resolveAlpha(d.alphaOverride, a)
            d.onAlphaChanged(dr.alpha)
        }
        if (nb is BitmapLayer) {
            nb.defaultStrength = BrushController.resolveStrength(d.strengthOverride, 25f)
            nb.strength = nb.defaultStrength
            nb.blendMultiply = muscle.blendType == 1
        }
        nb.movable = true
        nb.isVip = muscle.vip > 0
        nb.showBorder = true

        d.canvasState.invalidate()
        d.notifyLayersChanged()
        // Set before saveState so a suspended save resumes in branch 2. Either way, onDone runs
        // once.
        state = 2
        if (d.saveState(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

        onDone.invoke()
        return Unit
    }
}
