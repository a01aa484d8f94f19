/*
 * Handles pan, pinch-zoom and fling for content drawn through a shared transform matrix, and
 * animates the content back into line when a gesture ends. onTouchEvent decides whether to take a
 * gesture and passes events to a GestureHolder, which calls back onMove and onPinch. On finger-up
 * it either starts the bounds animation or turns VelocityTracker data into a Scroller fling.
 * contentRect and the rect returned by getViewRect are the same RectF instances that
 * ZoomAnimationUpdater and FlingGestureDetector read. updateSize must run once the view size is
 * known, because it sets the fit scale and the zoom limits.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.Scroller;
import kotlin.math.MathKt;

public final class ZoomPanController implements TouchGestureListener, TouchRegionDetector, ViewHost {

    /**
     * When false, events are still routed to the gestures, but velocity tracking and flinging are
     * skipped.
     */
    public boolean flingEnabled;

    /**
     * Multiplier applied to the measured velocity before the fling thresholds are checked.
     */
    public final float velocityScale;

    public final TransformMatrix transform;

    /**
     * Absolute scale limits enforced by onPinch. They start at 20 and 0.2, and updateSize replaces
     * them with 10 times and 0.2 times the fit scale.
     */
    public float maxScale;

    public float minScale;

    /**
     * Set to -1 when a second pointer goes down, and on a down event whose scale differs from it.
     * On ACTION_DOWN it is compared with the current scale.
     */
    public float lastScale;

    public int viewWidth;

    public int viewHeight;

    /**
     * View area in view coordinates. Panning is damped outside it and flings are bounded by it; it
     * stays empty until updateSize runs.
     */
    public final RectF contentRect;

    public final RectF displayRect;

    public final FlingGestureDetector flingDetector;

    public final ViewHost host;

    /**
     * Whether the current gesture is consumed. It is decided on ACTION_DOWN and
     * ACTION_POINTER_DOWN and read for every later event.
     */
    public boolean interacting;

    /**
     * Runs from 0 to 1 and drives boundsAnimation; ScaleAnimatorListener also observes its
     * lifecycle.
     */
    public final ValueAnimator animator;

    public final ZoomAnimationUpdater boundsAnimation;

    public final GestureHolder touchRouter;

    /**
     * Content rect mapped through the fit matrix computed in updateSize.
     */
    public final RectF originalRect;

    public static void updateSize(ZoomPanController controller, int width, int height, int orieantation, int rotateOrientation) {
        controller.viewWidth = width;
        controller.viewHeight = height;
        controller.transform.setOrientation(orieantation, rotateOrientation);
        // Content rect before fitting; it becomes the source rect for the fit below.
        RectF rect = controller.getViewRect();
        controller.originalRect.set(rect);
        controller.contentRect.set(0.0F, 0.0F, (float) width, (float) height);
        float cX = controller.contentRect.centerX();
        float cY = controller.contentRect.centerY();
        float halfW = controller.contentRect.width() * 1.0F / 2.0F;
        float halfH = controller.contentRect.height() * 1.0F / 2.0F;
        // The factor 1.0F keeps the full view size. For a 1080x1920 view the centre is 540,960 and
        // the bounds stay 0,0 to 1080,1920.
        controller.contentRect.set(cX - halfW, cY - halfH, cX + halfW, cY + halfH);
        // Replaces the matrix with a uniform fit that centres the content. For example, 2000x1000
        // content in a 1000x1000 view gets scale 0.5 and sits 250 px down.
        controller.transform.matrix.setRectToRect(rect, controller.contentRect, Matrix.ScaleToFit.CENTER);
        controller.transform.matrix.mapRect(controller.originalRect);
        controller.transform.normalize();
        float scale = controller.transform.getScale();
        controller.boundsAnimation.minScale = scale;
        controller.boundsAnimation.viewWidth = width;
        controller.boundsAnimation.viewHeight = height;
        // Matrix indices 2 and 5 are the x and y translation, so the pivot is the fitted content's
        // offset.
        controller.boundsAnimation.pivot.set(controller.transform.getValue(2), controller.transform.getValue(5));
        // The fit scale anchors the limits; a fit scale of 0.5 gives a minimum of 0.1 and a
        // maximum of 5.
        controller.minScale = scale * 0.2F;
        controller.maxScale = scale * 10.0F;
    }

    @Override
    public final void onMove(MotionEvent event, float dx, float dy) {
        // Throws if the event is null.
        event.getClass();
        this.transform.refresh();
        // While contentRect is empty, movement is undamped, which also avoids dividing by a zero
        // width or height.
        if (!contentRect.isEmpty()) {
            float rx = 1.0F;
            float ry = 1.0F;
            // Damp the movement the further the content is dragged past the bounds
            if (this.getViewRect().left < this.contentRect.left) {
                // Resistance grows with the square of the overshoot on that axis. An overshoot of
                // 500 px against a 1000 px width gives 1 - 0.25 = 0.75, so a 40 px drag moves 30
                // px. It applies whichever way the finger moves along that axis.
                rx = 1.0F - (float) Math.pow((this.contentRect.left - this.getViewRect().left) / this.contentRect.width(), (double) 2);
            } else if (this.getViewRect().right > this.contentRect.right) {
                rx = 1.0F - (float) Math.pow((this.getViewRect().right - this.contentRect.right) / this.contentRect.width(), (double) 2);
            }

            if (this.getViewRect().top < this.contentRect.top) {
                ry = 1.0F - (float) Math.pow((this.contentRect.top - this.getViewRect().top) / this.contentRect.height(), (double) 2);
            } else if (this.getViewRect().bottom > this.contentRect.bottom) {
                ry = 1.0F - (float) Math.pow((this.getViewRect().bottom - this.contentRect.bottom) / this.contentRect.height(), (double) 2);
            }

            // An overshoot of at least the full width or height would make the factor negative;
            // clamping stops movement instead of reversing it.
            if (rx < 0.0F) {
                rx = 0.0F;
            }

            if (ry < 0.0F) {
                ry = 0.0F;
            }

            this.transform.translate(dx * rx, dy * ry);
        } else {
            this.transform.translate(dx, dy);
        }
    }

    @Override
    public final void invalidate() {
        this.host.invalidate();
    }

    public final RectF getViewRect() {
        this.transform.refresh();
        return this.displayRect;
    }

    @Override
    public final boolean contains(float x, float y) {
        return this.getViewRect().contains(x, y);
    }

    @Override
    public final void onPinch(MotionEvent event, float dist, float focusX, float focusY) {
        event.getClass();
        float initialScale = this.transform.getScale();
        // dist is a relative scale factor. It is reduced so the resulting scale lands exactly on a
        // limit: at scale 2 with a maximum of 10, a dist of 6 would give 12, so the factor becomes
        // 5.
        float scaleFactor = dist;
        if (initialScale * dist > this.maxScale) {
            scaleFactor = this.maxScale / initialScale;
        } else if (initialScale * dist < this.minScale) {
            scaleFactor = this.minScale / initialScale;
        }

        this.transform.scaleAround(scaleFactor, scaleFactor, focusX, focusY);
    }

    @Override
    public final void onRotate(MotionEvent event, float angle, float focusX, float focusY) {
        event.getClass();
    }

    /**
     * Captures the current translation and scale as the animation start, marks which edges need
     * correcting, and starts the animator if anything needs correcting. Returns true only when the
     * animator was started.
     */
    public final boolean startBoundsAnimation() {
        ZoomAnimationUpdater animation = boundsAnimation;
        TransformMatrix transform = animation.transformer;
        transform.refresh();
        animation.startX = transform.getValue(2);
        animation.startY = transform.getValue(5);
        float initScale = transform.getScale();
        animation.startScale = initScale;
        animation.allowRight = false;
        animation.clampX = false;
        animation.allowDown = false;
        animation.clampY = false;
        float inScale = 1.0F;
        // A scale below the fit scale always animates, without checking any edges.
        if (!(initScale < animation.minScale)) {
            if (initScale > Float.MAX_VALUE) {
                inScale = Float.MAX_VALUE / initScale;
                transform.scale(inScale, inScale);
            }

            transform.refresh();
            // On each axis the left or top check takes precedence, so at most one flag per axis is
            // set.
            if (animation.contentBounds.left < animation.bounds.left) {
                animation.allowRight = true;
            } else if (animation.contentBounds.right > animation.bounds.right) {
                animation.clampX = true;
            }

            if (animation.contentBounds.top < animation.bounds.top) {
                animation.allowDown = true;
            } else if (animation.contentBounds.bottom > animation.bounds.bottom) {
                animation.clampY = true;
            }

            if (inScale != 1.0F) {
                inScale = 1.0F / inScale;
                transform.scale(inScale, inScale);
                transform.refresh();
            }

            // Content that already lines up on every edge, at a scale within range, needs no
            // animation, so false lets the caller fling instead.
            if (animation.allowRight || animation.allowDown || animation.clampX || animation.clampY || !(animation.minScale <= animation.startScale && animation.startScale <= Float.MAX_VALUE)) {
                this.animator.start();
                return true;
            }

            return false;
        } else {
            this.animator.start();
            return true;
        }
    }

    /**
     * Action codes: 0 is ACTION_DOWN, 1 is ACTION_UP, 3 is ACTION_CANCEL and 5 is
     * ACTION_POINTER_DOWN. Returns whether the event was consumed.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            // A new touch stops any fling in progress. A running snap-back is cancelled and the
            // gesture is taken over. Otherwise the gesture is taken only when the content is
            // zoomed beyond the fit scale.
            case 0:
                this.flingDetector.scroller.forceFinished(true);
                this.flingDetector.flingAnimator.cancel();
                this.flingDetector.skipFling = false;
                if (this.animator.isRunning()) {
                    this.animator.cancel();
                    this.interacting = true;
                } else if (this.transform.getScale() != this.lastScale) {
                    this.lastScale = -1.0F;
                    this.interacting = this.transform.getScale() > this.boundsAnimation.minScale;
                } else {
                    this.interacting = false;
                }
                break;
            case 1:
            default:
                break;
            // A second finger always takes the gesture and stops any fling or snap-back, so the
            // pinch starts from a still matrix.
            case 5:
                this.interacting = true;
                this.lastScale = -1.0F;
                this.flingDetector.scroller.forceFinished(true);
                this.flingDetector.flingAnimator.cancel();
                this.animator.cancel();
        }

        // An unconsumed event lets the parent view handle the touch.
        if (!this.interacting) {
            return false;
        } else {
            GestureHolder router = this.touchRouter;
            // Runs before the router sees the event. If a snap-back starts, or no pointer is
            // tracked, skipFling tells the fling code below to discard the velocity.
            if (actionMasked == 1 || actionMasked == 3) {
                if (this.startBoundsAnimation() || router.primaryPointer == null && router.secondaryPointer == null) {
                    this.flingDetector.skipFling = true;
                }
            }

            touchRouter.handleTouchEvent(event);
            if (this.flingEnabled) {
                FlingGestureDetector detector = flingDetector;
                Scroller scroller = detector.scroller;
                ValueAnimator flingAnimatorVal = detector.flingAnimator;
                int minFlingVelocity = detector.minFling;
                int maxFlingVelocity = detector.maxFling;
                ZoomPanController controller = detector.owner;
                float velocityScaleVal = controller.velocityScale;
                RectF cR = controller.contentRect;
                TransformMatrix matrix = controller.transform;
                VelocityTracker tracker = detector.velocityTracker;
                VelocityTracker ttracker;
                // The tracker is created lazily per gesture and released on ACTION_UP, so every
                // gesture measures fresh velocity.
                if(tracker == null) {
                    tracker = VelocityTracker.obtain();
                    detector.velocityTracker = tracker;
                }
                ttracker = tracker;

                if (ttracker != null) {
                    ttracker.addMovement(event);
                }
                // Only ACTION_UP can start a fling; ACTION_CANCEL does not reach the fling code.
                if(event.getActionMasked() == MotionEvent.ACTION_UP)
                {

                    boolean done = false;
                    if(detector.skipFling){
                        if(ttracker != null ){
                            ttracker.recycle();
                        }
                        detector.velocityTracker = null;
                        detector.skipFling = false;
                        done = true;
                    }

                    if(!done && ttracker != null){
                        // 1000 means the velocity is in pixels per second, capped at the maximum
                        // fling speed.
                        ttracker.computeCurrentVelocity(1000,(float) maxFlingVelocity);
                        detector.velocityX = ttracker.getXVelocity() * velocityScaleVal;
                        detector.velocityY = ttracker.getYVelocity() * velocityScaleVal;
                        boolean flingX = false;
                        boolean flingY = false;
                        // Each axis qualifies only when its speed lies within the fling range.
                        // When exactly one axis qualifies, the other axis's velocity is zeroed so
                        // the fling stays on one axis.
                        int speedX = MathKt.roundToInt(Math.abs(detector.velocityX));
                        if(minFlingVelocity <= speedX && speedX <= maxFlingVelocity){
                            flingX = true;
                        }

                        int speedY = MathKt.roundToInt(Math.abs(detector.velocityY));
                        if(minFlingVelocity <= speedY && speedY <= maxFlingVelocity){
                            flingY = true;
                        }

                        if(flingX || flingY){
                            if(!flingX){
                                detector.velocityX = 0.0f;
                            }else if(!flingY){
                                detector.velocityY = 0.0f;
                            }

                            if(!scroller.isFinished()){
                                scroller.forceFinished(true);
                            }
                            // The fling starts from the current matrix translation, at indices 2
                            // and 5.
                            detector.startX = MathKt.roundToInt(matrix.getValue(2));
                            detector.startY = MathKt.roundToInt(matrix.getValue(5));
                            // Translation limits derived from the gap between contentRect and the
                            // content's edges, widened by 100 px on each side. Both ranges are
                            // non-empty only when the content is less than 200 px wider and taller
                            // than contentRect. For example, 2000 px content in a 1000 px view
                            // gives a reversed range, so the snap-back runs instead.
                            int minx = MathKt.roundToInt((cR.left - controller.getViewRect().left)+matrix.getValue(2)) - 100;
                            int maxx = MathKt.roundToInt((cR.right - controller.getViewRect().right) + matrix.getValue(2)) + 100;
                            int miny = MathKt.roundToInt((cR.top - controller.getViewRect().top) + matrix.getValue(5)) - 100;
                            int maxy = MathKt.roundToInt((cR.bottom - controller.getViewRect().bottom) + matrix.getValue(5)) + 100;


                            if(minx < maxx && miny < maxy){
                                Log.e("test_","ScrollFriction:"+ViewConfiguration.getScrollFriction());
                                int startX = detector.startX;
                                int startY = detector.startY;
                                int velocityXI = MathKt.roundToInt(detector.velocityX);
                                int velocityYI = MathKt.roundToInt(detector.velocityY);
                                int minx2 = MathKt.roundToInt((cR.left - controller.getViewRect().left)+matrix.getValue(2)) - 100;
                                int maxx2 = MathKt.roundToInt((cR.right - controller.getViewRect().right)+matrix.getValue(2)) + 100;
                                int miny2 = MathKt.roundToInt((cR.top - controller.getViewRect().top) + matrix.getValue(5)) - 100;
                                int maxy2 = MathKt.roundToInt((cR.bottom - controller.getViewRect().bottom) + matrix.getValue(5)) + 100;
                                scroller.fling(startX,startY,velocityXI,velocityYI,minx2,maxx2,miny2,maxy2);
                                // The animator runs exactly as long as the Scroller's computed
                                // fling.
                                flingAnimatorVal.setDuration((long) scroller.getDuration());
                                flingAnimatorVal.start();
                            }else{
                                controller.startBoundsAnimation();
                            }
                        }

                        // Released after every ACTION_UP that reaches this point, whether or not a
                        // fling started.
                        ttracker.recycle();
                        detector.velocityTracker = null;
                    }
                }else if(event.getActionMasked() == MotionEvent.ACTION_DOWN){
                    scroller.abortAnimation();
                    flingAnimatorVal.cancel();
                }
            }
            // Requests a redraw after every consumed event.
            invalidate();
            return true;
        }
    }

    /**
     * Throws if the context or matrix is null. Until updateSize runs, the view is 1x1 and the zoom
     * limits are 0.2 to 20.
     */
    public ZoomPanController(Context context, ViewHost host, Matrix matrix) {
        super();
        context.getClass();
        matrix.getClass();
        this.host = host;
        this.maxScale = 20.0F;
        this.minScale = 0.2F;
        this.viewWidth = 1;
        this.viewHeight = 1;
        this.flingDetector = new FlingGestureDetector(context, this);
        this.contentRect = new RectF();
        this.displayRect = new RectF();
        this.originalRect = new RectF();
        // The transform must exist before getViewRect is called below, because getViewRect
        // refreshes it.
        this.transform = new TransformMatrix(matrix, this, this.viewWidth, this.viewHeight);
        GestureHolder gestureHandler = new GestureHolder();
        gestureHandler.touchListener = this;
        gestureHandler.regionDetector = this;
        this.touchRouter = gestureHandler;
        // Receives contentRect and the displayRect instance returned by getViewRect, so it sees
        // every later change to both rects.
        this.boundsAnimation = new ZoomAnimationUpdater(host, this.transform, this.contentRect, this.getViewRect());
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        // The update listener must exist before it is registered here, which is why
        // boundsAnimation is built first.
        valueAnimator.addUpdateListener(this.boundsAnimation);
        valueAnimator.addListener(new ScaleAnimatorListener(this));
        this.animator = valueAnimator;
        this.flingEnabled = true;
        this.lastScale = -1.0F;
        this.velocityScale = 1.0F;
    }

    /**
     * Starts from a fresh identity matrix.
     */
    public ZoomPanController(Context context, ViewHost host) {
        this(context, host, new Matrix());
        context.getClass();
    }
}
