/*
 * Data-binding class for a layout with two views, which the super constructor receives as a
 * FaceFilterView and a TextSliderCompat. It binds no variables and no observable fields, so its
 * dirty flag only records whether a rebind was requested, and its binding pass only clears that
 * flag.
 */
package com.ralbenex.beautycamera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.ralbenex.fu.widget.FaceFilterView;
import com.zalnero.removal.R;

import androidx.databinding.DataBindingComponent;

public class LayoutFilterBindingImpl extends LayoutFilterBinding  {

    /**
     * Maps the two bound view ids to the slots 1 and 2, which are used to look the views up in the
     * binding.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sc_filter, 1);
        sViewsWithIds.put(R.id.face_filter_view, 2);
    }
    /**
     * Nonzero means a rebind is pending. invalidateAll sets bit 0x1 and executeBindings resets the
     * flag to 0, both while holding the instance lock.
     */
    public long dirtyFlags;

    public LayoutFilterBindingImpl(DataBindingComponent bindingComponent, View root, FaceFilterView faceFilterView, TextSliderCompat scFilter) {
        super(bindingComponent, root, faceFilterView, scFilter);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing observable is bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only clears the pending flag.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
