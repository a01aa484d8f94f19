/*
 * Binds the graft_item_mask layout, exposing its RoundImageView and static factories that inflate
 * the layout or wrap a view already inflated from it, each handing off to ViewDataBinding with
 * R.layout.graft_item_mask.
 */
package com.ralbenex.photofix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.commont.widget.RoundImageView;
import com.ralbenex.photofix.R;

public abstract class GraftItemMaskBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the view with id riv_item_img, slot 1 of its bindings array.
   */
  @NonNull
  public final RoundImageView itemImage;

  /**
   * The subclass passes a local field count of 0, since nothing in this layout is observed.
   */
  public GraftItemMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  @NonNull
  public static GraftItemMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the overload with the application-wide default binding component, null
    // unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraftItemMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GraftItemMaskBinding>inflateInternal(inflater, R.layout.graft_item_mask, root, attachToRoot, component);
  }

  @NonNull
  public static GraftItemMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraftItemMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller, for example a list adapter,
    // attaches getRoot() itself.
    return ViewDataBinding.<GraftItemMaskBinding>inflateInternal(inflater, R.layout.graft_item_mask, null, false, component);
  }

  public static GraftItemMaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraftItemMaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a graft_item_mask layout for the cast to hold.
    return (GraftItemMaskBinding)bind(component, view, R.layout.graft_item_mask);
  }
}
