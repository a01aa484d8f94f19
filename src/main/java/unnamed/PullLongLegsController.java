/*
 * Turns two draggable lines on an image into a stretch region and back again. refresh places the
 * two controller points in the view from anchor, radius, strength and angle. setControllerPointTwo
 * projects a drag onto the line between the points, and updateFromControllerPoints maps the result
 * back into source coordinates. refresh works only while needsRefresh is set, so code that changes
 * the region or the matrix directly must set it. drawHandles and drawText call refresh before
 * drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Size;

import java.io.Closeable;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import com.zalnero.removal.R;

/**
 * Keeps a two-point stretch controller in step with a region held in source-image coordinates.
 * mapMatrix maps those coordinates into the view. Sizes are in pixels: density is the screen's.
 */
public final class PullLongLegsController implements Closeable {
    public final PointF anchor;
    /**
     * Angle in degrees. refresh rotates both points by it about mapAnchor, and bind adds 90 when
     * isHorizontal is set. Drags never change it; they change rotation.
     */
    public float angle;
    /**
     * Capacity -1 is kotlinx's CONFLATED constant, so the channel holds at most the latest
     * element. Apart from construction, only close() touches it here.
     */
    public final Channel channel;
    public final PointF controllerPointOne;
    public final PointF controllerPointTwo;
    public ErrorLoggingScope controller;
    public final RectF bounds = new RectF();
    public final LazyValue handleDrawable;
    public final RectF handleRect = new RectF();
    public final long handleSize;
    /**
     * When true, refresh lays the points left and right of the anchor; when false, above and below
     * it.
     */
    public boolean isHorizontal;
    public final Paint linePaint;
    public final ObservableMatrix mapMatrix;
    public final float density;
    public final PointF mapAnchor = new PointF();
    public final StretchLabel pointerTracker = new StretchLabel();
    /**
     * Half the band's height in source pixels, stored without strength; refresh multiplies
     * strength back in.
     */
    public float radius;
    /**
     * Angle of the vector from point one to point two in view space, in degrees from atan2, so it
     * lies between -180 and 180.
     */
    public float rotation;
    public final Matrix rotationMatrix = new Matrix();
    public final int strokeColor;
    /**
     * Stretch factor. refresh draws the band at radius times strength. A drag divides the new half
     * distance by strength when it is positive; at zero or below, the half distance is stored
     * unchanged.
     */
    public float strength;
    public final PointF tempPoint;
    /**
     * Scratch pair reused by every mapPoint call, so those calls must not overlap.
     */
    public final float[] tmpFloats = new float[2];
    public boolean needsRefresh = true;
    public float lineLength;
    /**
     * Both sizes start at 0x0. updateMatrixFromSizes leaves mapMatrix as it is until every side of
     * both sizes is positive.
     */
    public Size sourceSize = new Size(0, 0);
    public Size viewSize = new Size(0, 0);

    public PullLongLegsController(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.anchor = new PointF();
        this.strokeColor = Color.parseColor("#8058a2f9");
        int shadowColor = Color.parseColor("#4D000000");
        float shadowOffset = 2.0f * density;
        float shadowRadius = 4.0f * density;
        this.tempPoint = new PointF();
        this.controllerPointOne = new PointF();
        this.controllerPointTwo = new PointF();
        this.mapMatrix = new ObservableMatrix();
        this.linePaint = new Paint(3);
        // StyleProvider2 case 4: the handle's triangle, 20 dp square; a missing
        // drawable is null.
        this.handleDrawable = new LazyValue(() -> {
            Drawable triangle = context.getDrawable(R.drawable.ic_downward_triangle);
            if (triangle != null) {
                int side = Math.round(20.0f * density);
                triangle.setBounds(0, 0, side, side);
            }
            return triangle;
        }, null);
        // 30 dp square, its width's float bits high and its height's low.
        this.handleSize = ((long) Float.floatToRawIntBits(30.0f * density) << 32) | (Float.floatToRawIntBits(30.0f * density) & 4294967295L);
        this.channel = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
        linePaint.setShadowLayer(shadowRadius, 1.0f, shadowOffset, shadowColor);

        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2.0f * density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Inclusive hit test on a rectangle of the packed size centred on point. For example, point
     * (100,100) with a 30x30 size accepts x and y from 85 to 115 and rejects 115.1.
     */
    public static boolean isInsideHandle(PointF point, float touchX, float touchY, long size) {
        float left = point.x - (Float.intBitsToFloat((int) (size >> 32)) / 2.0f);
        float top = point.y - (Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0f);
        float right = point.x + (Float.intBitsToFloat((int) (size >> 32)) / 2.0f);
        float bottom = point.y + (Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0f);
        return touchX >= left && touchX <= right && touchY >= top && touchY <= bottom;
    }

    /**
     * Inverse of refresh: the midpoint and half distance of the two view points are mapped back
     * through the inverse of mapMatrix, then strength is divided out. For example, points
     * (100,200) and (100,300) give radius 50. Under a matrix scaling by 2 that becomes 25, and
     * strength 1.25 leaves 20. angle is left alone.
     */
    public final void updateFromControllerPoints() {
        anchor.set((controllerPointOne.x + controllerPointTwo.x) / 2.0f, (controllerPointOne.y + controllerPointTwo.y) / 2.0f);
        radius = (float) Math.hypot(controllerPointTwo.x - controllerPointOne.x, controllerPointTwo.y - controllerPointOne.y) / 2.0f;
        Matrix inverse = new Matrix();
        mapMatrix.invert(inverse);
        mapPoint(inverse, anchor);
        radius = inverse.mapRadius(radius);
        rotation = (float) Math.toDegrees(Math.atan2(controllerPointTwo.y - controllerPointOne.y, controllerPointTwo.x - controllerPointOne.x));
        float f = strength;
        if (f > 0.0f) {
            radius /= f;
        }
        bounds.setEmpty();
    }

    public final void setControllerPointTwo(float x, float y) {
        // Compares the raw touch with the stored, already projected point, so only an exact repeat
        // is skipped.
        if (controllerPointTwo.x == x && controllerPointTwo.y == y) {
            return;
        }

        // The touch is first moved onto the line through both points, so a drag keeps the band's
        // direction.
        computeIntersection(x, y, tempPoint);
        LogUtils logUtils = LogUtils.instance;
        LogConfig config = LogUtils.getConfig();
        byte level = config.level;
        byte depth = config.depth;

        // Level and depth are saved under the config's lock. In finally they are put back only if
        // they still equal the values read above, so a change made meanwhile is kept.
        if (LogUtils.getConfig().enabled) {
            byte previousLevel;
            byte previousDepth;
            synchronized (LogUtils.getConfig()) {
                previousLevel = LogUtils.getConfig().level;
                previousDepth = LogUtils.getConfig().depth;

            }
            LogUtils.getConfig().level = level;
            LogUtils.getConfig().depth = depth;
            try {
                LogUtils.error("setControllerPointTwo: x=" + x + ", y=" + y + ", temPoint=" + tempPoint, controllerPointTwo);
            } finally {
                synchronized (LogUtils.getConfig()) {
                    LogUtils logUtils2 = LogUtils.instance;
                    LogConfig config2 = LogUtils.getConfig();
                    if (config2.level == level && config2.depth == depth) {
                        LogUtils.getConfig().level = previousLevel;
                        LogUtils.getConfig().depth = previousDepth;
                    }
                }
            }

        }

        controllerPointTwo.set(tempPoint);
        updateFromControllerPoints();

    }

    /**
     * Projects (x, y) onto the unbounded line from point one toward point two, with t = dot /
     * squared length. t is not clamped, so the result can lie beyond either point. For example,
     * one (0,0), two (0,10) and touch (5,4) give dot 40, length 100, t 0.4 and result (0,4).
     */
    public final void computeIntersection(float x, float y, PointF result) {
        long packedTwoOne = ((long) Float.floatToRawIntBits(controllerPointTwo.x - controllerPointOne.x) << 32) | (Float.floatToRawIntBits(controllerPointTwo.y - controllerPointOne.y) & 4294967295L);
        long packedOneTo = ((long) Float.floatToRawIntBits(x - controllerPointOne.x) << 32) | (Float.floatToRawIntBits(y - controllerPointOne.y) & 4294967295L);
        float dot = (Float.intBitsToFloat((int) (packedTwoOne >> 32)) * Float.intBitsToFloat((int) (packedOneTo >> 32)))
                + (Float.intBitsToFloat((int) (packedTwoOne & 4294967295L)) * Float.intBitsToFloat((int) (packedOneTo & 4294967295L)));
        float length = (Float.intBitsToFloat((int) (packedTwoOne >> 32)) * Float.intBitsToFloat((int) (packedTwoOne >> 32)))
                + (Float.intBitsToFloat((int) (packedTwoOne & 4294967295L)) * Float.intBitsToFloat((int) (packedTwoOne & 4294967295L)));
        // Coinciding points give no direction, so the result falls back to point one instead of
        // dividing by zero.
        if (length == 0.0f) {
            result.set(controllerPointOne);
            return;
        }
        float t = dot / length;
        result.set(controllerPointOne.x + (Float.intBitsToFloat((int) (packedTwoOne >> 32)) * t),
                controllerPointOne.y + (Float.intBitsToFloat((int) (packedTwoOne & 4294967295L)) * t));
    }

    public final void bind(PullLongLegsTouchProxy view) {
        if (view == null) {
            LogUtils.error("PullLongLegsPosition", "PullLongLegsView is null, cannot bind.");
            return;
        }
        // The anchor is sent rounded to whole pixels in source coordinates, with radius in source
        // units and the angle turned by 90 for horizontal layouts.
        Point point = new Point(Math.round(anchor.x), Math.round(anchor.y));
        float f = radius;
        boolean z = isHorizontal;
        float f2 = angle;
        float f3 = z ? f2 + 90.0f : f2;

        view.setRegion(point, f, f3);
    }

    public final void updateMatrixFromSizes() {
        // Until both sizes have positive sides, the matrix and needsRefresh stay untouched.
        if (viewSize.getWidth() <= 0 || viewSize.getHeight() <= 0 || sourceSize.getWidth() <= 0 || sourceSize.getHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0.0f, 0.0f, sourceSize.getWidth(), sourceSize.getHeight());
        RectF dst = new RectF(0.0f, 0.0f, viewSize.getWidth(), viewSize.getHeight());
        // CENTER keeps the aspect ratio and centres the image. For example, a 1000x2000 source in
        // a 500x500 view scales by 0.25 to 250x500, with 125 px margins left and right.
        mapMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        needsRefresh = true;
    }

    @Override
    public final void close() {
        try {
            channel.close(null);
        } catch (Exception e) {
            LogUtils.error("PullLongLegsPosition", "Failed to close channel", e);
        }
    }

    public final void drawHandle(Canvas canvas, PointF point, float lineAngle, float drawableAngle) {
        // Each save is matched by restoreToCount in finally, so a throw while drawing still leaves
        // the canvas's rotation and translation as they were.
        int saveLine = canvas.save();
        canvas.rotate(lineAngle, point.x, point.y);
        try {
            canvas.drawLine(point.x - (lineLength / 2.0f), point.y, point.x + (lineLength / 2.0f), point.y, linePaint);
        } finally {
            canvas.restoreToCount(saveLine);
        }

        Drawable handleDrawableDrawable = (Drawable) handleDrawable.getValue();
        if (handleDrawableDrawable == null) {
            return;
        }

        int saveHandle = canvas.save();
        canvas.rotate(drawableAngle, point.x, point.y);
        try {
            canvas.translate(point.x - (handleDrawableDrawable.getBounds().width() / 2.0f), point.y - (handleDrawableDrawable.getBounds().height() / 2.0f));
            handleDrawableDrawable.draw(canvas);
        } finally {
            canvas.restoreToCount(saveHandle);
        }
    }


    public final void refresh() {
        // The flag is cleared before computing, so refresh does its work once per change no matter
        // how many draws call it.
        if (!needsRefresh) {
            return;
        }

        needsRefresh = false;
        mapAnchor.set(anchor);
        mapPoint(mapMatrix, mapAnchor);

        // radius + radius * (strength - 1) equals radius * strength. For example, radius 50 and
        // strength 1.2 give 60 source pixels, which mapRadius then turns into view pixels.
        float mappedRadiusValue = mapMatrix.mapRadius(radius + (radius * (strength - 1.0f)));
        if (isHorizontal) {
            controllerPointOne.set(mapAnchor.x - mappedRadiusValue, mapAnchor.y);
            controllerPointTwo.set(mapAnchor.x + mappedRadiusValue, mapAnchor.y);
        } else {
            controllerPointOne.set(mapAnchor.x, mapAnchor.y - mappedRadiusValue);
            controllerPointTwo.set(mapAnchor.x, mapAnchor.y + mappedRadiusValue);
        }

        // The points are placed axis-aligned first and then rotated by angle about mapAnchor. For
        // example, vertical, mapAnchor (250,250), radius 60 and angle 0 give points (250,190) and
        // (250,310), and rotation atan2(120,0) = 90.
        rotationMatrix.setRotate(angle, mapAnchor.x, mapAnchor.y);
        mapPoint(rotationMatrix, controllerPointOne);
        mapPoint(rotationMatrix, controllerPointTwo);
        rotation = (float) Math.toDegrees(Math.atan2(controllerPointTwo.y - controllerPointOne.y, controllerPointTwo.x - controllerPointOne.x));
        bounds.setEmpty();

        LogUtils logUtils = LogUtils.instance;
        LogConfig config = LogUtils.getConfig();
        byte level = config.level;
        byte depth = config.depth;
        if (LogUtils.getConfig().enabled) {
            byte previousLevel;
            byte previousDepth;
            synchronized (LogUtils.getConfig()) {
                previousLevel = LogUtils.getConfig().level;
                previousDepth = LogUtils.getConfig().depth;

            }
            LogUtils.getConfig().level = level;
            LogUtils.getConfig().depth = depth;
            try {
                Object[] objArr = new Object[2];
                objArr[0] = "PullLongLegsPosition";
                objArr[1] = "refresh: anchor=" + anchor + ", radius=" + radius + ", angle=" + angle + ", strength=" + strength + ", controllerPointOne=" + controllerPointOne + ", controllerPointTwo=" + controllerPointTwo + ", mapAnchor=" + mapAnchor + " ";
                LogUtils.error(objArr);
            } finally {
                synchronized (LogUtils.getConfig()) {
                    LogUtils logUtils2 = LogUtils.instance;
                    LogConfig config2 = LogUtils.getConfig();
                    if (config2.level == level && config2.depth == depth) {
                        LogUtils.getConfig().level = previousLevel;
                        LogUtils.getConfig().depth = previousDepth;
                    }
                }
            }

        }

    }

    public final void mapPoint(Matrix matrix, PointF pointF) {
        tmpFloats[0] = pointF.x;
        tmpFloats[1] = pointF.y;
        matrix.mapPoints(tmpFloats);
        pointF.set(tmpFloats[0], tmpFloats[1]);
    }


    /** The image's size in its pixels: PullLongLegsTouchProxy.updateEffect moves the anchor back to its middle. */
    public final void updateSize(Size size) {
        sourceSize = size;
        // mapMatrix is not rebuilt here; updateMatrixFromSizes has to run for the new size to
        // change the mapping.
        needsRefresh = true;
    }

    /** The band's default half height: an eighth of the image's height, about its middle. */
    public final void calculateRadius() {
        radius = sourceSize.getHeight() / 8.0f;
        needsRefresh = true;
    }

    /**
     * The two lines across the image (lineLength, its width in the view), at the controller
     * points, each with its triangle pointing into the band.
     */
    public final void drawHandles(Canvas canvas) {
        refresh();
        RectF image = new RectF(0.0f, 0.0f, sourceSize.getWidth(), sourceSize.getHeight());
        mapMatrix.mapRect(image);
        lineLength = image.width();
        // Both lines are drawn at rotation - 90, so they cross the axis from point one to point
        // two. The triangles differ by 180 degrees: point one's uses rotation - 90 and point two's
        // uses rotation + 90.
        drawHandle(canvas, controllerPointOne, rotation - 90.0f, rotation - 90.0f);
        drawHandle(canvas, controllerPointTwo, rotation - 90.0f, rotation + 90.0f);
    }

    /** The stretch prompt in the band between the two lines, while a line is held. */
    public final void drawText(Canvas canvas) {
        refresh();
        // Only the points' y values are used, so the band is axis-aligned and spans the image's
        // mapped width whatever the angle.
        float top = Math.min(controllerPointOne.y, controllerPointTwo.y);
        float bottom = Math.max(controllerPointOne.y, controllerPointTwo.y);
        RectF image = new RectF(0.0f, 0.0f, sourceSize.getWidth(), sourceSize.getHeight());
        mapMatrix.mapRect(image);
        bounds.set(image.left, top, image.right, bottom);
        pointerTracker.drawFitted(canvas, bounds);
    }
}
