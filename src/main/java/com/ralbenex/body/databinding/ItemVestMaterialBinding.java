/*
 * Holds the image, lock image and progress bar of the item_vest_material layout and provides
 * static factories that inflate it or bind a view that already holds it. Each overload without a
 * component passes the default DataBindingUtil component to a deprecated overload, which calls
 * inflateInternal or bind with R.layout.item_vest_material.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.body.R;

public abstract class ItemVestMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemLock;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three views are stored as given, in field order, and the local field count goes to
   * ViewDataBinding.
   */
  public ItemVestMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, ImageView itemLock, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemLock = itemLock;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemVestMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVestMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the item root detached, for the caller to
    // attach.
    return ViewDataBinding.<ItemVestMaterialBinding>inflateInternal(inflater, R.layout.item_vest_material, null, false, component);
  }

  @NonNull
  public static ItemVestMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVestMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVestMaterialBinding>inflateInternal(inflater, R.layout.item_vest_material, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated item view; the cast in the overload below assumes the view came from
   * item_vest_material.
   */
  public static ItemVestMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVestMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVestMaterialBinding)bind(component, view, R.layout.item_vest_material);
  }
}
