/*
 * Base for an editor view that hosts a swappable content object over a zoomable image, routes
 * touches to it and to a proxy, and draws a magnifier loupe. onShown gets the content from
 * createInitialContent, observes its undo and redo sources, and makes it the drag delegate if it
 * can be one; onHidden undoes all of that through clearContent. A gesture starts when ACTION_DOWN
 * calls start2, which sets touchSuppressed and turns off fling; later events are handled only
 * while that flag holds, and UP or CANCEL ends the gesture through reset2. Drawing either lets the
 * content draw an overlay while pressed, or draws the content and, when shouldHandleTouch allows
 * it, a clipped and scaled copy inside the magnifier shape.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class TransformableContentView extends AnimatedPresenter implements TapDragListener {
    /**
     * Lazy magnifier handle, looked up in or stored into the host's cache on first use.
     */
    public final LazyValue transformer;
    /**
     * Lazy tap and drag detector built around this view; its listener is this view only while the
     * content is a TapDragListener.
     */
    public final LazyValue gestureState;
    /**
     * Current content; null before onShown and after clearContent, and most touch and draw paths
     * do nothing while it is null.
     */
    public PhotoFixGestureListener content;
    /**
     * Whether the magnifier was active on the previous draw, so the stroke width is reset only on
     * the change from inactive to active.
     */
    public boolean wasContentVisible;
    /**
     * Set by start2 on ACTION_DOWN and cleared by reset2 or when touch is refused; while false,
     * every event other than a down is ignored.
     */
    public boolean touchSuppressed;
    /**
     * Whether the synthetic down for the current gesture has already gone to content and proxy;
     * start2 clears it.
     */
    public boolean gestureStarted;
    /**
     * The content as a TapDragListener, or null; drag and tap callbacks go to it.
     */
    public TapDragListener touchDelegate;
    public boolean touchEnabled;
    public boolean dragEnabled;
    /**
     * Magnifier mode read by shouldHandleTouch: -1 keeps it off, 1 forces it on, and any other
     * value follows the detector's dragging.
     */
    public int visibilityMode;

    public TransformableContentView(ArtistState context, ZoomableImageView host) {
        super(context, host);
        // TaskDispatcher2 case 0: the magnifier is cached under "magnifier_key". If that
        // key holds some other type, the error is logged and a new handle is returned without
        // replacing the entry, so every later call builds a fresh handle.
        this.transformer = new LazyValue(() -> {
            if (host.getCache().entries.containsKey("magnifier_key")) {
                Object cached = host.getCache().getValue("magnifier_key");
                if (!(cached instanceof MagnifierHandle)) {
                    FeatureFlags2.logError(null, new RuntimeException("key{magnifier_key} 重复了！ 需要的的是 " + MagnifierHandle.class.getCanonicalName() + " ,发现的是 " + cached));
                    return new MagnifierHandle(getContext());
                }
                return (MagnifierHandle) cached;
            }
            MagnifierHandle magnifierHandle = new MagnifierHandle(getContext());
            host.getCache().putValue(0, "magnifier_key", magnifierHandle);
            return magnifierHandle;
        }, null);
        kotlin.LazyKt.lazy(() -> getMultiPressTimeout()); // FactoryProvider2 case 8
        // Passing this means the detector reports drags and taps back to this view.
        this.gestureState = new LazyValue(() -> new TapDragDetector(this), null);
        this.touchEnabled = true;
        this.dragEnabled = true;
        // Starts at -1, so the magnifier stays off until a subclass picks a mode.
        this.visibilityMode = -1;
    }

    // Falls back to 200 ms before API 31.
    public static final int getMultiPressTimeout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return ViewConfiguration.getMultiPressTimeout();
        }
        return 200;
    }

    /**
     * The first call runs the cache lookup; later calls return the same handle.
     */
    public final MagnifierHandle getTransformer() {
        return (MagnifierHandle) this.transformer.getValue();
    }

    @Override
    public void onDragStart(MotionEvent event, float local, float e) {
        // Moves the magnifier to the touch point before the delegate sees the event, so it follows
        // the finger.
        updateTransform(getTransformer(), local, e, getWidth(), getHeight());
        TapDragListener delegate2 = this.touchDelegate;
        if (delegate2 != null) delegate2.onDragStart(event, local, e);
    }

    @Override
    public final void onDragMove(MotionEvent event, float local, float e) {
        updateTransform(getTransformer(), local, e, getWidth(), getHeight());
        TapDragListener delegate2 = this.touchDelegate;
        if (delegate2 != null) delegate2.onDragMove(event, local, e);
    }

    @Override
    public final boolean shouldDelayDrag(float target, float event) {
        TapDragListener delegate2 = this.touchDelegate;
        // Without a delegate the drag is never delayed.
        return delegate2 != null && delegate2.shouldDelayDrag(target, event);
    }

    @Override
    public void onDragEnd(MotionEvent event, float local, float e) {
        updateTransform(getTransformer(), local, e, getWidth(), getHeight());
        TapDragListener delegate2 = this.touchDelegate;
        if (delegate2 != null) delegate2.onDragEnd(event, local, e);
    }

    @Override
    public final void onDragCancelled() {
        TapDragListener delegate2 = this.touchDelegate;
        if (delegate2 != null) delegate2.onDragCancelled();
    }

    @Override
    public void onHidden() {
        // Hides the compose sheet and both main panels and clears the panel animations before the
        // content is dropped.
        View sheet = this.composeView;
        if (sheet != null) sheet.setVisibility(View.GONE);
        getHolder().mainBottomPanel().setVisibility(View.GONE);
        getHolder().mainTopPanel().setVisibility(View.GONE);
        this.isShown = false;
        getHolder().topPanel().setAnimation(null);
        getHolder().mainTopPanel().setAnimation(null);
        getHolder().bottomPanel().setAnimation(null);
        getHolder().mainBottomPanel().setAnimation(null);
        getHolder().getProxyView().setAnimation(null);
        PhotoFixGestureListener listener = content;
        // Captured before clearContent nulls the field, so the view is redrawn only if there was
        // content to remove.
        boolean old = listener != null;
        clearContent(listener);
        if (old) invalidate();
    }

    @Override
    public void onShown() {
        getHolder().topPanel().setVisibility(View.INVISIBLE);
        getHolder().bottomPanel().setVisibility(View.INVISIBLE);
        this.isShown = false;
        getHolder().topPanel().setAnimation(null);
        getHolder().mainTopPanel().setAnimation(null);
        getHolder().bottomPanel().setAnimation(null);
        getHolder().mainBottomPanel().setAnimation(null);
        getHolder().getProxyView().setAnimation(null);
        // The base returns null, in which case no content, delegate or detector listener is set
        // up.
        PhotoFixGestureListener next = createInitialContent();
        // HistoryLayer is checked first, so a content that is both uses the sources from its
        // history.
        if (next instanceof HistoryLayer) {
            HistoryLayer historyLayer = (HistoryLayer) next;
            observeUndoRedo(historyLayer.history().primary(), historyLayer.history().secondary());
        } else if (next instanceof HasTwoSources) {
            HasTwoSources dual = (HasTwoSources) next;
            observeUndoRedo(dual.primary(), dual.secondary());
        }
        // The hook sees the new content before the field is assigned.
        onContentSet(next);
        this.content = next;
        this.touchDelegate = next instanceof TapDragListener ? (TapDragListener) next : null;
        // Without a delegate the detector gets no listener, so the drag and tap callbacks stay
        // quiet.
        if (this.touchDelegate == null) getGestureState().listener = null;
        else getGestureState().listener = this;
        if (this.content != null) invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.getClass();
        // While pressed the content may draw an overlay; if it does, super.draw is skipped
        // entirely.
        if (this.isPressed) {
            ZoomableImageView imageView = this.canvasState;
            if (drawOverlay(canvas, imageView.getImageMatrix(), imageView.image)) return;
            super.draw(canvas);
        } else {
            boolean active = shouldHandleTouch(getGestureState(), this.visibilityMode);
            // On the first active frame the stroke width is reset to the content's initial scale.
            if (active && !this.wasContentVisible) {
                PhotoFixGestureListener listener = getContent();
                if (listener != null) {
                    getTransformer().setStrokeWidth(listener.getInitialScale(), false);
                }
            }
            this.wasContentVisible = active;
            if (!active) {
                drawContent(canvas);
                return;
            }
            MagnifierHandle transformer2 = getTransformer();
            // The whole content is drawn first, and the loupe goes on top of it.
            drawContent(canvas);
            float pivotX = transformer2.anchorX;
            PointF touch = transformer2.touchPoint;
            MagnifierShape shape = transformer2.shapeHolder;
            float pivotY = transformer2.anchorY;
            int save = canvas.save();
            // Origin moves to the magnifier anchor, so the shape path and bounds are relative to
            // it.
            canvas.translate(pivotX, pivotY);
            try {
                Path path = shape.getPath();
                RectF rect = (RectF) shape.bounds;
                canvas.clipPath(path);
                // Shifts the picture so the touch point lands at the shape's centre: with centre
                // (50,50) and touch (200,300) the shift is (-150,-250).
                canvas.translate(rect.centerX() - touch.x, rect.centerY() - touch.y);
                float scale = transformer2.scale;
                // Scaling about the touch point keeps it fixed at the centre while the area around
                // it grows by the scale factor.
                canvas.scale(scale, scale, touch.x, touch.y);
                // Fills the clipped area with the magnifier paint as a background before the
                // content is drawn again inside it.
                canvas.drawPaint(transformer2.getPaint());
                drawContent(canvas);
            } finally {
                // Restores the clip and transforms even if drawing throws, so the frame pass below
                // starts from the plain canvas.
                canvas.restoreToCount(save);
            }
            float pivotX2 = transformer2.anchorX;
            float pivotY2 = transformer2.anchorY;
            int save2 = canvas.save();
            canvas.translate(pivotX2, pivotY2);
            try {
                boolean visible = transformer2.visible;
                if (visible) {
                    Drawable drawable = transformer2.getDrawable();
                    if (drawable != null) {
                        float scale2 = transformer2.zoomFactor;
                        // A zoom factor of 0 or below draws the frame drawable unscaled; otherwise
                        // it is scaled about its own centre.
                        if (scale2 > 0.0f) {
                            canvas.scale(scale2, scale2, drawable.getBounds().exactCenterX(), drawable.getBounds().exactCenterY());
                        }
                        drawable.draw(canvas);
                    }
                }
            } finally {
                canvas.restoreToCount(save2);
            }
        }
    }

    /**
     * Ends a gesture: fling comes back, the touch flag clears, the content resets and the compare
     * button follows isActive.
     */
    public void reset2() {
        ZoomableImageView imageView = this.canvasState;
        imageView.getZoomState().flingEnabled = true;
        this.touchSuppressed = false;
        PhotoFixGestureListener listener = content;
        if (listener != null) listener.reset();
        if (supportsCompare()) {
            setPrimarySelected(isActive());
        }
        imageView.invalidate();
    }

    public boolean isInteracting() {
        return this.isPressed || this.touchSuppressed;
    }

    public boolean isActive() {
        PhotoFixGestureListener listener = content;
        return listener != null && listener.isActive();
    }

    /**
     * Starts a gesture: fling and zoom interaction are turned off so the image stays still while
     * the content takes the touch.
     */
    public void start2() {
        this.touchSuppressed = true;
        ZoomableImageView imageView = this.canvasState;
        imageView.getZoomState().flingEnabled = false;
        this.gestureStarted = false;
        PhotoFixGestureListener listener = content;
        if (listener != null) listener.start();
        imageView.getZoomState().interacting = false;
        imageView.invalidate();
    }

    @Override
    public void onRenderReady() {
        // The magnifier shows for every subclass except BeautifyController.
        getTransformer().visible = !(this instanceof BeautifyController);
        getGestureState().reset();
        this.restorePending = true;
        // The readiness check may be null, in which case it is skipped.
        ReadinessCheck check = (ReadinessCheck) this.readinessCheck.getValue();
        if (check != null) check.isReady();
        if (getSheetMode() != 0) {
            ContentBinding controls = getHolder();
        } else {
            ContentBinding controls2 = getHolder();
        }
        getHolder().getCancelButton().setOnClickListener(new ToolbarClickListener(this, (byte) 0));
        getHolder().getConfirmButton().setOnClickListener(new ToolbarClickListener(this, (byte) 1));
        ContentBinding controls3 = getHolder();
        boolean hasNoInfo = getInfoResId() == -1;
        if (hasNoInfo) {
            getHolder().getExtraButton().setVisibility(View.GONE);
        }
        if (supportsCompare() || isHistorySupported()) {
            // 0 and 8 are View.VISIBLE and View.GONE: undo and redo follow isHistorySupported,
            // compare follows supportsCompare.
            getHolder().getTertiaryButton().setVisibility(isHistorySupported() ? 0 : 8);
            getHolder().getSecondaryButton().setVisibility(isHistorySupported() ? 0 : 8);
            getHolder().getPrimaryButton().setVisibility(supportsCompare() ? 0 : 8);
            getHolder().getTertiaryButton().setOnClickListener(new ToolbarClickListener(this, (byte) 2));
            getHolder().getSecondaryButton().setOnClickListener(new ToolbarClickListener(this, (byte) 3));
            // The compare button takes a touch listener rather than a click listener.
            getHolder().getPrimaryButton().setOnTouchListener(new TouchListener(this, (byte) 1));
            getHolder().getExtraButton().setOnClickListener(new ToolbarClickListener(this, (byte) 4));
            boolean flag = false;
            // Compare starts unselected.
            setPrimarySelected(flag);
        } else {
            getHolder().getTertiaryButton().setVisibility(View.GONE);
            getHolder().getSecondaryButton().setVisibility(View.GONE);
            getHolder().getPrimaryButton().setVisibility(View.GONE);
        }
        DrawableManager drawableHelper = this.gestureHandler;
        // The drawable manager, when present, is sized to this view and bound to the proxy view.
        if (drawableHelper != null) {
            int width = getWidth();
            int height = getHeight();
            drawableHelper.setSize(width, height);
            drawableHelper.bindView(getHolder().getProxyView());
        }
        // The setup hook runs before the hide animations start.
        onSetupComplete();
        startHideAnimations();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Shown panels or disabled touch refuse the event and drop any gesture in progress;
        // returning false leaves the event to other views.
        if (this.isShown || !this.touchEnabled) {
            this.touchSuppressed = false;
            return false;
        }
        // Only a down can start a gesture; any later event needs touchSuppressed still set from
        // that down.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            start2();
        } else if (!this.touchSuppressed) {
            return false;
        }
        PhotoFixGestureListener contentView = content;
        // If the content refuses the event, it goes straight to the proxy.
        if (contentView != null && contentView.canHandle(event)) {
            // A content long-press consumes the event, and the steps below are skipped.
            if (!onLongPress(event)) {
                if (this.gestureStarted && event.getPointerCount() == 1) {
                    this.gestureStarted = false;
                    onTouchCancel(event);
                }
                TapDragDetector gestureState2 = getGestureState();
                boolean dragEnabled2 = this.dragEnabled;
                // The detector consumes taps and drags; if it does not, the content handles the
                // event unless drag is disabled and a long press was seen.
                if (!gestureState2.onTouchEvent(event, dragEnabled2)) {
                    if (dragEnabled2 || !getGestureState().longPressed) {
                        // On the first unconsumed event of a gesture, the content gets onTouchUp
                        // and the proxy gets a copy with action 0 (ACTION_DOWN) so it sees a
                        // gesture start.
                        if (!this.gestureStarted) {
                            this.gestureStarted = true;
                            onTouchUp(event);
                            MotionEvent obtain = MotionEvent.obtain(event);
                            obtain.setAction(0);
                            forwardEvent(obtain);
                            // obtain takes the copy from a pool, so it is recycled once forwarded.
                            obtain.recycle();
                        }
                        PhotoFixGestureListener contentView2 = content;
                        if (contentView2 != null) contentView2.onDoubleTap(event);
                        forwardEvent(event);
                        PhotoFixGestureListener contentView3 = content;
                        if (contentView3 != null) contentView3.onTouchDown(event);
                    }
                }
            }
        } else {
            forwardEvent(event);
        }
        // Up and cancel reach the proxy here and then reset2 ends the gesture.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            forwardEvent(event);
            reset2();
        }
        // Every event that gets past the first check counts as handled.
        return true;
    }

    public boolean drawOverlay(Canvas canvas, Matrix original, Paintable effective) {
        canvas.getClass();
        original.getClass();
        PhotoFixGestureListener listener = content;
        return listener != null && listener.drawOverlay(canvas, original, effective);
    }

    public final void draw(Canvas canvas, Matrix original, Paintable effective) {
        canvas.getClass();
        original.getClass();
        PhotoFixGestureListener listener = content;
        if (listener != null) listener.draw(canvas, original, effective);
    }

    /**
     * With content, the content draws through the image matrix; without it, the view's default
     * drawing is used.
     */
    public void drawContent(Canvas canvas) {
        if (this.content != null) {
            ZoomableImageView imageView = this.canvasState;
            draw(canvas, imageView.getImageMatrix(), imageView.image);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public void onTap(float local, float detector2) {
        TapDragListener delegate2 = this.touchDelegate;
        if (delegate2 != null) delegate2.onTap(local, detector2);
    }

    public final void onTouchDown(MotionEvent event) {
        PhotoFixGestureListener contentView = this.content;
        if (contentView != null) contentView.onTouchDown(event);
    }

    public boolean onLongPress(MotionEvent event) {
        PhotoFixGestureListener contentView = this.content;
        boolean old = contentView != null && contentView.onLongPress(event);
        return old;
    }

    public final void onDoubleTap(MotionEvent event) {
        PhotoFixGestureListener contentView = this.content;
        if (contentView != null) contentView.onDoubleTap(event);
    }

    public void onTouchCancel(MotionEvent event) {
        PhotoFixGestureListener contentView = this.content;
        // A cancel is passed to the content's onTouchMove.
        if (contentView != null) contentView.onTouchMove(event);
    }

    public void onTouchUp(MotionEvent event) {
        PhotoFixGestureListener contentView = this.content;
        if (contentView != null) contentView.onTouchUp(event);
    }

    public final void stop2() {
        PhotoFixGestureListener contentView = this.content;
        if (contentView != null) contentView.stop();
    }

    public final TapDragDetector getGestureState() {
        return (TapDragDetector) this.gestureState.getValue();
    }

    /**
     * For example, mode 0 gives the detector's dragging flag, -1 gives false and 1 gives true.
     */
    public boolean shouldHandleTouch(TapDragDetector state, int mode) {
        state.getClass();
        if (mode != -1) {
            if (mode == 1) return true;
            return state.dragging;
        }
        return false;
    }

    public void updateTransform(MagnifierHandle transformer2, float local, float e, int width, int height) {
        transformer2.getClass();
        // Only the width and the touch point go to the magnifier.
        transformer2.onTouchMove(width, local, e);
    }

    public PhotoFixGestureListener getContent() {
        return this.content;
    }

    public void forwardEvent(MotionEvent event) {
        LayoutMeasurable controller = this.proxy;
        // Events are dropped when no proxy is set.
        if (controller != null) controller.onTouchEvent(event);
    }

    public void onContentSet(PhotoFixGestureListener listener) {
    }

    /** Whether the editor shows the compare button; an editor that has one says so. */
    public boolean supportsCompare() {
        return false;
    }

    /** The info button's click; an editor with help to show overrides it. */
    public void onHelp() {
    }

    /**
     * Whether the undo and redo buttons show. True unless an editor says otherwise: the eraser's
     * editors override nothing and have both, the face-filter editor turns them off.
     */
    public boolean isHistorySupported() {
        return true;
    }

    /** The panel's mode; both branches of onRenderReady read the same holder, so 0 is plain. */
    public int getSheetMode() {
        return 0;
    }

    /**
     * The info text's resource; -1 hides the info button. No editor overrides it, so the button
     * stays as the layout has it.
     */
    public int getInfoResId() {
        return 0;
    }

    /** Runs once the toolbar is set up, before the panels slide in; no editor overrides it. */
    public void onSetupComplete() {
    }

    /**
     * Closes the editor ("pop", as the reshape editor logs it): it gives the photo view back to the
     * photo (as registerCanvas does), whose proxy change detaches it (onDetach).
     */
    @Override
    public void dismissPanel() {
        getHolder().getProxyView().setProxy(this.canvasState);
    }

    /** Busy while the editor's loading dialog shows (the one onDetach dismisses). */
    @Override
    public boolean isProcessing() {
        LoadingDialog dialog = (LoadingDialog) this.stateLazy.getValue();
        return dialog != null && dialog.isShowing();
    }

    /** Nothing calls it; no editor of this chain has a panel controller of that type. */
    @Override
    public PanelController createPanel() {
        return null;
    }

    /** Nothing calls it; the editors' panels come from their stubs (getComposeStubId). */
    @Override
    public int getPanelLayoutId() {
        return 0;
    }

    /** Redo's follow-up (BaseComposeEditor.onRedoClick): the content's redo. */
    @Override
    public void onRedoAction() {
        PhotoFixGestureListener contentView = getContent();
        DragHandler dragHandler = contentView instanceof DragHandler ? (DragHandler) contentView : null;
        if (dragHandler != null) {
            // This only runs when the content is a DragHandler. The flag selects the secondary
            // (redo) or primary (undo) action.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, DragHandlerKt.dragTask(dragHandler, this, true));
        }
    }

    /** Undo's follow-up (BaseComposeEditor.onUndoClick): the content's undo. */
    @Override
    public void onApplyClick() {
        PhotoFixGestureListener contentView = getContent();
        DragHandler dragHandler = contentView instanceof DragHandler ? (DragHandler) contentView : null;
        if (dragHandler != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, DragHandlerKt.dragTask(dragHandler, this, false));
        }
    }

    public PhotoFixGestureListener createInitialContent() {
        return null;
    }

    public void clearContent(PhotoFixGestureListener listener) {
        // Removes the observers onShown added and deselects undo and redo before stopping the
        // content.
        if (listener != null) {
            if (listener instanceof HistoryLayer) {
                HistoryLayer historyLayer = (HistoryLayer) listener;
                historyLayer.history().primary().removeObservers(getLifecycleHolder());
                historyLayer.history().secondary().removeObservers(getLifecycleHolder());
                getHolder().getTertiaryButton().setSelected(false);
                getHolder().getSecondaryButton().setSelected(false);
            } else if (listener instanceof HasTwoSources) {
                HasTwoSources dual = (HasTwoSources) listener;
                dual.primary().removeObservers(getLifecycleHolder());
                dual.secondary().removeObservers(getLifecycleHolder());
                getHolder().getTertiaryButton().setSelected(false);
                getHolder().getSecondaryButton().setSelected(false);
            }
            listener.stop();
        }
        // These are cleared even for a null listener, so no delegate or detector listener outlives
        // the content.
        this.content = null;
        this.touchDelegate = null;
        getGestureState().listener = null;
    }
}
