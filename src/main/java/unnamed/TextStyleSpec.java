/*
 * Text style attributes that may be unset, merged down a chain of styles. inheritFrom copies each
 * attribute from another spec only where this spec is still unset. Unset is -1 for int attributes,
 * null for references, Float.MAX_VALUE for lineHeight, and a false has-flag for the two colors,
 * since any int is a valid color. A null parent changes nothing, and id is never copied.
 */
package unnamed;

import android.text.Layout;

public final class TextStyleSpec {
   public int backgroundColor;
   public int bold = -1;
   public int fontColor;
   public int fontSizeUnit = -1;
   public String fontFamily;
   public int fontWeight = -1;
   public float lineHeight = Float.MAX_VALUE;
   public int italic = -1;
   public String id;
   public String imageId;
   public int linethrough = -1;
   public Layout.Alignment multiRowAlignment;
   public String regionId;
   public int rubyPosition = -1;
   public int rubyType = -1;
   public String styleId;
   public TextShadow shadow;
   public int underline = -1;
   public Layout.Alignment textAlignment;
   public float fontSize;
   public boolean hasBackgroundColor;
   public boolean hasFontColor;

   public final void inheritFrom(TextStyleSpec other) {
      if (other != null) {
         // A color is taken only when the parent has one, and the flag is set with it, so a later
         // parent cannot replace it.
         if (!this.hasFontColor && other.hasFontColor) {
            this.fontColor = other.fontColor;
            this.hasFontColor = true;
         }

         // Copying an unset parent value keeps -1. Across several inheritFrom calls, the first
         // parent that has a value wins.
         if (this.linethrough == -1) {
            this.linethrough = other.linethrough;
         }

         if (this.underline == -1) {
            this.underline = other.underline;
         }

         if (this.fontFamily == null) {
            String family = other.fontFamily;
            if (family != null) {
               this.fontFamily = family;
            }
         }

         if (this.bold == -1) {
            this.bold = other.bold;
         }

         if (this.italic == -1) {
            this.italic = other.italic;
         }

         if (this.fontWeight == -1) {
            this.fontWeight = other.fontWeight;
         }

         if (this.textAlignment == null) {
            Layout.Alignment alignment = other.textAlignment;
            if (alignment != null) {
               this.textAlignment = alignment;
            }
         }

         if (this.multiRowAlignment == null) {
            Layout.Alignment rowAlignment = other.multiRowAlignment;
            if (rowAlignment != null) {
               this.multiRowAlignment = rowAlignment;
            }
         }

         if (this.rubyType == -1) {
            this.rubyType = other.rubyType;
         }

         // Size and unit travel together: a spec with no unit also takes the parent's fontSize,
         // even if it had set its own.
         if (this.fontSizeUnit == -1) {
            this.fontSizeUnit = other.fontSizeUnit;
            this.fontSize = other.fontSize;
         }

         if (this.shadow == null) {
            this.shadow = other.shadow;
         }

         // The parent's line height is copied even if it is also unset.
         if (this.lineHeight == Float.MAX_VALUE) {
            this.lineHeight = other.lineHeight;
         }

         if (this.styleId == null) {
            this.styleId = other.styleId;
         }

         if (this.regionId == null) {
            this.regionId = other.regionId;
         }

         if (this.imageId == null) {
            this.imageId = other.imageId;
         }

         if (!this.hasBackgroundColor && other.hasBackgroundColor) {
            this.backgroundColor = other.backgroundColor;
            this.hasBackgroundColor = true;
         }

         if (this.rubyPosition == -1) {
            int position = other.rubyPosition;
            if (position != -1) {
               this.rubyPosition = position;
            }
         }
      }

   }
}
