/*
 * Fills the parent's view fields from an inflated ctl_layout_body_breasts tree and tracks pending
 * rebinds in mDirtyFlags. The flag starts with every bit set, and the constructor's invalidateAll
 * call resets it to 1. sViewsWithIds gives each view id a slot index, mapBindings collects the
 * views into an array by those slots, and the constructor casts each slot to its field type.
 * executeBindings only clears the flags, so a rebind leaves every view as it is.
 */
package com.ralbenex.body.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbenex.body.R;

public class CtlLayoutBodyBreastsBindingImpl extends CtlLayoutBodyBreastsBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 9 must match the indices read in the constructor. Slot 0 is kept for the root
    // layout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 1);
    sViewsWithIds.put(R.id.iv_operate_compare, 2);
    sViewsWithIds.put(R.id.bg_view, 3);
    sViewsWithIds.put(R.id.tv_size, 4);
    sViewsWithIds.put(R.id.seekBar_size, 5);
    sViewsWithIds.put(R.id.tv_size_number, 6);
    sViewsWithIds.put(R.id.tv_light, 7);
    sViewsWithIds.put(R.id.seekBar_light, 8);
    sViewsWithIds.put(R.id.tv_light_number, 9);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CtlLayoutBodyBreastsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public CtlLayoutBodyBreastsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's argument order differs from slot order. For example, seekBar_light sits in slot
    // 8 but is the fourth view argument.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.ralbenex.commont.widget.seekbar.IndicatorSeekBar) bindings[8]
        , (com.ralbenex.commont.widget.seekbar.IndicatorSeekBar) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
