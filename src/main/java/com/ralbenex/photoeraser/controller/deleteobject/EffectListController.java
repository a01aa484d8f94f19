/*
 * Keeps an observable list of effect items and answers lookups, selection, availability checks and
 * usage counting against it. Every lookup goes through ParserState.matches, and findItemById also
 * unwraps a DelegatingParserState to reach a DeleteObjectViewModel, which holds the counters,
 * pending flags and VIP state. switchToCge sets cgeEnabled, which changes what currentEffectType
 * returns, and then rebuilds the items with ids 11 and 0. select and resetAll start coroutines
 * only after the caller has assigned mainScope or guideScope; until then they only update state.
 * consumeItem marks an item used and, unless held, spends one count from its view model.
 */
package com.ralbenex.photoeraser.controller.deleteobject;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import android.util.Log;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AlbumCoroutine;
import unnamed.AnimatedValue2;
import unnamed.ArrayUtils;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DelegatingParserState;
import unnamed.DeleteObjectViewModel;
import unnamed.EffectItemMapper;
import unnamed.FeatureFlags2;
import unnamed.IntStateHolder;
import unnamed.LazyInstanceFactory;
import unnamed.LazyValue;
import unnamed.LogUtils;
import unnamed.MMKVHolder;
import unnamed.MultiTaskSuspendLambda;
import unnamed.ObjectPair2;
import unnamed.ParserState;
import unnamed.ProcessorFactory;
import unnamed.StateHolder;
import unnamed.VipConfig;
import unnamed.VipManager;

public final class EffectListController {
    /**
     * A SnapshotStateList, so Compose readers see each set, add or remove; switchToCge replaces
     * elements in place with set() rather than mutating them.
     */
    public final SnapshotStateList effects;
    public CoroutineScope mainScope;
    /**
     * Starts at -1 for "nothing selected". select stores the item id here, not its list index, and
     * resetAll puts -1 back.
     */
    public final IntStateHolder selectedPosition;

    public final LazyValue lazyDelegate;
    public CoroutineScope guideScope;

    /**
     * Seeded from the MMKV "effect_guide" flag, which defaults to true when the key is absent.
     */
    public final StateHolder guideVisible;
    public AnimatedValue2 listener;
    public final LazyValue tipIdsDelegate;

    /**
     * Read by currentEffectType: false gives 11 and true gives 0.
     */
    public boolean cgeEnabled;

    public EffectListController(ArrayList<ParserState> initialItems) {
        selectedPosition = SnapshotIntStateKt.mutableIntStateOf(-1);

        SnapshotStateList stateList = new SnapshotStateList();
        stateList.addAll(initialItems);
        effects = stateList;

        lazyDelegate = new LazyValue(new LazyInstanceFactory((byte) 29), null);

        boolean effectGuideShow = false;
        try {
            String saveName2 = MMKVHolder.buildKey("effect_guide");
            effectGuideShow = MMKVHolder.mmkv.getBoolean(saveName2, true);
        } catch (NoClassDefFoundError e) {
            effectGuideShow = false;
        }

        guideVisible = SnapshotStateKt.mutableStateOf(effectGuideShow, SnapshotStateKt.structuralEqualityPolicy());
        tipIdsDelegate = new LazyValue(new ProcessorFactory((byte) 0), null);
    }

    /**
     * Acts only on the first call; later calls return false. clazzType is read before the flag is
     * set, so it is always 11 and the new type is 0. cgeEnabled stays true even when one of the
     * two items is missing and false is returned.
     */
    public final boolean switchToCge() {
        if (!this.cgeEnabled) {
            Log.i("TestToast", "changeToCGE");
            int clazzType = this.currentEffectType();
            this.cgeEnabled = true;
            if (clazzType == 11) {
                int targetClazz = this.currentEffectType();
                // Always true on this path (0 != 11); the check only guards against
                // currentEffectType changing.
                if (targetClazz != clazzType) {
                    ObjectPair2 srcPair = null;
                    int size = this.effects.size();
                    // Finds the first item with id 11 and keeps its index so the slot can be
                    // replaced in place.
                    for (int index = 0; index < size; ++index) {
                        Object item = this.effects.get(index);
                        if (((ParserState) item).id == clazzType) {
                            srcPair = new ObjectPair2(index, item);
                            break;
                        }
                    }
                    if (srcPair == null) {
                        return false;
                    }

                    int srcIndex = ((Number) srcPair.first).intValue();
                    ParserState srcItem = (ParserState) srcPair.second;

                    ObjectPair2 targetPair = null;
                    int targetSize = this.effects.size();
                    for (int index = 0; index < targetSize; ++index) {
                        Object item = this.effects.get(index);
                        if (((ParserState) item).id == targetClazz) {
                            targetPair = new ObjectPair2(index, item);
                            break;
                        }
                    }
                    if (targetPair == null) {
                        return false;
                    }

                    int targetIndex = ((Number) targetPair.first).intValue();
                    ParserState targetItem = (ParserState) targetPair.second;
                    String displayName = srcItem.displayName;
                    String iconUrl = srcItem.iconUrl;
                    int dur = srcItem.duration;
                    String iconUrl2 = targetItem.iconUrl;
                    String displayName2 = targetItem.displayName;
                    int dur2 = targetItem.duration;
                    // Swap the displayed content of the two items while keeping their types
                    this.effects.set(srcIndex, EffectItemMapper.build(EffectItemMapper.toBuilder(targetItem).withContent(dur, displayName,
                            iconUrl), clazzType));
                    this.effects.set(targetIndex, EffectItemMapper.build(EffectItemMapper.toBuilder(srcItem).withContent(dur2, displayName2,
                            iconUrl2), targetClazz));
                    LogUtils logUtils = LogUtils.instance;
                    byte saveLevel = LogUtils.getConfig().level;
                    byte saveMode = LogUtils.getConfig().mode;
                    // When logging is off, the method returns right after the rebuild, so the
                    // result is still true.
                    if (!LogUtils.getConfig().enabled) {
                        return true;
                    }
                    byte tmpLevel;
                    byte tmpMode;
                    synchronized (LogUtils.getConfig()) {
                        tmpLevel = LogUtils.getConfig().level;
                        tmpMode = LogUtils.getConfig().mode;
                    }
                    LogUtils.getConfig().level = saveLevel;
                    LogUtils.getConfig().mode = saveMode;

                    try {
                        LogUtils.error(new Object[]{"changeToCGE", "Changed to CGE effect: " + targetClazz + " - " + displayName2,
                                this.effects});
                    } finally {
                        // Put the log config back unless it was changed meanwhile
                        synchronized (LogUtils.getConfig()) {
                            // Restores only if no other thread changed level or mode while the
                            // message was being logged.
                            if (LogUtils.getConfig().level == saveLevel && LogUtils.getConfig().mode == saveMode) {
                                LogUtils.getConfig().level = tmpLevel;
                                LogUtils.getConfig().mode = tmpMode;
                            }
                        }
                    }

                    return true;
                }
            }
        }
        return false;
    }

    public final void dismissSixthItem() {
        DeleteObjectViewModel item = this.findItemById(6);
        if (item == null) {
            return;
        }
        item.clearVipStatus();
    }

    /**
     * Returns the first item whose matches(id) is true, either when it is a DeleteObjectViewModel
     * itself or when it is a DelegatingParserState whose own id equals id and whose delegate is
     * one. In every other case, including an empty list, it returns null.
     */
    public final DeleteObjectViewModel findItemById(int id) {
        Iterator iterator = this.effects.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((ParserState) found).matches(id));

        ParserState item = (ParserState) found;
        if (item instanceof DeleteObjectViewModel) {
            return (DeleteObjectViewModel) item;
        }
        if (item instanceof DelegatingParserState) {
            DelegatingParserState delegating = (DelegatingParserState) item;
            if (id == delegating.id) {
                ParserState delegate = delegating.delegate;
                if (delegate instanceof DeleteObjectViewModel) {
                    return (DeleteObjectViewModel) delegate;
                }
            }
        }
        return null;
    }

    public final ParserState findItem(int id) {
        try {
            Iterator iterator = this.effects.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (((ParserState) item).matches(id)) {
                    return (ParserState) item;
                }
            }
            return null;
        } catch (Exception e) {
            // A failure during iteration is rethrown in debug builds but reported as "not found"
            // (null) otherwise.
            if (FeatureFlags2.isDebugMode()) {
                throw e;
            } else {
                return null;
            }
        }
    }

    /**
     * Gives the list position of the first matching item, or -1. In a release build an iteration
     * failure also returns -1, so callers can't tell a failure from a miss.
     */
    public final int indexOfItem(int id) {
        try {
            Iterator iterator = this.effects.iterator();

            int index = 0;

            while (iterator.hasNext()) {
                if (((ParserState) iterator.next()).matches(id)) {
                    return index;
                }
                ++index;
            }

            return -1;
        } catch (Exception e) {
            if (FeatureFlags2.isDebugMode()) {
                throw e;
            } else {
                return -1;
            }
        }
    }

    public final String getItemText(int id) {
        ParserState item = this.findItem(id);
        String text = item != null ? item.displayName : null;
        // Returns "" both when no item matches and when the item has no display name.
        return text != null ? text : "";
    }

    public int currentEffectType() {
        return this.cgeEnabled ? 0 : 11;
    }

    /**
     * Id 1 is always enabled. Ids 6 and 8 are enabled only when their view model exists and its
     * counter is at most 0; for example, a counter of 2 gives false, and so does a missing view
     * model. Any other id is enabled only when it appears in the tip id array.
     */
    public final boolean isItemEnabled(int id) {
        if (id != 1) {
            if (id != 6) {
                if (id != 8) {
                    return this.isExcluded(id);
                }
                DeleteObjectViewModel item = this.findItemById(8);
                if (item != null && ((IntStateHolder) item.counterState.getValue()).getIntValue() <= 0) {
                    return true;
                }
            } else {
                DeleteObjectViewModel item = this.findItemById(6);
                if (item != null && ((IntStateHolder) item.counterState.getValue()).getIntValue() <= 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final boolean isExcluded(int id) {
        // The id array is built once by ProcessorFactory on the first call and then reused.
        return ArrayUtils.contains(id, (int[]) this.tipIdsDelegate.getValue());
    }

    public final void resetTips() {
        DeleteObjectViewModel item = this.findItemById(6);
        if (item != null) {
            item.refreshCounter();
        }
        DeleteObjectViewModel item2 = this.findItemById(8);
        if (item2 != null) {
            item2.refreshCounter();
        }
    }

    /**
     * Sets every item's status to 1 and clears the pending flag on each DeleteObjectViewModel,
     * including one reached through a DelegatingParserState.
     */
    public final void resetAll() {
        Iterator iterator = this.effects.iterator();

        while (iterator.hasNext()) {
            ParserState item = (ParserState) iterator.next();
            item.status.setIntValue(1);
            if (item instanceof DeleteObjectViewModel) {
                ((DeleteObjectViewModel) item).pendingState.setValue(Boolean.FALSE);
            } else if (item instanceof DelegatingParserState) {
                ParserState delegate = ((DelegatingParserState) item).delegate;
                if (delegate instanceof DeleteObjectViewModel) {
                    ((DeleteObjectViewModel) delegate).pendingState.setValue(Boolean.FALSE);
                }
            }
        }

        // The guideScope task runs only when no mainScope has been assigned yet.
        if (this.mainScope == null) {
            CoroutineScope guideScope = this.guideScope;
            if (guideScope != null) {
                BuildersKt.launch(guideScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTaskSuspendLambda(this, null, (byte) 13));
            }
        }

        this.selectedPosition.setIntValue(-1);
        DeleteObjectViewModel item = this.findItemById(6);
        if (item != null) {
            // Item 6 is put into VIP state only when the user is VIP and VipConfig is enabled;
            // otherwise it gets false.
            item.setVipState(!VipManager.INSTANCE.getUser().isVip() ? false : VipConfig.INSTANCE.isEnabled());
        }
    }

    public final void select(int id) {
        this.selectedPosition.setIntValue(id);
        int idx = this.indexOfItem(id);
        // The id is stored even when it is not in the list; the coroutine is launched only for a
        // valid index and only when mainScope is set.
        if (idx >= 0 && idx < this.effects.size()) {
            CoroutineScope mainScope = this.mainScope;
            if (mainScope != null) {
                BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumCoroutine(this, idx, null, (byte) 5));
            }
        }
    }

    public final void markItemSkipped(int id) {
        ParserState item = this.findItem(id);
        if (item != null) {
            item.status.setIntValue(3);
        }
    }

    /**
     * Always sets status 1 and calls complete() on a matching item. When hold is false, it also
     * sets the view model's pending flag, whether or not a count was spent.
     */
    public final void consumeItem(int id, boolean hold) {
        ParserState item = this.findItem(id);
        if (item != null) {
            item.status.setIntValue(1);
        }
        item = this.findItem(id);
        if (item != null) {
            item.complete();
        }
        if (!hold) {
            DeleteObjectViewModel viewModel = this.findItemById(id);
            if (viewModel != null) {
                // A count is spent only while the counter is positive. For example, with 1 daily
                // free count, 2 VIP free counts and a counter of 3, one call leaves 0 daily, 2 VIP
                // and a counter of 2. The first two branches write the changed record back to
                // storage under the helper's key.
                if (((IntStateHolder) viewModel.counterState.getValue()).getIntValue() > 0) {
                    LogUtils.error(new Object[]{"consume", viewModel.deleteHelper.getData()});
                    // Use up daily free counts first, then VIP free counts, then the remaining count
                    if (viewModel.deleteHelper.getData().getFreeCounts() > 0) {
                        AiEffectFreeCounts.Data d = viewModel.deleteHelper.getData();
                        d.setFreeCounts(d.getFreeCounts() - 1);
                        viewModel.deleteHelper.storage.encode(viewModel.deleteHelper.storageKey, viewModel.deleteHelper.getData());
                        IntStateHolder counter = (IntStateHolder) viewModel.counterState.getValue();
                        counter.setIntValue(counter.getIntValue() - 1);
                    } else if (!VipManager.INSTANCE.getUser().isVip() ? false : viewModel.deleteHelper.getData().getVipFreeCounts() > 0) {
                        AiEffectFreeCounts.Data d = viewModel.deleteHelper.getData();
                        d.setVipFreeCounts(d.getVipFreeCounts() - 1);
                        viewModel.deleteHelper.storage.encode(viewModel.deleteHelper.storageKey, viewModel.deleteHelper.getData());
                        IntStateHolder counter = (IntStateHolder) viewModel.counterState.getValue();
                        counter.setIntValue(counter.getIntValue() - 1);
                    } else {
                        viewModel.setRemainingCount(viewModel.getRemainingCount() - 1);
                        IntStateHolder counter = (IntStateHolder) viewModel.counterState.getValue();
                        counter.setIntValue(counter.getIntValue() - 1);
                    }
                }

                viewModel.pendingState.setValue(Boolean.TRUE);
            }
        }
    }
}
