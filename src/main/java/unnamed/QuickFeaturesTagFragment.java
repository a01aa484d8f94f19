/*
 * Drives a horizontal strip of function tags: a fixed list of six FunctionBean entries, views
 * built per slot index, and hooks for lifecycle events. createTagView builds each slot's
 * RecyclerView once and caches it, with its touch-selection helper, in primaryHolder or
 * secondaryHolder. isSecondary records which slot the later clearCache and onDetach calls act on.
 * Unless useStaticList is set, the view is bound to a lazily created RecyclerViewHelper, and its
 * pending order changes are saved on pause. Content registers a remembered callback for the
 * lifecycle holder read from the composition.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class QuickFeaturesTagFragment implements ListIdLookup, LifecycleCallbacks, FeatureController {
    public final MainFragment mainFragment;
    public final GuideHighlightState dataProvider;
    /**
     * Always false as constructed here, so createTagView takes the view-model branch.
     */
    public final boolean useStaticList;
    public final LazyValue viewModelLazy;
    public final ArrayList tagList;
    public OrientationData primaryHolder;
    public OrientationData secondaryHolder;
    public boolean isSecondary;

    public QuickFeaturesTagFragment(MainFragment mainFragment, GuideHighlightState guideHighlightState) {
        this.mainFragment = mainFragment;
        this.dataProvider = guideHighlightState;
        this.useStaticList = false;
        // The helper is created on the first getViewModel call, through DispatchTask3 kind 16.
        this.viewModelLazy = new LazyValue(new DispatchTask3(this, (byte) 16), null);
        ArrayList arrayList = new ArrayList();
        // Tags appear in this order. Function types 7 and 10 get the try badge and the other four
        // get the new badge.
        for (int i : new int[]{7, 8, 9, 10, 0, 4}) {
            arrayList.add(new FunctionBean(i, (i == 7 || i == 10) ? R.drawable.ic_tag_try : R.drawable.ic_tag_new));
        }
        this.tagList = arrayList;
    }

    @Override
    public final List getItems() {
        return this.tagList;
    }

    @Override
    public final Object getName() {
        return "MainFragment_QuickFeatures_Tag";
    }

    @Override
    public final int getIdOf(Object obj) {
        FunctionBean bean = (FunctionBean) obj;
        bean.getClass();
        // A tag's id is its functionType, so the six ids are 7, 8, 9, 10, 0 and 4.
        return bean.functionType;
    }

    @Override
    public final int indexOfItem(Object obj) {
        FunctionBean bean = (FunctionBean) obj;
        // Searches tagList and returns -1 for an item not in it.
        return ((ArrayList) getItems()).indexOf(bean);
    }

    public final RecyclerViewHelper getViewModel() {
        return (RecyclerViewHelper) this.viewModelLazy.getValue();
    }

    @Override
    public final void clearCache() {
        OrientationData orientationData;
        // Acts only on the slot chosen by the latest createTagView call, and does nothing if that
        // slot was never built.
        if (this.isSecondary) {
            orientationData = this.secondaryHolder;
        } else {
            orientationData = this.primaryHolder;
        }
        if (orientationData != null) {
            orientationData.decoration.reset();
        }
    }

    @Override
    public final void onDetach() {
        OrientationData orientationData;
        if (this.isSecondary) {
            orientationData = this.secondaryHolder;
        } else {
            orientationData = this.primaryHolder;
        }
        if (orientationData != null) {
            SelectionSet2 selectionSet2 = orientationData.decoration;
            View view = orientationData.recyclerView;
            TaggedHolder2 taggedHolder2 = selectionSet2.holder;
            // Reattaches the selection helper to the cached view as its touch listener.
            // Over-scroll mode 2 is View.OVER_SCROLL_NEVER.
            taggedHolder2.primary = view;
            view.setOnTouchListener(selectionSet2);
            ((RecyclerView) taggedHolder2.primary).setOverScrollMode(2);
        }
    }

    @Override
    public final void onPause(LifecycleHolder lifecycleHolder) {
        OrderManager manager = getViewModel();
        // Saves only when the order changed, then clears the flag so the next pause does not save
        // again.
        if (manager.dirty) {
            manager.saveOrder();
            manager.dirty = false;
        }
    }

    public final RecyclerView createTagView(Context context, int i) {
        // Index 1 reads the secondary cache and 0 the primary. A cached view returns early,
        // without a new adapter or decoration.
        this.isSecondary = i != 0;
        OrientationData orientationData;
        if (i == 1) {
            orientationData = this.secondaryHolder;
        } else {
            orientationData = this.primaryHolder;
        }
        if (orientationData != null) {
            return orientationData.recyclerView;
        }
        RecyclerView recyclerView = new RecyclerView(context);
        Context context4 = recyclerView.getContext();
        // Orientation 0 is horizontal, and the layout is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context4, 0, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        boolean z = this.useStaticList;
        ArrayList arrayList = this.tagList;
        if (z) {
            recyclerView.setAdapter(new FunctionListAdapter(arrayList));
            return recyclerView;
        }
        RecyclerViewHelper viewModel = getViewModel();
        viewModel.getClass();
        // The helper is rebound to the new view, and its adapter helper is attached to it.
        if (recyclerView != viewModel.recyclerView) {
            viewModel.recyclerView = recyclerView;
            viewModel.adapterHelper.attachTo(recyclerView);
        }
        // The adapter lists the helper's items rather than tagList directly.
        BaseQuickAdapter<FunctionBean, BaseViewHolder> functionListAdapter = new FunctionListAdapter(getViewModel().getItems());
        recyclerView.setAdapter(functionListAdapter);
        Context context5 = recyclerView.getContext();
        context5.getClass();
        Context context6 = recyclerView.getContext();
        context6.getClass();
        CompositionSlot compositionSlot = ConfigurationUtils.configurationSlot;
        // Wider screens get three columns with larger spacing.
        if (context6.getResources().getBoolean(R.bool.is_sw_600_dp)) {
            recyclerView.h(new ItemIndicatorDecoration(context5, new TipConfig(3, 250.0f, 6.0f, 12.0f, 48)));
        } else {
            recyclerView.h(new ItemIndicatorDecoration(context5, new TipConfig(2, 68.0f, 4.0f, 10.0f, 48)));
        }
        TaggedHolder2 taggedHolder2 = new TaggedHolder2(recyclerView);
        SelectionSet2 selectionSet2 = new SelectionSet2(taggedHolder2, (byte) 0);
        // The touch helper's listener points back to this object through TaggedDelegate kind 0.
        selectionSet2.listener = new TaggedDelegate(this, (byte) 0);
        OrientationData orientationData2 = new OrientationData();
        orientationData2.recyclerView = recyclerView;
        orientationData2.decoration = selectionSet2;
        // The new view and its helper are cached so later calls for the same index return them.
        if (i == 1) {
            this.secondaryHolder = orientationData2;
        } else {
            this.primaryHolder = orientationData2;
        }
        // Item clicks go to CallbackAdapter4 kind 2, which holds both the adapter and this object.
        functionListAdapter.setOnItemClickListener(new CallbackAdapter4(functionListAdapter, this, (byte) 2));
        return recyclerView;
    }

    public final void Content(Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(416518369);
        // When bits 1 and 2 of i are unset, the change state for this is computed: 4 if changed, 2
        // if not. Example: i 0 with this unchanged gives i2 2, so (i2 & 3) equals 2 and the body
        // may be skipped.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(this) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            LifecycleHolder lifecycleHolder = (LifecycleHolder) composerImpl.consume(DefaultSettings2.DEFAULT);
            boolean changed = composerImpl.changed(lifecycleHolder) | composerImpl.changed(this);
            Object remembered = composerImpl.rememberedValue();
            // The callback is rebuilt when the lifecycle holder or this object changed, or when
            // nothing has been remembered yet.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionDispatcher3(lifecycleHolder, this, (byte) 19);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            RuntimeUtils.rememberSingle(this, function1, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        EventDispatcher3 scope = composerImpl.endGroup();
        if (scope != null) {
            // The update block is set to a ComposeLambda12 that holds this object and the original
            // flags i.
            scope.updateBlock = new ComposeLambda12(this, i, (byte) 1);
        }
    }
}
