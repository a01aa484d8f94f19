/*
 * Brush that paints a clip region onto a liquify mesh controller and previews it on screen.
 * onPress starts a stroke path in screen coordinates, and onDrag extends it. onRelease maps the
 * stroke into content space with the controller's inverse matrix, widens it into a fill outline,
 * records the previous clip in history, and then either unions the outline into the clip (add
 * mode) or subtracts it (erase mode). In erase mode with no clip, all three touch callbacks return
 * early. drawOverlay stores the canvas centre and calls draw, which tints the existing clip. While
 * dragging, drawOverlay draws the scene a second time inside a magnifier cursor placed near the
 * finger.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.math.MathKt;

public final class LiquifyBrush2 implements MeshProxy {
    /**
     * Magnifier shown while dragging; it is placed 15 dp across and 115 dp up from the touch
     * point, and it tracks every press, drag and release.
     */
    public final MagnifierHandle cursor;
    public final AndroidPath strokePath;
    public final Paint strokePaint;
    /**
     * Brush radius in screen pixels; the painted stroke width is 1.2 times this value.
     */
    public float radius;
    /**
     * Packed canvas centre stored by drawOverlay and read by the touch callbacks for the cursor.
     */
    public long center;
    public final AndroidPath resultPath;
    /**
     * True from an accepted press until release, and it switches draw into stroke-preview mode.
     */
    public boolean dragging;
    /**
     * True unions strokes into the clip and false subtracts them.
     */
    public boolean addMode;
    /**
     * Cached round-stroke style built from the current radius; setRadius clears it so the next
     * draw rebuilds it.
     */
    public Stroke shader;
    /**
     * Layer opacity out of 255 (102, about 40%) used by saveLayerAlpha while previewing a stroke
     * over an existing clip.
     */
    public final int alpha;
    /**
     * Tint used for the idle clip and for a stroke drawn when no clip exists.
     */
    public final long overlayColor = PackedColor.copyColor(PackedColor.Red, 0.4f, 0.0f, 0.0f, 0.0f, 14);
    public boolean hovering;

    public LiquifyBrush2(Context context, float f) {
        context.getClass();
        this.radius = f;
        this.center = 0L;
        Paint paintWrapper = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintWrapper.setStyle(Paint.Style.STROKE);
        paintWrapper.setStrokeCap(Paint.Cap.ROUND);
        paintWrapper.setStrokeJoin(Paint.Join.ROUND);
        paintWrapper.setStrokeWidth(f);
        this.strokePaint = paintWrapper;
        MagnifierHandle magnifierHandle = new MagnifierHandle(context);
        magnifierHandle.offsetY = DisplayUnits.dpToPx(context, 115.0f);
        magnifierHandle.offsetX = DisplayUnits.dpToPx(context, 15.0f);
        this.cursor = magnifierHandle;
        this.strokePath = new AndroidPath(new Path());
        this.resultPath = new AndroidPath(new Path());
        this.alpha = MathKt.roundToInt(102.0f);
        this.addMode = true;
    }

    /**
     * Commits the finished stroke to the controller's clip, provided it passes the same
     * add-or-has-clip check as onPress.
     */
    @Override
    public void onRelease(float x, float y, LiquifyMeshController meshController) {
        meshController.getClass();
        var region = meshController.clipRegion;
        var clipBounds = meshController.clipBounds;
        var matrix = meshController.invMatrix;
        var isClipEnabled = !addMode ? (meshController.clipPath != null) : true;
        if (!isClipEnabled) return;

        var stroke = strokePath;
        // Adds the release point so the final segment is part of the committed stroke.
        stroke.lineTo(x, y);

        // The high 32 bits of the packed center hold its x coordinate.
        var packedValue = center;
        var rawX = (int) Float.intBitsToFloat((int) (packedValue >> 32));
        cursor.onTouchMove(rawX, x, y);

        var mappedPath = resultPath.getInternalPath();
        // Moves the screen-space stroke into content space before it is widened, so the clip stays
        // in content coordinates.
        stroke.getInternalPath().transform(matrix, mappedPath);

        if (!mappedPath.isEmpty()) {
            // The width is mapped through the inverse matrix as well. Radius 50 gives 60 on
            // screen; with an inverse scale of 0.5 the content width is 30.
            var scaledRadius = matrix.mapRadius(2.0f * radius * 0.6f);
            var paint = strokePaint;
            paint.setStrokeWidth(scaledRadius);

            var fillRegion = new AndroidPath(new Path());
            var fillPath = fillRegion.getInternalPath();
            // Converts the stroked line into the closed outline it would cover, which is the area
            // added to or removed from the clip.
            paint.getFillPath(mappedPath, fillPath);

            if (!fillPath.isEmpty()) {
                var historyFlow = meshController.getHistoryFlow();
                var opType = addMode ? 5 : 6;
                var original = meshController.clipPath;
                // The history entry copies the clip as it was before the change, or holds null
                // when no clip existed, so the state can be restored. Operation code 5 marks an
                // add and 6 marks an erase.
                historyFlow.addEntry(new MeshHistoryEntry("", opType, original != null ? new Path(original) : null));

                if (addMode) {
                    var clip = meshController.clipPath;
                    if (clip == null) {
                        meshController.setClipPath(new Path(fillPath));
                        // The first stroke becomes the clip on its own. The region is rebuilt so
                        // the emptiness check below can test it.
                        region.setPath(fillPath, clipBounds);
                    } else {
                        clip.op(fillPath, Path.Op.UNION);
                        region.setPath(clip, clipBounds);
                    }
                    // A clip that covers no area inside clipBounds is dropped to null.
                    if (region.isEmpty()) meshController.setClipPath(null);
                } else {
                    var clip = meshController.clipPath;
                    if (clip != null) {
                        clip.op(fillPath, Path.Op.DIFFERENCE);
                        region.setPath(clip, clipBounds);
                        if (region.isEmpty()) meshController.setClipPath(null);
                    }
                }
            }
        }

        // Clearing dragging here switches draw back to the idle clip tint.
        dragging = false;
    }

    /**
     * Starts a new stroke at the touch point. In erase mode with no clip, the press is ignored and
     * dragging stays false.
     */
    @Override
    public void onPress(float x, float y, LiquifyMeshController meshController) {
        meshController.getClass();
        var isClipEnabled = addMode ? true : (meshController.clipPath != null);
        if (!isClipEnabled) return;

        dragging = true;

        var stroke = strokePath;
        // Resetting drops the previous stroke so each gesture starts from an empty path.
        stroke.reset();
        stroke.moveTo(x, y);

        var scaledRadius = 2.0f * radius * 0.6f;
        var cursor = this.cursor;
        // The cursor gets the screen-space width, 1.2 times the radius, not the content-mapped
        // width.
        cursor.setStrokeWidth(scaledRadius, false);
        var packedValue = center;
        var rawX = (int) Float.intBitsToFloat((int) (packedValue >> 32));
        var rawY = Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL));
        cursor.onTouchMove(rawX, x, y);
    }

    /**
     * Extends the stroke and moves the magnifier, under the same guard as onPress.
     */
    @Override
    public void onDrag(float x, float y, LiquifyMeshController meshController) {
        meshController.getClass();
        var isClipEnabled = !addMode ? (meshController.clipPath != null) : true;
        if (!isClipEnabled) return;

        strokePath.lineTo(x, y);

        var packedValue = center;
        var rawX = (int) Float.intBitsToFloat((int) (packedValue >> 32));
        var rawY = Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL));
        cursor.onTouchMove(rawX, x, y);
    }

    /**
     * Paints the clip and any stroke in progress. Both branches that touch the canvas restore it
     * to its saved count in finally blocks.
     */
    @Override
    public void draw(DrawSurface scope, LiquifyMeshController meshController) {
        meshController.getClass();
        var matrix = meshController.matrix;
        var bounds = meshController.bounds;
        // Lazily wrap the controller's clip path for drawing.
        var clipPath = meshController.pathCache;
        // The wrapped clip is stored in the controller so later draws reuse it.
        if (clipPath == null) {
            var original = meshController.clipPath;
            clipPath = original != null ? new AndroidPath(original) : null;
            meshController.pathCache = clipPath;
        }

        if (!dragging) {
            if (clipPath != null) {
                var canvas = AndroidCanvas_androidKt.getNativeCanvas(scope.getSize().getCanvas());
                var save = canvas.save();
                // The clip is in content coordinates, so the controller's matrix maps it to the
                // screen, and drawing is limited to the content bounds.
                canvas.concat(matrix);
                try {
                    canvas.clipRect(0.0f, 0.0f, bounds.width(), bounds.height());
                    DrawSurface.drawBlendDefaults(scope, clipPath, overlayColor, null, 0, 60);
                } finally {
                    canvas.restoreToCount(save);
                }
            }
        } else {
            var stroke = strokePath;
            if (clipPath != null) {
                var canvas = AndroidCanvas_androidKt.getNativeCanvas(scope.getSize().getCanvas());
                var save1 = canvas.save();
                canvas.concat(matrix);
                try {
                    // Clip and stroke are drawn together in a layer at reduced alpha, so they are
                    // blended as one at 40% opacity.
                    var saveCount = canvas.saveLayerAlpha(0.0f, 0.0f, bounds.width(), bounds.height(), alpha);
                    DrawSurface.drawBlendDefaults(scope, clipPath, PackedColor.Red, null, 0, 60);
                    // Undoes the content matrix so the stroke, which is still in screen
                    // coordinates, lines up with the finger.
                    canvas.concat(meshController.invMatrix);
                    var strokeDrawStyle = this.shader;
                    if (strokeDrawStyle == null) {
                        var scaledRadius = 2.0f * radius * 0.6f;
                        strokeDrawStyle = BrushStyle.roundStroke(scaledRadius);
                        shader = strokeDrawStyle;
                    }
                    // The blend argument is 3 in add mode and 0 in erase mode, which changes how
                    // the red stroke combines with the red clip inside the layer.
                    DrawSurface.drawBlendDefaults(scope, stroke, PackedColor.Red, strokeDrawStyle, addMode ? 3 : 0, 20);
                    canvas.restoreToCount(saveCount);
                } finally {
                    canvas.restoreToCount(save1);
                }
            } else {
                Stroke strokeDrawStyle = this.shader;
                if (strokeDrawStyle == null) {
                    var scaledRadius = 2.0f * radius * 0.6f;
                    strokeDrawStyle = BrushStyle.roundStroke(scaledRadius);
                    shader = strokeDrawStyle;
                }
                // With no clip yet, the stroke is drawn directly in the overlay tint, without a
                // layer or matrix.
                DrawSurface.drawBlendDefaults(scope, stroke, overlayColor, strokeDrawStyle, 0, 52);
            }
        }

        if (hovering) {
            var canvas = AndroidCanvas_androidKt.getNativeCanvas(scope.getSize().getCanvas());
            var position = scope.getCenterOffset();
            // Shadow radius is half the stroke width; radius 50 gives 30.
            var scaledRadius = 2.0f * radius * 0.6f / 2.0f;
            meshController.drawPointShadow(canvas, position, scaledRadius, scope);
        }
    }

    /**
     * Entry point for each overlay frame. It always records the canvas centre and draws the scene,
     * and while dragging it also draws the magnifier.
     */
    @Override
    public void drawOverlay(LiquifyCanvasDelegate liquifyCanvasDelegate, LiquifyMeshController liquifyMeshController) {
        liquifyMeshController.getClass();
        var canvasDelegate = liquifyCanvasDelegate.delegate;
        center = canvasDelegate.getCenter();

        if (dragging) {
            var canvas = AndroidCanvas_androidKt.getNativeCanvas(canvasDelegate.getSize().getCanvas());
            liquifyCanvasDelegate.onAction();
            draw(liquifyCanvasDelegate, liquifyMeshController);
            var cursor = this.cursor;
            var anchorX = cursor.anchorX;
            var touchPoint = cursor.touchPoint;
            var shapeHolder = cursor.shapeHolder;
            var anchorY = cursor.anchorY;
            var saveCount = canvas.save();
            canvas.translate(anchorX, anchorY);
            try {
                var clipPath = shapeHolder.getPath();
                var bounds = (RectF) shapeHolder.bounds;
                canvas.clipPath(clipPath);
                // Shifts the scene so the touch point lands at the centre of the cursor shape,
                // then zooms around the touch point by the cursor's scale.
                canvas.translate(bounds.centerX() - touchPoint.x, bounds.centerY() - touchPoint.y);
                canvas.scale(cursor.scale, cursor.scale, touchPoint.x, touchPoint.y);
                // Fills the clipped cursor shape with the cursor paint before the scene is drawn
                // again inside it.
                canvas.drawPaint(cursor.getPaint());
                liquifyCanvasDelegate.onAction();
                draw(liquifyCanvasDelegate, liquifyMeshController);
            } finally {
                canvas.restoreToCount(saveCount);
            }
            var left = cursor.anchorX;
            var top = cursor.anchorY;
            var saveCount2 = canvas.save();
            canvas.translate(left, top);
            try {
                if (cursor.visible) {
                    var drawable = cursor.getDrawable();
                    if (drawable != null) {
                        // The cursor drawable is scaled about its own centre only when zoomFactor
                        // is positive.
                        if (cursor.zoomFactor > 0.0f) {
                            var scale = cursor.zoomFactor;
                            var centerX = drawable.getBounds().exactCenterX();
                            var centerY = drawable.getBounds().exactCenterY();
                            canvas.scale(scale, scale, centerX, centerY);
                        }
                        drawable.draw(canvas);
                    }
                }
            } finally {
                canvas.restoreToCount(saveCount2);
            }
        } else {
            liquifyCanvasDelegate.onAction();
            draw(liquifyCanvasDelegate, liquifyMeshController);
        }
    }

    /**
     * Changing the radius invalidates the cached stroke style so the next draw rebuilds it at the
     * new width.
     */
    @Override
    public void setRadius(float f) {
        this.radius = f;
        shader = null;
    }

    @Override
    public void onHoverEnter() {
        hovering = true;
    }

    @Override
    public void onHoverExit() {
        hovering = false;
    }
}
