/*
 * Draws one aspect-ratio choice as a tile: a dark rounded background filling the padded view, a
 * label centred near the bottom, and a preview frame above it. A 0:0 AspectRatio shows the free
 * label with corner marks; any other ratio shows "width:height" and a rectangle of that shape.
 * Paints, the tile radius and scratch rectangles are created lazily on first use and reused across
 * draws. onSizeChanged sets the tile bounds that onDraw and computeCropRect read, and setSelected
 * recolours frame and label.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.Size;
import android.view.View;

import com.zalnero.removal.R;

public final class CropOverlayView2 extends View {
    /**
     * Replaced by setAspectRatio; width and height both zero select the free mode.
     */
    public AspectRatio aspectRatio;
    public final int backgroundColor;
    public final String freeLabel;
    public final LazyValue sizeRectF;
    public final LazyValue textBound;
    public final LazyValue paint;
    public final LazyValue textPaint;
    public final RectF cropRect = new RectF();
    public final LazyValue radius;

    public CropOverlayView2(Context context) {
        super(context, null, 0);
        this.aspectRatio = new AspectRatio(0, 0);
        this.sizeRectF = new LazyValue(RectF::new, null);
        this.textBound = new LazyValue(Rect::new, null);
        String string = context.getString(R.string.label_video_crop_free);
        this.freeLabel = string;
        this.textPaint = new LazyValue(new CropTilePaints(context, (byte) 11), null);
        this.paint = new LazyValue(new CropTilePaints(context, (byte) 12), null);
        this.radius = new LazyValue(new CropTilePaints(context, (byte) 13), null);
        this.backgroundColor = Color.parseColor("#FF191919");
    }

    private final Paint getPaint() {
        return (Paint) this.paint.getValue();
    }

    private final float getRadius() {
        return ((Number) this.radius.getValue()).floatValue();
    }

    private final RectF getSizeRectF() {
        return (RectF) this.sizeRectF.getValue();
    }

    private final Rect getTextBound() {
        return (Rect) this.textBound.getValue();
    }

    private final TextPaint getTextPaint() {
        return (TextPaint) this.textPaint.getValue();
    }

    public final AspectRatio getAspectRatio() {
        return this.aspectRatio;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background fill borrows the frame paint, so its colour is saved and put back before
        // the stroke drawing below.
        int color = getPaint().getColor();
        getPaint().setColor(this.backgroundColor);
        getPaint().setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(getSizeRectF(), getRadius(), getRadius(), getPaint());
        getPaint().setColor(color);
        Paint paint = getPaint();
        // paint and getPaint() are the same object, so this style change also applies to the
        // local.
        getPaint().setStyle(Paint.Style.STROKE);
        AspectRatio aspectRatio = this.aspectRatio;
        if (aspectRatio.width == 0 && aspectRatio.height == 0) {
            TextPaint textPaint = getTextPaint();
            String labelText = this.freeLabel;
            int length = labelText.length();
            Rect textBound = getTextBound();
            textPaint.getTextBounds(labelText, 0, length, textBound);
            // Centres the text horizontally; vertically, the baseline bottom - 1.75·radius -
            // height - top makes the text's bounding box end exactly 1.75 radius above the tile
            // bottom.
            canvas.drawText(labelText, getSizeRectF().centerX() - textBound.width() / 2 - textBound.left, getSizeRectF().bottom - getRadius() / 4.0f * 7.0f - textBound.height() - textBound.top, textPaint);
            // Must follow getTextBounds, because computeCropRect reserves space using the text
            // height just measured.
            RectF computeCropRect = computeCropRect(1.0f);
            // Each corner arm is 30% of the frame width, on vertical sides too, so a 30-pixel
            // frame gets 9-pixel arms.
            float width = computeCropRect.width() * 3.0f / 10.0f;
            // corner marks of the free crop frame
            canvas.drawLine(computeCropRect.left, computeCropRect.top + width, computeCropRect.left, computeCropRect.top, paint);
            canvas.drawLine(computeCropRect.left, computeCropRect.top, computeCropRect.left + width, computeCropRect.top, paint);
            canvas.drawLine(computeCropRect.right - width, computeCropRect.top, computeCropRect.right, computeCropRect.top, paint);
            canvas.drawLine(computeCropRect.right, computeCropRect.top, computeCropRect.right, computeCropRect.top + width, paint);
            canvas.drawLine(computeCropRect.right, computeCropRect.bottom - width, computeCropRect.right, computeCropRect.bottom, paint);
            canvas.drawLine(computeCropRect.right, computeCropRect.bottom, computeCropRect.right - width, computeCropRect.bottom, paint);
            canvas.drawLine(computeCropRect.left + width, computeCropRect.bottom, computeCropRect.left, computeCropRect.bottom, paint);
            canvas.drawLine(computeCropRect.left, computeCropRect.bottom, computeCropRect.left, computeCropRect.bottom - width, paint);
            return;
        }
        TextPaint textPaint2 = getTextPaint();
        StringBuilder sb = new StringBuilder();
        // Both parts are truncated to whole numbers before printing, so 16.0 and 9.0 give 16:9.
        sb.append((int) aspectRatio.width);
        sb.append(':');
        sb.append((int) aspectRatio.height);
        String sb2 = sb.toString();
        Rect textBound2 = getTextBound();
        textPaint2.getTextBounds(sb2, 0, sb2.length(), textBound2);
        canvas.drawText(sb2, getSizeRectF().centerX() - textBound2.width() / 2 - textBound2.left, getSizeRectF().bottom - getRadius() / 4.0f * 7.0f - textBound2.height() - textBound2.top, textPaint2);
        canvas.drawRect(computeCropRect(aspectRatio.ratio), paint);
    }

    @Override // android.view.View
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Size resolveSize = FoaSdkImpl.resolveSize(this, i, i2, Integer.MAX_VALUE, Integer.MAX_VALUE, 1.0f);
        // When resolveSize returns a size it replaces what super.onMeasure set; otherwise those
        // dimensions stand.
        if (resolveSize != null) {
            setMeasuredDimension(resolveSize.getWidth(), resolveSize.getHeight());
        }
    }

    @Override // android.view.View
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        RectF sizeRectF = getSizeRectF();
        // Tile bounds are the new size minus padding; every drawing position derives from this
        // rectangle.
        sizeRectF.set(getPaddingLeft(), getPaddingTop(), i - getPaddingRight(), i2 - getPaddingBottom());
    }

    public final void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override // android.view.View
    public void setSelected(boolean z) {
        // Colours change only on a real state change: the select colour when selected, -1 (opaque
        // white) otherwise, for both frame and label.
        if (z != isSelected()) {
            int i;
            Paint buttonPaint = getPaint();
            if (z) {
                i = getContext().getColor(R.color.select_color);
            } else {
                i = -1;
            }
            buttonPaint.setColor(i);
            getTextPaint().setColor(i);
        }
        super.setSelected(z);
    }

    /**
     * Fits a rectangle of width/height ratio f, centred in the area above the label, no wider than
     * 3/7 of the tile and no taller than 3/7 of that area. It starts from the width limit; if the
     * height width/f is too tall, it caps the height and rederives the width. Example: tile 140
     * wide, area 70 tall, f = 1: width 60 gives height 60 > 30, so both become 30, placed at 55,20
     * to 85,50. The returned object is the shared cropRect, overwritten on every call.
     */
    public final RectF computeCropRect(float f) {
        float f2 = getSizeRectF().left;
        float f3 = getSizeRectF().top;
        float f4 = getSizeRectF().right;
        float f5 = getSizeRectF().bottom;
        float radius = (getRadius() / 4.0f) * 7.0f;
        // Uses the text height left by the latest getTextBounds call.
        float bottom = (f5 - radius) - getTextBound().height();
        float f6 = f4 - f2;
        float f7 = (3.0f * f6) / 7.0f;
        float f8 = (bottom - f3) * 3.0f;
        float f9 = f8 / 7.0f;
        float f10 = (f2 + f4) / 2.0f;
        float f11 = (f3 + bottom) / 2.0f;
        float f12 = f7 / f;
        if (f12 > f9) {
            f12 = f9;
            f7 = f12 * f;
        }
        float f13 = f11 - (f12 / 2.0f);
        float f14 = f11 + (f12 / 2.0f);
        float f15 = f10 - (f7 / 2.0f);
        float f16 = f10 + (f7 / 2.0f);
        RectF rectF = this.cropRect;
        rectF.set(f15, f13, f16, f14);
        return rectF;
    }
}
