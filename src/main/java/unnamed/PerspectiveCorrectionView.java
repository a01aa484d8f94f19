/*
 * Drives an image perspective-correction editor with pan, zoom and rotate. Image and view sizes
 * are stored as packed int pairs, a PerspectiveTransformer holds the tilt correction matrix and
 * crop rectangle, and a MutableStateHolder holds the current and target view transforms. Touch
 * events go to a lazily built TransformGestureDetector, which calls back into setTransform; that
 * method clamps zoom and publishes a new target. On finger up or cancel, ensureDisplay runs
 * computeDisplayTransform to find a scale or translation that keeps the corrected image covering
 * the crop rectangle. drawOverlay paints the corrected image, a border and a thirds grid, and
 * buildTargetTransform yields the combined matrix for final rendering. setTransform and
 * ensureDisplay do nothing until both the view size and the image size have positive width and
 * height.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

/**
 * Implements DensityConverter through the density and fontScale fields. Implements
 * GestureTransformListener through setTransform, which the touch detector calls as its viewport
 * callback.
 */
public final class PerspectiveCorrectionView implements DensityConverter, GestureTransformListener {

    /**
     * Filtering paint used only to draw the corrected image in drawOverlay.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Image width in the high 32 bits and height in the low 32 bits, read back as ints wherever
     * sizes are checked or unpacked.
     */
    public long imageSize;

    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final OverlayState overlayState = new OverlayState();
    /**
     * When null, cancelPendingJobs only clears the ready flag and launches nothing.
     */
    public CoroutineScope jobScope;
    /**
     * Centered default transform (scale 1, no rotation, offset at half the view size), rebuilt by
     * setViewSize. It starts as NONE, which setViewSize treats as a reason to reset the animated
     * state.
     */
    public ViewTransform currentTransform;
    public final GestureCallbacks gestureCallbacks;
    public float density;
    public float fontScale;
    /**
     * Lazy, so the detector and its callback into setTransform are only built on the first touch
     * event.
     */
    public final kotlin.Lazy<TransformGestureDetector> touchDelegate;
    /**
     * Packed the same way as imageSize: width in the high 32 bits, height in the low 32 bits.
     */
    public long viewSize;
    public ZoomController correctionState;
    public ViewHost hostView;
    public final PerspectiveTransformer transformHolder = new PerspectiveTransformer();
    /**
     * stateA is the transform shown now and stateB the target. pending is invoked whenever stateB
     * changes. ready is set true only by ensureDisplay and cleared by every other writer.
     */
    public final MutableStateHolder animatedTransform;
    /**
     * Scratch buffers overwritten on each computeDisplayTransform call and used for extracting the
     * resulting state.
     */
    public final float[] tempValues = new float[4];
    public final Matrix tempMatrix = new Matrix();

    public PerspectiveCorrectionView(Context context) {
        gestureCallbacks = new GestureCallbacks();
        // No-op handlers, so onTouchEvent can invoke them before any real listener is attached.
        gestureCallbacks.onAxisChanged = value -> kotlin.Unit.INSTANCE;
        gestureCallbacks.activeChangedHandler = value -> kotlin.Unit.INSTANCE;
        gestureCallbacks.secondaryHandler = value -> kotlin.Unit.INSTANCE;
        // -1 marks that no axis is active yet.
        gestureCallbacks.activeAxis = -1;
        // Zero sizes make the size checks in setTransform and ensureDisplay return early until
        // real sizes arrive.
        viewSize = 0L;
        imageSize = 0L;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        // Density is still unset here; the stroke width is refreshed on every draw
        strokePaint.setStrokeWidth(1.0f * getDensity());
        strokePaint.setShadowLayer(10f, 0, 0, Color.parseColor("#26000000"));
        // Stays 1 until updateDensity copies values from a real DensityConverter.
        density = 1.0f;
        fontScale = 1.0f;
        MutableStateHolder stateHolder = new MutableStateHolder();
        // 300 ms tween with fast-out-slow-in easing, kept on the state holder as its animation
        // spec.
        stateHolder.sharedFlow = AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing());
        animatedTransform = stateHolder;
        currentTransform = ViewTransform.NONE;
        // Built on first use; the detector reports each pan, zoom or rotate step through
        // setTransform.
        touchDelegate = kotlin.LazyKt.lazy(() -> {
            TransformGestureDetector detector = new TransformGestureDetector();
            detector.setViewport(this::setTransform);
            return detector;
        });
    }
    /**
     * Swaps the controller this view is attached to, then seeds the tilt angles from its two
     * sliders. Each slider offset is clamped to its range and divided by 3. For example, an x
     * offset of 30 in a -45..45 range gives a horizontal angle of 10. A y offset of 60 in the same
     * range clamps to 45 and becomes a vertical angle of -15.
     */
    public final void setCorrectionState(ZoomController state) {
        // getClass() on the argument throws NullPointerException for null, serving as the null
        // check.
        state.getClass();
        ZoomController old = this.correctionState;
        // The old controller is detached with a null config before the new one is attached, so
        // only one controller refers to this view.
        if (old != null) old.applyConfig(null);
        this.correctionState = state;
        state.applyConfig(this);
        ZoomController s = this.correctionState;
        if (s != null) {
            // Update horizontal angle
            AngleSliderDragState xState = (AngleSliderDragState) s.xAxis.getValue();
            float xAngle = xState.currentOffset();
            float hAngle = RangesKt.coerceIn(xAngle, xState.angleRange.getFirst(), xState.angleRange.getLast()) / 3.0f;
            transformHolder.setHorizontalAngle(hAngle);
            // Update vertical angle
            AngleSliderDragState yState = (AngleSliderDragState) s.yAxis.getValue();
            float yAngle = yState.currentOffset();
            // Vertical angle is negated, so the slider's positive direction maps to a negative
            // vertical tilt.
            float vAngle = -RangesKt.coerceIn(yAngle, yState.angleRange.getFirst(), yState.angleRange.getLast()) / 3.0f;
            transformHolder.setVerticalAngle(vAngle);
        }
    }

    /**
     * Tries, in order, to find a screen-space matrix that makes the corrected image cover the crop
     * rectangle. The first option applies when the image matrix is affine: an analytic scale and
     * shift. Otherwise it finds the largest rectangle with the crop's aspect inside the mapped
     * image quad and scales up to it if it is too small. Failing that, it searches for the
     * shortest translation that keeps the crop covered, with a scale fallback. Returns null when
     * the inputs are empty, the matrix cannot be inverted, or the quad already covers the crop.
     * Otherwise returns the content transform with that matrix applied.
     */
    public final ViewTransform computeDisplayTransform(ViewTransform contentTransform) {
        Matrix imageMatrix = this.tempMatrix;
        // The correction matrix is pre-concatenated, so image points pass through the perspective
        // correction first and the view transform second.
        MatrixRectMath.applyTransform(imageMatrix, contentTransform, this.viewSize);
        Matrix correctionMatrix = (Matrix) transformHolder.matrices.resultMatrix;
        imageMatrix.preConcat(correctionMatrix);
        int imageWidth = (int) (this.imageSize >> 32);
        int imageHeight = (int) (this.imageSize & 0xffffffffL);
        RectF imageBounds = new RectF(0, 0, imageWidth, imageHeight);
        RectF viewBounds = BodyBounds.toAndroidRectF(transformHolder.cropRect);
        // Start time for the latency reported in the debug log after the search.
        long startTime = System.currentTimeMillis();
        Matrix m = null;
        // do/while(false) lets every case break out to the shared logging and result code below.
        do {
            if (imageBounds.isEmpty() || viewBounds.isEmpty()) {
                LogUtils.printLog(new Object[]{"输入无效: quadrilateralRectF:(" + imageBounds + ") 或 displayRect:(" + viewBounds + ") 为空"}, 5, "PolygonUtils");
                break;
            }
            float l = imageBounds.left / 1.0f;
            float t = imageBounds.top / 1.0f;
            float r = imageBounds.right / 1.0f;
            float b = imageBounds.bottom / 1.0f;
            // Image corners in order top-left, top-right, bottom-right, bottom-left, mapped into
            // screen space as a quad.
            float[] verts = {l, t, r, t, r, b, l, b};
            imageMatrix.mapPoints(verts);
            if (PolygonUtils.isRectInPolygon(viewBounds, verts)) {
                LogUtils.debugWithTag("PolygonUtils", "四边形已包含 displayRect，无需变换");
                break;
            }
            if (imageMatrix.isAffine()) {
                LogUtils.debugWithTag("PolygonUtils", "矩阵为仿射变换，使用解析方法");
                // For an affine matrix the inverse maps the crop rectangle into image space, where
                // coverage reduces to comparing two axis-aligned rectangles.
                Matrix inverted = new Matrix();
                if (imageMatrix.invert(inverted)) {
                    RectF inverseBounds = new RectF();
                    inverted.mapRect(inverseBounds, viewBounds);
                    if (inverseBounds.isEmpty()) {
                        LogUtils.printLog(new Object[]{"displayRect 经过逆矩阵变换后为空，无法处理"}, 5, "PolygonUtils");
                        break;
                    }
                    // The larger ratio is taken, and values below 1 are raised to 1, so the image
                    // is never shrunk. Example: a 1000x800 image and an inverse crop of 1100x600
                    // give ratios 1.1 and 0.75, so the scale is 1.1 about the image center.
                    float widthRatio = inverseBounds.width() / imageBounds.width();
                    float heightRatio = inverseBounds.height() / imageBounds.height();
                    float scale = Math.max(widthRatio, heightRatio);
                    scale = (scale < 1.0f) ? 1.0f : scale;
                    Matrix scaleM = new Matrix();
                    scaleM.postScale(scale, scale, imageBounds.centerX(), imageBounds.centerY());
                    RectF scaledImageBounds = new RectF();
                    scaleM.mapRect(scaledImageBounds, imageBounds);
                    // Shifts the scaled image on each axis by the amount the inverse crop sticks
                    // out on one side. Example: scaled left at 0 and inverse crop left at -20
                    // gives translateX = -20.
                    float translateX = 0.0f;
                    if (inverseBounds.left < scaledImageBounds.left) {
                        translateX = inverseBounds.left - scaledImageBounds.left;
                    } else if (inverseBounds.right > scaledImageBounds.right) {
                        translateX = inverseBounds.right - scaledImageBounds.right;
                    }
                    float translateY = 0.0f;
                    if (inverseBounds.top < scaledImageBounds.top) {
                        translateY = inverseBounds.top - scaledImageBounds.top;
                    } else if (inverseBounds.bottom > scaledImageBounds.bottom) {
                        translateY = inverseBounds.bottom - scaledImageBounds.bottom;
                    }
                    scaleM.postTranslate(translateX, translateY);
                    // Conjugates the image-space scale and shift by the image matrix and its
                    // inverse, so the result acts in screen coordinates like the other branches.
                    scaleM.postConcat(imageMatrix);
                    scaleM.preConcat(inverted);
                    m = scaleM;
                    break;
                }
                break;
            }

            // Display size packed as a float pair, used as the target proportion
            float displayWidth = viewBounds.width();
            float displayHeight = viewBounds.height();
            // Crop width and height packed as raw float bits, the same layout the proportion
            // unpacking below reads.
            long proportion = (long) Float.floatToRawIntBits(displayWidth) << 32 | Float.floatToRawIntBits(displayHeight) & 0xffffffffL;
            RectF maxBounds;
            findRect: {
                if (!imageBounds.isEmpty()) {
                    float proportionWidth = Float.intBitsToFloat((int) (proportion >> 32));
                    float proportionHeight = Float.intBitsToFloat((int) (proportion & 0xffffffffL));
                    if (proportionWidth > 0.0f && proportionHeight > 0.0f) {
                        // Width-to-height ratio every inscribed rectangle must keep.
                        float aspect = proportionWidth / proportionHeight;
                        Float rotation = null;
                        if (imageMatrix.isAffine()) {
                            float[] values = new float[9];
                            imageMatrix.getValues(values);
                            float scaleX = values[0];
                            float skewX = values[1];
                            float skewY = values[3];
                            float scaleY = values[4];
                            // Only a uniform scale plus rotation has a well-defined angle
                            if (!(Math.abs(scaleX - scaleY) > 0.001F) && !(Math.abs(skewX + skewY) > 0.001F)) {
                                float uniformScale = (float) Math.sqrt(Math.abs(scaleY * scaleX - skewX * skewY));
                                if (!(uniformScale < 0.001F)) {
                                    rotation = (float) Math.atan2(skewY / uniformScale, scaleX / uniformScale);
                                }
                            }
                        }
                        if (rotation != null) {
                            float rotationValue = rotation;
                            float boundsWidth = imageBounds.width();
                            float boundsHeight = imageBounds.height();
                            double absRotation = Math.abs(rotationValue);
                            float cos = (float) Math.cos(absRotation);
                            float sin = (float) Math.sin(absRotation);
                            float widthFactor = sin / aspect + cos;
                            float heightFactor = cos / aspect + sin;
                            float fitWidth = Math.min(widthFactor > 0.0001F ? boundsWidth / widthFactor : Float.MAX_VALUE,
                                    heightFactor > 0.0001F ? boundsHeight / heightFactor : Float.MAX_VALUE);
                            float[] center = {imageBounds.centerX(), imageBounds.centerY()};
                            imageMatrix.mapPoints(center);
                            float[] scaleValues = new float[9];
                            imageMatrix.getValues(scaleValues);
                            float matrixScale = (float) Math.sqrt(scaleValues[3] * scaleValues[3] + scaleValues[0] * scaleValues[0]);
                            float halfWidth = fitWidth * matrixScale / 2.0F;
                            float halfHeight = fitWidth / aspect * matrixScale / 2.0F;
                            maxBounds = new RectF(center[0] - halfWidth, center[1] - halfHeight,
                                    center[0] + halfWidth, center[1] + halfHeight);
                            break findRect;
                        }
                        // Same image quad in screen space, used as the polygon for the
                        // inscribed-rectangle search.
                        float[] corners = {imageBounds.left, imageBounds.top, imageBounds.right, imageBounds.top,
                                imageBounds.right, imageBounds.bottom, imageBounds.left, imageBounds.bottom};
                        imageMatrix.mapPoints(corners);
                        try {
                            // A null result or any exception falls through to the grid search
                            // below, so a rectangle is still produced.
                            BodyBounds largest = PolygonUtils.largestInscribedRect(aspect, corners);
                            if (largest != null) {
                                maxBounds = BodyBounds.toAndroidRectF(largest);
                                break findRect;
                            }
                        } catch (Exception e) {
                            LogUtils.errorWithTag("PolygonUtils", "findMaxInscribedRectangleOptimized 失败，异常: " + e.getMessage(), e);
                        }
                        LogUtils.printLog(new Object[]{"findMaxInscribedRectangleOptimized 失败，回退到网格搜索算法"}, 5, "PolygonUtils");
                        // Grid search over the polygon's bounds for the largest rectangle center
                        RectF polygonBounds = PolygonUtils.boundingRect(corners);
                        float gridLeft = polygonBounds.left;
                        float gridRight = polygonBounds.right;
                        float gridTop = polygonBounds.top;
                        float gridBottom = polygonBounds.bottom;
                        float bestX = (gridLeft + gridRight) / 2.0F;
                        float bestY = (gridTop + gridBottom) / 2.0F;
                        float gridWidth = gridRight - gridLeft;
                        // Samples a 51x51 grid of candidate centers over the quad's bounding box,
                        // each step one fiftieth of the box. For example, a box 500 wide gives
                        // stepX = 10.
                        float stepX = gridWidth / 50.0F;
                        float stepY = (gridBottom - gridTop) / 50.0F;
                        float bestArea = 0.0F;
                        for (int col = 0; col <= 50; col++) {
                            for (int row = 0; row <= 50; row++) {
                                float x = col * stepX + gridLeft;
                                float y = row * stepY + gridTop;
                                if (PolygonUtils.isPointInPolygon(x, y, corners)) {
                                    // findMaxRectScale gives the width of the widest
                                    // aspect-correct rectangle centered at the point; its area is
                                    // width times width/aspect. Example: width 300 at aspect 1.5
                                    // gives height 200 and area 60000.
                                    float width = PolygonUtils.findMaxRectScale(x, y, aspect, gridWidth, corners);
                                    float area = width * width / aspect;
                                    if (area > bestArea) {
                                        bestX = x;
                                        bestY = y;
                                        bestArea = area;
                                    }
                                }
                            }
                        }
                        // If no grid point lay inside the quad, the center stays at the box
                        // midpoint and the width is recomputed there.
                        float bestWidth = PolygonUtils.findMaxRectScale(bestX, bestY, aspect, gridWidth, corners);
                        float halfWidth = bestWidth / 2.0F;
                        float halfHeight = bestWidth / aspect / 2.0F;
                        maxBounds = new RectF(bestX - halfWidth, bestY - halfHeight, bestX + halfWidth, bestY + halfHeight);
                        break findRect;
                    }
                }
                // Reached only for an empty image or a non-positive crop size. The empty rectangle
                // produced here is caught by the check that follows.
                String proportionText = "Proportion(packedValue=" + proportion + ")";
                LogUtils.printLog(new Object[]{"输入无效: quadrilateralRectF:(" + imageBounds + ") 或 proportion:(" + proportionText + ")"}, 5, "PolygonUtils");
                maxBounds = new RectF();
            }
            if (maxBounds.isEmpty()) {
                LogUtils.printLog(new Object[]{"计算的最大内接矩形为空，无法处理"}, 5, "PolygonUtils");
                break;
            }
            // Scale needed for the inscribed rectangle to reach the crop's size on both axes.
            // Example: a 900x600 crop and a 600x400 inscribed rectangle give 1.5, so setRectToRect
            // enlarges that rectangle onto the crop, centered.
            float requiredScale = Math.max(viewBounds.width() / maxBounds.width(), viewBounds.height() / maxBounds.height());
            Matrix scaleMatrix = null;
            if (requiredScale > 1.0f) {
                LogUtils.debugWithTag("PolygonUtils", "需要缩放: requiredScale = " + requiredScale);
                scaleMatrix = new Matrix();
                scaleMatrix.setRectToRect(maxBounds, viewBounds, Matrix.ScaleToFit.CENTER);
                m = scaleMatrix;
                break;
            }

            TranslationResult strategy;
            if (PolygonUtils.isRectInPolygon(viewBounds, verts)) {
                LogUtils.debugWithTag("PolygonUtils", "四边形已包含 displayRect，无需平移");
                strategy = NoTransformRequired.INSTANCE;
            } else {
                float[] translated = new float[8];
                // Offset that moves the inscribed rectangle's center onto the crop center. If even
                // this shift leaves the crop uncovered, only scaling can help.
                float dx_align = viewBounds.centerX() - maxBounds.centerX();
                float dy_align = viewBounds.centerY() - maxBounds.centerY();
                if (!PolygonUtils.isRectInTranslatedPolygon(verts, viewBounds, dx_align, dy_align, translated)) {
                    LogUtils.printLog(new Object[]{"对齐后仍不包含 displayRect，需要缩放"}, 5, "PolygonUtils");
                    strategy = ScaleRequired.INSTANCE;
                } else {
                    // The largest corner-to-corner distance bounds how far a translation has to reach
                    RectF polygonBounds = PolygonUtils.boundingRect(verts);
                    float[] polygonCorners = {polygonBounds.left, polygonBounds.top, polygonBounds.right, polygonBounds.top,
                            polygonBounds.right, polygonBounds.bottom, polygonBounds.left, polygonBounds.bottom};
                    float[] displayCorners = {viewBounds.left, viewBounds.top, viewBounds.right, viewBounds.top,
                            viewBounds.right, viewBounds.bottom, viewBounds.left, viewBounds.bottom};
                    float maxDistSq = 0.0F;
                    for (int pc = 0; pc < 8; pc += 2) {
                        for (int dc = 0; dc < 8; dc += 2) {
                            float cornerDx = polygonCorners[pc] - displayCorners[dc];
                            float cornerDy = polygonCorners[pc + 1] - displayCorners[dc + 1];
                            maxDistSq = Math.max(maxDistSq, cornerDy * cornerDy + cornerDx * cornerDx);
                        }
                    }
                    // Farthest corner-to-corner distance between the quad's bounds and the crop,
                    // used as the longest ray length to test.
                    float searchRadius = (float) Math.sqrt(maxDistSq);
                    // Best candidate starts at the aligned offset, which is known to cover the
                    // crop; the search only accepts shorter translations.
                    float bestDistSq = dy_align * dy_align + dx_align * dx_align;
                    // Rays start at the aligned offset and are swept over ±90 degrees around the
                    // direction back toward zero translation, in 1-degree steps.
                    double baseAngle = Math.atan2(-dy_align, -dx_align);
                    float bestDx = dx_align;
                    float bestDy = dy_align;
                    // Search rays around the aligned offset for the smallest translation that still covers displayRect
                    for (int step = 0; step < 180; step++) {
                        double angle = (step - 90) * Math.PI / 180.0 + baseAngle;
                        float cos = (float) Math.cos(angle);
                        float sin = (float) Math.sin(angle);
                        float rayX = cos * searchRadius + dx_align - dx_align;
                        float rayY = sin * searchRadius + dy_align - dy_align;
                        float rayLenSq = rayY * rayY + rayX * rayX;
                        // Squared distance from zero translation to the nearest point on the ray's
                        // segment, found by projecting onto the ray and clamping to 0..1.
                        float closestDistSq;
                        if (rayLenSq == 0.0F) {
                            float px = 0.0F - dx_align;
                            float py = 0.0F - dy_align;
                            closestDistSq = py * py + px * px;
                        } else {
                            float projection = RangesKt.coerceIn(((0.0F - dy_align) * rayY + (0.0F - dx_align) * rayX) / rayLenSq, 0.0F, 1.0F);
                            float px = 0.0F - (rayX * projection + dx_align);
                            float py = 0.0F - (projection * rayY + dy_align);
                            closestDistSq = py * py + px * px;
                        }
                        // Skip rays that cannot come closer to the origin than the best found so far
                        if (!(closestDistSq > bestDistSq)) {
                            float low = 0.0F;
                            float high = searchRadius;
                            // Twenty halvings of the ray length find how far along the ray the
                            // crop stays covered. For a radius of 1000 that resolves to about
                            // 0.001 pixels.
                            for (int iter = 0; iter < 20; iter++) {
                                float mid = (low + high) / 2.0F;
                                if (PolygonUtils.isRectInTranslatedPolygon(verts, viewBounds, cos * mid + dx_align, sin * mid + dy_align, translated)) {
                                    low = mid;
                                } else {
                                    high = mid;
                                }
                            }
                            float candidateX = cos * low + dx_align;
                            float candidateY = sin * low + dy_align;
                            // If no midpoint covered the crop, low stays 0, which is the aligned
                            // offset itself; the final check guards the candidate before it
                            // replaces the best.
                            if (PolygonUtils.isRectInTranslatedPolygon(verts, viewBounds, candidateX, candidateY, translated)) {
                                float distSq = candidateY * candidateY + candidateX * candidateX;
                                if (distSq < bestDistSq) {
                                    bestDx = candidateX;
                                    bestDistSq = distSq;
                                    bestDy = candidateY;
                                }
                            }
                        }
                    }
                    // A squared distance under 0.0001, about 0.01 pixels, counts as no
                    // translation.
                    if (bestDistSq < 0.0001F) {
                        LogUtils.debugWithTag("PolygonUtils", "平移距离极小，视为无需平移");
                        strategy = NoTransformRequired.INSTANCE;
                    } else {
                        float distance = (float) Math.sqrt(bestDistSq);
                        LogUtils.debugWithTag("PolygonUtils", "找到最小平移: dx=" + bestDx + ", dy=" + bestDy + ", distance=" + distance);
                        Matrix translation = new Matrix();
                        translation.postTranslate(bestDx, bestDy);
                        strategy = new TranslationFound(translation);
                    }
                }
            }

            // The three strategy kinds map to an identity matrix, the found translation, or the
            // same centered rect-to-rect scale used above.
            if (strategy instanceof NoTransformRequired) {
                LogUtils.debugWithTag("PolygonUtils", "无需平移，四边形已包含目标区域");
                m = new Matrix();
                break;
            } else if (strategy instanceof TranslationFound) {
                LogUtils.debugWithTag("PolygonUtils", "通过纯平移成功");
                m = ((TranslationFound) strategy).matrix;
                break;
            } else if (strategy instanceof ScaleRequired) {
                LogUtils.debugWithTag("PolygonUtils", "纯平移无法解决，需要缩放");
                LogUtils.debugWithTag("PolygonUtils", "使用缩放回退方案");
                scaleMatrix = new Matrix();
                scaleMatrix.setRectToRect(maxBounds, viewBounds, Matrix.ScaleToFit.CENTER);
                m = scaleMatrix;
                break;
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }

        } while (false);
        long endTime = System.currentTimeMillis();
        long latency = endTime - startTime;
        // Logger priority and flags are read before the latency message so they can be put back
        // afterwards.
        byte savedPriority = LogUtils.getConfig().priority;
        byte savedFlags = LogUtils.getConfig().flags;
        if (LogUtils.getConfig().enabled) {
            byte previousPriority;
            byte previousFlags;
            synchronized (LogUtils.getConfig()) {
                previousPriority = LogUtils.getConfig().priority;
                previousFlags = LogUtils.getConfig().flags;
            }
            LogUtils.getConfig().priority = savedPriority;
            LogUtils.getConfig().flags = savedFlags;

            // Success means one of the branches produced a matrix.
            boolean success = (m != null);
            try {
                LogUtils.debug("PerspectiveTransformerRenderDelegate", "ensureDisplay 耗时: " + latency + "ms, 结果: " + success);
            } catch (Throwable e) {
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().priority == savedPriority && LogUtils.getConfig().flags == savedFlags) {
                        LogUtils.getConfig().priority = previousPriority;
                        LogUtils.getConfig().flags = previousFlags;
                    }
                }
                throw e;
            }

            // Restore the logger settings unless someone else changed them meanwhile
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().priority == savedPriority && LogUtils.getConfig().flags == savedFlags) {
                    LogUtils.getConfig().priority = previousPriority;
                    LogUtils.getConfig().flags = previousFlags;
                }
            }
        }
        // Null is passed up to ensureDisplay, which then leaves the animated state as it is.
        if (m == null) return null;
        // tempMatrix is rebuilt from the content transform alone before the found matrix is
        // post-concatenated. extractState then reads the scale, rotation and offset back out
        // through tempValues.
        MatrixRectMath.applyTransform(imageMatrix, contentTransform, this.viewSize);
        imageMatrix.postConcat(m);
        ViewTransform result2 = MatrixRectMath.extractState(imageMatrix, this.viewSize, tempValues);

        return result2;
    }

    /**
     * Draws the corrected image through the transformer's result matrix, then a crop border one
     * density unit wide. The border is pushed out by half its stroke so its inner edge lies on the
     * crop rectangle; at density 3 the stroke is 3 and the offset 1.5. A thirds grid is drawn
     * unless the overlay hides it.
     */
    public final void drawOverlay(Canvas canvas) {
        // getClass() calls throw on null arguments and state, acting as null checks.
        canvas.getClass();
        PerspectiveTransformer holder = this.transformHolder;
        holder.getClass();
        Paint fillOverlayPaint = this.fillPaint;
        fillOverlayPaint.getClass();
        Paintable image = holder.imageView;
        // With no image set, only the border and grid are drawn.
        if (image != null) {
            Matrix imageMatrix = (Matrix) holder.matrices.resultMatrix;
            image.drawTransformed(canvas, imageMatrix, fillOverlayPaint);
        }

        // Draw Borders
        BodyBounds cropRect = holder.cropRect;
        float visualStrokeWidth = 1.0f * getDensity();
        float hs = visualStrokeWidth / 2.0f;
        float l = cropRect.left;
        float t = cropRect.top - hs;
        float r = cropRect.right + hs;
        float b = cropRect.bottom + hs;
        Paint strokePaint = this.strokePaint;
        // Stroke width is set on every draw, so density changes from updateDensity take effect.
        strokePaint.setStrokeWidth(visualStrokeWidth);
        canvas.drawRect(l - hs, t, r, b, strokePaint);

        if (!this.overlayState.gridHidden) {
            float cropRectWidth = cropRect.right - cropRect.left;
            float cropRectHeight = cropRect.bottom - cropRect.top;
            // Loops below draw lines at one and two thirds of each side. Example: a crop 900 wide
            // gets vertical lines at left + 300 and left + 600.
            float gridStepX = cropRectWidth / 3.0f;
            float gridStepY = cropRectHeight / 3.0f;
            // Vertical lines
            for (int i = 1; i < 3; i++) {
                float x = cropRect.left + (i * gridStepX);
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, strokePaint);
            }
            // Horizontal lines
            for (int i = 1; i < 3; i++) {
                float y = cropRect.top + (i * gridStepY);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, strokePaint);
            }
        }
    }

    /**
     * Runs after a gesture ends to snap the view so the crop stays covered. It does nothing while
     * either size is unset or the current transform is NONE. A valid computed target is stored as
     * stateB, and the pending callback is invoked when that target differs from the previous one.
     */
    public final void ensureDisplay() {
        long viewSize = this.viewSize;
        boolean hasEmptyDimension =
                ((int) (viewSize >> 32)) <= 0
                        || ((int) (viewSize & 0xffffffffL)) <= 0
                        || (((int) (this.imageSize >> 32)) <= 0 || (((int) (this.imageSize & 0xffffffffL)) <= 0));

        if (hasEmptyDimension) {
            return;
        }

        // Pending jobs are cancelled first, which also clears ready before a new target is
        // computed.
        cancelPendingJobs();

        MutableStateHolder animated = animatedTransform;
        ViewTransform currentState = animated.stateA;

        if (currentState.equals(ViewTransform.NONE)) {
            return;
        }

        ViewTransform lastCalculatedState = null;
        // Single pass; any exception is logged and swallowed, so a failed computation leaves the
        // shown transform unchanged.
        for (int i = 0; i < 1; i++) {
            try {
                currentState = computeDisplayTransform(currentState);
                if (currentState == null) {
                    break;
                }
                lastCalculatedState = currentState;
            } catch (Exception e) {
                FeatureFlags2.logError("CorrectionDraw.ensureDisplay", e);
                break; // Exit loop on any error
            }
        }

        if (lastCalculatedState == null) {
            return;
        }

        boolean isValid = lastCalculatedState.isValid();
        // When the feature flags are initialized, an invalid target also fails an assertion; in
        // either case it is not applied.
        if (FeatureFlags2.initialized && !isValid) {
            Assertions.fail("Calculated target transform data is invalid: " + lastCalculatedState);
            return;
        }

        if (!lastCalculatedState.isValid()) return;

        // ready goes true only here, marking a target that came from this coverage check; it is
        // set even when the target equals stateB.
        animated.ready = true;

        if (lastCalculatedState.equals(animated.stateB)) {
            return;
        }
        animated.stateB = lastCalculatedState;
        kotlin.jvm.functions.Function1 block = animated.pending;
        if (block != null) {
            block.invoke(lastCalculatedState);
        }

    }
    /**
     * Builds the matrix for the final render: the view transform, then the correction matrix, then
     * the inverse of the saved matrix. A point goes through the view and correction and back
     * through the saved matrix's inverse. Returns null with no image, with neither tilt nor a
     * non-identity view transform, with a saved matrix that cannot be inverted, or when the
     * combined matrix is identity.
     */
    public final CorrectionPipeline buildTargetTransform() {
        Matrix finalGpuMatrix = new Matrix();
        ViewTransform animatedTransformA = animatedTransform.stateA;
        MatrixRectMath.applyTransform(finalGpuMatrix, animatedTransformA, viewSize);

        PerspectiveTransformer transformer = this.transformHolder;
        BodySnapshotList matrices = transformer.matrices;

        Paintable image = transformer.imageView;
        if (image != null && (transformer.isTilted() || !finalGpuMatrix.isIdentity())) {
            Matrix modelMatrixRaw = new Matrix();
            modelMatrixRaw.set((Matrix) matrices.savedMatrix);
            Matrix modelMatrixInverted = new Matrix();
            // invert returns false for a singular saved matrix, and then nothing is produced.
            if (modelMatrixRaw.invert(modelMatrixInverted)) {
                Matrix finalMatrix = new Matrix(finalGpuMatrix);
                Matrix correctionMatrix = (Matrix) matrices.resultMatrix;
                finalMatrix.preConcat(correctionMatrix);
                Matrix finalMatrixInverted = new Matrix(modelMatrixInverted);
                finalMatrixInverted.preConcat(finalMatrix);
                // An identity result means the output would match the saved state, so no pipeline
                // is returned.
                if (!finalMatrixInverted.isIdentity()) {
                    int width = image.getWidth();
                    int height = image.getHeight();
                    return new CorrectionPipeline(width, height, finalMatrixInverted);
                }
            }
        }
        return null;
    }
    /** Puts a transform the tool kept for undo or redo back as the shown one. */
    public final void restoreTransform(ViewTransform transform) {
        MutableStateHolder animated = this.animatedTransform;
        // ready is cleared because this state does not come from ensureDisplay.
        animated.ready = false;
        if (!transform.equals(animated.stateB)) {
            animated.stateB = transform;
            kotlin.jvm.functions.Function1 block = animated.pending;
            if (block != null) {
                block.invoke(transform);
            }
        }
        // Current and target are set to the same transform, and the host is invalidated so the
        // next draw shows it.
        animated.stateA = transform;
        invalidateHost();
    }

    /**
     * True while a tilt is set or the shown transform differs from the centered default made by
     * setViewSize.
     */
    public final boolean needsRedraw() {
        return transformHolder.isTilted() || !animatedTransform.stateA.equals(currentTransform);
    }

    @Override
    public final float getDensity() {
        return density;
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }
    public final void invalidateHost() {
        ViewHost view = this.hostView;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Copies density and font scale from the source, but only redraws when either value actually
     * changed.
     */
    public final void updateDensity(DensityConverter source) {
        source.getClass();
        float oldDensity = this.density;
        float oldFontScale = this.fontScale;
        this.density = source.getDensity();
        this.fontScale = source.getFontScale();

        if (oldDensity == source.getDensity() && oldFontScale == source.getFontScale()) {
            return;
        }

        this.transformHolder.getClass();
        invalidateHost();
    }

    /**
     * Stores the new view size, passes it to the transformer as a float pair, recenters the crop
     * and publishes it to the overlay. It then rebuilds the centered default transform. When the
     * old transform, old size, new size and image size are all valid and both crop widths are
     * positive, the user's pan from center is kept, scaled by the crop width ratio. Otherwise the
     * animated state resets to the default.
     */
    public final void setViewSize(long newSize) {
        long oldSize = this.viewSize;
        ViewTransform oldContentTransform = this.currentTransform;
        MutableStateHolder animated = this.animatedTransform;
        ViewTransform currentAnimatedTransform = animated.stateA;
        PerspectiveTransformer transformer = this.transformHolder;
        BodyBounds initialBounds = transformer.cropRect;

        this.viewSize = newSize;
        // Each int half is converted to a float and repacked as raw bits; for example, 1080x1920
        // becomes 1080f and 1920f.
        transformer.canvasSize = (long) Float.floatToRawIntBits((int) (newSize >> 32)) << 32
                | Float.floatToRawIntBits((int) (newSize & 0xffffffffL)) & 0xffffffffL;
        transformer.center2();
        RectF newViewRect = BodyBounds.toAndroidRectF(transformer.cropRect);
        overlayState.displayRect = newViewRect;

        // Half of the view size, packed as a float offset
        long halfSize = newSize << 32 >> 33 & 0xffffffffL | newSize >> 33 << 32;
        long halfX = Float.floatToRawIntBits((int) (halfSize >> 32));
        // Converts the halved ints to floats, so the default offset is the view center, e.g.
        // (540f, 960f).
        long centerOffset = Float.floatToRawIntBits((int) (halfSize & 0xffffffffL)) & 0xffffffffL | halfX << 32;
        ViewTransform newContentTransform = new ViewTransform(1.0f, 0.0f, centerOffset);
        this.currentTransform = newContentTransform;

        boolean wasInvalidNewTransform = Intrinsics.areEqual(oldContentTransform, ViewTransform.NONE);
        boolean wasInvalidOldSize = !(((int) (oldSize >> 32)) > 0 && ((int) (oldSize & 0xffffffffL)) > 0);
        // Checks the new view size, which was stored a few lines above.
        boolean isInvalidNewImageSize = !(((int) ((this.viewSize) >> 32)) > 0 && ((int) ((this.viewSize) & 0xffffffffL)) > 0);
        boolean isInvalidOldImageSize = !(((int) (this.imageSize >> 32)) > 0 && ((int) (this.imageSize & 0xffffffffL)) > 0);

        boolean shouldResetToNewSize = wasInvalidNewTransform || wasInvalidOldSize || isInvalidNewImageSize || isInvalidOldImageSize;

        boolean preserved = false;
        if (!shouldResetToNewSize) {
            float initialWidth = initialBounds.right - initialBounds.left;
            BodyBounds newBounds = transformer.cropRect;
            float newWidth = newBounds.right - newBounds.left;
            if (initialWidth > 0f && newWidth > 0f) {
                // Keep the offset from the center, scaled by the change in crop width
                long oldOffset = currentAnimatedTransform.offset;
                // Example: old center (500,400), old shown offset (600,400) and crop width 800
                // shrinking to 400. The pan (100,0) scales to (50,0); with a new center of
                // (300,200) the target becomes (350,200). requiredOffset is then (-250,-200) from
                // the old offset.
                long scaledOffset = DistanceUtil.times(DistanceUtil.minus(oldOffset, oldContentTransform.offset), newWidth / initialWidth);
                long requiredOffset = DistanceUtil.minus(DistanceUtil.plus(this.currentTransform.offset, scaledOffset), oldOffset);

                float xOffset = Float.intBitsToFloat((int) (requiredOffset >> 32));
                float yOffset = Float.intBitsToFloat((int) (requiredOffset & 0xffffffffL));

                // A zero change keeps the existing transform object instead of creating an equal
                // one.
                if (xOffset != 0f || yOffset != 0f) {
                    float newX = Float.intBitsToFloat((int) (oldOffset >> 32)) + xOffset;
                    float newY = Float.intBitsToFloat((int) (oldOffset & 0xffffffffL)) + yOffset;
                    currentAnimatedTransform = new ViewTransform(
                            currentAnimatedTransform.scale,
                            currentAnimatedTransform.rotation,
                            (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL
                    );
                }

                // Apply the new transform
                animated.ready = false;
                if (!currentAnimatedTransform.equals(animated.stateB)) {
                    animated.stateB = currentAnimatedTransform;
                    kotlin.jvm.functions.Function1 block = animated.pending;
                    if (block != null) {
                        block.invoke(currentAnimatedTransform);
                    }
                }
                animated.stateA = currentAnimatedTransform;
                preserved = true;
            }
        }

        if (!preserved) {
            // Reset to the initial, non-transformed state
            animated.ready = false;
            if (!newContentTransform.equals(animated.stateB)) {
                animated.stateB = newContentTransform;
                kotlin.jvm.functions.Function1 block = animated.pending;
                if (block != null) {
                    block.invoke(newContentTransform);
                }
            }
            animated.stateA = newContentTransform;
        }

        invalidateHost();
    }

    /**
     * Clears ready, and when a scope is set launches a LaunchLoadCoroutine for this view in it.
     */
    public final void cancelPendingJobs() {
        animatedTransform.ready = false;
        CoroutineScope scope = jobScope;
        if (scope != null) {
            CoroutineContext context = Dispatchers.getDefault();
            new LaunchLoadCoroutine(this, (byte) 1).launchIn(scope);
        }
    }


    /**
     * Action codes 0, 1 and 3 are MotionEvent's DOWN, UP and CANCEL. Down marks the gesture active
     * and cancels pending jobs. Every event goes to the detector. Up or cancel snaps the view with
     * ensureDisplay before marking the gesture inactive. Always returns true so the view keeps
     * receiving the rest of the gesture.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        GestureCallbacks gesture = this.gestureCallbacks;

        if (action == 0) {
            if (!gesture.active) {
                gesture.active = true;
                gesture.activeChangedHandler.invoke(Boolean.TRUE);
            }
            cancelPendingJobs();
        }

        kotlin.Lazy<TransformGestureDetector> delegate = this.touchDelegate;
        TransformGestureDetector detector = delegate.getValue();
        detector.onTouchEvent(event);

        if (action == 1 || action == 3) {
            ensureDisplay();
            if (gesture.active) {
                gesture.active = false;
                gesture.activeChangedHandler.invoke(Boolean.FALSE);
            }
        }
        return true;
    }


    /**
     * Applies one gesture step. The base is stateA when the holder is active or disabled, and
     * otherwise stateB, so a gesture during an animation builds on the target. The total zoom is
     * clamped to 0.2..20. Example: base scale 10 with a step of 3 would give 30, so the step
     * becomes 2 and the zoom 20. Base 0.5 with a step of 0.2 gives 0.1, so the step becomes 0.4.
     * The new state becomes both target and current.
     */
    @Override
    public final void setTransform(float scale, float deltaX, long pivotImageScaled, long dstViewScaled) {
        long viewSize = this.viewSize;
        if (((int) (viewSize >> 32)) <= 0 || ((int) (viewSize & 0xffffffffL)) <= 0 ||
                (((int) (this.imageSize >> 32)) <= 0 || (((int) (this.imageSize & 0xffffffffL)) <= 0))) {
            return;
        }

        MutableStateHolder anim = this.animatedTransform;
        ViewTransform baseState = (anim.active || !anim.enabled) ? anim.stateA : anim.stateB;

        // Clamp scale factor
        float newZoom = baseState.scale * scale;
        float finalScale = scale;
        float minZoom = 0.2f;
        float maxZoom = 20.0f;
        if (newZoom < minZoom) {
            finalScale = minZoom / baseState.scale;
        } else if (newZoom > maxZoom) {
            finalScale = maxZoom / baseState.scale;
        }

        ViewTransform newState = baseState.applyGesture(finalScale, deltaX, dstViewScaled, pivotImageScaled);

        // ready is cleared because gesture states have not passed the coverage check in
        // ensureDisplay.
        anim.ready = false;
        if (!newState.equals(anim.stateB)) {
            anim.stateB = newState;
            kotlin.jvm.functions.Function1 block = anim.pending;
            if (block != null) {
                block.invoke(newState);
            }
        }
        anim.stateA = newState;
    }
}
