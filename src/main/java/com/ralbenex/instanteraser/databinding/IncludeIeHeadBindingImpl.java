/*
 * Builds the header binding from an inflated include_ie_head tree. mapBindings places the root at
 * slot 0 and the eight id'd views at slots 1 to 8 of a 9-slot array, and the constructor casts
 * each slot into an IncludeIeHeadBinding field. The header binds no variables and observes no
 * fields, so its one dirty flag only records that a rebind was requested, and executeBindings just
 * clears it. Inside the fragment layout, the fragment binding calls this binding's invalidateAll,
 * hasPendingBindings and executeBindings as part of its own passes.
 */
package com.ralbenex.instanteraser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeIeHeadBindingImpl extends IncludeIeHeadBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The header includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.iv_back, 1);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.stack_layout, 2);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.iv_undo, 3);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.iv_redo, 4);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.iv_reset, 5);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.iv_compared, 6);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.iv_save, 7);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.iv_more, 8);
  }

  public IncludeIeHeadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public IncludeIeHeadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, matching onFieldChange, which returns false for every field.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.ralbenex.commont.widget.card.CardImageView) bindings[1]
        , (com.ralbenex.commont.widget.ClickAnimImageView) bindings[6]
        , (com.ralbenex.commont.widget.card.CardImageView) bindings[8]
        , (com.ralbenex.commont.widget.ClickAnimImageView) bindings[4]
        , (com.ralbenex.commont.widget.ClickAnimImageView) bindings[5]
        , (com.ralbenex.commont.widget.card.CardImageView) bindings[7]
        , (com.ralbenex.commont.widget.ClickAnimImageView) bindings[3]
        , (com.ralbenex.commont.widget.card.CardConstraintLayout) bindings[2]
        );
    // Drops the root's layout tag now that the binding exists, then records the binding on the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only flag; once set, hasPendingBindings reports true until executeBindings
        // clears it.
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
    // Any id is accepted without storing a value, as the layout declares no variables.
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
