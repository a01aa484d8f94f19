/*
 * Concrete muscle binding with no expressions. dirtyFlags marks a pending rebind between
 * invalidateAll and executeBindings, and idMap gives nine view ids the indexes 1 to 9.
 */
package com.ralbenex.body.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class CtlBbMuscleBindingImpl extends CtlBbMuscleBinding {
    public long dirtyFlags;
    /**
     * Built once in the static block, where each id gets its own index and none is repeated.
     */
    public static final SparseIntArray idMap;

    public CtlBbMuscleBindingImpl(DataBindingComponent bindingComponent, View root, View bgSlider, View textSlider, View lineView, FrameLayout muscleFrame) {
        // Passes the four views to the parent in the same order it receives them.
        super(bindingComponent, root, bgSlider, textSlider, lineView, muscleFrame);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Always returns false, so no observed change can dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value reads as pending; 1 is used here, and requestRebind is then
            // called outside the lock.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        // bg_slider, textSlider and line take 1 to 3, and the list runs on to muscle_type at 9, so
        // a new id would get 10.
        sparseIntArray.put(R.id.bg_slider, 1);
        idMap.put(R.id.textSlider, 2);
        idMap.put(R.id.line, 3);
        idMap.put(R.id.iv_erase, 4);
        idMap.put(R.id.bg_view, 5);
        idMap.put(R.id.man, 6);
        idMap.put(R.id.woman, 7);
        idMap.put(R.id.muscle_list, 8);
        idMap.put(R.id.muscle_type, 9);
    }
}
