/*
 * Holds the state of the mask search screen and looks up a search keyword within the current
 * mask's translations. The constructor creates Compose snapshot state and three LazyValue holders.
 * It then starts two IO coroutines and one Main coroutine that loads the mask list with a Coil
 * ImageLoader, all in the view model scope, so they are cancelled when the view model is cleared.
 * updateQuery swaps the query and rebuilds selectedMasks from translationCache. findTitleIndex
 * resolves a keyword to a position in maskBeanState, waiting up to five seconds when the keyword
 * is not yet present.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.app.Application;

import coil.ImageLoader;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.AsyncPagingDataDiffer;
import kotlin.text.StringsKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.newphotofix.bean.MaskBean;
import com.ralbenex.newphotofix.bean.MaskTranslateBean;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class MaskSearchViewModel extends BaseViewModel {
    /**
     * Read once when the view model is created, so later changes to the feature flag are not seen
     * here.
     */
    public final boolean isFlagEnabled = FeatureFlags2.isFlagE();
    /**
     * Selection observed by Compose; updateQuery empties it and then refills it from
     * translationCache for the new query.
     */
    public final SnapshotStateList selectedMasks;
    /**
     * Maps a query value to the list that becomes the selection whenever that query is set again.
     */
    public final LinkedHashMap translationCache;
    public final MutableStateFlow progress;
    public final MutableIntState selectedIndex;
    /**
     * Built by MaskSearchLambda kind 1; getTitles casts its value to AsyncPagingDataDiffer, so
     * that lambda must produce one.
     */
    public final LazyValue titleFlow;
    /**
     * Stays null until mask data is set; while it is null, findTitleIndex finds no match and falls
     * through to the timed wait.
     */
    public final MutableState maskBeanState;
    public final LazyValue searchResults;
    public final LazyValue searchState;
    public final MutableState queryState;
    public final State lazyTranslations;

    public MaskSearchViewModel(Application application) {
        super(application);
        application.getClass();
        this.selectedMasks = new SnapshotStateList();
        this.translationCache = new LinkedHashMap();
        // The data version: bumped when the mask classes' list changes, and collected to reload the masks.
        this.progress = StateFlowKt.MutableStateFlow(0);
        this.selectedIndex = SnapshotIntStateKt.mutableIntStateOf(0);
        this.titleFlow = new LazyValue(new MaskSearchLambda(this, (byte) 1), null);
        this.maskBeanState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.searchResults = new LazyValue(new MaskTypePager((byte) 10), null);
        // Kind 2 builds the value that getSearchState casts to CollectionOverlayer.
        this.searchState = new LazyValue(new MaskSearchLambda(this, (byte) 2), null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendCollectCoroutine((byte) 0, this));
        ImageLoader covcert = new ImageLoader.Builder(application).build();
        // The ImageLoader built just above is handed to MaskListLoader, which runs on the main
        // dispatcher, unlike the two IO collectors around it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new MaskListLoader(this, covcert));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendCollectCoroutine((byte) 1, this));
        this.queryState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // derivedStateOf caches the kind 3 result and recomputes it only when snapshot state it
        // reads changes.
        this.lazyTranslations = SnapshotStateKt.derivedStateOf(new MaskSearchLambda(this, (byte) 3));
    }


    /**
     * A null view model or query throws NullPointerException from getClass before any state is
     * touched. Clearing before addAll makes the cached list replace the old selection: with "cat"
     * cached as [a, b], the selection becomes [a, b], and an uncached query leaves it empty.
     */
    public static void updateQuery(MaskSearchViewModel maskSearchViewModel, String query) {
        maskSearchViewModel.getClass();
        query.getClass();
        maskSearchViewModel.queryState.setValue(query); // 更新查询条件的状态，即更新了搜索的条件
        SnapshotStateList snapshotStateList = maskSearchViewModel.selectedMasks;
        snapshotStateList.clear(); // 清空之前选择的所有路径列表，以便为新的搜索清空选择状态
        // Reads back the value just written to queryState, so the cache key is query.
        List list = (List) maskSearchViewModel.translationCache.get(maskSearchViewModel.queryState.getValue());
        if (list != null) {
            snapshotStateList.addAll(list);
        }
    }

    // 遮罩关键词搜索
    public final Object findTitleIndex(String queryText, PageScrollContinuation continuation) {
        // A null, empty or whitespace-only keyword returns -1 at once, without waiting.
        if (queryText == null || StringsKt.isBlank(queryText)) {
            return new Integer(-1); // 目标不存在
        } else {
            int index = -1;
            MaskBean mask = (MaskBean) this.maskBeanState.getValue();
            // The linear scan keeps the first match, so keys [dog, cat, cat] with the keyword cat
            // give 1.
            if (mask != null) {
                List translations = mask.getTranslations();
                if (translations != null) {
                    Iterator iterator = translations.iterator();
                    int pos = 0;
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((MaskTranslateBean) iterator.next()).getKey(), queryText)) {
                            index = pos;
                            break; // 如果找到匹配的title，则替换index并跳出循环
                        }
                        pos++;
                    }
                }
            }
            // 如果找到了匹配的title，则记录日志并返回,否则记录日志直接进入下一步
            if (index != -1) {
                // Before logging, the config's type and priority are captured and written back.
                // After logging, finally restores the values read under the lock, but only if the
                // fields still hold the captured ones, so a change another thread made during
                // logging is kept.
                byte type = LogUtils.getConfig().type;
                byte priority = LogUtils.getConfig().priority;
                if (LogUtils.getConfig().enabled) {
                    byte type2;
                    byte priority2;
                    synchronized (LogUtils.getConfig()) {
                        type2 = LogUtils.getConfig().type;
                        priority2 = LogUtils.getConfig().priority;
                    }
                    LogUtils.getConfig().type = type;
                    LogUtils.getConfig().priority = priority;
                    try {
                        LogUtils.error("first path", queryText, new Integer(index));
                    } finally {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().type == type && LogUtils.getConfig().priority == priority) {
                                LogUtils.getConfig().type = type2;
                                LogUtils.getConfig().priority = priority2;
                            }
                        }
                    }
                }
                return new Integer(index);
            } else {
                byte type3 = LogUtils.getConfig().type;
                byte priority3 = LogUtils.getConfig().priority;
                if (LogUtils.getConfig().enabled) {
                    byte type4;
                    byte priority4;
                    synchronized (LogUtils.getConfig()) {
                        type4 = LogUtils.getConfig().type;
                        priority4 = LogUtils.getConfig().priority;
                    }
                    LogUtils.getConfig().type = type3;
                    LogUtils.getConfig().priority = priority3;
                    try {
                        LogUtils.error("awaitTitleIndex key: " + queryText);
                    } finally {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().type == type3 && LogUtils.getConfig().priority == priority3) {
                                LogUtils.getConfig().type = type4;
                                LogUtils.getConfig().priority = priority4;
                            }
                        }
                    }
                }
                // 获取数据，设置超时时间 5 秒
                return TimeoutKt.withTimeout(5000L, (Function2) (scope, cont) -> MaskMaterialLoadingKt.awaitTitleIndex(this, queryText, (Continuation) cont), continuation);
            }

        }
    }

    // 定义属性 getTitles
    public final AsyncPagingDataDiffer getTitles() {
        return (AsyncPagingDataDiffer) this.titleFlow.getValue();
    }

    // 定义属性 getSearchState
    public final CollectionOverlayer getSearchState() {
        return (CollectionOverlayer) this.searchState.getValue();
    }
}
