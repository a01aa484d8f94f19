/*
 * Drives a beauty adjustment panel: one list shows the adjustable items, built group by group from
 * the face, eye, nose, mouth, eyebrow and skin lists, and one slider edits the selected item's
 * intensity. setupListeners builds the items, records each group's index range and wires the
 * adapters and listeners. Clicks and scrolls then move the selected item and the current group,
 * and the slider maps its value to an intensity stored in beautyConfig. onRefresh redraws the list
 * and restores the last non-VIP item, and the group index sets EventCategory.lastConfirmKey for
 * event reporting.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Range;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.beautycamera.databinding.LayoutBeautyBinding;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.dialog.layoutManager.FillLinearLayoutManager;
import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.slider.BaseSlider;
import com.ralbenex.commont.widget.slider.SliderCompat;
import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.ralbenex.beautycamera.BeautyCameraFragment;

public final class BeautyAdjustFragment extends BeautyControllerBase implements SliderTouchListener, OnItemClickListener, SliderChangeListener, OnPickActiveThumbListener, FilterViewContract {
    /**
     * Item the slider currently edits, or null when no group kept any item.
     */
    public BeautyItemState selected;
    /**
     * Inclusive list positions bounding the current group, copied from its range.
     */
    public int rangeStart;
    public int rangeEnd;
    /**
     * Index into getRanges of the current group; starts at 0.
     */
    public int selectedIndex;
    /**
     * Last selected item that is not VIP, restored by onRefresh.
     */
    public BeautyItemState lastSelected;
    /**
     * Lazily created holders; the ranges list is shared by addRange, indexForPosition and
     * selectPosition.
     */
    public final LazyValue rangesHolder;
    public final LazyValue adjustHolder;
    public final LazyValue filterHolder;
    public final LazyValue sliderHolder;

    /**
     * The ranges and category holders come from ValueFactory kinds, and the adjust and decoration
     * holders come from AdjustValueFactory bound to this panel; none is built until it is first
     * read.
     */
    public BeautyAdjustFragment(BeautyCameraFragment fragment) {
        super(fragment, 1);
        ValueFactory rangesFactory = new ValueFactory((byte) 19);
        this.rangesHolder = new LazyValue(rangesFactory, null);
        AdjustValueFactory adjustFactory = new AdjustValueFactory(this, (byte) 0);
        this.adjustHolder = new LazyValue(adjustFactory, null);
        ValueFactory filterFactory = new ValueFactory((byte) 20);
        this.filterHolder = new LazyValue(filterFactory, null);
        AdjustValueFactory sliderFactory = new AdjustValueFactory(this, (byte) 1);
        this.sliderHolder = new LazyValue(sliderFactory, null);
    }

    /**
     * Only dereferences host, so a null host throws NullPointerException; otherwise it has no
     * effect.
     */
    @Override
    public final void onStartTrackingTouch(Object item) {
        SliderCompat sliderCompat = (SliderCompat) item;
        host.getClass();
    }

    @Override
    public final void onThumbPicked(SliderCompat sliderCompat) {
        host.getClass();
    }

    /**
     * After the list data changes, reselects the last non-VIP item in the adapter, passes its
     * position to the list's n0, and moves the current group to match without updating the event
     * key. It then resets the slider's scale and value for the selected item.
     */
    @Override
    public final void onRefresh() {
        LayoutBeautyBinding layoutBeautyBinding = (LayoutBeautyBinding) this.includedBinding;
        if (layoutBeautyBinding != null) {
            RecyclerView recyclerView = layoutBeautyBinding.rvBeautifyFaceInnerFunctions;
            TextSliderCompat seekBar = layoutBeautyBinding.beautyIntensity;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            FaceBeautyAdapter faceBeautyAdapter;
            if (adapter instanceof FaceBeautyAdapter) {
                faceBeautyAdapter = (FaceBeautyAdapter) adapter;
            } else {
                faceBeautyAdapter = null;
            }
            if (faceBeautyAdapter != null) {
                faceBeautyAdapter.notifyDataSetChanged();
                BeautyItemState lastSelected = this.lastSelected;
                if (lastSelected != null) {
                    setSelected(lastSelected);
                    // If the item is no longer in the data, indexOf gives -1, no range contains
                    // it, and indexForPosition keeps the current group.
                    int indexOf = faceBeautyAdapter.getData().indexOf(lastSelected);
                    faceBeautyAdapter.selectItem(indexOf);
                    recyclerView.n0(indexOf);
                    selectPosition(indexForPosition(indexOf), false);
                }
                BeautyItemState selected = this.selected;
                if (selected != null) {
                    // A zero balance gives a one-sided scale from 0 to 100 with no balance mark.
                    // Otherwise the slider runs from -50 to 50, is displayed as -100 to 100 and is
                    // balanced at 0.
                    if (selected.range.balance == 0.0) {
                        seekBar.updateValueRange(0.0F, 100.0F);
                        seekBar.setRangeForDisplay(0.0F, 100.0F);
                        seekBar.setBalanceProgress(Float.NaN);
                    } else {
                        seekBar.updateValueRange(-50.0F, 50.0F);
                        seekBar.setRangeForDisplay(-100.0F, 100.0F);
                        seekBar.setBalanceProgress(0.0F);
                    }
                    applySliderValue(selected);
                }
            }
        }
    }

    /**
     * Always allows picking the thumb, after the same null check on host.
     */
    @Override
    public final boolean shouldPickThumb() {
        host.getClass();
        return true;
    }

    /**
     * Only user-driven changes (z true) write an intensity. The value's fraction of the slider
     * span is passed with range.maxNum to MiscUtils.interpolate, and the result is stored under
     * the item's key. Example: on a -50 to 50 slider, a value of 0 gives a fraction of 0.5.
     */
    @Override
    public final void onValueChange(BaseSlider baseSlider, float f, boolean z) {
        BaseSlider slider = (SliderCompat) baseSlider;
        if (z) {
            BeautyItemState beautyItemState = this.selected;
            if (beautyItemState != null) {
                BeautyRange range = beautyItemState.range;
                double fraction = (f - slider.getValueFrom()) / (slider.getValueTo() - slider.getValueFrom());
                double intensity = MiscUtils.interpolate(range.maxNum, 0.0, fraction, 0.0);
                if (slider.getValueFrom() == f || slider.getValueTo() == f) {
                    ThrottleUtils.throttle(100L);
                }
                String key = beautyItemState.bean.key;
                beautyConfig.setIntensity(key, intensity);
            }
        }
    }

    /**
     * Marks the adapter's current position as selected again, then calls resetBeauty. The reselect
     * is skipped when the binding or adapter is missing, but resetBeauty always runs.
     */
    @Override
    public final void onStateChange(Object item) {
        SliderCompat sliderCompat = (SliderCompat) item;
        LayoutBeautyBinding layoutBeautyBinding = (LayoutBeautyBinding) this.includedBinding;
        FaceBeautyAdapter faceBeautyAdapter = null;
        RecyclerView recyclerView;
        RecyclerView.Adapter adapter;
        if (layoutBeautyBinding != null && (recyclerView = layoutBeautyBinding.rvBeautifyFaceInnerFunctions) != null) {
            adapter = recyclerView.getAdapter();
        } else {
            adapter = null;
        }
        if (adapter instanceof FaceBeautyAdapter) {
            faceBeautyAdapter = (FaceBeautyAdapter) adapter;
        }
        if (faceBeautyAdapter != null) {
            faceBeautyAdapter.setItemSelected(faceBeautyAdapter.selectedPosition, true);
        }
        host.getClass();
        resetBeauty();
    }

    @Override
    public final void setupListeners() {
        LayoutBeautyBinding layoutBeautyBinding = (LayoutBeautyBinding) this.includedBinding;
        if (layoutBeautyBinding == null) {
            return;
        }
        RecyclerView recyclerView = layoutBeautyBinding.rvBeautifyFaceInnerFunctions;
        TextSliderCompat textSliderCompat = layoutBeautyBinding.beautyIntensity;
        ArrayList arrayList = new ArrayList<>();
        BeautyConfig config = this.beautyConfig;
        ArrayList faceList = config.getFaceList();
        boolean invalidRatio = false;
        // Groups are appended in order, each starting where the previous one ended. For example, 3
        // kept face items and 2 eye items give ranges [0,2] and [3,4], with the eye items at
        // positions 3 and 4.
        addRange(addRange(addRange(addRange(addRange(addRange(0, arrayList, faceList), arrayList, config.getEyeList()), arrayList, config.getNoseList()), arrayList, config.getMouthList()), arrayList, config.getEyebrowList()), arrayList, config.getSkinList());
        // Bounds are copied from the current group's range, which is the face range while
        // selectedIndex is still 0.
        Comparable lower = ((Range) getRanges().get(selectedIndex)).getLower();
        this.rangeStart = ((Number) lower).intValue();
        Comparable upper = ((Range) getRanges().get(selectedIndex)).getUpper();
        this.rangeEnd = ((Number) upper).intValue();
        // The inactive track is white at alpha 26 of 255, about 10 percent opacity.
        ColorStateList valueOf = ColorStateList.valueOf(Color.argb(26, 255, 255, 255));
        textSliderCompat.setTrackInactiveTintList(valueOf);
        SliderCompat slider = textSliderCompat.slider;
        slider.customMode = true;
        textSliderCompat.setStepSize(1.0F);
        textSliderCompat.setTickVisible(false);
        BaseActivityCompanion activityCompanion = BaseActivity.Companion;
        SuperTextView stvReset = layoutBeautyBinding.stvReset;
        BaseActivity.Companion.setThrottledClickListener(stvReset, new ClickActionListener(this, layoutBeautyBinding, (byte) 6));
        slider.changeListeners.add(this);
        FaceBeautyAdapter faceBeautyAdapter = new FaceBeautyAdapter(config, arrayList);
        faceBeautyAdapter.setOnItemClickListener(this);
        faceBeautyAdapter.itemListener = this;
        recyclerView.setAdapter(faceBeautyAdapter);
        DecorationStyle decorationStyle = (DecorationStyle) this.sliderHolder.getValue();
        recyclerView.h(new SpacingItemDecoration2(decorationStyle));
        // Starts with the first item selected, or null when no group kept any item.
        setSelected((BeautyItemState) CollectionsKt.firstOrNull(arrayList));
        slider.touchListeners.add(this);
        textSliderCompat.setOnPickActiveThumbListener(this);
        recyclerView.i(new BeautyScrollListener(layoutBeautyBinding, this));
        RecyclerView classification = layoutBeautyBinding.rvBeautifyClassification;
        LazyValue filterHolder = this.filterHolder;
        classification.setAdapter((CategoryAdapter) filterHolder.getValue());
        Context context = getContext();
        // The ratio is 1 / (n - 0.5) for n categories; for example, 5 categories give 1 / 4.5,
        // about 0.222.
        float ratio = 1.0F / (((CategoryAdapter) filterHolder.getValue()).getData().size() - 0.5F);
        FillLinearLayoutManager manager = new FillLinearLayoutManager(Objects.requireNonNull(context), 0, false);
        // With no categories the ratio is 1 / -0.5 = -2, so the fallback flag is set. Because n is
        // an integer, n - 0.5 is never zero, and the NaN test does not fire for any list size.
        boolean fallback = Float.isNaN(ratio) || ratio <= 0.0F ? true : invalidRatio;
        manager.widthRatio = new ItemWidthRatio(ratio, fallback);
        classification.setLayoutManager(manager);
        ((CategoryAdapter) filterHolder.getValue()).setOnItemClickListener(new MultiTypeHolder(this, classification, (byte) 22));
        BeautyItemState beautyItemState = (BeautyItemState) CollectionsKt.firstOrNull(arrayList);
        if (beautyItemState != null) {
            BeautyRange range = beautyItemState.range;
            // Maps the stored intensity back to a slider value: intensity / maxNum of the span,
            // added to valueFrom. For example, intensity 0.3, maxNum 1 and a 0 to 100 slider give
            // 30.
            textSliderCompat.setValue((float) ((config.getIntensity(beautyItemState.bean.key) - 0.0) / (range.maxNum - 0.0) * (textSliderCompat.getValueTo() - textSliderCompat.getValueFrom())
                    + textSliderCompat.getValueFrom()));
        }
        // Sets the event key for the current group, which setup does not do through
        // selectPosition.
        updateSelectedTab();
    }

    // Registers the index range covered by the group and appends its items that have a configured range.
    public final int addRange(int start, ArrayList items, ArrayList group) {
        // Each call appends to the shared lazy ranges list. A group with no kept items would give
        // an upper bound of start - 1, below the lower bound, which android.util.Range.create
        // rejects with IllegalArgumentException. So each group needs at least one item present in
        // getBeautyMap.
        List ranges = getRanges();
        ArrayList states = new ArrayList<>();
        for (FaceBeautyBean bean : (ArrayList<FaceBeautyBean>) group) {
            // Beans whose key has no entry in the beauty map are dropped, so they take no list
            // position.
            BeautyRange beautyRange = (BeautyRange) this.beautyConfig.getBeautyMap().get(bean.key);
            BeautyItemState state;
            if (beautyRange != null) {
                state = new BeautyItemState(bean, beautyRange);
            } else {
                state = null;
            }
            if (state != null) {
                states.add(state);
            }
        }
        // The range and the next start count only the kept items, so they match list positions.
        ranges.add(Range.create(start, states.size() + start - 1));
        items.addAll(states);
        return states.size() + start;
    }

    /**
     * Handles a tap on an item. It smooth-scrolls to the item with a CenterSmoothScroller and
     * moves the current group without touching the event key. If a last key is set, it reports the
     * tap under that key. It then selects the item and sets the slider scale the same way
     * onRefresh does.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LayoutBeautyBinding layoutBeautyBinding = (LayoutBeautyBinding) this.includedBinding;
        if (layoutBeautyBinding != null) {
            TextSliderCompat seekBar = layoutBeautyBinding.beautyIntensity;
            if (adapter instanceof FaceBeautyAdapter) {
                RecyclerView recyclerView = layoutBeautyBinding.rvBeautifyFaceInnerFunctions;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                RecyclerView.LayoutManager linearLayoutManager;
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                } else {
                    linearLayoutManager = null;
                }
                if (linearLayoutManager != null) {
                    Context context = recyclerView.getContext();
                    SmoothScrollerBase smoothScroller = new CenterSmoothScroller(context, 0, 100.0F, null, new ScrollCallbacks((byte) 19));
                    smoothScroller.setTargetPosition(position);
                    linearLayoutManager.startSmoothScroll(smoothScroller);
                }
                selectPosition(indexForPosition(position), false);
                FaceBeautyAdapter faceBeautyAdapter = (FaceBeautyAdapter) adapter;
                BeautyItemState beautyItemState = (BeautyItemState) faceBeautyAdapter.getItem(position);
                FaceBeautyBean bean = beautyItemState.bean;
                BeautyRange range = beautyItemState.range;
                String displayName = BeautyUtils3.getParamDisplayName(bean.key);
                String confirmKey = EventCategory.lastConfirmKey;
                if (confirmKey != null) {
                    EventCategory.BEAUTY_CAMERA.report("", confirmKey, new QueryTask(displayName, (byte) 4));
                }
                setSelected(beautyItemState);
                if (range.balance == 0.0) {
                    seekBar.updateValueRange(0.0F, 100.0F);
                    seekBar.setRangeForDisplay(0.0F, 100.0F);
                    seekBar.setBalanceProgress(Float.NaN);
                } else {
                    seekBar.updateValueRange(-50.0F, 50.0F);
                    seekBar.setRangeForDisplay(-100.0F, 100.0F);
                    seekBar.setBalanceProgress(0.0F);
                }
                // A VIP item still marked enabled first gets a shown value of 50 and an intensity
                // taken from the slider's current value; then the adapter reselects and
                // resetBeauty runs. The flag is cleared right after, so a following tap skips this
                // block while it stays false.
                if (bean.needVip && beautyItemState.enabled) {
                    seekBar.setShowValue(50.0F);
                    double fraction = (seekBar.getValue() - seekBar.getValueFrom()) / (seekBar.getValueTo() - seekBar.getValueFrom());
                    double intensity = MiscUtils.interpolate(range.maxNum, 0.0, fraction, 0.0);
                    this.beautyConfig.setIntensity(bean.key, intensity);
                    faceBeautyAdapter.setItemSelected(faceBeautyAdapter.selectedPosition, true);
                    resetBeauty();
                }
                beautyItemState.enabled = false;
                applySliderValue(beautyItemState);
            }
        }
    }

    /**
     * Sets the slider from the item's stored intensity using the same mapping as setup. For
     * example, intensity 0.25 with maxNum 0.5 on a -50 to 50 slider gives 0.5 × 100 − 50 = 0. Does
     * nothing without a binding.
     */
    public final void applySliderValue(BeautyItemState beauty) {
        LayoutBeautyBinding layoutBeautyBinding = (LayoutBeautyBinding) this.includedBinding;
        if (layoutBeautyBinding == null) {
            return;
        }
        TextSliderCompat seekBar = layoutBeautyBinding.beautyIntensity;
        FaceBeautyBean bean = beauty.bean;
        BeautyRange range = beauty.range;
        String key = bean.key;
        seekBar.setValue((float) ((beautyConfig.getIntensity(key) - 0.0) / (range.maxNum - 0.0) * (seekBar.getValueTo() - seekBar.getValueFrom()) + seekBar.getValueFrom()));
    }

    /**
     * Returns the first group whose inclusive range holds the list position, or the current group
     * when none does, as for -1.
     */
    public final int indexForPosition(int position) {
        int i = 0;
        for (Object range : getRanges()) {
            int i2 = i + 1;
            if (i < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            if (((Range) range).contains(Integer.valueOf(position))) {
                return i;
            }
            i = i2;
        }
        return this.selectedIndex;
    }

    public final List getRanges() {
        return (List) this.rangesHolder.getValue();
    }

    /**
     * VIP items become selected but never become lastSelected, so onRefresh falls back to the last
     * non-VIP item.
     */
    public final void setSelected(BeautyItemState beautyItemState) {
        this.selected = beautyItemState;
        if (beautyItemState != null && !beautyItemState.bean.needVip) {
            this.lastSelected = beautyItemState;
        }
    }

    /**
     * Returns false and changes nothing when the group is already current. Otherwise it copies the
     * group's bounds, makes the group current and, if notify is set, updates the event key. The
     * position must index getRanges, or get throws.
     */
    public final boolean selectPosition(int position, boolean notify) {
        if (this.selectedIndex == position) {
            return false;
        }
        Range range = (Range) getRanges().get(position);
        Comparable lower = range.getLower();
        this.rangeStart = ((Number) lower).intValue();
        Comparable upper = range.getUpper();
        this.rangeEnd = ((Number) upper).intValue();
        this.selectedIndex = position;
        if (notify) {
            updateSelectedTab();
        }
        return true;
    }

    public final void updateSelectedTab() {
        int selectedIndex = this.selectedIndex;
        // Group indices 0 through 4 each choose a fixed key; any other index sets the key to null,
        // so onItemClick then skips reporting.
        EventCategory.lastConfirmKey = selectedIndex != 0
                ? selectedIndex != 1 ? selectedIndex != 2 ? selectedIndex != 3 ? selectedIndex != 4 ? null : "" : "" : ""
                : "" : "";
    }
}
