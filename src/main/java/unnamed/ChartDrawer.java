/*
 * Draws debug overlays for each node of a layout graph onto a drawing surface, using the layout
 * engine's start and end bounds and the node's motion series. With showPath it outlines both
 * bounds with dashes, first blue and then white shifted by 2 pixels. It then samples the node's
 * motion path at 62 points, applying marker easing and added translation curves. The sampled
 * segments and, with fillPath, the series details are drawn twice: first shifted by one pixel with
 * one shared color on every paint, then unshifted with each paint's own color.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ChartDrawer extends LambdaBase implements Func1 {
    public final CanvasLayoutState state;
    /**
     * When true, the start and end bounds of every node are outlined.
     */
    public final boolean $showPath;
    /**
     * When true, the sampled path is stroked with the primary paint in both passes.
     */
    public final boolean $showLine;
    /**
     * When true, drawSeries is called in both passes with the sampled point count and the node's
     * series.
     */
    public final boolean $fillPath;

    public ChartDrawer(CanvasLayoutState canvasLayoutState, boolean showPath, boolean showLine, boolean fillPath) {
        super(1);
        this.state = canvasLayoutState;
        this.$showPath = showPath;
        this.$showLine = showLine;
        this.$fillPath = fillPath;
    }

    @Override
    public final Object invoke(Object o) {
        DrawSurface drawSurface = (DrawSurface) o;
        CanvasLayoutState canvasLayoutState = this.state;
        CanvasLayoutEngine canvasLayoutEngine = canvasLayoutState.layoutEngine;
        // One dash pattern of 10 on and 10 off, with phase 0, is shared by every bounds outline.
        DashPattern dashPattern = RowLayout.createDashPattern(0.0F, new float[]{10.0F, 10.0F});
        ArrayList nodes = canvasLayoutState.graph.nodes;
        int size = nodes.size();
        for (int nodeIndex = 0; nodeIndex < size; nodeIndex++) {
            ViewDelegate viewDelegate = (ViewDelegate) nodes.get(nodeIndex);
            canvasLayoutEngine.getClass();
            // Start bounds come from lookup(0, id) and end bounds from lookup(1, id); the series
            // is taken later from lookup(0, …) keyed by the start target's id.
            WidgetConstraints start = canvasLayoutEngine.lookup(0, viewDelegate.id).start;
            WidgetConstraints end = canvasLayoutEngine.lookup(1, viewDelegate.id).end;
            if (this.$showPath) {
                long blue = PackedColor.Blue;
                CanvasLayoutState.drawBounds(drawSurface, start, dashPattern, blue);
                CanvasLayoutState.drawBounds(drawSurface, end, dashPattern, blue);
                ((MultiTargetHolder) drawSurface.getSize().transform).moveTo(2.0F, 2.0F);
                try {
                    long white = PackedColor.White;
                    CanvasLayoutState.drawBounds(drawSurface, start, dashPattern, white);
                    CanvasLayoutState.drawBounds(drawSurface, end, dashPattern, white);
                } finally {
                    ((MultiTargetHolder) drawSurface.getSize().transform).moveTo(-2.0F, -2.0F);
                }
            }
            float centerX = FloatUtils.getCenterX(drawSurface.getCenter());
            float centerY = FloatUtils.getCenterY(drawSurface.getCenter());
            // Paints and buffers are created anew for each node; metadataResult carries the
            // paints, point buffer and path coordinates into drawSeries.
            MetadataResult metadataResult = new MetadataResult();
            new Rect();
            Paint paint = new Paint();
            metadataResult.primaryPaint = paint;
            paint.setAntiAlias(true);
            paint.setColor(-21965);
            paint.setStrokeWidth(2.0F);
            paint.setStyle(Paint.Style.STROKE);
            Paint paint2 = new Paint();
            metadataResult.secondaryPaint = paint2;
            paint2.setAntiAlias(true);
            paint2.setColor(-2067046);
            paint2.setStrokeWidth(2.0F);
            paint2.setStyle(Paint.Style.STROKE);
            Paint paint3 = new Paint();
            paint3.setAntiAlias(true);
            paint3.setColor(-13391360);
            paint3.setStrokeWidth(2.0F);
            paint3.setStyle(Paint.Style.STROKE);
            Paint paint4 = new Paint();
            paint4.setAntiAlias(true);
            paint4.setColor(-13391360);
            paint4.setTextSize(23.0F);
            Paint paint5 = new Paint();
            metadataResult.textPaint = paint5;
            paint5.setAntiAlias(true);
            paint3.setPathEffect(new DashPathEffect(new float[]{4.0F, 8.0F}, 0.0F));
            // Sized for at most 50 x,y points, just as markerIds is sized for 50 marker ids.
            float[] pointBuffer = new float[100];
            metadataResult.pointBuffer = pointBuffer;
            int[] markerIds = new int[50];
            Canvas canvas = CanvasHelper.wrapCanvas(drawSurface.getSize().getCanvas());
            ChartSeries series = canvasLayoutEngine.lookup(0, start.target.id).series;
            int x = (int) centerX;
            int y = (int) centerY;
            ArrayList markers = series.markers;
            double[] timePoints = series.curveFits[0].getTimePoints();
            Iterator markerIterator = markers.iterator();
            int markerIndex = 0;
            while (markerIterator.hasNext()) {
                markerIds[markerIndex] = ((CurveMarker) markerIterator.next()).markerId;
                markerIndex++;
            }
            int bufferOffset = 0;
            // Each time point of the first curve fit becomes one x,y pair at an offset that
            // advances by 2, so pointCount ends as the number of time points. E.g. 5 time points
            // fill indexes 0 to 9 and give a pointCount of 5.
            for (int pointIndex = 0; pointIndex < timePoints.length; pointIndex++) {
                series.curveFits[0].getPos(timePoints[pointIndex], series.tmpPos);
                series.curve.interpolate(timePoints[pointIndex], series.curveIndexes, series.tmpPos, pointBuffer, bufferOffset);
                bufferOffset += 2;
            }
            metadataResult.pointCount = bufferOffset / 2;
            float[] previousCoords = (float[]) metadataResult.pathCoords;
            // 124 floats hold the 62 sampled points as x,y pairs. The array and its Path are
            // created when absent or of another length.
            if (previousCoords == null || previousCoords.length != 124) {
                metadataResult.pathCoords = new float[124];
                metadataResult.path = new Path();
            }
            // The first pass is shifted by 1,1 and uses one shared color on every paint. The
            // colors are restored and the shift undone before the second pass.
            canvas.translate(1.0F, 1.0F);
            paint.setColor(1996488704);
            paint5.setColor(1996488704);
            paint2.setColor(1996488704);
            paint3.setColor(1996488704);
            float[] coords = (float[]) metadataResult.pathCoords;
            // Translation curves are looked up by the names translationX and translationY in both
            // the time and value maps, and a missing map gives null for that axis.
            HashMap timeCurves = series.timeCurves;
            TimeValueCurve timeCurveX;
            if (timeCurves == null) {
                timeCurveX = null;
            } else {
                timeCurveX = (TimeValueCurve) timeCurves.get("translationX");
            }
            HashMap timeCurves2 = series.timeCurves;
            TimeValueCurve timeCurveY;
            if (timeCurves2 == null) {
                timeCurveY = null;
            } else {
                timeCurveY = (TimeValueCurve) timeCurves2.get("translationY");
            }
            HashMap valueCurves = series.valueCurves;
            ValueCurve valueCurveX;
            if (valueCurves == null) {
                valueCurveX = null;
            } else {
                valueCurveX = (ValueCurve) valueCurves.get("translationX");
            }
            HashMap valueCurves2 = series.valueCurves;
            ValueCurve valueCurveY;
            if (valueCurves2 == null) {
                valueCurveY = null;
            } else {
                valueCurveY = (ValueCurve) valueCurves2.get("translationY");
            }
            // Sample the path at 62 evenly spaced steps from 0 to 1.
            for (int step = 0; step < 62; step++) {
                // 0.016393442 is 1/61, so step 0 gives progress 0 and step 61 gives about 1.
                float progress = 0.016393442F * step;
                float speed = series.speed;
                // When speed is not 1, progress before offset is held at 0, and progress after it
                // is rescaled and capped at 1. E.g. offset 0.2 and speed 2 turn 0.5 into min((0.5
                // - 0.2) * 2, 1) = 0.6.
                if (speed != 1.0F) {
                    float offset = series.offset;
                    if (progress < offset) {
                        progress = 0.0F;
                    }
                    if (progress > offset && progress < 1.0) {
                        progress = Math.min((progress - offset) * speed, 1.0F);
                    }
                }
                double position = progress;
                Easing easing = series.curve.easing;
                float nextPosition = Float.NaN;
                float previousPosition = 0.0F;
                // Markers are scanned in list order. The last marker with an easing whose position
                // is below progress sets the easing and the segment start, and the first later
                // marker with an easing sets the segment end.
                for (CurveMarker curveMarker : (ArrayList<CurveMarker>) series.markers) {
                    Easing markerEasing = curveMarker.easing;
                    if (markerEasing != null) {
                        float markerPosition = curveMarker.position;
                        if (markerPosition < progress) {
                            previousPosition = markerPosition;
                            easing = markerEasing;
                        } else if (Float.isNaN(nextPosition)) {
                            nextPosition = curveMarker.position;
                        }
                    }
                }
                // With no later marker the segment ends at 1. Progress is mapped into the segment,
                // eased and mapped back; e.g. a segment from 0.2 to 0.6 with progress 0.4
                // evaluates the easing at 0.5 and gives 0.2 + 0.4 * eased.
                if (easing != null) {
                    if (Float.isNaN(nextPosition)) {
                        nextPosition = 1.0F;
                    }
                    float span = nextPosition - previousPosition;
                    position = (float) easing.evaluate((progress - previousPosition) / span) * span + previousPosition;
                }
                series.curveFits[0].getPos(position, series.tmpPos);
                ArcLengthSpline arcLengthSpline = series.arcSpline;
                // When an arc-length spline exists and the position buffer is not empty, the
                // spline overwrites the position taken from the curve fit.
                if (arcLengthSpline != null) {
                    double[] splinePos = series.tmpPos;
                    if (splinePos.length > 0) {
                        arcLengthSpline.pointAt(position, splinePos);
                    }
                }
                CurveMarker curve = series.curve;
                int[] curveIndexes = series.curveIndexes;
                double[] tmpPos = series.tmpPos;
                int coordIndex = step * 2;
                // Writes this step's x,y into coords starting at index 2 * step.
                curve.interpolate(position, curveIndexes, tmpPos, coords, coordIndex);
                // Translation offsets are added on top of the interpolated point. For each axis a
                // value curve takes precedence over a time curve, and both are evaluated at the
                // raw progress rather than the eased position.
                if (valueCurveX != null) {
                    float current = coords[coordIndex];
                    coords[coordIndex] = valueCurveX.evaluate(progress) + current;
                } else if (timeCurveX != null) {
                    float current = coords[coordIndex];
                    coords[coordIndex] = timeCurveX.evaluate(progress) + current;
                }
                if (valueCurveY != null) {
                    coordIndex++;
                    float current = coords[coordIndex];
                    coords[coordIndex] = valueCurveY.evaluate(progress) + current;
                } else if (timeCurveY != null) {
                    coordIndex++;
                    float current = coords[coordIndex];
                    coords[coordIndex] = timeCurveY.evaluate(progress) + current;
                }
            }
            boolean showLine = this.$showLine;
            // drawLines treats each group of four floats as a separate segment, so the 62 points
            // make 31 disconnected segments rather than one polyline.
            if (showLine) {
                float[] pathCoords = (float[]) metadataResult.pathCoords;
                pathCoords.getClass();
                canvas.drawLines(pathCoords, (Paint) metadataResult.primaryPaint);
            }
            boolean fillPath = this.$fillPath;
            if (fillPath) {
                metadataResult.drawSeries(canvas, metadataResult.pointCount, series, x, y);
            }
            paint.setColor(-21965);
            paint2.setColor(-2067046);
            paint5.setColor(-2067046);
            paint3.setColor(-13391360);
            canvas.translate(-1.0F, -1.0F);
            if (showLine) {
                float[] pathCoords = (float[]) metadataResult.pathCoords;
                pathCoords.getClass();
                canvas.drawLines(pathCoords, (Paint) metadataResult.primaryPaint);
            }
            if (fillPath) {
                metadataResult.drawSeries(canvas, metadataResult.pointCount, series, x, y);
            }
        }
        return Unit.INSTANCE;
    }
}
