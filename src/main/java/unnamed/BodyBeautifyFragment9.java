/*
 * Runs a beautify panel that drives a whitening brush layer (WhitenFixLayer) from the sliders and
 * callbacks of one WhitenColorState. Whichever of onContentSet or ComposeDelegate runs first
 * creates that state and stores it in eraserViewModel, so the Compose color selector and the brush
 * share the same sliders. onContentSet maps slider values to the brush's stroke width and filter
 * intensity, and maps mode changes to the layer's erase flag. setPrimarySelected records whether
 * the eraser is on and drops out of mode 1 when it turns off. onOperationApplied either launches a
 * confirm task or dismisses the panel.
 */
package unnamed;

import android.graphics.Color;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;

import java.util.Objects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class BodyBeautifyFragment9 extends ComposeBeautifyHost {
    /**
     * Null until onContentSet or ComposeDelegate builds it from the content layout's context.
     * While it is null, setPrimarySelected only reaches the base class.
     */
    public WhitenColorState eraserViewModel;

    @Override
    public final ContentBinding createBinding() {
        // Delegates to the cached lookup, so repeated calls return the binding held in the canvas
        // cache instead of building a new one each time.
        return getOrCreateContentBinding();
    }

    @Override
    public final OperationPolicy getOperationPolicy() {
        return FunctionAction.beautyFace;
    }

    @Override
    public final void setPrimarySelected(boolean open) {
        super.setPrimarySelected(open);
        // With no state yet, the selection goes only to the base class and is not recorded here.
        WhitenColorState whitenColorState = this.eraserViewModel;
        if (whitenColorState != null) {
            // The level is read before the lock. Level and category are saved under the config
            // lock, category 4 is set for this one message, and both are restored afterwards, on
            // the throwing path as well as the normal one.
            byte level = LogUtils.getConfig().level;
            if (LogUtils.getConfig().enabled) {
                byte savedLevel;
                byte savedCategory;
                synchronized (LogUtils.getConfig()) {
                    savedLevel = LogUtils.getConfig().level;
                    savedCategory = LogUtils.getConfig().category;
                }
                LogUtils.getConfig().level = level;
                LogUtils.getConfig().category = 4;
                try {
                    LogUtils.log("change isEnabledEraser from " + whitenColorState.eraserEnabled.getValue() + " to " + open);
                } catch (Throwable e) {
                    synchronized (LogUtils.getConfig()) {
                        // Restores only if nothing else has changed the level or category since
                        // they were set, so a concurrent change by another caller is not
                        // overwritten.
                        if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == 4) {
                            LogUtils.getConfig().level = savedLevel;
                            LogUtils.getConfig().category = savedCategory;
                        }
                    }
                    throw e;
                }
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == 4) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().category = savedCategory;
                    }
                }
            }
            // Set after logging, so the message shows the old value next to the new one.
            whitenColorState.eraserEnabled.setValue(open);
            // Turning the eraser off while in mode 1, the mode that onModeChanged treats as
            // erasing, switches back to mode 0. Any other mode is left as it is.
            if (!open && whitenColorState.modeState.getIntValue() == 1) {
                whitenColorState.setMode(0);
                return;
            }
        }
    }

    @Override
    public final ContentBinding getOrCreateContentBinding() {
        String name = BodyBeautifyContentBinding.class.getName();
        ZoomableImageView selectedPhotoView = this.canvasState;
        // Three cases follow. If the key is absent, a new binding is built, stored with putValue
        // and returned. If the key holds a BodyBeautifyContentBinding, that binding is returned.
        // If the key holds another type, an error is logged and a new binding is returned without
        // being stored.
        boolean containsKey = selectedPhotoView.getCache().entries.containsKey(name);
        ArtistState artistState = (ArtistState) this.parentHolder;
        Object result;
        if (containsKey) {
            result = selectedPhotoView.getCache().getValue(name);
            if (!(result instanceof BodyBeautifyContentBinding)) {
                // The error message names the key, the expected canonical class name and the value
                // that was actually found.
                FeatureFlags2.logError(null,
                        new RuntimeException("key{" + name
                        + "} \u91cd\u590d\u4e86\uff01 \u9700\u8981\u7684\u7684\u662f " + BodyBeautifyContentBinding.class.getCanonicalName()
                        + " ,\u53d1\u73b0\u7684\u662f " + result));
                // Not put in the cache, so the conflicting entry stays and every later call logs
                // the error and builds a new binding again.
                result = new BodyBeautifyContentBinding((FragmentBodyBeautifyBinding) artistState);
            }
        } else {
            BodyBeautifyContentBinding contentBinding = new BodyBeautifyContentBinding((FragmentBodyBeautifyBinding) artistState);
            selectedPhotoView.getCache().putValue(0, name, contentBinding);
            result = contentBinding;
        }
        return (ContentBinding) result;
    }

    @Override
    public final int getFeatureType() {
        return 2;
    }

    @Override
    public final String getTitle() {
        // The same title string is passed to the help page in onHelp.
        return "\u4fee\u5bb9";
    }

    @Override
    public final PhotoFixGestureListener getContent() {
        PhotoFixGestureListener photoFixGestureListener = this.content;
        // Gives the content only when it is a WhitenFixLayer; any other content, or none, gives
        // null.
        if (photoFixGestureListener instanceof WhitenFixLayer) {
            return (WhitenFixLayer) photoFixGestureListener;
        }
        return null;
    }

    @Override
    public final void onContentSet(PhotoFixGestureListener brush) {
        // The base class records the content first; the wiring below only adds to it.
        super.onContentSet(brush);
        // Only a whitening layer is wired up; any other brush gets just the base handling.
        if (brush instanceof WhitenFixLayer) {
            WhitenColorState whitenColorState = this.eraserViewModel;
            if (whitenColorState == null) {
                // requireNonNull throws NullPointerException if the content layout has no context.
                whitenColorState = new WhitenColorState(Objects.requireNonNull(((FragmentBodyBeautifyBinding) this.parentHolder).contentLayout.getContext()));
                this.eraserViewModel = whitenColorState;
            }
            SliderState4 saturationSlider = whitenColorState.saturationSlider;
            SliderState4 brightnessSlider = whitenColorState.brightnessSlider;
            WhitenFixLayer whitenFixLayer = (WhitenFixLayer) brush;
            // The brightness slider's current value becomes the filter intensity and the
            // saturation slider's value becomes the stroke width. Both the field and the GPU
            // uniform are set, so the stored value and the shader agree.
            float brightness = brightnessSlider.getAnimatedValue();
            float saturation = saturationSlider.getAnimatedValue();
            TrimmingColorFilter filter = whitenFixLayer.brushParams;
            filter.intensity = brightness;
            jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterAccess.setFloat(filter, filter.intensityLocation, brightness);
            whitenFixLayer.setStrokeWidth2(saturation);
            // The brush load task runs in the layer's own lifecycle scope, and its Job is kept on
            // the layer.
            whitenFixLayer.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(whitenFixLayer.scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, EditorSetupTasksKt.brushLoadTask(whitenFixLayer));
            whitenFixLayer.getStrokePaint().setColor(Color.WHITE);
            // Callbacks are cleared before new ones are added, so calling onContentSet again does
            // not stack duplicate listeners on this slider.
            saturationSlider.clearCallbacks();
            saturationSlider.clearCallbacks();
            // The byte tag picks the SliderListener's behaviour: tag 0 is registered for drag
            // start and tag 1 for drag end.
            SliderListener lambda2 = new SliderListener(whitenFixLayer, this, (byte) 0);
            saturationSlider.startListeners.add(lambda2);
            SliderListener lambda1 = new SliderListener(whitenFixLayer, this, (byte) 1);
            saturationSlider.endListeners.add(lambda1);
            // BeautifyComposeLambda's default (kind 22): the stroke width is applied
            // before the editor is invalidated, so the redraw uses the new width.
            Function3 lambda3 = (first, second, third) -> {
                final WhitenFixLayer layer = whitenFixLayer;
                final SliderState4 sliderState = (SliderState4) first;
                final float strokeWidth = (Float) second;
                ((Boolean) third).getClass();
                sliderState.getClass();
                layer.setStrokeWidth2(strokeWidth);
                this.invalidate();
                return Unit.INSTANCE;
            };
            saturationSlider.listeners.add(lambda3);
            // The active slider gets the same start/end listener kinds and the same width lambda,
            // so dragging either slider resizes the stroke. onModeChanged decides which slider's
            // value applies after a mode switch.
            SliderState4 activeSlider = whitenColorState.activeSlider;
            activeSlider.clearCallbacks();
            SliderListener lambda5 = new SliderListener(whitenFixLayer, this, (byte) 0);
            activeSlider.startListeners.add(lambda5);
            SliderListener lambda4 = new SliderListener(whitenFixLayer, this, (byte) 1);
            activeSlider.endListeners.add(lambda4);
            // The same Function3 instance is registered on both sliders.
            Function3 lambda6 = lambda3;
            activeSlider.listeners.add(lambda6);
            brightnessSlider.clearCallbacks();
            // The brightness slider gets only an end listener here, with no per-change listener.
            ActionHandler4 lambda7 = new ActionHandler4(this, (byte) 0);
            brightnessSlider.endListeners.add(lambda7);
            final WhitenColorState colorState = whitenColorState;
            // MultiLambda kind 19.
            whitenColorState.onModeChanged = (Function1) p -> {
                WhitenFixLayer layer = (WhitenFixLayer) brush;
                WhitenColorState state = colorState;
                int index = (Integer) p;
                if (index == 0) {
                    layer.setStrokeWidth2(state.saturationSlider.getAnimatedValue());
                } else {
                    layer.setStrokeWidth2(state.activeSlider.getAnimatedValue());
                }
                boolean erase = index == 1;
                layer.erase = erase;
                return Unit.INSTANCE;
            };
            // MultiLambda kind 20.
            whitenColorState.onColorChanged = (Function1) p -> {
                BodyBeautifyFragment9 fragment = this;
                PhotoFixGestureListener listener = (PhotoFixGestureListener) brush;
                int index = (Integer) p;
                LazyValue bus = EventBusHelper.eventBus;
                EventBusHelper.postBoolean(false);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getLifecycleHolder()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, EditorSetupTasksKt.whitenColorTask(listener, index)).invokeOnCompletion(new LiquifySaveCompletion());
                return Unit.INSTANCE;
            };
        }
    }

    @Override
    public final PhotoFixGestureListener createInitialContent() {
        // A new WhitenFixLayer bound to the canvas and lifecycle holder, so getContent returns a
        // non-null layer until the content is replaced.
        return new WhitenFixLayer(this.canvasState, getLifecycleHolder());
    }

    // resetState -> the base's onReset (the chain's one no-argument reset hook, run each time the
    // editor opens).
    @Override
    public final void onReset() {
        // Only visibilityMode is reset; the slider state in eraserViewModel survives.
        this.visibilityMode = 0;
    }

    @Override
    public final void ComposeDelegate(int i, Composer composer, int i5) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // A fixed group key lets the remembered slots below be matched again on each
        // recomposition.
        composerImpl.startReplaceGroup(6038710);
        Object remembered = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Only on first composition: reuses eraserViewModel or creates and stores it, so Compose
        // and onContentSet share one state object.
        if (remembered == empty) {
            remembered = this.eraserViewModel;
            if (remembered == null) {
                WhitenColorState whitenColorState = new WhitenColorState(Objects.requireNonNull(((FragmentBodyBeautifyBinding) this.parentHolder).contentLayout.getContext()));
                remembered = whitenColorState;
                this.eraserViewModel = whitenColorState;
            }
            composerImpl.updateRememberedValue(remembered);
        }
        WhitenColorState whitenColorState = (WhitenColorState) remembered;
        // The handler is rebuilt when the composer reports this fragment as changed, or when
        // nothing has been remembered yet.
        boolean changed = composerImpl.changed(this);
        Object handler = composerImpl.rememberedValue();
        if (changed || handler == empty) {
            handler = new ActionHandler4(this, (byte) 1);
            composerImpl.updateRememberedValue(handler);
        }
        // Keyed on the state object, so the effect is disposed and run again only when that object
        // changes.
        EffectsKt.DisposableEffect(whitenColorState, (Function1) handler, composerImpl, 0);
        // Moves the caller's change bits for i up 6 bits into the third-parameter slot and adds
        // 0x40. For example, i5 = 6 gives 6 << 6 = 0x180, masked with 0x380 stays 0x180, and OR
        // 0x40 gives 0x1C0.
        WhitenColorPanel.colorSelector(null, whitenColorState, i, composerImpl, i5 << 6 & 0x380 | 0x40);
        composerImpl.endReplaceGroup();
    }

    @Override
    public final void onRenderReady() {
        super.onRenderReady();
        // After the base setup, the help setup task runs on the Default dispatcher within the
        // lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), Dispatchers.getDefault(), CoroutineStart.DEFAULT, EditorSetupTasksKt.titledHelpSetupTask(this));
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onOperationApplied() {
        PhotoFixGestureListener photoFixGestureListener = this.content;
        BrushLayer layer;
        if (photoFixGestureListener instanceof WhitenFixLayer) {
            layer = (WhitenFixLayer) photoFixGestureListener;
        } else {
            layer = null;
        }
        Paintable image = this.canvasState.image;
        // Needs a whitening layer that is busy and a loaded image. In that case it posts true,
        // launches WhitenConfirmTask and returns early, so dismissPanel is skipped. In every other
        // case it dismisses the panel at once.
        if (layer != null && layer.isBusy() && image != null) {
            EventBusHelper.postTrue();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WhitenConfirmTask(this, layer, image)).invokeOnCompletion(new LiquifySaveCompletion());
            return;
        }
        dismissPanel();
    }

    @Override
    public final void onHelp() {
        BaseSupportFragment viewModel = ((FragmentBodyBeautifyBinding) this.parentHolder).mViewModel;
        // Without a view model the help request does nothing.
        if (viewModel != null) {
            // Opens the help page with code 13 and the same title string as getTitle.
            viewModel.start(SignFragment.createSignFragment(13, null, "\u4fee\u5bb9"));
        }
    }

    public BodyBeautifyFragment9(FragmentBodyBeautifyBinding binding, ZoomableImageView photoView, ViewConfig host) {
        super(binding, photoView, host);
    }
}
