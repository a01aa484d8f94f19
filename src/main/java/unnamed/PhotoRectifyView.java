package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

// mode 0 is the perspective correction tool, any other mode is the quick repair tool
public final class PhotoRectifyView extends PhotoEraserBaseFragment {
    /**
     * Left untyped because its meaning depends on mode: mode 0 casts it to
     * PerspectiveCorrectionView, while bindPhotoEffect casts it to PhotoEraseProcessor.
     */
    public Object controller;
    public final byte mode;

    public PhotoRectifyView(ToolContext toolContext, FragmentPhotoEraserBinding fragmentPhotoEraserBinding, ZoomableImageView zoomableImageView, byte b) {
        this.mode = b;
        super(toolContext, fragmentPhotoEraserBinding, zoomableImageView);
    }

    /**
     * Connects an eraser canvas to a photo-erase processor. Bit 1 of i means take the processor
     * from controller, and bit 2 means take the canvas from currentController when that is an
     * EraserCanvas. With both present, the canvas adopts the slider's current value as its brush
     * radius and subscribes to the slider's value, start and end events, and the processor's
     * result callback and host are pointed at the canvas. createInitialContent passes i = 1, so
     * the processor comes from controller while the new canvas is used as given.
     */
    public static void bindPhotoEffect(PhotoRectifyView photoRectifyView, PhotoEraseProcessor photoEraseProcessor, EraserCanvas eraserCanvas, int i) {
        if ((i & 1) != 0) {
            photoEraseProcessor = (PhotoEraseProcessor) photoRectifyView.controller;
        }
        if ((i & 2) != 0) {
            PhotoFixGestureListener photoFixGestureListener = photoRectifyView.currentController;
            eraserCanvas = photoFixGestureListener instanceof EraserCanvas ? (EraserCanvas) photoFixGestureListener : null;
        }
        EraserCanvas target = eraserCanvas;
        // Nothing is wired when either the processor or the canvas is missing.
        if (photoEraseProcessor != null) {
            LazyValue lazyValue = photoEraseProcessor.maskFlow;
            if (target != null) {
                target.controller = photoEraseProcessor;
                float radius = ((SnappingSlider) lazyValue.getValue()).currentValue();
                target.getStrokeState().radius = radius;
                target.host.refresh();
                SliderState sliderState = (SnappingSlider) lazyValue.getValue();
                EraserSliderListener listener = new EraserSliderListener(target, (byte) 14);
                sliderState.getClass();
                sliderState.listeners.add(listener);
                SliderState sliderState2 = (SnappingSlider) lazyValue.getValue();
                StatusReceiver startListener = new StatusReceiver(target, (byte) 0);
                sliderState2.getClass();
                sliderState2.startListeners.add(startListener);
                SliderState sliderState3 = (SnappingSlider) lazyValue.getValue();
                StatusReceiver endListener = new StatusReceiver(target, (byte) 1);
                sliderState3.getClass();
                sliderState3.endListeners.add(endListener);
                // The result callback is a reference to the canvas's withChangeEffect method.
                photoEraseProcessor.resultCallback = new FunctionReferenceLambda(1, target, EraserCanvas.class, "withChangeEffect",
                        "withChangeEffect(Lkotlin/jvm/functions/Function3;)Z", 0, (byte) 14);
                FreehandMaskBuilder strokeState = target.getStrokeState();
                strokeState.getClass();
                photoEraseProcessor.processHost = strokeState;
            }
        }
    }

    private final void noop() {}

    @Override
    public AoResult getOffsetRect() {
        switch (this.mode) {
            case 0: {
                Paintable paintable = this.content.image;
                AoResult result;
                if (paintable == null) {
                    result = null;
                } else {
                    // Maps the image's bounds onto the view size with CENTER fitting, so the image
                    // is scaled to fit and centered, and derives the offset rect from that matrix;
                    // e.g. a 200×100 image in a 400×400 view is scaled by 2 to 400×200 and placed
                    // 100 down. Without an image the result is null.
                    Matrix matrix = new Matrix();
                    RectF rectF = new RectF();
                    paintable.getBoundsF(rectF);
                    matrix.setRectToRect(rectF, new RectF(0.0f, 0.0f, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
                    result = AnimatedPresenter.computeBoundsOfImage(this, matrix, 2);
                }
                return result;
            }
            default:
                return super.getOffsetRect();
        }
    }

    @Override
    public final String getEffectName() {
        // Returns one fixed display label for mode 0 and another for every other mode.
        switch (this.mode) {
            case 0:
                return "矫正";
            default:
                return "快速修复";
        }
    }

    @Override
    public void onCancel() {
        // Cancelling in mode 0 drops the perspective controller, so later draws fall back to the
        // base drawing and touches go unhandled; other modes do nothing.
        switch (this.mode) {
            case 0:
                this.controller = null;
                return;
            default:
                return;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        switch (this.mode) {
            case 0:
                canvas.getClass();
                PerspectiveCorrectionView perspectiveCorrectionView = (PerspectiveCorrectionView) this.controller;
                if (perspectiveCorrectionView != null) {
                    DelegatingDrawableWrapper delegatingDrawableWrapper = perspectiveCorrectionView.overlayState;
                    // The correction overlay replaces the base drawing only when its delegate has
                    // a positive width and height, the stored view size is positive on both axes
                    // and the view is not suppressed; otherwise the base drawing runs.
                    if (delegatingDrawableWrapper.delegate.getWidth() > 0 && delegatingDrawableWrapper.delegate.getHeight() > 0) {
                        long j2 = perspectiveCorrectionView.viewSize;
                        // viewSize packs the width in the high 32 bits and the height in the low
                        // 32, as written by onSizeChange.
                        if (((int) (j2 >> 32)) > 0 && ((int) (j2 & 4294967295L)) > 0 && !this.suppressed) {
                            perspectiveCorrectionView.drawOverlay(canvas);
                            return;
                        }
                    }
                }
                super.draw(canvas);
                return;
            default:
                super.draw(canvas);
                return;
        }
    }

    @Override
    public boolean isEditable() {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return super.isEditable();
        }
    }

    @Override
    public boolean canShowOverlay() {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return super.canShowOverlay();
        }
    }

    @Override
    public PhotoFixGestureListener getContent() {
        switch (this.mode) {
            // Mode 1 exposes the current controller only when it is an EraserCanvas, and null
            // otherwise; other modes use the base content.
            case 1:
                PhotoFixGestureListener photoFixGestureListener = this.currentController;
                return photoFixGestureListener instanceof EraserCanvas ? (EraserCanvas) photoFixGestureListener : null;
            default:
                return super.getContent();
        }
    }

    @Override
    public void onSizeChange(int i, int i2, Rect rect) {
        switch (this.mode) {
            case 0:
                rect.getClass();
                // The base class is updated first, then the size is logged and forwarded to the
                // correction controller.
                super.onSizeChange(i, i2, rect);
                LogUtils logUtils = LogUtils.INSTANCE;
                byte level = LogUtils.settings().level;
                byte depth = LogUtils.settings().depth;
                if (LogUtils.settings().enabled) {
                    // pin the logger's level and depth for this call, then restore them unless changed meanwhile
                    byte savedLevel;
                    byte savedDepth;
                    synchronized (LogUtils.settings()) {
                        savedLevel = LogUtils.settings().level;
                        savedDepth = LogUtils.settings().depth;
                    }
                    LogUtils.settings().level = level;
                    LogUtils.settings().depth = depth;
                    try {
                        LogUtils.error("test_", "onSizeChange", "width", i, "height", i2, "drawingRect", rect);
                    } catch (Throwable e) {
                        // The same conditional restore runs on failure before rethrowing, so a
                        // throwing log call does not leave the pinned values in place.
                        synchronized (LogUtils.settings()) {
                            LogUtils logUtils1 = LogUtils.INSTANCE;
                            if (LogUtils.settings().level == level && LogUtils.settings().depth == depth) {
                                LogUtils.settings().level = savedLevel;
                                LogUtils.settings().depth = savedDepth;
                            }
                        }
                        throw e;
                    }
                    synchronized (LogUtils.settings()) {
                        if (LogUtils.settings().level == level && LogUtils.settings().depth == depth) {
                            LogUtils.settings().level = savedLevel;
                            LogUtils.settings().depth = savedDepth;
                        }
                    }
                }
                PerspectiveCorrectionView perspectiveCorrectionView = (PerspectiveCorrectionView) this.controller;
                if (perspectiveCorrectionView != null) {
                    // Packs the size into one long, with the width shifted into the high 32 bits
                    // and the height masked into the low 32; e.g. 1080 by 1920 gives (1080 << 32)
                    // | 1920. The mask keeps a negative height from filling the high bits with
                    // ones.
                    perspectiveCorrectionView.setViewSize((long) i << 32 | i2 & 4294967295L);
                }
                return;
            default:
                super.onSizeChange(i, i2, rect);
                return;
        }
    }

    @Override
    public void onPurchaseDismissed() {
        switch (this.mode) {
            case 0:
                PerspectiveCorrectionView perspectiveCorrectionView = (PerspectiveCorrectionView) this.controller;
                // The tool exits directly when there is no controller or needsRedraw() is false;
                // otherwise a confirm dialog is shown, with a LoaderSupplier bound to this view as
                // its confirm action.
                if (perspectiveCorrectionView == null) {
                    exitTool();
                } else if (perspectiveCorrectionView.needsRedraw()) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
                    confirmDialog.setOnConfirm(new LoaderSupplier(this, (byte) 27));
                    confirmDialog.show();
                } else {
                    exitTool();
                }
                return;
            default:
                super.onPurchaseDismissed();
                return;
        }
    }

    @Override
    public PhotoFixGestureListener createInitialContent() {
        switch (this.mode) {
            // Mode 1 builds an EraserCanvas on the image view, tied to the lifecycle owner's
            // coroutine scope, and binds it to the processor held in controller before returning
            // it.
            case 1:
                Object delegatedProperties = EraserCanvas.delegatedProperties;
                LaunchScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getLifecycleOwner());
                ZoomableImageView zoomableImageView = this.content;
                EraserCanvas eraserCanvas = new EraserCanvas(zoomableImageView, lifecycleScope);
                bindPhotoEffect(this, null, eraserCanvas, 1);
                return eraserCanvas;
            default:
                return super.createInitialContent();
        }
    }

    @Override
    public final void renderIndexedItem(int i, Composer composer, int i2) {
        byte b = this.mode;
        switch (b) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Composable body of the indexed item: mode 0 shows the rectify panel, and other
                // modes show a themed save action button. Both modes open a restart group and
                // register a lambda that re-invokes this method with the same index and flags.
                composerImpl.startRestartGroup(-1834757055);
                int dirty;
                if ((i2 & 6) == 0) {
                    dirty = i2 | (composerImpl.changed(i) ? 4 : 2);
                } else {
                    dirty = i2;
                }
                // Bits 1 and 2 track whether the index changed, and bits 4 and 5 track whether
                // this view instance changed; each pair is computed only when the caller left it
                // unset.
                int dirtyFlags = (i2 & 48) == 0 ? dirty | (composerImpl.changedInstance(this) ? 32 : 16) : dirty;
                // Work is skipped only when (dirtyFlags & 19) == 18, meaning no forced
                // recomposition and both the index and this instance are unchanged.
                if (composerImpl.shouldExecute((dirtyFlags & 19) != 18, dirtyFlags & 1)) {
                    RectifyPanelState panelState = RectifyPanelKt.rememberRectifyState(composerImpl);
                    DensityConverter densityConverter = (DensityConverter) composerImpl.consume(ImeConstants.localDensity);
                    Context context = (Context) composerImpl.consume(AndroidCompositionLocals.localContext);
                    // The launched task is rebuilt whenever this view, the context, the density or
                    // the panel state changes, and on first composition when nothing is remembered
                    // yet.
                    boolean changed = composerImpl.changedInstance(this) | composerImpl.changedInstance(context) | composerImpl.changedValue(densityConverter) | composerImpl.changedInstance(panelState);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        SuspendTask task = new SuspendTask(this, context, densityConverter, panelState, null, (byte) 20, false);
                        composerImpl.updateRememberedValue(task);
                        remembered = task;
                    }
                    RuntimeUtils.rememberDerivedSingle(composerImpl, (Function2) remembered, panelState);
                    // Likewise, the TaskDispatcher is recreated only when this view or the density
                    // changes.
                    boolean changed2 = composerImpl.changedInstance(this) | composerImpl.changedValue(densityConverter);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new TaskDispatcher(this, densityConverter, (byte) 20);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    RuntimeUtils.scheduleTask((NullaryFunction) remembered2, composerImpl);
                    // indexChanged is 1 when the index state bits (mask 14) equal 4, the value set
                    // when composer.changed(i) was true; the panel style is then rebuilt.
                    int indexChanged = (dirtyFlags & 14) == 4 ? 1 : 0;
                    Object remembered3 = composerImpl.rememberedValue();
                    if (indexChanged != 0 || remembered3 == empty) {
                        // Index 1 gets a full-width white panel on a rectangle shape, styled with
                        // a transparent colour, white, a fixed accent colour and the label text
                        // style; any other index gets a style built from null and zero values.
                        if (i == 1) {
                            ModifierChain fullWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                            long white = PackedColor.White;
                            ModifierChain modifier = BackgroundModifiers.background(fullWidth, white, ShapeDefaults.rectangle);
                            long accent = ColorUtils2.color(4294704123L);
                            long transparent = PackedColor.Transparent;
                            TypographyDefaults.INSTANCE.getClass();
                            TextStyleToken textStyle = TypographyTokens.labelStyle;
                            remembered3 = new RectifyPanelStyle(modifier, transparent, white, accent, textStyle, 32);
                        } else {
                            remembered3 = new RectifyPanelStyle(null, 0L, 0L, 0L, null, 127);
                        }
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    RectifyPanelKt.RectifyPanel(null, panelState, (RectifyPanelStyle) remembered3, composerImpl, 64, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
                if (restartScope != null) {
                    // The restart lambda captures i and i2, so recomposing this scope replays the
                    // call with the same arguments.
                    restartScope.updateScope(new SwitchingLambda(this, i, i2, (byte) 10));
                }
                return;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startRestartGroup(-2027374713);
                int dirty;
                // Other modes use the same dirty-flag scheme as mode 0 for the index and this
                // instance.
                if ((i2 & 6) == 0) {
                    dirty = i2 | (!composerImpl.changed(i) ? 2 : 4);
                } else {
                    dirty = i2;
                }
                if ((i2 & 48) == 0) {
                    dirty |= composerImpl.changedInstance(this) ? 32 : 16;
                }
                if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                    ThemeWrapper.apply(AppUtils.composableLambda(1490055687, new SaveActionButtonLambda(i, this, (byte) 0), composerImpl), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new RestartLambda(this, i, i2, (byte) 2));
                }
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // While the view is suppressed, any gesture in progress is dropped and events are
                // reported as unhandled.
                boolean suppressed = this.suppressed;
                boolean handled = false;
                if (suppressed) {
                    this.gestureActive = false;
                } else {
                    PerspectiveCorrectionView perspectiveCorrectionView = (PerspectiveCorrectionView) this.controller;
                    if (perspectiveCorrectionView != null) {
                        int actionMasked = motionEvent.getActionMasked();
                        // A gesture starts on ACTION_DOWN (0) and ends on ACTION_UP (1) or
                        // ACTION_CANCEL (3). Only events inside a started gesture reach the
                        // controller and count as handled, so a stream that began while suppressed
                        // stays ignored until the next down event.
                        if (actionMasked == 0) {
                            this.gestureActive = true;
                        }
                        if (this.gestureActive) {
                            perspectiveCorrectionView.onTouchEvent(motionEvent);
                            if (actionMasked == 1 || actionMasked == 3) {
                                this.gestureActive = false;
                            }
                            handled = true;
                        }
                    }
                }
                return handled;
            default:
                return super.onTouchEvent(motionEvent);
        }
    }

    @Override
    public final void onRelease() {
        switch (this.mode) {
            case 0:
                this.controller = null;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onOperationApplied() {
        byte b = this.mode;
        ZoomableImageView zoomableImageView = this.content;
        switch (b) {
            case 0: {
                LogUtils.error("test_", "submit");
                Object[] args = new Object[4];
                args[0] = "test_";
                args[1] = "submit";
                PerspectiveCorrectionView perspectiveCorrectionView = (PerspectiveCorrectionView) this.controller;
                args[2] = perspectiveCorrectionView;
                Paintable paintable = zoomableImageView.image;
                args[3] = paintable;
                LogUtils.error(args);
                // Processing starts only when a controller and an image exist, needsRedraw() is
                // true and buildTargetTransform() returns a transform; every other combination
                // exits the tool.
                if (perspectiveCorrectionView != null && paintable != null) {
                    OffsetApplier buildTargetTransform = perspectiveCorrectionView.buildTargetTransform();
                    if (perspectiveCorrectionView.needsRedraw() && buildTargetTransform != null) {
                        LogUtils.error("test_", "submit", perspectiveCorrectionView, paintable);
                        LazyValue tracker = PipelineDetailEvent.lazyTracker;
                        PipelineDetailEvent.report();
                        LaunchScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getLifecycleOwner());
                        DispatcherRef defaultDispatcher = DispatcherProvider.DEFAULT;
                        // The pipeline coroutine runs on the IO dispatcher inside the lifecycle
                        // scope, so it is cancelled with the lifecycle owner; it receives this
                        // view, the transform and the image.
                        BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PipelineCoroutine(this, buildTargetTransform, paintable, null, (byte) 13));
                    } else {
                        exitTool();
                    }
                } else {
                    exitTool();
                }
                return;
            }
            default: {
                PhotoFixGestureListener photoFixGestureListener = this.currentController;
                EraserCanvas eraserCanvas;
                if (photoFixGestureListener instanceof EraserCanvas) {
                    eraserCanvas = (EraserCanvas) photoFixGestureListener;
                } else {
                    eraserCanvas = null;
                }
                Paintable paintable2 = zoomableImageView.image;
                LogUtils.error("test_", eraserCanvas != null ? Boolean.valueOf(eraserCanvas.isActive()) : null);
                // The eraser path needs an active EraserCanvas as the current controller, plus an
                // image; otherwise the tool exits.
                if (eraserCanvas != null && eraserCanvas.isActive() && paintable2 != null) {
                    LazyValue tracker = PipelineDetailEvent.lazyTracker;
                    PipelineDetailEvent.report();
                    // This coroutine runs in the lifecycle scope with an empty extra context, and
                    // its CompletionCallback runs however the job ends.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendWorkBlock(this, eraserCanvas, paintable2, null, (byte) 18)).invokeOnCompletion(new CompletionCallback((byte) 9));
                } else {
                    exitTool();
                }
                return;
            }
        }
    }
}
