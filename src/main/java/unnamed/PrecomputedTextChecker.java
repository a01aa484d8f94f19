/*
 * Treats a sequence as custom when it is an Android PrecomputedText or a SpannableText; anything
 * else, null included, is rejected.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends SharedHandlerAdapter {
   public PrecomputedTextChecker(byte flag) {
      super(flag);
   }

   @Override
   public final boolean isCustomSequence(CharSequence data) {
      boolean result;
      if(data instanceof PrecomputedText) {
         result = true;
      } else {
         result = data instanceof SpannableText;
      }

      return result;
   }
}
