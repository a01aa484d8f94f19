/*
 * Drives an image crop editor: a zoom-and-pan engine (the drawable delegate) moves the picture, a
 * crop frame is dragged on top of it, and a shared RotationHelper maps the frame into the engine's
 * space through `setBounds` and `targetRect`. A touch either goes to the frame, when ACTION_DOWN
 * hits a frame handle (state 0), or goes to the engine with fling (state 2). On release the state
 * becomes 3 and the invalidator runnable is queued; that runnable eases frame and picture together
 * until the frame fills the middle 80 % of the view. The integer state gates touches, snapshots
 * and size reports. Ratio, size, rotation and zoom changes all commit through the geometry and
 * then `update`. `save` and `restore` bracket the delegate's drawing: they clip, rotate, paint the
 * area outside the frame and report the output size to `cropListener`.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.math.MathKt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.SparseArray;
import android.view.MotionEvent;

public final class CropDrawProxy
        extends DelegatingDrawableWrapper {

    /**
     * The property reference handed to every `stateDelegate` get and set; index 0 is the single
     * "state" property.
     */
    public static final KProperty[] delegatedProperties = {
            new MutablePropertyReference1Impl(CropDrawProxy.class, "state", "getState()I", 0)
    };
    public static final byte STABILITY = 8;

    public final LifecycleHolder host;
    /**
     * Receives the invalidator runnable through `post2` before a gesture, ratio change or
     * snapshot, and through `postAtFront` when a finger lifts.
     */
    public final RunnableExecutor callbacks;

    public final ReadWriteProperty stateDelegate;
    /**
     * The whole view as (0, 0, width, height), set in `setViewSize`; the invalidator fits the
     * frame into its middle 80 %.
     */
    public final RectF viewBounds;

    public final LazyValue cropStateHolder;
    public final LazyValue imageStateHolder;

    public final LazyValue backgroundPaintHolder;
    /**
     * Shared with the frame (passed into ClampedDragHandler); every frame change is pushed into it
     * by `setBounds(cropRect)` and read back as `targetRect` for the engine.
     */
    public final RotationHelper cropGeometry;
    public final Matrix baseMatrix;
    /**
     * When true and the picture has an overlay, `save` clips the picture to the frame and
     * `restore` draws the overlay outside it.
     */
    public boolean clipToBounds;

    public final LazyValue matrixCacheHolder;

    public int viewWidth;
    public int viewHeight;

    /**
     * Passed to `setRotationAndSize` by `update`, used as the key of the matrix cache, and stored
     * as `rotate` in the size-report cache key.
     */
    public float zoom;

    public final LazyValue overlayPaintHolder;

    public Function1 cropListener;
    public Function0 freeRatioListener;

    /**
     * Decided at each ACTION_DOWN; while false, `handleTouch` returns false for the rest of that
     * gesture. `isModified` also clears it.
     */
    public boolean touchActive;

    public final LazyValue invalidatorHolder;

    /**
     * Scratch matrix reused by `setCropSize` and `restore`, so neither allocates per call.
     */
    public final Matrix tempMatrix;

    /**
     * Key of the last size sent to `cropListener`; `restore` reports again only when the matrix
     * version, zoom or source rect differs from it.
     */
    public CropResultKey cachedSnapshot;

    public CropDrawProxy(LifecycleHolder host, Context context, Paintable drawable, RunnableExecutor callbacks) {
        super();
        this.delegate = new ZoomGestureHandler(context, drawable, callbacks);

        this.host = host;
        this.callbacks = callbacks;

        // PropertyDelegate(owner) (a one-argument form the built bag lacks; no kind given): the state
        // as Kotlin's notNull delegate, set before it is read (a reading).
        this.stateDelegate = Delegates.INSTANCE.notNull();
        this.viewBounds = new RectF();

        // ContextBoundFactory 25 = TaskDispatcher2 case 25: the crop frame.
        this.cropStateHolder = new LazyValue(() -> {
            CropDrawProxy cropDrawProxy = this;
            // The frame gets the proxy's own geometry, so its hit-tests and corner points use the
            // same rotation the proxy commits to.
            ClampedDragHandler clampedDragHandler = new ClampedDragHandler(context, cropDrawProxy.cropGeometry, new RectF());
            ViewHost view = this.getCropEngine().view;
            // Every frame change redraws the engine's view.
            clampedDragHandler.invalidateCallback = () -> {
                view.invalidate();
                return Unit.INSTANCE;
            };
            clampedDragHandler.dragEnabled = false;
            return clampedDragHandler;
        }, null);
        // CropAction 0: the picture's turn and flips, put between the gesture handler and
        // the picture (the handler's size is then the turned one; getBaseDelegate the picture's).
        this.imageStateHolder = new LazyValue(() -> {
            ZoomGestureHandler engine = this.getCropEngine();
            ImageTransformState imageState = new ImageTransformState(engine.delegate);
            engine.setDelegate(imageState);
            return imageState;
        }, null);

        this.backgroundPaintHolder = new LazyValue(Paint::new, null); // DefaultsFactory 25: its colour is set before each draw
        this.cropGeometry = new RotationHelper();
        this.baseMatrix = this.cropGeometry.getInverseMatrix();
        this.clipToBounds = true;
        this.matrixCacheHolder = new LazyValue(SparseArray::new, null); // DefaultsFactory 26: the zoom-keyed matrix cache

        this.overlayPaintHolder = new LazyValue(() -> new Paint(Paint.FILTER_BITMAP_FLAG), null); // DefaultsFactory 27: the photo's paint, a reading
        this.touchActive = true;
        // CropAction 1 = DispatchRunnable's default case: the crop fit, the frame eased
        // into the middle 80 % of the view with the picture zoomed along.
        this.invalidatorHolder = new LazyValue(() -> (Runnable) () -> {
            // State 4 holds back touches and size reports while the fit runs.
            this.setState(4);
            // getCropState().bounds (the frame under another version's name) -> its cropRect, the rect
            // every other step hands to the geometry (a reading).
            RectF rectF = this.getCropState().cropRect;
            // Example: a 1000x800 view gives the target (100, 80, 900, 720), centred at (500, 400)
            // and sized 800x640.
            RectF rectF2 = new RectF(this.viewBounds);
            float centerX = rectF2.centerX();
            float centerY = rectF2.centerY();
            float width = rectF2.width() * 0.8f;
            float height = rectF2.height() * 0.8f;
            float f6 = width / 2.0f;
            float f7 = height / 2.0f;
            rectF2.set(centerX - f6, centerY - f7, centerX + f6, centerY + f7);
            // CENTER keeps the aspect ratio, so the width ratio computed below also serves as the
            // height ratio for the frame easing.
            this.getCropEngine().tempMatrix.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.CENTER);
            // An identity matrix means the frame already fills the target, so nothing animates and
            // the state returns to idle at once.
            if (this.getCropEngine().tempMatrix.isIdentity()) {
                this.setState(-1);
                return;
            }
            this.resetTracking();
            // `rectF2` now holds the fitted frame. Example: a 400x320 frame centred at (300, 300)
            // becomes 800x640 centred at (500, 400), so `width2` is 2.
            this.getCropEngine().tempMatrix.mapRect(rectF2, rectF);
            float centerX2 = rectF.centerX();
            float centerY2 = rectF.centerY();
            float centerX3 = rectF2.centerX();
            float centerY3 = rectF2.centerY();
            float width2 = rectF2.width() / rectF.width();
            RectF rectF3 = new RectF(rectF2);
            RotationHelper rotationHelper = this.cropGeometry;
            rotationHelper.getClass();
            float[] fArr = rotationHelper.points;
            fArr[0] = rectF3.centerX();
            fArr[1] = rectF3.centerY();
            // The frame's centre is mapped back through the inverse rotation, and the rotated box
            // of the fitted frame is re-centred there, giving the fitted frame in the engine's
            // unrotated space.
            rotationHelper.getInverseMatrix().mapPoints(fArr);
            rotationHelper.getRotationMatrix().mapRect(rectF2, rectF3);
            rectF2.offset(fArr[0] - rectF2.centerX(), fArr[1] - rectF2.centerY());
            rectF3.set(this.getCropEngine().bounds);
            // FILL maps the engine's current frame area onto that fitted area, combining the move
            // and the scale the picture must follow.
            this.getCropEngine().tempMatrix.setRectToRect(rectF3, rectF2, Matrix.ScaleToFit.FILL);
            // The proxy's view -> its picture (the gesture handler's size), mapped by the transform below.
            rectF3.set(0.0f, 0.0f, this.delegate.getWidth(), this.delegate.getHeight());
            this.getCropEngine().getTransform().matrix.mapRect(rectF3);
            // `rectF3` is the picture's current on-screen rect and `rectF2` is where that rect
            // must end up.
            this.getCropEngine().tempMatrix.mapRect(rectF2, rectF3);
            ZoomGestureHandler cropEngine = this.getCropEngine();
            float abs = Math.abs(cropEngine.getTransform().getScale());
            cropEngine.currentScale = abs;
            // Target scale is the current scale times the growth of the mapped view rect. scaleDelta
            // is the difference that gets added to the start scale.
            float width3 = (rectF2.width() / rectF3.width()) * abs;
            float scaleDelta = width3 - abs;
            float centerX4 = rectF2.centerX() - rectF3.centerX();
            float centerY4 = rectF2.centerY() - rectF3.centerY();
            float width4 = rectF.width();
            float height2 = rectF.height();
            ZoomGestureHandler cropEngine2 = this.getCropEngine();
            // CropAnimationListener: the frame eased from its centre to the fitted one,
            // grown by the width ratio.
            ValueAnimator.AnimatorUpdateListener cropAnimationListener = animation -> {
                float fraction = animation.getAnimatedFraction();
                float x = centerX2 + (centerX3 - centerX2) * fraction;
                float y = centerY2 + (centerY3 - centerY2) * fraction;
                float grow = 1.0f + (width2 - 1.0f) * fraction;
                // Example: with `width2` 2 at fraction 0.5, the frame is 1.5 times its start size,
                // halfway between the two centres.
                rectF.set(x - width4 * grow / 2.0f, y - height2 * grow / 2.0f, x + width4 * grow / 2.0f, y + height2 * grow / 2.0f);
            };
            // PostCropAction 26 = TaskDispatcher2 case 26: updateViewBounds = applyBounds.
            Runnable postCropAction = () -> CropDrawProxy.applyBounds(this, rectF);
            float startScale = Math.abs(cropEngine2.getTransform().getScale());
            cropEngine2.currentScale = startScale;
            float startCenterX = cropEngine2.getTransform().center().x;
            float startCenterY = cropEngine2.getTransform().center().y;
            ReboundBean reboundBean = cropEngine2.startState;
            reboundBean.centerX = startCenterX;
            reboundBean.centerY = startCenterY;
            reboundBean.scale = startScale;
            ReboundBean reboundBean2 = cropEngine2.targetState;
            reboundBean2.centerX = centerX4 + startCenterX;
            reboundBean2.centerY = centerY4 + startCenterY;
            // The engine's start and target centre and scale are filled before its fling animator
            // starts. The frame listener is on that same animator, so frame and picture share one
            // fraction.
            reboundBean2.scale = scaleDelta + startScale;
            cropEngine2.getFlingAnimator().addUpdateListener(cropAnimationListener);
            // CropAnimatorListener: at the end both listeners leave the animator, then the
            // fitted frame goes to the geometry.
            Animator.AnimatorListener cropAnimatorListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Both listeners leave the animator before the fitted frame is committed;
                    // without this they would pile up on the next fit.
                    cropEngine2.getFlingAnimator().removeUpdateListener(cropAnimationListener);
                    cropEngine2.getFlingAnimator().removeListener(this);
                    postCropAction.run();
                }
            };
            cropEngine2.getFlingAnimator().addListener(cropAnimatorListener);
            cropEngine2.getFlingAnimator().start();
        }, null);
        this.tempMatrix = new Matrix();
    }

    /**
     * The `notNull` delegate throws until `setState` has run once, for example in `setViewSize`.
     * The values in use are -1, 0, 1, 2, 3 and 4.
     */
    public final int getState() {
        return ((Number) this.stateDelegate.getValue(this, delegatedProperties[0])).intValue();
    }

    public final void setState(int state) {
        KProperty property = delegatedProperties[0];
        Integer value = state;
        this.stateDelegate.setValue(this, property, value);
    }

    /**
     * Maps `MathKt.roundToInt(zoom)` to a copy of the engine's transform matrix.
     */
    public final SparseArray getMatrixCache() {
        return (SparseArray) this.matrixCacheHolder.getValue();
    }

    /**
     * The constructor puts a ZoomGestureHandler as the proxy's delegate. `imageStateHolder`
     * changes the engine's own delegate, not this one, so the cast keeps holding.
     */
    public final ZoomGestureHandler getCropEngine() {
        Paintable delegate = this.delegate;
        return (ZoomGestureHandler) delegate;
    }

    /**
     * Does nothing until both view sizes are positive. After a size is known, it hands the zoom
     * and view size to the geometry and gives the engine the recomputed `targetRect`.
     */
    private final void update() {
        int width = this.viewWidth;
        if (width > 0) {
            int height = this.viewHeight;
            if (height > 0) {
                float zoom = this.zoom;
                RotationHelper geometry = this.cropGeometry;
                geometry.setRotationAndSize(zoom, width, height);
                this.getCropEngine().setBounds(geometry.targetRect);
            }
        }
    }

    /**
     * The ending step of the fit: the fitted frame goes to the geometry, `update` derives the
     * engine bounds from it, and only then does the state return to idle (-1).
     */
    public static final void applyBounds(CropDrawProxy proxy, RectF bounds) {
        proxy.cropGeometry.setBounds(bounds);
        proxy.update();
        proxy.setState(-1);
    }

    /**
     * Not a pure query: it cancels tracking and fling, turns off touch for the current gesture,
     * and commits the frame to the geometry and engine before measuring.
     */
    public final boolean isModified() {
        this.resetTracking();
        this.getCropEngine().getFlingAnimator().cancel();
        this.touchActive = false;
        RectF cropRect = this.getCropState().cropRect;
        RotationHelper geometry = this.cropGeometry;
        geometry.setBounds(cropRect);
        this.getCropEngine().setBounds(geometry.targetRect);
        boolean drawingOverlay = this.getImageState().drawingOverlay;

        ZoomGestureHandler engine = this.getCropEngine();
        TransformMatrix scaleTransform = engine.getTransform();
        PointF point = engine.tempPoint;
        // Points 0 and 3 of the transform give the span the picture covers on screen; that span is
        // compared with the engine bounds.
        scaleTransform.mapPoint(0, point);
        float xStart = point.x;
        float yStart = point.y;
        engine.getTransform().mapPoint(3, point);

        float xEnd = point.x;
        float yEnd = point.y;
        float width = xEnd - xStart;
        float height = yEnd - yStart;

        RectF bounds = engine.bounds;
        float boundsTargetWidth = bounds.width();
        float boundsTargetHeight = bounds.height();

        // Any NaN skips the size test and leaves only the rotation, flip and zoom checks.
        if (!Float.isNaN(width) && !Float.isNaN(height) && !Float.isNaN(boundsTargetWidth) && !Float.isNaN(boundsTargetHeight)) {
            int roundedWidth = MathKt.roundToInt(width);
            int roundedHeight = MathKt.roundToInt(height);

            // Sizes are compared after rounding. Example: a span of 640.4x480.6 becomes 640x481,
            // bounds of 640.2x480.4 become 640x480, and the result is true.
            if (MathKt.roundToInt(boundsTargetWidth) != roundedWidth || MathKt.roundToInt(boundsTargetHeight) != roundedHeight) {
                return true;
            }
        }

        ImageTransformState imageState = this.getImageState();
        return imageState.rotation != 0
                || imageState.flipVertical
                || imageState.flipHorizontal
                || this.zoom != 0.0F;
    }

    /**
     * Builds the matrix from screen to picture pixels plus the output size. `setCropSize` and
     * `restore` repeat the same measuring steps.
     */
    public final CropResultOperate buildCropResult() {
        RotationHelper geometry = this.cropGeometry;
        Matrix matrix = new Matrix(geometry.getRotationMatrix());
        matrix.preConcat(this.getCropEngine().getTransform().matrix);
        Matrix inverse = this.getCropEngine().tempMatrix;
        // The inverse of rotation times transform maps screen points back into picture
        // coordinates.
        matrix.invert(inverse);
        RectF source = geometry.sourceRect;
        float width = source.width();
        float aspect = width / source.height();
        float[] points = new float[]{0.0F, 0.0F, width, 0.0F};
        inverse.mapPoints(points);
        // The length in picture pixels of the frame's top edge becomes the output width; the
        // height follows from the frame's aspect. Both are clamped to the engine's size.
        float distance = (float) Math.hypot(points[0] - points[2], points[1] - points[3]);
        float scaledWidth = RangesKt.coerceIn(distance, 0.0F, this.delegate.getWidth());
        float scaledHeight = RangesKt.coerceIn(distance / aspect, 0.0F, this.delegate.getHeight());
        matrix.postTranslate(-source.left, -source.top);
        // `1 / (width / distance)` equals `distance / width`. Example: a frame 400 screen pixels
        // wide covering 1200 picture pixels scales by 3, so the output is in picture pixels.
        float scale = 1.0F / (width / distance);
        matrix.postScale(scale, scale);
        ImageTransformState imageState = this.getImageState();
        Matrix orientation;
        if (imageState.rotation == 0 && !imageState.flipHorizontal && !imageState.flipVertical) {
            orientation = null;
        } else {
            // The picture is turned about the origin, then shifted by the state's width and height
            // so the turned content starts at (0, 0) again. For 0 degrees with no flips, no matrix
            // is built.
            orientation = new Matrix();
            orientation.postRotate(imageState.rotation);
            int rotation = imageState.rotation;
            if (rotation != 90) {
                if (rotation != 180) {
                    if (rotation == 270) {
                        orientation.postTranslate(0.0F, imageState.getHeight());
                    }
                } else {
                    orientation.postTranslate(imageState.getWidth(), imageState.getHeight());
                }
            } else {
                orientation.postTranslate(imageState.getWidth(), 0.0F);
            }

            if (imageState.flipHorizontal) {
                // The flips are pre-scaled about the content centre, so they act on the unturned
                // picture before the rotation.
                orientation.preScale(-1.0F, 1.0F, imageState.content.getWidth() / 2.0F, imageState.content.getHeight() / 2.0F);
            }

            if (imageState.flipVertical) {
                orientation.preScale(1.0F, -1.0F, imageState.content.getWidth() / 2.0F, imageState.content.getHeight() / 2.0F);
            }
        }

        if (orientation != null) {
            // `preConcat` makes picture points pass through the orientation first, then through
            // the screen mapping.
            matrix.preConcat(orientation);
        }

        return new CropResultOperate(
                matrix,
                this.getImageState().content.getWidth(),
                this.getImageState().content.getHeight(),
                scaledWidth,
                scaledHeight,
                this.getImageState().isSideways()
        );
    }

    public final void setZoom(float zoom) {
        this.zoom = zoom;
        // The cache is read only after `snapshotMatrix` has seeded it. Example: zooms 12.4 and
        // 12.6 fall under keys 12 and 13, and 12.5 rounds to 13.
        if (this.getMatrixCache().size() != 0) {
            // Cached matrices are keyed by MathKt.roundToInt(zoom). The cache is only consulted
            // once snapshotMatrix has seeded it, and zooms sharing a key share one matrix.
            Matrix cached = (Matrix) this.getMatrixCache().get(MathKt.roundToInt(this.zoom));
            if (cached != null) {
                this.getCropEngine().getTransform().matrix.set(cached);
                // The restored matrix is normalized before `update` recomputes the bounds.
                this.getCropEngine().getTransform().normalize();
            }
        }

        this.update();
        // The first visit to a rounded zoom stores the transform after `update`, so going back to
        // that zoom brings the same picture position back.
        if (this.getMatrixCache().size() != 0 && (Matrix) this.getMatrixCache().get(MathKt.roundToInt(this.zoom)) == null) {
            this.getMatrixCache().put(MathKt.roundToInt(zoom), new Matrix(this.getCropEngine().getTransform().matrix));
        }
        this.getCropEngine().view.invalidate();
    }

    public final void setViewSize(int width, int height) {
        this.resetTracking();
        this.getCropEngine().getFlingAnimator().cancel();
        // The zoom and ratio are read first because `setZoom(0)` and the new layout below reset
        // them.
        float zoom = this.zoom;
        float ratio = this.getCropState().ratio;
        if (this.viewWidth > 0 && this.viewHeight > 0) {
            RectF cropRect = this.getCropState().cropRect;
            float[] corners = new float[]{cropRect.left, cropRect.top, cropRect.right, cropRect.bottom};
            this.getCropEngine().observedMatrix.mapPoints(corners);
        }

        // Zoom 0 resets the geometry while the old view size still applies.
        this.setZoom(0.0F);
        this.viewWidth = width;
        this.viewHeight = height;
        float viewW = width;
        float viewH = height;
        this.viewBounds.set(0.0F, 0.0F, viewW, viewH);
        ZoomGestureHandler engine = this.getCropEngine();
        engine.getTransform().width = engine.delegate.getWidth();
        engine.getTransform().height = engine.delegate.getHeight();

        // Fit the content into the middle 80% of the view.
        RectF target = new RectF(0.0F, 0.0F, viewW, viewH);
        float centerX = target.centerX();
        float centerY = target.centerY();
        float halfWidth = target.width() * 0.8F / 2.0F;
        float halfHeight = target.height() * 0.8F / 2.0F;
        target.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);

        RectF content = new RectF(0.0F, 0.0F, engine.delegate.getWidth(), engine.delegate.getHeight());
        // Example: a 2000x1000 picture in a 1000x800 view is fitted into (100, 80, 900, 720) at
        // scale 0.4, which gives (100, 200, 900, 600).
        engine.getTransform().matrix.setRectToRect(content, target, Matrix.ScaleToFit.CENTER);
        engine.getTransform().normalize();
        engine.getTransform().refresh();
        engine.getTransform().matrix.mapRect(target, content);
        // The fitted scale is recorded as the engine's base scale, and its on-screen rect becomes
        // the engine bounds.
        engine.baseScale = engine.getTransform().getScale();
        engine.bounds.set(target);

        RectF bounds = this.getCropEngine().bounds;
        RotationHelper geometry = this.cropGeometry;
        geometry.setBounds(bounds);
        ((DragHandlerBase) this.getCropState()).bounds.set(geometry.sourceRect);
        this.getCropState().setAspectRatio(0.0F, false);
        ((DragHandlerBase) this.getCropState()).bounds.set(0.0F, 0.0F, (float) this.viewWidth, (float) this.viewHeight);
        this.zoom = zoom;
        this.update();
        boolean animate = this.getCropState().animate;
        // The saved ratio is applied without animation, and the frame's own `animate` flag is put
        // back afterwards.
        this.getCropState().animate = false;
        this.animateToRatio(ratio);
        this.getCropState().animate = animate;
        this.setState(-1);
    }

    /**
     * Clears turn and flips, zoom and ratio before the full layout, so the picture comes back
     * unturned with a free frame.
     */
    public final void resetAndSetSize(int width, int height) {
        ImageTransformState imageState = this.getImageState();
        imageState.rotation = 0;
        imageState.flipHorizontal = false;
        imageState.flipVertical = false;
        this.setZoom(0.0F);
        this.animateToRatio(0.0F);
        this.setViewSize(width, height);
    }

    /**
     * The long packs the width float in the high 32 bits and the height float in the low 32 bits,
     * the same form PackedSize gets in `restore`.
     */
    public final void setCropSize(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        if (width < 1.0E-5F) {
            width = 1.0E-5F;
        }

        if (height < 1.0E-5F) {
            height = 1.0E-5F;
        }

        float limit;
        // When the picture is turned sideways, width is limited by the picture height and height
        // by its width. Example: a 4000x3000 picture with a 3500x3500 request gives 3000x3500.
        if (this.getImageState().isSideways()) {
            limit = (float) this.getBaseDelegate().getHeight();
            if (width > limit) {
                width = limit;
            }

            limit = (float) this.getBaseDelegate().getWidth();
            if (height > limit) {
                height = limit;
            }
        } else {
            limit = (float) this.getBaseDelegate().getWidth();
            if (width > limit) {
                width = limit;
            }

            limit = (float) this.getBaseDelegate().getHeight();
            if (height > limit) {
                height = limit;
            }
        }

        long clampedSize = (long) Float.floatToRawIntBits(width) << 32
                | Float.floatToRawIntBits(height) & 4294967295L;
        this.resetTracking();
        this.callbacks.post2(this.getInvalidator());
        this.getCropEngine().getFlingAnimator().cancel();
        boolean wasFreeRatio = this.getCropState().freeMode;
        int widthBits = (int) (clampedSize >> 32);
        float ratio = Float.intBitsToFloat(widthBits) / Float.intBitsToFloat((int) (clampedSize & 4294967295L));
        boolean isFreeRatio;
        // A ratio more than 0.001 away from the frame's current ratio makes the frame free-form.
        if (Math.abs(ratio - this.getCropState().ratio) > 0.001F) {
            isFreeRatio = true;
        } else {
            isFreeRatio = wasFreeRatio;
        }

        boolean animate = this.getCropState().animate;
        this.getCropState().animate = false;
        // The frame takes the requested shape without animation. `animateToRatio(0)` then only
        // sets free mode and keeps that shape.
        this.animateToRatio(ratio);
        if (isFreeRatio) {
            this.animateToRatio(0.0F);
        }

        // `freeRatioListener` is called only when the free-form flag actually changed.
        if (wasFreeRatio != isFreeRatio) {
            Function0 listener = this.freeRatioListener;
            if (listener != null) {
                listener.invoke();
            }
        }

        this.getCropState().animate = animate;
        this.resetTracking();
        this.callbacks.post2(this.getInvalidator());
        this.getCropEngine().getFlingAnimator().cancel();

        Matrix matrix = this.tempMatrix;
        long version = this.getCropEngine().observedMatrix.version;
        RotationHelper geometry = this.cropGeometry;
        RectF source = geometry.sourceRect;

        matrix.set(geometry.getRotationMatrix());
        matrix.preConcat(this.getCropEngine().getTransform().matrix);

        Matrix inverse = this.getCropEngine().tempMatrix;
        matrix.invert(inverse);

        float sourceWidth = this.cropGeometry.sourceRect.width();
        float aspect = sourceWidth / this.cropGeometry.sourceRect.height();

        float[] points = new float[]{
                0.0F,
                0.0F,
                sourceWidth,
                0.0F
        };

        inverse.mapPoints(points);

        // Measures how many picture pixels the frame covers now, as `buildCropResult` does.
        float distance = (float) Math.hypot(points[0] - points[2], points[1] - points[3]);
        float scaledWidth = RangesKt.coerceIn(distance, 0.0F, this.delegate.getWidth());
        float scaledHeight = RangesKt.coerceIn(distance / aspect, 0.0F, this.delegate.getHeight());

        new RectF(source);

        long widthRawBits = Float.floatToRawIntBits(scaledWidth);
        long scaledSize = Float.floatToRawIntBits(scaledHeight) & 4294967295L | widthRawBits << 32;
        // The scale is current coverage over requested width. Example: covering 2000 pixels when
        // 1000 are asked gives 2, so the picture doubles and the frame then covers 1000.
        float scale = Float.intBitsToFloat((int) (scaledSize >> 32)) / Float.intBitsToFloat(widthBits);

        byte level = LogUtils.getConfig().level;
        byte mask = LogUtils.getConfig().mask;
        // Logs only when the log config is enabled; afterwards level and mask are put back unless
        // another thread changed them meanwhile.
        if (LogUtils.getConfig().enabled) {
            byte previousLevel;
            byte previousMask;
            synchronized (LogUtils.getConfig()) {
                previousLevel = LogUtils.getConfig().level;
                previousMask = LogUtils.getConfig().mask;
            }

            LogUtils.getConfig().level = level;
            LogUtils.getConfig().mask = mask;

            try {
                LogUtils.error("CropDrawProxy setCropSize size: " + PackedSize.describe(clampedSize) + " ,scale: " + scale + " , isFreeRatio: " + isFreeRatio);
            } finally {
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().mask == mask) {
                        LogUtils.getConfig().level = previousLevel;
                        LogUtils.getConfig().mask = previousMask;
                    }
                }
            }
        }

        this.getCropEngine().getTransform().scale(scale, scale);
        this.setState(4);
        // After scaling, the frame is committed and the fit runs at once, so the frame is
        // re-centred around the new scale.
        this.cropGeometry.setBounds(this.getCropState().cropRect);
        this.getCropEngine().setBounds(this.cropGeometry.targetRect);
        this.getInvalidator().run();
    }

    /**
     * Cancels any gesture or fling, then reshapes the frame to the largest rect of the given
     * width-to-height ratio inside the frame's limits, shrunk to 80 %. A ratio of 0 or less means
     * free-form.
     */
    public final void animateToRatio(float ratio) {
        this.resetTracking();
        this.callbacks.post2(this.getInvalidator());
        this.getCropEngine().getFlingAnimator().cancel();
        this.setState(4);

        ClampedDragHandler cropState = this.getCropState();
        // CropAction 2: the ratio's end; the state leaves 4 (ratio or size change), in
        // which the size is not reported (a reading).
        Function0 onFinished = () -> {
            this.setState(-1);
            return Unit.INSTANCE;
        };
        // AnimatorUpdateDispatcher case 1.
        ValueAnimator.AnimatorUpdateListener onUpdate = valueAnimator -> {
            valueAnimator.getClass();
            RotationHelper animState = this.cropGeometry;
            // Commits each frame step to the geometry and engine, so the picture bounds follow the
            // moving frame.
            animState.setBounds(this.getCropState().cropRect);
            this.getCropEngine().setBounds(animState.targetRect);
            // `isRunning` is false on the last update after `end()`, so the fit runs once the
            // ratio change is over.
            if (!valueAnimator.isRunning()) {
                this.getInvalidator().run();
            }
        };

        RectF start = cropState.start;
        RectF target = cropState.target;
        // The base's bounds (the photo crop's fullBounds); ClampedDragHandler's own bounds hides it.
        RectF fullBounds = ((DragHandlerBase) cropState).bounds;
        ValueAnimator animator = cropState.animator;
        // A running reshape is cancelled first, so two animations never drive the frame at the
        // same time.
        if (animator.isRunning()) {
            animator.cancel();
        }

        cropState.ratio = ratio;
        if (ratio <= 0.0F) {
            cropState.freeMode = true;
            // Free mode changes no geometry; only the state returns to idle.
            onFinished.invoke();
            return;
        }

        cropState.freeMode = false;
        float width = fullBounds.width();
        float height = fullBounds.height();
        float fittedWidth = height * ratio;
        // Example: limits of 1000x800 with ratio 1.5 want 1200 wide, so the width stays 1000 and
        // the height becomes 666.7. Centred and shrunk to 80 %, that gives 800x533.3 about (500,
        // 400).
        if (width >= fittedWidth) {
            width = fittedWidth;
        } else {
            height = width / ratio;
        }

        float left = (fullBounds.width() - width) / 2.0F + fullBounds.left;
        float top = (fullBounds.height() - height) / 2.0F + fullBounds.top;
        target.set(left, top, width + left, height + top);
        float centerX = target.centerX();
        float centerY = target.centerY();
        float halfWidth = target.width() * 0.8F / 2.0F;
        float halfHeight = target.height() * 0.8F / 2.0F;
        target.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
        start.set(cropState.cropRect);
        // The reference is filled after the listener is built, so the listener gets its own
        // reference through it.
        Ref.ObjectRef listenerRef = new Ref.ObjectRef();
        animator.addUpdateListener(onUpdate);
        LogUtils.error("setRatio: " + start);
        AnimatorEndListener endListener = new AnimatorEndListener(cropState, listenerRef, onUpdate, onFinished);
        animator.addListener(endListener);
        listenerRef.element = endListener;
        animator.start();
        if (!cropState.animate) {
            // With `animate` off, `end()` jumps straight to the final rect within this call;
            // `setViewSize` and `setCropSize` depend on this.
            animator.end();
        }
    }

    public final void rotateClockwise() {
        ImageTransformState imageState = this.getImageState();
        // Quarter turns stay in 0, 90, 180 and 270; 270 plus 90 wraps to 0.
        imageState.rotation = (imageState.rotation + 90) % 360;
        float zoom = this.zoom;
        float ratio = this.getCropState().ratio;
        // Zoom and ratio are read before setViewSize resets them. The re-layout re-applies the ratio
        // (a free frame is the turned picture), a snapshot is taken, the zoom is restored, and then
        // the cache is dropped.
        this.setViewSize(this.viewWidth, this.viewHeight);
        this.snapshotMatrix();
        this.setZoom(zoom);
        this.getMatrixCache().clear();
        this.getInvalidator().run();
        this.getCropEngine().getFlingAnimator().end();
    }

    public final void rotateCounterClockwise() {
        ImageTransformState imageState = this.getImageState();
        // Adding 270 turns back a quarter without going negative: 0 becomes 270. The rest follows
        // `rotateClockwise`.
        imageState.rotation = (imageState.rotation + 270) % 360;
        float zoom = this.zoom;
        float ratio = this.getCropState().ratio;
        this.setViewSize(this.viewWidth, this.viewHeight);
        this.snapshotMatrix();
        this.setZoom(zoom);
        this.getMatrixCache().clear();
        this.getInvalidator().run();
        this.getCropEngine().getFlingAnimator().end();
    }

    public final void flipHorizontal() {
        ImageTransformState imageState = this.getImageState();
        // The flips act before the rotation, so on a sideways picture the screen-horizontal flip
        // is the stored vertical one.
        if (imageState.isSideways()) {
            imageState.flipVertical = imageState.flipVertical ^ true;
        } else {
            imageState.flipHorizontal = imageState.flipHorizontal ^ true;
        }

        this.getCropEngine().view.invalidate();
    }

    public final void flipVertical() {
        ImageTransformState imageState = this.getImageState();
        // Same swap as in `flipHorizontal`: on a sideways picture a screen-vertical flip toggles
        // the stored horizontal flag.
        if (imageState.isSideways()) {
            imageState.flipHorizontal = imageState.flipHorizontal ^ true;
        } else {
            imageState.flipVertical = imageState.flipVertical ^ true;
        }
        this.getCropEngine().view.invalidate();
    }

    @Override
    public final void recycle() {
        // Reading `getImageState` builds the state, and puts it into the engine, if that has not
        // happened yet.
        this.getImageState().recycle();
    }

    public final void resetTracking() {
        ZoomGestureHandler engine = this.getCropEngine();
        engine.getVelocityTracker().clear();
        engine.getContentTransformHolder().cancel();
        engine.getOverlayTransformHolder().cancel();
    }

    public final void snapshotMatrix() {
        // States 1 and 3 always snapshot. State -1 snapshots only while the engine has no active
        // transform holder and no running fling. States 0, 2 and 4 return without change.
        if (this.getState() != 1 && this.getState() != 3) {
            if (this.getState() != -1) {
                return;
            }
            ZoomGestureHandler engine = this.getCropEngine();
            if (engine.getContentTransformHolder().active
                    || engine.getOverlayTransformHolder().active
                    || engine.getFlingAnimator().isRunning()) {
                return;
            }
        }
        this.callbacks.post2(this.getInvalidator());
        this.setState(1);
        // The cache is reset to a single entry, the current transform under the rounded zoom;
        // `setZoom` then fills other keys lazily.
        this.getMatrixCache().clear();
        this.getMatrixCache().put(MathKt.roundToInt(this.zoom), new Matrix(this.getCropEngine().getTransform().matrix));
    }

    public final boolean handleTouch(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        RunnableExecutor callbacks = this.callbacks;
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            LogUtils.error("CropDrawProxy touch", "ACTION_DOWN", this.getState());
            // States 1 and 4 refuse the whole gesture: `touchActive` stays false until the next
            // ACTION_DOWN.
            if (this.getState() == 1 || this.getState() == 4) {
                this.touchActive = false;
                return false;
            }

            this.touchActive = true;
            callbacks.post2(this.getInvalidator());
            this.resetTracking();

            int hit = this.getCropState().hitTest(event.getX(), event.getY());
            int newState = 2;
            // A hit of 4 or -1 touches no frame handle, so the gesture pans and zooms the picture
            // (state 2). Any other hit drags the frame (state 0).
            if (hit != 4 && hit != -1) {
                this.getCropState().bounds.set(0.0F, 0.0F,
                        (float) this.delegate.getWidth(),
                        (float) this.delegate.getHeight());
                // The frame's limits become the picture's current on-screen rect, so a drag cannot
                // carry the frame past the picture.
                this.getCropEngine().getTransform().matrix.mapRect(this.getCropState().bounds);
                ClampedDragHandler cropState = this.getCropState();
                RectF limits = cropState.bounds;
                int corner = cropState.activeCorner;

                RotationHelper helper = cropState.helper;
                // The corner opposite the dragged one is the fixed anchor; its unrotated position
                // is the pivot the edge ratios are measured from.
                float[] opposite = helper.getCornerPoint((corner + 2) % 4);
                RectF target = helper.targetRect;
                computeScale:
                {
                    if (opposite != null) {
                        float anchorX = opposite[0];
                        float anchorY = opposite[1];
                        float[] dragged = helper.getCornerPoint(cropState.activeCorner);
                        if (dragged != null) {
                            float draggedX = dragged[0];
                            float draggedY = dragged[1];
                            float[] buffer = helper.points;
                            buffer[0] = anchorX;
                            buffer[1] = anchorY;
                            helper.getInverseMatrix().mapPoints(buffer);
                            float pivotX = buffer[0];
                            float pivotY = buffer[1];
                            if (!cropState.freeMode) {
                                // How far each edge may move toward the image bounds, relative to the pivot.
                                float leftRatio = (limits.left - pivotX) / (target.left - pivotX);
                                float topRatio = (limits.top - pivotY) / (target.top - pivotY);
                                float rightRatio = (limits.right - pivotX) / (target.right - pivotX);
                                float bottomRatio = (limits.bottom - pivotY) / (target.bottom - pivotY);
                                int currentCorner = cropState.activeCorner;
                                float first;
                                float second;
                                float third;
                                // The sign of the geometry angle and the dragged corner choose
                                // which three edges can stop the drag first.
                                if (helper.angle >= 0.0F) {
                                    if (currentCorner == 0) {
                                        first = bottomRatio;
                                        second = leftRatio;
                                        third = topRatio;
                                    } else if (currentCorner == 1) {
                                        first = leftRatio;
                                        second = topRatio;
                                        third = rightRatio;
                                    } else if (currentCorner == 2) {
                                        first = topRatio;
                                        second = rightRatio;
                                        third = bottomRatio;
                                    } else if (currentCorner == 3) {
                                        first = rightRatio;
                                        second = bottomRatio;
                                        third = leftRatio;
                                    } else {
                                        break computeScale;
                                    }
                                } else if (currentCorner == 0) {
                                    first = leftRatio;
                                    second = topRatio;
                                    third = rightRatio;
                                } else if (currentCorner == 1) {
                                    first = topRatio;
                                    second = rightRatio;
                                    third = bottomRatio;
                                } else if (currentCorner == 2) {
                                    first = rightRatio;
                                    second = bottomRatio;
                                    third = leftRatio;
                                } else if (currentCorner == 3) {
                                    first = bottomRatio;
                                    second = leftRatio;
                                    third = topRatio;
                                } else {
                                    break computeScale;
                                }

                                // A NaN ratio (an edge through the pivot, 0/0) counts as 1. The
                                // smallest of the three wins: ratios 1.5, 2 and 1.2 give 1.2.
                                float firstFactor = Float.isNaN(first) ? 1.0F : Math.abs(first);
                                float secondFactor = Float.isNaN(second) ? 1.0F : Math.abs(second);
                                float effectiveFactor = Float.isNaN(third) ? 1.0F : Math.abs(third);

                                if (firstFactor > secondFactor) {
                                    firstFactor = secondFactor;
                                }

                                if (!(firstFactor > effectiveFactor)) {
                                    effectiveFactor = firstFactor;
                                }

                                // The drag start point is derived by `MathUtils2.interpolate` from
                                // the dragged corner, the anchor and that factor. This happens
                                // only for a locked ratio; free mode leaves it alone.
                                cropState.startX = MathUtils2.interpolate(draggedX, anchorX, effectiveFactor, anchorX);
                                cropState.startY = MathUtils2.interpolate(draggedY, anchorY, effectiveFactor, anchorY);
                            }
                        }
                    }
                }

                newState = 0;
            }

            this.setState(newState);
        }

        if (!this.touchActive) {
            return false;
        }

        if (this.getState() == 0) {
            this.getCropState().onTouchEvent(event);
        } else {
            // `transform` changes the event in place, so after this the caller's event holds the
            // unrotated coordinates.
            event.transform(this.baseMatrix);

            ZoomGestureHandler engine = this.getCropEngine();
            int minFlingVelocity = engine.minFlingVelocity;

            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                // Each new finger restarts the scale base and drops any fling in progress.
                engine.currentScale = Math.abs(engine.getTransform().getScale());
                engine.getVelocityTracker().clear();
                engine.getContentTransformHolder().cancel();
                engine.getOverlayTransformHolder().cancel();
            }

            engine.getVelocityTracker().addMovement(event);
            ((TouchGestureHandler2) engine.lazyComponent.getValue())
                    .onTouchEvent(event);

            // The fling starts only when `fitTransform(true)` returns false on lift.
            if (action == MotionEvent.ACTION_UP && !engine.fitTransform(true)) {
                // Velocity in pixels per second, capped at the engine's maximum. The fling starts
                // if either axis beats the minimum.
                engine.getVelocityTracker().computeCurrentVelocity(1000, engine.maxFlingVelocity);
                float xVelocity = engine.getVelocityTracker().getXVelocity();
                float yVelocity = engine.getVelocityTracker().getYVelocity();
                float threshold = minFlingVelocity;

                if (Math.abs(xVelocity) > threshold || Math.abs(yVelocity) > threshold) {
                    try {
                        FlingAnimatorBase flingX = engine.getContentTransformHolder();
                        flingX.startPosition = engine.getTransform().center().x;
                        flingX.flinging = true;
                        engine.refreshBounds();
                        float xMin = ZoomGestureHandler.getStartValue(engine.xBounds);
                        engine.refreshBounds();
                        // The fling limits extend one range beyond each end of the axis bounds.
                        // `refreshBounds` runs before each read.
                        flingX.minPosition = xMin - ZoomGestureHandler.getRange(engine.xBounds);
                        engine.refreshBounds();
                        float xMax = ZoomGestureHandler.getFloatValue(engine.xBounds);
                        engine.refreshBounds();
                        flingX.maxPosition = xMax + ZoomGestureHandler.getRange(engine.xBounds);
                        flingX.velocity = xVelocity;
                        flingX.setFrictionScale(1.0F);
                        flingX.start();

                        FlingAnimatorBase flingY = engine.getOverlayTransformHolder();
                        flingY.startPosition = engine.getTransform().center().y;
                        flingY.flinging = true;
                        engine.refreshBounds();
                        float yMin = ZoomGestureHandler.getStartValue(engine.yBounds);
                        engine.refreshBounds();
                        flingY.minPosition = yMin - ZoomGestureHandler.getRange(engine.yBounds);
                        engine.refreshBounds();
                        float yMax = ZoomGestureHandler.getFloatValue(engine.yBounds);
                        engine.refreshBounds();
                        flingY.maxPosition = yMax + ZoomGestureHandler.getRange(engine.yBounds);
                        flingY.velocity = yVelocity;
                        flingY.setFrictionScale(1.0F);
                        flingY.start();
                    } catch (Exception ex) {
                        LogUtils.error("test_fling", ex);
                    }
                }
            }
        }

        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // A finished frame drag is committed to the geometry and engine before the fit runs.
            if (this.getState() == 0) {
                RectF cropRect = this.getCropState().cropRect;
                RotationHelper geometry = this.cropGeometry;
                geometry.setBounds(cropRect);
                this.getCropEngine().setBounds(geometry.targetRect);
            }

            this.setState(3);
            // Queuing the invalidator at the front runs the fit ahead of anything already waiting.
            callbacks.postAtFront(this.getInvalidator());
        }

        return true;
    }

    public static void clipCanvasOutRect(
        Canvas clipOutRectCompat, RectF rectF) {
        // `getClass()` throws NullPointerException for a null canvas or rect before any clipping.
        clipOutRectCompat.getClass();
        rectF.getClass();
        // From API 26 `clipOutRect` is used; older versions get the same clip through
        // `DIFFERENCE`.
        if (Build.VERSION.SDK_INT >= 26) {
            clipOutRectCompat.clipOutRect(rectF);
        } else {
            clipOutRectCompat.clipRect(rectF, Region.Op.DIFFERENCE);
        }
    }

    public final ImageTransformState getImageState() {
        return (ImageTransformState) this.imageStateHolder.getValue();
    }

    public final Runnable getInvalidator() {
        return (Runnable) this.invalidatorHolder.getValue();
    }

    public final ClampedDragHandler getCropState() {
        return (ClampedDragHandler) this.cropStateHolder.getValue();
    }

    /**
     * Undoes `save`'s clip and rotation, then draws around the frame: the overlay, the background
     * outside the frame, the frame itself, and finally the size report.
     */
    @Override
    public final void restore(Canvas canvas) {
        this.delegate.restore(canvas);
        canvas.restore();
        canvas.save();

        // The clip-out limits the overlay and background below to the area outside the frame.
        clipCanvasOutRect(canvas, this.getCropState().cropRect);

        boolean clipEnabled = this.clipToBounds;
        RotationHelper geometry = this.cropGeometry;

        if (clipEnabled && this.getImageState().overlay != null) {
            canvas.concat(geometry.getRotationMatrix());
            // `drawingOverlay` is true only during this one draw, so the state can tell an overlay
            // pass from the normal one.
            this.getImageState().drawingOverlay = true;

            this.delegate.draw(canvas, (Paint) this.overlayPaintHolder.getValue());
            this.getImageState().drawingOverlay = false;
        }

        Paint backgroundPaint = (Paint) this.backgroundPaintHolder.getValue();
        backgroundPaint.setColor(this.getCropState().backgroundColor);

        canvas.drawColor(this.getCropState().backgroundColor);

        canvas.restore();
        this.getCropState().draw(canvas);
        Function1 callback = this.cropListener;

        // No size is reported while a fit or ratio change runs (state 4). During a frame drag
        // (state 0), the live frame is committed first so the size follows the finger.
        if (callback != null && this.getState() != 4) {
            if (this.getState() == 0) {
                geometry.setBounds(this.getCropState().cropRect);
                this.getCropEngine().setBounds(geometry.targetRect);
            }

            CropResultKey cachedResult = this.cachedSnapshot;
            long frameVersion = this.getCropEngine().observedMatrix.version;
            float viewScale = this.zoom;
            RectF sourceRect = geometry.sourceRect;

            // The size is recomputed only when the engine's matrix version, the zoom or the source
            // rect has changed since the last report.
            if (cachedResult == null
                    || cachedResult.moveScaleMatrixId != frameVersion
                    || cachedResult.rotate != viewScale
                    || !cachedResult.rotateRectF.equals(sourceRect)) {
                Matrix renderMatrix = geometry.getRotationMatrix();
                Matrix tempMatrix = this.tempMatrix;
                tempMatrix.set(renderMatrix);
                tempMatrix.preConcat(this.getCropEngine().getTransform().matrix);

                Matrix workingMatrix = this.getCropEngine().tempMatrix;
                tempMatrix.invert(workingMatrix);

                float cropWidth = sourceRect.width();
                float ratio = cropWidth / sourceRect.height();

                float[] coords = new float[]{0f, 0f, cropWidth, 0f};
                workingMatrix.mapPoints(coords);

                float measured = (float) Math.hypot(coords[0] - coords[2], coords[1] - coords[3]);

                float scaledWidth =
                        RangesKt.coerceIn(measured, 0f,
                                this.delegate.getWidth());

                float scaledHeight =
                        RangesKt.coerceIn(measured / ratio, 0f,
                                this.delegate.getHeight());

                RectF snapshotRect;
                if (cachedResult != null) {
                    // The previous key's rect is reused for the new key rather than allocating
                    // another.
                    snapshotRect = cachedResult.rotateRectF;
                    snapshotRect.set(sourceRect);
                } else {
                    snapshotRect = new RectF(sourceRect);
                }

                CropResultKey resultHolder = new CropResultKey(frameVersion, viewScale, snapshotRect);
                long packed = (long) Float.floatToRawIntBits(scaledWidth) << 32
                        | Float.floatToRawIntBits(scaledHeight) & 4294967295L;

                this.cachedSnapshot = resultHolder;
                callback.invoke(new PackedSize(packed));
                return;
            }
        }
    }

    @Override
    public final void save(Canvas canvas) {
        // This save is undone by the `canvas.restore()` in `restore`, which runs right after the
        // delegate's own restore.
        canvas.save();

        if (this.clipToBounds && this.getImageState().overlay != null) {
            canvas.clipRect(this.getCropState().cropRect);
        }

        // The rotation goes on after the clip, so the clip stays in screen space and only the
        // picture turns.
        canvas.concat(this.cropGeometry.getRotationMatrix());
        this.delegate.save(canvas);
    }
}
