/*
 * Edits a text element's style: size, letter and line spacing, color, style, alignment and text.
 * It also clears spans and checks or loads fonts, and loadFont takes a continuation frame.
 */
package unnamed;

import android.text.Layout;

import com.ralbenex.database.bean.FontBean;

public interface TextStyleEditor {

    void setTextSize(float size);

    void setLetterSpacing(float spacing);

    Object loadFont(FontBean fontBean, ContinuationFrame continuation);

    boolean hasFont(FontBean fontBean);

    void setColor2(int color);

    void setLineSpacing(float spacing);

    void setStyle(int style);

    Animations getStyle();

    void setAlignment(Layout.Alignment alignment);

    void clearSpans();

    void setText(String str);


}
