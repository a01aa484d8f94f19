/*
 * Builds a vertical filter picker from two horizontal RecyclerViews: an indicator row of filter
 * groups and a filter row holding every group's items flattened into one list in group order. Both
 * adapters send their clicks to this view, and the adapter type decides what the click means. A
 * group click recomputes where that group sits in the flat list and scrolls the filter row toward
 * it. A filter click applies the filter through the controller's beauty engine, resets the
 * intensity slider and centers the item. groupStartIndex and groupEndIndex are shared state that
 * updateGroupRange recomputes after each change to the indicator selection.
 */
package com.ralbenex.fu.widget;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.beautycamera.databinding.LayoutFilterBinding;
import com.ralbenex.commont.layoutmanage.CenterLayoutManager;
import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.ralbenex.fu.entity.FilterEnum;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import unnamed.BeautyConfig;
import unnamed.DefaultFaceView;
import unnamed.EventTracker;
import unnamed.FaceBeautyEngine;
import unnamed.FaceFilterAdapter;
import unnamed.FaceFilterListener;
import unnamed.FilterFragment;
import unnamed.FaceFilterItemDecoration;
import unnamed.FilterGroup;
import unnamed.FilterGroupLocator;
import unnamed.FilterGroupScrollListener;
import unnamed.FilterItem;
import unnamed.FilterUtils;
import unnamed.FilterViewContract;
import unnamed.FilterViewStyleable;
import com.ralbenex.commont.utils.FunctionLock;
import unnamed.ItemDecoration;
import unnamed.LazyValue;
import unnamed.CenterSmoothScroller;
import unnamed.Objects2;
import unnamed.SelectableAdapter;
import unnamed.SelectableTextAdapter;
import unnamed.SpacingItemDecoration2;
import unnamed.ValueRef;

/**
 * Acts as the item-click listener for both of its own adapters. It also implements
 * FilterViewContract, whose isAvailable here always answers true.
 */
public final class FaceFilterView extends LinearLayoutCompat implements OnItemClickListener, FilterViewContract {
    public static final int ORIENTATION_HORIZONTAL = 0;

    /**
     * Each decoration source is built on its first getValue call. The constructor asks for both,
     * so both exist once construction ends.
     */
    public final LazyValue filterDecoration;
    public final LazyValue indicatorDecoration;

    public final RecyclerView filterRecycler;
    public final RecyclerView indicatorRecycler;

    /**
     * filterItems is the concatenation of each group's items in filterGroups order, so each group
     * occupies one contiguous run of flat positions; updateGroupRange depends on that.
     */
    public final ArrayList filterGroups;
    public final ArrayList filterItems;

    /**
     * Both bounds are inclusive flat positions in filterItems. With group sizes 3, 5 and 4 and
     * group 1 selected, start is 3 and end is 7.
     */
    public int groupEndIndex;
    public int groupStartIndex;

    /**
     * May stay null; filter clicks then skip applying the filter but still scroll the clicked item
     * into place.
     */
    public FilterFragment controller;

    @Override
    public final boolean isAvailable() {
        return true;
    }

    private final ItemDecoration getIndicatorDecorationFilter() {
        return (ItemDecoration) this.indicatorDecoration.getValue();
    }

    private final ItemDecoration getFilterDecorationFilter() {
        return (ItemDecoration) this.filterDecoration.getValue();
    }

    /**
     * Casts the controller, so it returns null while no controller is set.
     */
    public final FaceFilterListener getFaceFilterListener() {
        return (FaceFilterListener) this.controller;
    }

    public FaceFilterView(Context context) {
        this(context, null);
    }

    /**
     * Order matters: filterItems must be filled before FaceFilterAdapter is given it, and the
     * indicator adapter must be attached with a selection before updateGroupRange reads it at the
     * end.
     */
    public FaceFilterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.indicatorRecycler = new RecyclerView(context);
        this.filterRecycler = new RecyclerView(context);
        this.filterGroups = FilterEnum.getFilterGroups();
        this.filterItems = new ArrayList();
        this.indicatorDecoration = new LazyValue(
                () -> new DefaultFaceView(context),
                null
        );
        this.filterDecoration = new LazyValue(
                () -> new FaceFilterItemDecoration(context, this),
                null
        );
        // The indicator row goes on top only when the style attribute is set to 0.
        boolean indicatorOnTop = false;
        setOrientation(VERTICAL);
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(
                    attributeSet, FilterViewStyleable.FACE_FILTER_VIEW
            );
            // A missing attribute falls back to 1, which leaves the filter row above the indicator
            // row.
            int style = typedArray.getInt(0, 1);
            boolean z = style == 0;
            typedArray.recycle();
            indicatorOnTop = z;
        }
        // In a vertical LinearLayoutCompat, the order of the addView calls is the top-to-bottom
        // order on screen.
        if (indicatorOnTop) {
            addView(this.indicatorRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(this.filterRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else {
            addView(this.filterRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(this.indicatorRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        this.filterRecycler.setClipChildren(false);
        this.indicatorRecycler.setLayoutManager(
                new CenterLayoutManager(this.indicatorRecycler.getContext(), ORIENTATION_HORIZONTAL, false)
        );
        SelectableTextAdapter indicatorAdapter = new SelectableTextAdapter(
                R.layout.item_face_filter_indicator, this.filterGroups
        );
        // Starts on the first group, so the first updateGroupRange call covers the first group's
        // filters.
        indicatorAdapter.initSelection(0);
        indicatorAdapter.setOnItemClickListener(this);
        indicatorAdapter.owner = this;
        this.indicatorRecycler.setAdapter(indicatorAdapter);
        this.indicatorRecycler.addItemDecoration(new SpacingItemDecoration2(getIndicatorDecorationFilter()));
        this.filterRecycler.setClipChildren(false);
        this.filterRecycler.setClipToPadding(false);

        // Flattens the groups in order; filter-row positions are indexes into this list.
        Iterator<FilterGroup> filterGroupIterator = this.filterGroups.iterator();
        while (filterGroupIterator.hasNext()) {
            Collection filterItems = filterGroupIterator.next().items;
            this.filterItems.addAll(filterItems);
        }

        this.filterRecycler.setLayoutManager(
                new LinearLayoutManager(this.filterRecycler.getContext(), ORIENTATION_HORIZONTAL, false)
        );
        FaceFilterAdapter filterAdapter = new FaceFilterAdapter(this.filterItems);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.owner = this;
        this.filterRecycler.setAdapter(filterAdapter);
        this.filterRecycler.addItemDecoration(new SpacingItemDecoration2(getFilterDecorationFilter()));
        // The scroll listener gets this view so it can reach the rows and the group range while
        // the filter row scrolls.
        this.filterRecycler.addOnScrollListener(new FilterGroupScrollListener(this));
        updateGroupRange();
        setClipChildren(false);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // These getClass calls only force a NullPointerException if the adapter or view is null.
        adapter.getClass();
        view.getClass();
        onFilterItemClick(adapter, pos);
    }

    public final void onFilterItemClick(BaseQuickAdapter adapter, final int position) {
        String event = "\u6ee4\u955c";
        // Both adapters report clicks here, and the adapter type decides the meaning of position.
        // For the indicator it is a group position; for the filter row it is a position in the
        // flat filterItems list.
        if (adapter instanceof SelectableTextAdapter) {
            // updateGroupRange then reads whatever selectedPosition the indicator adapter holds at
            // this point.
            this.indicatorRecycler.smoothScrollToPosition(position);
            updateGroupRange();
            RecyclerView.LayoutManager layoutManager = this.filterRecycler.getLayoutManager();
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            if (linearLayoutManager != null) {
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // The filter row scrolls only when the group lies wholly off-screen. With visible
                // positions 10 to 15 and a group at 3 to 7, it scrolls to 7. With a group at 20 to
                // 24, it scrolls to 20. A group overlapping the visible range causes no scroll.
                if (this.groupEndIndex < firstVisibleItemPosition) {
                    this.filterRecycler.smoothScrollToPosition(this.groupEndIndex);
                } else if (this.groupStartIndex > lastVisibleItemPosition) {
                    this.filterRecycler.smoothScrollToPosition(this.groupStartIndex);
                }
            }
        } else if (adapter instanceof FaceFilterAdapter) {
            RecyclerView.Adapter adapter2 = this.filterRecycler.getAdapter();
            FaceFilterAdapter filterAdapter = adapter2 instanceof FaceFilterAdapter ? (FaceFilterAdapter) adapter2 : null;
            if (filterAdapter != null) {
                FilterFragment controller = this.controller;
                if (controller != null) {
                    // position is a flat index, so it is looked up in the filter adapter's data,
                    // not in a group.
                    FilterItem filterItem = (FilterItem) filterAdapter.getItem(position);
                    filterItem.getClass();
                    String filterKey = filterItem.name;
                    LayoutFilterBinding binding = (LayoutFilterBinding) controller.includedBinding;
                    if (binding != null) {
                        TextSliderCompat textSliderCompat = binding.filterSlider;
                        BeautyConfig beauty = controller.beautyDataFactory;
                        filterKey.getClass();
                        beauty.getClass();
                        // The engine is read from the static BeautyConfig.config; the controller's
                        // beauty instance is only checked for null.
                        FaceBeautyEngine engine = BeautyConfig.config;
                        engine.setStyle(filterKey);
                        engine.filterIntensity = 0.7D;
                        engine.updateAttributes("filter_level", Double.valueOf(0.7D));
                        // The slider goes to 70, matching the 0.7 intensity just written to the
                        // engine.
                        textSliderCompat.setValue(70.0F);
                        // INVISIBLE hides the slider for the original filter but keeps its space,
                        // so the layout does not jump.
                        textSliderCompat.setVisibility(filterItem.isOriginal() ? View.INVISIBLE : View.VISIBLE);
                        // refreshState runs while pendingFilter still holds the previously picked
                        // item.
                        controller.refreshState();
                        controller.pendingFilter = filterItem;
                        // Logs the fixed event name with the filter name and a group attribute.
                        // The attribute is null for the original filter, otherwise resolved from
                        // the item's groupId.
                        EventTracker.INSTANCE.trackEvent(
                                event,
                                filterKey,
                                Collections.singletonMap("group",
                                        filterItem.isOriginal() ? null : FilterUtils.resolveGroupName(filterItem.groupId, null))
                        );
                        // A filter whose name matches "gexing" is applied but never stored as
                        // selectedFilter, so selectedFilter keeps the previous pick.
                        if (!StringsKt.equals(filterKey, "gexing", true)) {
                            controller.selectedFilter = filterItem;
                        }
                    }
                }
                // The two holders and the clicked position go to the locator, which the smooth
                // scroller receives as its callback. This runs whether or not a controller or
                // binding was present.
                final ValueRef firstRef = new ValueRef();
                final ValueRef secondRef = new ValueRef();
                FilterGroupLocator scrollCallback = new FilterGroupLocator(this, firstRef, secondRef, position);
                RecyclerView.LayoutManager layoutManager2 = filterRecycler.getLayoutManager();
                LinearLayoutManager linearLayoutManager = layoutManager2 instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager2 : null;
                if (linearLayoutManager != null) {
                    Context context = filterRecycler.getContext();
                    context.getClass();
                    RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(
                            context, 0, 100.0F, scrollCallback);
                    // The target is the flat position that was clicked, so the scroller brings
                    // that filter item itself into view.
                    smoothScroller.setTargetPosition(position);
                    linearLayoutManager.startSmoothScroll(smoothScroller);
                }

            }
        }
    }

    /**
     * Integer.MIN_VALUE and Integer.MAX_VALUE are sentinels for the previous and next group; any
     * other value is an absolute group position. With group 2 selected, MAX_VALUE picks 3. With
     * group 0 selected, MIN_VALUE gives -1, which is out of range and ignored.
     */
    public final void selectGroup(int groupPosition) {
        RecyclerView.Adapter adapter = this.indicatorRecycler.getAdapter();
        SelectableAdapter indicatorAdapter = adapter instanceof SelectableAdapter ? (SelectableAdapter) adapter : null;
        if (indicatorAdapter != null) {
            int index;
            switch (groupPosition) {
                case Integer.MIN_VALUE:
                    index = indicatorAdapter.selectedPosition - 1;
                    break;
                case Integer.MAX_VALUE:
                    index = indicatorAdapter.selectedPosition + 1;
                    break;
                default:
                    index = groupPosition;
                    break;
            }
            if (index >= 0 && index < indicatorAdapter.getItemCount()) {
                // Re-selecting the current group returns early, with no range update and no
                // scroll.
                if (indicatorAdapter.selectedPosition == index) {
                    return;
                }
                indicatorAdapter.select(index);
                // The range must follow the new selection before anything reads groupStartIndex or
                // groupEndIndex.
                updateGroupRange();
                this.indicatorRecycler.smoothScrollToPosition(indicatorAdapter.selectedPosition);
            }
        }
    }

    // Positions of the first and last filter of the selected group within the flat filter list.
    public final void updateGroupRange() {
        // Without a SelectableAdapter on the indicator row the old range stays as it was.
        RecyclerView.Adapter adapter = this.indicatorRecycler.getAdapter();
        SelectableAdapter indicatorAdapter = adapter instanceof SelectableAdapter ? (SelectableAdapter) adapter : null;
        if (indicatorAdapter == null) {
            return;
        }
        int index = indicatorAdapter.selectedPosition;
        int filterCount = 0;
        // The prefix sum of the sizes of all groups before the selected one is the selected
        // group's first flat position. With sizes 3, 5 and 4 and group 2 selected, it is 8.
        for (int i = 0; i < index; i++) {
            filterCount += ((FilterGroup) this.filterGroups.get(i)).items.size();
        }
        this.groupStartIndex = filterCount;
        index = indicatorAdapter.selectedPosition;
        filterCount = 0;
        for (int i = 0; i < index; i++) {
            filterCount += ((FilterGroup) this.filterGroups.get(i)).items.size();
        }
        // Continuing the example, the end is 8 + 4 - 1 = 11. An empty group gives an end one below
        // its start.
        this.groupEndIndex = filterCount + ((FilterGroup) this.filterGroups.get(index)).items.size() - 1;
    }

    /**
     * Only stores the color on the filter adapter; nothing here rebinds rows. It does nothing
     * unless the row holds a FaceFilterAdapter.
     */
    public final void setBottomTextColor(ColorStateList colorStateList) {
        colorStateList.getClass();
        RecyclerView.Adapter adapter = this.filterRecycler.getAdapter();
        FaceFilterAdapter filterAdapter = adapter instanceof FaceFilterAdapter ? (FaceFilterAdapter) adapter : null;
        if (filterAdapter != null) {
            filterAdapter.textColor = colorStateList;
        }
    }

    /**
     * Same pattern as setBottomTextColor, but sets the adapter's cornerColor.
     */
    public final void setItemBgColor(ColorStateList colorStateList) {
        colorStateList.getClass();
        RecyclerView.Adapter adapter = this.filterRecycler.getAdapter();
        FaceFilterAdapter filterAdapter = adapter instanceof FaceFilterAdapter ? (FaceFilterAdapter) adapter : null;
        if (filterAdapter != null) {
            filterAdapter.cornerColor = colorStateList;
        }
    }

    /**
     * Finds the first item whose name equals filterName exactly, with case-sensitive, null-aware
     * comparison, and returns after it. If no name matches, nothing changes. It only changes
     * selection and the indicator; it does not apply the filter to the engine or scroll the filter
     * row.
     */
    public final void setFilterName(String filterName) {
        filterName.getClass();
        RecyclerView.Adapter adapter = this.filterRecycler.getAdapter();
        FaceFilterAdapter filterAdapter = adapter instanceof FaceFilterAdapter ? (FaceFilterAdapter) adapter : null;
        if (filterAdapter != null) {
            int count = 0;
            for (Object item : filterAdapter.getData()) {
                int next = count + 1;
                // Kotlin's indexed-iteration guard: the counter goes negative only after
                // Integer.MAX_VALUE items, and that case throws.
                if (count < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                FilterItem filterItem = (FilterItem) item;
                if (Intrinsics.areEqual(filterItem.name, filterName)) {
                    // An item that is already selected leaves both rows untouched.
                    if (count == filterAdapter.selectedPosition) {
                        return;
                    }
                    filterAdapter.select(count);
                    ArrayList filterGroups = this.filterGroups;
                    filterGroups.getClass();
                    Iterator<FilterGroup> filterGroupsIterator = filterGroups.iterator();
                    FilterGroup group = null;
                    while (filterGroupsIterator.hasNext()) {
                        Object candidate = filterGroupsIterator.next();
                        // The group is matched by id against the item's groupId. If no group
                        // matches, the item stays selected while the indicator keeps its old
                        // group.
                        if (((FilterGroup) candidate).id == filterItem.groupId) {
                            group = (FilterGroup) candidate;
                            break;
                        }
                    }
                    if (group != null) {
                        // indexOf returns the first group equal to the match, which gives the
                        // indicator position.
                        int groupIndex = filterGroups.indexOf(group);
                        RecyclerView.Adapter adapter2 = this.indicatorRecycler.getAdapter();
                        SelectableTextAdapter indicatorAdapter = adapter2 instanceof SelectableTextAdapter ? (SelectableTextAdapter) adapter2 : null;
                        if (indicatorAdapter != null) {
                            indicatorAdapter.select(groupIndex);
                        }
                        RecyclerView.LayoutManager layoutManager = this.indicatorRecycler.getLayoutManager();
                        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                        if (linearLayoutManager != null) {
                            // scrollToPosition jumps without animation, unlike the smooth scrolls
                            // used for clicks.
                            linearLayoutManager.scrollToPosition(groupIndex);
                        }
                        // Recomputes the range for the group just selected on the indicator.
                        updateGroupRange();
                        return;
                    }
                    return;
                }
                count = next;
            }
        }
    }

    /**
     * Only checks the argument for null; nothing is stored.
     */
    public final void setFunctionLock(FunctionLock functionLock) {
        functionLock.getClass();
    }

    /**
     * Stores the color on the indicator adapter only when it is a SelectableTextAdapter; nothing
     * here rebinds rows.
     */
    public final void setIndicatorTextColor(ColorStateList colorStateList) {
        colorStateList.getClass();
        RecyclerView.Adapter adapter = this.indicatorRecycler.getAdapter();
        SelectableTextAdapter indicatorAdapter = adapter instanceof SelectableTextAdapter ? (SelectableTextAdapter) adapter : null;
        if (indicatorAdapter != null) {
            indicatorAdapter.textColor = colorStateList;
        }
    }

}
