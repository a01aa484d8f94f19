/*
 * Adapts an image layer to the drawable and content interfaces: drawing, bounds and suspending
 * collection go to the wrapped view, type queries go to the descriptor, and the lifecycle hooks do
 * nothing here. getTypeLabel maps the descriptor's kind to a display label and falls back to the
 * unknown label for any other kind. resetSelectionBounds clears the bottom inset and, if that
 * moves the displayed draw rectangle, adds a matrix step that maps the old on-screen rectangle
 * onto the new one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class CanvasLayer implements Drawable2, Contentful {
  public final CoroutineScopeRef2 descriptor;
  public final ImageLayer2 view;

  public CanvasLayer(final CoroutineScopeRef2 descriptor, final ImageLayer2 view) {
    // getClass() acts as a null check: a null descriptor throws NullPointerException before any
    // field is set.
    descriptor.getClass();
    this.descriptor = descriptor;
    this.view = view;
  }

  public final int getType() {
    return this.descriptor.getType();
  }

  public ImageSpanAlignment getBoundingRect() {
    return this.view.getBoundingRect();
  }

  public Contentful bind(final AiCutoutViewModel aiCutout) {
    aiCutout.getClass();
    return this;
  }

  public void drawContent(DelegatingDrawScope drawScope) {
    var ctx = drawScope.delegate.context;
    Canvas canvas = CanvasHelper.toNativeCanvas(ctx.getCanvas());
    this.view.drawContent(canvas, true);
  }

  @Override
  public void onEvent(DrawSurface drawSurface) {
    this.view.drawAuto(drawSurface);
  }

  public final String getTypeLabel() {
    var descriptor = this.descriptor;
    var source = descriptor.source;
    switch (descriptor.kind) {
      case 0:
        return "抠图";
      case 1:
        return "擦除";
      case 2:
        return "复原";
      case 3:
        return "背景";
      case 4:
        return "描边";
      case 5:
        return "区域擦除";
      case 6:
        return "魔法棒";
      default:
        return "未知";
    }
  }

  public final void refresh() {
    this.view.invokeCallback();
  }

  public final void reflow() {
    this.view.updateTimestamp();
  }

  @Override
  public final void onStart() {
  }

  public void onResume() {
  }

  public void onPause() {
  }

  @Override
  public final void onStop() {
  }

  public void onDetach() {
  }

  @Override
  public Object runSuspending(EventCollector scope, Continuation continuation) {
    final ImageLayer2 imageLayer = this.view;
    Object result = imageLayer.collect(scope, continuation);
    // The suspension marker is passed through unchanged so the coroutine can resume later; any
    // other completion result is replaced with Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    } else {
      return Unit.INSTANCE;
    }
  }

  public void resetSelectionBounds() {
    RectF bounds = view.drawRect;
    ClippedDrawable childDrawable = view.contentLayer;
    TransformMatrix transformHolder = view.transformHolder;
    RectF tempBounds2 = view.spareRect2;
    RectF tempBounds1 = view.spareRect;
    RectF insetsHolder = view.insets;
    // Only a non-zero bottom inset triggers the matrix adjustment; with zero the method just
    // clears the two callbacks.
    if (insetsHolder.bottom != 0.0f) {
      // Snapshot the on-screen rectangle before the inset is removed, to compare with the one
      // after updateBounds.
      RectF oldDisplayBounds = childDrawable.mapRect(bounds);
      tempBounds1.set(oldDisplayBounds.left, oldDisplayBounds.top, oldDisplayBounds.right, oldDisplayBounds.bottom);
      insetsHolder.bottom = 0.0f;
      view.updateBounds();
      RectF newDisplayBounds = childDrawable.mapRect(bounds);
      tempBounds2.set(newDisplayBounds.left, newDisplayBounds.top, newDisplayBounds.right, newDisplayBounds.bottom);
      if (!tempBounds1.equals(tempBounds2)) {
        // CENTER builds a uniform scale plus centring translation; for example, old 0,0–100,100
        // and new 0,0–100,120 give scale min(1, 1.2) = 1 and a vertical shift of (120 − 100) / 2 =
        // 10.
        transformHolder.tempMatrix().setRectToRect(tempBounds1, tempBounds2, Matrix.ScaleToFit.CENTER);
        transformHolder.matrix.postConcat(transformHolder.tempMatrix());
        // Listeners of the matrix are told first, then the view's callback runs so it redraws with
        // the adjusted transform.
        transformHolder.notifyChanged();
        view.invokeCallback();
      }
    }
    // Both hooks are cleared on every call, whether or not the bounds changed.
    view.onAlphaChanged = null;
    view.onReset = null;
  }

  public Object awaitReady(Continuation continuation) {
    return Unit.INSTANCE;
  }
}
