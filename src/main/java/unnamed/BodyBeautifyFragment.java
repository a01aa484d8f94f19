package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.Canvas;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.ralbenex.bodybeautify.controller.face.FaceData;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Face filter panel. It keeps the chosen filter and level in FaceData, renders through
 * BeautyFilterController and shows a preset list with an intensity slider.
 */
public final class BodyBeautifyFragment extends ComposeBeautifyHost implements GpuFilterSource {

    public FaceData faceData;

    public boolean isLoading;

    public StateController selectedFilterItem;

    public FilterLevelInfo filterLevel;

    public final LazyValue faceDataState;

    public final LazyValue viewModelState;

    public final ParcelableSnapshotMutableState selectedFilterState;

    public final LazyValue intensityState;

    public BodyBeautifyFragment(FragmentBodyBeautifyBinding fragmentBodyBeautifyBinding,
                                ZoomableImageView zoomableImageView, ViewConfig viewConfig) {
        super(fragmentBodyBeautifyBinding, zoomableImageView, viewConfig);
        // The byte tag picks what the factory builds: 0 is the LUT filter read by createFilter, 1
        // is the slider state.
        BodyBeautifyLazyFactory filterFactory = new BodyBeautifyLazyFactory(this, (byte) 0);
        faceDataState = new LazyValue(filterFactory, null);
        SharedLazyFactory controllerFactory = new SharedLazyFactory(zoomableImageView, this, (byte) 16);
        viewModelState = new LazyValue(controllerFactory, null);
        selectedFilterState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        BodyBeautifyLazyFactory intensityFactory = new BodyBeautifyLazyFactory(this, (byte) 1);
        intensityState = new LazyValue(intensityFactory, null);
    }

    @Override
    public final boolean supportsCompare() {
        return true;
    }

    @Override
    public final boolean hasSecondaryPanel() {
        return false;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void setEffectApplied(boolean z) {
        // Once FaceData exists it decides: applied unless its filter name is "origin". The
        // argument counts only before that.
        FaceData faceData2 = this.faceData;
        if (faceData2 != null) {
            super.setEffectApplied(!Intrinsics.areEqual(faceData2.getFilterName(), "origin"));
        } else {
            super.setEffectApplied(z);
        }
    }

    @Override
    public final String getTitle() {
        return "\u4eba\u8138\u6ee4\u955c";
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Throws NullPointerException at once on a null canvas.
        canvas.getClass();
        // Draws the rendered result when one exists. Compare mode, or no result yet, falls back to
        // the base image.
        if (showingOriginal) {
            super.drawContent(canvas);
        } else {
            Bitmap2 bitmap2 = getViewModel().resultBitmap;
            if (bitmap2 != null) {
                bitmap2.drawTo(canvas, DrawDefaults.matrix(), null);
            } else {
                super.drawContent(canvas);
            }
        }
    }

    @Override
    public final GPUImageFilter createFilter(FilterBinder filterBinder) {
        filterBinder.getClass();
        // The binder is only null-checked; the filter always comes from the lazy value.
        return (LutImageFilter) this.faceDataState.getValue();
    }

    @Override
    public final void PanelContent(int i, Composer composer, int i2) {
        ((ComposerImpl) composer).startReplaceGroup(642775141);
        ThemeWrapper.wrap(AppUtils.rememberLambda(1685754597, new PanelContentLambda(this, i, (byte) 15), (ComposerImpl) composer), (ComposerImpl) composer, 6);
        ((ComposerImpl) composer).endReplaceGroup();
    }

    @Override
    public final void onOpen() {
        // The controller is attached before the worker coroutine is launched and before the base
        // class opens.
        getViewModel().attach(this);
        BuildersKt.launch(SizeCardUi.lifecycleScopeOf(getLifecycleOwner()), AppDispatchers.worker, CoroutineStart.DEFAULT, new BeautifyCoroutine(this, null, (byte) 17));
        super.onOpen();
    }

    @Override
    public final void onClose() {
        getViewModel().reset();
        this.faceData = null;
        this.selectedFilterState.setValue(null);
        this.filterLevel = null;
        this.selectedFilterItem = null;
        invalidate();
    }

    public final void ComposeFilterItem(StateController StateController, Function0 function0, Composer composer, int i) {
        ((ComposerImpl) composer).startRestartGroup(-1619036737);

        // Change mask: 4 or 2 marks the controller as changed or unchanged, and 256 or 128 does
        // the same for this fragment. The caller's bits are merged in.
        int changed = (((ComposerImpl) composer).changed(StateController) ? 4 : 2) | i | (((ComposerImpl) composer).changedInstance(this) ? 256 : 128);

        // 0x93 keeps the bits that decide skipping. 146 means every input reports unchanged, so
        // the body is skipped.
        if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {
            Modifier modifier = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0f);
            SliderState4 sliderState = (SliderState4) this.intensityState.getValue();
            // (changed & 0xe) == 4 means the controller argument changed, so the remembered
            // callback must be rebuilt.
            boolean sameController = (changed & 0xe) == 4;
            boolean needsUpdate = ((ComposerImpl) composer).changedInstance(this) | sameController;
            Object remembered = ((ComposerImpl) composer).rememberedValue();
            // The cached callback is reused unless an input changed or the slot is still empty.
            if (needsUpdate || remembered == Composer.Companion.getEmpty()) {
                FilterSelectCallback callback = new FilterSelectCallback(StateController, this, (byte) 2);
                ((ComposerImpl) composer).updateRememberedValue(callback);
                remembered = callback;
            }
            // The shift by 6 moves the controller bits into the panel's second-argument slot; e.g.
            // 4 becomes 256.
            IntensityPanel.content(modifier, StateController, sliderState, function0, (Function1) remembered, (ComposerImpl) composer, ((changed << 6) & 0x380) | 0x6036);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }

        // Registers a restart callback, so this item can recompose alone with the same arguments.
        EventDispatcher3 dispatcher3 = ((ComposerImpl) composer).endRestartGroup();
        if (dispatcher3 != null) {
            dispatcher3.callback = new RecomposeCallback(this, StateController, function0, i, (byte) 1);
        }
    }

    @Override
    public final void onConfirm() {
        FilterBinder filterBinder = getViewModel().filterBinder;
        // Nothing to save when no FaceData is bound or it reports no change, so edit mode just
        // exits.
        if (!(filterBinder instanceof FaceData) || ((FaceData) filterBinder).noChange()) {
            exitEdit();
            return;
        }
        StartConfig.postTrue();
        BuildersKt.launch(SizeCardUi.lifecycleScopeOf(getLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateMachineCoroutine(this, filterBinder, null, (byte) 28)).z(new ParamKeyC((byte) 10));
    }

    public final void ComposeFilterList(StateController StateController, Function0 function0, Composer composer, int i) {
        ((ComposerImpl) composer).startRestartGroup(1602732091);

        int changed = i | (((ComposerImpl) composer).changed(StateController) ? 4 : 2) | (((ComposerImpl) composer).changedInstance(this) ? 256 : 128);
        if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {
            Modifier widthModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            Modifier modifier = ThemeWrapper.decorate(widthModifier);
            ColumnMeasurePolicy2 measurePolicy = ThemeDefaults2.remember(Alignment.d, androidx.compose.ui.Alignment.Companion.getStart(), (ComposerImpl) composer, 6);
            int hashCode = Long.hashCode(((ComposerImpl) composer).T);
            PersistentHashMap l = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier((ComposerImpl) composer, modifier);

            ComposeUiNode nodeFactory = ComposeUiNode.R;
            nodeFactory.getClass();
            ((ComposerImpl) composer).startReusableNode();

            if (((ComposerImpl) composer).S) {
                ((ComposerImpl) composer).createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ((ComposerImpl) composer).useNode();
            }
            ComposeSlot.set((ComposerImpl) composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set((ComposerImpl) composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            Integer compositeKey = hashCode;
            ComposeSlot.set((ComposerImpl) composer, AppHelper.SET_COMPOSITE_KEY, compositeKey);
            ComposeSlot.reconcile((ComposerImpl) composer);
            ComposeSlot.set((ComposerImpl) composer, ComposeUiNode.Companion.getSetModifier(), materialized);

            // The slider row is shown only while function0 yields true.
            if (((Boolean) function0.invoke()).booleanValue()) {
                ((ComposerImpl) composer).startReplaceGroup(613627396);
                SliderState4 sliderState = (SliderState4) this.intensityState.getValue();

                // Full-width bar, 44 high.
                Modifier background = BackgroundModifier2.background(SizeModifiers.height(SizeModifiers.fillWidth(Modifier.Companion, 1.0f), 44.0f), ColorUtils2.color(2583691263L), HashUtils.DEFAULT);
                PaddingValues padding = PaddingModifiers.paddingValues(2, 18.0f, 0.0f);
                boolean listenerChanged = ((ComposerImpl) composer).changedInstance(this);
                Object rememberedListener = ((ComposerImpl) composer).rememberedValue();
                if (listenerChanged || rememberedListener == Composer.Companion.getEmpty()) {
                    FilterLevelListener filterLevelListener = new FilterLevelListener(this, (byte) 0);
                    ((ComposerImpl) composer).updateRememberedValue(filterLevelListener);
                    rememberedListener = filterLevelListener;
                }
                Function3 levelListener = (Function3) rememberedListener;
                // Rebuilt when the controller or this fragment changes; the listener and the task
                // depend on this fragment only.
                boolean callbackChanged = (changed & 0xe) == 4 | ((ComposerImpl) composer).changedInstance(this);
                Object rememberedCallback = ((ComposerImpl) composer).rememberedValue();
                if (callbackChanged || rememberedCallback == Composer.Companion.getEmpty()) {
                    FilterSelectCallback callback = new FilterSelectCallback(StateController, this, (byte) 0);
                    ((ComposerImpl) composer).updateRememberedValue(callback);
                    rememberedCallback = callback;
                }
                Function1 selectCallback = (Function1) rememberedCallback;
                boolean taskChanged = ((ComposerImpl) composer).changedInstance(this);
                Object rememberedTask = ((ComposerImpl) composer).rememberedValue();
                if (taskChanged || rememberedTask == Composer.Companion.getEmpty()) {
                    FilterUpdateTask filterUpdateTask = new FilterUpdateTask(this, (byte) 0);
                    ((ComposerImpl) composer).updateRememberedValue(filterUpdateTask);
                    rememberedTask = filterUpdateTask;
                }
                MuscleCacheUi.sliderBar(background, sliderState, padding, levelListener, selectCallback, (Function1) rememberedTask, (ComposerImpl) composer, 6 | 384, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            } else {
                ((ComposerImpl) composer).startReplaceGroup(615541181);
                ((ComposerImpl) composer).endReplaceGroup();
            }
            Modifier listModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            boolean sameController = (changed & 0xe) == 4;
            boolean itemChanged = ((ComposerImpl) composer).changedInstance(this) | sameController;
            Object rememberedItem = ((ComposerImpl) composer).rememberedValue();
            if (itemChanged || rememberedItem == Composer.Companion.getEmpty()) {
                FilterSelectCallback callback = new FilterSelectCallback(StateController, this, (byte) 1);
                ((ComposerImpl) composer).updateRememberedValue(callback);
                rememberedItem = callback;
            }
            // The shift by 3 moves the controller bits from 0x0e to 0x70; e.g. 4 becomes 32.
            BlurGuideScreens.filterList(listModifier, StateController, (Function1) rememberedItem, (ComposerImpl) composer, 6 | ((changed << 3) & 0x70));

            ((ComposerImpl) composer).endNode();
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }

        EventDispatcher3 dispatcher3 = ((ComposerImpl) composer).endRestartGroup();
        if (dispatcher3 != null) {
            // Tag 0 restarts this list; ComposeFilterItem registers tag 1.
            dispatcher3.callback = new RecomposeCallback(this, StateController, function0, i, (byte) 0);
        }
    }

    @Override
    public final void onHelp() {
        BaseSupportFragment attachActivity = ((FragmentBodyBeautifyBinding) this.binding).viewModel;
        // Help opens only while the binding's viewModel is set.
        if (attachActivity != null) {
            attachActivity.startFragment(SignFragment.createSignFragment(13, null, "\u4eba\u8138\u6ee4\u955c"));
        }
    }

    public final TimedCollection getSelectedFilter() {
        return (TimedCollection) this.selectedFilterState.getValue();
    }

    /**
     * Created on first use and kept until onClose clears it.
     */
    public final FaceData ensureFaceData() {
        FaceData faceData2 = this.faceData;
        if (faceData2 == null) {
            faceData2 = new FaceData(null, 0.0f, 3, null);
            this.faceData = faceData2;
        }
        return faceData2;
    }

    public final BeautyFilterController getViewModel() {
        return (BeautyFilterController) this.viewModelState.getValue();
    }

    public final void onFilterChanged(TimedCollection item) {
        PresetItem presetItem;
        // Anything but a PresetItem clears the selection and is handled like the origin entry.
        if (item instanceof PresetItem) {
            presetItem = (PresetItem) item;
        } else {
            presetItem = null;
        }
        this.selectedFilterState.setValue(presetItem);
        FilterItem filterItem = null;
        if (presetItem != null) {
            filterItem = presetItem.params;
        }
        // Origin, or a preset without params: reset to "origin" at level 0, release the render,
        // redraw and mark no effect.
        if (filterItem == null || presetItem.originMode) {
            FaceData faceData2 = this.faceData;
            if (faceData2 != null) {
                faceData2.setFilterName("origin");
                faceData2.setFilterLevel(0.0f);
            }
            getViewModel().release();
            invalidate();
            setEffectApplied(false);
            return;
        }
        FaceData ensureFaceData = ensureFaceData();
        String str = filterItem.name;
        str.getClass();
        ensureFaceData.setFilterName(str);
        // New filters start at level 0.7, which the slider below shows as 70.
        float floatValue = 0.7f;
        ensureFaceData().setFilterLevel(floatValue);

        ((SliderState4) this.intensityState.getValue()).setProgress(70.0f);
        setEffectApplied(true);
        BeautyFilterController viewModel = getViewModel();
        // Binds the updated FaceData and clears the previous bound filter before rendering.
        viewModel.filterBinder = ensureFaceData();
        viewModel.boundFilter = null;
        viewModel.render(true);
    }

}
