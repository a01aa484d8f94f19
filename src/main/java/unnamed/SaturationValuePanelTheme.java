package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SaturationValuePanelTheme {
   public final Alignment2 contentPadding;
   public final long panelSize;
   public final LayerSnapshot panelShape;
   public final StrokeStyle panelBorderStroke;
   public final StrokeStyle thumbBorderStroke;
   public final LayerSnapshot thumbShape;
   public final long thumbSize;

   /**
    * Each mask bit swaps in a default. Bit 1 covers padding, 2 panel size, 4 panel shape and 8 the
    * panel border stroke. The constructor takes no border argument, so without bit 8 the border is
    * null.
    */
   public SaturationValuePanelTheme(ComposeContentFactory padding, long size, ShapeHolder shape, int mask) {
      LayerSnapshot panelShape = shape;
      Alignment2 contentPadding = padding;
      if ((mask & 1) != 0) {
         Alignment2.Companion.getClass();
         contentPadding = AlignmentDefaults.CENTER_START;
      }

      long panelSize = size;
      if ((mask & 2) != 0) {
         // Bit 2 replaces the given size with this fixed packed value.
         panelSize = 9205357640488583168L;
      }

      if ((mask & 4) != 0) {
         panelShape = ColorPair.DEFAULT;
      }

      StrokeStyle panelBorderStroke;
      if ((mask & 8) != 0) {
         panelBorderStroke = ColorAlphaHelper.stroke(ColorValue.PANEL_BORDER, 1.0F);
      } else {
         panelBorderStroke = null;
      }

      // Thumb border, shape and size are always defaults here; the thumb is 24 x 24 dp.
      StrokeStyle thumbBorderStroke = ColorAlphaHelper.stroke(ColorValue.THUMB_BORDER, 1.0F);
      ShapeHolder thumbShape = DpValue.DEFAULT;
      long thumbSize = DpSizeUtil.of(24.0F, 24.0F);
      // getClass throws on null, so these two calls fail fast on a null padding or thumb shape.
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
         } else if (!DpSizes.isEqual(this.panelSize, theme.panelSize)) {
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
            return DpSizes.isEqual(this.thumbSize, theme.thumbSize);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts the 31-multiplier chain with padding and panel size. A null border contributes 0
      // below.
      int paddingHash = Enums.mixHash(this.contentPadding.hashCode() * 31, 31, this.panelSize);
      int shapeHash = (paddingHash + this.panelShape.hashCode()) * 31;
      StrokeStyle border = this.panelBorderStroke;
      int borderHash;
      if (border == null) {
         borderHash = 0;
      } else {
         borderHash = border.hashCode();
      }

      return Long.hashCode(this.thumbSize) + (((shapeHash + borderHash) * 31 + this.thumbBorderStroke.hashCode()) * 31 + this.thumbShape.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      String panelSizeText = DpSizes.format(this.panelSize);
      String thumbSizeText = DpSizes.format(this.thumbSize);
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
      return Format2.finish(builder, thumbSizeText, ")");
   }
}
