/*
 * Runs a brush-and-filter editing panel: a brush layer paints over the image at a width taken from
 * a slider, a BeautyFilterController runs the shared FaceUnityBeautyFilter, and results are saved
 * or confirmed by coroutines on the lifecycle scope, each launched right after
 * EventBusHelper.postTrue. onShown attaches the controller, observes the filter's face LiveData
 * into overlayHidden and resets the slider to 25; onExit undoes each of these, so the two calls
 * must come in pairs. Lazy values make the filter, controller, observer, hide runnable and slider
 * once and share them across calls. ComposeDelegate draws the slider row, whose callbacks set the
 * brush width and dot.
 */
package unnamed;

import android.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import com.ralbenex.bodybeautify.controller.face.FaceData;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.CoroutineContext;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.zalnero.removal.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class BodyBeautifyFragment4 extends ComposeBeautifyHost implements GpuFilterSource {

    /**
     * Delayed task that hides the card text; release posts it 5000 ms after showing the text, and
     * release and onExit remove it first, which works only because both get this same instance.
     */
    public final LazyValue hideRunnableLazy;

    /**
     * Mirrors the last value the face LiveData delivered; when true, release keeps the card text
     * hidden and posts no delayed hide.
     */
    public boolean overlayHidden;

    /**
     * Snapshot of the brush layer's isBusy() taken in reset2 before the base reset runs; false
     * when there is no brush layer.
     */
    public boolean brushBusy;

    public final LazyValue sliderLazy;

    /**
     * Holds the BeautyFilterController read through getViewModel(); it is built on first use from
     * the canvas host and this host's lifecycle.
     */
    public final LazyValue viewModelLazy2;
    public final LazyValue observerLazy;
    /**
     * One FaceUnityBeautyFilter shared by createFilter, onShown and onExit, so the filter handed
     * out and the LiveData observed belong to the same object.
     */
    public final LazyValue filterLazy;

    public BodyBeautifyFragment4(FragmentBodyBeautifyBinding fragmentBodyBeautifyBinding,
            ZoomableImageView canvasHost, ViewConfig controller2) {
        super(fragmentBodyBeautifyBinding, canvasHost, controller2);


        // FilterProvider kind 1: the face-beauty filter, made as the face data's createFilter makes it.
        kotlin.jvm.functions.Function0 filterProvider = () -> new FaceUnityBeautyFilter(0);
        this.filterLazy = new LazyValue(filterProvider, null);
        // TaskDispatcher2 case 18: the face filter's GPU filter controller over the image view.
        this.viewModelLazy2 = new LazyValue(() -> new BeautyFilterController(canvasHost, ((BodyBeautifyFragment4) this).getLifecycleHolder()::getLifecycle), null);
        // LoaderSupplier kind 19 makes the observer ObserverRef case 3 is; that case follows.
        kotlin.jvm.functions.Function0 observer = () -> (androidx.lifecycle.Observer<Object>) obj -> {
            ((BodyBeautifyFragment4) this).overlayHidden = (Boolean) obj;
        };
        // onShown and onExit must get the same observer from this value, or removeObserver will
        // not undo observe.
        this.observerLazy = new LazyValue(observer, null);

        // LoaderSupplier kind 20: the card text's delayed hide, the skin editor's HideIndicatorRunnable.
        hideRunnableLazy = new LazyValue(
                (kotlin.jvm.functions.Function0) () -> new HideIndicatorRunnable(fragmentBodyBeautifyBinding, (byte) 0)
                , null);

        // Every read of sliderLazy casts its value to SnappingSlider, so the slider, the fraction
        // onShown sets and the width the brush copies all live in one instance.
        BlurConfig blurConfig = new BlurConfig((byte) 6);
        sliderLazy = new LazyValue(blurConfig, null);
    }


    // resetMode -> the base's onReset and mode -> visibilityMode, as 9's resetState/stateIndex (a reading).
    @Override
    public final void onReset() {
        this.visibilityMode = 0;
    }




    /**
     * Saves only when the controller's filter binder is FaceData and reports hasChange(): postTrue
     * is sent, WrinkleSaveTask runs on the lifecycle scope, and postFalse follows on completion
     * whether the job finished, failed or was cancelled, since the throwable is not checked. Any
     * other binder, null included, dismisses the panel instead.
     */
    public final void applyPendingChange() {
        FilterBinder filter = this.getViewModel().filterBinder;
        if (filter instanceof FaceData && ((FaceData) filter).hasChange()) {
            LazyValue state = EventBusHelper.eventBus;
            EventBusHelper.postTrue();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getLifecycleHolder()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WrinkleSaveTask(this, filter))
                    // ActionDispatcher2 kind 5.
                    .invokeOnCompletion(obj -> {
                        Throwable throwable = (Throwable) obj;
                        LazyValue lazyValue = EventBusHelper.eventBus;
                        EventBusHelper.postFalse();
                        return Unit.INSTANCE;
                    });

        } else {
            this.dismissPanel();
        }
    }

    @Override
    public final GPUImageFilter createFilter(FilterBinder filterBinder) {
        // Ignores its argument and returns the single lazily made filter, so every binder gets the
        // instance whose LiveData onShown observes.
        return (FaceUnityBeautyFilter) filterLazy.getValue();
    }

    @Override
    public final void reset2() {
        // Read before super.reset2() so isActive reports the brush state from before the reset.
        BrushLayer brushLayer = this.getBrushLayer();
        brushBusy = brushLayer != null && brushLayer.isBusy();
        super.reset2();
    }

    /** The compare button's state, which the base sets from isActive() at a gesture's end. */
    @Override
    public final boolean isActive() {
        return this.brushBusy;
    }

    // getDirection -> the chain's getMode and isReversed -> isVipLocked (PhotoEraserView's getMode, the same form).
    @Override
    public final int getMode() {
        // Only two values: -1 while isVipLocked() is true, 1 otherwise.
        if (isVipLocked()) {
            return -1;
        }
        return 1;
    }

    @Override
    public final String getTitle() {
        // The same literal is passed to the help screen in onHelp; change both together.
        return "\u795b\u76b1";
    }

    public final int getPanelHeight() {
        return Dimens.panelHeight;
    }

    public final int getExtraHeight() {
        return 0;
    }

    @Override
    public final void drawContent(Canvas canvas) {

        // While isPressed the base drawing is used; otherwise the controller's cached result is
        // drawn through the image matrix so it follows zoom and pan, falling back to the base
        // drawing when nothing is cached yet.
        if (isPressed) {
            super.drawContent(canvas);
        } else {
            BitmapDrawProxy cachedResult = getViewModel().getCachedResult();
            if (cachedResult != null) {
                cachedResult.drawTransformed(canvas, canvasState.getImageMatrix(), null);
            } else {
                super.drawContent(canvas);
            }
        }
    }

    @Override
    public final boolean supportsCompare() {
        return true;
    }

    public final boolean showsSlider() {
        return true;
    }

    public final boolean showsBrush() {
        return true;
    }


    /**
     * Emits one Box that fills the width, is painted with seedKey over a rectangle, and also fills
     * the height only when i is 1; inside it a full-width row 90 high, padded 18 by 15, shows the
     * size slider from sliderLazy with three remembered callbacks.
     */
    @Override
    public final void ComposeDelegate(int i, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-872365352);

        int i3;
        // Change bits for i: 4 if it changed, 2 if not, unless the caller already set bits 1-2
        // (mask 6).
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            // Same for this in bits 4-5: 32 if changed, 16 if not; bit 64 selects an instance
            // comparison instead of changed().
            i3 |= ((i2 & 64) == 0 ? composerImpl.changed(this) : composerImpl.changedInstance(this)) ? 32 : 16;
        }

        // Mask 19 keeps bits 0, 1 and 4, and 18 means i and this both reported unchanged with bit
        // 0 clear; that is the only case where the body is skipped through skipToGroupEnd.
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            Modifier.Companion l2 = Modifier.Companion;
            Modifier v = SizeModifiers.fillMaxWidth(l2, 1.0f);
            long j = seedKey;
            androidx.compose.ui.graphics.Shape defaultValue2 = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

            Modifier i4 = BackgroundModifier.background(v, j, defaultValue2).then(i == 1 ? SizeKt.fillMaxHeight(l2, 1.0f) : l2);

            MeasurePolicy e = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);


            int k = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap j2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier m = ComposedModifierKt.materializeModifier(composerImpl, i4);

            // startNode must be closed by the endNode after the slider row; a node is created only
            // while the composer is inserting, otherwise the existing one is reused.
            composerImpl.startNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }


            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), e);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), j2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(k));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), m);

            // The slider's container row; its background reuses the rectangle shape of the outer
            // box.
            Modifier e2 = PaddingModifiers.paddingSymmetric(BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(l2, 1.0f), 90.0f), ColorUtils2.color(4211081215L), defaultValue2), 18.0f, 15.0f);
            String d = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.size, composerImpl, 0);
            SnappingSlider v3 = (SnappingSlider) sliderLazy.getValue();
            int i5 = i3 & 112;
            // 1 when this is reported changed (32), or when bit 64 is set and changedInstance
            // reports a change; then the lambda is rebuilt, otherwise the remembered one is
            // reused. Each remembered callback repeats the test because each rememberedValue call
            // reads its own slot in order.
            int i6 = (i5 != 32 && ((i3 & 64) == 0 || !composerImpl.changedInstance(this))) ? 0 : 1;
            Object M = composerImpl.rememberedValue();
            Object composerVar = Composer.Companion.getEmpty();
            // On first composition the slot holds the Empty sentinel, so the lambda is created
            // even when nothing changed.
            if (i6 != 0 || M == composerVar) {
                // PanelAction kind 3: the slider's value listener (slider, value, fromUser);
                // the brush takes the size, as in onShown.
                M = (Function3) (slider, value, fromUser) -> {
                    BrushLayer layer = this.getBrushLayer();
                    if (layer != null) {
                        layer.setStrokeWidth2((Float) value);
                    }
                    this.invalidate();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(M);
            }

            Function3 function0 = (Function3) M;

            int i7 = (i5 != 32 && ((i3 & 64) == 0 || !composerImpl.changedInstance(this))) ? 0 : 1;
            Object M2 = composerImpl.rememberedValue();
            if (i7 != 0 || M2 == composerVar) {
                // SliderCallback kinds 0 and 1: the drag's start and end; while the size is
                // dragged the brush shows its dot (BrushLayer.showDot), as 9's size slider does.
                M2 = (Function1) slider -> this.showBrushDot(true);
                composerImpl.updateRememberedValue(M2);
            }

            Function1 function1 = (Function1) M2;

            int i8 = (i5 != 32 && ((i3 & 64) == 0 || !composerImpl.changedInstance(this))) ? 0 : 1;
            Object M3 = composerImpl.rememberedValue();
            if (i8 != 0 || M3 == composerVar) {
                // Drag end hides the dot that drag start showed.
                M3 = (Function1) slider -> this.showBrushDot(false);
                composerImpl.updateRememberedValue(M3);
            }

            SliderHeaderRow.renderHeaderRow(e2, d, null, null, v3, 0L, null, function0, function1, (Function1) M3, composerImpl, 6, 108);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }


        // endRestartGroup returns null when nothing can invalidate this group; otherwise the scope
        // re-runs this method with the same i and bit 0 set in the flags, and with bit 0 set the
        // skip test at the top fails, so the body runs again.
        ScopeUpdateScope dispatcher = composerImpl.endRestartGroup();
        if (dispatcher != null) {
            // KindDispatchFunction's default kind 11 (PanelHost.renderContent = this ComposeDelegate).
            dispatcher.updateScope((c, x) -> {
                this.ComposeDelegate(i, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return kotlin.Unit.INSTANCE;
            });


        }
    }

    @Override
    public final void onContentSet(PhotoFixGestureListener content) {
        super.onContentSet(content);
        // Only a BrushLayer gets the slider's width, a load job and a white stroke; other content
        // gets just the base handling.
        if (content instanceof BrushLayer) {
            BrushLayer brushLayer = (BrushLayer) content;

            // A new brush layer takes its stroke width from the slider.
            brushLayer.setStrokeWidth2(((SnappingSlider) sliderLazy.getValue()).getAnimatedValue());
            // The job is stored on the layer and runs in the lifecycle scope of the layer's own
            // scope owner, not this host's.
            brushLayer.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(brushLayer.scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, EditorSetupTasksKt.brushLoadTask(brushLayer));

            brushLayer.getStrokePaint().setColor(Color.WHITE);
        }
    }

    @Override
    public final PhotoFixGestureListener createInitialContent() {
        // The starting content is a WrinkleBrushLayer over the canvas host, tied to this host's
        // lifecycle.
        LifecycleOwner R = getLifecycleHolder();
        ZoomableImageView canvasHost = this.canvasState;
        return new WrinkleBrushLayer(canvasHost, R);
    }

    /** GpuFilterSource.release: the filter controller calls it once a result is delivered. */
    @Override
    public final void release() {
        this.invalidate();
        FilterBinder filter = this.getViewModel().filterBinder;
        // The card text is touched only when the binder is FaceData; for any other binder release
        // only redraws.
        if ((filter instanceof FaceData ? (FaceData) filter : null) != null) {
            FragmentBodyBeautifyBinding binding = (FragmentBodyBeautifyBinding) parentHolder;
            View cardTextView = (binding).cardTextView;
            // 8 (GONE) hides and 0 (VISIBLE) shows, following overlayHidden as the LiveData
            // observer last set it.
            cardTextView.setVisibility(this.overlayHidden ? 8 : 0);

            View textView = cardTextView;

            Runnable runnable = (Runnable) this.hideRunnableLazy.getValue();
            // Removing the pending hide first keeps repeated results from stacking hides, so a
            // shown text disappears 5000 ms after the latest result.
            textView.removeCallbacks(runnable);
            if (!this.overlayHidden) {
                textView.postDelayed((Runnable) this.hideRunnableLazy.getValue(), 5000L);
            }
        }
    }

    @Override
    public final void onShown() {
        super.onShown();
        // Registers this host as the GpuFilterSource that the controller reports back to through
        // release.
        this.getViewModel().attach(this);
        ((FaceUnityBeautyFilter) this.filterLazy.getValue()).getFaceLiveData().observe(this.getLifecycleHolder(), (androidx.lifecycle.Observer) this.observerLazy.getValue());
        CoroutineScope r = LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder());
        CoroutineContext d = Dispatchers.getDefault();

        // ObserveSuspendLambda kind 9: the help button's check, WrinkleSetupTask.kt.
        BuildersKt.launch(r, Dispatchers.getIO(), CoroutineStart.DEFAULT, EditorSetupTasksKt.titledHelpSetupTask(this));

        ((SnappingSlider) this.sliderLazy.getValue()).setFraction(25.0f);
        BrushLayer brushLayer = this.getBrushLayer();
        if (brushLayer != null) {
            brushLayer.setStrokeWidth2(((SnappingSlider) this.sliderLazy.getValue()).getAnimatedValue());
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // With touch disabled the event is reported as not consumed and the base handler never
        // sees it.
        if (!touchEnabled) {
            return false;
        }
        motionEvent.getActionMasked();
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Reverses onShown: the controller is reset, the same observer instance is removed, any
     * pending hide is cancelled and the card text is hidden before the redraw.
     */
    public final void onExit() {
        LogUtils.log("test_", "======reset");
        this.getViewModel().reset();
        ((FaceUnityBeautyFilter) this.filterLazy.getValue()).getFaceLiveData().removeObserver((androidx.lifecycle.Observer) this.observerLazy.getValue());

        FragmentBodyBeautifyBinding binding = (FragmentBodyBeautifyBinding) parentHolder;
        View cardTextView = (binding).cardTextView;
        View textView = cardTextView;
        textView.removeCallbacks((Runnable) this.hideRunnableLazy.getValue());
        textView.setVisibility(View.GONE);
        invalidate();
    }

    public final BeautyFilterController getViewModel() {
        return (BeautyFilterController) this.viewModelLazy2.getValue();
    }

    @Override
    public final void onOperationApplied() {
        BrushLayer brushLayer = this.getBrushLayer();
        Paintable i = canvasState.image;
        LogUtils.log("test_", brushLayer != null ? Boolean.valueOf(brushLayer.isBusy()) : null);
        // The confirm task runs only when a brush layer exists, reports isBusy() and the canvas
        // has an image; if any of these is missing, applyPendingChange runs, which either saves or
        // dismisses.
        if (brushLayer == null || !brushLayer.isBusy() || i == null) {
            this.applyPendingChange();
        } else {
            LazyValue state = EventBusHelper.eventBus;
            EventBusHelper.postTrue();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WrinkleConfirmTask(this, brushLayer, i))
                    .invokeOnCompletion(new LiquifySaveCompletion());

        }
    }


    /**
     * Returns Unit so it can serve directly as the result of the drag-start and drag-end
     * callbacks; it redraws even without a brush layer.
     */
    private Unit showBrushDot(boolean shown) {
        BrushLayer layer = this.getBrushLayer();
        if (layer != null) {
            layer.setShowDot(shown);
        }
        this.invalidate();
        return Unit.INSTANCE;
    }

    /**
     * Null when content is null or not a BrushLayer; every caller in this class checks for null.
     */
    public final BrushLayer getBrushLayer() {
        PhotoFixGestureListener content = this.content;
        if (content instanceof BrushLayer) {
            return (BrushLayer) content;
        }
        return null;
    }

    @Override
    public final void onHelp() {
        FragmentBodyBeautifyBinding binding = (FragmentBodyBeautifyBinding) parentHolder;
        BaseSupportFragment sh = binding.mViewModel;

        // Nothing happens when the binding has no mViewModel; otherwise it starts the screen built
        // from 13 and the panel's title literal.
        if (sh != null) {
            sh.start(SignFragment.createSignFragment(13, null, "\u795b\u76b1"));
        }
    }
}
