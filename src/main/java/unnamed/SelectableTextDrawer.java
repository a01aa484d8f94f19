/*
 * Draws one string at the top-left of drawRect, offset by whichever bounds rectangle the
 * isSelected flag picks.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

public final class SelectableTextDrawer {
    public final String text;
    public final Rect selectBounds = new Rect();
    public final Rect unselectBounds = new Rect();
    public final RectF drawRect = new RectF();
    public boolean isSelected = false;

    /**
     * A null string throws here through getClass.
     */
    public SelectableTextDrawer(String str) {
        str.getClass();
        this.text = str;
    }

    public final void draw(Canvas canvas, TextPaint textPaint) {
        textPaint.getClass();
        // Subtracting the bounds' left and top moves the text origin so the measured box lands on
        // drawRect's corner. E.g. drawRect at (100, 50) with bounds left 2 and top -20 draws at
        // (98, 70).
        canvas.drawText(this.text, this.drawRect.left - (this.isSelected ? this.selectBounds : this.unselectBounds).left, this.drawRect.top - (this.isSelected ? this.selectBounds : this.unselectBounds).top, textPaint);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrawText(text='");
        sb.append(this.text);
        sb.append("', selectBounds=");
        sb.append(this.selectBounds);
        sb.append(", unselectBounds=");
        sb.append(this.unselectBounds);
        sb.append(", drawRectF=");
        sb.append(this.drawRect);
        sb.append(", isSelected=");
        return sb.append(this.isSelected).append(")").toString();
    }
}
