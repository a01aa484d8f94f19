/*
 * Draws a guide overlay in three steps: a rect clipped to the tracked bounds, then the node's
 * content, then a vertical gradient line with four white circle markers. writeMessageField fills
 * in the bounds, height, scroll offset and marker edges from the GuideHighlightState's target
 * coordinates, one flag bit per target. It must run before writeMessage for the drawing to show
 * those values. Gradient brushes are built per line length and kept in a small BoundedCache, so
 * frames that repeat a length reuse the same brush.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.node.NodeCoordinator;

public final class CropOverlayNode extends OutputWriter {
   public BodyBounds bounds;
   public float bottomEdge;
   public float endEdge;
   public float height;
   public float midEdge;
   public float pivotX;
   public float scrollY;
   public final BoundedCache shaderCache;
   public float topEdge;

   public CropOverlayNode(GuideHighlightState guideHighlightState) {
      super(guideHighlightState);
      // Starts EMPTY, so the first rect clips to nothing until flag bit 2 supplies real bounds.
      this.bounds = BodyBounds.EMPTY;
      this.shaderCache = new BoundedCache(3, (byte)3);
   }

   /**
    * The rect draw sits in a try/catch, so a throw restores the context's saved size before it
    * propagates; on success the canvas is restored and the size reset explicitly. The translate by
    * (pivotX, scrollY) cancels each "- scrollY", so every circle lands at its edge's own y and the
    * line spans from scrollY down to height; for example, scrollY 380 and height 900 give a 520px
    * line.
    */
   @Override
   public final void writeMessage(DelegatingDrawScope scope) {
      BodyBounds bounds = this.bounds;
      float left = bounds.left;
      float top = bounds.top;
      float right = bounds.right;
      float bottom = bounds.bottom;
      DrawTarget target = scope.delegate;
      AdCoordinator context = target.context;
      long previousSize = context.getSize();
      context.getCanvas().save();

      try {
         ((MultiTargetHolder)context.transform).clipRect(left, top, right, bottom, 0);
         DrawSurface.drawRect(scope, ((GuideHighlightState)this.state).seed, 0L, 0L, 0.0F, null, null, 126);
      } catch (Throwable e) {
         MiscUtils.restoreState(context, previousSize);
         throw e;
      }

      context.getCanvas().restore();
      context.setSize(previousSize);
      scope.drawContent();
      float dx = this.pivotX;
      float dy = this.scrollY;
      ((MultiTargetHolder)target.context.transform).translate(dx, dy);

      try {
         Brush brush = this.getGradientShader(this.height - this.scrollY);
         float lineWidth = scope.toPx(1.0F);
         float length = this.height - this.scrollY;
         // offsets are packed as x in the high 32 bits and y in the low 32 bits
         DrawSurface.drawLine(scope, brush, 0L, (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(length) & 4294967295L, lineWidth, 0, null, 0.0F, 496);
         // Only the last circle, at endEdge, gets this 1.5dp stroke style; the other three pass
         // null.
         BrushStyle stroke = new BrushStyle(scope.toPx(1.5F), 0.0F, 0, 0, null, 30);
         float radius = scope.toPx(6.0F);
         long white = PackedColor.White;
         float topOffset = this.topEdge - this.scrollY;
         DrawSurface.drawCircle(scope, white, radius, (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(topOffset) & 4294967295L, 0.0F, null, 120);
         float midOffset = this.midEdge - this.scrollY;
         DrawSurface.drawCircle(
            scope, white, radius, (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(midOffset) & 4294967295L, 0.0F, null, 120
         );
         float bottomOffset = this.bottomEdge - this.scrollY;
         DrawSurface.drawCircle(
            scope, white, radius, (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(bottomOffset) & 4294967295L, 0.0F, null, 120
         );
         float endOffset = this.endEdge - this.scrollY;
         DrawSurface.drawCircle(
            scope,
            white,
            radius,
            (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(endOffset) & 4294967295L,
            0.0F,
            stroke,
            104
         );
      } finally {
         ((MultiTargetHolder)target.context.transform).translate(-dx, -dy);
      }
   }

   @Override
   public final int getFieldLimit() {
      return 482;
   }

   /**
    * Looks up the brush by the boxed length. On a miss it builds a transparent-white-transparent
    * linear gradient across size and stores it, so lengths that differ in any float bit get
    * separate entries.
    */
   public final Brush getGradientShader(float size) {
      Float key = size;
      BoundedCache cache = this.shaderCache;
      Brush brush = (Brush)cache.get(key);
      if (brush == null) {
         long transparent = PackedColor.Transparent;
         long white = PackedColor.White;
         brush = GradientFactory.linearGradient(
            8,
            size,
            CollectionUtils.listOfArray(
               new ColorValue[]{
                  PackedColor.box(transparent), PackedColor.box(white), PackedColor.box(transparent)
               }
            )
         );
         cache.put(size, brush);
      }

      return brush;
   }

   /**
    * Each set bit in flags refreshes only its own fields, and a null target leaves the earlier
    * values in place.
    */
   @Override
   public final void writeMessageField(DelegatingDrawScope scope, NodeCoordinator coordinator, int flags) {
      GuideHighlightState state = (GuideHighlightState)this.state;
      if ((flags & 2) != 0) {
         TargetCoordinates target = state.coordinatesFor(2);
         if (target != null) {
            BodyBounds bounds = coordinator.localBoundsOf(target, true);
            this.bounds = bounds;
            // height is the bounds' bottom, which is the line's lower end before scrolling.
            this.height = bounds.bottom;
         }
      }

      if ((flags & 32) != 0) {
         TargetCoordinates target = state.coordinatesFor(32);
         if (target != null) {
            BodyBounds bounds = coordinator.localBoundsOf(target, true);
            // Takes the float held in the low 32 bits of packedPoint().
            this.topEdge = Float.intBitsToFloat((int)(bounds.packedPoint() & 4294967295L));
            // The scroll offset sits 60dp above the top target, so top 500px at 2px per dp gives
            // 380; pivotX is half the target's left edge.
            this.scrollY = bounds.top - scope.toPx(60.0F);
            this.pivotX = bounds.left / 2.0F;
         }
      }

      if ((flags & 64) != 0) {
         TargetCoordinates target = state.coordinatesFor(64);
         if (target != null) {
            this.midEdge = Float.intBitsToFloat((int)(coordinator.localBoundsOf(target, true).packedPoint() & 4294967295L));
         }
      }

      if ((flags & 128) != 0) {
         TargetCoordinates target = state.coordinatesFor(128);
         if (target != null) {
            this.bottomEdge = Float.intBitsToFloat((int)(coordinator.localBoundsOf(target, true).packedPoint() & 4294967295L));
         }
      }

      if ((flags & 256) != 0) {
         TargetCoordinates target = state.coordinatesFor(256);
         if (target != null) {
            this.endEdge = Float.intBitsToFloat((int)(coordinator.localBoundsOf(target, true).packedPoint() & 4294967295L));
         }
      }
   }
}
