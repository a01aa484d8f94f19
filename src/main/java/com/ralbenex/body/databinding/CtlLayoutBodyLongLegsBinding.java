/*
 * Gives typed access to the two views of the ctl_layout_body_long_legs layout, an IndicatorSeekBar
 * and an AutoFitTextView, which the constructor stores in final fields. The inflate overloads
 * build a fresh tree from that layout through ViewDataBinding.inflateInternal, while bind wraps a
 * view that already holds that layout. Every overload lacking a component argument passes
 * DataBindingUtil.getDefaultComponent() to the one that takes it.
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.body.R;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.seekbar.IndicatorSeekBar;

public abstract class CtlLayoutBodyLongLegsBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorSeekBar seekBarSize;

  @NonNull
  public final AutoFitTextView tvLength;

  /**
   * The two views are kept as passed. Which views they are depends on the subclass that calls this
   * constructor.
   */
  public CtlLayoutBodyLongLegsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar seekBarSize, AutoFitTextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarSize = seekBarSize;
    this.tvLength = tvLength;
  }

  @NonNull
  public static CtlLayoutBodyLongLegsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtlLayoutBodyLongLegsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CtlLayoutBodyLongLegsBinding>inflateInternal(inflater, R.layout.ctl_layout_body_long_legs, root, attachToRoot, component);
  }

  @NonNull
  public static CtlLayoutBodyLongLegsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtlLayoutBodyLongLegsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<CtlLayoutBodyLongLegsBinding>inflateInternal(inflater, R.layout.ctl_layout_body_long_legs, null, false, component);
  }

  public static CtlLayoutBodyLongLegsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtlLayoutBodyLongLegsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CtlLayoutBodyLongLegsBinding)bind(component, view, R.layout.ctl_layout_body_long_legs);
  }
}
