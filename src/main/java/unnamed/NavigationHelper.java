/*
 * Binds a navigation item list to whichever RecyclerView is attached, building adapter delegates
 * per position through a factory and caching them. setRecyclerView first detaches the old view's
 * adapter helper, item decoration and selection source. It then attaches the new view in one of
 * two layouts chosen by mode and hands the pager listener to a callback. Finally it moves the
 * adapter helper's lifecycle observer to the new view's lifecycle owner. The state, pager
 * listener, adapter helper and decoration sit in lazy holders, and setDataSource keeps the pager
 * listener wired to the current SelectionSet2.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.functions.Function1;

public final class NavigationHelper {
    public final LazyValue adapterHelper;
    public final LazyValue decorationHolder;
    public SelectionSet2 dataSource;
    public final ChildViewMap dataCache;
    public NavigationDataFactory navigationDataFactory;
    public final Context context;
    public final LazyValue stateHolder;
    public final NavigationItemClick itemClickListener;
    public final LazyValue pagerState;
    public OnItemChildClickListener2 navigationListener;
    public LifecycleOwner lifecycleOwner;
    public RecyclerView recyclerView;
    public int mode;

    public NavigationHelper(Context context) {
        this.context = context;
        this.dataCache = new ChildViewMap();
        // -1 matches neither preset; only mode 1 selects the grid layout in setRecyclerView.
        this.mode = -1;
        NavigationInitializer stateInit = new NavigationInitializer(this, (byte) 0);
        // The four lazy holders differ only in the code byte handed to NavigationInitializer along
        // with this helper.
        this.stateHolder = new LazyValue(stateInit, null);
        NavigationInitializer pagerInit = new NavigationInitializer(this, (byte) 1);
        this.pagerState = new LazyValue(pagerInit, null);
        NavigationInitializer adapterInit = new NavigationInitializer(this, (byte) 2);
        this.adapterHelper = new LazyValue(adapterInit, null);
        NavigationInitializer decorationInit = new NavigationInitializer(this, (byte) 3);
        this.decorationHolder = new LazyValue(decorationInit, null);
        NavigationItemClick clickHandler = new NavigationItemClick(this);
        this.itemClickListener = clickHandler;
    }

    // Adds the decoration only when the view does not hold it yet.
    public static void addDecorationIfAbsent(RecyclerView recyclerView, ItemIndicatorDecoration decoration) {
        int count = recyclerView.getItemDecorationCount();
        for (int i = 0; i < count; ++i) {
            // getItemDecorationAt throws IndexOutOfBoundsException for an index outside the list.
            RecyclerView.ItemDecoration existing = recyclerView.getItemDecorationAt(i);
            // Decorations are compared by identity, so an equal but distinct decoration is still
            // added.
            if (existing == decoration) {
                return;
            }
        }
        recyclerView.addItemDecoration(decoration);
    }

    public final void configureRecyclerView(RecyclerView recyclerView, int position, LinearLayoutManager manager, boolean decorated, boolean selectable) {
        // getNavigationData returns null when no factory is installed, and that null then becomes
        // the adapter's delegate.
        ItemAdapterDelegate adapterDelegate = this.getNavigationData(position);
        // getClass() throws NullPointerException early if recyclerView is null.
        recyclerView.getClass();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        BaseQuickAdapter quickAdapter;
        l1: {
            // The existing adapter is reused only when it is a MakeupItemAdapter holding the same
            // delegate; otherwise a new adapter replaces it.
            if (adapter instanceof MakeupItemAdapter && ((MakeupItemAdapter) adapter).delegate == adapterDelegate) {

                try {
                    quickAdapter = (MakeupItemAdapter) adapter;
                    break l1;
                } catch (ClassCastException e) {
                }
            }

            quickAdapter = new MakeupItemAdapter(adapterDelegate);
            recyclerView.setAdapter(quickAdapter);
        }

        quickAdapter.setOnItemClickListener(this.itemClickListener);
        // Items are fetched from the adapter helper on every call and replace whatever list the
        // adapter held.
        quickAdapter.setNewInstance(this.getNavigationAdapterHelper().getItems());
        recyclerView.setLayoutManager(manager);
        LazyValue decoration = this.decorationHolder;
        try {
            // Decorated mode attaches the adapter helper to this view (only if it holds another)
            // and adds the shared decoration. The other mode detaches the helper and removes the
            // decoration only if it was already created, so the lazy value is not forced.
            if (decorated) {
                RecyclerViewHelper helper = this.getNavigationAdapterHelper();
                helper.getClass();
                if (!recyclerView.equals(helper.recyclerView)) {
                    helper.recyclerView = recyclerView;
                    helper.adapterHelper.attachToRecyclerView(recyclerView);
                }

                addDecorationIfAbsent(recyclerView, (ItemIndicatorDecoration) decoration.getValue());
            } else {
                this.getNavigationAdapterHelper().detachRecyclerView(recyclerView);
                if (decoration.isInitialized()) {
                    recyclerView.removeItemDecoration((ItemIndicatorDecoration) decoration.getValue());
                }
            }

            byte type;
            // selectable becomes the SelectionSet2 type byte: 1 when true, 0 when false.
            if (selectable) {
                type = 1;
            } else {
                type = 0;
            }

            setDataSource(new SelectionSet2(recyclerView, type));
        } catch (Exception e) {
            FeatureFlags2.logError("NavigationDataHelper.configureRecyclerView", e);
        }
    }

    public final ItemAdapterDelegate getNavigationData(int index) {
        ChildViewMap cache = this.dataCache;
        // Delegates are cached per index, so the factory runs once per position as long as it
        // returns non-null.
        Object data = cache.get(index);
        if (data == null) {
            NavigationDataFactory factory = this.navigationDataFactory;
            if (factory == null) {
                LogUtils.warn("NavigationDataFactory is not installed.");
                return null;
            }

            data = factory.create(index);
            cache.put(index, data);
        }

        return (ItemAdapterDelegate) data;
    }

    public final RecyclerViewHelper getNavigationAdapterHelper() {
        return (RecyclerViewHelper) this.adapterHelper.getValue();
    }

    public final Object getStateValue() {
        FilteredCollection value = (FilteredCollection) this.stateHolder.getValue();
        // The state object is refreshed on every read before its selected field is returned.
        value.refresh();
        return value.selected;
    }

    public final void setRecyclerView(RecyclerView recyclerView, NavigationDataFactory factory, Function1 callback) {
        LazyValue decoration = this.decorationHolder;
        // Throws NullPointerException for a null factory before anything changes.
        factory.getClass();
        RecyclerView oldRecyclerView = this.recyclerView;
        // Passing the same view again does nothing, and the new factory and callback are ignored.
        if (oldRecyclerView != recyclerView) {
            this.navigationDataFactory = factory;
            LifecycleOwner newOwner = null;
            if (oldRecyclerView != null) {
                // Detaching runs inside a try so a failure is logged and the new view is still
                // attached.
                try {
                    this.getNavigationAdapterHelper().detachRecyclerView(oldRecyclerView);
                    if (decoration.isInitialized()) {
                        oldRecyclerView.removeItemDecoration((ItemIndicatorDecoration) decoration.getValue());
                    }

                    SelectionSet2 oldDataSource = this.dataSource;
                    if (oldDataSource != null) {
                        oldDataSource.release();
                    }

                    this.setDataSource(null);
                } catch (Exception e) {
                    FeatureFlags2.logError("NavigationDataHelper.clearRecyclerView", e);
                }

                this.recyclerView = null;
            }

            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                byte initialTab;
                // Mode 1 gives a three-span horizontal grid for position 3, selectable and
                // undecorated. Any other mode gives a horizontal list for position 0, decorated
                // and not selectable.
                if (this.mode == 1) {
                    initialTab = 1;
                } else {
                    initialTab = 0;
                }

                ((FilteredCollection) this.stateHolder.getValue()).dirty = true;
                // Any previous data source is released and cleared before configureRecyclerView
                // installs a new one.
                SelectionSet2 oldDataSource = this.dataSource;
                if (oldDataSource != null) {
                    oldDataSource.release();
                }

                this.setDataSource(null);
                if (initialTab != 0) {
                    this.configureRecyclerView(recyclerView, 3, new GridLayoutManager(recyclerView.getContext(), 3, 0, false), false, true);
                } else {
                    this.configureRecyclerView(recyclerView, 0, new LinearLayoutManager(recyclerView.getContext(), 0, false), true, false);
                }
            }

            LazyValue pager = this.pagerState;
            ((Listener2) pager.getValue()).getClass();
            // The callback receives the pager listener even when the new view is null.
            callback.invoke((Listener2) pager.getValue());
            if (recyclerView != null) {
                // A null view, or one without a lifecycle owner, leaves newOwner null, so the
                // observer is only removed.
                newOwner = ViewTreeLifecycleOwner.get(recyclerView);
            }

            LifecycleOwner oldOwner = this.lifecycleOwner;
            // The observer moves only when the owner changes, so switching between views with the
            // same owner leaves the registration untouched.
            if (oldOwner != newOwner) {
                if (oldOwner != null) {
                    Lifecycle lifecycle = oldOwner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.removeObserver(this.getNavigationAdapterHelper());
                    }
                }

                if (newOwner != null) {
                    Lifecycle lifecycle = newOwner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(this.getNavigationAdapterHelper());
                    }
                }

                this.lifecycleOwner = newOwner;
            }
        }
    }

    public final void setDataSource(SelectionSet2 dataSource) {
        // Setting the same source again is a no-op.
        if (this.dataSource != dataSource) {
            this.dataSource = dataSource;
            Listener2 listener = (Listener2) this.pagerState.getValue();
            SelectionSet2 previous = listener.source;
            if (previous != dataSource) {
                // When the source is cleared, the old source gets a NoSelectionListener so it no
                // longer points at the pager listener.
                if (dataSource == null && previous != null) {
                    previous.listener = new NoSelectionListener();
                }

                // Any pending value in the listener is dropped whenever its source changes.
                listener.pending = null;
                listener.source = dataSource;
                if (dataSource != null) {
                    dataSource.listener = listener;
                }
            }
        }
    }
}
