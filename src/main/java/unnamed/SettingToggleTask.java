/*
 * Runs a stored one-argument callback with a value chosen by the mode byte set at construction,
 * then returns Unit. The value passed is Boolean true or false, one of the integers -2, 0, 1 or 2,
 * an ImageArgs, or null. Mode 6 also logs an analytics event. No other state is held, so each
 * invoke repeats the same call with the same argument.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingToggleTask implements Function0 {
   /**
    * Fixed at construction. The constructor takes the callback first and the mode second.
    */
   public final byte mode;
   public final Function1 callback;

   public SettingToggleTask(Function1 callback, byte mode) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Function1 callback = this.callback;
      // Each mode passes its own fixed argument to the callback.
      switch (mode) {
         case 0: {
            callback.invoke(-2);
            break;
         }
         case 1: {
            callback.invoke(Boolean.TRUE);
            break;
         }
         case 2: {
            callback.invoke(Boolean.FALSE);
            break;
         }
         case 3: {
            callback.invoke(null);
            break;
         }
         case 4: {
            callback.invoke(null);
            break;
         }
         case 5: {
            callback.invoke(Boolean.FALSE);
            break;
         }
         case 6: {
            callback.invoke(Boolean.FALSE);
            // The event is logged after the callback returns, so an exception from the callback
            // skips it.
            EventCategory.BEAUTY_CAMERA.logEvent("保存/设置类", "重新拍照", null);
            break;
         }
         case 7: {
            callback.invoke(Boolean.TRUE);
            break;
         }
         case 8: {
            callback.invoke(Boolean.FALSE);
            break;
         }
         case 9: {
            callback.invoke(Boolean.TRUE);
            break;
         }
         case 10: {
            callback.invoke(Boolean.FALSE);
            break;
         }
         case 11: {
            callback.invoke(null);
            break;
         }
         case 12: {
            callback.invoke(2);
            break;
         }
         case 13: {
            callback.invoke(null);
            break;
         }
         case 14: {
            callback.invoke(Boolean.TRUE);
            break;
         }
         case 15: {
            callback.invoke(Boolean.FALSE);
            break;
         }
         case 16: {
            callback.invoke(Boolean.TRUE);
            break;
         }
         case 17: {
            callback.invoke(Boolean.FALSE);
            break;
         }
         case 18: {
            callback.invoke(1);
            break;
         }
         case 19: {
            callback.invoke(0);
            break;
         }
         case 20: {
            callback.invoke(1);
            break;
         }
         case 21: {
            callback.invoke(0);
            break;
         }
         // cases 22 and 23 are in HairStyleComposablesKt.GenderSelector (the hair styles dialog's gender clicks)
         case 24: {
            callback.invoke(0);
            break;
         }
         case 25: {
            callback.invoke(1);
            break;
         }
         case 26: {
            // A new ImageArgs is built on each invoke, with null as its first argument and 4 as
            // its second.
            callback.invoke(new ImageArgs(null, 4));
            break;
         }
         case 27: {
            callback.invoke(null);
            break;
         }
         case 28: {
            callback.invoke(null);
            break;
         }
         // Modes with no case, such as 22, 23 or any value outside 0 to 28, pass null.
         default: {
            callback.invoke(null);
         }
      }

      return unit;
   }
}
