/*
 * Draws one puzzle cell whose outline comes from the model's type string, with the cell's bitmap
 * or a placeholder clipped to that outline. updateShape turns a packed integer size into a path in
 * gestureHelper and copies it into region and pieceRegion. drawContent and onDraw both clip to
 * that same path, so a size change through updateTransform or onScale must run before drawing for
 * the clip to match. draw paints at full alpha unless a drag is in progress, while onBind paints
 * the same content at alpha 127 under dragMatrix. computeBounds maps four ratios of the given
 * size, each shifted by an offset scaled by alphaState, to an integer rectangle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.ArrayList;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.IntRect;
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;

/**
 * Keeps the cell's outline in the inherited gestureHelper path, copies of it as regions, and
 * paints that it changes while drawing; all of this state is shared by every draw call on one
 * instance.
 */
public final class ShapeLayer extends BasePuzzleShape {
    /**
     * Kept for its scaleState, which divides every outline stroke width in drawContent.
     */
    public final ShapeContent2 shapeContent;
    /**
     * Second path reused by the irregular_3g types to hold the circle that is cut out; it is reset
     * before each use, so nothing carries over between rebuilds.
     */
    public final AndroidPath scratchPath;

    public ShapeLayer(LayerModel pieceState, PuzzleViewModel viewModel, ShapeContent2 content) {
        super(pieceState, viewModel, content);
        this.shapeContent = content;
        this.scratchPath = new AndroidPath();
    }

    @Override
    public final void draw(DrawScope drawSurface) {
        // A drag in progress suppresses this full-alpha pass entirely, outlines included.
        if (isDragging)
            return;
        drawContent(drawSurface, 255);
    }

    @Override
    public final void onBind(DrawScope drawSurface) {
        // The save count is taken before concat, so restoreToCount in finally pops dragMatrix even
        // if drawContent throws, and later draws on this canvas are not left transformed.
        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(drawSurface.getDrawContext().getCanvas());
        Matrix transform = this.dragMatrix;
        int save = canvas.save();
        canvas.concat(transform);
        try {
            // Alpha 127 draws the bitmap at about half opacity; on its bitmap path drawContent
            // sets the shared paint back to 255 afterwards.
            drawContent(drawSurface, 127);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final IntRect computeBounds(long size) {
        // Four ratios are read, so ratios needs at least four entries; indices 0 and 2 scale the
        // width, 1 and 3 the height.
        LayerModel model = this.pieceState;
        float ratio0 = ((Number) model.ratios.get(0)).floatValue();
        float ratio1 = ((Number) model.ratios.get(1)).floatValue();
        float ratio2 = ((Number) model.ratios.get(2)).floatValue();
        float ratio3 = ((Number) model.ratios.get(3)).floatValue();
        // size packs width in the high 32 bits and height in the low 32 bits as plain ints, unlike
        // the float-bit packing that drawContent reads and updateShape builds.
        float width = (int) (size >> 32);
        float xMin = ratio0 * width;
        // Each edge is shifted by the alphaState value times the matching entry in offsets; a
        // missing entry counts as 0, so offsets may be shorter than four or empty.
        androidx.compose.runtime.MutableFloatState alphaAnim = this.alphaState;
        float scale0 = alphaAnim.getFloatValue();
        ArrayList offsets = model.offsets;
        Float offset0f = (Float) CollectionsKt.getOrNull(offsets, 0);
        float offset0 = offset0f != null ? offset0f.floatValue() : 0.0f;
        float shiftedXMin = (scale0 * offset0) + xMin;
        float height = (int) (size & 4294967295L);
        float yMin = ratio1 * height;
        float scale1 = alphaAnim.getFloatValue();
        Float offset1f = (Float) CollectionsKt.getOrNull(offsets, 1);
        float offset1 = offset1f != null ? offset1f.floatValue() : 0.0f;
        float shiftedYMin = (scale1 * offset1) + yMin;
        float xMax = ratio2 * width;
        float scale2 = alphaAnim.getFloatValue();
        Float offset2f = (Float) CollectionsKt.getOrNull(offsets, 2);
        float offset2 = offset2f != null ? offset2f.floatValue() : 0.0f;
        float shiftedXMax = (scale2 * offset2) + xMax;
        float yMax = ratio3 * height;
        float scale3 = alphaAnim.getFloatValue();
        Float offset3f = (Float) CollectionsKt.getOrNull(offsets, 3);
        float offset3 = offset3f != null ? offset3f.floatValue() : 0.0f;
        // For example, size 1000 by 500, ratios 0.1, 0.2, 0.5, 0.6, alphaState 2 and offsets [10,
        // -5, 20] give 100+20=120, 100-10=90, 500+40=540 and 300+0=300; both axes stay ordered, so
        // the shifted values are kept.
        float shiftedYMax = (scale3 * offset3) + yMax;
        // The offsets only apply while they keep the bounds ordered
        if (!(shiftedYMax < shiftedYMin) && !(shiftedXMax < shiftedXMin)) {
            // If either axis would be reversed, all four shifts are dropped together, not just the
            // pair on that axis.
            yMax = shiftedYMax;
            xMax = shiftedXMax;
            xMin = shiftedXMin;
            yMin = shiftedYMin;
        }
        // Only takes effect when the shifts were dropped and the raw ratios are themselves
        // reversed, such as ratio0 0.6 and ratio2 0.4 on width 100, giving xMin 60 and xMax 40;
        // the edge then moves one unit past the minimum, so right becomes 61.
        float bottom = yMax < yMin ? yMin + 1.0f : yMax;
        float right = xMax < xMin ? xMin + 1.0f : xMax;
        return new IntRect(MathKt.roundToInt(xMin), MathKt.roundToInt(yMin), MathKt.roundToInt(right), MathKt.roundToInt(bottom));
    }

    @Override
    public final void onDraw(DrawScope canvas) {
        LayerModel model = this.pieceState;
        // gestureHelper holds the outline built by updateShape; clipping to it keeps the image
        // inside the cell's shape.
        AndroidPath self = this.gestureHelper;
        DrawContext peer = canvas.getDrawContext();
        long checkpoint = BasePuzzleShape.clipPath(peer, self);
        try {
            androidx.compose.ui.graphics.Canvas surface = peer.getCanvas();
            Bitmap bitmap = model.bitmap;
            // Returning here still runs the finally block, so the clip is restored when there is
            // no bitmap, and this.bitmap is left untouched.
            if (bitmap == null)
                return;

            Bitmap memoryBitmap = this.bitmap;
            Paintable image;
            // A recycled this.bitmap is skipped in favour of the model's bitmap, since drawing a
            // recycled Bitmap fails on Android.
            if ((memoryBitmap != null) && !memoryBitmap.isRecycled()) {
                BitmapDrawProxy memoryImage = new BitmapDrawProxy();
                memoryImage.bitmap = memoryBitmap;
                // Resized to the model bitmap's width and height, so the flip pivots and
                // transformHolder, which drawContent applies to the model bitmap, work on the same
                // pixel dimensions.
                image = BasePuzzleShape.resizeBitmap(memoryImage, bitmap.getWidth(), bitmap.getHeight());
            } else {
                BitmapDrawProxy bitmapImage = new BitmapDrawProxy();
                bitmapImage.bitmap = bitmap;
                image = bitmapImage;
            }
            // Copying transformHolder lets the flips below affect only this draw; drawContent
            // concatenates the field unchanged.
            Matrix matrix = new Matrix(this.transformHolder);

            boolean flipHorizontal = model.flipHorizontal;
            if (flipHorizontal)
                matrix.preScale(-1.0f, 1.0f, image.getWidth() / 2.0f, image.getHeight() / 2.0f);
            boolean flipVertical = model.flipVertical;
            if (flipVertical)
                matrix.preScale(1.0f, -1.0f, image.getWidth() / 2.0f, image.getHeight() / 2.0f);

            // A copy of bitmapPaint, so changes made to it during this draw cannot reach the
            // shared paint that drawContent uses.
            Paint imagePaint = new Paint(this.bitmapPaint);
            Canvas drawTarget = AndroidCanvas_androidKt.getNativeCanvas(surface);
            image.drawTransformed(drawTarget, matrix, imagePaint);

            // this.bitmap serves a single successful draw: the next onDraw falls back to
            // model.bitmap until this.bitmap is set again.
            this.bitmap = null;
        } finally {
            BasePuzzleShape.restoreClip(peer, checkpoint);
        }
    }

    @Override
    public final void updateTransform(long offset, long size) {
        // The base class takes the new offset and size first, then the outline is rebuilt from the
        // same size, so the clip path and regions follow every size change.
        super.updateTransform(offset, size);
        updateShape(size);
    }

    @Override
    public final void setRotation(float rotation, float anchor) {
        super.setRotation(rotation, anchor);
        // No updateShape call here: the outline is rebuilt only from a size, so only a redraw is
        // requested.
        requestRedraw();
    }

    @Override
    public final void onScale(float value) {
        // The value goes into the rotation field, and the outline is rebuilt from centerPacked,
        // which updateShape reads as a packed width and height, before the redraw.
        this.rotation = value;
        updateShape(this.centerPacked);
        requestRedraw();
    }

    public final void drawContent(DrawScope drawSurface, int alpha) {
        // pieceSize only positions the placeholder bitmap; pieceSize / 2 is integer division, so
        // an odd size of 101 offsets by 50.
        int pieceSize = this.pieceSize;
        LayerModel model = this.pieceState;
        AndroidPath self = this.gestureHelper;
        DrawContext peer = drawSurface.getDrawContext();
        // The checkpoint is taken with the clip and given back in finally, so every exit path
        // unwinds to it.
        long checkpoint = BasePuzzleShape.clipPath(peer, self);
        try {
            androidx.compose.ui.graphics.Canvas surface = peer.getCanvas();
            Bitmap thumbBitmap = model.bitmap;

            ShapeContent2 shapeContent = this.shapeContent;
            Paint paint = this.bitmapPaint;
            androidx.compose.ui.graphics.Paint fallback = this.borderDrawable;

            // model.bitmap picks the branch: when present it is drawn under transformHolder;
            // otherwise a circle and placeholderBitmap are drawn at the centre of the draw area.
            if (thumbBitmap != null) {
                // Alpha is set on the shared bitmapPaint, so it applies to everything drawn with
                // that paint until it is set back to 255 below.
                paint.setAlpha(alpha);
                Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(surface);
                Matrix matrix = this.transformHolder;
                // The save is taken before concat, so restoreToCount in the inner finally removes
                // the transform and flips before any outline is stroked.
                int save = canvas.save();
                canvas.concat(matrix);
                try {
                    if (model.flipHorizontal) {
                        float pivotX = thumbBitmap.getWidth() / 2.0f;
                        float pivotY = thumbBitmap.getHeight() / 2.0f;
                        // Scaling by -1 around the bitmap's centre mirrors it in place; for a 120
                        // by 80 bitmap the pivot is (60, 40), so x 0 maps to 120 and the image
                        // keeps its position.
                        canvas.scale(-1.0f, 1.0f, pivotX, pivotY);
                    }
                    if (model.flipVertical) {
                        float pivotX = thumbBitmap.getWidth() / 2.0f;
                        float pivotY = thumbBitmap.getHeight() / 2.0f;
                        // Both flips can apply together, mirroring around the centre on both axes.
                        canvas.scale(1.0f, -1.0f, pivotX, pivotY);
                    }
                    // Drawn at (0, 0) because the concatenated transformHolder already places the
                    // bitmap.
                    canvas.drawBitmap(thumbBitmap, 0.0f, 0.0f, paint);
                } finally {
                    canvas.restoreToCount(save);
                }
                // Resetting to 255 matters because onDraw copies bitmapPaint and the placeholder
                // branch draws with it directly; a 127 left over from onBind would otherwise dim
                // those draws.
                paint.setAlpha(255);
                if (this.isSelected && !isDragging) {
                    // The 6-unit width is multiplied by density and divided by scaleState: density
                    // 3 and scale 2 give 3 * 6 / 2 = 9, so the stroke thins as scaleState grows.
                    // isDragging is checked again because onBind reaches this method without the
                    // early return in draw.
                    float strokeWidth = drawSurface.getDensity() * 6.0f / shapeContent.scaleState.getFloatValue();
                    // The stroke width is set just before each drawPath, so no outline in this
                    // method depends on a width left over from an earlier call.
                    fallback.setStrokeWidth(strokeWidth);
                    surface.drawPath(self, fallback);
                }
            } else {
                // This branch never sets alpha, so the placeholder is drawn with whatever alpha
                // bitmapPaint currently holds; the alpha argument has no effect here.
                Bitmap placeholderBitmap = this.placeholderBitmap;
                if (placeholderBitmap != null) {
                    Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(surface);
                    // packedSize is read as float bits here; a 400 by 300 area gives the centre
                    // (200, 150).
                    float cx = Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(drawSurface) >> 32)) / 2.0f;
                    float cy = Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(drawSurface) & 4294967295L)) / 2.0f;
                    // Radius is 14 times density, for example 42 at density 3, drawn with
                    // fillPaint beneath the placeholder bitmap.
                    float radius = drawSurface.getDensity() * 14.0f;
                    canvas.drawCircle(cx, cy, radius, this.fillPaint);

                    // Subtracting pieceSize / 2 on both axes puts the top-left at (150, 100) for
                    // the 400 by 300 area and pieceSize 100; the bitmap lands centred only when it
                    // is pieceSize wide and high.
                    AndroidCanvas_androidKt.getNativeCanvas(surface).drawBitmap(placeholderBitmap,
                            (Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(drawSurface) >> 32)) / 2.0f) - (float) (pieceSize / 2),
                            (Float.intBitsToFloat((int) (BasePuzzleShape.packedSize(drawSurface) & 4294967295L)) / 2.0f) - (float) (pieceSize / 2),
                            paint);
                }
                // Unlike the bitmap branch, the selection outline here is drawn even when
                // placeholderBitmap is null.
                if (this.isSelected && !isDragging) {
                    float strokeWidth = drawSurface.getDensity() * 6.0f / shapeContent.scaleState.getFloatValue();
                    fallback.setStrokeWidth(strokeWidth);
                    surface.drawPath(self, fallback);
                }
            }

            // The outline also marks the cell a dragged cell is over, so a selected cell under it is
            // stroked twice.
            if (this.isUnderTouch() && !isDragging) {
                // Uses the same width formula as the selection outline, so a double stroke covers
                // the same pixels.
                float strokeWidth = drawSurface.getDensity() * 6.0f / shapeContent.scaleState.getFloatValue();
                fallback.setStrokeWidth(strokeWidth);
                surface.drawPath(self, fallback);
            }
        } finally {
            // The clip is restored only after the outlines, so each stroke is cut at the path and
            // only its inner half shows, about 4.5 units of a 9-unit width.
            BasePuzzleShape.restoreClip(peer, checkpoint);
        }
    }

    /**
     * size packs width and height as plain ints, the layout computeBounds reads; a 300 by 200 size
     * leaves dims holding 300.0f and 200.0f as raw float bits.
     */
    public final void updateShape(long size) {
        // Repack the integer size as float bits
        long dims = (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                | Float.floatToRawIntBits((int) (size & 4294967295L)) & 0xFFFFFFFFL;

        // The outline is rebuilt in place in gestureHelper, the path the draw methods clip to, so
        // a rebuild takes effect at the next draw.
        AndroidPath shape = this.gestureHelper;
        shape.reset();

        LayerModel model = this.pieceState;
        String type = model.type;
        ArrayList offsets = model.offsets;
        // Switching on hashCode and then checking equals selects the type; a type that matches no
        // case leaves the path empty, and the regions below then end up empty too.
        int num = type.hashCode();
        androidx.compose.runtime.MutableFloatState zoomFactor = this.alphaState;
        switch (num) {
            case -1360216880:
                // The oval uses the width for both sides, so on a 100 by 60 size it is 100 by 100,
                // extending past the height until the region clip below trims it.
                if (type.equals("circle")) {
                    int width = (int) (dims >> 32);
                    Float.intBitsToFloat(width);
                    zoomFactor.getFloatValue();
                    shape.reset();
                    shape.addOval(new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, Float.intBitsToFloat(width), Float.intBitsToFloat(width)));
                    break;
                }
                break;
            case 1179492204:
                if (type.equals("rhombus")) {
                    int packedHeight = (int) (dims & 4294967295L);
                    int packedWidth = (int) (dims >> 32);
                    // The centre of the box (0, 0, width, height), packed.
                    long boundsCenter = (long) Float.floatToRawIntBits(Float.intBitsToFloat(packedWidth) / 2.0f) << 32
                            | Float.floatToRawIntBits(Float.intBitsToFloat(packedHeight) / 2.0f) & 0xFFFFFFFFL;
                    // The top and left vertices are the center less half the height and width; the
                    // right and bottom vertices are the center plus half the width or height.
                    float x = Float.intBitsToFloat((int) (boundsCenter >> 32));
                    float y = Float.intBitsToFloat((int) (boundsCenter & 4294967295L)) - Float.intBitsToFloat(packedHeight) / 2.0f;
                    float bottomX = Float.intBitsToFloat((int) (boundsCenter >> 32));
                    float centerY = Float.intBitsToFloat((int) (boundsCenter & 4294967295L));
                    float bottomY = Float.intBitsToFloat(packedHeight) / 2.0f + centerY;
                    float left = Float.intBitsToFloat((int) (boundsCenter >> 32)) - Float.intBitsToFloat(packedWidth) / 2.0f;
                    float leftY = Float.intBitsToFloat((int) (boundsCenter & 4294967295L));
                    float centerX = Float.intBitsToFloat((int) (boundsCenter >> 32));
                    float right = Float.intBitsToFloat(packedWidth) / 2.0f + centerX;
                    float rightY = Float.intBitsToFloat((int) (boundsCenter & 4294967295L));
                    shape.reset();
                    // For 200 by 100 the vertices are (100, 0), (200, 50), (100, 100) and (0, 50),
                    // the midpoints of the box's edges.
                    shape.moveTo(x, y);
                    shape.lineTo(right, rightY);
                    shape.lineTo(bottomX, bottomY);
                    shape.lineTo(left, leftY);
                    shape.close();
                    break;
                }
                break;
            case -1198436430:
                if (type.equals("irregular_3g_1")) {
                    // Rectangle with a circle cut out around the right edge
                    AndroidPath pathContainer = this.scratchPath;
                    shape.reset();
                    // scratchPath is reset first; otherwise an oval from an earlier rebuild would
                    // stay in it and be cut out again.
                    pathContainer.reset();
                    int height = (int) (dims & 4294967295L);
                    int width = (int) (dims >> 32);
                    shape.addRect(new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, Float.intBitsToFloat(width), Float.intBitsToFloat(height)));
                    float rightEdge = Float.intBitsToFloat(width);
                    float currentOffset = zoomFactor.getFloatValue();
                    Float currentOffsetf = (Float) CollectionsKt.getOrNull(offsets, 0);
                    float centerX = currentOffset * (currentOffsetf != null ? currentOffsetf.floatValue() : 0.0f) + rightEdge;
                    float cy = Float.intBitsToFloat(height) / 2.0f;
                    long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;

                    float halfWidth = Float.intBitsToFloat(width) / 2.0f;
                    float currentOffset2 = zoomFactor.getFloatValue();
                    Float currentOffsetf2 = (Float) CollectionsKt.getOrNull(offsets, 0);
                    // offsets[0] moves the centre outward and enlarges the radius by the same
                    // amount, so on the middle row the bite's inner edge always stays at half the
                    // width.
                    float effectiveRadius = currentOffset2 * (currentOffsetf2 != null ? currentOffsetf2.floatValue() : 0.0f) + halfWidth;
                    // For example, width 100, height 80, alphaState 1 and offsets[0] 10 give
                    // centre (110, 40) and radius 60, so the bite reaches x = 50; with no offset
                    // the centre sits on the right edge and the radius is half the width.
                    float left = Float.intBitsToFloat((int) (center >> 32)) - effectiveRadius;
                    float top = Float.intBitsToFloat((int) (center & 4294967295L)) - effectiveRadius;
                    float right = Float.intBitsToFloat((int) (center >> 32)) + effectiveRadius;
                    float bottom = Float.intBitsToFloat((int) (center & 4294967295L)) + effectiveRadius;
                    Path contentPath = pathContainer.getInternalPath();
                    contentPath.addOval(new RectF(left, top, right, bottom), Path.Direction.CCW);
                    // DIFFERENCE writes the rectangle minus the oval back into gestureHelper's own
                    // path; scratchPath only supplies the oval.
                    shape.getInternalPath().op(shape.getInternalPath(), pathContainer.getInternalPath(), Path.Op.DIFFERENCE);
                    break;
                }
                break;
            case -1198436429:
                if (type.equals("irregular_3g_2")) {
                    // Rectangle with a circle cut out around the left edge
                    AndroidPath pathContainer = this.scratchPath;
                    shape.reset();
                    pathContainer.reset();
                    int height = (int) (dims & 4294967295L);
                    int width = (int) (dims >> 32);
                    shape.addRect(new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, Float.intBitsToFloat(width), Float.intBitsToFloat(height)));
                    float currentOffset = zoomFactor.getFloatValue();
                    Float currentOffsetf = (Float) CollectionsKt.getOrNull(offsets, 0);
                    // Mirror of irregular_3g_1: the centre moves left of x = 0 by alphaState times
                    // offsets[0], and the radius grows by the same amount, so the bite still ends
                    // at half the width; width 100 with a shift of 10 gives centre (-10, 40) and
                    // radius 60.
                    float centerX = 0.0f - currentOffset * (currentOffsetf != null ? currentOffsetf.floatValue() : 0.0f);
                    float cy = Float.intBitsToFloat(height) / 2.0f;
                    long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;

                    float halfWidth = Float.intBitsToFloat(width) / 2.0f;
                    float currentOffset2 = zoomFactor.getFloatValue();
                    Float currentOffsetf2 = (Float) CollectionsKt.getOrNull(offsets, 0);
                    float effectiveRadius = currentOffset2 * (currentOffsetf2 != null ? currentOffsetf2.floatValue() : 0.0f) + halfWidth;
                    float left = Float.intBitsToFloat((int) (center >> 32)) - effectiveRadius;
                    float top = Float.intBitsToFloat((int) (center & 4294967295L)) - effectiveRadius;
                    float right = Float.intBitsToFloat((int) (center >> 32)) + effectiveRadius;
                    float bottom = Float.intBitsToFloat((int) (center & 4294967295L)) + effectiveRadius;
                    Path contentPath = pathContainer.getInternalPath();
                    contentPath.addOval(new RectF(left, top, right, bottom), Path.Direction.CCW);
                    shape.getInternalPath().op(shape.getInternalPath(), pathContainer.getInternalPath(), Path.Op.DIFFERENCE);
                    break;
                }
                break;
            case -1198380689:
                if (type.equals("irregular_5c_4")) {
                    int packedHeight_ = (int) (dims & 4294967295L);
                    float floatH_ = Float.intBitsToFloat(packedHeight_);
                    // Both cuts are the same fraction of their side; at 150 by 150 each is 40,
                    // giving (0, 110), (110, 0), (150, 0), (150, 150), (0, 150), a square with its
                    // top-left corner cut diagonally.
                    float cutY = floatH_ * 0.26666668f;
                    int packedWidth_ = (int) (dims >> 32);
                    float floatW_ = Float.intBitsToFloat(packedWidth_);
                    float cutX = floatW_ * 0.26666668f;
                    shape.moveTo(0.0f, Float.intBitsToFloat((int) (dims & 4294967295L)) - cutY);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)) - cutX, 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.lineTo(0.0f, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.close();
                    break;
                }
                break;
            case -1198380688:
                if (type.equals("irregular_5c_5")) {
                    float floatW_ = Float.intBitsToFloat((int) (dims >> 32));
                    float halfWidth = floatW_ / 2.0f;
                    // Traces the midpoints of the four sides, the same diamond as rhombus: 200 by
                    // 100 gives (100, 0), (200, 50), (100, 100), (0, 50).
                    shape.moveTo(halfWidth, 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), Float.intBitsToFloat((int) (dims & 4294967295L)) / 2.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)) / 2.0f, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.lineTo(0.0f, Float.intBitsToFloat((int) (dims & 4294967295L)) / 2.0f);
                    shape.close();
                    break;
                }
                break;
            case -1198380691:
                if (type.equals("irregular_5c_2")) {
                    int packedHeight_ = (int) (dims & 4294967295L);
                    float floatH_ = Float.intBitsToFloat(packedHeight_);
                    float cutY = floatH_ * 0.26666668f;
                    int packedWidth_ = (int) (dims >> 32);
                    float floatW_ = Float.intBitsToFloat(packedWidth_);
                    float cutX = floatW_ * 0.26666668f;
                    // No moveTo follows the reset, so Android starts this contour at (0, 0); at
                    // 150 by 150 the points are (0, 0), (150, 0), (150, 150), (110, 150), (0, 40),
                    // cutting the bottom-left corner.
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)) - cutX, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.lineTo(0.0f, cutY);
                    shape.close();
                    break;
                }
                break;
            case -1198380692:
                if (type.equals("irregular_5c_1")) {
                    int packedHeight_ = (int) (dims & 4294967295L);
                    float floatH_ = Float.intBitsToFloat(packedHeight_);
                    float cutY = floatH_ * 0.26666668f;
                    int packedWidth_ = (int) (dims >> 32);
                    float floatW_ = Float.intBitsToFloat(packedWidth_);
                    float cutX = floatW_ * 0.26666668f;
                    // Also starts at (0, 0); at 150 by 150 the points are (0, 0), (150, 0), (150,
                    // 40), (40, 150), (0, 150), cutting the bottom-right corner.
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), cutY);
                    shape.lineTo(cutX, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.lineTo(0.0f, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.close();
                    break;
                }
                break;
            case -1198380690:
                if (type.equals("irregular_5c_3")) {
                    int packedHeight_ = (int) (dims & 4294967295L);
                    float floatH_ = Float.intBitsToFloat(packedHeight_);
                    float cutY = floatH_ * 0.26666668f;
                    int packedWidth_ = (int) (dims >> 32);
                    float floatW_ = Float.intBitsToFloat(packedWidth_);
                    float cutX = floatW_ * 0.26666668f;
                    // Runs right along the top, back to (cutX, 0), then down to the right side;
                    // the two top-edge runs cancel, so at 150 by 150 the filled area is (0, 0),
                    // (40, 0), (150, 110), (150, 150), (0, 150), without the top-right corner.
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), 0.0f);
                    shape.lineTo(cutX, 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), Float.intBitsToFloat((int) (dims & 4294967295L)) - cutY);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.lineTo(0.0f, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.close();
                    break;
                }
                break;
            case -1198378769:
                if (type.equals("irregular_5e_2")) {
                    float floatW_ = Float.intBitsToFloat((int) (dims >> 32));
                    // The width is split into 71 units and the top edge starts 5 units in, so 142
                    // wide starts at x = 10 and the left edge slants from (0, h) to (10, 0).
                    float unit = floatW_ / 71.0f;
                    float xStart = 5.0f * unit;
                    shape.moveTo(xStart, 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.lineTo(0.0f, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.close();
                    break;
                }
                break;
            case -1198378770:
                if (type.equals("irregular_5e_1")) {
                    float floatW_ = Float.intBitsToFloat((int) (dims >> 32));
                    // Starts at (0, 0) and uses 54 units with an inset of 5 at the bottom right:
                    // 108 wide puts that vertex at (98, h), slanting the right edge.
                    float unit = floatW_ / 54.0f;
                    float xEnd = 5.0f * unit;
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)) - xEnd, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.lineTo(0.0f, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.close();
                    break;
                }
                break;
            case -1198378766:
                if (type.equals("irregular_5e_5")) {
                    float floatW_ = Float.intBitsToFloat((int) (dims >> 32));
                    // Same outline with 74 units and an inset of 6: 148 wide puts the bottom-right
                    // vertex at (136, h).
                    float unit = floatW_ / 74.0f;
                    float xEnd = 6.0f * unit;
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)) - xEnd, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.lineTo(0.0f, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.close();
                    break;
                }
                break;
            case -1198378767:
                if (type.equals("irregular_5e_4")) {
                    float floatW_ = Float.intBitsToFloat((int) (dims >> 32));
                    // 52 units with the top edge starting 3 in: 104 wide starts it at x = 6.
                    float unit = floatW_ / 52.0f;
                    float xStart = 3.0f * unit;
                    shape.moveTo(xStart, 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.lineTo(0.0f, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.close();
                    break;
                }
                break;
            case -1198378768:
                if (type.equals("irregular_5e_3")) {
                    float floatW_ = Float.intBitsToFloat((int) (dims >> 32));
                    // 49 units with the top edge starting 3 in: 98 wide starts it at x = 6.
                    float unit = floatW_ / 49.0f;
                    float xStart = 3.0f * unit;
                    shape.moveTo(xStart, 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.lineTo(0.0f, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.close();
                    break;
                }
                break;
            case 332756411:
                if (type.equals("trapezoid_3e_1")) {
                    shape.reset();
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), 0.0f);
                    // The bottom-right vertex sits a quarter of the width in from the right: 200
                    // by 100 gives (0, 0), (200, 0), (150, 100), (0, 100).
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)) - (Float.intBitsToFloat((int) (dims >> 32)) * 0.25f), Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.lineTo(0.0f, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.close();
                    break;
                }
                break;
            case 332756412:
                if (type.equals("trapezoid_3e_2")) {
                    shape.reset();
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), 0.0f);
                    // The inset is width times 0.33333334: 300 wide gives 100, so the bottom-right
                    // vertex is (200, h).
                    float inset = Float.intBitsToFloat((int) (dims >> 32)) * 0.33333334f;
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)) - inset, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.lineTo(0.0f, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.close();
                    break;
                }
                break;
            case 332756413:
                if (type.equals("trapezoid_3e_3")) {
                    shape.reset();
                    float floatW_ = Float.intBitsToFloat((int) (dims >> 32));
                    // The top edge starts halfway across, slanting the left side from (0, h) up to
                    // (w/2, 0); 200 wide starts at (100, 0).
                    float xStart = floatW_ / 2.0f;
                    shape.moveTo(xStart, 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), 0.0f);
                    shape.lineTo(Float.intBitsToFloat((int) (dims >> 32)), Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.lineTo(0.0f, Float.intBitsToFloat((int) (dims & 4294967295L)));
                    shape.close();
                    break;
                }
                break;
            case 332787163:
                if (type.equals("trapezoid_4f_1")) {
                    int packedWidth_ = (int) (dims >> 32);
                    // Coordinates are fractions of a 62 by 61 grid; at exactly that size the
                    // points are (57, 61), (62, 0), (0, 0), (0, 55), so the right edge slants and
                    // the closing bottom edge rises from (0, 55) to (57, 61).
                    float xStart = Float.intBitsToFloat(packedWidth_) / 62.0f * 57.0f;
                    int packedHeight_ = (int) (dims & 4294967295L);
                    float yStart = Float.intBitsToFloat(packedHeight_) / 61.0f * 61.0f;
                    long start = (long) Float.floatToRawIntBits(xStart) << 32 | Float.floatToRawIntBits(yStart) & 0xFFFFFFFFL;
                    float xEnd = Float.intBitsToFloat(packedWidth_) / 62.0f * 62.0f;
                    float yEnd = Float.intBitsToFloat(packedHeight_) / 61.0f * 55.0f;
                    shape.reset();
                    shape.moveTo(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)));
                    shape.lineTo(xEnd, 0.0f);
                    shape.lineTo(0.0f, 0.0f);
                    shape.lineTo(0.0f, yEnd);
                    shape.close();
                    break;
                }
                break;
            case 332787164:
                if (type.equals("trapezoid_4f_2")) {
                    int packedHeight_ = (int) (dims & 4294967295L);
                    // Fractions of a 63 by 68 grid: at that size the points are (0, 61), (5, 0),
                    // (63, 0), (63, 68), so the left side and the closing bottom edge both slant.
                    float yStart = Float.intBitsToFloat(packedHeight_) / 68.0f * 61.0f;
                    long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(yStart) & 0xFFFFFFFFL;
                    int packedWidth_ = (int) (dims >> 32);
                    float xEnd = Float.intBitsToFloat(packedWidth_) / 63.0f * 5.0f;
                    float yEnd = Float.intBitsToFloat(packedHeight_) / 68.0f * 68.0f;
                    shape.reset();
                    shape.moveTo(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)));
                    shape.lineTo(xEnd, 0.0f);
                    shape.lineTo(Float.intBitsToFloat(packedWidth_), 0.0f);
                    shape.lineTo(Float.intBitsToFloat(packedWidth_), yEnd);
                    shape.close();
                    break;
                }
                break;
            case 332787165:
                if (type.equals("trapezoid_4f_3")) {
                    int packedWidth_ = (int) (dims >> 32);
                    // Fractions of a 57 by 65 grid: the points are (57, 6), (52, 65), (0, 65), (0,
                    // 0), giving a slanted right edge and a top edge that closes down to (57, 6).
                    float xStart = Float.intBitsToFloat(packedWidth_) / 57.0f * 57.0f;
                    int packedHeight_ = (int) (dims & 4294967295L);
                    float yStart = Float.intBitsToFloat(packedHeight_) / 65.0f * 6.0f;
                    long start = (long) Float.floatToRawIntBits(xStart) << 32 | Float.floatToRawIntBits(yStart) & 0xFFFFFFFFL;
                    float xEnd = Float.intBitsToFloat(packedWidth_) / 57.0f * 52.0f;
                    Float.intBitsToFloat(packedHeight_);
                    shape.reset();
                    shape.moveTo(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)));
                    shape.lineTo(xEnd, Float.intBitsToFloat(packedHeight_));
                    shape.lineTo(0.0f, Float.intBitsToFloat(packedHeight_));
                    shape.lineTo(0.0f, 0.0f);
                    shape.close();
                    break;
                }
                break;
            case 332787166:
                if (type.equals("trapezoid_4f_4")) {
                    int packedWidth_ = (int) (dims >> 32);
                    // Fractions of a 68 by 59 grid: the points are (5, 0), (68, 7), (68, 59), (0,
                    // 59), with a slanted top edge and a left edge closing from (0, 59) up to (5,
                    // 0).
                    long start = (long) Float.floatToRawIntBits(Float.intBitsToFloat(packedWidth_) / 68.0f * 5.0f) << 32
                            | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
                    Float.intBitsToFloat(packedWidth_);
                    int packedHeight_ = (int) (dims & 4294967295L);
                    float yStart = Float.intBitsToFloat(packedHeight_) / 59.0f * 7.0f;
                    shape.reset();
                    shape.moveTo(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)));
                    shape.lineTo(Float.intBitsToFloat(packedWidth_), yStart);
                    shape.lineTo(Float.intBitsToFloat(packedWidth_), Float.intBitsToFloat(packedHeight_));
                    shape.lineTo(0.0f, Float.intBitsToFloat(packedHeight_));
                    shape.close();
                    break;
                }
                break;
            default:
                break;
        }

        Region mask = this.region;
        // Both regions are rebuilt from the same path on every call; an empty path from an unknown
        // type leaves them empty.
        mask.setEmpty();
        if (shape != null) {
            Path shapePath = shape.getInternalPath();
            int height = (int) (dims & 4294967295L);
            int width = (int) (dims >> 32);
            // The clip box is the rounded size, 100 for a width of 99.6, so any part of the path
            // outside it, such as the lower part of a circle on a short size, is left out of the
            // regions even though the path keeps it.
            Region clip = new Region(0, 0, MathKt.roundToInt(Float.intBitsToFloat(width)), MathKt.roundToInt(Float.intBitsToFloat(height)));
            mask.setPath(shapePath, clip);
            Region shapeRegion = this.pieceRegion;
            shapeRegion.setEmpty();
            Region clip2 = new Region(0, 0, MathKt.roundToInt(Float.intBitsToFloat(width)), MathKt.roundToInt(Float.intBitsToFloat(height)));
            // pieceRegion gets its own clip Region and ends up with the same contents as region.
            shapeRegion.setPath(shapePath, clip2);
            return;
        }
        throw new IllegalStateException("Unable to obtain android.graphics.Path");
    }
}
