/*
 * On each slider update, asks a state holder to submit state with the captured source and flag.
 * The kind byte decides whether the holder is cast to CloneState (kind 0) or to CloneState2 (any
 * other kind). The slider value and the finished flag are unboxed but not passed on.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import java.io.Closeable;

public final class ClosableInvoker implements Function3 {
   public final byte kind;
    
   public final Closeable closeable;
    
   public final SnappingSlider source;
    
   public final byte flag;

   public ClosableInvoker(Closeable closeable, SnappingSlider source, int flag, byte kind) {
      this.kind = kind;
      this.closeable = closeable;
      this.source = source;
      // The flag arrives as an int and is narrowed to a byte, so only its low eight bits are kept;
      // for example, 300 is stored as 44.
      this.flag = (byte)flag;
   }

   @Override
   public final Object invoke(Object sliderArg, Object valueArg, Object finishedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      byte flag = this.flag;
      SnappingSlider source = this.source;
      Closeable closeable = this.closeable;
      switch (kind) {
         case 0: {
            CloneState state = (CloneState)closeable;
            SliderState4 sliderState = (SliderState4)sliderArg;
            float fraction = ((Number)valueArg).floatValue();
            boolean finished = ((Boolean)finishedArg).booleanValue();
            // Fails with NullPointerException when the slider state is null, before any state is
            // submitted.
            sliderState.getClass();
            // Always submits with 1 as the first argument, whatever the fraction.
            state.submitState(1, source, flag);
            return unit;
         }

         default: {
            CloneState2 cloneState2 = (CloneState2)closeable;
            SliderState4 sliderState4 = (SliderState4)sliderArg;
            float fraction = ((Number)valueArg).floatValue();
            boolean finished = ((Boolean)finishedArg).booleanValue();
            sliderState4.getClass();
            cloneState2.submitState(1, source, flag);
            return unit;
         }
      }
   }
}
