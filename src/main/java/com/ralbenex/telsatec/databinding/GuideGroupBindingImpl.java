package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.BindingComponent;
import unnamed.VariantHolder;

/**
 * Binding for guide_group. Besides its own dirty flag, it forwards pending bindings to the three
 * included pages.
 */
public class GuideGroupBindingImpl extends GuideGroupBinding  {

    public static final SparseIntArray viewIdIndexes;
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
    public GuideGroupBindingImpl(BindingComponent dataBindingComponent, View view, VariantHolder page1, VariantHolder page2, VariantHolder splashPage, ConstraintLayout guideGroup) {
        super(dataBindingComponent, view, page1, page2, splashPage, guideGroup);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock, but the pages are executed after the lock is
            // released.
            dirtyFlags = 0;
        }
        // A holder whose primary is null is skipped; otherwise primary must be an ArtistState or
        // the cast throws.
        ArtistState page1Binding = (ArtistState) guidePage1.primary;
        if (page1Binding != null) {
            page1Binding.executePendingBindings();
        }
        ArtistState page2Binding = (ArtistState) guidePage2.primary;
        if (page2Binding != null) {
            page2Binding.executePendingBindings();
        }
        ArtistState pageSplashBinding = (ArtistState) guidePageSplash.primary;
        if (pageSplashBinding != null) {
            pageSplashBinding.executePendingBindings();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flag is checked; pending bindings inside the pages are not
        // reported here.
        synchronized (this) {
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object o) {
        return false;
    }


}
