/*
 * Collects flow emissions for a MaskSearchViewModel, and kind selects the behaviour. Kind 0 passes
 * each PagingData to the titles differ. Any other kind merges a batch of cached entries and then
 * refreshes the selected masks and the published search state. It also reads the last loaded
 * title, which makes the differ ask for the next page. Both paths return Unit, or
 * COROUTINE_SUSPENDED when submission suspends.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.paging.PagingData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PagingEventCollector implements FlowCollector {
    
    public final byte kind;
    
    public final MaskSearchViewModel host;

    @Override
    public final Object emit(Object obj, final Continuation $completion) {
        final byte kind = this.kind;
        final Object $result = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            default: {
                // The value is a pair: an item total as a Number, and a map of new cache entries.
                final ObjectPair2 cacheLoadResult = (ObjectPair2) obj;
                final int totalCount = ((Number) cacheLoadResult.first).intValue();
                final Map map = (Map) cacheLoadResult.second;
                final MaskSearchViewModel tempHost = this.host;
                final LinkedHashMap cache = tempHost.translationCache;
                final SnapshotStateList selected = tempHost.selectedMasks;
                // New entries are merged first, so the lookup below also finds a list for the
                // current query that arrived in this same emission.
                cache.putAll(map);
                final List easingCurve;
                // When the cache holds a list for the current query, the selection is replaced
                // with that list. Otherwise the selection stays as it was.
                if ((easingCurve = (List) cache.get(tempHost.queryState.getValue())) != null) {
                    selected.clear();
                    selected.addAll((Collection)easingCurve);
                }
                final CollectionOverlayer tempSearchState = tempHost.getSearchState();
                tempSearchState.getClass();
                final Map<Object, Object> linkedHashMap = cache;
                final MutableStateFlow cacheStateFlow = tempSearchState.state;
                // The state gets a copy of the cache, so later puts into translationCache do not
                // change a state that is already published.
                final OverlayerState maskState = new OverlayerState(totalCount, new LinkedHashMap(linkedHashMap));
                cacheStateFlow.getClass();
                cacheStateFlow.setValue(maskState);
                // Logs the number of loaded titles next to the reported total.
                final Object[] array = new Object[3];
                array[0] = "asyncPagingDataDiffer";
                array[1] = new Integer(tempHost.getTitles().getItemCount());
                array[2] = new Integer(totalCount);
                LogUtils.error(array);
                // Reading the last item makes the differ ask for the next page; the guard keeps
                // the index from going below zero.
                if (tempHost.getTitles().getItemCount() > 0) {
                    tempHost.getTitles().getItem(tempHost.getTitles().getItemCount() - 1);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // Hands the page data to the differ. Its result is returned only when it is the
                // suspension marker; otherwise Unit is returned.
                final PagingData pagingData = (PagingData) obj;
                final MaskSearchViewModel maskSearchViewModel = this.host;
                // If the submission suspends, COROUTINE_SUSPENDED is passed back to the caller.
                if (maskSearchViewModel.getTitles().submitData(pagingData, $completion) == $result) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
        }
    }
    
    public PagingEventCollector(final MaskSearchViewModel host, final byte kind) {
        this.kind = kind;
        this.host = host;
    }
}
