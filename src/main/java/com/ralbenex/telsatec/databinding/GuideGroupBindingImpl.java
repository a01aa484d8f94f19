/*
 * Concrete guide-group binding whose executeBindings first clears its own flag and then runs the
 * pending bindings of each guide page. Each page is visited in the order page 1, page 2, splash,
 * through its stub proxy. The flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, all under the object's lock. The static table maps the three stub ids to
 * slots 1 to 3.
 */
package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.zalnero.removal.R;

import unnamed.ArtistState;

public class GuideGroupBindingImpl extends GuideGroupBinding  {

    public static final SparseIntArray viewIdIndexes;
    /**
     * The flag starts at 0, so nothing counts as pending until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.guide_page_1, 1);
        viewIdIndexes.put(R.id.guide_page_2, 2);
        viewIdIndexes.put(R.id.guide_page_splash, 3);
    }

    /**
     * @param view 视图
     */
    public GuideGroupBindingImpl(DataBindingComponent dataBindingComponent, View view, ViewStubProxy page1, ViewStubProxy page2, ViewStubProxy splashPage, ConstraintLayout guideGroup) {
        // The proxies and container pass through unchanged to the base class, and nothing is
        // tagged or invalidated here.
        super(dataBindingComponent, view, page1, page2, splashPage, guideGroup);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the pages run. A page that throws leaves this binding
            // already marked clean.
            dirtyFlags = 0;
        }
        // A stub not inflated yet has no binding and is skipped; otherwise it must be an ArtistState or
        // the cast throws.
        ArtistState page1Binding = (ArtistState) guidePage1.getBinding();
        if (page1Binding != null) {
            page1Binding.executePendingBindings();
        }
        ArtistState page2Binding = (ArtistState) guidePage2.getBinding();
        if (page2Binding != null) {
            page2Binding.executePendingBindings();
        }
        ArtistState pageSplashBinding = (ArtistState) guidePageSplash.getBinding();
        if (pageSplashBinding != null) {
            pageSplashBinding.executePendingBindings();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked. Work pending in an inflated page is not
            // reported here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object o) {
        // This always returns false, so field changes never ask for a rebind.
        return false;
    }


}
