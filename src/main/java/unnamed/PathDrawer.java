/*
 * Draws freehand strokes over a ZoomableImageView. The live Path is built in view coordinates from
 * gesture callbacks. onGestureEnd maps it through mapView's matrix into a StrokePath held in
 * pathQueue, and draw replays those strokes under displayMatrix, then the live path, then a cursor
 * dot. reset2 hands queued strokes to the invalidator and empties the queue, while refresh and
 * onCancel clear drawing state. The Paint and Path are created lazily and shared, so draw changes
 * the paint and restores it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.ralbenex.codeutils.AppContextHolder;

import kotlin.jvm.functions.Function2;

public final class PathDrawer implements FloatPairSink {
    public final ZoomableImageView view;
    public final Function2 invalidator;
    public final ObservableMatrix mapView;
    public final ActiveParamSet pathQueue;
    public final int strokeColor;
    public final int fillColor;
    public final int alpha;
    public final LazyValue paintHolder;
    public final float strokeWidth;
    public boolean drawing;
    public boolean moved;
    public final PointF lastPoint;
    public final BlurMaskFilterFactory blurHolder;
    public final float radius;
    public boolean erasing;
    public float baseStrokeWidth;
    public final LazyValue pathHolder;

    public PathDrawer(ObservableMatrix mapView, ZoomableImageView drawView, Function2 invalidator) {
        drawView.getClass();
        this.mapView = mapView;
        this.view = drawView;
        this.invalidator = invalidator;
        this.pathQueue = new ActiveParamSet();
        this.strokeColor = Color.argb(100, 255, 255, 255);
        // Same RGB as strokeColor with alpha forced to 255. The original alpha, 100 here, is kept
        // separately in alpha for layer compositing.
        this.fillColor = Color.argb(255, this.strokeColor >> 16 & 255, this.strokeColor >> 8 & 255, this.strokeColor & 255);
        this.alpha = Color.alpha(this.strokeColor);
        // The stroke paint: round joins and caps, in the stroke colour.
        this.paintHolder = new LazyValue(() -> {
            final Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);
            paint.setColor(this.strokeColor);
            return paint;
        }, null);
        // Despite its name, this is the live stroke's blur radius. baseStrokeWidth is the width
        // actually set on the paint.
        this.strokeWidth = 15.0f;
        this.lastPoint = new PointF();
        this.blurHolder = new BlurMaskFilterFactory();
        // Used as the paint width of the cursor dot's outline. Since the paint style is STROKE,
        // the dot is drawn as a ring of this thickness.
        this.radius = DisplayUnits.dpToPx(AppContextHolder.get(), 2.0f);
        this.baseStrokeWidth = 1.0f;
        // The path being drawn.
        this.pathHolder = new LazyValue(() -> new Path(), null);
    }

    @Override
    public final float getScaleFactor() {
        return this.baseStrokeWidth;
    }

    @Override
    public final boolean hitTest(float x, float y) {
        return ViewGeometry.contains(this.view, x, y);
    }

    @Override
    public final void onGestureStart(MotionEvent e, float x, float y) {
        this.moved = true;
        this.lastPoint.set(x, y);
        Path path = this.getPath();
        path.moveTo(x, y);
    }

    @Override
    public final void draw(Canvas canvas, Matrix displayMatrix, Paintable paint) {
        canvas.getClass();
        displayMatrix.getClass();
        if (this.alpha != 0) {
            // With partial alpha and queued strokes, opaque strokes go into a layer composited
            // once at alpha, so overlapping strokes do not darken each other. Fully opaque, or
            // with an empty queue, the translucent stroke colour is used directly. Alpha 0 draws
            // no strokes.
            if (this.alpha != 255 && !this.pathQueue.isEmpty()) {
                int nestedLayerCount = canvas.saveLayerAlpha(null, this.alpha);
                this.drawStroke(canvas, displayMatrix, this.fillColor);
                canvas.restoreToCount(nestedLayerCount);
            } else {
                this.drawStroke(canvas, displayMatrix, this.strokeColor);
            }
        }
        // Cursor dot at the touch point, or at the view centre when no touch is active
        if (this.erasing || this.moved) {
            // The paint is shared with the strokes, so its width, mask filter and colour are saved
            // here and restored after the dot.
            float oldStrokeWidth = this.getPaint().getStrokeWidth();
            MaskFilter oldMaskFilter = this.getPaint().getMaskFilter();
            int oldStrokeColor = this.getPaint().getColor();

            this.getPaint().setMaskFilter(null);
            this.getPaint().setStrokeWidth(this.radius);
            this.getPaint().setColor(Color.WHITE);
            float dotX;
            float dotY;
            if (this.moved) {
                PointF point = this.lastPoint;
                dotX = point.x;
                dotY = point.y;
            } else {
                CanvasSize size = this.view;
                dotX = size.getWidth() / 2.0F;
                dotY = size.getHeight() / 2.0F;
            }

            // The dot's radius is half the width read above. After drawStroke that width is
            // baseStrokeWidth, so the dot matches the live stroke's width.
            canvas.drawCircle(dotX, dotY, oldStrokeWidth / 2.0F, this.getPaint());
            this.getPaint().setMaskFilter(oldMaskFilter);
            this.getPaint().setStrokeWidth(oldStrokeWidth);
            this.getPaint().setColor(oldStrokeColor);
        }

    }

    public final void drawStroke(Canvas canvas, Matrix displayMatrix, int color) {
        Paint paint = this.getPaint();
        paint.setColor(color);
        ListBase queue = this.pathQueue;
        BlurMaskFilterFactory blurHolder = this.blurHolder;
        if (!queue.isEmpty()) {
            // Queued strokes are stored in mapped coordinates and need displayMatrix. The finally
            // block undoes it before the live path, which is already in view coordinates.
            int saveCount = canvas.save();
            canvas.concat(displayMatrix);
            try {
                Object[] strokes = queue.buffer;
                int count = queue.size;

                for (int index = 0; index < count; ++index) {
                    StrokePath stroke = (StrokePath) strokes[index];
                    paint.setStrokeWidth(stroke.getStrokeWidth());
                    // One BlurMaskFilterFactory is reused, and its radius must be set before each
                    // getBlurMaskFilter call for that stroke's blur to apply.
                    blurHolder.radius = stroke.getBlurRadius();
                    paint.setMaskFilter(blurHolder.getBlurMaskFilter());
                    canvas.drawPath(stroke.getPath(), paint);
                }
            } finally {
                canvas.restoreToCount(saveCount);
            }
        }

        paint.setStrokeWidth(this.baseStrokeWidth);
        blurHolder.radius = this.strokeWidth;
        paint.setMaskFilter(blurHolder.getBlurMaskFilter());
        canvas.drawPath(this.getPath(), paint);
    }

    @Override
    public final void onGestureEnd(MotionEvent e, float x, float y) {
        moved = false;
        this.getPath().lineTo(x, y);

        // Width and blur are mapped through the same matrix as the path, so a stroke keeps its
        // look when redrawn under displayMatrix.
        var baseStroke = this.mapView.getState().mapRadius(this.baseStrokeWidth);
        var effectToStroke = this.mapView.getState().mapRadius(this.strokeWidth);
        Path mappedPath = new Path();
        Path path = this.getPath();
        path.transform(this.mapView.getState(), mappedPath);
        StrokePath stroke = new StrokePath(mappedPath, baseStroke, effectToStroke);
        // Only a non-empty path with positive mapped width is queued and the live path reset.
        // Otherwise the live path keeps its segments.
        if (!mappedPath.isEmpty() && baseStroke > 0.0F) {
            this.pathQueue.add(stroke);
            this.getPath().reset();
        }

        this.invalidateView();
    }

    @Override
    public final void onGestureMove(MotionEvent e, float x, float y) {
        // drawing stays true until reset2 or onCancel, so later gestures' first moves only
        // continue the path with lineTo.
        if (!this.drawing) {
            this.drawing = true;
            this.getPath().moveTo(x, y);
        }

        this.getPath().lineTo(x, y);
        this.lastPoint.set(x, y);
        this.invalidateView();
    }

    @Override
    public final void refresh() {
        this.getPath().reset();
        this.pathQueue.clear();
        this.invalidateView();
    }

    @Override
    public final void reset2() {
        this.drawing = false;
        this.moved = false;
        ActiveParamSet queue = this.pathQueue;
        if (!queue.isEmpty()) {
            // The callback gets the live set, which is cleared right after, so it must copy
            // whatever it keeps.
            this.invalidator.invoke(this, queue);
            queue.clear();
        }

    }

    public final Path getPath() {
        return (Path) this.pathHolder.getValue();
    }

    public final Paint getPaint() {
        return (Paint) this.paintHolder.getValue();
    }

    public final void invalidateView() {
        this.view.invalidate();
    }

    @Override
    public final void onCancel() {
        this.drawing = false;
        this.moved = false;
        this.getPath().reset();
        this.invalidateView();
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void dispose() {
    }
}
