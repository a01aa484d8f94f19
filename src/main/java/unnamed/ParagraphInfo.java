/*
 * Locates one paragraph inside a multi-paragraph text by its character range, its line range and
 * its vertical band from top to bottom. The methods move values between whole-text and
 * paragraph-local coordinates: bounds move by the top offset, text ranges move by startIndex, and
 * indexes are clamped to the range and made relative to it. equals, hashCode and toString give it
 * value semantics over all seven fields.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;

public final class ParagraphInfo {
   public final Paragraph paragraph;
   public final int startIndex;
   public final int endIndex;
   public final int startLineIndex;
   public final int endLineIndex;
   public final float top;
   public final float bottom;

   public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
      this.paragraph = paragraph;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.startLineIndex = startLineIndex;
      this.endLineIndex = endLineIndex;
      this.top = top;
      this.bottom = bottom;
   }

   /**
    * Packs (0, top) as two float bit patterns, x high and y low, and moves the bounds down by top,
    * from local to whole-text coordinates; with top 120 the shift is (0, 120).
    */
   public final BoundsHolder offsetByTop(BoundsHolder bounds) {
      float _top = this.top;
      return bounds.offset((long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(_top) & 4294967295L);
   }

   /**
    * Shifts both ends of a packed range by startIndex: with start 40, the range (3, 7) becomes
    * (43, 47).
    */
   public final long convertOffset(long range, boolean coerceInBounds) {
      // When coerceInBounds is set and the range equals TextConstants.zero, that constant is
      // returned as it is instead of being shifted.
      if (coerceInBounds) {
         long zero = TextConstants.zero;
         if (TextConstants.rangeEquals(range, zero)) {
            return zero;
         }
      }
      int marker = TextConstants.marker;
      int start = this.startIndex;
      return TextRangeKt.TextRange((int)(range >> 32) + start, (int)(range & 4294967295L) + start);
   }

   /**
    * The inverse of offsetByTop: moving by (0, −top) turns whole-text bounds into paragraph-local
    * bounds.
    */
   public final BoundsHolder offsetByNegativeTop(BoundsHolder bounds) {
      float negativeTop = -this.top;
      return bounds.offset((long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(negativeTop) & 4294967295L);
   }

   /**
    * Clamps the index to the paragraph's range, then makes it relative to startIndex; 45 with
    * start 40 and end 60 maps to 5.
    */
   public final int toLocalIndex(int index) {
      int end = this.endIndex;
      int start = this.startIndex;
      return EditorUtils.coerceInInt(index, start, end) - start;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParagraphInfo) {
            ParagraphInfo that = (ParagraphInfo) other;
            // The paragraph is compared by reference, not with equals.
            if (this.paragraph != that.paragraph) {
               return false;
            }
            // Float.compare treats NaN as equal to NaN and tells 0.0 from −0.0, unlike ==.
            if (this.startIndex == that.startIndex && this.endIndex == that.endIndex
                  && this.startLineIndex == that.startLineIndex && this.endLineIndex == that.endLineIndex
                  && Float.compare(this.top, that.top) == 0 && Float.compare(this.bottom, that.bottom) == 0) {
               return true;
            }
         }
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the same seven fields that equals compares, multiplying by 31 at each step.
      int result = this.paragraph.hashCode() * 31;
      result = CircleSolver.combine(this.startIndex, result, 31);
      result = CircleSolver.combine(this.endIndex, result, 31);
      result = CircleSolver.combine(this.startLineIndex, result, 31);
      result = CircleSolver.combine(this.endLineIndex, result, 31);
      result = FloatHashing.combine(this.top, result, 31);
      return Float.hashCode(this.bottom) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ParagraphInfo(paragraph=");
      builder.append(this.paragraph);
      builder.append(", startIndex=");
      builder.append(this.startIndex);
      builder.append(", endIndex=");
      StringBuilderUtils.appendPair(this.endIndex, this.startLineIndex, ", startLineIndex=", ", endLineIndex=", builder);
      return StringBuilderUtils.appendAndClose(builder.append(this.endLineIndex).append(", top=").append(this.top).append(", bottom="), this.bottom, ")");
   }
}
