/*
 * Finds text ranges one visible page above or below an offset. The page height is the node's
 * rounded height in root coordinates, and all line lookups use the stored layout. layoutResult and
 * node must both be assigned before a segment call, or Kotlin's uninitialized-property exception
 * is thrown. findBoundaryOffset turns a line number into a start or end offset depending on
 * whether the requested direction matches the paragraph's, and both segment methods pass their
 * range through the inherited getRange.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.style.TextDirection;

public final class TextSegmentProvider extends AbstractTextSegmentIterator
{
    public static TextSegmentProvider instance;

    public static final TextDirection rtlDirection;

    public static final TextDirection ltrDirection;

    /**
     * Must be assigned before any segment call; every read throws Kotlin's uninitialized-property
     * exception while it is null.
     */
    public Event layoutResult;

    /**
     * Supplies the page height from its bounds in root; it must also be set before segment calls.
     */
    public AccessibilityNode node;

    public TextSegmentProvider(final byte b) {
        super(b);
    }

    /**
     * Turns line n into an offset. When the paragraph direction at the line's start differs from
     * textDirection, it returns the line start; otherwise it returns the line end minus 1.
     * getPreviousSegment passes Rtl and getNextSegment passes Ltr, so left-to-right text yields a
     * line start for the former and a last offset for the latter.
     */
    public final int findBoundaryOffset(final int n, final TextDirection textDirection) {
        final Event layoutResult = this.layoutResult;
        if (layoutResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        final int lineStart = layoutResult.getLineStart(n);
        final Event layoutResult2 = this.layoutResult;
        if (layoutResult2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        final TextDirection paragraphDirection = layoutResult2.getParagraphDirection(lineStart);
        final Event layoutResult3 = this.layoutResult;
        if (textDirection != paragraphDirection) {
            if (layoutResult3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            return layoutResult3.getLineStart(n);
        }
        if (layoutResult3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        return layoutResult3.multiParagraph.getLineEnd(n, false) - 1;
    }
    
    @Override
    public final int[] getPreviousSegment(int offset) {
        // Empty text or offset 0 has nothing before it, so null is returned.
        if (this.getText().length() > 0 && offset > 0) {
            int round;
            try {
                final AccessibilityNode node = this.node;
                if (node == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("node");
                    throw null;
                }
                final BodyBounds bounds = node.getBoundsInRoot();
                // One page is the node's height rounded to whole pixels; if reading the bounds
                // throws IllegalStateException, the segment is null.
                round = Math.round(bounds.bottom - bounds.top);
            }
            catch (final IllegalStateException ex) {
                return null;
            }
            final int length = this.getText().length();
            // Offsets past the end are clamped to the text length.
            if (length <= offset) {
                offset = length;
            }
            final Event layoutResult = this.layoutResult;
            if (layoutResult == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            final int line = layoutResult.multiParagraph.getLineForOffset(offset);
            final Event layoutResult2 = this.layoutResult;
            if (layoutResult2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            final float top = layoutResult2.multiParagraph.getLineTop(line) - round;
            int startLine;
            if (top > 0.0f) {
                final Event layoutResult3 = this.layoutResult;
                if (layoutResult3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                startLine = layoutResult3.multiParagraph.getLineForVerticalPosition(top);
            }
            else {
                startLine = 0;
            }
            // When the offset sits at the text end and the found line is above the offset's line,
            // the start moves one line down.
            return getRange(this.findBoundaryOffset(offset == this.getText().length() && startLine < line ? startLine + 1 : startLine, TextSegmentProvider.rtlDirection), offset);
        }
        return null;
    }
    
    @Override
    public final int[] getNextSegment(int offset) {
        // Empty text or an offset already at the end has nothing after it, so null is returned.
        if (this.getText().length() > 0 && offset < this.getText().length()) {
            int round;
            try {
                final AccessibilityNode node = this.node;
                if (node == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("node");
                    throw null;
                }
                final BodyBounds bounds = node.getBoundsInRoot();
                round = Math.round(bounds.bottom - bounds.top);
            }
            catch (final IllegalStateException ex) {
                return null;
            }
            // Negative offsets are clamped to 0.
            if (offset <= 0) {
                offset = 0;
            }
            final Event layoutResult = this.layoutResult;
            if (layoutResult == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            final int line = layoutResult.multiParagraph.getLineForOffset(offset);
            final Event layoutResult2 = this.layoutResult;
            if (layoutResult2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            // Moves down one page from the top of the offset's line.
            final float bottom = layoutResult2.multiParagraph.getLineTop(line) + round;
            final Event layoutResult3 = this.layoutResult;
            if (layoutResult3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            final ParagraphLayout paragraphs = layoutResult3.multiParagraph;
            final float lastLineTop = paragraphs.getLineTop(paragraphs.lineCount - 1);
            final Event layoutResult4 = this.layoutResult;
            int endLine;
            if (bottom < lastLineTop) {
                if (layoutResult4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                endLine = layoutResult4.multiParagraph.getLineForVerticalPosition(bottom);
            }
            else {
                if (layoutResult4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
                endLine = layoutResult4.multiParagraph.lineCount;
            }
            endLine--;
            // The + 1 turns the last offset returned for a matching direction back into the line
            // end.
            return getRange(offset, this.findBoundaryOffset(endLine, TextSegmentProvider.ltrDirection) + 1);
        }
        return null;
    }
    
    static {
        rtlDirection = TextDirection.Rtl;
        ltrDirection = TextDirection.Ltr;
    }
}
