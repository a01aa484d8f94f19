/*
 * Fills in FragmentInstantEraserBinding from an inflated fragment_instant_eraser tree and keeps it
 * and its child bindings refreshed. mapBindings walks the tree into a 19-slot array: sViewsWithIds
 * gives each id'd view its slot and sIncludes puts the include_ie_head binding at slot 1. The
 * constructor then casts each slot into the superclass fields. The layout binds no variables, so
 * executeBindings only clears the dirty bits and forwards execution to the included header and to
 * any stubs already inflated. The methods read and write mDirtyFlags under synchronized(this).
 */
package com.ralbenex.instanteraser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import binding.DataBindingVariables;

public class FragmentInstantEraserBindingImpl extends FragmentInstantEraserBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 19 slots: slot 0 is the root, slot 1 the include, and slots 2 to 18 the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The include's parent is slot 0, the root, and its binding is stored at slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"include_ie_head"},
        new int[] {1},
        new int[] {com.ralbenex.instanteraser.R.layout.include_ie_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.fl_ie_container, 2);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.iev, 3);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.ll_ie_adjust_bar, 4);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.tsc_size, 5);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.iv_ie_mask, 6);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.constraintLayout, 7);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.tv_rwe_title, 8);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.tv_ie_white_edge, 9);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.sb_ie_white_edge, 10);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.stv_ie_ai, 11);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.stv_ie_pen, 12);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.stv_ie_manual, 13);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.stv_ie_background, 14);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.fl_instant_eraser, 15);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.ctl_instant_eraser_pen_stub, 16);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.ctl_instant_eraser_manual_stub, 17);
    sViewsWithIds.put(com.ralbenex.instanteraser.R.id.ctl_instant_eraser_bg_stub, 18);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentInstantEraserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings builds the array that the second constructor indexes, so those index numbers
    // must stay in step with sViewsWithIds and sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public FragmentInstantEraserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields, whose field 0 is includedHead; slots 16 to 18
    // are wrapped in ViewStubProxy before being passed up.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , new ViewStubProxy((ViewStub) bindings[18])
        , new ViewStubProxy((ViewStub) bindings[17])
        , new ViewStubProxy((ViewStub) bindings[16])
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[15]
        , (com.ralbenex.instanteraser.databinding.IncludeIeHeadBinding) bindings[1]
        , (com.ralbenex.instanteraser.widget.InstantEraserView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.SeekBar) bindings[10]
        , (com.ralbenex.commont.widget.SuperTextView) bindings[11]
        , (com.ralbenex.commont.widget.SuperTextView) bindings[14]
        , (com.ralbenex.commont.widget.SuperTextView) bindings[13]
        , (com.ralbenex.commont.widget.SuperTextView) bindings[12]
        , (com.ralbenex.commont.widget.slider.TextSliderCompat) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    // Linking each stub to this binding lets a layout it inflates later be reached through
    // getBinding and run in executeBindings.
    this.ctlInstantEraserBgStub.setContainingBinding(this);
    this.ctlInstantEraserManualStub.setContainingBinding(this);
    this.ctlInstantEraserPenStub.setContainingBinding(this);
    // Registers the header binding as contained in this one, so the two are bound together.
    setContainedBinding(this.includedHead);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag now that the binding exists; setRootTag then records this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 (0x2L); flag 0 is for includedHead and is set by onChangeIncludedHead,
        // while the header is invalidated through its own invalidateAll.
        mDirtyFlags = 0x2L;
    }
    includedHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts here too, since executeBindings runs the header's
    // bindings.
    if (includedHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, as the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header is given the same lifecycle owner as this binding.
    includedHead.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header, matching the field count of 1 passed to the superclass; any
    // other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedHead((com.ralbenex.instanteraser.databinding.IncludeIeHeadBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeIncludedHead(com.ralbenex.instanteraser.databinding.IncludeIeHeadBinding IncludedHead, int fieldId) {
    // Only a change to all properties of the header sets flag 0 (0x1L); any other field id returns
    // false and leaves the flags unchanged.
    if (fieldId == DataBindingVariables.allProperties) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the child passes, so a change arriving during them sets fresh
      // flags for a later pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedHead);
    // A stub that has not been inflated has no binding and is skipped.
    if (this.ctlInstantEraserBgStub.getBinding() != null) {
      executeBindingsOn(this.ctlInstantEraserBgStub.getBinding());
    }
    if (this.ctlInstantEraserManualStub.getBinding() != null) {
      executeBindingsOn(this.ctlInstantEraserManualStub.getBinding());
    }
    if (this.ctlInstantEraserPenStub.getBinding() != null) {
      executeBindingsOn(this.ctlInstantEraserPenStub.getBinding());
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedHead
      flag 1 (0x2L): null
    flag mapping end*/
}
