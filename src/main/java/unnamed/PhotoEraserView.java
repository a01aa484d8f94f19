/*
 * Hosts one of two photo-editing tools, chosen by the constructor byte, and most overrides branch
 * on it. Variant 0 builds a DrawingOverlayView and manages a CloneState2 that shows or hides
 * content on touch and seeds the tool's size and alpha. Variant 1 builds an EraseLayer and keeps
 * its layer, slider value and result in a LazyResultHolder. Bus events arrive through onEvent and
 * drive the eraser's pending-action timer, size, alpha, lock and reset jobs. onOperationApplied
 * either launches a save job for the active tool or dismisses the panel.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class PhotoEraserView extends PhotoEraserBaseFragment implements EditorStateListener {

    /**
     * Built by ToolFactory kind 0 in variant 1 and OwnerAction kind 1 in variant 0; the variant-0
     * paths and onEvent read its value as a DrawableManager.
     */
    public final LazyValue mobLazy;
    /**
     * Read as a Tip whose value may be null; every use checks for null before showing, hiding or
     * drawing it.
     */
    public final LazyValue mobTip;
    /**
     * In variant 0 this is a CloneState2 or null, created on first use by createTool,
     * onTouchPressed or onTouchReleased and closed in releaseTool. In variant 1 it is a LazyValue
     * whose value is a LazyResultHolder. Each cast below depends on this split.
     */
    public Object filterCloneState;
    // 0 hosts the drawing/eraser tool, 1 hosts the mask tool
    public final byte variant;

    public PhotoEraserView(ToolContext toolContext, FragmentPhotoEraserBinding binding, ZoomableImageView canvasState, byte b) {
        this.variant = b;
        super(toolContext, binding, canvasState);
        // Only variant 1 assigns filterCloneState here; variant 0 leaves it null until a touch or
        // createTool fills it.
        if (b == 1) {
            this.mobLazy = new LazyValue(new ToolFactory(this, (byte) 0), null);
            this.mobTip = new LazyValue(new ToolFactory(this, (byte) 1), null);
            this.filterCloneState = new LazyValue(new ToolConfigFactory((byte) 21), null);
            return;
        }
        this.mobLazy = new LazyValue(new OwnerAction(this, (byte) 1), null);
        this.mobTip = new LazyValue(new OwnerAction(this, (byte) 2), null);
    }

    @Override
    public void setPrimarySelected(boolean z) {
        if (this.variant != 0) {
            super.setPrimarySelected(z);
        } else {
            // Variant 0 ignores the requested flag and passes whether the view is editable.
            super.setPrimarySelected(isEditable());
        }
    }

    private final void resetState() {
    }

    public EraseLayer getMaskTool() {
        // Returns null when no tool is set or the content is another tool type; callers null-check
        // the result.
        PhotoFixGestureListener photoFixGestureListener = this.content;
        if (photoFixGestureListener instanceof EraseLayer) {
            return (EraseLayer) photoFixGestureListener;
        }
        return null;
    }

    public DrawingOverlayView getEraserTool() {
        PhotoFixGestureListener photoFixGestureListener = this.content;
        if (photoFixGestureListener instanceof DrawingOverlayView) {
            return (DrawingOverlayView) photoFixGestureListener;
        }
        return null;
    }

    @Override
    public void refreshMode() {
        if (this.variant != 0) {
            super.refreshMode();
        } else {
            // isLocked is updated before super.refreshMode so the base refresh reads the current
            // editable state.
            this.isLocked = isEditable();
            super.refreshMode();
        }
    }

    @Override
    public int getMode() {
        if (this.variant != 0) {
            return super.getMode();
        }
        // Returns -1 while isVipLocked reports true, otherwise 1.
        return isVipLocked() ? -1 : 1;
    }

    @Override
    public int getInitialMode() {
        if (this.variant != 0) {
            return super.getInitialMode();
        }
        return 4;
    }

    @Override
    public final String getEffectName() {
        if (this.variant != 0) {
            return "";
        }
        return "";
    }

    @Override
    public void releaseTool() {
        if (this.variant != 0) {
            super.releaseTool();
            return;
        }
        super.releaseTool();
        // The clone state is closed and the field cleared, so the next touch or createTool builds
        // a fresh CloneState2.
        CloneState2 cloneState2 = (CloneState2) this.filterCloneState;
        if (cloneState2 != null) {
            cloneState2.close();
        }
        this.filterCloneState = null;
        // If a transform snapshot exists, its matrix is copied back into the image matrix.
        // notifyChanged then tells the zoom state, and invalidate redraws with the restored
        // transform.
        TransformState3 transformState3 = this.stateSnapshot;
        if (transformState3 != null) {
            ZoomableImageView zoomableImageView = this.canvasState;
            zoomableImageView.getImageMatrix().set(transformState3.matrix);
            zoomableImageView.getZoomState().matrixState.notifyChanged();
            invalidate();
        }
    }

    @Override
    public final void onStart() {
        if (this.variant != 0) {
            super.onStart();
            Tip tip = (Tip) this.mobTip.getValue();
            if (tip != null) {
                tip.show();
                return;
            }
            return;
        }
        super.onStart();
        // The transform is captured before updateImageLayout changes the layout, in that order.
        captureTransformState();
        this.canvasState.updateImageLayout();
    }

    @Override
    public int getFeatureType() {
        if (this.variant != 0) {
            return super.getFeatureType();
        }
        return 13;
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        if (this.variant != 0) {
            super.drawOverlay(canvas);
            Tip tip = (Tip) this.mobTip.getValue();
            // The tip is drawn only while it reports showing and has a drawable.
            if (tip != null && tip.showing) {
                Drawable drawable = tip.drawable;
                if (drawable != null) {
                    drawable.draw(canvas);
                    return;
                }
                return;
            }
            return;
        }
        super.drawOverlay(canvas);
        ((DrawableManager) this.mobLazy.getValue()).draw(canvas);
    }

    @Override
    public final void onToolDeactivated() {
        if (this.variant != 0) {
            super.onToolDeactivated();
            Tip tip = (Tip) this.mobTip.getValue();
            if (tip != null) {
                tip.hide();
            }
            return;
        }
        super.onToolDeactivated();
        ((DrawableManager) this.mobLazy.getValue()).detachAll();
    }

    @Override
    public final PhotoFixGestureListener getActiveTool() {
        if (this.variant != 0) {
            return getMaskTool();
        }
        return getEraserTool();
    }

    @Override
    public void onEvent(LoadCallback2 loadCallback2) {
        boolean isShape = loadCallback2 instanceof ShapeProvider;
        // Any event that is not a ShapeProvider, and a ShapeProvider with zero legs, first
        // detaches every managed drawable.
        if (!isShape || ((ShapeProvider) loadCallback2).getLegCount() == 0) {
            ((DrawableManager) this.mobLazy.getValue()).detachAll();
        }
        if (isShape) {
            DrawingOverlayView eraserTool = getEraserTool();
            if (eraserTool != null) {
                ShapeProvider shapeProvider = (ShapeProvider) loadCallback2;
                int legCount = shapeProvider.getLegCount();
                int sliderType = shapeProvider.getSliderType();
                float value = shapeProvider.getStyle().getValue();
                PendingActionTimer pendingActionTimer = eraserTool.pendingAction;
                // Leg count acts as a phase: 0 turns the pending-action timer on, 2 turns it off,
                // and any other count only applies the value. checkState runs only when the flag
                // actually flips. For example, a sequence of 0, 1, 2 enables the timer, updates
                // the value, then disables it.
                if (legCount == 0 && !pendingActionTimer.active) {
                    pendingActionTimer.active = true;
                    pendingActionTimer.checkState();
                }
                // Slider type 1 sets the brush size percent and refreshes its container; every
                // other type sets alpha.
                if (sliderType != 1) {
                    eraserTool.getState().setAlpha(value);
                } else {
                    PathPairController state = eraserTool.getState();
                    state.sizePercent = value;
                    state.container.refresh();
                }
                if (legCount == 2 && pendingActionTimer.active) {
                    pendingActionTimer.active = false;
                    pendingActionTimer.checkState();
                }
            }
        } else if (loadCallback2 instanceof OpacityEvent) {
            DrawingOverlayView eraserTool2 = getEraserTool();
            if (eraserTool2 != null) {
                eraserTool2.setLocked(((OpacityEvent) loadCallback2).locked);
            }
        } else if (loadCallback2 instanceof ResetEvent) {
            DrawingOverlayView eraserTool3 = getEraserTool();
            if (eraserTool3 != null) {
                OwnerAction resetContentAction = new OwnerAction(this, (byte) 0);
                // A reset job is launched only when the renderer has content; either way the event
                // is still acknowledged below.
                if (!eraserTool3.getState().renderer.isEmpty()) {
                    EventBusHelper.setSaving(false);
                    BuildersKt.launch(SizeCardUi.lifecycleScopeOf(eraserTool3.lifecycleOwner), MainDispatchers.dispatcher, CoroutineStart.DEFAULT, new ContentButton(eraserTool3, resetContentAction, null, (byte) 24));
                }
            }
        } else if (loadCallback2 instanceof CanvasLayerResetAction) {
            DrawingOverlayView eraserTool4 = getEraserTool();
            // The background reset runs only if the tool's job holder is active, the renderer is
            // non-empty and a snapshot exists.
            if (eraserTool4 != null && eraserTool4.jobHolder.isActive() && !eraserTool4.getState().renderer.isEmpty() && eraserTool4.getSnapshot() != null) {
                EventBusHelper.setSaving(false);
                eraserTool4.launchJob(Dispatchers3.Default, new ActionInvoker(eraserTool4, null, (byte) 10));
            }
        }
        // success() is called for every event, including unmatched types and when no eraser tool
        // exists.
        loadCallback2.success();
    }

    @Override
    public void onTouchReleased() {
        if (this.variant != 0) {
            super.onTouchReleased();
            return;
        }
        super.onTouchReleased();
        CloneState2 cloneState2 = (CloneState2) this.filterCloneState;
        // Created on first use, so the field is non-null after this call.
        if (cloneState2 == null) {
            cloneState2 = new CloneState2(this);
            this.filterCloneState = cloneState2;
        }
        cloneState2.contentVisible.setValue(Boolean.FALSE);
    }

    @Override
    public void clearContent(PhotoFixGestureListener photoFixGestureListener) {
        if (this.variant == 1) {
            super.clearContent(photoFixGestureListener);
            // Clears first and result but keeps second, the slider value stored when the slider
            // was first remembered.
            LazyResultHolder lazyResultHolder = (LazyResultHolder) ((LazyValue) this.filterCloneState).getValue();
            lazyResultHolder.first = null;
            lazyResultHolder.result = null;
            return;
        }
        super.clearContent(photoFixGestureListener);
    }

    @Override
    public void onTouchPressed() {
        if (this.variant != 0) {
            super.onTouchPressed();
            return;
        }
        super.onTouchPressed();
        ((DrawableManager) this.mobLazy.getValue()).detachAll();
        if (isEditable()) {
            CloneState2 cloneState2 = (CloneState2) this.filterCloneState;
            if (cloneState2 == null) {
                cloneState2 = new CloneState2(this);
                this.filterCloneState = cloneState2;
            }
            cloneState2.contentVisible.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onStubInflated() {
        if (this.variant != 0) {
            // Neither branch calls the super implementation; each only resets its own flag.
            this.pendingIndex = 0;
        } else {
            this.isInflated = false;
        }
    }

    @Override
    public void onReleaseResources() {
        if (this.variant != 0) {
            super.onReleaseResources();
            return;
        }
        super.onReleaseResources();
        Tip tip = (Tip) this.mobTip.getValue();
        if (tip != null) {
            tip.show();
        }
    }

    @Override
    public final void renderIndexedItem(int i, Composer composer, int i2) {
        int i3;
        if (this.variant == 0) {
            ComposerImpl dispatcher = (ComposerImpl) composer;
            dispatcher.startRestartGroup(1302389307);
            // Changed bits: mask 6 covers the index argument and mask 48 covers this. Each is set
            // to Different (4 or 32) or Same (2 or 16) when the caller left it uncertain.
            if ((i2 & 6) == 0) {
                i3 = (dispatcher.changed(i) ? 4 : 2) | i2;
            } else {
                i3 = i2;
            }
            if ((i2 & 48) == 0) {
                i3 |= dispatcher.changedInstance(this) ? 32 : 16;
            }
            // The body is skipped only when both arguments are Same and the force bit is clear. If
            // neither the index nor this changed, i3 holds 2|16, (i3 & 19) is 18 and the group is
            // skipped. If the index changed, bit 2 replaces bit 1, (i3 & 19) is 16 and the body
            // runs.
            if (dispatcher.shouldExecute((i3 & 19) != 18, i3 & 1)) {
                ThemeWrapper.wrap(AppUtils.composableLambda(248052923, new ComposeLambda12(i, this, (byte) 2), dispatcher), dispatcher, 6);
            } else {
                dispatcher.skipToGroupEnd();
            }
            ScopeUpdateScope endRestartGroup = dispatcher.endRestartGroup();
            if (endRestartGroup != null) {
                // The restart scope re-enters this method with the same index and original changed
                // bits; byte 3 selects the variant-0 path in KindDispatchFunction.
                endRestartGroup.updateScope(new KindDispatchFunction(this, i, i2, (byte) 3));
                return;
            }
            return;
        }
        ComposerImpl dispatcher2 = (ComposerImpl) composer;
        dispatcher2.startRestartGroup(385785928);
        // Only this is tracked; bit 64 chooses changedInstance over changed, and the result sets
        // 32 (Different) or 16 (Same).
        if ((i2 & 48) == 0) {
            i3 = (((i2 & 64) == 0 ? dispatcher2.changed(this) : dispatcher2.changedInstance(this)) ? 32 : 16) | i2;
        } else {
            i3 = i2;
        }
        if (dispatcher2.shouldExecute((i3 & 17) != 16, i3 & 1)) {
            Object rememberedValue = dispatcher2.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            // The Empty sentinel means this slot has never been filled. The slider is built, its
            // fraction set and its value pushed into the holder only once per remembered slot.
            if (rememberedValue == obj) {
                SnappingSlider newSlider = SnappingSliderFactory.createSliderState(new FloatRange3(40.0f, 300.0f), new FloatRange3(1.0f, 100.0f), 0.0f, 0.0f, 0.0f, false, 508);
                rememberedValue = newSlider;
                newSlider.setFraction(25.0f);
                // Storing the slider value in second and calling checkState lets the holder
                // combine it with the layer and result set elsewhere.
                LazyResultHolder lazyResultHolder = (LazyResultHolder) ((LazyValue) this.filterCloneState).getValue();
                lazyResultHolder.second = newSlider.getValue();
                lazyResultHolder.checkState();
                dispatcher2.updateRememberedValue(rememberedValue);
            }
            SnappingSlider slider = (SnappingSlider) rememberedValue;
            String str = StringResources_androidKt.stringResource(R.string.label_photo_size, dispatcher2, 0);
            Modifier aspectRatio = SizeModifiers.withAspectRatio(PaddingModifiers.padding(Modifier.Companion, 18.0f, 20.0f, 18.0f, 40.0f, 0), 1.0f);
            int i4 = i3 & 112;
            // A remembered callback is rebuilt when this is Different (32) or, with bit 64 set,
            // changedInstance reports a new instance. It is also built when the slot is still
            // empty.
            boolean changed1 = i4 == 32 || ((i3 & 64) != 0 && dispatcher2.changedInstance(this));
            Object rememberedValue2 = dispatcher2.rememberedValue();
            if (changed1 || rememberedValue2 == obj) {
                rememberedValue2 = new SliderValueCallback(this, (byte) 1);
                dispatcher2.updateRememberedValue(rememberedValue2);
            }
            boolean changed2 = i4 == 32 || ((i3 & 64) != 0 && dispatcher2.changedInstance(this));
            // Each rememberedValue call reads the next slot, so these three lookups must stay in
            // this order on every composition.
            Object rememberedValue3 = dispatcher2.rememberedValue();
            if (changed2 || rememberedValue3 == obj) {
                rememberedValue3 = new SliderChangeCallback(this, (byte) 0);
                dispatcher2.updateRememberedValue(rememberedValue3);
            }
            boolean changed3 = i4 == 32 || ((i3 & 64) != 0 && dispatcher2.changedInstance(this));
            Object rememberedValue4 = dispatcher2.rememberedValue();
            if (changed3 || rememberedValue4 == obj) {
                rememberedValue4 = new SliderChangeCallback(this, (byte) 1);
                dispatcher2.updateRememberedValue(rememberedValue4);
            }
            // The label, a padded square modifier, the remembered slider and the three callbacks
            // go to the header row; later null and default arguments are covered by the trailing
            // bit masks.
            SliderHeaderRow.renderHeaderRow(aspectRatio, str, null, null, slider, 0L, null, (Function0) rememberedValue2, (Function1) rememberedValue3, (Function1) rememberedValue4, dispatcher2, 24582, 108);
        } else {
            dispatcher2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = dispatcher2.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new KindDispatchFunction(this, i, i2, (byte) 5));
        }
    }

    @Override
    public final void onComposeReady() {
        if (this.variant != 0) {
            // Resets all three holder fields, unlike clearContent, which keeps second.
            LazyResultHolder lazyResultHolder = (LazyResultHolder) ((LazyValue) this.filterCloneState).getValue();
            lazyResultHolder.first = null;
            lazyResultHolder.second = null;
            lazyResultHolder.result = null;
        }
    }

    @Override
    public boolean hasSecondaryPanel() {
        if (this.variant == 1) {
            return true;
        }
        return super.hasSecondaryPanel();
    }

    @Override
    public boolean isAutoMode() {
        if (this.variant != 0) {
            return super.isAutoMode();
        }
        return true;
    }

    @Override
    public void onContentSet(PhotoFixGestureListener photoFixGestureListener) {
        if (this.variant == 1) {
            if (photoFixGestureListener instanceof EraseLayer) {
                LazyResultHolder lazyResultHolder = (LazyResultHolder) ((LazyValue) this.filterCloneState).getValue();
                lazyResultHolder.first = photoFixGestureListener;
                lazyResultHolder.checkState();
                EraseLayer eraseLayer = (EraseLayer) photoFixGestureListener;
                ZoomableImageView layerCanvas = eraseLayer.canvasState;
                Paintable paintable = layerCanvas.cachedImage;
                if (paintable != null) {
                    if (paintable instanceof WrappedRenderChain) {
                        // A WrappedRenderChain is copied and the copy marked mounted, so the
                        // cached image itself is not marked.
                        WrappedRenderChain copy = ((WrappedRenderChain) paintable).copy();
                        paintable = copy;
                        copy.mounted = true;
                    }
                    Paintable paintable2 = layerCanvas.image;
                    // When sizes differ, the overlay is scaled to the current image. For example,
                    // an image of 2000x1000 over a cached 500x250 gives factors 4.0 and 4.0.
                    if (paintable2 != null && !paintable2.hasSameSize(paintable)) {
                        paintable = new ScaledPaintable(paintable, (float) paintable2.getWidth() / paintable.getWidth(), (float) paintable2.getHeight() / paintable.getHeight());
                    }
                } else {
                    paintable = null;
                }
                eraseLayer.overlay = paintable;
                // The overlay is set before the layer's transform is applied to the canvas.
                layerCanvas.applyMatrix(eraseLayer.transformHolder);
            }
        }
    }

    @Override
    public final PhotoFixGestureListener createTool() {
        ZoomableImageView canvasState = this.canvasState;
        if (this.variant != 0) {
            return new EraseLayer(canvasState, getToolContext());
        }
        // OwnerAction kind 4 is handed to the new drawing tool as its callback.
        DrawingOverlayView drawingOverlayView = new DrawingOverlayView(getContext(), canvasState, getToolContext(), new OwnerAction(this, (byte) 4));
        CloneState2 cloneState2 = (CloneState2) this.filterCloneState;
        if (cloneState2 == null) {
            cloneState2 = new CloneState2(this);
            this.filterCloneState = cloneState2;
        }
        drawingOverlayView.cloneState = cloneState2;
        PathPairController state = drawingOverlayView.getState();
        // The new tool's brush size and alpha start from the clone state's sliders, so a recreated
        // tool keeps the user's last settings.
        state.sizePercent = ((SnappingSlider) cloneState2.sizeSlider.getValue()).getValue();
        state.container.refresh();
        drawingOverlayView.getState().setAlpha(((SnappingSlider) cloneState2.alphaSlider.getValue()).getValue());
        // toolAction links the clone state back to this tool instance; recreating the tool
        // replaces it.
        cloneState2.toolAction = new OverlayAction(drawingOverlayView, (byte) 28);
        return drawingOverlayView;
    }

    @Override
    public final void onOperationApplied() {
        ZoomableImageView canvasState = this.canvasState;
        if (this.variant != 0) {
            EraseLayer maskTool = getMaskTool();
            Paintable paintable = canvasState.image;
            // The save runs only with a mask tool that has strokes and a loaded image; otherwise
            // the panel is dismissed without saving.
            if (maskTool != null && maskTool.hasStrokes() && paintable != null) {
                EventBusHelper.beginSaving();
                BuildersKt.launch(SizeCardUi.lifecycleScopeOf(getToolContext()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendWorkBlock(this, maskTool, paintable, null, (byte) 27)).invokeOnCompletion(new CompletionCallback((byte) 2));
                return;
            } else {
                dismissPanel();
                return;
            }
        }
        Paintable paintable2 = canvasState.image;
        DrawingOverlayView eraserTool = getEraserTool();
        // The same guard applies to the eraser, whose job runs on the immediate main dispatcher.
        if (eraserTool != null && eraserTool.hasStrokesPending() && paintable2 != null) {
            EventBusHelper.beginSaving();
            eraserTool.launchJob(MainDispatchers.dispatcher.getImmediate(), new AlbumActionContinuation(this, eraserTool, paintable2, null, (byte) 7));
            return;
        }
        dismissPanel();
    }

}
