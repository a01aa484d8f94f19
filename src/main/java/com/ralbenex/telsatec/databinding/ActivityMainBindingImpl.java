/*
 * Concrete activity_main binding whose only runtime state is one dirty flag, as executeBindings
 * evaluates nothing. invalidateAll raises the flag and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it, each under the instance lock.
 */
package com.ralbenex.telsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingImpl extends ActivityMainBinding  {


    /**
     * Filled once by the static block below when the class loads; R.id.container maps to index 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.container, 1);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View
    root, @NonNull FragmentContainerView container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a binding pass only clears the flag, so hasPendingBindings
            // returns false until the next invalidateAll.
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
        // Called after the lock is released, so the rebind request does not run while this method
        // holds the binding's monitor.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }


}
