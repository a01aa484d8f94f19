/*
 * Mutable text style in which each attribute can be unset. Ints use -1, objects use null,
 * linePosition uses Float.MAX_VALUE, and colours use has-flags. inheritFrom fills only unset
 * attributes from another style, so values already set here always win. A style can therefore be
 * resolved by inheriting from a parent.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle2 {
    public String fontFamily;
    public int fontSizeUnit;
    public Layout.Alignment multiRowAlignment;
    public float fontSize;
    public float linePosition;
    /**
     * -1 marks these flags as unset, so inheritFrom may overwrite them.
     */
    public int bold = -1;
    public int italic = -1;
    public int underline = -1;
    public int lineThrough = -1;
    public int fontColor;
    public int backgroundColor;
    public Layout.Alignment textAlignment;
    public int rubyTextPosition;
    public int rubyType;
    public int textCombine;
    public TextShadow shadow;
    public String fontName;
    public String fontFeatures;
    public String language;
    public String styleId;
    /**
     * Colours use separate presence flags because every int is a valid colour, leaving no spare
     * value to mean unset.
     */
    public boolean hasFontColor;
    public boolean hasBackgroundColor;

    public TextStyle2() {
        // These sentinels mark the size unit, ruby fields, text combine and line position as unset
        // until parsed or inherited.
        fontSizeUnit = -1;
        rubyTextPosition = -1;
        rubyType = -1;
        textCombine = -1;
        linePosition = Float.MAX_VALUE;
    }

    public final void inheritFrom(TextStyle2 other) {
        // A null parent leaves this style unchanged.
        if (other == null) {
            return;
        }
        if (!hasFontColor && other.hasFontColor) {
            fontColor = other.fontColor;
            hasFontColor = true;
        }
        if (underline == -1) {
            underline = other.underline;
        }
        if (lineThrough == -1) {
            lineThrough = other.lineThrough;
        }
        if (fontFamily == null && other.fontFamily != null) {
            fontFamily = other.fontFamily;
        }
        if (bold == -1) {
            bold = other.bold;
        }
        if (italic == -1) {
            italic = other.italic;
        }
        if (rubyType == -1) {
            rubyType = other.rubyType;
        }
        if (textAlignment == null && other.textAlignment != null) {
            textAlignment = other.textAlignment;
        }
        if (multiRowAlignment == null && other.multiRowAlignment != null) {
            multiRowAlignment = other.multiRowAlignment;
        }
        if (textCombine == -1) {
            textCombine = other.textCombine;
        }
        // Size and unit are copied together, so a style with its own unit keeps its own size even
        // when it is 0.
        if (fontSizeUnit == -1) {
            fontSizeUnit = other.fontSizeUnit;
            fontSize = other.fontSize;
        }
        if (shadow == null) {
            shadow = other.shadow;
        }
        if (linePosition == Float.MAX_VALUE) {
            linePosition = other.linePosition;
        }
        if (language == null) {
            language = other.language;
        }
        if (fontName == null) {
            fontName = other.fontName;
        }
        if (fontFeatures == null) {
            fontFeatures = other.fontFeatures;
        }
        if (!hasBackgroundColor && other.hasBackgroundColor) {
            backgroundColor = other.backgroundColor;
            hasBackgroundColor = true;
        }
        // Unlike the other int fields, rubyTextPosition is copied only when the parent has it set.
        // Copying -1 elsewhere just keeps the field unset.
        if (rubyTextPosition == -1 && other.rubyTextPosition != -1) {
            rubyTextPosition = other.rubyTextPosition;
        }
    }
}
