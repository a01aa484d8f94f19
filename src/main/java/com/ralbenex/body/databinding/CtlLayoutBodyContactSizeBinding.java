/*
 * Holds typed, final references to the views of the ctl_layout_body_contact_size layout: a
 * NodeProgressView, three ImageViews for left, right and compare, a background View and a size
 * TextView. The constructor only stores what it receives, so a subclass must supply views taken
 * from the inflated tree. The inflate overloads build new trees by calling
 * ViewDataBinding.inflateInternal with that layout, while bind attaches to a tree inflated
 * earlier. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.body.R;
import com.ralbenex.body.widget.NodeProgressView;

public abstract class CtlLayoutBodyContactSizeBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final NodeProgressView gradientNodeProgress;

  @NonNull
  public final ImageView ivOperateCompare;

  @NonNull
  public final ImageView ivOperateLeft;

  @NonNull
  public final ImageView ivOperateRight;

  @NonNull
  public final TextView tvSize;

  /**
   * Each view is kept in its final field exactly as passed, and the remaining three arguments go
   * straight to ViewDataBinding.
   */
  public CtlLayoutBodyContactSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgView, NodeProgressView gradientNodeProgress,
      ImageView ivOperateCompare, ImageView ivOperateLeft, ImageView ivOperateRight,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.gradientNodeProgress = gradientNodeProgress;
    this.ivOperateCompare = ivOperateCompare;
    this.ivOperateLeft = ivOperateLeft;
    this.ivOperateRight = ivOperateRight;
    this.tvSize = tvSize;
  }

  @NonNull
  public static CtlLayoutBodyContactSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call, not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtlLayoutBodyContactSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CtlLayoutBodyContactSizeBinding>inflateInternal(inflater, R.layout.ctl_layout_body_contact_size, root, attachToRoot, component);
  }

  @NonNull
  public static CtlLayoutBodyContactSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtlLayoutBodyContactSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned tree has no parent view.
    return ViewDataBinding.<CtlLayoutBodyContactSizeBinding>inflateInternal(inflater, R.layout.ctl_layout_body_contact_size, null, false, component);
  }

  public static CtlLayoutBodyContactSizeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtlLayoutBodyContactSizeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type for the given view and layout id.
    return (CtlLayoutBodyContactSizeBinding)bind(component, view, R.layout.ctl_layout_body_contact_size);
  }
}
