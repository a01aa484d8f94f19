/*
 * Runs as a coroutine body that loads a Glide drawable at original size into the overlay and
 * redraws the controller's canvas. A load failure is logged rather than rethrown. Whatever the
 * outcome, the shape's transform is then updated by variant and the finishing controller's canvas
 * is redrawn.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class GlideDrawableLoader(
  val request: Ref.ObjectRef<*>,
  val overlay: SelectionOverlay,
  val controller: StickerTouchController,
  val shape: EditableShape,
  val finishController: StickerTouchController,
  val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val drawableResult = runCatching {
      @Suppress("UNCHECKED_CAST")
      val requestBuilder = request.element as RequestBuilder<Drawable>
      val deferredTarget = AwaitTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
      // The same AwaitTarget serves as listener and target, and a null result reaches the overlay
      // as null.
      requestBuilder.addListener(deferredTarget).into(deferredTarget).await() as Drawable?
    }
    drawableResult.onSuccess {
      overlay.drawable = it
      controller.canvasView.invalidate()
    }
    drawableResult.exceptionOrNull()?.let {
      FeatureFlags2.logError(null, it)
    }
    // variant 0 marks the transform as loaded, every other variant flips its mirroring
    when(variant) {
      0.toByte() -> {
        shape.transform.isReady = true
      }
      else -> {
        shape.transform.mirrored = !shape.transform.mirrored
      }
    }
    // This runs after both the success and the failure paths.
    finishController.canvasView.invalidate()
  }
}
