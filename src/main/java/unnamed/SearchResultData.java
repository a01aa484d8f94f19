/*
 * Search scope that wraps another scope and forwards its context, region and both lazy values to
 * it. The constructor builds a function route group from the route map's keys and a fallback flow
 * that is created once and shared. resolve picks the first material result whose repository equals
 * the query and asks its factory for a new flow built from the wrapped scope's values; when
 * nothing matches, the shared fallback flow is returned.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.zalnero.removal.R;

import java.util.List;
import java.util.Map;

public final class SearchResultData implements SearchScope {
    public final FunctionRouteGroup functionRouteGroup;
    public final List materialRepositoryList;
    public final SearchScope scope;
    public final Map routeRepositoryMap;
    public final FlowOperator repository;

    public SearchResultData(SearchScope searchScope, Map map, List list) {
        // Calling getClass on each argument throws NullPointerException for a null argument before
        // any field is set.
        searchScope.getClass();
        map.getClass();
        list.getClass();
        // The key set is copied into a list, so later changes to the map do not alter the group.
        FunctionRouteGroup functionRouteGroup = new FunctionRouteGroup(R.string.search_function, CollectionsKt.toList(map.keySet()));
        this.scope = searchScope;
        this.routeRepositoryMap = map;
        this.functionRouteGroup = functionRouteGroup;
        this.materialRepositoryList = list;
        ConfigTypeHandler configHandler = SearchResolver.CONFIG_HANDLER;
        DefaultValue defaultValue = SearchResolver.DEFAULT_VALUE;
        // The fallback flow is built here for each instance and is not part of equals, hashCode or
        // toString.
        this.repository = new FlowOperator(new SearchResolver(new FlowOperator(new EmptyListSource(EmptyList2.INSTANCE), (byte) 5), configHandler, defaultValue, new ObjectFactory2((byte) 15)), (byte) 5);
    }

    @Override
    public final LazyValue getPrimaryValue() {
        return this.scope.getPrimaryValue();
    }

    @Override
    public final LazyValue getSecondaryValue() {
        return this.scope.getSecondaryValue();
    }

    @Override
    public Context getContext() {
        return this.scope.getContext();
    }

    @Override
    public final String getRegion() {
        return this.scope.getRegion();
    }

    @Override
    public final Flow resolve(SearchQuery searchQuery) {
        Object obj;
        searchQuery.getClass();
        // Linear scan using a null-safe equality test; with duplicate repositories, the earliest
        // entry in the list wins.
        List list = this.materialRepositoryList;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            } else if (Intrinsics.areEqual(((MaterialSearchResult) list.get(i)).materialRepository, searchQuery)) {
                obj = list.get(i);
                break;
            } else {
                i++;
            }
        }
        MaterialSearchResult materialSearchResult = (MaterialSearchResult) obj;
        if (materialSearchResult == null) {
            // The same fallback instance is returned for every unmatched query.
            return this.repository;
        }
        ProviderFactory6 provider6 = materialSearchResult.dataFactory;
        // getContext is not final, so an override here changes the context given to the factory,
        // while region and values always come from the wrapped scope.
        Context context = getContext();
        SearchScope searchScope = this.scope;
        return provider6.create(context, searchScope.getRegion(), searchScope.getPrimaryValue(), searchScope.getSecondaryValue());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultData)) {
            return false;
        }
        SearchResultData searchResultData = (SearchResultData) obj;
        // Only the four constructor-derived fields are compared; the fallback flow is left out.
        return Intrinsics.areEqual(this.scope, searchResultData.scope) && Intrinsics.areEqual(this.routeRepositoryMap, searchResultData.routeRepositoryMap) && Intrinsics.areEqual(this.functionRouteGroup, searchResultData.functionRouteGroup) && Intrinsics.areEqual(this.materialRepositoryList, searchResultData.materialRepositoryList);
    }

    @Override
    public final int hashCode() {
        return this.materialRepositoryList.hashCode() + ((this.functionRouteGroup.hashCode() + HashCombiner.mix(this.routeRepositoryMap, this.scope.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SearchResultData(scope=" + this.scope + ", routeRepositoryMap=" + this.routeRepositoryMap + ", functionRouteGroup=" + this.functionRouteGroup + ", materialRepositoryList=" + this.materialRepositoryList + ")";
    }
}
