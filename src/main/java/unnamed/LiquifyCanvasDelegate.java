/*
 * Adapts a liquify fragment's drawing to a draw surface. The constructor makes sure the fragment
 * has a renderer, creating and storing one if needed, and keeps that renderer's canvas as the
 * delegate. Almost every drawing and unit-conversion call is forwarded to that delegate, most
 * drawing calls after rejecting null object arguments. onAction does the actual drawing: it either
 * lets the image content draw itself, or draws the content bitmap warped by the fragment's mesh
 * controller, plus an outline of the mesh path, under the content's display matrix.
 */
package unnamed;

import com.ralbenex.codeutils.AppContextHolder;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.unit.LayoutDirection;

// Draw scope that forwards to the fragment's canvas and draws the liquify mesh
public final class LiquifyCanvasDelegate implements ActionCallback, DrawSurface {
    /**
     * This is the canvas of the fragment's renderer, fixed at construction, so replacing
     * view.renderer later does not change what this object draws to.
     */
    public final DrawSurface delegate;
    /**
     * The fragment supplies the renderer, the image content, the mesh controller and the lazily
     * created outline paint.
     */
    public final LiquifyFragment view;

    public LiquifyCanvasDelegate(LiquifyFragment view) {
        this.view = view;

        // Lazily create the renderer that holds the canvas
        ResourceLoader renderer = view.renderer;

        // Fall back to the application context when the view has none
        if (renderer == null) {
            Context context = view.getContext();
            Context applicationContext;

            if (context == null) {
                applicationContext = AppContextHolder.get();
            } else {
                applicationContext = context;
            }

            // The new renderer is stored back on the fragment so later instances reuse it, and
            // drawHelper is cleared along with it.
            renderer = new ResourceLoader(applicationContext);
            view.renderer = renderer;
            view.drawHelper = null;
        }

        this.delegate = renderer.canvas;
    }

    @Override
    public long packedPxToDp(long packedValue) {
        return this.delegate.packedPxToDp(packedValue);
    }

    @Override
    public void drawImage(AndroidPath image, Brush brush, float alpha, DrawStyle style, ColorFilter params, int flags) {
        if (image == null) {
            throw new NullPointerException("image");
        }

        if (brush == null) {
            throw new NullPointerException("brush");
        }

        if (style == null) {
            throw new NullPointerException("style");
        }

        this.delegate.drawImage(image, brush, alpha, style, params, flags);
    }

    @Override
    public float spToDpValue(long packedValue) {
        return this.delegate.spToDpValue(packedValue);
    }

    @Override
    public void onAction() {
        LiquifyFragment liquifyFragment = this.view;
        LazyValue lazyPaint = liquifyFragment.stateMap;
        // Unwraps the delegate's draw-context canvas to an android.graphics.Canvas so the native
        // matrix and drawBitmapMesh calls can be used.
        Canvas wrapped = AndroidCanvas_androidKt.getNativeCanvas(this.delegate.getSize().getCanvas());
        ImageFixContent imageContent = liquifyFragment.getImageFixContent();
        boolean isClipping = imageContent.showingClip;
        // Processing only counts when no clip is showing. Either state hands drawing to the image
        // content instead of the mesh.
        boolean isDraggingPatch = !isClipping && liquifyFragment.isProcessing();

        if (isClipping || isDraggingPatch) {
            imageContent.drawContent(wrapped);
        } else {
            LiquifyMeshController helper = liquifyFragment.liquifyController;
            // With no mesh controller, nothing is drawn in this branch.
            if (helper == null) {
                return;
            }

            // Draw the current grid
            ObservableMatrix matrix = imageContent.displayMatrix;

            // Saving first lets the finally block undo the matrix and clip, so later drawing on
            // the shared canvas is not transformed, even if drawing throws.
            int saveCount = wrapped.save();
            // Concatenating the display matrix lets the mesh and path be drawn in content-bitmap
            // coordinates.
            wrapped.concat(matrix);

            try {
                // Clipping to the bitmap's size keeps vertices moved past the edge from drawing
                // outside the image.
                wrapped.clipRect(0, 0, imageContent.getManipulatedContent().getWidth(), imageContent.getManipulatedContent().getHeight());
                // The mesh has cellsX by cellsY cells, so getVerts must supply at least
                // (cellsX+1)*(cellsY+1)*2 floats from offset 0; for 4 by 4 cells that is 50
                // floats. Colors are null, so the bitmap is drawn without per-vertex tinting.
                wrapped.drawBitmapMesh(
                        imageContent.getManipulatedContent(),
                        helper.cellsX,
                        helper.cellsY,
                        helper.getVerts(),
                        0, null, 0, null);

                // Draw the edge
                if (helper.getPathValid()) {
                    float viewScale = imageContent.getMatrixScale(imageContent.displayMatrix);
                    Paint paint = (Paint)lazyPaint.getValue();
                    // Dividing by the view scale keeps the outline about one screen pixel wide
                    // after the matrix is applied. At scale 2, the stroke is 0.5 content units,
                    // which is 1 pixel on screen.
                    paint.setStrokeWidth(1.0f / viewScale);

                    Path contentToMesh = helper.meshPath;
                    // The paint is fetched from the lazy value again for the draw call.
                    Paint paint2 = (Paint)lazyPaint.getValue();
                    wrapped.drawPath(contentToMesh, paint2);
                }
            } finally {
                wrapped.restoreToCount(saveCount);
            }
        }
    }

    @Override
    public void drawArcLine(long x0, float x1, float y0, long y1, long color, DrawStyle paint) {
        // Only the style is checked, since the other parameters are primitives.
        if (paint == null) {
            throw new NullPointerException("paint");
        }
        this.delegate.drawArcLine(x0, x1, y0, y1, color, paint);
    }

    @Override
    public void drawPath(Brush brush, long startX, long startY, long endX, float pressure, DrawStyle brushStyle, ColorFilter style) {
        if (brush == null) {
            throw new NullPointerException("brush");
        }

        if (brushStyle == null) {
            throw new NullPointerException("brushStyle");
        }

        this.delegate.drawPath(brush, startX, startY, endX, pressure, brushStyle, style);
    }

    @Override
    public long pxIntToSp(int value) {
        return this.delegate.pxIntToSp(value);
    }

    @Override
    public long pxToSp(float dp) {
        return this.delegate.pxToSp(dp);
    }

    @Override
    public void drawImageRect(ImageBitmap image, long imageStart, long imageEnd, long dstStart, long dstEnd, float alpha, ColorFilter source, int style) {
        // Only the image is checked, and the color filter is passed on even when null.
        if (image == null) {
            throw new NullPointerException("image");
        }
        this.delegate.drawImageRect(image, imageStart, imageEnd, dstStart, dstEnd, alpha, source, style);
    }

    @Override
    public float pxIntToDp(int value) {
        return this.delegate.pxIntToDp(value);
    }

    @Override
    public float pxToDp(float px) {
        // Computed here from the density instead of forwarded: at density 2.5, 10 px becomes 4 dp.
        return px / this.delegate.getDensity();
    }

    @Override
    public float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public long getCenter() {
        return this.delegate.getCenter();
    }

    @Override
    public int dpToRoundedPx(float dp) {
        return this.delegate.dpToRoundedPx(dp);
    }

    @Override
    public void drawLine(long startX, long endX, long width, long thickness, DrawStyle style, float paint) {
        if (style == null) {
            throw new NullPointerException("paint");
        }
        this.delegate.drawLine(startX, endX, width, thickness, style, paint);
    }

    @Override
    public void drawImageOffset(AndroidPath image, long srcWidth, DrawStyle srcHeight, int i) {
        if (image == null) {
            throw new NullPointerException("image");
        }

        if (srcHeight == null) {
            throw new NullPointerException("paint");
        }
        this.delegate.drawImageOffset(image, srcWidth, srcHeight, i);
    }

    @Override
    public float dpToPx(float dp) {
        // Inverse of pxToDp: 4 dp at density 2.5 gives 10 px.
        return dp * this.delegate.getDensity();
    }

    @Override
    public void drawOval(Brush brush, long x, long y, float strokeWidth, DrawStyle paint, ColorFilter params) {
        if (brush == null) {
            throw new NullPointerException("brush");
        }

        if (paint == null) {
            throw new NullPointerException("paint");
        }
        this.delegate.drawOval(brush, x, y, strokeWidth, paint, params);
    }

    @Override
    public DrawContext getSize() {
        return this.delegate.getSize();
    }

    @Override
    public void drawRoundRect(long x, long y, long srcWidth, float scaleX, int scaleY, PathEffect pathEffect, float alpha) {
        // Forwarded without any null checks, as are drawRect and drawContent2.
        this.delegate.drawRoundRect(x, y, srcWidth, scaleX, scaleY, pathEffect, alpha);
    }

    @Override
    public void drawCircle(long center, float radius, long color, float pressure, DrawStyle style) {
        if (style == null) {
            throw new NullPointerException("paint");
        }
        this.delegate.drawCircle(center, radius, color, pressure, style);
    }

    @Override
    public void drawRect(Brush brush, float pressure, long brushStyle, DrawStyle color) {
        this.delegate.drawRect(brush, pressure, brushStyle, color);
    }

    @Override
    public void drawContent2(ImageBitmap image, ColorFilter colorSpace) {
        this.delegate.drawContent2(image, colorSpace);
    }

    @Override
    public float spToPx(long packedSp) {
        return this.delegate.spToPx(packedSp);
    }

    @Override
    public void drawPoints(long dstWidth, long scaleX, long scaleY, float color, DrawStyle pressure, ColorFilter paint, int colorSpace) {
        // Only the style argument is checked, and the nullable color filter passes through.
        if (pressure == null) {
            throw new NullPointerException("paint");
        }
        this.delegate.drawPoints(dstWidth, scaleX, scaleY, color, pressure, paint, colorSpace);
    }

    @Override
    public void drawArc(Brush brush, long startAngle, long sweepAngle, float radius, int useCenter, PathEffect paint, float style) {
        // Only the brush is checked, and the path effect is forwarded even when null.
        if (brush == null) {
            throw new NullPointerException("brush");
        }

        this.delegate.drawArc(brush, startAngle, sweepAngle, radius, useCenter, paint, style);
    }

    @Override
    public long getCenterOffset() {
        return this.delegate.getCenterOffset();
    }

    @Override
    public long dpToSp(float dp) {
        return this.delegate.dpToSp(dp);
    }

    @Override
    public long packedDpToPx(long packedValue) {
        return this.delegate.packedDpToPx(packedValue);
    }
}
