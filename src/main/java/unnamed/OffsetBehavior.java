/*
 * Coordinator layout behavior that lays out its child, records the child's laid-out top and left
 * in a lazily created OffsetApplier, and then offsets the view relative to that record.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class OffsetBehavior extends ViewBehavior {
    public OffsetApplier offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        layoutChild(coordinatorLayout, view, i);
        if (offsetHelper == null) {
            offsetHelper = new OffsetApplier();
            offsetHelper.wrapped = view;
        }
        OffsetApplier helper = offsetHelper;
        View view2 = (View) helper.wrapped;
        helper.width = view2.getTop();
        helper.height = view2.getLeft();
        OffsetApplier helper2 = offsetHelper;
        View view3 = (View) helper2.wrapped;
        int i2 = 0;
        // The target offset is 0, so the shift is 0 minus the distance from the recorded top; for
        // example, a top of 40 just stored as width gives 0 - (40 - 40) = 0, leaving the view
        // where layout put it.
        int top = i2 - (view3.getTop() - helper2.width);
        WeakHashMap weakHashMap = ViewRegistry.views;
        view3.offsetTopAndBottom(top);
        view3.offsetLeftAndRight(i2 - (view3.getLeft() - helper2.height));
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.layoutChild(i, view);
    }
}
