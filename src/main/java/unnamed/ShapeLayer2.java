/*
 * Builds the outline of one puzzle layer from its type string and size, then paints the layer's
 * bitmap, or a placeholder, clipped to that outline. updateTransform and onScale rebuild the
 * outline in gestureHelper and the hit regions `region` and `pieceRegion`. draw, onBind and onDraw
 * clip to gestureHelper and draw, so they use whatever outline the last build left. Drawing
 * applies transformHolder and the layer's horizontal and vertical flips. It also adds a selection
 * or under-touch border whose stroke is divided by the content's scale value. bitmapPaint is
 * shared across passes: its alpha is changed for a pass and set back to 255 afterwards.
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
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;

/**
 * Each instance keeps two scratch paths of its own. The outline, regions, matrices and paints it
 * uses are inherited fields that several methods here read and rewrite.
 */
public final class ShapeLayer2 extends BasePuzzleShape {
    /**
     * Kept for its scaleState, whose value divides every border stroke width in drawWithAlpha.
     */
    public final ShapeContent2 content;
    /**
     * Scratch paths for the ovals that are subtracted from the outline. Each build of the outline
     * resets them, and they are never drawn directly.
     */
    public final AndroidPath pathOne;
    public final AndroidPath pathTwo;

    public ShapeLayer2(LayerModel pieceState, PuzzleViewModel moduleState, ShapeContent2 shapeContent) {
        super(pieceState, moduleState, shapeContent);
        this.content = shapeContent;
        // Allocated once and reused on every rebuild, so buildShapePath must reset them before
        // adding new ovals.
        this.pathOne = new AndroidPath();
        this.pathTwo = new AndroidPath();
    }

    @Override
    public final void draw(DrawScope drawScope) {
        // While the layer is being dragged, the normal pass draws nothing. onBind draws the moving
        // copy instead.
        if (this.isDragging) {
            return;
        }
        drawWithAlpha(drawScope, 255);
    }

    @Override
    public final void onBind(DrawScope drawScope) {
        final Canvas naturalCanvas = AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas());
        // The drag matrix is concatenated onto the canvas, so the half-transparent copy follows
        // the drag offset. transformHolder is then applied on top of it inside drawWithAlpha.
        final Matrix puzzleCanvasMatrix = this.dragMatrix;
        // The save count is kept so that restoreToCount in the finally block removes the concat
        // even if drawing throws.
        final int save = naturalCanvas.save();
        naturalCanvas.concat(puzzleCanvasMatrix);
        try {
            // Alpha 127 is about half of 255. drawWithAlpha sets bitmapPaint back to 255
            // afterwards, so the normal pass stays opaque.
            this.drawWithAlpha(drawScope, 127);
        }
        finally {
            naturalCanvas.restoreToCount(save);
        }
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        final LayerModel pieceState = this.pieceState;
        final AndroidPath gestureHelper = this.gestureHelper;
        final DrawContext drawContext = drawScope.getDrawContext();
        // clipPath returns a packed value that must be handed back to restoreClip. The finally
        // block does this on every exit, including the early return when no bitmap exists.
        final long savedSize = BasePuzzleShape.clipPath(drawContext, gestureHelper);
        try {
            final androidx.compose.ui.graphics.Canvas canvas = drawContext.getCanvas();
            final Bitmap sourceBitmap = pieceState.bitmap;
            // Without a source bitmap nothing is drawn. The line that clears this.bitmap is then
            // not reached, so any pending bitmap stays for a later call.
            if (sourceBitmap == null) {
                return;
            }
            final Bitmap bitmap = this.bitmap;
            Paintable paintable;
            // A pending, unrecycled this.bitmap is passed to resizeBitmap together with the source
            // bitmap's width and height. Otherwise the source bitmap itself is wrapped and drawn.
            if (bitmap != null && !bitmap.isRecycled()) {
                final BitmapDrawProxy bitmapDrawProxy = new BitmapDrawProxy();
                bitmapDrawProxy.bitmap = bitmap;
                paintable = BasePuzzleShape.resizeBitmap(bitmapDrawProxy, sourceBitmap.getWidth(), sourceBitmap.getHeight());
            }
            else {
                final BitmapDrawProxy bitmapDrawProxy = new BitmapDrawProxy();
                bitmapDrawProxy.bitmap = sourceBitmap;
                paintable = bitmapDrawProxy;
            }
            // The shared transformHolder is copied first, so the flip scales below change only
            // this local matrix.
            final Matrix matrix = new Matrix(this.transformHolder);
            if (pieceState.flipHorizontal) {
                // preScale puts the flip before the layer transform, mirroring in bitmap space
                // about the bitmap's centre. For example, a 200×100 paintable flips about (100,
                // 50), so it stays in the same place under the transform.
                matrix.preScale(-1.0f, 1.0f, paintable.getWidth() / 2.0f, paintable.getHeight() / 2.0f);
            }
            if (pieceState.flipVertical) {
                matrix.preScale(1.0f, -1.0f, paintable.getWidth() / 2.0f, paintable.getHeight() / 2.0f);
            }
            // A copy of bitmapPaint is passed, so any change made to it during drawing does not
            // reach the shared paint.
            final Paint paint = new Paint(this.bitmapPaint);
            paintable.drawTransformed(AndroidCanvas_androidKt.getNativeCanvas(canvas), matrix, paint);
            // Clearing the pending bitmap means it is drawn only once. Later calls fall back to
            // the layer's source bitmap.
            this.bitmap = null;
        }
        finally {
            BasePuzzleShape.restoreClip(drawContext, savedSize);
        }
    }

    @Override
    public final void updateTransform(final long position, final long intSize) {
        // The base class updates position state first, then the outline and regions are rebuilt
        // for the new packed integer size.
        super.updateTransform(position, intSize);
        this.buildShapePath(intSize);
    }

    @Override
    public final void setRotation(final float rotation, final float offset) {
        // Rotation only triggers a redraw here. The outline path is not rebuilt by this method.
        super.setRotation(rotation, offset);
        this.requestRedraw();
    }

    @Override
    public final void onScale(final float rotation) {
        // The argument is stored in the rotation field. The outline is then rebuilt with
        // centerPacked as the size, which buildShapePath reads as a packed integer width and
        // height.
        this.rotation = rotation;
        this.buildShapePath(this.centerPacked);
        this.requestRedraw();
    }

    /**
     * Draws the layer at the given alpha (0 to 255), clipped to gestureHelper. It is called at 255
     * by draw and at 127 by onBind under the drag matrix.
     */
    public final void drawWithAlpha(final DrawScope drawSurface, final int alpha) {
        final int pieceSize = this.pieceSize;
        final LayerModel pieceState = this.pieceState;
        final AndroidPath gestureHelper = this.gestureHelper;
        final DrawContext drawContext = drawSurface.getDrawContext();
        // Clip the drawing to the shape outline
        final long savedSize = BasePuzzleShape.clipPath(drawContext, gestureHelper);
        try {
            final androidx.compose.ui.graphics.Canvas canvas = drawContext.getCanvas();
            final Bitmap sourceBitmap = pieceState.bitmap;
            final ShapeContent2 content = this.content;
            final Paint bitmapPaint = this.bitmapPaint;
            final androidx.compose.ui.graphics.Paint borderDrawable = this.borderDrawable;
            if (sourceBitmap != null) {
                // Alpha is set on the shared paint for this pass only and reset to 255 right after
                // the bitmap is drawn.
                bitmapPaint.setAlpha(alpha);
                final Canvas androidCanvas = AndroidCanvas_androidKt.getNativeCanvas(canvas);
                final Matrix transformHolder = this.transformHolder;
                // transformHolder is applied inside a save/restore pair, so the flips and the
                // transform affect only the bitmap. The border paths drawn afterwards are not
                // affected.
                final int save = androidCanvas.save();
                androidCanvas.concat(transformHolder);
                try {
                    // canvas.scale after the concat mirrors in bitmap space about the bitmap's
                    // centre, matching the preScale flips in onDraw. The bitmap is then drawn at
                    // the origin.
                    if (pieceState.flipHorizontal) {
                        androidCanvas.scale(-1.0f, 1.0f, sourceBitmap.getWidth() / 2.0f, sourceBitmap.getHeight() / 2.0f);
                    }
                    if (pieceState.flipVertical) {
                        androidCanvas.scale(1.0f, -1.0f, sourceBitmap.getWidth() / 2.0f, sourceBitmap.getHeight() / 2.0f);
                    }
                    androidCanvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, bitmapPaint);
                }
                finally {
                    androidCanvas.restoreToCount(save);
                }
                bitmapPaint.setAlpha(255);
                if (this.isSelected && !this.isDragging) {
                    // The stroke is 6 dp divided by the content's scale value. For example,
                    // density 3 and scale 1.5 give a 12 px stroke, so the border thins as the
                    // scale grows.
                    borderDrawable.setStrokeWidth(drawSurface.getDensity() * 6.0f / content.scaleState.getFloatValue());
                    canvas.drawPath(gestureHelper, borderDrawable);
                }
            }
            else {
                // Without a source bitmap, a filled circle with a placeholder bitmap on top is
                // drawn at the centre of the draw area, but only when a placeholder exists.
                final Bitmap placeholderBitmap = this.placeholderBitmap;
                if (placeholderBitmap != null) {
                    final Canvas androidCanvas = AndroidCanvas_androidKt.getNativeCanvas(canvas);
                    // packedSize holds the width's float bits in the high 32 bits and the height's
                    // in the low 32. Halving each gives the centre, so 300×200 gives (150, 100).
                    final float centerX = Float.intBitsToFloat((int)(BasePuzzleShape.packedSize(drawSurface) >> 32)) / 2.0f;
                    final float centerY = Float.intBitsToFloat((int)(BasePuzzleShape.packedSize(drawSurface) & 0xFFFFFFFFL)) / 2.0f;
                    // The circle's radius is 14 dp converted to pixels, for example 28 px at
                    // density 2.
                    final float px = drawSurface.getDensity() * 14.0f;
                    final Paint fillPaint = this.fillPaint;
                    androidCanvas.drawCircle(centerX, centerY, px, fillPaint);
                    // The placeholder's top-left corner is the centre minus pieceSize / 2, which
                    // uses integer division. With pieceSize 49 that is 24, so a centre x of 150
                    // puts its left edge at 126.
                    AndroidCanvas_androidKt.getNativeCanvas(canvas).drawBitmap(placeholderBitmap, Float.intBitsToFloat((int)(BasePuzzleShape.packedSize(drawSurface) >> 32)) / 2.0f - pieceSize / 2, Float.intBitsToFloat((int)(BasePuzzleShape.packedSize(drawSurface) & 0xFFFFFFFFL)) / 2.0f - pieceSize / 2, bitmapPaint);
                }
                // The selection border is drawn here even without a bitmap, using the same stroke
                // rule as the bitmap branch.
                if (this.isSelected && !this.isDragging) {
                    borderDrawable.setStrokeWidth(drawSurface.getDensity() * 6.0f / content.scaleState.getFloatValue());
                    canvas.drawPath(gestureHelper, borderDrawable);
                }
            }
            // Outline the shape while a dragged shape is over it
            if (this.isUnderTouch() && !this.isDragging) {
                borderDrawable.setStrokeWidth(drawSurface.getDensity() * 6.0f / content.scaleState.getFloatValue());
                canvas.drawPath(gestureHelper, borderDrawable);
            }
        }
        finally {
            // The clip saved at the start is restored on every path through the method.
            BasePuzzleShape.restoreClip(drawContext, savedSize);
        }
    }

    /**
     * Rebuilds gestureHelper from the layer's type and the packed integer size. Each type starts
     * from the full rectangle and subtracts one or two circles, except "circle" and "circle_half",
     * which add a single curve. Both hit regions are then recomputed from the result.
     */
    public final void buildShapePath(final long intSize) {
        // Packs the integer width and height as float bits
        final long size = (long)Float.floatToRawIntBits((int)(intSize >> 32)) << 32 | (long)Float.floatToRawIntBits((int)(intSize & 0xFFFFFFFFL)) & 4294967295L;
        final AndroidPath gestureHelper = this.gestureHelper;
        // All three paths are reset first. Otherwise ovals from earlier builds would accumulate,
        // and the difference operations would subtract stale circles.
        gestureHelper.reset();
        final AndroidPath pathOne = this.pathOne;
        pathOne.reset();
        final AndroidPath pathTwo = this.pathTwo;
        pathTwo.reset();
        final LayerModel pieceState = this.pieceState;
        final String shapeType = pieceState.type;
        final ArrayList values = pieceState.offsets;
        // The switch on hashCode is followed by an equals check in each case. A type matching no
        // case leaves gestureHelper empty, so both regions below come out empty.
        switch (shapeType.hashCode()) {
            case -1360216880: {
                if (shapeType.equals("circle")) {
                    final int heightBits = (int)(size & 0xFFFFFFFFL);
                    final float height = Float.intBitsToFloat(heightBits);
                    final int widthBits = (int)(size >> 32);
                    // inset is half of height minus width. With width 100 and height 140 it is 20,
                    // so the oval box runs from y 20 to y 120: a 100×100 circle centred
                    // vertically. If width exceeds height, inset is negative and the box reaches
                    // past the top and bottom.
                    final float inset = (height - Float.intBitsToFloat(widthBits)) / 2.0f;
                    // A circle as wide as the piece, centred: its box is trimmed by inset at the
                    // top and at the bottom.
                    gestureHelper.addOval(new androidx.compose.ui.geometry.Rect(0.0f, inset, Float.intBitsToFloat(widthBits), Float.intBitsToFloat(heightBits) - inset));
                    break;
                }
                break;
            }
            case -68408239: {
                if (shapeType.equals("circle_3c_1")) {
                    // unit is width / 53, and 20 + 33 units is exactly the width. The circle's
                    // centre therefore sits at (width + offset, width + offset), beyond the
                    // bottom-right corner when height equals width.
                    final float unit = Float.intBitsToFloat((int)(size >> 32)) / 53.0f;
                    final androidx.compose.runtime.MutableFloatState alphaState = this.alphaState;
                    final float floatValue = alphaState.getFloatValue();
                    final Float firstValue = (Float)CollectionsKt.getOrNull(values, 0);
                    // offset is alphaState's value times the first entry of offsets. It is 0 when
                    // the list is empty or that entry is null, so a value of 0.5 with an entry of
                    // 10 gives 5.
                    final float offset = floatValue * ((firstValue != null) ? firstValue : 0.0f);
                    final float coordinate = 20.0f * unit + 33.0f * unit + offset;
                    // The same coordinate is packed into both halves, giving an x and y of equal
                    // value.
                    final long center = (long)Float.floatToRawIntBits(coordinate) << 32 | Float.floatToRawIntBits(coordinate) & 4294967295L;
                    // With width 106 and offset 0, unit is 2, the centre is (106, 106) and the
                    // radius is 68. Adding d to offset moves the centre out by d and grows the
                    // radius by 2d, so the cut's edge on each axis moves d further into the piece.
                    final float radius = offset * 2.0f + unit * 34.0f;
                    gestureHelper.addRect(new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 0xFFFFFFFFL))));
                    final RectF ovalBounds = new RectF(Float.intBitsToFloat((int)(center >> 32)) - radius, Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) - radius, Float.intBitsToFloat((int)(center >> 32)) + radius, Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) + radius);
                    // The oval goes into pathOne because Path.op needs both operands as separate
                    // paths. The result is written back into gestureHelper.
                    final Path ovalPath = pathOne.getInternalPath();
                    final RectF storedBounds = ovalBounds;
                    ovalPath.addOval(storedBounds, Path.Direction.CCW);
                    // The oval is cut out of the full rectangle.
                    gestureHelper.getInternalPath().op(gestureHelper.getInternalPath(), pathOne.getInternalPath(), Path.Op.DIFFERENCE);
                    break;
                }
                break;
            }
            case -68408238: {
                if (shapeType.equals("circle_3c_2")) {
                    final float unit = Float.intBitsToFloat((int)(size >> 32)) / 53.0f;
                    final androidx.compose.runtime.MutableFloatState alphaState = this.alphaState;
                    final float floatValue = alphaState.getFloatValue();
                    final Float firstValue = (Float)CollectionsKt.getOrNull(values, 0);
                    final float offset = floatValue * ((firstValue != null) ? firstValue : 0.0f);
                    // This is the mirror image of circle_3c_1 at the top-left corner: centre
                    // (-offset, -offset) with the same radius. With width 106 and offset 0, the
                    // cut reaches 68 into the piece along each edge.
                    final float coordinate = 0.0f - offset;
                    final long center = (long)Float.floatToRawIntBits(coordinate) << 32 | Float.floatToRawIntBits(coordinate) & 4294967295L;
                    final float radius = offset * 2.0f + unit * 34.0f;
                    gestureHelper.addRect(new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 0xFFFFFFFFL))));
                    final RectF ovalBounds = new RectF(Float.intBitsToFloat((int)(center >> 32)) - radius, Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) - radius, Float.intBitsToFloat((int)(center >> 32)) + radius, Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) + radius);
                    final Path ovalPath = pathOne.getInternalPath();
                    final RectF storedBounds = ovalBounds;
                    ovalPath.addOval(storedBounds, Path.Direction.CCW);
                    gestureHelper.getInternalPath().op(gestureHelper.getInternalPath(), pathOne.getInternalPath(), Path.Op.DIFFERENCE);
                    break;
                }
                break;
            }
            case -66830782: {
                if (shapeType.equals("circle_half")) {
                    final int heightBits = (int)(size & 0xFFFFFFFFL);
                    // The oval box runs from y -height to y +height, so the ellipse is centred on
                    // the top edge at (width / 2, 0) with half-axes width / 2 and height.
                    final float top = -Float.intBitsToFloat(heightBits);
                    final float width = Float.intBitsToFloat((int)(size >> 32));
                    final float height = Float.intBitsToFloat(heightBits);
                    final RectF arcBounds = new RectF(0.0f, top, width, height);
                    final Path path = gestureHelper.getInternalPath();
                    final RectF storedBounds = arcBounds;
                    // Android angles run clockwise from the positive x axis. A 180-degree sweep
                    // from 0 therefore goes from (width, 0) through the bottom point (width / 2,
                    // height) to (0, 0), leaving the lower half of the ellipse inside the piece.
                    // With forceMoveTo true the arc starts a new contour.
                    path.arcTo(storedBounds, 0.0f, 180.0f, true);
                    break;
                }
                break;
            }
            case -68347696: {
                if (shapeType.equals("circle_5d_1")) {
                    // unit is width / 60. Both centre coordinates are derived from the width, not
                    // the height.
                    final float unit = Float.intBitsToFloat((int)(size >> 32)) / 60.0f;
                    final androidx.compose.runtime.MutableFloatState alphaState = this.alphaState;
                    final float floatValue = alphaState.getFloatValue();
                    final Float firstValue = (Float)CollectionsKt.getOrNull(values, 0);
                    final float offset = floatValue * ((firstValue != null) ? firstValue : 0.0f);
                    final float centerX = Float.intBitsToFloat((int)(size >> 32)) + offset;
                    final float centerY = Float.intBitsToFloat((int)(size >> 32)) + offset;
                    // With width 120 and offset 0, unit is 2, the radius is 76 and the centre is
                    // (120, 120). The cut's edge then lies at 44 along each axis near that corner.
                    final float radius = unit * 38.0f + offset * 2.0f;
                    final long center = (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
                    gestureHelper.addRect(new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 0xFFFFFFFFL))));
                    final RectF ovalBounds = new RectF(Float.intBitsToFloat((int)(center >> 32)) - radius, Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) - radius, Float.intBitsToFloat((int)(center >> 32)) + radius, Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) + radius);
                    final Path ovalPath = pathOne.getInternalPath();
                    final RectF storedBounds = ovalBounds;
                    ovalPath.addOval(storedBounds, Path.Direction.CCW);
                    gestureHelper.getInternalPath().op(gestureHelper.getInternalPath(), pathOne.getInternalPath(), Path.Op.DIFFERENCE);
                    break;
                }
                break;
            }
            case -68347695: {
                if (shapeType.equals("circle_5d_2")) {
                    final float unit = Float.intBitsToFloat((int)(size >> 32)) / 60.0f;
                    final androidx.compose.runtime.MutableFloatState alphaState = this.alphaState;
                    final float floatValue = alphaState.getFloatValue();
                    final Float firstValue = (Float)CollectionsKt.getOrNull(values, 0);
                    final float offset = floatValue * ((firstValue != null) ? firstValue : 0.0f);
                    // Same radius rule as circle_5d_1, but the centre moves to (-offset, width +
                    // offset), near the bottom-left corner.
                    final float centerX = 0.0f - offset;
                    final float centerY = Float.intBitsToFloat((int)(size >> 32)) + offset;
                    final float radius = unit * 38.0f + offset * 2.0f;
                    final long center = (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
                    gestureHelper.addRect(new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 0xFFFFFFFFL))));
                    final RectF ovalBounds = new RectF(Float.intBitsToFloat((int)(center >> 32)) - radius, Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) - radius, Float.intBitsToFloat((int)(center >> 32)) + radius, Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) + radius);
                    final Path ovalPath = pathOne.getInternalPath();
                    final RectF storedBounds = ovalBounds;
                    ovalPath.addOval(storedBounds, Path.Direction.CCW);
                    gestureHelper.getInternalPath().op(gestureHelper.getInternalPath(), pathOne.getInternalPath(), Path.Op.DIFFERENCE);
                    break;
                }
                break;
            }
            case -68347694: {
                if (shapeType.equals("circle_5d_3")) {
                    final float unit = Float.intBitsToFloat((int)(size >> 32)) / 60.0f;
                    final androidx.compose.runtime.MutableFloatState alphaState = this.alphaState;
                    final float floatValue = alphaState.getFloatValue();
                    final Float firstValue = (Float)CollectionsKt.getOrNull(values, 0);
                    final float offset = floatValue * ((firstValue != null) ? firstValue : 0.0f);
                    // The centre is packed directly as (width + offset, -offset), near the
                    // top-right corner, with the same radius as the other circle_5d types.
                    final long center = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(size >> 32)) + offset) << 32 | Float.floatToRawIntBits(0.0f - offset) & 4294967295L;
                    final float radius = offset * 2.0f + 38.0f * unit;
                    gestureHelper.addRect(new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 0xFFFFFFFFL))));
                    final RectF ovalBounds = new RectF(Float.intBitsToFloat((int)(center >> 32)) - radius, Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) - radius, Float.intBitsToFloat((int)(center >> 32)) + radius, Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) + radius);
                    final Path ovalPath = pathOne.getInternalPath();
                    final RectF storedBounds = ovalBounds;
                    ovalPath.addOval(storedBounds, Path.Direction.CCW);
                    gestureHelper.getInternalPath().op(gestureHelper.getInternalPath(), pathOne.getInternalPath(), Path.Op.DIFFERENCE);
                    break;
                }
                break;
            }
            case -68347693: {
                if (shapeType.equals("circle_5d_4")) {
                    final float unit = Float.intBitsToFloat((int)(size >> 32)) / 60.0f;
                    final androidx.compose.runtime.MutableFloatState alphaState = this.alphaState;
                    final float floatValue = alphaState.getFloatValue();
                    final Float firstValue = (Float)CollectionsKt.getOrNull(values, 0);
                    final float offset = floatValue * ((firstValue != null) ? firstValue : 0.0f);
                    // The centre is (-offset, -offset), near the top-left corner. With width 120
                    // and offset 0, the cut reaches 76 into the piece along each edge.
                    final float coordinate = 0.0f - offset;
                    final long center = (long)Float.floatToRawIntBits(coordinate) << 32 | Float.floatToRawIntBits(coordinate) & 4294967295L;
                    final float radius = offset * 2.0f + 38.0f * unit;
                    gestureHelper.addRect(new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 0xFFFFFFFFL))));
                    final RectF ovalBounds = new RectF(Float.intBitsToFloat((int)(center >> 32)) - radius, Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) - radius, Float.intBitsToFloat((int)(center >> 32)) + radius, Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) + radius);
                    final Path ovalPath = pathOne.getInternalPath();
                    final RectF storedBounds = ovalBounds;
                    ovalPath.addOval(storedBounds, Path.Direction.CCW);
                    gestureHelper.getInternalPath().op(gestureHelper.getInternalPath(), pathOne.getInternalPath(), Path.Op.DIFFERENCE);
                    break;
                }
                break;
            }
            case -68378447: {
                if (shapeType.equals("circle_4c_2")) {
                    final int widthBits = (int)(size >> 32);
                    final float unit = Float.intBitsToFloat(widthBits) / 61.0f;
                    // 44 units minus half the width (30.5 units) is 13.5 units. The two circle
                    // centres sit that far outside the top edge and the left edge, each on the
                    // piece's midline.
                    final float clamped = 44.0f * unit - Float.intBitsToFloat(widthBits) / 2.0f;
                    final long firstCenter = (long)Float.floatToRawIntBits(Float.intBitsToFloat(widthBits) / 2.0f) << 32 | Float.floatToRawIntBits(-clamped) & 4294967295L;
                    final long secondCenter = (long)Float.floatToRawIntBits(-clamped) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat(widthBits) / 2.0f) & 4294967295L;
                    // The radius is half the width plus one unit, which is 31.5 units. With width
                    // 122, unit is 2, the centres are (61, -27) and (-27, 61), and the radius is
                    // 63, so each cut reaches 36 into the piece.
                    final float radius = Float.intBitsToFloat(widthBits) / 2.0f + unit;
                    gestureHelper.addRect(new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, Float.intBitsToFloat(widthBits), Float.intBitsToFloat((int)(size & 0xFFFFFFFFL))));
                    final RectF ovalBounds = new RectF(Float.intBitsToFloat((int)(firstCenter >> 32)) - radius, Float.intBitsToFloat((int)(firstCenter & 0xFFFFFFFFL)) - radius, Float.intBitsToFloat((int)(firstCenter >> 32)) + radius, Float.intBitsToFloat((int)(firstCenter & 0xFFFFFFFFL)) + radius);
                    final Path ovalPath = pathOne.getInternalPath();
                    final RectF storedBounds = ovalBounds;
                    ovalPath.addOval(storedBounds, Path.Direction.CCW);
                    final RectF secondOvalBounds = new RectF(Float.intBitsToFloat((int)(secondCenter >> 32)) - radius, Float.intBitsToFloat((int)(secondCenter & 0xFFFFFFFFL)) - radius, Float.intBitsToFloat((int)(secondCenter >> 32)) + radius, Float.intBitsToFloat((int)(secondCenter & 0xFFFFFFFFL)) + radius);
                    final Path secondOvalPath = pathTwo.getInternalPath();
                    final RectF storedSecondBounds = secondOvalBounds;
                    secondOvalPath.addOval(storedSecondBounds, Path.Direction.CCW);
                    // Both ovals are cut out of the rectangle, pathOne first, then pathTwo.
                    gestureHelper.getInternalPath().op(gestureHelper.getInternalPath(), pathOne.getInternalPath(), Path.Op.DIFFERENCE);
                    gestureHelper.getInternalPath().op(gestureHelper.getInternalPath(), pathTwo.getInternalPath(), Path.Op.DIFFERENCE);
                    break;
                }
                break;
            }
            case -68378448: {
                if (shapeType.equals("circle_4c_1")) {
                    final float unit = Float.intBitsToFloat((int)(size >> 32)) / 61.0f;
                    // 44 + 30.5 units is 74.5 units, placing the centres below the bottom and
                    // right of the midlines. This case and circle_4c_2 ignore alphaState and
                    // offsets, so their cut-outs never move.
                    final float offset = 44.0f * unit + 30.5f * unit;
                    final long firstCenter = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(size >> 32)) / 2.0f) << 32 | Float.floatToRawIntBits(offset) & 4294967295L;
                    final long secondCenter = (long)Float.floatToRawIntBits(offset) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int)(size >> 32)) / 2.0f) & 4294967295L;
                    // With width 122, unit is 2, the centres are (61, 149) and (149, 61), and the
                    // radius is 63. Each cut reaches back to 86 along its axis.
                    final float radius = Float.intBitsToFloat((int)(size >> 32)) / 2.0f + unit;
                    gestureHelper.addRect(new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 0xFFFFFFFFL))));
                    final RectF ovalBounds = new RectF(Float.intBitsToFloat((int)(firstCenter >> 32)) - radius, Float.intBitsToFloat((int)(firstCenter & 0xFFFFFFFFL)) - radius, Float.intBitsToFloat((int)(firstCenter >> 32)) + radius, Float.intBitsToFloat((int)(firstCenter & 0xFFFFFFFFL)) + radius);
                    final Path ovalPath = pathOne.getInternalPath();
                    final RectF storedBounds = ovalBounds;
                    ovalPath.addOval(storedBounds, Path.Direction.CCW);
                    final RectF secondOvalBounds = new RectF(Float.intBitsToFloat((int)(secondCenter >> 32)) - radius, Float.intBitsToFloat((int)(secondCenter & 0xFFFFFFFFL)) - radius, Float.intBitsToFloat((int)(secondCenter >> 32)) + radius, Float.intBitsToFloat((int)(secondCenter & 0xFFFFFFFFL)) + radius);
                    final Path secondOvalPath = pathTwo.getInternalPath();
                    final RectF storedSecondBounds = secondOvalBounds;
                    secondOvalPath.addOval(storedSecondBounds, Path.Direction.CCW);
                    gestureHelper.getInternalPath().op(gestureHelper.getInternalPath(), pathOne.getInternalPath(), Path.Op.DIFFERENCE);
                    gestureHelper.getInternalPath().op(gestureHelper.getInternalPath(), pathTwo.getInternalPath(), Path.Op.DIFFERENCE);
                    break;
                }
                break;
            }
            case 795458624: {
                if (!shapeType.equals("circle_2c")) {
                    break;
                }
                // unit is width / 73, and the 69.5 units added below equal the width minus 3.5
                // units. Both centre coordinates grow by the same offset as the circle_3c types.
                final float unit = Float.intBitsToFloat((int)(size >> 32)) / 73.0f;
                final androidx.compose.runtime.MutableFloatState alphaState = this.alphaState;
                final float floatValue = alphaState.getFloatValue();
                final Float firstValue = (Float)CollectionsKt.getOrNull(values, 0);
                final float coordinate = floatValue * ((firstValue != null) ? firstValue : 0.0f) + (33.0f * unit + 36.5f * unit);
                final long center = (long)Float.floatToRawIntBits(coordinate) << 32 | Float.floatToRawIntBits(coordinate) & 4294967295L;
                // alphaState and offsets are read again here with the same inputs as above. The
                // radius therefore grows by twice what the centre moves.
                final androidx.compose.runtime.MutableFloatState radiusAlphaState = this.alphaState;
                final float radiusFloatValue = radiusAlphaState.getFloatValue();
                final Float radiusValue = (Float)CollectionsKt.getOrNull(values, 0);
                // With width 146 and offset 0, unit is 2, the centre is (139, 139) and the radius
                // is 75. The cut's edge lies at 64 along each axis.
                final float radius = radiusFloatValue * ((radiusValue != null) ? radiusValue : 0.0f) * 2.0f + unit * 37.5f;
                gestureHelper.addRect(new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 0xFFFFFFFFL))));
                final RectF ovalBounds = new RectF(Float.intBitsToFloat((int)(center >> 32)) - radius, Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) - radius, Float.intBitsToFloat((int)(center >> 32)) + radius, Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) + radius);
                final Path ovalPath = pathOne.getInternalPath();
                final RectF storedBounds = ovalBounds;
                ovalPath.addOval(storedBounds, Path.Direction.CCW);
                gestureHelper.getInternalPath().op(gestureHelper.getInternalPath(), pathOne.getInternalPath(), Path.Op.DIFFERENCE);
                break;
            }
        }
        final Region region = this.region;
        // The region is cleared and rebuilt from the filled outline, clipped to a box of the
        // rounded width and height; a width of 120.4 gives a clip width of 120. Parts of the path
        // outside that box, such as a "circle" wider than it is tall, are dropped.
        region.setEmpty();
        if (gestureHelper != null) {
            final Path shapePath = gestureHelper.getInternalPath();
            final int heightBits = (int)(size & 0xFFFFFFFFL);
            region.setPath(shapePath, new Region(0, 0, MathKt.roundToInt(Float.intBitsToFloat((int)(size >> 32))), MathKt.roundToInt(Float.intBitsToFloat(heightBits))));
            // pieceRegion receives the same outline and clip, so after every rebuild both regions
            // match.
            final Region pieceRegion = this.pieceRegion;
            pieceRegion.setEmpty();
            pieceRegion.setPath(shapePath, new Region(0, 0, MathKt.roundToInt(Float.intBitsToFloat((int)(size >> 32))), MathKt.roundToInt(Float.intBitsToFloat(heightBits))));
            return;
        }
        throw new IllegalStateException("Unable to obtain android.graphics.Path");
    }

}
