/*
 * Builds styled text one character at a time and keeps the finished lines as SpannableStrings.
 * Style and color calls record where a range opens in the builder and turn it into a span once the
 * setting changes. A newline snapshots the text, adds spans for ranges still open, and reopens
 * those ranges at offset 0 of the next line. The constructor runs reset, which sets every field to
 * its start value.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class AnsiSpanBuilder {
    /**
     * color(2,2,2,0) is opaque white, because channel 2 maps to 255 and level 0 maps to alpha 255;
     * setColors opens no foreground range for this value.
     */
    public static final int DEFAULT_FOREGROUND = color(2, 2, 2, 0);
    /**
     * Opaque black, color(0,0,0,0); setColors opens no background range for this value.
     */
    public static final int BLACK;
    public static final int[] ITALIC_FLAGS;
    public static final int[] UNDERLINE_FLAGS;
    public static final int[] STYLE_LEVELS;
    public static final boolean[] FLASH_FLAGS;
    public static final int[] BACKGROUND_COLORS;
    public static final int[] COLOR_INDICES;
    public static final int[] BACKGROUND_INDICES;
    public static final int[] FOREGROUND_COLORS_FLAT;

    public boolean hidden;
    public boolean flashing;
    public int mode;
    public boolean inverted;
    public int cursorRow;
    public int cursorCol;
    public int rowIndex;
    public int maxLines;
    public int wrapIndex;
    public int wrapCount;
    public int wrapMark;
    public int defaultBackground;
    /**
     * Each start field is -1 while no range of its kind is open; otherwise it is the builder
     * offset where that range began.
     */
    public int italicStart;
    public int underlineStart;
    public int foregroundStart;
    public int foregroundColor;
    public int backgroundStart;
    public int backgroundColor;
    public int lineCount;
    public final ArrayList<SpannableString> lines = new ArrayList<>();
    public final SpannableStringBuilder builder = new SpannableStringBuilder();

    static {
        int i = color(0, 0, 0, 0);
        BLACK = i;

        // fully transparent
        int c2 = color(0, 0, 0, 3);
        ITALIC_FLAGS = new int[]{0, 0, 0, 0, 0, 2, 0};
        UNDERLINE_FLAGS = new int[]{0, 0, 0, 0, 0, 0, 2};
        STYLE_LEVELS = new int[]{3, 3, 3, 3, 3, 3, 1};
        FLASH_FLAGS = new boolean[]{false, false, false, true, true, true, false};

        // Opaque black at every index except 1 and 4, which hold the transparent color.
        int[] backColor = new int[7];
        backColor[0] = i;
        backColor[1] = c2;
        backColor[2] = i;
        backColor[3] = i;
        backColor[4] = c2;
        backColor[5] = i;
        backColor[6] = i;
        BACKGROUND_COLORS = backColor;

        COLOR_INDICES = new int[]{0, 1, 2, 3, 4, 3, 4};
        BACKGROUND_INDICES = new int[]{0, 0, 0, 0, 0, 3, 3};

        // Opaque black at indices 0 to 4 and transparent at 5 and 6.
        int[] foreColor = new int[7];
        foreColor[0] = i;
        foreColor[1] = i;
        foreColor[2] = i;
        foreColor[3] = i;
        foreColor[4] = i;
        foreColor[5] = c2;
        foreColor[6] = c2;
        FOREGROUND_COLORS_FLAT = foreColor;
    }

    public AnsiSpanBuilder() {
        reset();
    }

    /**
     * A channel value of 0 or 1 gives 0, and 2 or 3 gives 255; level gives alpha 255 for 0 or 1,
     * 127 for 2 and 0 for 3. Each argument is first passed to Preconditions2.checkElementIndex
     * with size 4.
     */
    public static int color(int r, int g, int b, int level) {
        Preconditions2.checkElementIndex(r, 4);
        Preconditions2.checkElementIndex(g, 4);
        Preconditions2.checkElementIndex(b, 4);
        Preconditions2.checkElementIndex(level, 4);
        int a;
        switch (level) {
            case 1:
                a = 255;
                break;
            case 2:
                a = 127;
                break;
            case 3:
                a = 0;
                break;
            default:
                a = 255;
                break;
        }
        return Color.argb(a, r <= 1 ? 0 : 255, g <= 1 ? 0 : 255, b <= 1 ? 0 : 255);
    }

    public final void append(char c) {
        if (c == '\n') {
            SpannableString line = buildLine();
            lines.add(line);
            builder.clear();
            // Ranges still open restart at offset 0, so a style set before the newline carries
            // into the next line.
            if (italicStart != -1) italicStart = 0;
            if (underlineStart != -1) underlineStart = 0;
            if (foregroundStart != -1) foregroundStart = 0;
            if (backgroundStart != -1) backgroundStart = 0;
            // Drops the oldest lines until fewer than both maxLines and 15 remain, so at most 14
            // are kept; with maxLines 3, adding a third line leaves two.
            while (lines.size() >= maxLines || lines.size() >= 15) {
                lines.remove(0);
            }
            lineCount = lines.size();
        } else {
            builder.append(c);
        }
    }

    /**
     * Works on a copy, so the builder's text and closed spans stay intact, and adds a span from
     * each open range's start to the end; an empty builder gets no extra spans.
     */
    public final SpannableString buildLine() {
        SpannableStringBuilder copy = new SpannableStringBuilder(builder);
        int end = copy.length();
        if (end > 0) {
            if (italicStart != -1) {
                copy.setSpan(new StyleSpan(Typeface.ITALIC), italicStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (underlineStart != -1) {
                copy.setSpan(new UnderlineSpan(), underlineStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (foregroundStart != -1) {
                copy.setSpan(new ForegroundColorSpan(foregroundColor), foregroundStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (backgroundStart != -1) {
                copy.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return new SpannableString(copy);
    }

    /**
     * Empties the text and the lines, marks every range closed, and restores start values such as
     * maxLines 15, mode 4 and the default colors.
     */
    public final void reset() {
        lines.clear();
        builder.clear();
        italicStart = -1;
        underlineStart = -1;
        foregroundStart = -1;
        backgroundStart = -1;
        lineCount = 0;
        hidden = false;
        flashing = false;
        mode = 4;
        inverted = false;
        cursorRow = 0;
        cursorCol = 0;
        rowIndex = 0;
        maxLines = 15;
        wrapIndex = 0;
        wrapCount = 0;
        wrapMark = 0;
        defaultBackground = BLACK;
        foregroundColor = DEFAULT_FOREGROUND;
        backgroundColor = BLACK;
    }

    /**
     * Acts only on a change. Switching a style off closes a span from its start to the current
     * builder length, and switching it on records that length; repeating the current state does
     * nothing.
     */
    public final void setStyle(boolean italic, boolean underline) {
        if (italicStart != -1) {
            if (!italic) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), italicStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                italicStart = -1;
            }
        } else {
            if (italic) {
                italicStart = builder.length();
            }
        }
        if (underlineStart != -1) {
            if (!underline) {
                builder.setSpan(new UnderlineSpan(), underlineStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                underlineStart = -1;
            }
        } else {
            if (underline) {
                underlineStart = builder.length();
            }
        }
    }

    /**
     * A different fg closes the open foreground range with its old color, then a new range opens
     * unless fg is DEFAULT_FOREGROUND. Example: color(3,0,0,0) at length 2 opens a range at 2;
     * DEFAULT_FOREGROUND at length 5 then closes a span over 2 to 5 and opens none. Background
     * works the same way, with BLACK as the value that opens no range.
     */
    public final void setColors(int fg, int bg) {
        if (foregroundStart != -1 && foregroundColor != fg) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), foregroundStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            foregroundStart = -1;
        }
        if (fg != DEFAULT_FOREGROUND && foregroundStart == -1) {
            foregroundStart = builder.length();
            foregroundColor = fg;
        }
        if (backgroundStart != -1 && backgroundColor != bg) {
            builder.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            backgroundStart = -1;
        }
        if (bg != BLACK && backgroundStart == -1) {
            backgroundStart = builder.length();
            backgroundColor = bg;
        }
    }
}
