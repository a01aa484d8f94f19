package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * The base of a layer that a finger draws on (BitmapLayer): it follows the forwarded gesture as
 * an outline path in the view's pixels, drawn with the stroke paint, and hands each step on as
 * onDown / onMove / onUp / onCancel with the previous and the current point.
 */
public abstract class BaseStrokeView implements FloatPairSink {
    private final Path outlinePath = new Path();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PointF lastPoint = new PointF();

    protected BaseStrokeView() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public Paint getStrokePaint() {
        return strokePaint;
    }

    /** The outline the gesture draws; a layer may give its own path (WhitenFixLayer's TrackingPath). */
    public Path getOutlinePath() {
        return outlinePath;
    }

    public abstract boolean containsPoint(float x, float y);

    public abstract void drawLayer(Canvas canvas, Matrix matrix, Paintable paintable);

    public abstract boolean hasContent();

    public abstract void clearDirty();

    public void onDown(PointF point) {
        getOutlinePath().rewind();
        getOutlinePath().moveTo(point.x, point.y);
    }

    public void onMove(PointF previous, PointF point) {
        getOutlinePath().lineTo(point.x, point.y);
    }

    public void onUp(PointF previous, PointF point) {
        getOutlinePath().lineTo(point.x, point.y);
    }

    @Override
    public void onCancel() {
        getOutlinePath().rewind();
    }

    /** Drops the outline, as after a cancelled gesture. */
    public void restore() {
        getOutlinePath().rewind();
    }

    @Override
    public void onGestureStart(MotionEvent motionEvent, float x, float y) {
        clearDirty();
        lastPoint.set(x, y);
        onDown(new PointF(x, y));
    }

    @Override
    public void onGestureMove(MotionEvent motionEvent, float x, float y) {
        PointF previous = new PointF(lastPoint.x, lastPoint.y);
        lastPoint.set(x, y);
        onMove(previous, new PointF(x, y));
    }

    @Override
    public void onGestureUpdate(MotionEvent motionEvent, float x, float y) {
    }

    @Override
    public void onGestureEnd(MotionEvent motionEvent, float x, float y) {
        PointF previous = new PointF(lastPoint.x, lastPoint.y);
        lastPoint.set(x, y);
        onUp(previous, new PointF(x, y));
    }

    @Override
    public void reset2() {
    }

    @Override
    public boolean hitTest(float x, float y) {
        return containsPoint(x, y);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, Paintable paintable) {
        drawLayer(canvas, matrix, paintable);
    }

    @Override
    public boolean drawSelection(Canvas canvas, Matrix matrix, Paintable paintable) {
        return false;
    }

    @Override
    public float getScaleFactor() {
        return 1f;
    }

    @Override
    public boolean onLongPress(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onDoubleTap(MotionEvent motionEvent) {
    }

    @Override
    public void onPress(MotionEvent motionEvent) {
    }

    @Override
    public void onPointerDown(MotionEvent motionEvent) {
    }

    @Override
    public void onPointerUp(MotionEvent motionEvent) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void activate() {
    }

    @Override
    public void deactivate() {
    }

    /** Releases what the layer holds beyond the outline (BrushLayer's bitmaps); the base holds none. */
    public void recycleResources() {
    }

    @Override
    public void dispose() {
        getOutlinePath().rewind();
    }
}
