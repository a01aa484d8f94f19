/*
 * Immutable value holder for a layout: four values come from the caller, and two button settings
 * are built the same way in every constructor call. equals, hashCode and toString all cover the
 * same six fields, so two instances are equal exactly when all six match.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class EliminateAcneStyle {
   public final Arrangement rootArrangement;
   public final Modifier rootModifier;
   public final Modifier sliderModifier;
   public final Modifier modeGroupModifier;
   public final Arrangement modelButtonVerticalArrangement;
   public final ComposeState modelButtonTextStyle;

   public EliminateAcneStyle(Arrangement rootArrangement, Modifier rootModifier, Modifier sliderModifier, Modifier modeGroupModifier) {
      // The button arrangement and text style are fixed: 6 spacing, and a text style built from
      // packInt(11). Since each instance builds new objects, equality depends on those types
      // comparing by value.
      float spacing = 6.0F;
      SpacedAlignedArrangement buttonArrangement = new SpacedAlignedArrangement(spacing, false, new WindowCallbacks((byte)14));
      ComposeState buttonTextStyle = new ComposeState(0L, ComposeUtils8.packInt(11), null, 0L, 0, 0, 0L, 16777213);
      // The three modifiers are rejected with NullPointerException before any field is assigned;
      // rootArrangement is not checked here.
      rootModifier.getClass();
      sliderModifier.getClass();
      modeGroupModifier.getClass();
      this.rootArrangement = rootArrangement;
      this.rootModifier = rootModifier;
      this.sliderModifier = sliderModifier;
      this.modeGroupModifier = modeGroupModifier;
      this.modelButtonVerticalArrangement = buttonArrangement;
      this.modelButtonTextStyle = buttonTextStyle;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      // Identity short-circuits to true. Otherwise all six fields must match, and rootArrangement
      // uses its own equals, so it must be non-null.
      if (this != other) {
         label45: {
            result = false;
            if (other instanceof EliminateAcneStyle) {
               EliminateAcneStyle style = (EliminateAcneStyle)other;
               if (this.rootArrangement.equals(style.rootArrangement) && Equality.areEqual(this.rootModifier, style.rootModifier) && Equality.areEqual(this.sliderModifier, style.sliderModifier) && Equality.areEqual(this.modeGroupModifier, style.modeGroupModifier) && this.modelButtonVerticalArrangement.equals(style.modelButtonVerticalArrangement) && this.modelButtonTextStyle.equals(style.modelButtonTextStyle)) {
                  // Breaking out of the labeled block skips the early false return and lands on
                  // result = true.
                  break label45;
               }
            }

            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash folds the fields in declaration order with multiplier 31, adding the text style
      // last. Example: field hashes 1 to 6 give ((((1*31+2)*31+3)*31+4)*31+5)*31+6 = 30569571.
      // Larger values wrap in int arithmetic.
      int arrangementHash = this.rootArrangement.hashCode();
      int rootHash = this.rootModifier.hashCode();
      int sliderHash = this.sliderModifier.hashCode();
      int modeGroupHash = this.modeGroupModifier.hashCode();
      int buttonArrangementHash = this.modelButtonVerticalArrangement.hashCode();
      int textStyleHash = this.modelButtonTextStyle.hashCode();
      return textStyleHash + ((((((arrangementHash * 31 + rootHash) * 31 + sliderHash) * 31 + modeGroupHash) * 31 + buttonArrangementHash) * 31));
   }

   @Override
   public final String toString() {
      Arrangement rootArrangement = this.rootArrangement;
      Modifier rootModifier = this.rootModifier;
      Modifier sliderModifier = this.sliderModifier;
      Modifier modeGroupModifier = this.modeGroupModifier;
      Arrangement buttonArrangement = this.modelButtonVerticalArrangement;
      ComposeState buttonTextStyle = this.modelButtonTextStyle;
      // Lists all six fields in declaration order.
      String text = "EliminateAcneStyle(rootArrangement=" + rootArrangement + ", rootModifier=" + rootModifier + ", sliderModifier=" + sliderModifier + ", modeGroupModifier=" + modeGroupModifier + ", modelButtonVerticalArrangement=" + buttonArrangement + ", modelButtonTextStyle=" + buttonTextStyle + ")";
      return text;
   }
}
