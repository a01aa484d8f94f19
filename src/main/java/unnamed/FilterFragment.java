/*
 * Drives the beauty camera's filter panel. It wires the slider and filter list, turns slider moves
 * into a filter intensity on the shared BeautyConfig.config engine, and restores the filter
 * selection. The panel's views come from includedBinding, which is null until the stub is
 * inflated, so every view method first checks it and otherwise returns. bindViews reselects and
 * scrolls to the selected filter, but only for pending "gexing" filters. onShow and onBindingReady
 * set the slider's visibility and value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.beautycamera.databinding.LayoutFilterBinding;
import com.ralbenex.commont.widget.slider.SliderCompat;
import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.ralbenex.fu.widget.FaceFilterView;
import com.zalnero.removal.R;
import com.ralbenex.beautycamera.BeautyCameraFragment;

public final class FilterFragment extends BeautyControllerBase implements FaceFilterListener, SliderTouchListener {
    public final LazyValue bgColorState;
    public FilterItem pendingFilter;
    public FilterItem selectedFilter;

    public FilterFragment(BeautyCameraFragment beautyCameraFragment) {
        super(beautyCameraFragment, 0);
        // The colour is resolved on the first getValue, which needs the context to be available at
        // that point.
        this.bgColorState = new LazyValue(() -> ColorStateList.valueOf(getContext().getColor(R.color.filter_bg_color)), null);
    }

    /** The camera's face-beauty state (whether it holds a VIP change) published again after a filter pick. */
    public final void refreshState() {
        this.binding.cameraView.publishBeautyState();
    }

    @Override
    public final void onStartTrackingTouch(SliderCompat slider) {
        // getClass only null-checks the view model; the touch start itself is not acted on.
        this.viewModel.getClass();
    }

    @Override
    public final void onThumbPicked(SliderCompat slider) {
        this.viewModel.getClass();
    }

    @Override
    public final void bindViews() {
        LogUtils.error("test_", this.selectedFilter, BeautyConfig.config.styleName);
        FilterItem pending = this.pendingFilter;
        String type;
        // Returns early when there is no pending filter or it has no type.
        if (pending == null || (type = pending.type) == null) {
            return;
        }
        // The type is compared ignoring case, so "GeXing" also passes. Any other type leaves the
        // list unchanged.
        if (!StringsKt.equals(type, "gexing", true)) {
            return;
        }
        LogUtils.error("test_", this.selectedFilter);
        LayoutFilterBinding layoutFilterBinding = (LayoutFilterBinding) this.includedBinding;
        FaceFilterView faceFilterView;
        if (layoutFilterBinding == null || (faceFilterView = layoutFilterBinding.filterView) == null) {
            return;
        }
        FilterItem selected = this.selectedFilter;
        RecyclerView recyclerView = faceFilterView.filterRecycler;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        FaceFilterAdapter faceFilterAdapter = adapter instanceof FaceFilterAdapter ? (FaceFilterAdapter) adapter : null;
        // With no adapter of this type, or an empty one, nothing is selected.
        if (faceFilterAdapter == null || faceFilterAdapter.getItemCount() == 0) {
            return;
        }
        // With no selected filter, index 0 is used, so the first item is picked. A selected filter
        // missing from the data gives -1 and is stopped below.
        int indexOf = selected != null ? faceFilterAdapter.getData().indexOf(selected) : 0;
        LogUtils.error("test_", "----" + indexOf);
        if (indexOf < 0) {
            return;
        }
        // Selection, the click handler and the scroll all get the same index.
        faceFilterAdapter.selectPosition(indexOf);
        faceFilterView.onFilterItemClick(faceFilterAdapter, indexOf);
        recyclerView.smoothScrollToPosition(indexOf);
    }

    @Override
    public final void onValueChange(SliderCompat slider, float value, boolean fromUser) {
        // Only acts when fromUser is true. Slider range 0–100 maps to engine level 0–1, e.g. 70 becomes
        // 0.7. The level is stored on the engine and also pushed as "filter_level".
        if (fromUser) {
            double level = value / 100.0d;
            this.beautyDataFactory.getClass();
            FaceBeautyEngine faceBeautyEngine = BeautyConfig.config;
            faceBeautyEngine.filterIntensity = level;
            faceBeautyEngine.updateAttributes("filter_level", Double.valueOf(level));
        }
    }

    @Override
    public final void onStopTrackingTouch(SliderCompat slider) {
        this.viewModel.getClass();
    }

    @Override
    public final int getBeautyViewId() {
        return R.id.include_filter;
    }

    @Override
    public final int getStubViewId() {
        return R.id.include_filter_stub;
    }

    @Override
    public final void setupListeners() {
        LayoutFilterBinding layoutFilterBinding = (LayoutFilterBinding) this.includedBinding;
        if (layoutFilterBinding != null) {
            FaceFilterView faceFilterView = layoutFilterBinding.filterView;
            TextSliderCompat filterSliderView = layoutFilterBinding.filterSlider;
            // This fragment receives the slider's touch callbacks and, as controller, the filter
            // view's picks.
            filterSliderView.setOnSliderTouchChangeListener(this);
            faceFilterView.controller = this;
            // getValue resolves the background colour lazily. A null result leaves the view's
            // default item background.
            ColorStateList colorStateList = (ColorStateList) this.bgColorState.getValue();
            if (colorStateList != null) {
                faceFilterView.setItemBgColor(colorStateList);
            }
            // Selected text uses the main select colour. Any other state uses opaque white.
            faceFilterView.setIndicatorTextColor(new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected}, new int[]{-android.R.attr.state_selected}}, new int[]{getContext().getColor(R.color.main_select_color), Color.WHITE}));
            // The view model is handed over to decide which filters are locked.
            faceFilterView.setFunctionLock(this.viewModel);
            filterSliderView.setNameColor(Color.WHITE);
            filterSliderView.setValueColor(Color.WHITE);
            // Alpha 26 of 255 gives roughly 10% white for the inactive track.
            filterSliderView.setTrackInactiveTintList(ColorStateList.valueOf(Color.argb(26, 255, 255, 255)));
        }
    }

    @Override
    public final void setIncludedEnabled(boolean enabled) {
        LayoutFilterBinding layoutFilterBinding = (LayoutFilterBinding) this.includedBinding;
        View view;
        // Does nothing when the stub has not been inflated or has no root view.
        if (layoutFilterBinding == null || (view = layoutFilterBinding.getRoot()) == null) {
            return;
        }
        view.setEnabled(enabled);
    }

    @Override
    public final void onBindingReady() {
        LayoutFilterBinding layoutFilterBinding = (LayoutFilterBinding) this.includedBinding;
        if (layoutFilterBinding != null) {
            TextSliderCompat textSliderCompat = layoutFilterBinding.filterSlider;
            FaceFilterView faceFilterView = layoutFilterBinding.filterView;
            FaceBeautyEngine faceBeautyEngine = BeautyConfig.config;
            // The filter view always shows the engine's current style name, even for "origin".
            faceFilterView.setFilterName(faceBeautyEngine.styleName);
            // For "origin" the slider keeps its visibility and value. For any other style it is
            // shown at intensity × 100, so 0.7 becomes 70.
            if (Intrinsics.areEqual(faceBeautyEngine.styleName, "origin")) {
                return;
            }
            textSliderCompat.getClass();
            textSliderCompat.setVisibility(View.VISIBLE);
            textSliderCompat.setValue((float) (faceBeautyEngine.filterIntensity * 100.0d));
        }
    }

    @Override
    public final void onShow() {
        LayoutFilterBinding layoutFilterBinding = (LayoutFilterBinding) this.includedBinding;
        if (layoutFilterBinding == null) {
            return;
        }
        TextSliderCompat textSliderCompat = layoutFilterBinding.filterSlider;
        textSliderCompat.getClass();
        // INVISIBLE hides the slider but keeps its layout space. It is reset to 70 each time
        // the panel is shown.
        textSliderCompat.setVisibility(View.INVISIBLE);
        textSliderCompat.setValue(70.0f);
    }
}
