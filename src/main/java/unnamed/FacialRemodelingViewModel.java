/*
 * Backs the face-reshaping screen with Compose snapshot state for the chosen category, its
 * RemodelItem list, the selected item and the slider, while levels live in a DisplayItems engine
 * that also records the selected face index. Choosing a category loads its items (built once per
 * type and cached), selects the last one and rebuilds the slider. Slider input goes through
 * applyStrength into the item and the engine. Switching faces calls resetItems to reload every
 * cached item's level, and face lists arrive through onListResult on the main executor; listener
 * and portraitEditor are set from outside and may be null.
 */
package unnamed;

import androidx.collection.IntFloatMap;
import androidx.collection.IntObjectMap;
import androidx.collection.IntSet;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public final class FacialRemodelingViewModel implements FaceAdjustmentSource, HighlightHolder, ResultListener4 {

    public int state;
    public final List categories;
    public final MutableIntState categoryType;
    public final SnapshotStateList itemsState;
    public final MutableState categoryItemsState;
    public final State lazyValue;
    public final MutableState selectedItemState;
    public final MutableFloatState strengthState;
    public final MutableState sliderConfigState;
    public final MutableState canApply;
    public final MutableState randomFlag;
    public final MutableState isLoading;
    public final BackgroundExecutorHolder backgroundTask;
    public final DisplayItems remodelEngine;
    public final LazyValue messageSender;
    public final MutableState isTrialUsed;
    public final LazyValue validityChecker;
    /**
     * Maps a category type to its built RemodelItem list; loadCategoryItems fills it and
     * resetItems walks it, and selectCategory's identity check relies on getting the same list
     * instance back per type.
     */
    public final MutableIntObjectMap cache;
    public FuFace selectedFace;
    public FacialRemodelingTouchDrawProxy listener;
    public BodyBeautifyFragment6 portraitEditor;
    /**
     * Stays false until the first onListResult task runs; applyStrength shows the face tip only
     * once it is true.
     */
    public boolean isRefreshPending;
    public boolean isRunning;

    /**
     * Order matters: categoryItemsState needs categoryType, remodelEngine and cache to exist
     * first, because loadCategoryItems reads all three. selectedItemState, strengthState and
     * sliderConfigState must follow it, since they read the selected item, which starts as the
     * last item of category 0.
     */
    public FacialRemodelingViewModel() {
        // Six categories, each pairing a type id with its title; the ids 0 to 5 are exactly the
        // ones loadCategoryItems accepts, with skin (4) listed first.
        this.categories = CollectionsKt.listOf(new CategoryItem[]{new CategoryItem(4, R.string.beautify_function_title_skin), new CategoryItem(0, R.string.fu_face_face), new CategoryItem(1, R.string.fu_face_eye), new CategoryItem(2, R.string.fu_face_nose), new CategoryItem(3, R.string.fu_face_mouth), new CategoryItem(5, R.string.fun_face_eyebrow)});
        int DEFAULT_CATEGORY = 0;
        this.categoryType = SnapshotIntStateKt.mutableIntStateOf(DEFAULT_CATEGORY);
        this.backgroundTask = new BackgroundExecutorHolder((byte) 28);
        this.remodelEngine = new DisplayItems(new ListStateSupplier(this, (byte) 0));
        Boolean ENABLED = Boolean.FALSE;
        this.canApply = SnapshotStateKt.mutableStateOf(ENABLED, SnapshotStateKt.structuralEqualityPolicy());
        this.randomFlag = SnapshotStateKt.mutableStateOf(ENABLED, SnapshotStateKt.structuralEqualityPolicy());
        this.messageSender = new LazyValue(new ServiceFactory7((byte) 16), null);
        this.validityChecker = new LazyValue(new ListStateSupplier(this, (byte) 1), null);
        this.isLoading = SnapshotStateKt.mutableStateOf(ENABLED, SnapshotStateKt.structuralEqualityPolicy());
        this.cache = new MutableIntObjectMap();
        this.categoryItemsState = SnapshotStateKt.mutableStateOf(loadCategoryItems(this.categoryType.getIntValue()), SnapshotStateKt.structuralEqualityPolicy());
        // CollectionsKt.last throws NoSuchElementException if category 0 yields no items.
        this.selectedItemState = SnapshotStateKt.mutableStateOf(CollectionsKt.last((List) this.categoryItemsState.getValue()), SnapshotStateKt.structuralEqualityPolicy());
        this.strengthState = PrimitiveSnapshotStateKt.mutableFloatStateOf(getSelectedItem().filterData.level);
        this.sliderConfigState = SnapshotStateKt.mutableStateOf(createSliderConfig(getSelectedItem()), SnapshotStateKt.structuralEqualityPolicy());
        this.itemsState = new SnapshotStateList<>();
        this.lazyValue = SnapshotStateKt.derivedStateOf(new ListStateSupplier(this, (byte) 2));
        this.isTrialUsed = SnapshotStateKt.mutableStateOf(ENABLED, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * A defaultLevel of exactly 0 gives a one-sided slider shown 0 to 100 with no centre mark
     * (NaN); any other value, such as 0.3, gives a two-sided slider shown -100 to 100 with its
     * mark at 0.5 of the 0..1 value range.
     */
    public static SnappingSlider createSliderConfig(RemodelItem item) {
        // baseLevel is the data's defaultLevel, as BeautySkinController picks its slider.
        boolean isUnipolar = item.filterData.defaultLevel == 0.0f;
        // SliderConfig is the slider state SnappingSliderFactory makes: (range, shown
        // bounds, the centre mark), the start, offset and snap left at their defaults (0x10c).
        return isUnipolar ? SnappingSliderFactory.createSliderState(new FloatRange3(0.0f, 1.0f), new FloatRange3(0.0f, 100.0f), 0.0f, 0.0f, Float.NaN, false, 0x10c) : SnappingSliderFactory.createSliderState(new FloatRange3(0.0f, 1.0f), new FloatRange3(-100.0f, 100.0f), 0.0f, 0.0f, 0.5f, false, 0x10c);
    }

    @Override
    public List getEntries() {
        return this.itemsState;
    }

    /**
     * Returns at once when the face index already matches the engine's selectedFaceIndex, so
     * reselecting a face leaves its items untouched. Otherwise it records the index in the engine
     * and the face here, asks the listener to redraw, logs the choice and reloads item levels for
     * the new face.
     */
    @Override
    public void setCurrent(FuFace faceData) {
        int index = faceData.faceIndex;
        DisplayItems engine = this.remodelEngine;
        if (index == engine.selectedFaceIndex) {
            return;
        }
        engine.selectedFaceIndex = index;
        this.selectedFace = faceData;
        FacialRemodelingTouchDrawProxy faceTouchDrawProxy = this.listener;
        if (faceTouchDrawProxy != null) {
            faceTouchDrawProxy.requestRender(IntPair3.pack(index, Integer.MAX_VALUE));
        }
        LogUtils logUtils = LogUtils.instance;
        // level and offset are read outside the lock and written back before logging; the values
        // taken under the lock are restored afterwards only if the config still holds the values
        // written, so a change made meanwhile by another caller is kept.
        byte level = LogUtils.getConfig().level;
        byte offset = LogUtils.getConfig().offset;
        if (LogUtils.getConfig().enabled) {
            byte previousLevel;
            byte previousOffset;
            synchronized (LogUtils.getConfig()) {
                previousLevel = LogUtils.getConfig().level;
                previousOffset = LogUtils.getConfig().offset;
            }
            LogUtils.getConfig().level = level;
            LogUtils.getConfig().offset = offset;
            try {
                LogUtils.debug("FacialRemodelingState", "Selected face index: " + faceData.faceIndex, this.remodelEngine.getLevel(1));
            } catch (Throwable th) {
                // The same restore runs before rethrowing, so a failure inside LogUtils.debug
                // still puts the config back.
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().offset == offset) {
                        LogUtils.getConfig().level = previousLevel;
                        LogUtils.getConfig().offset = previousOffset;
                    }
                }
                throw th;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().level == level && LogUtils.getConfig().offset == offset) {
                    LogUtils.getConfig().level = previousLevel;
                    LogUtils.getConfig().offset = previousOffset;
                }
            }
        }
        // false keeps each item's applied flag, so items that already got their first-selection
        // strength in selectItem do not get it again.
        resetItems(false);
    }

    @Override
    public FuFace getCurrent() {
        return this.selectedFace;
    }

    @Override
    public void onListResult(List result) {
        Object defaultDispatcher = Dispatchers.getDefault();
        // LoadingComposables.toExecutor (a copy of kotlinx's asExecutor) is the served one.
        Executor it = ExecutorsKt.asExecutor(Dispatchers.getMain());
        // The result is handled on the main dispatcher's executor. TaskRunner4 case 25
        // (its getTools().showTip is the tools' selectItem, as this class calls it elsewhere).
        it.execute(() -> {
                FacialRemodelingViewModel viewModel = this;
                List entries = (List) result;

                SnapshotStateList itemsState = viewModel.itemsState;
                // Clearing first makes the new grouped list replace, rather than extend, the old
                // one.
                itemsState.clear();
                // ComposeLayouts.groupByProximity, in FaceGrouping.
                itemsState.addAll((Collection) FaceGrouping.groupByProximity(entries));

                // The two tips test different lists: the face tip when the raw result is empty,
                // the mask tip when grouping leaves 5 or more entries; 1 to 4 grouped entries show
                // neither.
                if (entries.isEmpty()) {
                    BodyBeautifyFragment6 editor = viewModel.portraitEditor;
                    if (editor != null) {
                        editor.getTools().selectItem((Tip) editor.faceLazy.getValue());
                    }
                } else if (itemsState.size() >= 5) {
                    BodyBeautifyFragment6 editor = viewModel.portraitEditor;
                    if (editor != null) {
                        editor.getTools().selectItem((Tip) editor.maskLazy.getValue());
                    }
                }

                // Set after the list is in place, so applyStrength's empty-list check reads the
                // new entries.
                viewModel.isRefreshPending = true;
        });
    }

    /**
     * Returns the cached list for a type, or builds it once: the type's provider yields
     * SkinEffectItems, each item's filter data gets its level from the engine, and each is wrapped
     * in a RemodelItem keyed by its filter type. For example, type 2 uses FilterListProvider(2,
     * 4).
     */
    public List loadCategoryItems(int categoryType) {
        EffectListSource provider;
        MutableIntObjectMap displayItemCache = this.cache;
        Object obj = displayItemCache.get(categoryType);
        if (obj == null) {
            switch (categoryType) {
                case 0:
                    provider = new FilterListProvider(0, (byte) 2);
                    break;
                case 1:
                    provider = new FilterListProvider(1, (byte) 0);
                    break;
                case 2:
                    provider = new FilterListProvider(2, (byte) 4);
                    break;
                case 3:
                    provider = new FilterListProvider(3, (byte) 3);
                    break;
                case 4:
                    provider = new FilterListProvider(4, (byte) 5);
                    break;
                case 5:
                    provider = new FilterListProvider(5, (byte) 1);
                    break;
                // An unknown type is reported through LogUtils.fail, and null is returned without
                // caching anything.
                default:
                    LogUtils.fail("Unsupported category type: " + categoryType);
                    return null;
            }

            List<SkinEffectItem> listOfEffectItem = (List) provider.items.getValue();
            Iterable it = listOfEffectItem;
            // Initial capacity is the source's size, or 10 when the source is not a Collection.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
            for (Object element : it) {
                SkinEffectItem v = (SkinEffectItem) element;
                SingleParameterFilterData data = v.data;
                // This writes into the same SingleParameterFilterData object the RemodelItem
                // receives, so the item starts at the engine's current level.
                data.level = this.remodelEngine.getLevel(data.getType());
                (destination).add(new RemodelItem(v.nameRes, v.iconRes, v.data, v.needVip, v.data.getType()));
            }
            obj = (List) destination;
            displayItemCache.put(categoryType, obj);
        }
        return (List) obj;
    }

    @Override
    public boolean isActive() {
        return this.remodelEngine.isActive();
    }

    public RemodelItem getSelectedItem() {
        return (RemodelItem) this.selectedItemState.getValue();
    }

    /**
     * Writes value into the selected item and republishes its display state, then has the engine
     * apply the level for type, telling it whether no face is selected (selectedFaceIndex of -1).
     * The touch points the engine returns go to the listener.
     */
    public void applyStrength(float value, int type) {
        getSelectedItem().filterData.level = value;
        RemodelItem selectedItem = getSelectedItem();
        selectedItem.displayState.setValue(selectedItem.toDisplayState(selectedItem.filterData));

        DisplayItems displayItemEngine = this.remodelEngine;
        int selectedFaceIndex = this.remodelEngine.selectedFaceIndex;
        boolean noFaceSelected = selectedFaceIndex == -1;
        List touchPoints = displayItemEngine.applyLevel(type, value, noFaceSelected);

        FacialRemodelingTouchDrawProxy drawProxy = this.listener;
        if (drawProxy != null) {
            drawProxy.addTouchPoints(touchPoints);
        }
        // Only after a face list has arrived: if it held no faces, the editor shows the face tip
        // again on each strength change.
        if (this.isRefreshPending) {
            boolean itemsEmpty = this.itemsState.isEmpty();
            if (itemsEmpty) {
                BodyBeautifyFragment6 portraitEditor = this.portraitEditor;
                if (portraitEditor != null) {
                    portraitEditor.getTools().selectItem((Tip) portraitEditor.faceLazy.getValue());
                }
            }
        }
    }

    @Override
    public void register(int key, Function2 value) {
        this.remodelEngine.register(key, value);
    }

    /**
     * Scans the engine's level store, a map whose values are nested type-to-level maps, and
     * reports true when any type in the validityChecker set holds a level the engine does not
     * treat as default. It visits every entry with no early exit, and an empty store gives false.
     */
    public boolean hasPendingChanges() {
        DisplayItems displayItemEngine = this.remodelEngine;
        // TypedHolder3 (a bag name of many things): the engine's level table.
        DisplayItems.LevelStore holder = displayItemEngine.stateHolder;

        IntObjectMap cache = ((IntObjectMap) holder.content);
        boolean hasChanges = false;

        Object[] values = cache.values;
        long[] metadata = cache.metadata;
        int last = metadata.length - 2;

        if (last >= 0) {
            for (int i = 0; i <= last; i++) {
                long meta = metadata[i];
                // The mask test skips whole metadata words with no filled slot; inside a word, a
                // marker byte below 128 marks a filled slot at index word * 8 + j.
                if ((~meta << 7 & meta & -9187201950435737472L) != -9187201950435737472L) {
                    // Every word yields 8 slots except the last one read, which yields 7: for i ==
                    // last, ~0 >>> 31 is 1, while for i < last the difference is negative and the
                    // shift gives 0.
                    int slots = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < slots; j++) {
                        if ((meta & 255) < 128) {
                            int index = (i << 3) + j;
                            IntFloatMap nested = (IntFloatMap) values[index];

                            int[] keys = nested.keys;
                            float[] vals = nested.values;

                            long[] nestedMeta = nested.metadata;
                            int nestedLast = nestedMeta.length - 2;
                            if (nestedLast >= 0) {
                                for (int ni = 0; ni <= nestedLast; ni++) {
                                    long nmeta = nestedMeta[ni];
                                    if ((~nmeta << 7 & nmeta & -9187201950435737472L) != -9187201950435737472L) {
                                        int nslots = 8 - (~(ni - nestedLast) >>> 31);
                                        for (int nj = 0; nj < nslots; nj++) {
                                            if ((nmeta & 255) < 128) {
                                                int nidx = (ni << 3) + nj;
                                                int type = keys[nidx];
                                                float value = vals[nidx];

                                                boolean isValidType = ((IntSet) this.validityChecker.getValue()).contains(type);
                                                if (isValidType) {
                                                    boolean sameValue = displayItemEngine.isDefaultValue(value, type);
                                                    if (!sameValue) {
                                                        hasChanges = true;
                                                    }
                                                }
                                            }
                                            nmeta >>= 8;
                                        }
                                        if (nslots != 8) break;
                                    }
                                }
                            }
                        }
                        meta >>= 8;
                    }
                    if (slots != 8) break;
                }
                if (i == last) break;
            }
        }
        return hasChanges;
    }

    /**
     * Ignores the category already shown. Skin (type 4) is gated: if the trial is already used, it
     * shows the retouch-model tip and stays on the current category; otherwise it sends a fixed
     * label through the throttled dispatcher and then switches.
     */
    public void selectCategory(CategoryItem category) {
        if (category.getType() == this.categoryType.getIntValue()) {
            return;
        }
        if (category.getType() == 4) {
            boolean trialUsed = (Boolean) this.isTrialUsed.getValue();
            if (trialUsed) {
                BodyBeautifyFragment6 portraitEditor = this.portraitEditor;
                if (portraitEditor != null) {
                    portraitEditor.getTools().selectItem((Tip) portraitEditor.retouchModelLazy.getValue());
                }
                return;
            }
            ThrottledDispatcher messageSender = (ThrottledDispatcher) this.messageSender.getValue();
            messageSender.dispatch("面部重塑-美肤");
        }
        this.categoryType.setIntValue(category.getType());
        List listOfEffectItem = loadCategoryItems(this.categoryType.getIntValue());
        // Identity comparison: loadCategoryItems returns one cached instance per type, so a real
        // switch gives a different list. The new category's last item is selected with
        // updateStrength false, so no first-selection strength is applied.
        if (listOfEffectItem != this.categoryItemsState.getValue()) {
            this.categoryItemsState.setValue(listOfEffectItem);
            RemodelItem selectedItem = (RemodelItem) CollectionsKt.last(listOfEffectItem);
            selectItem(selectedItem, false);
        }
    }

    /**
     * Returns false only for a null action; a non-null action returns true even when no listener
     * is set and nothing is sent. The action travels inside an ActionEvent of kind 2 to the
     * listener's lazily obtained event handler.
     */
    public boolean sendEvent(ImageUndoAction action) {
        if (action == null) return false;
        FacialRemodelingTouchDrawProxy listener = this.listener;
        if (listener != null) {
            ActionEvent event = new ActionEvent((byte) 2);
            event.action = action;
            ((TouchEventSink) listener.eventHandler.getValue()).handle(event);
        }
        return true;
    }

    /**
     * Both the slider shape and its value come from the currently selected item, so this must run
     * after the selection or its level changes.
     */
    public void refreshSliderState() {
        SnappingSlider newConfig = createSliderConfig(getSelectedItem());
        this.sliderConfigState.setValue(newConfig);
        float strengthValue = getSelectedItem().filterData.level;
        this.strengthState.setFloatValue(strengthValue);
    }

    /**
     * Publishes the new selection; when updateStrength is true and the item was never applied, it
     * marks the item applied. For needVip items it also sets a starting strength (0.25 when the
     * level is 0, else 0.75, so a level of 0.4 becomes 0.75), records an undo action and runs a
     * background task. It then sets canApply and rebuilds the slider.
     */
    public void selectItem(RemodelItem item, boolean updateStrength) {
        this.selectedItemState.setValue(item);
        boolean shouldUpdate = updateStrength;
        if (shouldUpdate) {
            boolean processed = item.applied;
            int index = item.type;
            if (!processed) {
                // applied is set before the needVip test, so items without needVip are marked too
                // and skip this block until resetItems(true) clears the flag.
                item.applied = true;
                boolean enabled = item.needVip;
                if (enabled) {
                    float adjusted = item.filterData.level;
                    float factor = adjusted == 0.0f ? 0.25f : 0.75f;
                    DisplayItems displayItems = this.remodelEngine;
                    // The baseline is captured before applyStrength changes the level; the finally
                    // block builds and sends the undo action even if applyStrength throws.
                    displayItems.baseline = displayItems.captureBaseline(index);
                    try {
                        applyStrength(factor, index);
                    } finally {
                        ImageUndoAction snapshot = displayItems.createUndoAction(index);
                        sendEvent(snapshot);
                    }

                    BackgroundExecutorHolder backgroundPool = this.backgroundTask;
                    Executor executor = (Executor) ((LazyValue) backgroundPool.executorLazy).getValue();
                    executor.execute(new PoolTask(backgroundPool, 2, (byte) 1));
                }
            }
        }
        // canApply is true only for the type-1 item, and only when BeautyModelPaths.bundleVersion
        // is at least 4.
        boolean editable = BeautyModelPaths.bundleVersion >= 4 && getSelectedItem().type == 1;
        this.canApply.setValue(editable);
        refreshSliderState();
    }

    @Override
    public boolean isSupported(int key) {
        return this.remodelEngine.isSupported(key);
    }

    @Override
    public float valueAt(long value) {
        return this.remodelEngine.valueAt(value);
    }

    /**
     * Walks every cached category list with the same metadata scan as hasPendingChanges. For each
     * item it reloads the level from the engine so the level follows the current face, republishes
     * the display state and clears applied when flag is true. It then sets randomFlag and rebuilds
     * the slider, which picks up the reloaded level when the selected item belongs to a cached
     * list.
     */
    public void resetItems(boolean flag) {
        IntObjectMap cache = this.cache;
        Object[] cachedValues = cache.values;
        long[] metadata = cache.metadata;
        int last = metadata.length - 2;

        if (last >= 0) {
            for (int i = 0; i <= last; i += 1) {
                long meta = metadata[i];

                if (((~meta << 7) & meta & -9187201950435737472L) != -9187201950435737472L) {
                    int limit = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < limit; j += 1) {
                        if ((meta & 255L) < 128L) {
                            int index = (i << 3) + j;
                            List items = (List) cachedValues[index];
                            int size = items.size();
                            int m = 0;
                            while (m < size) {
                                RemodelItem item = (RemodelItem) items.get(m);

                                int itemIndex = item.type;
                                float resolved = this.remodelEngine.getLevel(itemIndex);
                                item.filterData.level = resolved;

                                if (flag) {
                                    item.applied = false;
                                }

                                item.displayState.setValue(item.toDisplayState(item.filterData));

                                m += 1;
                            }
                        }
                        meta >>= 8;
                    }

                    if (limit != 8) {
                        break;
                    }
                }

                if (i == last) {
                    break;
                }
            }
        }

        // randomFlag is true at a type-1000 level of 0.5 or more: 0.5 gives true and 0.49 gives
        // false.
        Boolean randomFactor = this.remodelEngine.getLevel(1000) >= 0.5f;
        this.randomFlag.setValue(randomFactor);

        refreshSliderState();
    }

    @Override
    public int count() {
        return this.remodelEngine.count();
    }

    @Override
    public boolean isDefaultValue(float value, int filter) {
        return this.remodelEngine.isDefaultValue(value, filter);
    }
}
