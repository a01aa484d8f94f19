/*
 * Declares typed handles for the include_ie_head header bar: seven image controls, a card
 * container and the root. The fields are set once in the constructor from views that
 * IncludeIeHeadBindingImpl finds in the inflated tree. inflate builds the header tree and its
 * binding together, and bind attaches to a tree that is already inflated.
 * FragmentInstantEraserBinding reaches this same object through its includedHead field.
 */
package com.ralbenex.instanteraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.commont.widget.ClickAnimImageView;
import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.ralbenex.commont.widget.card.CardImageView;

public abstract class IncludeIeHeadBinding extends ViewDataBinding {
  /**
   * Root of the header tree, slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardImageView ivBack;

  @NonNull
  public final ClickAnimImageView ivCompared;

  @NonNull
  public final CardImageView ivMore;

  @NonNull
  public final ClickAnimImageView ivRedo;

  @NonNull
  public final ClickAnimImageView ivReset;

  @NonNull
  public final CardImageView ivSave;

  @NonNull
  public final ClickAnimImageView ivUndo;

  @NonNull
  public final CardConstraintLayout stackLayout;

  /**
   * Parameters follow alphabetical field order, not slot order, so a change to either must be
   * mirrored in the Impl's casts.
   */
  public IncludeIeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardImageView ivBack, ClickAnimImageView ivCompared,
      CardImageView ivMore, ClickAnimImageView ivRedo, ClickAnimImageView ivReset,
      CardImageView ivSave, ClickAnimImageView ivUndo, CardConstraintLayout stackLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivCompared = ivCompared;
    this.ivMore = ivMore;
    this.ivRedo = ivRedo;
    this.ivReset = ivReset;
    this.ivSave = ivSave;
    this.ivUndo = ivUndo;
    this.stackLayout = stackLayout;
  }

  @NonNull
  public static IncludeIeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeIeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header tree is created detached, and the root element's layout
    // parameters have no container to apply to.
    return ViewDataBinding.<IncludeIeHeadBinding>inflateInternal(inflater, com.ralbenex.instanteraser.R.layout.include_ie_head, null, false, component);
  }

  @NonNull
  public static IncludeIeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeIeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeIeHeadBinding>inflateInternal(inflater, com.ralbenex.instanteraser.R.layout.include_ie_head, root, attachToRoot, component);
  }

  /**
   * Throws if the view has no tag or a tag other than "layout/include_ie_head_0", via the checks
   * in DataBinderMapperImpl.
   */
  public static IncludeIeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeIeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeIeHeadBinding)bind(component, view, com.ralbenex.instanteraser.R.layout.include_ie_head);
  }
}
