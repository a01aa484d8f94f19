/*
 * Backs a materials screen. It offers six material types and hands out one cached state stream per
 * search query. Clicks launch the first presenter function that can build an item for the query's
 * type. The default icon, the query list and the extra state are lazy values built on first use.
 * Clicks pass through a throttler, and a mask click whose cache state is -1 instead starts a
 * coroutine in the presenter's view-model scope. close() shuts down each query in the lazy query
 * list.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import com.ralbenex.codeutils.ToastUtils;

import android.app.Application;
import android.os.Bundle;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.zalnero.removal.R;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.runtime.IntState;

public final class MaterialViewModel extends AppComponent implements SearchScope {
    public final Application application;
    public final String region;
    public final LazyValue2 defaultIcon;
    public final Throttler clickThrottler;
    public final LazyValue2 extraComponent;
    public final IntState selectedIndex;
    public final List materialTypes;
    public final LazyValue2 queries;
    public final LinkedHashMap stores;
    public final LazyValue2 extraState;
    public final LazyValue2 defaultState;
    public final LinkedHashMap stateMap;

    public MaterialViewModel(Presenter presenter) {
        super(presenter);
        this.application = presenter.application;
        // Fixed at construction from the feature flag, and passed into every query flow built by
        // getOrCreateStore.
        this.region = FeatureFlags2.isFlagE() ? "domestic" : "foreign";
        ComponentFactory2 iconFactory = new ComponentFactory2(this, (byte) 0);
        this.defaultIcon = new LazyValue2(iconFactory, null);
        this.clickThrottler = new Throttler(3);
        ComponentFactory2 componentFactory = new ComponentFactory2(this, (byte) 1);
        this.extraComponent = new LazyValue2(componentFactory, null);
        // Starts at Integer.MIN_VALUE, which no list position can equal.
        this.selectedIndex = SnapshotIntStateKt.mutableIntStateOf(Integer.MIN_VALUE);
        this.materialTypes = CollectionUtils.listOfArray(new Integer[]{1, 2, 3, 4, 5, 6});
        ComponentFactory2 queriesFactory = new ComponentFactory2(this, (byte) 2);
        this.queries = new LazyValue2(queriesFactory, null);
        this.stores = new LinkedHashMap();
        ComponentFactory2 stateFactory = new ComponentFactory2(this, (byte) 3);
        this.extraState = new LazyValue2(stateFactory, null);
        ObjectFactory6 defaultStateFactory = new ObjectFactory6((byte) 12);
        this.defaultState = new LazyValue2(defaultStateFactory, null);
        this.stateMap = new LinkedHashMap();
    }

    @Override
    public final LazyValue getExtraState() {
        return this.extraState;
    }

    @Override
    public final StateStream getOrCreateStore(SearchQuery query) {
        // getClass() here only forces a NullPointerException for a null query.
        query.getClass();
        LinkedHashMap stores = this.stores;
        Object cached = stores.get(query);
        StateStream stream;
        // An entry that is missing or not a StateStream counts as a miss. A new flow is then built
        // and replaces it in the map.
        if (cached instanceof StateStream) {
            stream = (StateStream) cached;
        } else {
            stream = null;
        }
        if (stream != null) {
            return stream;
        }
        Application context = getContext();
        LazyValue2 extraState = this.extraState;
        LazyValue2 defaultState = this.defaultState;
        // The flow is built from the query using the region and both lazy states, then tied to the
        // presenter's view-model scope.
        JobScopedFlow flow = CommonUtils.buildStateFlow(query.getFlow(context, this.region, extraState, defaultState), ViewModelScopes.getOrCreateViewModelScope(this.presenter));
        stores.put(query, flow);
        return flow;
    }

    @Override
    public final void close() {
        // Reading queries builds the lazy list if it was not built already.
        List value = (List) this.queries.getValue();
        int size = ((Collection) value).size();
        for (int i = 0; i < size; i++) {
            SearchQuery query = (SearchQuery) value.get(i);
            Object result;
            // Each close is wrapped on its own, so a failing query is logged and the loop still
            // closes the rest.
            try {
                query.close();
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = new ErrorResult(th);
            }
            Throwable e = Result2.exceptionOrNull(result);
            if (e != null) {
                LogUtils.error(query + " close fail", e);
            }
        }
    }

    @Override
    public final Bundle getExtras() {
        // Returns the shared empty Bundle; the getClass() call is only a null check.
        Bundle EMPTY = Bundle.EMPTY;
        EMPTY.getClass();
        return EMPTY;
    }

    @Override
    public final LazyValue getDefaultState() {
        return this.defaultState;
    }

    @Override
    public final String getRegion() {
        return this.region;
    }

    public final void onMaterialClicked(BaseActivity activity, MaterialEvent event) {
        activity.getClass();
        // When the throttler refuses, the click is dropped without feedback.
        if (this.clickThrottler.tryAcquire()) {
            ThrottleUtils.delay(100L);
            boolean isMask = event instanceof MaskEvent;
            Presenter presenter = this.presenter;
            int i = 0;
            // Plain events go straight to the function search. Mask events, further down, first
            // inspect the cached material's state.
            if (!isMask) {
                SearchQuery query = event.query;
                Object[] args = new Object[3];
                args[0] = "MaterialState";
                args[1] = "clickMaterial";
                Object source = args[2] = event.source;
                LogUtils.error(args);
                List functions = presenter.getFunctions();
                int size = ((Collection) functions).size();
                // Stops at the first function whose createItem returns non-null. If no function
                // does, the click does nothing.
                for (; i < size; i++) {
                    SearchFunction function = (SearchFunction) functions.get(i);
                    function.getClass();
                    query.getClass();
                    FunctionItem2 item = function.createItem(query.getType());
                    if (item != null) {
                        FunctionLauncher.launchItem(activity, function, item, new MaterialEvent(query, source));
                        return;
                    }
                }
                return;
            }
            Object[] args = new Object[4];
            args[0] = "MaterialState";
            args[1] = "clickMaterial";
            MaskEvent maskEvent = (MaskEvent) event;
            SearchQuery maskQuery = maskEvent.maskQuery;
            // The mask event's source is cast to CachedMaterial, so any other source type throws
            // here.
            CacheOwner cacheOwner = (CachedMaterial) maskEvent.source;
            args[2] = cacheOwner;
            args[3] = ((ReadableState) cacheOwner.getCacheState()).getValue();
            LogUtils.error(args);
            // A cache state of -1 skips the function search. Without a network a toast is shown;
            // otherwise a SuspendTaskRunner3 coroutine receives this view model, the mask query
            // and the cached material.
            if (((Number) ((ReadableState) cacheOwner.getCacheState()).getValue()).intValue() == -1) {
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.showToastById(presenter.application, R.string.not_network, 0);
                    return;
                }
                BuildersKt.launch(ViewModelScopes.getOrCreateViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskRunner3(this, maskQuery, cacheOwner, null, (byte) 15));
                return;
            }
            List functions = presenter.getFunctions();
            int size = ((Collection) functions).size();
            for (; i < size; i++) {
                SearchFunction function = (SearchFunction) functions.get(i);
                function.getClass();
                FunctionItem2 item = function.createItem(maskQuery.getType());
                if (item != null) {
                    // The launched event pairs the mask query with the cached material as its
                    // source.
                    FunctionLauncher.launchItem(activity, function, item, new MaterialEvent(maskQuery, cacheOwner));
                    return;
                }
            }
        }
    }

    /**
     * Falls back to the lazily built default icon only when the holder has none.
     */
    public final ReadOnlyMapHolder resolveIcon(MaskHolder holder) {
        ReadOnlyMapHolder icon = holder.getIcon();
        if (icon == null) {
            return (DefaultMapHolder) this.defaultIcon.getValue();
        }
        return icon;
    }

    /**
     * Same throttled first-match launch as onMaterialClicked, but with no event attached and no
     * logging.
     */
    public final void showMaterial(BaseActivity activity, SearchQuery query) {
        activity.getClass();
        query.getClass();
        if (this.clickThrottler.tryAcquire()) {
            List functions = this.presenter.getFunctions();
            int size = ((Collection) functions).size();
            for (int i = 0; i < size; i++) {
                SearchFunction function = (SearchFunction) functions.get(i);
                int type = query.getType();
                function.getClass();
                FunctionItem2 item = function.createItem(type);
                if (item != null) {
                    FunctionLauncher.launchItem(activity, function, item, null);
                    return;
                }
            }
        }
    }

    @Override
    public Application getContext() {
        return this.application;
    }
}
