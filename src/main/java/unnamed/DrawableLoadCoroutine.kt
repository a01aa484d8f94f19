/*
 * Loads a drawable from a Glide RequestBuilder held in a shared ObjectRef and installs it on the
 * selection overlay, then redraws the sticker canvas. The request is awaited through an
 * AwaitTarget that serves as both listener and target. Failures are logged rather than thrown.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class DrawableLoadCoroutine(
    private val variant: Byte,
    private val host: Ref.ObjectRef<*>,
    private val drawableTarget: SelectionOverlay,
    private val view: StickerTouchController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching also catches a ClassCastException if the ref holds some other type.
        val res = runCatching {
            @Suppress("UNCHECKED_CAST")
            val builder = host.element as RequestBuilder<Drawable>
            val deferred = AwaitTarget<Drawable>(Int.MIN_VALUE, Int.MIN_VALUE)
            builder.addListener(deferred).into(deferred).await() as Drawable
        }
        // The overlay and canvas change only on success, so a failed load keeps the previous
        // drawable.
        if (res.isFailure.not()) {
            drawableTarget.drawable = res.getOrNull()
            view.canvasView.invalidate()
        }

        // This is non-null only on failure, so the error is logged only then.
        res.exceptionOrNull()?.let { FeatureFlags2.logError(null, it) }
    }
}
