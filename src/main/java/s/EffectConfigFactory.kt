package s

import am.SwipeHandler
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import g0.EffectFailure
import g0.EffectSuccess
import g0.SliderState

/** Runs painting requests: the photo is decoded by the bound provider, the picture made by the registered handler. */
class EffectConfigFactory private constructor(private val context: Context) {

    /** An [EffectSuccess] with the picture, or an [EffectFailure] with why there is none. */
    suspend fun process(request: SliderState): Any = try {
        val handler = request.handler(SwipeHandler::class.java)
            ?: throw IllegalStateException("no painting handler registered")
        val painting = request.painting
        val photo = if (request.dataType?.isInstance(painting) == true) request.dataProvider?.render(painting) else null
        EffectSuccess(BitmapDrawable(context.resources, handler.fetch(painting, photo)))
    } catch (e: Exception) {
        EffectFailure(e)
    }

    companion object {
        fun create(context: Context) = EffectConfigFactory(context.applicationContext ?: context)
    }
}
