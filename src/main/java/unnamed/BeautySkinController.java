/*
 * Drives a skin-retouching panel. It keeps a list of adjustable effect items in Compose state, a
 * shared BeautyParams map from param type to level, and a GPU filter controller that re-renders
 * the image from that map. Slider drags, item taps and the indicator toggle write a level into the
 * selected item and the params, then rebind the params to the controller and refresh it; draw
 * shows the rendered result and release checks it. A ValueHistory of cloned param maps gives undo
 * and redo: saveHistory runs before slider drags, indicator changes and first-time taps,
 * onApplyClick steps back and onRedoAction forward, and each step copies a snapshot into the
 * params and resyncs the items. onShown must run before anything touches the filter or its
 * controller, since it creates both; onExit cancels any apply job and empties the history.
 */
package unnamed;

import beautyengine.BeautyParams;
import beautyengine.FilterSpec;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.ScopeUpdateScope;
import com.ralbenex.codeutils.ToastUtils;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;

/**
 * Serves as the GpuFilterSource for its own BeautyFilterController, which calls createFilter for
 * the filter and release once a result is delivered.
 */
public final class BeautySkinController extends ComposeBeautifyHost implements GpuFilterSource {
    /**
     * Created fresh in each onShown and read through getGpuImageHelper, which throws until then.
     */
    public BeautyFilterController gpuImageHelper;
    /**
     * The one GPU filter that createFilter returns for any binder; replaced in each onShown, and
     * createFilter and release throw before it is set.
     */
    public BeautyFilter beautyFilter;
    public boolean applying;
    /**
     * Job of the running apply task, kept so onExit can cancel it; null when none has been
     * launched since the last exit.
     */
    public Job applyJob;
    /**
     * Map from param type to level, shared by the items, the history snapshots and the filter
     * controller's binder; hasChange on it drives the tertiary button and isActive.
     */
    public final BeautyParams val = new BeautyParams();
    /**
     * Hides the card text view; release posts it with a 5000 ms delay and hideIndicator removes
     * it.
     */
    public final HideIndicatorRunnable hideIndicatorTask;
    /**
     * Undo and redo stacks of cloned param maps, wired in the constructor.
     */
    public final ValueHistory history;
    /**
     * SkinEffectItem entries shown by the panel; entries are replaced with copies instead of only
     * being mutated in place, so the snapshot list reports the change.
     */
    public final SnapshotStateList items;
    /**
     * Index into items of the effect the slider edits; slider handlers look it up with getOrNull,
     * so an index past the end makes them do nothing.
     */
    public final androidx.compose.runtime.MutableIntState selectedIndex;
    /**
     * Whether the indicator is visible; updateIndicatorVisible sets it from indicatorEnabled and
     * the selected item's type, and onShown forces it false.
     */
    public final androidx.compose.runtime.MutableState showIndicator;
    /**
     * Chosen indicator option, 0 or 1; syncItemsFromParams derives it from the type-1000 value.
     */
    public final androidx.compose.runtime.MutableIntState indicatorIndex;
    /**
     * Gate for showIndicator, cleared in onShown.
     */
    public final androidx.compose.runtime.MutableState indicatorEnabled;
    /**
     * SnappingSlider for the selected item, rebuilt by updateSlider; null until the first
     * updateSlider.
     */
    public final androidx.compose.runtime.MutableState sliderState;
    // Set by the confirm and the slider (pendingChange) and by a slider's release (edited); no base
    // of the tree declares them and nothing reads them.
    public boolean pendingChange;
    public boolean edited;

    /**
     * Builds the history with three callbacks bound to this controller and starts all Compose
     * state at zero, false or null; the filter and its controller stay unset until onShown.
     */
    public BeautySkinController(FragmentBodyBeautifyBinding binding, ZoomableImageView zoomableImageView, ViewConfig config) {
        super(binding, zoomableImageView, config);
        this.hideIndicatorTask = new HideIndicatorRunnable(binding, (byte) 0);
        ClearAction clearAction = new ClearAction(this, (byte) 0);
        // RecomposeAction2 kind 12: the undo and redo buttons follow the history.
        Function2 recomposeAction = (arg0, arg1) -> {
            BaseComposeEditor $this$defaultContent = this;
            boolean primarySelected = (Boolean) arg0;
            boolean secondarySelected = (Boolean) arg1;
            $this$defaultContent.setPrimarySelected(primarySelected);
            // The override of setSecondarySelected below also runs refreshMode, so each history
            // notification ends by recomputing isLocked.
            $this$defaultContent.setSecondarySelected(secondarySelected);
            return Unit.INSTANCE;
        };
        // LambdaDispatcher8 kind 22: a history step's values become the params.
        Function1 lambdaDispatcher = o -> {
            BeautySkinController beautyController = this;

            SparseArray sparseArray = (SparseArray) o;

            // Kotlin-style null check: a null snapshot throws NullPointerException here, before
            // the params are touched.
            sparseArray.getClass();

            BeautyParams params = beautyController.val;
            // Clearing first means a type absent from the snapshot becomes absent again, which
            // syncItemsFromParams reads as the item's default level.
            params.values.clear();

            SparseArray sparseArrayRef = params.values;
            int size2 = sparseArray.size();
            for (int i3 = 0; i3 < size2; i3++) {
                sparseArrayRef.put(sparseArray.keyAt(i3), sparseArray.valueAt(i3));
            }

            // Items, slider, tertiary button and indicator index are refreshed from the restored
            // params before the filter is rebound and re-rendered.
            beautyController.syncItemsFromParams();

            BeautyFilterController filterController = beautyController.getGpuImageHelper();
            filterController.filterBinder = params;
            filterController.boundFilter = null;
            filterController.refresh(true);

            return Unit.INSTANCE;
        };
        // Roles: service is the stack of earlier snapshots, context the stack of undone ones,
        // databaseName the snapshot applied by the last step (null after a new save), request
        // supplies a value when there is none, loadLatch updates the buttons with (service
        // non-empty, context non-empty), and lock applies a snapshot.
        ValueHistory adRequestHandler3 = new ValueHistory();
        adRequestHandler3.request = clearAction;
        adRequestHandler3.loadLatch = recomposeAction;
        adRequestHandler3.lock = lambdaDispatcher;
        adRequestHandler3.service = new LinkedList<>();
        adRequestHandler3.context = new LinkedList<>();
        this.history = adRequestHandler3;
        this.items = new SnapshotStateList<>();
        this.selectedIndex = SnapshotIntStateKt.mutableIntStateOf(0);
        Boolean bool = Boolean.FALSE;
        this.showIndicator = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.indicatorIndex = SnapshotIntStateKt.mutableIntStateOf(0);
        this.indicatorEnabled = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.sliderState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    // Maps a slider position to a filter level; centered sliders are shifted by 50.
    public static float toLevel(SingleParameterFilterData data, float f) {
        // Example: with default 0, slider 40 gives 0.4; with any other default, slider -10 also
        // gives 0.4, since -10 + 50 = 40. updateSlider applies the inverse.
        if (data.defaultLevel == 0.0f) {
            return f / 100.0f;
        }
        return (f + 50.0f) / 100.0f;
    }

    public final void applySliderValue(float level, boolean notify, boolean render) {
        // Writes the level to the item, to the params under its type and to the list; does nothing
        // when selectedIndex is out of range.
        int intValue = this.selectedIndex.getIntValue();
        SnapshotStateList snapshotStateList = this.items;
        SkinEffectItem skinEffectItem = (SkinEffectItem) kotlin.collections.CollectionsKt.getOrNull(snapshotStateList, intValue);
        if (skinEffectItem != null) {
            SingleParameterFilterData singleParameterFilterData = skinEffectItem.data;
            singleParameterFilterData.level = level;
            BeautyParams beautyParams = this.val;
            int type = singleParameterFilterData.getType();
            beautyParams.setValue(singleParameterFilterData.level, type);
            // Replacing the element with a copy, not only mutating its data, is what lets the
            // snapshot list notify the panel.
            snapshotStateList.set(this.selectedIndex.getIntValue(), SkinEffectItem.copy(63, skinEffectItem));
            BeautyFilterController gpuImageHelper = getGpuImageHelper();
            gpuImageHelper.filterBinder = beautyParams;
            gpuImageHelper.boundFilter = null;
            // render is passed straight through, so drag updates (false) and final values (true)
            // refresh the controller differently.
            gpuImageHelper.refresh(render);
            // The tertiary button is set whenever any param differs from its default, but it is
            // cleared only when notify is true, so mid-drag updates never turn it off.
            if (beautyParams.hasChange()) {
                setTertiarySelected(true);
                return;
            }
            if (notify) {
                setTertiarySelected(false);
            }
        }
    }

    public final void updateIndicatorVisible(boolean z) {
        // Visible only when both the gate and the request are true; with indicatorEnabled false it
        // stays hidden even for a type-1 item.
        boolean visible = (Boolean) this.indicatorEnabled.getValue() && z;
        this.showIndicator.setValue(visible);
    }

    public final void updateSlider() {
        SkinEffectItem skinEffectItem = (SkinEffectItem) kotlin.collections.CollectionsKt.getOrNull(this.items, this.selectedIndex.getIntValue());
        if (skinEffectItem == null) {
            return;
        }
        SingleParameterFilterData singleParameterFilterData = skinEffectItem.data;
        float defaultLevel = singleParameterFilterData.defaultLevel;
        // Two layouts: a 0..100 slider at level*100, or a centered -50..50 slider at level*100-50.
        // For example, level 0.3 shows 30 or -20, both rounded by roundFloat.
        if (defaultLevel == 0.0f) {
            this.sliderState.setValue(SnappingSliderFactory.createSliderState(new FloatRange3(0.0f, 100.0f), new FloatRange3(0.0f, 100.0f), MathUtils3.roundFloat(singleParameterFilterData.level * 100.0f), 1.0f, 0.0f, false, 496));
            return;
        }
        this.sliderState.setValue(SnappingSliderFactory.createSliderState(new FloatRange3(-50.0f, 50.0f), new FloatRange3(-100.0f, 100.0f), MathUtils3.roundFloat(singleParameterFilterData.level * 100.0f - 50.0f), 1.0f, 0.0f, false, 368));
    }

    @Override
    public final void refreshMode() {
        // Stops at the first item with needVip whose data differs from its default; an empty list
        // gives false.
        Iterator iterator = this.items.iterator();
        boolean z;
        while (true) {
            if (!iterator.hasNext()) {
                z = false;
                break;
            }
            SkinEffectItem skinEffectItem = (SkinEffectItem) iterator.next();
            if (skinEffectItem.needVip && skinEffectItem.data.hasChange()) {
                z = true;
                break;
            }
        }
        // isLocked (vipUsed) is true while any VIP item sits away from its
        // default. It is assigned before the super call so that pass sees the new value.
        this.isLocked = z;
        super.refreshMode();
    }

    /**
     * The button lives on the AnimatedPresenter holder; refreshMode follows so the locked state is
     * reapplied with every button change.
     */
    @Override
    public final void setSecondarySelected(boolean z) {
        ((AnimatedPresenter) this).getHolder().getSecondaryButton().setSelected(z);
        refreshMode();
    }

    @Override
    public final String getTitle() {
        // The same title string is passed to the help fragment by onHelp.
        return "美肤";
    }

    @Override
    public final int[] getFeatureIds() {
        return new int[]{1};
    }

    @Override
    public final void onTargetRect(RectF rectF) {
    }

    @Override
    public final void draw(Canvas canvas) {
        // While pressed the base draws; otherwise the controller's cached render, transformed by
        // the image matrix, is drawn, with the base as fallback when no render exists yet.
        if (this.isPressed) {
            super.draw(canvas);
            return;
        }
        Paintable paintable = getGpuImageHelper().getCachedResult();
        if (paintable != null) {
            paintable.drawTransformed(canvas, canvasState.getImageMatrix(), null);
            return;
        }
        super.draw(canvas);
    }

    @Override
    public final boolean isActive() {
        // Active whenever any param differs from its default.
        return this.val.hasChange();
    }

    @Override
    public final boolean supportsCompare() {
        return true;
    }

    @Override
    public final boolean isHistorySupported() {
        return true;
    }

    public final boolean usesGpuFilter() {
        return true;
    }

    @Override
    public final GPUImageFilter createFilter(FilterBinder filterBinder) {
        // The binder argument is ignored; every call returns the one filter created in onShown.
        BeautyFilter beautyFilter = this.beautyFilter;
        if (beautyFilter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("beautyFilter");
            throw null;
        }
        return beautyFilter;
    }

    /** GpuFilterSource.release: the filter controller calls it once a result is delivered. */
    @Override
    public final void release() {
        // Compares the filter's output params with the local map after each delivered result.
        BeautyParams value = this.val;
        BeautyFilter beautyFilter = this.beautyFilter;
        BeautyParams beautyParams = null;
        if (beautyFilter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("beautyFilter");
            throw null;
        }
        BeautyParams beautyParams2 = beautyFilter.getOutputParams();
        if (beautyParams2 != null) {
            beautyParams = beautyParams2.snapshot();
        }
        if (beautyParams != null) {
            FilterSpec filterSpec = beautyParams.getMOutput();
            if (filterSpec != null) {
                // Removing any pending hide first, then showing the card and posting a new 5000 ms
                // hide, restarts the timer on each empty output.
                hideIndicator();
                if (filterSpec.getItems().isEmpty()) {
                    FragmentBodyBeautifyBinding fragmentBodyBeautifyBinding = (FragmentBodyBeautifyBinding) parentHolder;
                    View cardTextView = fragmentBodyBeautifyBinding.cardTextView;
                    cardTextView.setVisibility(View.VISIBLE);
                    fragmentBodyBeautifyBinding.cardTextView.postDelayed(this.hideIndicatorTask, 5000L);
                }
            }
        }
        // When the output reports 0 for type 1000 while the local map holds a non-zero value, the
        // local value is zeroed and the items are resynced, which also sets indicatorIndex back to
        // 0.
        if (beautyParams != null && beautyParams.getValue(1000) == 0.0f && value.getValue(1000) != 0.0f) {
            value.setValue(0.0f, 1000);
            syncItemsFromParams();
        }
        // Redraws on every call, whatever the output held.
        invalidate();
    }

    /**
     * The skin items, loaded once (loadItems): the base's once-only hook, run
     * when the panel's stub is inflated; the base's own step (the panel's compose content) first.
     */
    @Override
    public final void onStubInflated() {
        super.onStubInflated();
        // Each bean becomes an item of its key's param type with a default of 0.0.
        ArrayList<FaceBeautyBean> arrayList = FaceBeautyUtils.getSkinBeautyItems();
        ArrayList<SkinEffectItem> arrayList2 = new ArrayList<>();
        for (FaceBeautyBean faceBeautyBean : arrayList) {
            int type = BeautyParamCodes.getParamType(faceBeautyBean.key);
            int desRes = faceBeautyBean.desRes;
            int closeRes = faceBeautyBean.closeRes;
            Float defaultValue = 0.0f;
            SingleParameterFilterData singleParameterFilterData = new SingleParameterFilterData(type, defaultValue);
            boolean needVip = faceBeautyBean.needVip;
            // BeautyConfig.flags: the read's one effect is BeautyConfig's class start (the
            // engine's defaults); config is the static it has, read the same way.
            FaceBeautyEngine configFlags = BeautyConfig.config;
            boolean isNew;
            // Only type 35 reads a stored flag, under key "skin_35" with default true;
            // handleItemClick clears "skin_<type>" when a red-dot item is tapped.
            if (type == 35) {
                String key = "skin_" + type;
                isNew = MMKVHolder.INSTANCE.getMmkv().getBoolean(key, true);
            } else {
                isNew = false;
            }
            arrayList2.add(new SkinEffectItem(desRes, closeRes, singleParameterFilterData, needVip, true, isNew));
        }
        SnapshotStateList snapshotStateList = this.items;
        snapshotStateList.addAll(arrayList2);
        // Three fixed items follow the bean items, each with a null default and needVip false, so
        // they never set isLocked.
        SkinEffectItem[] extraItems = new SkinEffectItem[3];
        extraItems[0] = new SkinEffectItem(R.string.beautify_function_title_eliminate_acne, R.drawable.ic_body_beautify_eliminate_acne, new SingleParameterFilterData(36, null), false, true, false);
        extraItems[1] = new SkinEffectItem(R.string.fu_face_inner_brilliant, R.drawable.fu_eye_brilliant, new SingleParameterFilterData(19, null), false, true, false);
        extraItems[2] = new SkinEffectItem(R.string.fu_face_inner_beautify_teeth, R.drawable.fu_teeth, new SingleParameterFilterData(25, null), false, true, false);
        snapshotStateList.addAll((Collection) kotlin.collections.CollectionsKt.listOf(extraItems));
    }

    @Override
    public final void onError(Exception exc) {
        Log.e("BeautySkin", "Unable to render beauty", exc);
        // Failure is only logged, with a toast in debug mode; the panel state is left as it was.
        if (FeatureFlags2.isDebugMode()) {
            ToastUtils.showToastRes(R.string.load_fail);
        }
    }

    @Override
    public final void onRedoAction() {
        // Redo step: pushes the applied snapshot back onto service and applies the last undone one
        // from context.
        super.onRedoAction();
        ValueHistory adRequestHandler3 = this.history;
        Object current = adRequestHandler3.databaseName;
        LinkedList linkedList = (LinkedList) adRequestHandler3.context;
        LinkedList linkedList2 = (LinkedList) adRequestHandler3.service;
        if (current != null) {
            // Runs only after an undo has set databaseName; context.removeLast throws
            // NoSuchElementException when context is empty, so redo must only run while the second
            // button flag is true.
            linkedList2.add(current);
            current = linkedList.removeLast();
            adRequestHandler3.databaseName = current;
        }
        if (current != null) {
            ((Function1) adRequestHandler3.lock).invoke(current);
        }
        ((Function2) adRequestHandler3.loadLatch).invoke(linkedList2.size() > 0, linkedList.size() > 0);
    }

    @Override
    public final void ComposeDelegate(int i, Composer composer, int i2) {
        // The state values are read here, inside the restart group, so Compose re-runs this
        // function when any of them changes; i == 1 picks the ItemPredicate layout and any other
        // value picks CropInfoPanel.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-734625299);
        int i3;
        // Compose change bits: 4 if i changed or 2 if not, and 32 or 16 likewise for this; (i3 &
        // 19) != 18 lets the body run unless both are known unchanged and the call is not forced.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= ((i2 & 64) == 0 ? composerImpl.changed(this) : composerImpl.changedInstance(this)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            int i4 = i == 1 ? 1 : 0;
            boolean booleanValue = (Boolean) this.showIndicator.getValue();
            int intValue = this.indicatorIndex.getIntValue();
            int intValue1 = this.selectedIndex.getIntValue();
            SnappingSlider value = (SnappingSlider) this.sliderState.getValue();
            ScopeTarget scopeTarget = new ScopeTarget(booleanValue, intValue, this.items, intValue1, value);
            // Callbacks are rebuilt only when this controller changed or nothing is remembered
            // yet, so the same ScopeState is reused across recompositions.
            int i5 = (i3 & 112) != 32 && ((i3 & 64) == 0 || !composerImpl.changed(this)) ? 0 : 1;
            Object remembered = composerImpl.rememberedValue();
            if (i5 != 0 || remembered == Composer.Companion.getEmpty()) {
                // The bags' function references (ReceiverFunction 5/6, ViewActionFunction 4,
                // DispatchFunction3 6/7): lambdas on this controller's methods.
                Function2 indicatorChanged = (a, b) -> {
                    handleIndicatorChanged(((Number) a).intValue(), (Boolean) b);
                    return Unit.INSTANCE;
                };
                Function0 resetClick = () -> {
                    handleResetClick();
                    return Unit.INSTANCE;
                };
                Function2 itemClick = (a, b) -> {
                    SkinEffectItem item = (SkinEffectItem) b;
                    item.getClass();
                    handleItemClick(((Number) a).intValue(), item);
                    return Unit.INSTANCE;
                };
                // SliderValuesFunction 3: the function reference to
                // handleSliderValuesChange(SliderState, float, boolean), as a lambda like the others.
                Function3 valuesChange = (a, b, c) -> {
                    handleSliderValuesChange((SliderState4) a, ((Number) b).floatValue(), (Boolean) c);
                    return Unit.INSTANCE;
                };
                Function1 touchStart = slider -> {
                    handleSliderTouchStart((SliderState4) slider);
                    return Unit.INSTANCE;
                };
                Function1 touchEnd = slider -> {
                    handleSliderTouchEnd((SliderState4) slider);
                    return Unit.INSTANCE;
                };
                ScopeState created = new ScopeState(indicatorChanged, resetClick, itemClick, valuesChange, touchStart, touchEnd);
                composerImpl.updateRememberedValue(created);
                remembered = created;
            }
            ScopeState scopeState = (ScopeState) remembered;
            // The two branches use different group keys, so switching mode replaces the subtree
            // instead of reusing it.
            if (i4 != 0) {
                composerImpl.startReplaceGroup(1931926467);
                ItemPredicate.bindTarget(scopeTarget, scopeState, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1932013732);
                CropInfoPanel(scopeTarget, scopeState, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition the same i and i2 are passed back to Content.
            // SwitchingLambda2 case 9 (composeContent = this ComposeDelegate).
            endRestartGroup.updateScope((c, x) -> {
                this.ComposeDelegate(i, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * MediaComposablesKt.CropInfoPanel (the controller's renderHorizontal under its own name), its
     * helpers under the tree's and Compose's names.
     * A full-width column inside system-bar padding. It holds an optional header, optional spec
     * controls, then a row with the back button, a divider and the weighted option list. cropState
     * must not be null, and infoPanel is dereferenced directly.
     */
    public static final void CropInfoPanel(ScopeTarget infoPanel, ScopeState cropState, Composer composer, int i) {
        // Null check on cropState before any group starts.
        cropState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-786311422);
        // Change bits for both params, 4 or 2 for infoPanel and 32 or 16 for cropState, merged
        // with the caller's flags.
        int i2 = (composerImpl.changed(infoPanel) ? 4 : 2) | i | (composerImpl.changed(cropState) ? 32 : 16);
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(WindowInsetsPadding_androidKt.systemBarsPadding(emptyModifier), 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            ComposeUiNode.Companion.getClass();
            // Column node: created on first composition and reused afterwards; its measure policy,
            // locals, key hash and modifier are then written into it.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, measurePolicyKey, columnPolicy);
            Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, localMapKey, currentLocalMap);
            Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, hashKey, Integer.valueOf(currentCompositeKeyHash));
            ComposeSlot.reconcile(composerImpl);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, modifierKey, materializedModifier);
            // Empty groups keep the slot table's shape stable when the header or the spec is
            // absent.
            if (infoPanel.showHeader) {
                composerImpl.startReplaceGroup(-2052001382);
                PanelHeader.draw(infoPanel.header, cropState.headerAction, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2051832246);
                composerImpl.endReplaceGroup();
            }
            SnappingSlider spec = infoPanel.spec;
            if (spec == null) {
                composerImpl.startReplaceGroup(-2051771766);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2051771765);
                SpecControls.draw(spec, cropState.specAction, cropState.specChangeAction, cropState.specFinishAction, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Row below the optional parts: full width, a fixed background color and vertically
            // centred children.
            Modifier background = BackgroundModifier.background(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), ColorUtils2.color(4211081215L), RectangleShapeKt.getRectangleShape());
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, background);
            // The row node reuses the column's constructor and setter keys.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, measurePolicyKey, rowPolicy);
            ComposeSlot.set(composerImpl, localMapKey, rowLocalMap);
            ComposeSlot.set(composerImpl, hashKey, Integer.valueOf(rowHash));
            ComposeSlot.set(composerImpl, modifierKey, rowMaterialized);
            BackButtons.draw(null, 0.0F, 0.0F, 0.0F, 0L, cropState.backAction, composerImpl, 0, 31);
            Dividers.VerticalDivider(SizeModifiers.height(emptyModifier, 20.0F), 0.0F, 0L, composerImpl, 0, 6);
            List options = infoPanel.options;
            int selectedIndex = infoPanel.selectedIndex;
            // The option list takes the row width left after the back button and the 20-high
            // divider.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            OptionRows.draw(options, selectedIndex, cropState.optionAction, weight, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, composerImpl, 0, 1008);
            // The first endNode closes the row, the second closes the column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers ScopedInvoker3 with the same arguments as the restart callback.
            endRestartGroup.updateScope(new ScopedInvoker3(infoPanel, cropState, i, (byte) 1));
        }
    }


    @Override
    public final void onShown() {
        // Both indicator flags start false on each show.
        Boolean bool = Boolean.FALSE;
        this.showIndicator.setValue(bool);
        this.indicatorEnabled.setValue(bool);
        kotlinx.coroutines.CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder());
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The setup task runs on the IO dispatcher; the second task below runs in the lifecycle
        // scope's own context.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, SkinSetupTasksKt.skinSetupTask(this));
        super.onShown();
        hideIndicator();
        this.applying = false;
        // A new filter and controller are built on each show, so createFilter and
        // getGpuImageHelper work only from here on; attach registers this as the controller's
        // filter source.
        this.beautyFilter = new BeautyFilter(false);
        this.gpuImageHelper = new BeautyFilterController(canvasState, getLifecycleHolder()::getLifecycle);
        getGpuImageHelper().attach(this);
        // SuspendBlock2 20: the model check, in SkinSetupTasks.kt.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SkinSetupTasksKt.skinModelTask(this));
        this.indicatorIndex.setIntValue(0);
        BeautyParams beautyParams = this.val;
        // Params start empty except type 2 at 0.5, and resetItems gives type-2 items the same 0.5,
        // so items and params agree before the first render.
        beautyParams.values.clear();
        beautyParams.setValue(0.5f, 2);
        resetItems();
        this.selectedIndex.setIntValue(0);
        BeautyFilterController gpuImageHelper = getGpuImageHelper();
        gpuImageHelper.filterBinder = beautyParams;
        gpuImageHelper.boundFilter = null;
        gpuImageHelper.refresh(true);
        // The slider is built for item 0 after the selection reset.
        updateSlider();
        setTertiarySelected(beautyParams.hasChange());
    }

    public final void onExit() {
        hideIndicator();
        Job job = this.applyJob;
        // Cancelling drops an unfinished apply; applyJob is cleared either way.
        if (job != null) {
            job.cancel(null);
        }
        this.applyJob = null;
        getGpuImageHelper().reset();
        // Both stacks are emptied and the buttons are told there is nothing to undo or redo.
        ValueHistory adRequestHandler3 = this.history;
        ((LinkedList) adRequestHandler3.service).clear();
        ((LinkedList) adRequestHandler3.context).clear();
        Function2 recomposeAction = (Function2) adRequestHandler3.loadLatch;
        Boolean bool = Boolean.FALSE;
        recomposeAction.invoke(bool, bool);
    }

    public final void syncItemsFromParams() {
        SnapshotStateList snapshotStateList = this.items;
        // Rebuilds every item from the params: a type present in the map takes that level, an
        // absent one takes its default.
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(snapshotStateList, 10));
        Iterator iterator = snapshotStateList.iterator();
        BeautyParams beautyParams = this.val;
        while (iterator.hasNext()) {
            SkinEffectItem next = (SkinEffectItem) iterator.next();
            int indexOfKey = beautyParams.values.indexOfKey(next.data.getType());
            SingleParameterFilterData singleParameterFilterData = next.data;
            if (indexOfKey < 0) {
                singleParameterFilterData.level = singleParameterFilterData.defaultLevel;
            } else {
                Object obj = beautyParams.values.get(singleParameterFilterData.getType());
                singleParameterFilterData.level = ((Number) obj).floatValue();
            }
            arrayList.add(SkinEffectItem.copy(63, next));
        }
        // clear plus addAll replaces the whole list with the new copies.
        snapshotStateList.clear();
        snapshotStateList.addAll(arrayList);
        updateSlider();
        boolean hasChange = beautyParams.hasChange();
        Object[] objArr = {"changeUIState", "hasChange:" + hasChange, beautyParams};
        LogUtils.error(objArr);
        setTertiarySelected(hasChange);
        // A type-1000 value of 0.5 or above selects indicator 1, and anything below or absent
        // selects 0; for example, 0.7 gives 1 and a missing value gives 0.
        this.indicatorIndex.setIntValue(((Number) beautyParams.values.get(1000, Float.valueOf(0.0f))).floatValue() >= 0.5f ? 1 : 0);
    }

    @Override
    public final void onOperationApplied() {
        // applying blocks a second confirm while a job runs. onShown and the apply's end clear it.
        if (this.applying) {
            return;
        }
        // Nothing to apply, so the panel closes without starting a job.
        if (!this.val.hasChange()) {
            dismissPanel();
            return;
        }
        this.applying = true;
        this.pendingChange = false;
        LazyValue progressState = this.stateLazy;
        ((LoadingDialog) progressState.getValue()).show();
        // The job is kept so onExit can cancel it; SkinApplyTask receives this controller.
        this.applyJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkinApplyTask(this));
    }

    public final void resetItems() {
        SnapshotStateList snapshotStateList = this.items;
        Iterator iterator = snapshotStateList.iterator();
        // The index is tracked by hand; the overflow check is Kotlin's indexed-loop guard.
        int i = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int i2 = i + 1;
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SkinEffectItem skinEffectItem = (SkinEffectItem) next;
            SingleParameterFilterData singleParameterFilterData = skinEffectItem.data;
            // Changed items go back to their default, and type 2 ends at 0.5 whether changed or
            // not, matching the params set in onShown.
            if (singleParameterFilterData.hasChange()) {
                singleParameterFilterData.level = singleParameterFilterData.defaultLevel;
                if (singleParameterFilterData.getType() == 2) {
                    singleParameterFilterData.level = 0.5f;
                }
            } else if (singleParameterFilterData.getType() == 2) {
                singleParameterFilterData.level = 0.5f;
            }
            // Each entry is replaced with a copy so the list reports it.
            snapshotStateList.set(i, SkinEffectItem.copy(47, skinEffectItem));
            i = i2;
        }
    }

    @Override
    public final void onHelp() {
        // Does nothing when the binding has no view model.
        BaseSupportFragment beautifyControlPanel = ((FragmentBodyBeautifyBinding) parentHolder).mViewModel;
        if (beautifyControlPanel != null) {
            beautifyControlPanel.start(SignFragment.createSignFragment(13, null, "美肤"));
        }
    }

    public final void hideIndicator() {
        View cardTextView = ((FragmentBodyBeautifyBinding) parentHolder).cardTextView;
        // Removing the callback first stops a pending 5000 ms hide from firing later.
        cardTextView.removeCallbacks(this.hideIndicatorTask);
        cardTextView.setVisibility(View.GONE);
    }

    public final BeautyFilterController getGpuImageHelper() {
        BeautyFilterController beautyFilterController = this.gpuImageHelper;
        // Lateinit-style guard: throws UninitializedPropertyAccessException until onShown assigns
        // it.
        if (beautyFilterController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gpuImageHelper");
            throw null;
        }
        return beautyFilterController;
    }

    @Override
    public final void onApplyClick() {
        // Undo step: the applied snapshot, or the request action's result when there is none, goes
        // onto context, and the last saved snapshot from service is applied.
        super.onApplyClick();
        ValueHistory adRequestHandler3 = this.history;
        Object current = adRequestHandler3.databaseName;
        LinkedList linkedList = (LinkedList) adRequestHandler3.service;
        LinkedList linkedList2 = (LinkedList) adRequestHandler3.context;
        if (current != null) {
            linkedList2.add(current);
        } else {
            linkedList2.add(((ClearAction) adRequestHandler3.request).invoke());
        }
        // removeLast throws NoSuchElementException on an empty service, so this must only run
        // while the first button flag is true.
        Object previous = linkedList.removeLast();
        adRequestHandler3.databaseName = previous;
        if (previous != null) {
            ((Function1) adRequestHandler3.lock).invoke(previous);
        }
        ((Function2) adRequestHandler3.loadLatch).invoke(linkedList.size() > 0, linkedList2.size() > 0);
    }

    // ReceiverFunction kind 5 (the panel's handleIndicatorChanged reference).
    public final void handleIndicatorChanged(int intValue, boolean booleanValue) {
        BeautySkinController receiver = this;
        BeautyParams valueMap = receiver.val;
        // Only a true flag acts; a false one leaves everything unchanged.
        if (booleanValue) {
            // History is saved before the change, so undo returns to the prior indicator value.
            receiver.saveHistory();
            receiver.indicatorIndex.setIntValue(intValue);
            // Stores the chosen option as the strength of type 1000, which syncItemsFromParams
            // later reads back against 0.5.
            valueMap.setStrength(intValue, 1000);
            BeautyFilterController filter = receiver.getGpuImageHelper();
            // params/pendingParams/apply: the controller's filterBinder/boundFilter/refresh, the
            // same rebind-and-refresh as applySliderValue.
            filter.filterBinder = valueMap;
            filter.boundFilter = null;
            filter.refresh(true);
            if (!valueMap.hasChange()) {
                receiver.setTertiarySelected(false);
            } else {
                receiver.setTertiarySelected(true);
            }
        }
    }

    // ViewActionFunction kind 4 (the panel's handleResetClick reference).
    public final void handleResetClick() {
        BeautySkinController controller = this;
        // Nothing shows when the view model or its dialog is missing; confirming runs ClearAction
        // with kind 1.
        BodyBeautifyFragment7 viewModel = ((FragmentBodyBeautifyBinding) controller.parentHolder).mViewModel;
        if (viewModel != null) {
            ConfirmDialog dialog = (ConfirmDialog) viewModel.getFetchHelper().getValue();
            if (dialog != null) {
                dialog.setOnConfirm(new ClearAction(controller, (byte) 1));
                dialog.show();
            }
        }
    }

    /**
     * The panel's slider values callback (a reading): a value the user
     * sets while dragging goes
     * to the selected item as handleSliderTouchEnd applies it, without the changed flag's clearing
     * (notify false) and without cancelling a render that runs (refresh(false)); the drag's end
     * applies the final value with both.
     */
    public final void handleSliderValuesChange(SliderState4 slider, float value, boolean fromUser) {
        slider.getClass();
        SkinEffectItem effectItem = (SkinEffectItem) kotlin.collections.CollectionsKt.getOrNull(this.items, this.selectedIndex.getIntValue());
        // Programmatic slider updates (fromUser false) are ignored; for example, a user value of
        // 30 on a centered item applies level 0.8.
        if (fromUser && effectItem != null) {
            applySliderValue(toLevel(effectItem.data, value), false, false);
        }
    }

    // DispatchFunction3 kind 6 (the panel's handleSliderTouchStart reference).
    public final void handleSliderTouchStart(SliderState4 slider) {
        // Null check, then the shared touch-start handling.
        slider.getClass();
        this.onSliderTouchStart();
    }

    // DispatchFunction3 kind 7 (the panel's handleSliderTouchEnd reference).
    public final void handleSliderTouchEnd(SliderState4 slider) {
        slider.getClass();
        BeautySkinController controller = this;
        SnapshotStateList effectItems = controller.items;
        SkinEffectItem effectItem = (SkinEffectItem) kotlin.collections.CollectionsKt.getOrNull(effectItems, controller.selectedIndex.getIntValue());
        if (effectItem != null) {
            // animatedValue is the slider's position at release.
            float animatedValue = slider.getAnimatedValue();
            controller.applySliderValue(BeautySkinController.toLevel(effectItem.data, animatedValue), true, true);
            controller.edited = true;
            // refreshMode after the final value, so isLocked reflects any needVip item left away
            // from its default.
            controller.refreshMode();
        }
    }

    public final void handleItemClick(int i, SkinEffectItem skinEffectItem) {
        // Taps are ignored while the base reports processing.
        if (!super.isProcessing()) {
            this.selectedIndex.setIntValue(i);
            boolean isNew = skinEffectItem.showRedDot;
            SingleParameterFilterData singleParameterFilterData = skinEffectItem.data;
            // The first tap on a red-dot item clears the flag on the item and the stored key
            // "skin_<type>".
            if (isNew) {
                skinEffectItem.showRedDot = false;
                MMKV mmkv = MMKVHolder.INSTANCE.getMmkv();
                MMKVHolder.INSTANCE.clear("skin_" + singleParameterFilterData.getType());
            }
            updateSlider();
            // The indicator appears only for a type-1 item, and only when indicatorEnabled is
            // true.
            updateIndicatorVisible(singleParameterFilterData.getType() == 1);
            // isFirst is cleared on the first tap; for a needVip item that tap also saves history
            // and sets 25 on the slider and the item, giving level 0.25 with default 0 or 0.75
            // otherwise.
            if (skinEffectItem.isFirst) {
                skinEffectItem.isFirst = false;
                if (skinEffectItem.needVip) {
                    saveHistory();
                    SliderState4 value = (SnappingSlider) this.sliderState.getValue();
                    if (value != null) {
                        value.setValue3(25.0f);
                    }
                    applySliderValue(toLevel(singleParameterFilterData, 25.0f), true, true);
                    refreshMode();
                }
            }
        }
    }

    public final void onSliderTouchStart() {
        // While processing, no history is saved and pendingChange is left as it is.
        if (!super.isProcessing()) {
            this.pendingChange = false;
            // One save at touch start makes the whole drag a single undo step, since the value
            // updates during the drag do not save.
            saveHistory();
        }
    }

    public final void saveHistory() {
        // The clone means later edits to val do not alter the saved snapshot.
        SparseArray clone = this.val.values.clone();
        ValueHistory adRequestHandler3 = this.history;
        // A new save drops any undone snapshots and the applied marker, so redo is impossible
        // until the next undo.
        adRequestHandler3.databaseName = null;
        LinkedList linkedList = (LinkedList) adRequestHandler3.context;
        linkedList.clear();
        LinkedList linkedList2 = (LinkedList) adRequestHandler3.service;
        linkedList2.add(clone);
        ((Function2) adRequestHandler3.loadLatch).invoke(linkedList2.size() > 0, linkedList.size() > 0);
    }
}
