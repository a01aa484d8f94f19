/*
 * Draws content and then an overlay for one frame, each faded by its own animated value: scale1
 * for the content, scale2 for the overlay. Between 0.01 and 0.99 a part is drawn into a layer with
 * that value as alpha. Above 0.99 it is drawn directly, and below 0.01 it is skipped. The overlay
 * call returns the new mouse state, which is stored for the next frame along with this frame's
 * size and layout direction.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleTransitionAction implements ObjectFunction {
	public final LayerPaint $animatable;
	public final BitmapListHolder $mouseStateHolder;
	public final EventTarget $mouseLayoutFactory;
	public final long $startTimeNanos;
	public final ImageSpec $animationSpec;
	public final BitmapListHolder $mouseBoundsState;
	public final BitmapListHolder $mouseSizeState;
	public final AnimatedValue2 $scale1;
	public final AnimatedValue2 $scale2;
	public final FloatProperty2 $zoomInHelper;

	public ScaleTransitionAction(LayerPaint $animatable, BitmapListHolder $mouseStateHolder,
			EventTarget $mouseLayoutFactory, long $startTimeNanos,
			ImageSpec $animationSpec, BitmapListHolder $mouseBoundsState,
			BitmapListHolder $mouseSizeState, AnimatedValueState $scale1,
			AnimatedValueState $scale2, FloatProperty2 $zoomInHelper) {
		this.$animatable = $animatable;
		this.$mouseStateHolder = $mouseStateHolder;
		this.$mouseLayoutFactory = $mouseLayoutFactory;
		this.$startTimeNanos = $startTimeNanos;
		this.$animationSpec = $animationSpec;
		this.$mouseBoundsState = $mouseBoundsState;
		this.$mouseSizeState = $mouseSizeState;
		this.$scale1 = $scale1;
		this.$scale2 = $scale2;
		this.$zoomInHelper = $zoomInHelper;
	}

	@Override
	public final Object invoke(Object arg) {
		ActionCallback scope = (ActionCallback) arg;
		scope.getClass();
		AnimatedValue2 scale1 = this.$scale1;
		float firstScale = ((Number) scale1.getValue()).floatValue();
		LayerPaint paint = this.$animatable;
		// Exactly 0.99 takes this faded branch, because both bounds are inclusive.
		if (0.01F <= firstScale && firstScale <= 0.99F) {
			float alpha = ((Number) scale1.getValue()).floatValue();
			AlphaPaint alphaPaint = (AlphaPaint) paint;
			alphaPaint.setAlpha(alpha);
			Drawer canvas = scope.getDrawContext().getCanvas();
			// The layer spans the whole draw area from the origin, so the alpha applies to
			// everything drawn until restore.
			canvas.saveLayer(IconPalette.fromOffsetAndSize(0L, scope.getSize()), alphaPaint);
			scope.drawContent();
			canvas.restore();
		} else if (((Number) scale1.getValue()).floatValue() >= 0.99F) {
			scope.drawContent();
		}

		AnimatedValue2 scale2 = this.$scale2;
		float secondScale = ((Number) scale2.getValue()).floatValue();
		if (0.01F <= secondScale && secondScale <= 0.99F) {
			float alpha = ((Number) scale2.getValue()).floatValue();
			AlphaPaint alphaPaint = (AlphaPaint) paint;
			alphaPaint.setAlpha(alpha);
			Drawer canvas = scope.getDrawContext().getCanvas();
			canvas.saveLayer(IconPalette.fromOffsetAndSize(0L, scope.getSize()), alphaPaint);
			// drawOverlay gets the size and layout direction saved by the previous invocation,
			// because those holders are only updated after both parts are drawn.
			this.$mouseStateHolder.value = AgreementComposables.drawOverlay(scope, this.$mouseLayoutFactory, this.$startTimeNanos, this.$animationSpec, this.$zoomInHelper.getFloatValue(), (PathSource) this.$mouseStateHolder.value, (LayoutDirectionValue) this.$mouseBoundsState.value, (FloatUtils) this.$mouseSizeState.value);
			canvas.restore();
		} else if (((Number) scale2.getValue()).floatValue() >= 0.99F) {
			this.$mouseStateHolder.value = AgreementComposables.drawOverlay(scope, this.$mouseLayoutFactory, this.$startTimeNanos, this.$animationSpec, this.$zoomInHelper.getFloatValue(), (PathSource) this.$mouseStateHolder.value, (LayoutDirectionValue) this.$mouseBoundsState.value, (FloatUtils) this.$mouseSizeState.value);
		}

		// Saved last, so the next invocation's overlay receives this frame's size and direction.
		long size = scope.getSize();
		this.$mouseSizeState.value = new FloatUtils(size);
		this.$mouseBoundsState.value = scope.getLayoutDirection();
		return Unit.INSTANCE;
	}
}
