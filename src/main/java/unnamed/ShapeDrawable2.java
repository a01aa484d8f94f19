/*
 * Builds and paints one puzzle piece whose outline is chosen by shapeType and, for trapezoids and
 * triangles, by the layer's type string. updateTransform and onScale rebuild that outline into the
 * shared gestureHelper path and copy its area into region and pieceRegion. Every paint routine
 * here then clips to whatever outline gestureHelper last received. draw paints at full opacity
 * unless the piece is being dragged, onBind paints at alpha 127 through dragMatrix, and onDraw
 * paints a pending preview bitmap once and then clears it. computeBounds turns the layer's ratios
 * and offsets lists into a pixel rectangle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.IntRect;

import java.util.ArrayList;
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;

// Piece shape whose outline is a rounded rect, a trapezoid or a triangle, chosen by shapeType
public final class ShapeDrawable2 extends BasePuzzleShape {

    /**
     * Selects the branch in every switch below: 0 and 1 have their own cases and any other value
     * falls to default. It is final, so a piece keeps one outline family for its whole life.
     */
    public final byte shapeType;

    /**
     * Read for its scaleState when sizing the border stroke; the same object is also handed to the
     * base constructor.
     */
    public final ShapeContent2 animatedProperties;

    public ShapeDrawable2(LayerModel layer, PuzzleViewModel viewModel, ShapeContent2 animatedProperties, byte shapeType) {
        super(layer, viewModel, animatedProperties);
        this.shapeType = shapeType;
        this.animatedProperties = animatedProperties;
    }

    @Override
    public final void onDraw(DrawScope drawTarget) {
        // All three branches run the same steps, so shapeType changes nothing here except through
        // the outline already stored in gestureHelper.
        switch (shapeType) {
            case 0: {
                DrawContext drawContext = drawTarget.getDrawContext();
                // The returned snapshot must go to restoreClip, which the finally block does on
                // every exit, including the break below and any exception.
                long snapshot = BasePuzzleShape.clipPath(drawContext, this.gestureHelper);
                try {
                    // paint the pending source bitmap into the clipped canvas
                    androidx.compose.ui.graphics.Canvas targetCanvas = drawContext.getCanvas();
                    LayerModel layer = this.pieceState;
                    Bitmap source = layer.bitmap;
                    // With no layer bitmap the break leaves the switch with nothing drawn; the
                    // finally still restores the clip and this.bitmap is left as it was.
                    if (source == null) {
                        break;
                    }
                    Bitmap preview = this.bitmap;
                    Paintable drawable;
                    // A missing or recycled preview falls back to the layer bitmap drawn as is. A
                    // live preview is wrapped and resized by resizeBitmap to the layer bitmap's
                    // width and height, so the transform and flips below see the layer bitmap's
                    // size either way.
                    if (preview == null || preview.isRecycled()) {
                        BitmapDrawProxy drawProxy = new BitmapDrawProxy();
                        drawProxy.bitmap = source;
                        drawable = drawProxy;
                    } else {
                        BitmapDrawProxy drawProxy = new BitmapDrawProxy();
                        drawProxy.bitmap = preview;
                        drawable = BasePuzzleShape.resizeBitmap(drawProxy, source.getWidth(), source.getHeight());
                    }
                    // Copying keeps the flips from changing the shared transformHolder. preScale
                    // puts each flip in the drawable's own coordinates, before the transform,
                    // mirrored about its centre: for a 200x100 drawable the horizontal flip sends
                    // x=0 to 200 and x=200 to 0. With both flags set the two flips add up to a
                    // half turn about the centre.
                    Matrix matrix = new Matrix(this.transformHolder);
                    if (layer.flipHorizontal) {
                        matrix.preScale(-1.0f, 1.0f, drawable.getWidth() / 2.0f, drawable.getHeight() / 2.0f);
                    }
                    if (layer.flipVertical) {
                        matrix.preScale(1.0f, -1.0f, drawable.getWidth() / 2.0f, drawable.getHeight() / 2.0f);
                    }
                    // The copy means nothing drawTransformed does to its paint carries back into
                    // bitmapPaint.
                    Paint paint = new Paint(this.bitmapPaint);
                    drawable.drawTransformed(AndroidCanvas_androidKt.getNativeCanvas(targetCanvas), matrix, paint);
                    // Cleared only after a successful draw, so the next onDraw falls back to the
                    // layer bitmap unless a new preview is stored first.
                    this.bitmap = null;
                    return;
                } finally {
                    BasePuzzleShape.restoreClip(drawContext, snapshot);
                }
            }
            // Same steps as case 0; only the clip outline differs.
            case 1: {
                DrawContext drawContext = drawTarget.getDrawContext();
                long snapshot = BasePuzzleShape.clipPath(drawContext, this.gestureHelper);
                try {
                    // paint the pending source bitmap into the clipped canvas
                    androidx.compose.ui.graphics.Canvas targetCanvas = drawContext.getCanvas();
                    LayerModel layer = this.pieceState;
                    Bitmap source = layer.bitmap;
                    if (source == null) {
                        // As in case 0, leaving without a layer bitmap still runs the finally and
                        // keeps this.bitmap.
                        break;
                    }
                    Bitmap preview = this.bitmap;
                    Paintable drawable;
                    if (preview == null || preview.isRecycled()) {
                        BitmapDrawProxy drawProxy = new BitmapDrawProxy();
                        drawProxy.bitmap = source;
                        drawable = drawProxy;
                    } else {
                        BitmapDrawProxy drawProxy = new BitmapDrawProxy();
                        drawProxy.bitmap = preview;
                        drawable = BasePuzzleShape.resizeBitmap(drawProxy, source.getWidth(), source.getHeight());
                    }
                    Matrix matrix = new Matrix(this.transformHolder);
                    if (layer.flipHorizontal) {
                        matrix.preScale(-1.0f, 1.0f, drawable.getWidth() / 2.0f, drawable.getHeight() / 2.0f);
                    }
                    if (layer.flipVertical) {
                        matrix.preScale(1.0f, -1.0f, drawable.getWidth() / 2.0f, drawable.getHeight() / 2.0f);
                    }
                    Paint paint = new Paint(this.bitmapPaint);
                    drawable.drawTransformed(AndroidCanvas_androidKt.getNativeCanvas(targetCanvas), matrix, paint);
                    // The preview is used once here as well.
                    this.bitmap = null;
                    return;
                } finally {
                    BasePuzzleShape.restoreClip(drawContext, snapshot);
                }
            }
            // Reached by every shapeType other than 0 and 1, with the same steps.
            default:
                DrawContext drawContext = drawTarget.getDrawContext();
                long snapshot = BasePuzzleShape.clipPath(drawContext, this.gestureHelper);
                try {
                    // paint the pending source bitmap into the clipped canvas
                    androidx.compose.ui.graphics.Canvas targetCanvas = drawContext.getCanvas();
                    LayerModel layer = this.pieceState;
                    Bitmap source = layer.bitmap;
                    if (source == null) {
                        break;
                    }
                    Bitmap preview = this.bitmap;
                    Paintable drawable;
                    if (preview == null || preview.isRecycled()) {
                        BitmapDrawProxy drawProxy = new BitmapDrawProxy();
                        drawProxy.bitmap = source;
                        drawable = drawProxy;
                    } else {
                        BitmapDrawProxy drawProxy = new BitmapDrawProxy();
                        drawProxy.bitmap = preview;
                        drawable = BasePuzzleShape.resizeBitmap(drawProxy, source.getWidth(), source.getHeight());
                    }
                    Matrix matrix = new Matrix(this.transformHolder);
                    if (layer.flipHorizontal) {
                        matrix.preScale(-1.0f, 1.0f, drawable.getWidth() / 2.0f, drawable.getHeight() / 2.0f);
                    }
                    if (layer.flipVertical) {
                        matrix.preScale(1.0f, -1.0f, drawable.getWidth() / 2.0f, drawable.getHeight() / 2.0f);
                    }
                    Paint paint = new Paint(this.bitmapPaint);
                    drawable.drawTransformed(AndroidCanvas_androidKt.getNativeCanvas(targetCanvas), matrix, paint);
                    // The preview is used once here as well.
                    this.bitmap = null;
                    return;
                } finally {
                    BasePuzzleShape.restoreClip(drawContext, snapshot);
                }
        }
    }

    @Override
    public final void draw(DrawScope surface) {
        // While isDragging is set nothing is painted here; onBind paints the dragged copy instead.
        // Otherwise the piece is painted at alpha 255 by the method that matches shapeType.
        switch (shapeType) {
            case 0: {
                if (isDragging) {
                    return;
                }
                drawFilled(surface, 255);
                return;
            }
            case 1: {
                if (isDragging) {
                    return;
                }
                drawStroked(surface, 255);
                return;
            }
            default: {
                if (isDragging) {
                    return;
                }
                drawOutline(surface, 255);
                return;
            }
        }
    }

    @Override
    public final void onBind(DrawScope surface) {
        // Each branch paints the piece at alpha 127, about half of 255, with dragMatrix added to
        // the native canvas transform.
        switch (shapeType) {
            case 0: {
                androidx.compose.ui.graphics.Canvas canvas = surface.getDrawContext().getCanvas();
                this.frameCounter.getLongValue();
                Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(canvas);
                Matrix matrix = this.dragMatrix;
                // restoreToCount in the finally removes the concat even if painting throws, so
                // later drawing on this canvas is not moved by dragMatrix.
                int saveFlags = nativeCanvas.save();
                nativeCanvas.concat(matrix);
                try {
                    this.drawFilled(surface, 127);
                    return;
                } finally {
                    nativeCanvas.restoreToCount(saveFlags);
                }
            }
            case 1: {
                androidx.compose.ui.graphics.Canvas canvas = surface.getDrawContext().getCanvas();
                // Same save, concat and restore as case 0, painting through drawStroked.
                Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(canvas);
                Matrix matrix = this.dragMatrix;
                int saveFlags = nativeCanvas.save();
                nativeCanvas.concat(matrix);
                try {
                    this.drawStroked(surface, 127);
                    return;
                } finally {
                    nativeCanvas.restoreToCount(saveFlags);
                }
            }
            default: {
                androidx.compose.ui.graphics.Canvas canvas = surface.getDrawContext().getCanvas();
                // Same save, concat and restore as case 0, painting through drawOutline.
                Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(canvas);
                Matrix matrix = this.dragMatrix;
                int saveFlags = nativeCanvas.save();
                nativeCanvas.concat(matrix);
                try {
                    this.drawOutline(surface, 127);
                    return;
                } finally {
                    nativeCanvas.restoreToCount(saveFlags);
                }
            }
        }
    }

    /**
     * Clips to gestureHelper, then paints the layer bitmap at the given alpha, or a placeholder
     * when there is none, and then the border. alpha affects only the layer bitmap. The border is
     * drawn once when the piece is selected and once more when it is under touch, both only while
     * not dragging.
     */
    public void drawFilled(DrawScope surface, int alpha) {
        int pieceSize = this.pieceSize;
        LayerModel layer = this.pieceState;
        AndroidPath path = this.gestureHelper;
        DrawContext drawContext = surface.getDrawContext();
        // restoreClip in the finally needs this snapshot to undo the clip, even if painting
        // throws.
        long snapshot = BasePuzzleShape.clipPath(drawContext, path);
        try {
            // clip to the piece path, then draw the bitmap or placeholder and the border
            androidx.compose.ui.graphics.Canvas targetCanvas = surface.getDrawContext().getCanvas();
            Bitmap bitmap = layer.bitmap;
            ShapeContent2 content = this.animatedProperties;
            Paint paint = this.bitmapPaint;
            androidx.compose.ui.graphics.Paint border = this.borderDrawable;
            if (bitmap != null) {
                // bitmapPaint is shared, so its alpha is changed only for this one drawBitmap
                // call.
                paint.setAlpha(alpha);
                Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(targetCanvas);
                Matrix transform = this.transformHolder;
                int saveFlags = nativeCanvas.save();
                // The flips are applied after transformHolder, so they mirror about the bitmap's
                // own centre in bitmap coordinates. For a 400x300 bitmap the pivot is (200, 150).
                nativeCanvas.concat(transform);
                try {
                    if (layer.flipHorizontal) {
                        nativeCanvas.scale(-1.0f, 1.0f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
                    }
                    if (layer.flipVertical) {
                        nativeCanvas.scale(1.0f, -1.0f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
                    }
                    nativeCanvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                } finally {
                    // Restoring to saveFlags drops both the concat and the flips, so the border
                    // below is drawn in unscaled piece coordinates.
                    nativeCanvas.restoreToCount(saveFlags);
                }
                // Putting alpha back to 255 keeps a 127 from onBind out of the placeholder branch
                // and out of the copy onDraw takes of bitmapPaint.
                paint.setAlpha(255);
                if (this.isSelected && !this.isDragging) {
                    // Width is density times 6 divided by scaleState: with density 2.0 it is 6.0
                    // px at scale 2.0 and 12.0 px at scale 1.0. A scale of 0 gives an infinite
                    // width.
                    border.setStrokeWidth(surface.getDensity() * 6.0f / content.scaleState.getFloatValue());
                    targetCanvas.drawPath(path, border);
                }
            } else {
                // With no layer bitmap, a placeholder is drawn only if placeholderBitmap is set;
                // the border check below runs either way.
                Bitmap placeholderBitmap = this.placeholderBitmap;
                if (placeholderBitmap != null) {
                    // packedSize holds the width's float bits in the upper 32 bits and the
                    // height's in the lower, so halving each gives the centre. For a 400x300
                    // surface the circle sits at (200, 150) with radius density times 14.
                    AndroidCanvas_androidKt.getNativeCanvas(targetCanvas).drawCircle(Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(surface) >> 32)) / 2.0f,
                            Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(surface) & 0xFFFFFFFFL)) / 2.0f, surface.getDensity() * 14.0f, this.fillPaint);
                    // The top-left corner is the centre minus pieceSize / 2, using integer
                    // division: with pieceSize 49 the offset is 24, so on a 400x300 surface the
                    // bitmap goes at (176, 126). This uses bitmapPaint at whatever alpha it holds,
                    // which the bitmap branch leaves at 255.
                    AndroidCanvas_androidKt.getNativeCanvas(targetCanvas).drawBitmap(placeholderBitmap,
                            Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(surface) >> 32)) / 2.0f - pieceSize / 2,
                            Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(surface) & 0xFFFFFFFFL)) / 2.0f - pieceSize / 2, paint);
                }
                if (this.isSelected && !this.isDragging) {
                    border.setStrokeWidth(surface.getDensity() * 6.0f / content.scaleState.getFloatValue());
                    targetCanvas.drawPath(path, border);
                }
            }
            // Runs after either branch, so a piece that is both selected and under touch gets the
            // same border drawn twice at the same width.
            if (this.isUnderTouch() && !this.isDragging) {
                border.setStrokeWidth(surface.getDensity() * 6.0f / content.scaleState.getFloatValue());
                targetCanvas.drawPath(path, border);
            }
        } finally {
            // Undoes the gestureHelper clip on every exit from the try block.
            BasePuzzleShape.restoreClip(drawContext, snapshot);
        }
    }

    /**
     * Follows the same steps as drawFilled; draw and onBind call it when shapeType is 1.
     */
    public void drawStroked(DrawScope surface, int alpha) {
        int pieceSize = this.pieceSize;
        LayerModel layer = this.pieceState;
        AndroidPath path = this.gestureHelper;
        DrawContext drawContext = surface.getDrawContext();
        long snapshot = BasePuzzleShape.clipPath(drawContext, path);
        try {
            // clip to the piece path, then draw the bitmap or placeholder and the border
            androidx.compose.ui.graphics.Canvas targetCanvas = surface.getDrawContext().getCanvas();
            Bitmap bitmap = layer.bitmap;
            ShapeContent2 content = this.animatedProperties;
            Paint paint = this.bitmapPaint;
            androidx.compose.ui.graphics.Paint border = this.borderDrawable;
            if (bitmap != null) {
                // alpha affects only the layer bitmap, as in drawFilled.
                paint.setAlpha(alpha);
                Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(targetCanvas);
                Matrix transform = this.transformHolder;
                int saveFlags = nativeCanvas.save();
                nativeCanvas.concat(transform);
                try {
                    if (layer.flipHorizontal) {
                        nativeCanvas.scale(-1.0f, 1.0f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
                    }
                    if (layer.flipVertical) {
                        nativeCanvas.scale(1.0f, -1.0f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
                    }
                    nativeCanvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                } finally {
                    nativeCanvas.restoreToCount(saveFlags);
                }
                // Reset to 255 so the shared bitmapPaint does not keep the half alpha used by
                // onBind.
                paint.setAlpha(255);
                if (this.isSelected && !this.isDragging) {
                    border.setStrokeWidth(surface.getDensity() * 6.0f / content.scaleState.getFloatValue());
                    targetCanvas.drawPath(path, border);
                }
            } else {
                Bitmap placeholderBitmap = this.placeholderBitmap;
                if (placeholderBitmap != null) {
                    AndroidCanvas_androidKt.getNativeCanvas(targetCanvas).drawCircle(Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(surface) >> 32)) / 2.0f,
                            Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(surface) & 0xFFFFFFFFL)) / 2.0f, surface.getDensity() * 14.0f, this.fillPaint);
                    AndroidCanvas_androidKt.getNativeCanvas(targetCanvas).drawBitmap(placeholderBitmap,
                            Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(surface) >> 32)) / 2.0f - pieceSize / 2,
                            Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(surface) & 0xFFFFFFFFL)) / 2.0f - pieceSize / 2, paint);
                }
                if (this.isSelected && !this.isDragging) {
                    border.setStrokeWidth(surface.getDensity() * 6.0f / content.scaleState.getFloatValue());
                    targetCanvas.drawPath(path, border);
                }
            }
            // Under-touch border, drawn on top of any selection border.
            if (this.isUnderTouch() && !this.isDragging) {
                border.setStrokeWidth(surface.getDensity() * 6.0f / content.scaleState.getFloatValue());
                targetCanvas.drawPath(path, border);
            }
        } finally {
            BasePuzzleShape.restoreClip(drawContext, snapshot);
        }
    }

    /**
     * Follows the same steps as drawFilled; draw and onBind call it for any shapeType other than 0
     * and 1.
     */
    public void drawOutline(DrawScope surface, int alpha) {
        int pieceSize = this.pieceSize;
        LayerModel layer = this.pieceState;
        AndroidPath path = this.gestureHelper;
        DrawContext drawContext = surface.getDrawContext();
        long snapshot = BasePuzzleShape.clipPath(drawContext, path);
        try {
            // clip to the piece path, then draw the bitmap or placeholder and the border
            androidx.compose.ui.graphics.Canvas targetCanvas = surface.getDrawContext().getCanvas();
            Bitmap bitmap = layer.bitmap;
            ShapeContent2 content = this.animatedProperties;
            Paint paint = this.bitmapPaint;
            androidx.compose.ui.graphics.Paint border = this.borderDrawable;
            if (bitmap != null) {
                // alpha affects only the layer bitmap, as in drawFilled.
                paint.setAlpha(alpha);
                Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(targetCanvas);
                Matrix transform = this.transformHolder;
                int saveFlags = nativeCanvas.save();
                nativeCanvas.concat(transform);
                try {
                    if (layer.flipHorizontal) {
                        nativeCanvas.scale(-1.0f, 1.0f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
                    }
                    if (layer.flipVertical) {
                        nativeCanvas.scale(1.0f, -1.0f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
                    }
                    nativeCanvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                } finally {
                    nativeCanvas.restoreToCount(saveFlags);
                }
                // Reset to 255 so the shared bitmapPaint does not keep the half alpha used by
                // onBind.
                paint.setAlpha(255);
                if (this.isSelected && !this.isDragging) {
                    border.setStrokeWidth(surface.getDensity() * 6.0f / content.scaleState.getFloatValue());
                    targetCanvas.drawPath(path, border);
                }
            } else {
                Bitmap placeholderBitmap = this.placeholderBitmap;
                if (placeholderBitmap != null) {
                    AndroidCanvas_androidKt.getNativeCanvas(targetCanvas).drawCircle(Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(surface) >> 32)) / 2.0f,
                            Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(surface) & 0xFFFFFFFFL)) / 2.0f, surface.getDensity() * 14.0f, this.fillPaint);
                    AndroidCanvas_androidKt.getNativeCanvas(targetCanvas).drawBitmap(placeholderBitmap,
                            Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(surface) >> 32)) / 2.0f - pieceSize / 2,
                            Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(surface) & 0xFFFFFFFFL)) / 2.0f - pieceSize / 2, paint);
                }
                if (this.isSelected && !this.isDragging) {
                    border.setStrokeWidth(surface.getDensity() * 6.0f / content.scaleState.getFloatValue());
                    targetCanvas.drawPath(path, border);
                }
            }
            if (this.isUnderTouch() && !this.isDragging) {
                border.setStrokeWidth(surface.getDensity() * 6.0f / content.scaleState.getFloatValue());
                targetCanvas.drawPath(path, border);
            }
        } finally {
            // Undoes the clip whatever happened above.
            BasePuzzleShape.restoreClip(drawContext, snapshot);
        }
    }

    @Override
    public final void updateTransform(long offset, long size) {
        // super runs first, then the outline for this shapeType is rebuilt from the same packed
        // size, so gestureHelper, region and pieceRegion follow every size change.
        switch (shapeType) {
            case 0: {
                super.updateTransform(offset, size);
                this.updateRectPath(size);
                return;
            }
            case 1: {
                super.updateTransform(offset, size);
                this.updateTrapezoidPath(size);
                return;
            }
            default:
                super.updateTransform(offset, size);
                this.updateTrianglePath(size);
                return;
        }
    }

    /**
     * Rebuilds gestureHelper as a rounded rectangle from a size whose upper and lower 32 bits hold
     * the width and height as ints, then fills region and pieceRegion from it.
     */
    public void updateRectPath(long size) {
        // Each int half is widened to float and its raw bits repacked, so s holds float bit
        // patterns: an int-packed 300 by 200 becomes the bits of 300.0f and 200.0f. width and
        // height below keep those bit patterns, and each use decodes them with intBitsToFloat.
        int rawWidth = Float.floatToRawIntBits((int) (size >> 32));
        long floatBits = Float.floatToRawIntBits((int) (size & 0xFFFFFFFFL));
        long packedSize = ((rawWidth & 0xFFFFFFFFL) << 32) | (floatBits & 0xFFFFFFFFL);
        long s = packedSize;
        AndroidPath path = this.gestureHelper;
        path.reset();
        int width = (int) (s >> 32);
        int height = (int) (s & 0xFFFFFFFFL);
        // Radius is the shorter side times this.rotation over 2: for 300 by 200 and rotation 0.5
        // it is 200 * 0.5 / 2 = 50, and rotation 1.0 gives 100, which rounds the short sides into
        // half circles.
        float radius = (Float.intBitsToFloat(width) >= Float.intBitsToFloat(height) ? Float.intBitsToFloat(height) : Float.intBitsToFloat(width)) * this.rotation / 2.0f;
        path.addRoundRect(RoundRectKt.RoundRect(0.0f, 0.0f, Float.intBitsToFloat(width), Float.intBitsToFloat(height), radius, radius));
        path.close();
        Region region = this.region;
        // Emptying first keeps no trace of the old outline. setPath then keeps only the part of
        // the path inside the 0..round(width) by 0..round(height) rectangle, so a 199.6 by 99.4
        // size is clipped to 200 by 99.
        region.setEmpty();
        if (path != null) {
            Path nativePath = path.getInternalPath();
            region.setPath(nativePath, new Region(0, 0, MathKt.roundToInt(Float.intBitsToFloat(width)), MathKt.roundToInt(Float.intBitsToFloat(height))));
            // pieceRegion gets the same area as region, from the same path and bounds.
            Region pieceRegion = this.pieceRegion;
            pieceRegion.setEmpty();
            pieceRegion.setPath(nativePath, new Region(0, 0, MathKt.roundToInt(Float.intBitsToFloat(width)), MathKt.roundToInt(Float.intBitsToFloat(height))));
            return;
        }
        throw new IllegalStateException("Unable to obtain android.graphics.Path");
    }

    /**
     * Rebuilds gestureHelper from the layer's type string, using the same int-to-float size
     * conversion as updateRectPath. A type other than the two handled leaves the path empty after
     * the reset, so both regions come out empty.
     */
    public void updateTrapezoidPath(long size) {
        int rawWidth = Float.floatToRawIntBits((int) (size >> 32));
        long floatBits = Float.floatToRawIntBits((int) (size & 0xFFFFFFFFL));
        long packedSize = ((rawWidth & 0xFFFFFFFFL) << 32) | (floatBits & 0xFFFFFFFFL);
        long s = packedSize;
        AndroidPath path = this.gestureHelper;
        path.reset();
        String kind = this.pieceState.type;
        if (kind.equals("trapezoid_2d_1")) {
            path.reset();
            // Without a moveTo the contour starts at (0, 0). For 200 by 100 the corners are (0,0),
            // (200,0), (100,100), (0,100).
            path.lineTo(Float.intBitsToFloat((int) (s >> 32)), 0.0f);
            path.lineTo(Float.intBitsToFloat((int) (s >> 32)) / 2.0f, Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)));
            path.lineTo(0.0f, Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)));
            path.close();
        } else if (kind.equals("trapezoid_2d_2")) {
            path.reset();
            // For 200 by 100 the corners are (100,0), (200,0), (200,100), (0,100).
            path.moveTo(Float.intBitsToFloat((int) (s >> 32)) / 2.0f, 0.0f);
            path.lineTo(Float.intBitsToFloat((int) (s >> 32)), 0.0f);
            path.lineTo(Float.intBitsToFloat((int) (s >> 32)), Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)));
            path.lineTo(0.0f, Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)));
            path.close();
        }
        // Region and pieceRegion are filled the same way as in updateRectPath, bounded by the
        // rounded width and height.
        Region region = this.region;
        region.setEmpty();
        if (path != null) {
            Path nativePath = path.getInternalPath();
            region.setPath(nativePath, new Region(0, 0, MathKt.roundToInt(Float.intBitsToFloat((int) (s >> 32))), MathKt.roundToInt(Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)))));
            Region pieceRegion = this.pieceRegion;
            pieceRegion.setEmpty();
            pieceRegion.setPath(nativePath, new Region(0, 0, MathKt.roundToInt(Float.intBitsToFloat((int) (s >> 32))), MathKt.roundToInt(Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)))));
            return;
        }
        throw new IllegalStateException("Unable to obtain android.graphics.Path");
    }

    /**
     * Rebuilds gestureHelper as a triangle chosen by the layer's type string, trimmed by
     * alphaState times one entry of offsets. Size conversion and region filling match
     * updateRectPath, and a type not listed leaves the path and both regions empty.
     */
    public void updateTrianglePath(long size) {
        long rawWidth = Float.floatToRawIntBits((int) (size >> 32));
        long scaledWidth = (rawWidth & 0xFFFFFFFFL) << 32 | (Float.floatToRawIntBits((int) (size & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
        long s = scaledWidth;
        AndroidPath path = this.gestureHelper;
        path.reset();
        LayerModel model = this.pieceState;
        String kind = model.type;
        ArrayList params = model.offsets;
        // The hash only narrows the match; equals confirms it, and a matching hash with a
        // different string breaks out with an empty path.
        switch (kind.hashCode()) {
            case -1511334406: {
                if (!kind.equals("triangle_4e_1")) break;
                float alphaValue = this.alphaState.getFloatValue();
                // getOrNull gives null when offsets is shorter than the index, so trim becomes 0;
                // any entry present must be a Float or the cast throws.
                Float param = (Float) CollectionsKt.getOrNull(params, 0);
                float trim = alphaValue * (param != null ? param.floatValue() : 0.0f);
                float width = Float.intBitsToFloat((int) (s >> 32));
                float height = Float.intBitsToFloat((int) (s & 0xFFFFFFFFL));
                // newHeight is the diagonal times trim over width: for 300 by 400, alphaState 1
                // and offset 30, the diagonal is 500 and newHeight is 500 * 30 / 300 = 50. A width
                // of 0 divides by zero.
                float newHeight = (float) Math.sqrt(width * width + height * height) * trim / width;
                // With those numbers the corners are (0,50), (285,400), (0,400).
                path.moveTo(0.0f, newHeight);
                path.lineTo(Float.intBitsToFloat((int) (s >> 32)) - trim / 2.0f, Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)));
                path.lineTo(0.0f, Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)));
                path.close();
                break;
            }
            case -1511334405: {
                if (!kind.equals("triangle_4e_2")) break;
                float alphaValue = this.alphaState.getFloatValue();
                // Uses the entry at index 1, as the next two types also do.
                Float param = (Float) CollectionsKt.getOrNull(params, 1);
                float trim = alphaValue * (param != null ? param.floatValue() : 0.0f);
                float width = Float.intBitsToFloat((int) (s >> 32));
                float height = Float.intBitsToFloat((int) (s & 0xFFFFFFFFL));
                float newHeight = (float) Math.sqrt(width * width + height * height) * trim / width;
                // With 300 by 400, trim 30 and newHeight 50, the corners are (30,0), (300,0),
                // (300,350).
                path.moveTo(trim, 0.0f);
                path.lineTo(Float.intBitsToFloat((int) (s >> 32)), 0.0f);
                path.lineTo(Float.intBitsToFloat((int) (s >> 32)), Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)) - newHeight);
                path.close();
                break;
            }
            case -1511334404: {
                if (!kind.equals("triangle_4e_3")) break;
                float alphaValue = this.alphaState.getFloatValue();
                Float param = (Float) CollectionsKt.getOrNull(params, 1);
                float trim = alphaValue * (param != null ? param.floatValue() : 0.0f);
                float width = Float.intBitsToFloat((int) (s >> 32));
                float height = Float.intBitsToFloat((int) (s & 0xFFFFFFFFL));
                float newHeight = (float) Math.sqrt(width * width + height * height) * trim / width;
                // No moveTo, so the contour starts at (0,0); with the same numbers the corners are
                // (0,0), (270,0), (0,350).
                path.lineTo(Float.intBitsToFloat((int) (s >> 32)) - trim, 0.0f);
                path.lineTo(0.0f, Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)) - newHeight);
                path.close();
                break;
            }
            case -1511334403: {
                if (!kind.equals("triangle_4e_4")) break;
                float alphaValue = this.alphaState.getFloatValue();
                Float param = (Float) CollectionsKt.getOrNull(params, 1);
                float trim = alphaValue * (param != null ? param.floatValue() : 0.0f);
                float width = Float.intBitsToFloat((int) (s >> 32));
                float height = Float.intBitsToFloat((int) (s & 0xFFFFFFFFL));
                float newHeight = (float) Math.sqrt(width * width + height * height) * trim / width;
                // With the same numbers the corners are (300,50), (300,400), (15,400).
                path.moveTo(Float.intBitsToFloat((int) (s >> 32)), newHeight + 0.0f);
                path.lineTo(Float.intBitsToFloat((int) (s >> 32)), Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)));
                path.lineTo(trim / 2.0f + 0.0f, Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)));
                path.close();
                break;
            }
            case -1509665826: {
                if (!kind.equals("triangle_left")) break;
                float alphaValue = this.alphaState.getFloatValue();
                Float param = (Float) CollectionsKt.getOrNull(params, 0);
                float trim = alphaValue * (param != null ? param.floatValue() : 0.0f);
                // The inset is trim divided by the square root of 2: a trim of 14.142 gives an
                // inset of 10.
                float newHeight = trim / (float) Math.sqrt(2.0);
                // For 200 by 200 and an inset of 10, the corners are (0,10), (190,100), (0,190),
                // pointing right.
                path.moveTo(0.0f, newHeight);
                path.lineTo(Float.intBitsToFloat((int) (s >> 32)) - newHeight, Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)) / 2.0f);
                path.lineTo(0.0f, Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)) - newHeight);
                path.close();
                break;
            }
            case -741427554: {
                if (!kind.equals("triangle_top")) break;
                float alphaValue = this.alphaState.getFloatValue();
                Float param = (Float) CollectionsKt.getOrNull(params, 0);
                float trim = alphaValue * (param != null ? param.floatValue() : 0.0f);
                float newHeight = trim / (float) Math.sqrt(2.0);
                // For 200 by 200 and an inset of 10, the corners are (10,0), (190,0), (100,190),
                // pointing down.
                path.moveTo(newHeight, 0.0f);
                path.lineTo(Float.intBitsToFloat((int) (s >> 32)) - newHeight, 0.0f);
                path.lineTo(Float.intBitsToFloat((int) (s >> 32)) / 2.0f, Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)) - newHeight);
                path.close();
                break;
            }
            case 450660645: {
                if (!kind.equals("triangle_right")) break;
                float alphaValue = this.alphaState.getFloatValue();
                // Unlike triangle_left, triangle_top and triangle_bottom, this type reads the
                // entry at index 1.
                Float param = (Float) CollectionsKt.getOrNull(params, 1);
                float trim = alphaValue * (param != null ? param.floatValue() : 0.0f);
                float newHeight = trim / (float) Math.sqrt(2.0);
                // For 200 by 200 and an inset of 10, the corners are (10,100), (200,10),
                // (200,190), pointing left.
                path.moveTo(0.0f + newHeight, Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)) / 2.0f);
                path.lineTo(Float.intBitsToFloat((int) (s >> 32)), 0.0f + newHeight);
                path.lineTo(Float.intBitsToFloat((int) (s >> 32)), Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)) - newHeight);
                path.close();
                break;
            }
            case 633451586: {
                if (!kind.equals("triangle_bottom")) break;
                float alphaValue = this.alphaState.getFloatValue();
                Float param = (Float) CollectionsKt.getOrNull(params, 0);
                float trim = alphaValue * (param != null ? param.floatValue() : 0.0f);
                float newHeight = trim / (float) Math.sqrt(2.0);
                // For 200 by 200 and an inset of 10, the corners are (100,10), (190,200),
                // (10,200), pointing up.
                path.moveTo(Float.intBitsToFloat((int) (s >> 32)) / 2.0f, 0.0f + newHeight);
                path.lineTo(Float.intBitsToFloat((int) (s >> 32)) - newHeight, Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)));
                path.lineTo(0.0f + newHeight, Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)));
                path.close();
                break;
            }
        }
        // Region and pieceRegion are filled the same way as in updateRectPath, from whatever the
        // switch left in the path.
        Region region = this.region;
        region.setEmpty();
        if (path != null) {
            Path nativePath = path.getInternalPath();
            region.setPath(nativePath, new Region(0, 0, MathKt.roundToInt(Float.intBitsToFloat((int) (s >> 32))), MathKt.roundToInt(Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)))));
            Region pieceRegion = this.pieceRegion;
            pieceRegion.setEmpty();
            pieceRegion.setPath(nativePath, new Region(0, 0, MathKt.roundToInt(Float.intBitsToFloat((int) (s >> 32))), MathKt.roundToInt(Float.intBitsToFloat((int) (s & 0xFFFFFFFFL)))));
            return;
        }
        throw new IllegalStateException("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void setRotation(float rotation, float pivot) {
        // After the base call every branch asks for a redraw; none rebuilds the outline here.
        super.setRotation(rotation, pivot);
        switch (shapeType) {
            case 0: {
                this.requestRedraw();
                return;
            }
            case 1: {
                this.requestRedraw();
                return;
            }
            default:
                this.requestRedraw();
                return;
        }
    }

    @Override
    public final IntRect computeBounds(long size) {
        byte kind = this.shapeType;
        androidx.compose.runtime.MutableFloatState alphaState = this.alphaState;
        LayerModel model = this.pieceState;
        switch (kind) {
            case 0: {
                // ratios must hold at least four Number entries, or get throws; offsets may be
                // shorter.
                float paddingA = ((Number) model.ratios.get(0)).floatValue();
                ArrayList values = model.ratios;
                float paddingB = ((Number) values.get(1)).floatValue();
                float paddingC = ((Number) values.get(2)).floatValue();
                float paddingD = ((Number) values.get(3)).floatValue();
                // The int width is widened to float; the height is read the same way below.
                float width = (int) (size >> 32);
                float baseLeft = paddingA * width;
                float scaleLeft = alphaState.getFloatValue();
                ArrayList params = model.offsets;
                Float paramLeft = (Float) CollectionsKt.getOrNull(params, 0);
                // Offset indexes 0 to 3 go with left, top, right and bottom, each scaled by
                // alphaState.
                float left = scaleLeft * (paramLeft != null ? paramLeft.floatValue() : 0.0f) + baseLeft;
                float height = (int) (size & 0xFFFFFFFFL);
                float baseTop = paddingB * height;
                float scaleTop = alphaState.getFloatValue();
                Float paramTop = (Float) CollectionsKt.getOrNull(params, 1);
                float top = scaleTop * (paramTop != null ? paramTop.floatValue() : 0.0f) + baseTop;
                float baseRight = paddingC * width;
                float scaleRight = alphaState.getFloatValue();
                Float paramRight = (Float) CollectionsKt.getOrNull(params, 2);
                float right = scaleRight * (paramRight != null ? paramRight.floatValue() : 0.0f) + baseRight;
                float baseBottom = paddingD * height;
                float scaleBottom = alphaState.getFloatValue();
                Float paramBottom = (Float) CollectionsKt.getOrNull(params, 3);
                float bottom = scaleBottom * (paramBottom != null ? paramBottom.floatValue() : 0.0f) + baseBottom;
                // keep the offset bounds only when they are not inverted
                if (!(bottom < top) && !(right < left)) {
                    baseBottom = bottom;
                    baseRight = right;
                    baseLeft = left;
                    baseTop = top;
                }
                // With ratios 0.6 and 0.5 for left and right and no offsets, right 500 is below
                // left 600 in both rectangles, so right becomes 601 and the rectangle is one pixel
                // wide.
                float finalBottom = baseBottom < baseTop ? baseTop + 1.0f : baseBottom;
                float finalRight = baseRight < baseLeft ? baseLeft + 1.0f : baseRight;
                // roundToInt throws on NaN, which a NaN ratio or offset would give.
                return new IntRect(
                        MathKt.roundToInt(baseLeft),
                        MathKt.roundToInt(baseTop),
                        MathKt.roundToInt(finalRight),
                        MathKt.roundToInt(finalBottom));
            }
            case 1: {
                // Same arithmetic as case 0.
                float paddingA = ((Number) model.ratios.get(0)).floatValue();
                ArrayList values = model.ratios;
                float paddingB = ((Number) values.get(1)).floatValue();
                float paddingC = ((Number) values.get(2)).floatValue();
                float paddingD = ((Number) values.get(3)).floatValue();
                float width = (int) (size >> 32);
                float baseLeft = paddingA * width;
                float scaleLeft = alphaState.getFloatValue();
                ArrayList params = model.offsets;
                Float paramLeft = (Float) CollectionsKt.getOrNull(params, 0);
                float left = scaleLeft * (paramLeft != null ? paramLeft.floatValue() : 0.0f) + baseLeft;
                float height = (int) (size & 0xFFFFFFFFL);
                float baseTop = paddingB * height;
                float scaleTop = alphaState.getFloatValue();
                Float paramTop = (Float) CollectionsKt.getOrNull(params, 1);
                float top = scaleTop * (paramTop != null ? paramTop.floatValue() : 0.0f) + baseTop;
                float baseRight = paddingC * width;
                float scaleRight = alphaState.getFloatValue();
                Float paramRight = (Float) CollectionsKt.getOrNull(params, 2);
                float right = scaleRight * (paramRight != null ? paramRight.floatValue() : 0.0f) + baseRight;
                float baseBottom = paddingD * height;
                float scaleBottom = alphaState.getFloatValue();
                Float paramBottom = (Float) CollectionsKt.getOrNull(params, 3);
                float bottom = scaleBottom * (paramBottom != null ? paramBottom.floatValue() : 0.0f) + baseBottom;
                // keep the offset bounds only when they are not inverted
                if (!(bottom < top) && !(right < left)) {
                    baseBottom = bottom;
                    baseRight = right;
                    baseLeft = left;
                    baseTop = top;
                }
                float finalBottom = baseBottom < baseTop ? baseTop + 1.0f : baseBottom;
                float finalRight = baseRight < baseLeft ? baseLeft + 1.0f : baseRight;
                return new IntRect(
                        MathKt.roundToInt(baseLeft),
                        MathKt.roundToInt(baseTop),
                        MathKt.roundToInt(finalRight),
                        MathKt.roundToInt(finalBottom));
            }
            default: {
                // Same arithmetic as case 0; the different assignment order below gives the same
                // result.
                float paddingA = ((Number) model.ratios.get(0)).floatValue();
                ArrayList values = model.ratios;
                float paddingB = ((Number) values.get(1)).floatValue();
                float paddingC = ((Number) values.get(2)).floatValue();
                float paddingD = ((Number) values.get(3)).floatValue();
                float width = (int) (size >> 32);
                float baseLeft = paddingA * width;
                float scaleLeft = alphaState.getFloatValue();
                ArrayList params = model.offsets;
                Float paramLeft = (Float) CollectionsKt.getOrNull(params, 0);
                float left = scaleLeft * (paramLeft != null ? paramLeft.floatValue() : 0.0f) + baseLeft;
                float height = (int) (size & 0xFFFFFFFFL);
                float baseTop = paddingB * height;
                float scaleTop = alphaState.getFloatValue();
                Float paramTop = (Float) CollectionsKt.getOrNull(params, 1);
                float top = scaleTop * (paramTop != null ? paramTop.floatValue() : 0.0f) + baseTop;
                float baseRight = paddingC * width;
                float scaleRight = alphaState.getFloatValue();
                Float paramRight = (Float) CollectionsKt.getOrNull(params, 2);
                float right = scaleRight * (paramRight != null ? paramRight.floatValue() : 0.0f) + baseRight;
                float baseBottom = paddingD * height;
                float scaleBottom = alphaState.getFloatValue();
                Float paramBottom = (Float) CollectionsKt.getOrNull(params, 3);
                float bottom = scaleBottom * (paramBottom != null ? paramBottom.floatValue() : 0.0f) + baseBottom;
                // keep the offset bounds only when they are not inverted
                if (!(bottom < top) && !(right < left)) {
                    baseRight = right;
                    baseLeft = left;
                    baseBottom = bottom;
                    baseTop = top;
                }
                float finalBottom = baseBottom < baseTop ? baseTop + 1.0f : baseBottom;
                float finalRight = baseRight < baseLeft ? baseLeft + 1.0f : baseRight;
                return new IntRect(
                        MathKt.roundToInt(baseLeft),
                        MathKt.roundToInt(baseTop),
                        MathKt.roundToInt(finalRight),
                        MathKt.roundToInt(finalBottom));
            }
        }
    }

    @Override
    public final void onScale(float rotation) {
        // The stored value sets the corner radius in updateRectPath; the trapezoid and triangle
        // builders do not read it, yet they still rebuild, which rereads alphaState and offsets.
        this.rotation = rotation;
        switch (shapeType) {
            case 0: {
                // centerPacked is passed as the int-packed size the path builders decode; the new
                // outline and regions are in place before the redraw request.
                this.updateRectPath(this.centerPacked);
                this.requestRedraw();
                return;
            }
            case 1: {
                this.updateTrapezoidPath(this.centerPacked);
                this.requestRedraw();
                return;
            }
            default:
                this.updateTrianglePath(this.centerPacked);
                this.requestRedraw();
                return;
        }
    }
}
