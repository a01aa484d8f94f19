/*
 * Holds typed, final references to views of the ctl_layout_body_vest layout: a background View,
 * three ImageViews, a RecyclerView, an IndicatorSeekBar, an AutoFitTextView and a SuperTextView.
 * The class only stores the views given to its constructor, so the instance returned by inflate or
 * bind must come from a subclass that takes them from the tree. The inflate overloads call
 * ViewDataBinding.inflateInternal with that layout, and bind wraps an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.body.R;
import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.seekbar.IndicatorSeekBar;

public abstract class CtlLayoutBodyVestBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final AutoFitTextView autoFitText;

  @NonNull
  public final SuperTextView superText;

  /**
   * Stores the eight views unchanged. The component, root and local field count go to
   * ViewDataBinding.
   */
  public CtlLayoutBodyVestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      RecyclerView recyclerView, IndicatorSeekBar seekBar, AutoFitTextView autoFitText,
      SuperTextView superText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.autoFitText = autoFitText;
    this.superText = superText;
  }

  @NonNull
  public static CtlLayoutBodyVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and attachToRoot keeps LayoutInflater's meaning for
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtlLayoutBodyVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CtlLayoutBodyVestBinding>inflateInternal(inflater, R.layout.ctl_layout_body_vest, root, attachToRoot, component);
  }

  @NonNull
  public static CtlLayoutBodyVestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtlLayoutBodyVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag produce a tree the caller must place itself.
    return ViewDataBinding.<CtlLayoutBodyVestBinding>inflateInternal(inflater, R.layout.ctl_layout_body_vest, null, false, component);
  }

  public static CtlLayoutBodyVestBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtlLayoutBodyVestBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for ctl_layout_body_vest is cast to this type.
    return (CtlLayoutBodyVestBinding)bind(component, view, R.layout.ctl_layout_body_vest);
  }
}
