package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

class DrawableLoadCoroutine(
    private val variant: Byte,
    private val host: HolderRef,
    private val drawableTarget: StickerTouchController,
    private val view: BindingsHolder,
) {
    suspend fun run() {
        // Any failure here, including the casts, is captured instead of thrown.
        val res = runCatching {
            @Suppress("UNCHECKED_CAST")
            val builder = host.value as RequestBuilder<Drawable>
            val deferred = GlideDeferredTarget(Int.MIN_VALUE, Int.MIN_VALUE)
            builder.addListener(deferred).into(deferred).await() as Drawable
        }
        // On failure the current drawable is kept and nothing is invalidated.
        if (res.isFailure.not()) {
            drawableTarget.drawable = res.getOrNull()
            view.invalidator.invalidate()
        }

        // This is non-null only on failure, so error() runs only then.
        res.exceptionOrNull()?.error()
    }
}
