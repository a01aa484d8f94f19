/*
 * Routes a float delta to one of four targets picked by kind: a scroll offset dispatch, an angle
 * slider with snapping, a wrapped source, or a drag receiver.
 */
package unnamed;

public final class FloatStepHandler implements FloatConsumer {
   /**
    * 0 scroll, 1 angle slider, 2 collector source, any other value drag receiver; target must fit
    * that cast.
    */
   public final byte kind;
   public final Object target;

   public FloatStepHandler(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onValue(float delta) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            ScrollHandler handler = (ScrollHandler) target;
            OffsetDispatcher.dispatch(handler.target, handler.toOffset(delta));
            return;
         }
         case 1: {
            AngleSliderDragState state = (AngleSliderDragState) target;
            float snapThreshold = state.rotationAnimatable;
            float current = state.angleAnimatable.getFloatValue();
            float next = current + delta;
            float decay = state.velocityDecayFactor;
            // The step comes from negating next, dividing by density times decay, rounding, then
            // clamping into angleRange.
            int step = EditorUtils.coerceInIntRange(Rounding.roundToInt(-next / (state.getDensity() * decay)), state.angleRange);
            // snap to every 15th step, absorbing small drags around it
            if (step % 15 == 0) {
               // NaN residual means not yet snapped: jump to the snap position only if it lies
               // within density times threshold of next.
               if (Float.isNaN(state.residualAngle)) {
                  float snapped = state.dragDelta(step);
                  if (Math.abs(snapped - next) < state.densityProvider.getDensity() * snapThreshold) {
                     state.residualAngle = 0.0F;
                     delta = snapped - current;
                  }
               } else {
                  // Already snapped: drags pile into residual, clamped to plus or minus density
                  // times threshold, and only the overflow passes on. With a bound of 6, residual
                  // 0 and delta 4 give residual 4 and delta 0; another 4 gives residual 6 and
                  // delta 2.
                  float residual = state.residualAngle;
                  delta -= (state.residualAngle = EditorUtils.coerceInFloat(residual + delta, -(state.densityProvider.getDensity() * snapThreshold), state.densityProvider.getDensity() * snapThreshold)) - residual;
               }
            } else {
               // Off a snap step, residual resets so the next snap step can capture again.
               state.residualAngle = Float.NaN;
            }
            state.dragger.dispatchRawDelta(delta);
            return;
         }
         case 2:
            ((SuspendingCollector3) target).source.invoke(delta);
            return;
         default:
            ((DragReceiver) target).dragBy(delta);
            return;
      }
   }
}
