/*
 * Immutable theme for a saturation/value panel and its thumb, with value equality, hashing and a
 * text form. The constructor takes padding, a packed panel size, a shape and a bit mask whose set
 * bits replace those arguments with defaults. The panel border exists only when bit 8 is set, and
 * the thumb's border, shape and size are fixed. Equality and text for the sizes go through
 * DpSizeUtil.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;

// The HSV colour picker's saturation/value panel theme (the picker library bundled in the app; its
// types are the served Compose ones: PaddingValues, a packed DpSize, Shape, BorderStroke).

public final class SaturationValuePanelTheme {
   public final PaddingValues contentPadding;
   /**
    * Set from size unless mask bit 2 is set; compare and print it only through DpSizeUtil.
    */
   public final long panelSize;
   public final Shape panelShape;
   /**
    * Null unless mask bit 8 is set; this is the one field that equals and hashCode treat as
    * nullable.
    */
   public final BorderStroke panelBorderStroke;
   public final BorderStroke thumbBorderStroke;
   public final Shape thumbShape;
   public final long thumbSize;

   /**
    * Mask bits are 1 for padding, 2 for panel size, 4 for shape and 8 for border. With mask 15 all
    * three arguments are ignored and a border is added; with mask 3 the given shape is kept and
    * the panel has no border.
    */
   public SaturationValuePanelTheme(PaddingValues padding, long size, Shape shape, int mask) {
      Shape panelShape = shape;
      PaddingValues contentPadding = padding;
      if ((mask & 1) != 0) {
         // AlignmentDefaults.CENTER_START: no padding (a reading).
         contentPadding = NavigationDraw.paddingValues(0.0F, 0.0F, 0.0F, 0.0F);
      }

      long panelSize = size;
      if ((mask & 2) != 0) {
         panelSize = 9205357640488583168L;
      }

      if ((mask & 4) != 0) {
         // ColorPair.DEFAULT: a plain rectangle (a reading).
         panelShape = RectangleShapeKt.getRectangleShape();
      }

      BorderStroke panelBorderStroke;
      if ((mask & 8) != 0) {
         // ColorValue.PANEL_BORDER: light grey (a reading).
         panelBorderStroke = ColorAlphaHelper.stroke(ColorKt.Color(0xFFCCCCCC), 1.0F);
      } else {
         panelBorderStroke = null;
      }

      // Thumb border, shape and size are always defaults here; the thumb is 24 x 24 dp.
      // ColorValue.THUMB_BORDER and DpValue.DEFAULT: a white ring on a circle (a reading).
      BorderStroke thumbBorderStroke = ColorAlphaHelper.stroke(ColorKt.Color(0xFFFFFFFF), 1.0F);
      Shape thumbShape = RoundedCornerShapeKt.getCircleShape();
      long thumbSize = DpSizeUtil.of(24.0F, 24.0F);
      // getClass acts as a null check: a null padding or thumb shape throws NullPointerException
      // here, before any field is set.
      contentPadding.getClass();
      thumbShape.getClass();
      this.contentPadding = contentPadding;
      this.panelSize = panelSize;
      this.panelShape = panelShape;
      this.panelBorderStroke = panelBorderStroke;
      this.thumbBorderStroke = thumbBorderStroke;
      this.thumbShape = thumbShape;
      this.thumbSize = thumbSize;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SaturationValuePanelTheme)) {
         return false;
      } else {
         SaturationValuePanelTheme theme = (SaturationValuePanelTheme)other;
         if (!this.contentPadding.equals(theme.contentPadding)) {
            return false;
         } else if (!DpSizeUtil.isEqual(this.panelSize, theme.panelSize)) {
            return false;
         } else if (!this.panelShape.equals(theme.panelShape)) {
            return false;
         } else if (!Intrinsics.areEqual(this.panelBorderStroke, theme.panelBorderStroke)) {
            return false;
         } else if (!this.thumbBorderStroke.equals(theme.thumbBorderStroke)) {
            return false;
         } else if (!this.thumbShape.equals(theme.thumbShape)) {
            return false;
         } else {
            return DpSizeUtil.isEqual(this.thumbSize, theme.thumbSize);
         }
      }
   }

   @Override
   public final int hashCode() {
      // mixLong adds the packed size's hash and multiplies by 31, which continues the chain.
      int paddingHash = mixLong(this.contentPadding.hashCode() * 31, 31, this.panelSize);
      int shapeHash = (paddingHash + this.panelShape.hashCode()) * 31;
      BorderStroke border = this.panelBorderStroke;
      int borderHash;
      // A missing border hashes as 0, matching the null-safe comparison in equals.
      if (border == null) {
         borderHash = 0;
      } else {
         borderHash = border.hashCode();
      }

      // thumbSize's hash is added last, without a further multiply, as the final term of the
      // chain.
      return Long.hashCode(this.thumbSize) + (((shapeHash + borderHash) * 31 + this.thumbBorderStroke.hashCode()) * 31 + this.thumbShape.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      // Sizes are formatted by DpSizeUtil instead of being printed as raw longs.
      String panelSizeText = DpSizeUtil.format(this.panelSize);
      String thumbSizeText = DpSizeUtil.format(this.thumbSize);
      StringBuilder builder = new StringBuilder("SaturationValuePanelTheme(contentPadding=");
      builder.append(this.contentPadding);
      builder.append(", panelSize=");
      builder.append(panelSizeText);
      builder.append(", panelShape=");
      builder.append(this.panelShape);
      builder.append(", panelBorderStroke=");
      builder.append(this.panelBorderStroke);
      builder.append(", thumbBorderStroke=");
      builder.append(this.thumbBorderStroke);
      builder.append(", thumbShape=");
      builder.append(this.thumbShape);
      builder.append(", thumbSize=");
      builder.append(thumbSizeText);
      builder.append(")");
      return builder.toString();
   }

   private static int mixLong(int hash, int multiplier, long value) {
      return (hash + Long.hashCode(value)) * multiplier;
   }
}
