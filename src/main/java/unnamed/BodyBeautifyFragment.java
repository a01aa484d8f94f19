/*
 * Hosts a face-filter editing panel over an image: it lazily creates a filter controller bound to
 * the zoomable image view, shows a preset list and an intensity slider in Compose, and writes the
 * chosen preset into a shared FaceData. Each choice goes through onFilterChanged, which either
 * resets to "origin" and releases the controller, or stores the preset name with a 0.7 level,
 * rebinds the controller and refreshes it. ComposeDelegate builds the image pipeline and a
 * StateController on first composition, launches the list load plus a flow that toggles slider
 * visibility, and picks the landscape or portrait page from its int argument. onClose clears all
 * of this state, and onOperationApplied saves only when FaceData reports a change.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.Canvas;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.view.View;
import com.ralbenex.commont.base.activity.BaseActivity;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.ralbenex.bodybeautify.controller.face.FaceData;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import android.graphics.Bitmap;
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BodyBeautifyFragment extends ComposeBeautifyHost implements GpuFilterSource {

    /**
     * Created on the first real preset choice by ensureFaceData and cleared by onClose; while
     * non-null, its filter name decides the primary-selected flag.
     */
    public FaceData faceData;

    public boolean isLoading;

    /**
     * Set each time ComposeDelegate builds a controller, so code outside composition can reach the
     * current one; onClose nulls it.
     */
    public StateController selectedFilterItem;

    /**
     * Image pipeline built once from the current image and reused while non-null; onClose drops it
     * so the next composition rebuilds it from the image then shown.
     */
    public StateOwner filterLevel;

    /**
     * Lazy source of the filter returned by createFilter, which casts it to LutImageFilter; the
     * same object is returned on every call.
     */
    public final LazyValue faceDataState;

    /**
     * getViewModel reads this, so every caller in the class shares one controller instance.
     */
    public final LazyValue viewModelState;

    /**
     * Chosen preset or null. The snapshotFlow in ComposeDelegate reads it, so each write here can
     * show or hide the intensity slider.
     */
    public final MutableState selectedFilterState;

    /**
     * Lazy slider state shared by both pages; onFilterChanged sets it to 70 on each new preset.
     */
    public final LazyValue intensityState;

    public BodyBeautifyFragment(FragmentBodyBeautifyBinding fragmentBodyBeautifyBinding,
                                ZoomableImageView zoomableImageView, ViewConfig viewConfig) {
        super(fragmentBodyBeautifyBinding, zoomableImageView, viewConfig);
        // The byte selects what the factory produces: 0 here feeds faceDataState, and 1 below
        // feeds intensityState.
        ProviderFactory10 filterFactory = new ProviderFactory10(this, (byte) 0);
        faceDataState = new LazyValue(filterFactory, null);
        // LambdaDispatcher9 case 16 (SharedLazyFactory here): the filter controller over
        // the image view, run under this editor's lifecycle.
        viewModelState = new LazyValue(() -> {
            ZoomableImageView imageView = zoomableImageView;
            LifecycleHolder lifecycleHolder = getLifecycleHolder()::getLifecycle;
            return new BeautyFilterController(imageView, lifecycleHolder);
        }, null);
        // Starts with nothing selected; structural equality means setting an equal preset does not
        // notify readers.
        selectedFilterState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        ProviderFactory10 intensityFactory = new ProviderFactory10(this, (byte) 1);
        intensityState = new LazyValue(intensityFactory, null);
    }

    @Override
    public final boolean supportsCompare() {
        return true;
    }

    public final boolean hasSecondaryPanel() {
        return false;
    }

    public final void onCancel() {
    }

    /**
     * With faceData present the argument is ignored and the flag is true unless the filter name is
     * "origin"; for example, after a preset is chosen, passing false still yields true.
     */
    @Override
    public final void setPrimarySelected(boolean z) {
        FaceData faceData2 = this.faceData;
        if (faceData2 != null) {
            super.setPrimarySelected(!Intrinsics.areEqual(faceData2.getFilterName(), "origin"));
        } else {
            super.setPrimarySelected(z);
        }
    }

    @Override
    public final String getTitle() {
        return "\u4eba\u8138\u6ee4\u955c";
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Throws NullPointerException on a null canvas before anything is drawn.
        canvas.getClass();
        // While isPressed the base class draws. Otherwise the controller's cached result is drawn
        // with the canvas image matrix, falling back to the base drawing when nothing is cached.
        if (isPressed) {
            super.drawContent(canvas);
        } else {
            BitmapDrawProxy bitmap2 = getViewModel().getCachedResult();
            if (bitmap2 != null) {
                bitmap2.drawMatrix(canvas, this.canvasState.getImageMatrix(), null);
            } else {
                super.drawContent(canvas);
            }
        }
    }

    @Override
    public final GPUImageFilter createFilter(FilterBinder filterBinder) {
        // The binder is only null-checked and does not affect the result.
        filterBinder.getClass();
        return (LutImageFilter) this.faceDataState.getValue();
    }

    @Override
    public final void ComposeDelegate(int i, Composer composer, int i2) {
        ((ComposerImpl) composer).startReplaceGroup(642775141);
        // ContentLambda19 case 15 (PanelContentLambda(this, i, 15) here): the face
        // filter's panel, kept apart for landscape and portrait.
        ThemeWrapper.wrap(AppUtils.rememberLambda(1685754597, (Function2) (c, f) -> {
            final Object empty = Composer.Companion.getEmpty();
            final int flags = (Integer) f;
            // The group runs unless the low two flag bits equal 2; in that case shouldExecute may
            // skip it.
            final boolean mustRun = (flags & 3) != 2;
            final ComposerImpl composerImpl = (ComposerImpl) c;
            if (composerImpl.shouldExecute(mustRun, flags & 1)) {
                final boolean fragmentChanged = composerImpl.changed(this);
                Object controllerValue = composerImpl.rememberedValue();
                // The controller is rebuilt only when this fragment instance changed or nothing is
                // remembered yet; otherwise the remembered one is reused across recompositions.
                if (fragmentChanged || controllerValue == empty) {
                    StateOwner filterState = this.filterLevel;
                    // The pipeline is built only when none is cached, so a controller rebuilt
                    // later reuses the same pipeline.
                    if (filterState == null) {
                        final Context context = this.getContext();
                        final Paintable image = this.canvasState.image;
                        Bitmap bitmap;
                        if (image != null) {
                            // A bitmap-backed image is used directly. Any other Paintable is
                            // rendered into a new ARGB_8888 bitmap of the same width and height
                            // through a pooled canvas.
                            if (image instanceof BitmapDrawProxy) {
                                bitmap = ((BitmapDrawProxy) image).bitmap;
                            }
                            else {
                                final int width = image.getWidth();
                                final int height = image.getHeight();
                                final Bitmap.Config config = Bitmap.Config.ARGB_8888;
                                final Canvas canvas = com.ralbenex.commont.utils.CanvasPool.obtain();
                                bitmap = BitmapDrawUtils.createCanvasBitmap(width, height, config, canvas);
                                BitmapDrawUtils.drawSaved(canvas, image, canvas, null, canvas);
                            }
                        }
                        else {
                            // With no image loaded, the pipeline is built with a null bitmap.
                            bitmap = null;
                        }
                        filterState = StateOwner.buildFilterPipeline(context, bitmap, (OffScreenGLSurfaceHelper) getViewModel().getGlSurfaceHelper().getValue(), null,
                                // BeautyRenderable 24: the spec that may add to
                                // the loader's components; it adds none (a reading).
                                components -> kotlin.Unit.INSTANCE);
                        this.filterLevel = filterState;
                    }
                    final Context context = this.getContext();
                    // The new controller is also stored in selectedFilterItem before being
                    // remembered, so both refer to the same instance.
                    final StateController created = new StateController(filterState, context, (byte) 0);
                    controllerValue = created;
                    this.selectedFilterItem = created;
                    composerImpl.updateRememberedValue(controllerValue);
                }
                final StateController stateController = (StateController) controllerValue;
                Object shownValue = composerImpl.rememberedValue();
                // Slider visibility starts false and is kept across recompositions; only the
                // collector below changes it.
                if (shownValue == empty) {
                    shownValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(shownValue);
                }
                final MutableState shownState = (MutableState) shownValue;
                // The launcher is recreated when the controller or this fragment instance changes,
                // so it captures the current controller.
                final boolean inputsChanged = composerImpl.changedInstance(stateController) | composerImpl.changedInstance(this);
                Object launchValue = composerImpl.rememberedValue();
                if (inputsChanged || launchValue == empty) {
                    // RetouchCoroutine case 7 (EffectLauncher here: the bag under another name, whose
                    // case 6 is the photo filter panel's with the same arguments): the
                    // controller loads its list, and CoroutineTask3 kind 28 shows the
                    // slider while a preset other than the original is chosen (a reading).
                    final Function2 launcher = (scope, continuation) -> {
                        final CoroutineScope effectScope = (CoroutineScope) scope;
                        // Two child coroutines run side by side: one loads the controller's data,
                        // the other keeps shownState in step with the selection.
                        BuildersKt.launch(effectScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (launchScope, c3) -> stateController.initialize((Continuation) c3));
                        BuildersKt.launch(effectScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (launchScope, c3) -> SnapshotStateKt.snapshotFlow(() -> getSelectedFilter() instanceof PresetItem && !((PresetItem) getSelectedFilter()).originalMode)
                                        .collect((value, c2) -> {
                                            shownState.setValue(value);
                                            return Unit.INSTANCE;
                                        }, (Continuation) c3));
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(launcher);
                    launchValue = launcher;
                }
                // Keyed on the controller, so building a new controller restarts the effect and
                // cancels both child coroutines.
                EffectsKt.LaunchedEffect(stateController, (Function2) launchValue, composerImpl, 0);
                // The two pages use separate keys so their saved state stays apart when the
                // orientation argument changes.
                final SaveableStateHolder store = SaveableStateHolderKt.rememberSaveableStateHolder(composerImpl, 0);
                // An argument of 1 chooses the full-size ComposeFilterItem page; any other value
                // chooses the ComposeFilterList column.
                if (i == 1) {
                    composerImpl.startReplaceGroup(-736149303);
                    store.SaveableStateProvider("FaceFilterLandscapeContent",
                            // EffectOverlay kind 0: the landscape page, the full-size panel
                            // with the intensity slider while shownState is true (a reading; the
                            // other version's FilterPanelFragment has the same two pages).
                            (Function2) AppUtils.composableLambda(-1393412085, (Function2) (c2, f2) -> {
                                ComposeFilterItem(stateController, () -> shownState.getValue(), (Composer) c2, 0);
                                return Unit.INSTANCE;
                            }, composerImpl), composerImpl, 54);
                    composerImpl.endReplaceGroup();
                }
                else {
                    composerImpl.startReplaceGroup(-735964853);
                    // EffectOverlay kind 1: the portrait page, the slider row over the
                    // preset list (a reading, as kind 0).
                    store.SaveableStateProvider("FaceFilterPortraitContent", (Function2) AppUtils.composableLambda(612221474, (Function2) (c2, f2) -> {
                                ComposeFilterList(stateController, () -> shownState.getValue(), (Composer) c2, 0);
                                return Unit.INSTANCE;
                            }, composerImpl),
                            composerImpl, 54);
                    composerImpl.endReplaceGroup();
                }
            }
            else {
                // Nothing changed, so the previous output of this group is kept.
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }, (ComposerImpl) composer), (ComposerImpl) composer, 6);
        ((ComposerImpl) composer).endReplaceGroup();
    }

    @Override
    public final void onShown() {
        // The controller is attached to this fragment before the setup task starts on the default
        // dispatcher; the task runs in the lifecycle scope, so it is cancelled with the lifecycle.
        getViewModel().attach(this);
        // BeautifyCoroutine kind 17: the help button's check, FaceFilterSetupTask.kt.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), kotlinx.coroutines.Dispatchers.getDefault(), CoroutineStart.DEFAULT, FaceFilterSetupTaskKt.faceFilterSetupTask(this));
        super.onShown();
    }

    /**
     * Resets the controller, then clears faceData, the selection, the pipeline and the controller
     * reference, so the next composition rebuilds them from the current image; invalidate then
     * requests a redraw.
     */
    public final void onClose() {
        getViewModel().reset();
        this.faceData = null;
        this.selectedFilterState.setValue(null);
        this.filterLevel = null;
        this.selectedFilterItem = null;
        invalidate();
    }

    /**
     * Shows the full-size intensity panel for a controller. The slider shows while function0
     * returns true, and item clicks go to onFilterChanged.
     */
    public final void ComposeFilterItem(StateController StateController, Function0 function0, Composer composer, int i) {
        ((ComposerImpl) composer).startRestartGroup(-1619036737);

        // Change bits are 4 or 2 for whether the controller changed and 256 or 128 for whether
        // this fragment changed, OR-ed with the caller's flags.
        int changed = (((ComposerImpl) composer).changed(StateController) ? 4 : 2) | i | (((ComposerImpl) composer).changedInstance(this) ? 256 : 128);

        if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            SliderState4 sliderState = (SliderState4) this.intensityState.getValue();
            // The low bits equal 4 only when the controller argument changed; the click callback
            // is then rebuilt.
            boolean sameController = (changed & 0xe) == 4;
            boolean needsUpdate = ((ComposerImpl) composer).changedInstance(this) | sameController;
            Object remembered = ((ComposerImpl) composer).rememberedValue();
            if (needsUpdate || remembered == Composer.Companion.getEmpty()) {
                // FilterSelectCallback kind 2: the panel's item click, as kind 1 below.
                Function1 callback = item -> {
                    onFilterChanged((TimedCollection) item);
                    return Unit.INSTANCE;
                };
                ((ComposerImpl) composer).updateRememberedValue(callback);
                remembered = callback;
            }
            // The controller's change bits are shifted left by 6 and masked to 0x380 (4 becomes
            // 256) before the fixed flags are OR-ed in.
            IntensityPanel.content(modifier, StateController, sliderState, function0, (Function1) remembered, (ComposerImpl) composer, ((changed << 6) & 0x380) | 0x6036);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }

        // When the group can restart, the scope reruns this method with the same controller and
        // visibility source and the flags i | 1.
        ScopeUpdateScope dispatcher3 = ((ComposerImpl) composer).endRestartGroup();
        if (dispatcher3 != null) {
            // RecomposeCallback kind 1: this item again, same arguments.
            dispatcher3.updateScope((c, ignored) -> {
                ComposeFilterItem(StateController, function0, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final void onOperationApplied() {
        // There is nothing to save when the binder is not a FaceData or FaceData reports no
        // change; the panel is only dismissed.
        FilterBinder filterBinder = getViewModel().filterBinder;
        if (!(filterBinder instanceof FaceData) || !((FaceData) filterBinder).hasChange()) {
            dismissPanel();
            return;
        }
        // postTrue before the launch and postFalse on completion bracket the save;
        // invokeOnCompletion also fires when the task fails or is cancelled.
        EventBusHelper.postTrue();
        // StateMachineCoroutine case 28 is in FaceFilterSaveTask. ParamKeyC kind 10 (the tree's
        // ParamKeyC is another thing): the completion that ends the loading posted above, as
        // BodyBeautifyFragment4's save ends it (a reading).
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FaceFilterSaveTask(this, filterBinder))
                .invokeOnCompletion(throwable -> {
                    EventBusHelper.postFalse();
                    return Unit.INSTANCE;
                });
    }

    /**
     * Lays out a full-width column padded for the navigation bar. An optional slider bar 44 high
     * sits on top and the preset list below, both driven by the same controller.
     */
    public final void ComposeFilterList(StateController StateController, Function0 function0, Composer composer, int i) {
        ((ComposerImpl) composer).startRestartGroup(1602732091);

        int changed = i | (((ComposerImpl) composer).changed(StateController) ? 4 : 2) | (((ComposerImpl) composer).changedInstance(this) ? 256 : 128);
        if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {
            Modifier widthModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            // ThemeWrapper.decorate: the bottom inset padding that the other version's
            // FilterPanelFragment puts on the same column; the served navigation-bar padding.
            Modifier modifier = WindowInsetsPadding_androidKt.navigationBarsPadding(widthModifier);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), (ComposerImpl) composer, 6);
            int hashCode = Long.hashCode(((ComposerImpl) composer).getCompoundKeyHash());
            CompositionLocalMap l = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier((ComposerImpl) composer, modifier);

            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            nodeFactory.getClass();
            ((ComposerImpl) composer).startReusableNode();

            // The layout node is created on first insertion and reused on later compositions.
            if (((ComposerImpl) composer).getInserting()) {
                ((ComposerImpl) composer).createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ((ComposerImpl) composer).useNode();
            }
            // Measure policy, composition locals and key hash are set before reconcile, and the
            // modifier after it.
            ComposeSlot.set((ComposerImpl) composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set((ComposerImpl) composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            Integer compositeKey = hashCode;
            ComposeSlot.set((ComposerImpl) composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeSlot.reconcile((ComposerImpl) composer);
            ComposeSlot.set((ComposerImpl) composer, ComposeUiNode.Companion.getSetModifier(), materialized);

            // The slider bar is composed only while function0 returns true. The empty replace
            // group in the else branch keeps the group structure consistent between the two cases.
            if (((Boolean) function0.invoke()).booleanValue()) {
                ((ComposerImpl) composer).startReplaceGroup(613627396);
                SliderState4 sliderState = (SliderState4) this.intensityState.getValue();

                Modifier background = BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 44.0f), ColorUtils2.color(2583691263L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                PaddingValues padding = PaddingModifiers.paddingValues(2, 18.0f, 0.0f);
                boolean listenerChanged = ((ComposerImpl) composer).changedInstance(this);
                Object rememberedListener = ((ComposerImpl) composer).rememberedValue();
                if (listenerChanged || rememberedListener == Composer.Companion.getEmpty()) {
                    // The level listener is rebuilt only when this fragment instance changes.
                    FilterLevelListener filterLevelListener = new FilterLevelListener(this, (byte) 0);
                    ((ComposerImpl) composer).updateRememberedValue(filterLevelListener);
                    rememberedListener = filterLevelListener;
                }
                Function3 levelListener = (Function3) rememberedListener;
                // The drag-start callback is rebuilt when the controller or this fragment instance
                // changes.
                boolean callbackChanged = (changed & 0xe) == 4 | ((ComposerImpl) composer).changedInstance(this);
                Object rememberedCallback = ((ComposerImpl) composer).rememberedValue();
                if (callbackChanged || rememberedCallback == Composer.Companion.getEmpty()) {
                    // FilterSelectCallback kind 0: the bar's drag start, which brings the
                    // list to the chosen preset: the slider state's own start listener,
                    // BeautifyCallback 1, over the same controller (selectedFilterItem).
                    Function1 callback = new BeautifyCallback(this, (byte) 1);
                    ((ComposerImpl) composer).updateRememberedValue(callback);
                    rememberedCallback = callback;
                }
                Function1 selectCallback = (Function1) rememberedCallback;
                boolean taskChanged = ((ComposerImpl) composer).changedInstance(this);
                Object rememberedTask = ((ComposerImpl) composer).rememberedValue();
                if (taskChanged || rememberedTask == Composer.Companion.getEmpty()) {
                    // The update task depends only on this fragment, so it is recreated only when
                    // the instance changes.
                    BeautifyCallback filterUpdateTask = new BeautifyCallback(this, (byte) 0);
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
            // The list's click callback follows the same rule: rebuilt when the controller or this
            // fragment changes.
            boolean itemChanged = ((ComposerImpl) composer).changedInstance(this) | sameController;
            Object rememberedItem = ((ComposerImpl) composer).rememberedValue();
            if (itemChanged || rememberedItem == Composer.Companion.getEmpty()) {
                // FilterSelectCallback kind 1: the list's item click, which the list
                // hands the chosen preset after the controller has moved to it (a reading).
                Function1 callback = item -> {
                    onFilterChanged((TimedCollection) item);
                    return Unit.INSTANCE;
                };
                ((ComposerImpl) composer).updateRememberedValue(callback);
                rememberedItem = callback;
            }
            // The controller's change bits are shifted left by 3 and masked to 0x70 (4 becomes 32)
            // for the list call.
            BlurGuideScreens.showBlurGuideSheet(listModifier, StateController, (Function1) rememberedItem, (ComposerImpl) composer, 6 | ((changed << 3) & 0x70));

            ((ComposerImpl) composer).endNode();
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }

        ScopeUpdateScope dispatcher3 = ((ComposerImpl) composer).endRestartGroup();
        if (dispatcher3 != null) {
            // Tag 0 (RecomposeCallback) restarts this list; ComposeFilterItem
            // registers tag 1.
            dispatcher3.updateScope((c, ignored) -> {
                ComposeFilterList(StateController, function0, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final void onHelp() {
        // The help page opens only when the binding's mViewModel is set; otherwise the call does
        // nothing.
        BaseSupportFragment attachActivity = ((FragmentBodyBeautifyBinding) this.parentHolder).mViewModel;
        if (attachActivity != null) {
            attachActivity.start(SignFragment.createSignFragment(13, null, "\u4eba\u8138\u6ee4\u955c"));
        }
    }

    public final TimedCollection getSelectedFilter() {
        return (TimedCollection) this.selectedFilterState.getValue();
    }

    /**
     * Creates FaceData on first need and keeps it, so repeated calls within onFilterChanged share
     * one instance.
     */
    public final FaceData ensureFaceData() {
        FaceData faceData2 = this.faceData;
        if (faceData2 == null) {
            faceData2 = new FaceData();
            this.faceData = faceData2;
        }
        return faceData2;
    }

    public final BeautyFilterController getViewModel() {
        return (BeautyFilterController) this.viewModelState.getValue();
    }

    /**
     * Applies a list choice: it records the selection, then either resets to the original look or
     * writes the preset into faceData and rebinds the controller.
     */
    public final void onFilterChanged(TimedCollection item) {
        PresetItem presetItem;
        // Any item that is not a PresetItem counts as no selection, which also hides the slider.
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
        // With no params or in original mode, the name becomes "origin" and the level 0, the
        // controller is released and the primary flag turns false. faceData is not created here if
        // it was null.
        if (filterItem == null || presetItem.originalMode) {
            FaceData faceData2 = this.faceData;
            if (faceData2 != null) {
                faceData2.setFilterName("origin");
                faceData2.setFilterLevel(0.0f);
            }
            getViewModel().release();
            invalidate();
            setPrimarySelected(false);
            return;
        }
        FaceData ensureFaceData = ensureFaceData();
        String filterName = filterItem.name;
        filterName.getClass();
        ensureFaceData.setFilterName(filterName);
        // Each new preset starts from the same point: 0.7 in faceData and 70 on the slider.
        float floatValue = 0.7f;
        ensureFaceData().setFilterLevel(floatValue);

        ((SliderState4) this.intensityState.getValue()).updateValue(70.0f, false, false);
        setPrimarySelected(true);
        BeautyFilterController viewModel = getViewModel();
        // The binder is set and boundFilter cleared before refresh runs, so the refresh sees the
        // updated FaceData.
        viewModel.filterBinder = ensureFaceData();
        viewModel.boundFilter = null;
        viewModel.refresh(true);
    }
}
