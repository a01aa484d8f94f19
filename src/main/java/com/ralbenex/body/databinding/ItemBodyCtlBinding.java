/*
 * Holds the image and text views of the item_body_ctl layout and provides static factories that
 * inflate that layout or bind a view that already holds it. Each overload without a component
 * passes the default DataBindingUtil component to a deprecated overload, which calls
 * inflateInternal or bind with R.layout.item_body_ctl.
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

public abstract class ItemBodyCtlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItemCtl;

  /**
   * Both views are stored as given, and the local field count goes to ViewDataBinding.
   */
  public ItemBodyCtlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem, TextView tvItemCtl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.tvItemCtl = tvItemCtl;
  }

  @NonNull
  public static ItemBodyCtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyCtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the item root detached, for the caller to
    // attach.
    return ViewDataBinding.<ItemBodyCtlBinding>inflateInternal(inflater, R.layout.item_body_ctl, null, false, component);
  }

  @NonNull
  public static ItemBodyCtlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBodyCtlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBodyCtlBinding>inflateInternal(inflater, R.layout.item_body_ctl, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated item view; the cast in the overload below assumes the view came from
   * item_body_ctl.
   */
  public static ItemBodyCtlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBodyCtlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBodyCtlBinding)bind(component, view, R.layout.item_body_ctl);
  }
}
