/*
 * Keeps a category strip in step with a horizontally scrolled list of beauty functions. On each
 * scroll it takes the first or last item of the fragment's current category and compares that
 * item's edge with the horizontal middle of the function list. Once the edge crosses the middle,
 * it asks the fragment to select the neighbouring category. When the selection succeeds, the
 * category list's adapter highlights the new category and the category list smoothly scrolls to
 * it. Direction comes only from the sign of dx.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.beautycamera.databinding.LayoutBeautyBinding;

public final class BeautyScrollListener extends RecyclerScrollListener {
    /**
     * Binding whose function list supplies the layout manager and the width used as the middle
     * reference.
     */
    public final LayoutBeautyBinding binding;
    /**
     * Fragment that owns the current category index, that category's first and last item
     * positions, and the category list binding.
     */
    public final BeautyAdjustFragment effectsController;

    public BeautyScrollListener(LayoutBeautyBinding effectEditorPanelBinding, BeautyAdjustFragment effectsController) {
        this.binding = effectEditorPanelBinding;
        this.effectsController = effectsController;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LayoutBeautyBinding e = this.binding;
        RecyclerView functionList = e.rvBeautifyFaceInnerFunctions;
        View view = e.rvBeautifyFaceInnerFunctions;
        androidx.recyclerview.widget.f layoutManager = functionList.getLayoutManager();
        LinearLayoutManager functionLayoutManager = null;
        // Without a LinearLayoutManager the item lookups cannot be made, so the scroll event is
        // ignored.
        if (layoutManager instanceof LinearLayoutManager) {
            functionLayoutManager = (LinearLayoutManager) layoutManager;
        }
        if (functionLayoutManager != null) {
            BeautyAdjustFragment effectsController = this.effectsController;
            // dx above zero checks for moving forward; dx of zero or less falls through to the
            // backward check below.
            if (dx > 0) {
                // the last item of the current category left the centre: move to the next category
                View lastItemView = functionLayoutManager.findViewByPosition(effectsController.lastItemPosition);
                // Example: a list width of 1080 gives a middle of 540.0, and a last item whose
                // right edge is 500 qualifies. A null view means the item is not laid out, and the
                // last category (index size - 1) never advances.
                if (lastItemView != null && lastItemView.getRight() < view.getWidth() / 2.0f
                        && effectsController.currentCategory != effectsController.categories().size() - 1
                        && effectsController.selectPosition(effectsController.currentCategory + 1, false)) {
                    // currentCategory is read again after selectPosition, so the highlight and the
                    // scroll target use whatever value it holds after that call.
                    LayoutBeautyBinding layoutBeautyBinding = (LayoutBeautyBinding) effectsController.viewBinding;
                    if (layoutBeautyBinding != null) {
                        RecyclerView classificationList = layoutBeautyBinding.rvBeautifyClassification;
                        androidx.recyclerview.widget.d adapter = classificationList.getAdapter();
                        CategoryAdapter categoryAdapter = adapter instanceof CategoryAdapter ? (CategoryAdapter) adapter : null;
                        if (categoryAdapter != null) {
                            categoryAdapter.setSelected(effectsController.currentCategory);
                        }
                        int targetPosition = effectsController.currentCategory;
                        androidx.recyclerview.widget.f classificationManager = classificationList.getLayoutManager();
                        LinearLayoutManager classificationLayoutManager = classificationManager instanceof LinearLayoutManager ? (LinearLayoutManager) classificationManager : null;
                        if (classificationLayoutManager != null) {
                            Context context = classificationList.getContext();
                            ScrollerBase scroller = new SpeedSmoothScroller(context, 0, 50.0f, null, new Assertions((byte) 19));
                            // The target position must be set before startSmoothScroll hands the
                            // scroller to the layout manager.
                            scroller.setTargetPosition(targetPosition);
                            classificationLayoutManager.startSmoothScroll(scroller);
                            return;
                        }
                    }
                }
                return;
            }
            // the first item of the current category passed the centre: move to the previous category
            View firstItemView = functionLayoutManager.findViewByPosition(effectsController.firstItemPosition);
            // Example: with a middle of 540.0, a first item whose left edge is 600 has moved past
            // the middle, so the previous category is tried; at 540 or less, or when the item is
            // not laid out, nothing happens.
            if (firstItemView == null || firstItemView.getLeft() <= view.getWidth() / 2.0f) {
                return;
            }
            int previousCategory = effectsController.currentCategory;
            // Category 0 has no predecessor, so backward scrolling stops there.
            if (previousCategory == 0) {
                return;
            }
            previousCategory--;
            if (!effectsController.selectPosition(previousCategory, false)) {
                return;
            }
            LayoutBeautyBinding layoutBeautyBinding2 = (LayoutBeautyBinding) effectsController.viewBinding;
            if (layoutBeautyBinding2 != null) {
                RecyclerView classificationList2 = layoutBeautyBinding2.rvBeautifyClassification;
                androidx.recyclerview.widget.d adapter2 = classificationList2.getAdapter();
                CategoryAdapter categoryAdapter2 = adapter2 instanceof CategoryAdapter ? (CategoryAdapter) adapter2 : null;
                if (categoryAdapter2 != null) {
                    categoryAdapter2.setSelected(effectsController.currentCategory);
                }
                int targetPosition2 = effectsController.currentCategory;
                androidx.recyclerview.widget.f classificationManager2 = classificationList2.getLayoutManager();
                LinearLayoutManager classificationLayoutManager2 = classificationManager2 instanceof LinearLayoutManager ? (LinearLayoutManager) classificationManager2 : null;
                // Without a LinearLayoutManager on the category list, the highlight stays but no
                // scroll is started.
                if (classificationLayoutManager2 == null) {
                    return;
                }
                Context context2 = classificationList2.getContext();
                ScrollerBase slideRightSmoothScroller = new SpeedSmoothScroller(context2, 0, 50.0f, null, new Assertions((byte) 19));
                slideRightSmoothScroller.setTargetPosition(targetPosition2);
                classificationLayoutManager2.startSmoothScroll(slideRightSmoothScroller);
            }
        }
    }
}
