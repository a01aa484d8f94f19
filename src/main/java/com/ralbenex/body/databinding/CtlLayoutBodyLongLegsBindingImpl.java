/*
 * Pulls the seek bar and length text of the ctl_layout_body_long_legs layout out of the inflated
 * tree and tracks pending rebinds in mDirtyFlags. sViewsWithIds maps tv_length to slot 1 and
 * seekBar_size to slot 2. mapBindings returns a three-slot array with the root ConstraintLayout in
 * slot 0, and the constructor casts the slots in the parent's argument order. executeBindings only
 * resets the flag.
 */
package com.ralbenex.body.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbenex.body.R;

public class CtlLayoutBodyLongLegsBindingImpl extends CtlLayoutBodyLongLegsBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_length, 1);
    sViewsWithIds.put(R.id.seekBar_size, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CtlLayoutBodyLongLegsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public CtlLayoutBodyLongLegsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed first because the parent expects the seek bar before the text view.
    super(bindingComponent, root, 0
        , (com.ralbenex.commont.widget.seekbar.IndicatorSeekBar) bindings[2]
        , (com.ralbenex.commont.widget.autofit.AutoFitTextView) bindings[1]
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
