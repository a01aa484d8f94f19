/*
 * Concrete fragment_cloud binding in which a static table numbers 25 view ids and one dirty flag
 * records whether a rebind is pending. invalidateAll sets the flag and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reads it, all under synchronized(this).
 */
package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class FragmentCloudBindingImpl extends FragmentCloudBinding  {


    /**
     * Filled once by the static block. Keys are R.id values and values run from 1 to 25 in
     * insertion order, so st_space maps to 13 and iv_pro to 25. Each value is a literal, so a new
     * entry needs its own unused number.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    static {
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.scrollView3, 4);
        sViewsWithIds.put(R.id.st_photo, 5);
        sViewsWithIds.put(R.id.circleView, 6);
        sViewsWithIds.put(R.id.st_other_content, 7);
        sViewsWithIds.put(R.id.tv_proportion, 8);
        sViewsWithIds.put(R.id.st_cloud_tag, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.st_account_type, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.st_space, 13);
        sViewsWithIds.put(R.id.view3, 14);
        sViewsWithIds.put(R.id.tv_get_more_space, 15);
        sViewsWithIds.put(R.id.linearLayout2, 16);
        sViewsWithIds.put(R.id.st_start_backup, 17);
        sViewsWithIds.put(R.id.view4, 18);
        sViewsWithIds.put(R.id.st_recovery, 19);
        sViewsWithIds.put(R.id.linearLayout3, 20);
        sViewsWithIds.put(R.id.st_backup_cloud, 21);
        sViewsWithIds.put(R.id.view5, 22);
        sViewsWithIds.put(R.id.st_only_wifi, 23);
        sViewsWithIds.put(R.id.rlLoad, 24);
        sViewsWithIds.put(R.id.iv_pro, 25);
    }

    public FragmentCloudBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root, @NonNull View topView,
                                    @NonNull View photoSection, @NonNull View accountSection,
                                    @NonNull View spaceSection, @NonNull View backupSection) {
        // The six View arguments reach the parent in its declared order; because they share one
        // type, the compiler cannot catch a swap.
        super(bindingComponent, root, topView, photoSection, accountSection, spaceSection, backupSection);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    /**
     * @return true if the Binding has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }


}
