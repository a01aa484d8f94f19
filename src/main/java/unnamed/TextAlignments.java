/*
 * Resolves the alignments for left and right text once, when the class loads, and exposes them as
 * startAlignment and endAlignment.
 */
package unnamed;

import android.text.Layout;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextAlignments {
   public static final Layout.Alignment endAlignment;
   public static final Layout.Alignment startAlignment;

   static {
      // Looked up by name so that a missing constant falls back to ALIGN_NORMAL
      int index = 0;
      Layout.Alignment[] alignments = Layout.Alignment.values();
      Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
      int length = alignments.length;

      Layout.Alignment right;
      // right also starts as ALIGN_NORMAL, so each name that is not found keeps that fallback on
      // its own.
      for(right = left; index < length; ++index) {
         Layout.Alignment alignment = alignments[index];
         if(Intrinsics.areEqual(alignment.name(), "ALIGN_LEFT")) {
            left = alignment;
         } else if(Intrinsics.areEqual(alignment.name(), "ALIGN_RIGHT")) {
            right = alignment;
         }
      }

      startAlignment = left;
      endAlignment = right;
   }
}
