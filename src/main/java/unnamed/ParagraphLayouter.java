/*
 * Declares building a text layout for a character range, laying out a list of paragraphs at a
 * width with a line limit, and setting that limit.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.text.android.TextLayout;

public interface ParagraphLayouter {
   TextLayout createStaticLayout(int start, int end);

   Object layoutParagraphs(List paragraphs, int width, ParagraphFormat format, int start, int end, int maxLines, x93 continuation);

   void setMaxLines(int maxLines);
}
