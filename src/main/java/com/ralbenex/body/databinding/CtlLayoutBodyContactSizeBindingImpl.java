/*
 * Extracts the six views of the ctl_layout_body_contact_size layout into the parent's fields and
 * keeps a dirty flag that says whether bindings are pending. mapBindings fills a seven-slot array
 * by the ids in sViewsWithIds, with slot 0 holding the root ConstraintLayout, and the constructor
 * casts each slot to its type. invalidateAll sets the flag and requests a rebind. executeBindings
 * clears it without touching any view.
 */
package com.ralbenex.body.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralbenex.body.R;

public class CtlLayoutBodyContactSizeBindingImpl extends CtlLayoutBodyContactSizeBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The slot numbers here are the indices the constructor reads, so changing one means changing
    // both.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_operate_left, 1);
    sViewsWithIds.put(R.id.iv_operate_right, 2);
    sViewsWithIds.put(R.id.iv_operate_compare, 3);
    sViewsWithIds.put(R.id.bg_view, 4);
    sViewsWithIds.put(R.id.tv_size, 5);
    sViewsWithIds.put(R.id.gradient_node_progress, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public CtlLayoutBodyContactSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public CtlLayoutBodyContactSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: iv_operate_left is mapped to slot 1, so bindings[1] becomes the parent's
    // ivOperateLeft argument.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (com.ralbenex.body.widget.NodeProgressView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every flag bit, leaving the flag at 1 with a rebind
    // requested.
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
