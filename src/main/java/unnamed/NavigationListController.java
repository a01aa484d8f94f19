/*
 * Hosts a full-size RecyclerView inside a ControllerNavigationView and exposes it through the
 * CanvasRenderer interface. start replaces the view's children with the list, marks the view as
 * drawing nothing itself and stretches its height. bind hands the list to NavigationHelper with
 * the loader factory. setData smooth-scrolls to the item equal to the given object. saveState and
 * restoreState pass through the layout manager's instance state, while the draw, size, clear and
 * stop hooks do nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.adapter.navigation.ControllerNavigationView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationListController implements CanvasRenderer {
    public final ControllerNavigationView navigationView;
    public final RecyclerView recyclerView;

    public NavigationListController(ControllerNavigationView controllerNavigationView) {
        this.navigationView = controllerNavigationView;
        // The list is created once per controller with the navigation view's context and re-added
        // on each start.
        this.recyclerView = new RecyclerView(this.getContext());
    }

    private Context getContext() {
        return this.navigationView.getContext();
    }

    @Override
    public void clear() {
    }

    @Override
    public void drawBackground(Canvas canvas) {
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public boolean handleTouch(View view) {
        // A touch counts as handled only when its view is this controller's own list.
        return view == this.recyclerView;
    }

    @Override
    public Parcelable saveState() {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        // With no layout manager set, there is no state to save and null is returned.
        return layoutManager != null ? layoutManager.onSaveInstanceState() : null;
    }

    @Override
    public void onSizeChanged(int i11, int i12) {
    }

    @Override
    public void restoreState(Parcelable parcelable) {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // With no layout manager, the given state is dropped.
            layoutManager.onRestoreInstanceState(parcelable);
        }
    }

    @Override
    public void setData(Object obj) {
        BaseQuickAdapter baseQuickAdapter;
        GridLayoutManager gridLayoutManager;
        RecyclerView recyclerView2 = this.recyclerView;
        RecyclerView.Adapter adapter = recyclerView2.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            baseQuickAdapter = (BaseQuickAdapter) adapter;
        } else {
            baseQuickAdapter = null;
        }
        if (baseQuickAdapter != null) {
            // indexOf matches by the items' equals. An object not in the list gives -1, and
            // nothing scrolls.
            int indexOf = baseQuickAdapter.getData().indexOf(obj);
            if (indexOf >= 0) {
                RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
                // Scrolling needs both a BaseQuickAdapter and a GridLayoutManager. With any other
                // adapter or manager, setData does nothing.
                if (layoutManager instanceof GridLayoutManager) {
                    gridLayoutManager = (GridLayoutManager) layoutManager;
                } else {
                    gridLayoutManager = null;
                }
                if (gridLayoutManager != null) {
                    // A fresh LinearSmoothScroller for each call animates to the item's index
                    // instead of jumping.
                    RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(Objects.requireNonNull(getContext()));
                    scroller.setTargetPosition(indexOf);
                    gridLayoutManager.startSmoothScroll(scroller);
                }
            }
        }
    }

    @Override
    public void start() {
        // Removing all views first keeps the list the only child, even if start runs more than
        // once.
        this.navigationView.removeAllViews();
        // -1 is MATCH_PARENT, so the list fills both dimensions of the navigation view.
        this.navigationView.addView(this.recyclerView, new LinearLayout.LayoutParams(-1, -1));
        // Marks the navigation view as having no drawing of its own, which matches the empty draw
        // hooks.
        this.navigationView.setWillNotDraw(true);
        ViewGroup.LayoutParams layoutParams = this.navigationView.getLayoutParams();
        if (layoutParams != null) {
            // Only the height is forced to MATCH_PARENT, and only when layout params exist; the
            // width is left as it was.
            layoutParams.height = -1;
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public void bind(NavigationHelper navigationHelper, NavigationDataFactory iLoaderFactory) {
        // The list has no drop-up part, so the pager state is handed to no one.
        Function1 callback = pagerState -> Unit.INSTANCE;
        // The callback receives pager state and returns Unit without using it.
        navigationHelper.setRecyclerView(this.recyclerView, iLoaderFactory, callback);
    }
}
