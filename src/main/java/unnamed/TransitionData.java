/*
 * Holds the parts of a transition with value equality: optional fade, slide, size change and
 * scale, a hold flag and an effects map. The first constructor takes a bitmask that replaces
 * arguments with defaults. Bits 1, 2, 4 and 8 null the four parts, bit 32 makes hold false and bit
 * 64 swaps in Alignment2.EMPTY_MAP. hashCode and toString also carry a veil slot that is always
 * null or zero.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.animation.ChangeSize;

public final class TransitionData {
   public final Fade2 fade;
   public final Slide slide;
   public final ChangeSize changeSize;
   public final DpHolder scale;
   public final boolean hold;
   public final Map effectsMap;

   public TransitionData(Fade2 fade, Slide slide, ChangeSize changeSize, DpHolder scale, LinkedHashMap effectsMap, int mask) {
      // Hold is never passed in and comes only from bit 32: mask 65 (1 plus 64) gives a null fade,
      // hold true and the empty map, while mask 32 keeps every argument and sets hold to false.
      this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize, (mask & 8) != 0 ? null : scale, (mask & 32) == 0, (mask & 64) != 0 ? (Map)Alignment2.EMPTY_MAP : effectsMap);
   }

   public TransitionData(Fade2 fade, Slide slide, ChangeSize changeSize, DpHolder scale, boolean hold, Map effectsMap) {
      this.fade = fade;
      this.slide = slide;
      this.changeSize = changeSize;
      this.scale = scale;
      this.hold = hold;
      this.effectsMap = effectsMap;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransitionData)) {
         return false;
      } else {
         TransitionData data = (TransitionData)other;
         // areEqual treats two nulls as equal, so parts left null by the mask still compare equal.
         if (!Intrinsics.areEqual(this.fade, data.fade)) {
            return false;
         } else if (!Intrinsics.areEqual(this.slide, data.slide)) {
            return false;
         } else if (!Intrinsics.areEqual(this.changeSize, data.changeSize)) {
            return false;
         } else if (!Intrinsics.areEqual(this.scale, data.scale)) {
            return false;
         } else if (this.hold != data.hold) {
            return false;
         } else if (!Intrinsics.areEqual(this.effectsMap, data.effectsMap)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int fadeHash;
      if (this.fade == null) {
         fadeHash = 0;
      } else {
         fadeHash = this.fade.hashCode();
      }

      int slideHash;
      if (this.slide == null) {
         slideHash = 0;
      } else {
         slideHash = this.slide.hashCode();
      }

      int sizeHash;
      if (this.changeSize == null) {
         sizeHash = 0;
      } else {
         sizeHash = this.changeSize.hashCode();
      }

      DpHolder scale = this.scale;
      int scaleHash = 0;
      if (scale != null) {
         scaleHash = this.scale.hashCode();
      }

      // Null parts add 0, and the extra zero term stands for the veil slot; effectsMap must be
      // non-null, because its hashCode is called with no check.
      return HashCombiner.combine(((((fadeHash * 31 + slideHash) * 31 + sizeHash) * 31 + scaleHash) * 31 + 0) * 31, 31, this.hold) + this.effectsMap.hashCode();
   }

   @Override
   public final String toString() {
      // The veil entry is always printed as null.
      return "TransitionData(" + "fade=" + this.fade + ", " + "slide=" + this.slide + ", " + "changeSize=" + this.changeSize + ", " + "scale=" + this.scale + ", " + "veil=" + null + ", " + "hold=" + this.hold + ", " + "effectsMap=" + this.effectsMap + ")";
   }
}
