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
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Receives paging events for MaskSearchViewModel. Kind 0 takes PagingData, and every other kind
 * takes a (total count, map) cache result.
 */
public final class PagingEventCollector implements FlowCollector {
    
    public final byte kind;
    
    public final MaskSearchViewModel host;

    @Override
    public final Object emit(Object obj, final Continuation $completion) {
        final byte kind = this.kind;
        final Object $result = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            default: {
                final ObjectPair2 cacheLoadResult = (ObjectPair2) obj;
                final int totalCount = ((Number) cacheLoadResult.first).intValue();
                final Map map = (Map) cacheLoadResult.second;
                final MaskSearchViewModel tempHost = this.host;
                final LinkedHashMap cache = tempHost.translationCache;
                final SnapshotStateList selected = tempHost.selectedMasks;
                // The cache is merged before it is read, so a result for the current query
                // restores that query's selection in the same pass.
                cache.putAll(map);
                final List easingCurve;
                if ((easingCurve = (List) cache.get(tempHost.queryState.getValue())) != null) {
                    // The selection is replaced only when the cache holds an entry for the current
                    // query; otherwise it is left as it is.
                    selected.clear();
                    selected.addAll((Collection)easingCurve);
                }
                final CollectionOverlayer tempSearchState = tempHost.getSearchState();
                tempSearchState.getClass();
                final Map<Object, Object> linkedHashMap = cache;
                final CacheStateFlow cacheStateFlow = tempSearchState.state;
                final MaskState maskState = new MaskState(totalCount, linkedHashMap);
                cacheStateFlow.getClass();
                cacheStateFlow.updateState(null, maskState);
                final Object[] array = new Object[3];
                array[0] = "asyncPagingDataDiffer";
                array[1] = new Integer(tempHost.getTitles().size());
                array[2] = new Integer(totalCount);
                LogUtils.error(array);
                // This guard keeps the size from going below zero.
                if (tempHost.getTitles().size() > 0) {
                    tempHost.getTitles().setSize(tempHost.getTitles().size() - 1);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final PagingData pagingData = (PagingData) obj;
                final MaskSearchViewModel maskSearchViewModel = this.host;
                // The counter is incremented before the new PagingData is launched.
                maskSearchViewModel.getTitles().generationCounter.incrementAndGet();
                final DifferState differState = maskSearchViewModel.getTitles().differState;
                final MultiStateCoroutine multiStateCoroutine = new MultiStateCoroutine(differState, pagingData, null, (byte) 12);
                // If the launch suspends, COROUTINE_SUSPENDED is passed back to the caller.
                if (differState.dispatcher.launch(0, multiStateCoroutine, $completion) == $result) {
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
