/*
 * Reads the selected index from the filter list's FilterAdapter and smooth-scrolls that list to
 * it, reading the controller's binding from scratch each time. A missing binding, list or
 * FilterAdapter ends the run without scrolling.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.telsatec.video.databinding.ControllerFilterBinding;
import com.telsatec.video.widget.edit.controller.filter.FilterAdapter;

/**
 * Scrolls the video filter list to its selected filter.
 */
public final class FilterScrollTask implements Runnable {
    /**
     * Its controllerBinding may be null; in that case the run ends with no scroll.
     */
    public final FilterController2 controller;

    public FilterScrollTask(FilterController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        FilterController2 controller = this.controller;
        // Any error while scrolling to the selected filter is logged rather than
        // thrown, and the binding is re-read before scrolling.
        try {
            ControllerFilterBinding binding = (ControllerFilterBinding) controller.controllerBinding;
            RecyclerView.Adapter adapter;
            RecyclerView recyclerView;
            if (binding != null && (recyclerView = binding.rvFilterList) != null) {
                adapter = recyclerView.getAdapter();
            } else {
                adapter = null;
            }
            FilterAdapter selectableAdapter = null;
            // Any other adapter type, or no adapter, leaves selectableAdapter null, so nothing
            // scrolls.
            if (adapter instanceof FilterAdapter) {
                selectableAdapter = (FilterAdapter) adapter;
            }
            if (selectableAdapter != null) {
                // The index goes to smoothScrollToPosition unchanged; for example, index 3 scrolls
                // until item 3 is on screen.
                int selectedPosition = selectableAdapter.getSelectedIndex();
                ControllerFilterBinding currentBinding = (ControllerFilterBinding) controller.controllerBinding;
                if (currentBinding != null) {
                    RecyclerView currentRecyclerView = currentBinding.rvFilterList;
                    if (currentRecyclerView != null) {
                        currentRecyclerView.smoothScrollToPosition(selectedPosition);
                    }
                }
            }
        } catch (Exception e) {
            // The exception is logged under the FilterController tag and swallowed, so run never
            // passes an Exception on to its caller.
            LogUtils.error("FilterController", "smoothScrollToSelectPosition error", e);
        }
    }
}
