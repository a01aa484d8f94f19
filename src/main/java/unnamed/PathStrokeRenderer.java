/*
 * Draws a freehand mask onto a Canvas with the Paint, MaskPath list, transfer mode and live path
 * taken from a FreehandMaskBuilder. draw replays each stored path inside a width-by-height clip,
 * then draws the builder's live path under its matrix. For pen type 1 it also adds a highlight
 * outline outside the clip. If stored paths exist and the paint was translucent at construction,
 * those draws go into an offscreen layer. The paint is reconfigured before every draw and is left
 * at full alpha at the end.
 */
package unnamed;

import com.ralbenex.codeutils.DimenUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuffXfermode;

public final class PathStrokeRenderer {
    public boolean dirty;
    /**
     * Fixed at construction from the paint's alpha; later alpha changes do not update it.
     */
    public boolean hasAlpha;
    /**
     * Default colour; stored paths use it unless useSegmentColor is set and the path is a
     * ColorPath.
     */
    public int color;
    public final int highlightColor;
    public boolean useSegmentColor;
    /**
     * 4 dp converted to pixels, used only for the pen-type-1 highlight outline.
     */
    public final float strokeWidth;
    public final Paint paint;
    public final PorterDuffXfermode xfermode;
    public final PathSegmentList paths;
    public final FreehandMaskBuilder style;

    public PathStrokeRenderer(FreehandMaskBuilder style) {
        style.getClass();
        this.style = style;
        Paint paint = style.getPaint();
        this.paint = paint;
        this.hasAlpha = paint.getAlpha() != 255;
        this.xfermode = (PorterDuffXfermode)this.style.xfermodePool.getValue();
        this.paths = this.style.getMask();
        this.dirty = true;
        Paint paint2 = this.paint;
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeJoin(Paint.Join.ROUND);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setDither(true);
        this.color = -0x10000;
        this.highlightColor = Color.parseColor("#CCDA3535");
        Color.parseColor("#CCDA3535");
        this.strokeWidth = DimenUtils.dp2px(com.ralbenex.codeutils.AppContextHolder.getApplication(), 4.0F);
    }

    public void draw(Canvas canvas, int width, int height) {
        canvas.getClass();
        Paint paint = this.paint;
        PathSegmentList paths = this.paths;
        if (!paths.items.isEmpty()) {
            Integer layerId = null;
            if (hasAlpha) {
                // Stroke draws go into an offscreen layer, which is composited with this paint
                // when restoreToCount pops it.
                layerId = canvas.saveLayer(0.0F, 0.0F, width, height, paint);
            }

            int save = canvas.save();
            // Stored and live paths are clipped to width by height; the highlight outline is drawn
            // only after this clip is popped.
            canvas.clipRect(0.0F, 0.0F, width, height);
            int count = paths.items.size();
            boolean isFirst = true;
            for (int index = 0; index < count; index++) {
                MaskPath path = (MaskPath)paths.get(index);
                float fStrokeWidth = path.strokeWidth;
                Path pathPath = path.path;
                byte kind= path.type;
                PorterDuffXfermode savState = this.xfermode;
                paint.setStrokeWidth(fStrokeWidth);
                if (kind== 1) {
                    paint.setStyle(Paint.Style.FILL);
                } else {
                    paint.setStyle(Paint.Style.STROKE);
                }
                // With a translucent paint, each path after the first is first drawn at full alpha
                // with the transfer mode, and the transfer mode is cleared before the coloured
                // draw.
                if (!isFirst && hasAlpha) {
                    paint.setAlpha(255);
                    paint.setXfermode(savState);
                    canvas.drawPath(pathPath, paint);
                    paint.setXfermode(null);
                } else {
                    isFirst = false;
                }
                // setColor also replaces the alpha set above, so the coloured draw uses the
                // colour's own alpha.
                if (this.useSegmentColor && path instanceof ColorPath) {
                    paint.setColor(((ColorPath)path).color);
                } else {
                    paint.setColor(this.color);
                }
                // Only types 0 and 1 get a coloured draw; any other type is drawn only in the
                // transfer-mode pass, and only when that pass runs.
                if (kind== 0 || kind== 1) {
                    canvas.drawPath(pathPath, paint);
                }
                paint.setStyle(Paint.Style.STROKE);
            }
            // Isolates the builder's matrix so that restore() undoes it before the clip or layer
            // is popped.
            canvas.save();
            Matrix matrix = style.getMatrixPool();
            Path path = style.path;
            canvas.concat(matrix);
            if (style.penType == 1) {
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint.setStyle(Paint.Style.STROKE);
            }
            paint.setStrokeWidth(style.radius);
            // Pen type 2 always takes the transfer-mode pass and never a coloured one.
            if (this.hasAlpha || style.penType == 2) {
                paint.setAlpha(255);
                paint.setXfermode(this.xfermode);
                canvas.drawPath(path, paint);
                paint.setXfermode(null);
            }
            paint.setColor(this.color);
            if (style.penType == 0) {
                canvas.drawPath(path, paint);
            } else if (style.penType == 1) {
                canvas.drawPath(path, paint);
            }
            canvas.restore();
            // Restoring to the layer's count also pops the clip save made after it.
            if (layerId != null) {
                canvas.restoreToCount(layerId);
            } else {
                canvas.restoreToCount(save);
            }
            // The outline is drawn after the layer and clip are gone, in highlightColor with
            // strokeWidth, so it is not confined to width by height.
            if (this.style.penType == 1) {
                Matrix highlightMatrix = this.style.getMatrixPool();
                int highlightSave = canvas.save();
                canvas.concat(highlightMatrix);

                try {
                    paint.setColor(this.highlightColor);
                    paint.setStrokeWidth(this.strokeWidth);
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawPath(path, paint);
                } finally {
                    canvas.restoreToCount(highlightSave);
                }
            }
        } else {
            // With no stored paths, pen type 2 draws nothing, since its only pass is the
            // transfer-mode one.
            if (style.penType == 2) {
                paint.setAlpha(255);
                return;
            }

            // Pen type 1 repeats the non-empty case without a layer: a clipped fill, then an
            // unclipped highlight outline.
            if (style.penType == 1) {
                int saveCount = canvas.save();
                float width1 = width;
                float height1 = height;

                try {
                    canvas.clipRect(0.0F, 0.0F, width1, height1);
                    canvas.concat(this.style.getMatrixPool());
                    paint.setStyle(Paint.Style.FILL);
                    paint.setStrokeWidth(this.style.radius);
                    paint.setColor(this.color);
                    canvas.drawPath(this.style.path, paint);
                } finally {
                    canvas.restoreToCount(saveCount);
                }

                saveCount = canvas.save();

                try {
                    canvas.concat(this.style.getMatrixPool());
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(this.highlightColor);
                    paint.setStrokeWidth(this.strokeWidth);
                    canvas.drawPath(this.style.path, paint);
                } finally {
                    canvas.restoreToCount(saveCount);
                }
            } else {
                int saveCount1 = canvas.save();
                float width1 = width;
                float height1 = height;

                try {
                    canvas.clipRect(0.0F, 0.0F, width1, height1);
                    canvas.concat(this.style.getMatrixPool());
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(this.style.radius);
                    paint.setColor(this.color);
                    canvas.drawPath(this.style.path, paint);
                } finally {
                    canvas.restoreToCount(saveCount1);
                }
            }
        }

        // Leaves the paint at full alpha whatever the branches above set.
        paint.setAlpha(255);
    }
}
