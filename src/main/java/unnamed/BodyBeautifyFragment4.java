package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.CoroutineContext;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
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
import androidx.compose.ui.Modifier;

/**
 * Controller for a brush-based beautify mode. Its filter, view model, face observer, hide runnable
 * and slider settings are built lazily.
 */
public final class BodyBeautifyFragment4 extends ComposeBeautifyHost implements GpuFilterSource {

    public final LazyValue2 hideRunnableLazy;

    public boolean overlayHidden;

    public final LazyValue2 sliderLazy;

    public final LazyValue2 viewModelLazy2;
    public final LazyValue2 observerLazy;
    public final LazyValue2 filterLazy;

    public BodyBeautifyFragment4(FragmentBodyBeautifyBinding fragmentBodyBeautifyBinding,
            ZoomableImageView canvasHost, ViewConfig controller2) {
        super(fragmentBodyBeautifyBinding, canvasHost, controller2);


        FilterProvider filterProvider = new FilterProvider(canvasHost, (byte) 1);
        this.filterLazy = new LazyValue2(filterProvider, null);
        TaskDispatcher2 viewModel = new TaskDispatcher2(canvasHost, (BodyBeautifyFragment4) this, (byte) 18);
        this.viewModelLazy2 = new LazyValue2(viewModel, null);
        LoaderSupplier observer = new LoaderSupplier((BodyBeautifyFragment4) this, (byte) 19);
        // onEnter and onExit must get the same observer from this value, or removeObserver will
        // not undo observe.
        this.observerLazy = new LazyValue2(observer, null);

        hideRunnableLazy = new LazyValue2(
                new LoaderSupplier(fragmentBodyBeautifyBinding, (byte) 20)
                , null);

        BlurConfig blurConfig = new BlurConfig((byte) 6);
        sliderLazy = new LazyValue2(blurConfig, null);
    }


    @Override
    public final void resetMode() {
        mode = 0;
    }




    public final void applyPendingChange() {
        FilterBinder filter = this.getViewModel().filterBinder;
        // Only an editable binder with real changes needs the asynchronous commit. Anything else
        // finishes the edit at once.
        if (filter instanceof EditableFilterBinder && !((EditableFilterBinder) filter).noChange()) {
            LazyValue2 state = CleanupKt.state;
            CleanupKt.prepare();
            BuildersKt.launch(CoroutineHelper.scopeOf(this.getOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateMachineCoroutine(this, filter, null, (byte) 15))
                    .onComplete(new ActionDispatcher2((byte) 5));

        } else {
            this.finishEdit();
        }
    }

    @Override
    public final GPUImageFilter createFilter(FilterBinder filterBinder) {
        return (FaceUnityBeautyFilter) filterLazy.getValue();
    }

    @Override
    public final void refreshState() {
        BrushLayer g1 = this.getBrushLayer();
        // This is set before the base refresh runs, so the base sees the current busy state.
        brushBusy = g1 != null && g1.isBusy();
        super.refreshState();
    }

    @Override
    public final int getDirection() {
        if (isReversed()) {
            return -1;
        }
        return 1;
    }

    @Override
    public final String getTitle() {
        return "\u795b\u76b1";
    }

    @Override
    public final int getPanelHeight() {
        return Dimens.panelHeight;
    }

    @Override
    public final int getExtraHeight() {
        return 0;
    }

    @Override
    public final void drawContent(Canvas canvas) {

        // While comparing, the unedited image is drawn. Otherwise the cached result is drawn
        // through the image matrix, with the base drawing as a fallback until a result exists.
        if (showOriginal) {
            super.drawContent(canvas);
        } else {
            Bitmap2 cachedResult = getViewModel().cachedResult;
            if (cachedResult != null) {
                cachedResult.draw(canvas, canvasHost.getImageMatrix(), null);
            } else {
                super.drawContent(canvas);
            }
        }
    }

    @Override
    public final boolean showsCompare() {
        return true;
    }

    @Override
    public final boolean showsSlider() {
        return true;
    }

    @Override
    public final boolean showsBrush() {
        return true;
    }


    @Override
    public final void ComposeDelegate(int i, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-872365352);

        int i3;
        // Bits 1-3 hold the change state of i and bits 4-6 hold it for this. They are computed
        // only when the caller did not supply them.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= ((i2 & 64) == 0 ? composerImpl.changed(this) : composerImpl.changedInstance(this)) ? 32 : 16;
        }

        // Bit 1 forces execution. Otherwise the body is skipped only when both parameters are
        // known unchanged: 2 | 16 = 18.
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            Modifier.Companion l2 = Modifier.Companion;
            Modifier v = SizeModifiers.fillMaxWidth(l2, 1.0f);
            long j = panelColor;
            DefaultValue2 defaultValue2 = ColorPair.shape;

            // The panel fills the full height only when i is 1.
            Modifier i4 = BackgroundModifier2.background(v, j, defaultValue2).then(i == 1 ? SizeModifiers.fillMaxHeight(l2, 1.0f) : l2);

            MeasurePolicy e = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);


            int k = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap j2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier m = ComposedModifierKt.materializeModifier(composerImpl, i4);

            composerImpl.startNode();

            // The first composition creates the layout node. Recompositions reuse it.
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

            Modifier e2 = PaddingModifiers.paddingSymmetric(BackgroundModifier2.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(l2, 1.0f), 90.0f), ColorUtils2.color(4211081215L), defaultValue2), 18.0f, 15.0f);
            String d = StringResources.string(composerImpl, R.string.size);
            Action2 v3 = (Action2) sliderLazy.getValue();
            int i5 = i3 & 112;
            // Remembered slots are read by position, so these three reads must keep their order.
            // Each callback is rebuilt only when this changed (bits 32) or the slot is still
            // empty.
            int i6 = (i5 != 32 && ((i3 & 64) == 0 || !composerImpl.changedInstance(this))) ? 0 : 1;
            Object M = composerImpl.rememberedValue();
            Object composerVar = Composer.Companion.getEmpty();
            if (i6 != 0 || M == composerVar) {
                M = new PanelAction(this, (byte) 3);
                composerImpl.updateRememberedValue(M);
            }

            ComposableLambda function0 = (ComposableLambda) M;

            int i7 = (i5 != 32 && ((i3 & 64) == 0 || !composerImpl.changedInstance(this))) ? 0 : 1;
            Object M2 = composerImpl.rememberedValue();
            if (i7 != 0 || M2 == composerVar) {
                M2 = new SliderCallback(this, (byte) 0);
                composerImpl.updateRememberedValue(M2);
            }

            ValueCallback function1 = (ValueCallback) M2;

            int i8 = (i5 != 32 && ((i3 & 64) == 0 || !composerImpl.changedInstance(this))) ? 0 : 1;
            Object M3 = composerImpl.rememberedValue();
            if (i8 != 0 || M3 == composerVar) {
                M3 = new SliderCallback(this, (byte) 1);
                composerImpl.updateRememberedValue(M3);
            }

            SliderHeaderRow.renderHeaderRow(e2, d, null, null, v3, 0L, null, function0, function1, (ValueCallback) M3, composerImpl, 6, 108);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }


        // This is null when nothing needs to restart. Otherwise recomposition calls this method
        // again with the same i and i2.
        ScopeUpdateScope dispatcher = composerImpl.endRestartGroup();
        if (dispatcher != null) {
            dispatcher.updateScope(new KindDispatchFunction(this, i, i2, (byte) 11));


        }
    }

    @Override
    public final void attachLayer(ControllerBase cVar) {
        super.attachLayer(cVar);
        if (cVar instanceof BrushLayer) {
            BrushLayer g2 = (BrushLayer) cVar;

            // A new brush layer takes its stroke width from the slider. A paint color of -1 is
            // opaque white.
            g2.setStrokeWidth2(((Action2) sliderLazy.getValue()).currentValue());
            g2.job = BuildersKt.launch(CoroutineHelper.scopeOf(g2.scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaTask(g2, null, (byte) 3));

            g2.getPaint().setColor(-1);
        }
    }

    @Override
    public final ControllerBase createLayer() {
        EditorHost R = getOwner();
        ZoomableImageView canvasHost = this.canvasState;
        return new WrinkleBrushLayer(canvasHost, R);
    }

    @Override
    public final void onFilterChanged() {
        this.invalidate();
        FilterBinder filter = this.getViewModel().filterBinder;
        if ((filter instanceof EditableFilterBinder ? (EditableFilterBinder) filter : null) != null) {
            FragmentBodyBeautifyBinding binding = (FragmentBodyBeautifyBinding) viewBinding;
            View cardTextView = (binding).cardTextView;
            // The values are View.GONE (8) and View.VISIBLE (0).
            cardTextView.setVisibility(this.overlayHidden ? 8 : 0);

            View textView = cardTextView;

            Runnable runnable = (Runnable) this.hideRunnableLazy.getValue();
            // Cancels any pending hide first, so only one is queued. The card then hides 5000 ms
            // after the latest change.
            textView.removeCallbacks(runnable);
            if (!this.overlayHidden) {
                textView.postDelayed((Runnable) this.hideRunnableLazy.getValue(), 5000L);
            }
        }
    }

    @Override
    public final void onEnter() {
        super.onEnter();
        this.getViewModel().attach(this);
        ((FaceUnityBeautyFilter) this.filterLazy.getValue()).getFaceLiveData().observe(this.getOwner(), (Observer2) this.observerLazy.getValue());
        TaskScope r = CoroutineHelper.scopeOf(getOwner());
        CoroutineContext d = DispatcherHolder.defaultContext;

        BuildersKt.launch(r, CoroutineScopeHolder2.background, CoroutineStart.DEFAULT, new ObserveSuspendLambda(this, null, (byte) 9));

        ((Action2) this.sliderLazy.getValue()).setCurrentValue(25.0f);
        BrushLayer g1 = this.getBrushLayer();
        if (g1 != null) {
            g1.setStrokeWidth2(((Action2) this.sliderLazy.getValue()).currentValue());
        }
    }

    @Override
    public final boolean onTouch(MotionEvent motionEvent) {
        if (!touchEnabled) {
            return false;
        }
        motionEvent.getActionMasked();
        return super.onTouch(motionEvent);
    }

    @Override
    public final void onExit() {
        LogUtils.log("test_", "======reset");
        this.getViewModel().reset();
        ((FaceUnityBeautyFilter) this.filterLazy.getValue()).getFaceLiveData().removeObserver((Observer2) this.observerLazy.getValue());

        FragmentBodyBeautifyBinding binding = (FragmentBodyBeautifyBinding) viewBinding;
        View cardTextView = (binding).cardTextView;
        View textView = cardTextView;
        // Cancels the pending hide before hiding the card, so it cannot run after exit.
        textView.removeCallbacks((Runnable) this.hideRunnableLazy.getValue());
        textView.setVisibility(8);
        invalidate();
    }

    public final BeautifyController getViewModel() {
        return (BeautifyController) this.viewModelLazy2.getValue();
    }

    @Override
    public final void onConfirm() {
        BrushLayer g1 = this.getBrushLayer();
        Bitmap2 i = canvasHost.image;
        LogUtils.log("test_", g1 != null ? Boolean.valueOf(g1.isBusy()) : null);
        // With no layer, an idle brush or no image, the change is committed directly. Otherwise a
        // coroutine first works with the busy layer and the image.
        if (g1 == null || !g1.isBusy() || i == null) {
            this.applyPendingChange();
        } else {
            LazyValue2 state = CleanupKt.state;
            CleanupKt.prepare();
            BuildersKt.launch(CoroutineHelper.scopeOf(getOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionSuspendLambda(this, g1, i, null, (byte) 15))
                    .onComplete(new CompletionAction((byte) 4));

        }
    }


    @Override
    public final BrushLayer getBrushLayer() {
        ControllerBase cVar = this.currentLayer;
        if (cVar instanceof BrushLayer) {
            return (BrushLayer) cVar;
        }
        return null;
    }

    @Override
    public final void showGuide() {
        FragmentBodyBeautifyBinding binding = (FragmentBodyBeautifyBinding) viewBinding;
        Controller2 sh = binding.viewModel;

        // The guide opens only when the binding has a view model.
        if (sh != null) {
            sh.startFragment(ColorPanelFragment.newInstance(13, null, "\u795b\u76b1"));
        }
    }
}
