package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target

class GlideDrawableLoader(
  val request: AdRef,
  val overlay: SelectionOverlay,
  val controller: StickerTouchController,
  val shape: EditableShape,
  val finishController: StickerTouchController,
  val variant: Byte,
) : suspend (TaskScope) -> Unit {
  override suspend fun invoke(scope: TaskScope) {
    // A failed load is only logged; the variant handling and the final reset below run on success
    // and failure alike.
    val drawableResult = runCatching {
      @Suppress("UNCHECKED_CAST")
      val requestBuilder = request.builder as RequestBuilder<Drawable>
      // SIZE_ORIGINAL for both sides asks Glide for the image at its own dimensions, not sized to
      // a view.
      val deferredTarget = GlideDeferredTarget(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
      requestBuilder.addListener(deferredTarget).into(deferredTarget).await() as Drawable?
    }
    drawableResult.onSuccess {
      overlay.drawable = it
      controller.canvasView.reset2()
    }
    drawableResult.exceptionOrNull()?.let {
      logError(it)
    }
    // variant 0 marks the transform as loaded, every other variant flips its toggle
    when(variant) {
      0.toByte() -> {
        shape.transform.loaded = true
      }
      else -> {
        shape.transform.toggled = !shape.transform.toggled
      }
    }
    finishController.canvasView.reset2()
  }
}
