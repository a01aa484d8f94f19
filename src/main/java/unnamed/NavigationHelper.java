package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class NavigationHelper {
    public final LazyValue2 adapterHelper;
    public final LazyValue2 decorationHolder;
    public SelectionSet2 dataSource;
    public final FragmentResultMap dataCache;
    public NavigationDataFactory navigationDataFactory;
    public final Context context;
    public final LazyValue2 stateHolder;
    public final TypedHolder itemClickListener;
    public final LazyValue2 pagerState;
    public OnItemChildClickListener2 navigationListener;
    public EditorHost lifecycleOwner;
    public RecyclerView recyclerView;
    public int mode;

    public NavigationHelper(Context context) {
        this.context = context;
        this.dataCache = new FragmentResultMap();
        this.mode = -1;
        NavigationInitializer stateInit = new NavigationInitializer(this, (byte) 0);
        this.stateHolder = new LazyValue2(stateInit, null);
        NavigationInitializer pagerInit = new NavigationInitializer(this, (byte) 1);
        this.pagerState = new LazyValue2(pagerInit, null);
        NavigationInitializer adapterInit = new NavigationInitializer(this, (byte) 2);
        this.adapterHelper = new LazyValue2(adapterInit, null);
        NavigationInitializer decorationInit = new NavigationInitializer(this, (byte) 3);
        this.decorationHolder = new LazyValue2(decorationInit, null);
        TypedHolder clickHandler = new TypedHolder(this, (byte) 27);
        this.itemClickListener = clickHandler;
    }

    // Adds the decoration only when the view does not hold it yet.
    public static void addDecorationIfAbsent(RecyclerView recyclerView, ItemIndicatorDecoration decoration) {
        int count = recyclerView.getItemDecorationCount();
        for (int i = 0; i < count; ++i) {
            int currentCount = recyclerView.getItemDecorationCount();
            if (i < 0 || i >= currentCount) {
                throw new IndexOutOfBoundsException(i + " is an invalid index for size " + currentCount);
            }
            LegacyItemDecoration existing = (LegacyItemDecoration) recyclerView.mItemDecorations.get(i);
            existing.getClass();
            if (existing == decoration) {
                return;
            }
        }
        recyclerView.addItemDecoration(decoration);
    }

    public final void configureRecyclerView(RecyclerView recyclerView, int position, LinearLayoutManager manager, boolean decorated, boolean selectable) {
        ItemAdapterDelegate adapterDelegate = this.getNavigationData(position);
        recyclerView.getClass();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        BaseQuickAdapter quickAdapter;
        l1: {
            if (adapter instanceof ItemAdapter && ((ItemAdapter) adapter).delegate == adapterDelegate) {

                try {
                    quickAdapter = (ItemAdapter) adapter;
                    break l1;
                } catch (ClassCastException e) {
                }
            }

            quickAdapter = new ItemAdapter(adapterDelegate);
            recyclerView.setAdapter(quickAdapter);
        }

        quickAdapter.setOnItemClickListener(this.itemClickListener);
        quickAdapter.setNewInstance(this.getNavigationAdapterHelper().getItems());
        recyclerView.setLayoutManager(manager);
        LazyValue2 decoration = this.decorationHolder;
        try {
            if (decorated) {
                RecyclerViewHelper helper = this.getNavigationAdapterHelper();
                helper.getClass();
                if (!recyclerView.equals(helper.recyclerView)) {
                    helper.recyclerView = recyclerView;
                    helper.adapterHelper.attach(recyclerView);
                }

                addDecorationIfAbsent(recyclerView, (ItemIndicatorDecoration) decoration.getValue());
            } else {
                this.getNavigationAdapterHelper().detachRecyclerView(recyclerView);
                if (decoration.isInitialized()) {
                    recyclerView.removeItemDecoration((ItemIndicatorDecoration) decoration.getValue());
                }
            }

            InteractionState interactionState = new InteractionState(recyclerView);
            byte type;
            if (selectable) {
                type = 1;
            } else {
                type = 0;
            }

            setDataSource(new SelectionSet2(interactionState, type));
        } catch (Exception e) {
            ChannelUtil.logError("NavigationDataHelper.configureRecyclerView", e);
        }
    }

    public final ItemAdapterDelegate getNavigationData(int index) {
        FragmentResultMap cache = this.dataCache;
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
        value.refresh();
        return value.selected;
    }

    public final void setRecyclerView(RecyclerView recyclerView, NavigationDataFactory factory, Invocable callback) {
        LazyValue2 decoration = this.decorationHolder;
        factory.getClass();
        RecyclerView oldRecyclerView = this.recyclerView;
        if (oldRecyclerView != recyclerView) {
            this.navigationDataFactory = factory;
            EditorHost newOwner = null;
            if (oldRecyclerView != null) {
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
                    ChannelUtil.logError("NavigationDataHelper.clearRecyclerView", e);
                }

                this.recyclerView = null;
            }

            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                byte initialTab;
                if (this.mode == 1) {
                    initialTab = 1;
                } else {
                    initialTab = 0;
                }

                ((FilteredCollection) this.stateHolder.getValue()).dirty = true;
                SelectionSet2 oldDataSource = this.dataSource;
                if (oldDataSource != null) {
                    oldDataSource.release();
                }

                this.setDataSource(null);
                if (initialTab != 0) {
                    this.configureRecyclerView(recyclerView, 3, new GridLayoutManager(recyclerView.getContext(), 3, 0), false, true);
                } else {
                    this.configureRecyclerView(recyclerView, 0, new LinearLayoutManager(recyclerView.getContext(), 0, false), true, false);
                }
            }

            LazyValue2 pager = this.pagerState;
            ((Listener2) pager.getValue()).getClass();
            callback.invoke((Listener2) pager.getValue());
            if (recyclerView != null) {
                newOwner = ViewOwnerLookup.findLifecycleOwner(recyclerView);
            }

            EditorHost oldOwner = this.lifecycleOwner;
            if (oldOwner != newOwner) {
                if (oldOwner != null) {
                    LifecycleHandle lifecycle = oldOwner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.removeObserver(this.getNavigationAdapterHelper());
                    }
                }

                if (newOwner != null) {
                    LifecycleHandle lifecycle = newOwner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(this.getNavigationAdapterHelper());
                    }
                }

                this.lifecycleOwner = newOwner;
            }
        }
    }

    public final void setDataSource(SelectionSet2 dataSource) {
        if (this.dataSource != dataSource) {
            this.dataSource = dataSource;
            Listener2 listener = (Listener2) this.pagerState.getValue();
            SelectionSet2 previous = listener.source;
            if (previous != dataSource) {
                if (dataSource == null && previous != null) {
                    previous.listener = new DeviceCapabilityProvider((byte) 1);
                }

                listener.pending = null;
                listener.source = dataSource;
                if (dataSource != null) {
                    dataSource.listener = listener;
                }
            }
        }
    }
}
