/*
 * Keeps typed, final references to the views of the ctl_layout_body_breasts layout: a size and a
 * light IndicatorSeekBar, each with a label and a number TextView, plus a compare ImageView, a
 * background View and a ConstraintLayout Barrier. The class only stores the views handed to its
 * constructor, so a concrete subclass must take them from the inflated tree. The static inflate
 * overloads create a new tree from that layout through ViewDataBinding.inflateInternal, and bind
 * wraps a tree that already exists. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralbenex.body.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.body.R;
import com.ralbenex.commont.widget.seekbar.IndicatorSeekBar;

public abstract class CtlLayoutBodyBreastsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivOperateCompare;

  @NonNull
  public final IndicatorSeekBar seekBarLight;

  @NonNull
  public final IndicatorSeekBar seekBarSize;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLightNumber;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeNumber;

  /**
   * Stores every view argument as given. The component, root and local field count go to
   * ViewDataBinding unchanged, and the subclass passes zero for the count.
   */
  public CtlLayoutBodyBreastsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View bgView, ImageView ivOperateCompare, IndicatorSeekBar seekBarLight,
      IndicatorSeekBar seekBarSize, TextView tvLight, TextView tvLightNumber, TextView tvSize,
      TextView tvSizeNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bgView = bgView;
    this.ivOperateCompare = ivOperateCompare;
    this.seekBarLight = seekBarLight;
    this.seekBarSize = seekBarSize;
    this.tvLight = tvLight;
    this.tvLightNumber = tvLightNumber;
    this.tvSize = tvSize;
    this.tvSizeNumber = tvSizeNumber;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, following LayoutInflater rules.
   */
  @NonNull
  public static CtlLayoutBodyBreastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtlLayoutBodyBreastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CtlLayoutBodyBreastsBinding>inflateInternal(inflater, R.layout.ctl_layout_body_breasts, root, attachToRoot, component);
  }

  @NonNull
  public static CtlLayoutBodyBreastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtlLayoutBodyBreastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached tree with no parent layout parameters.
    return ViewDataBinding.<CtlLayoutBodyBreastsBinding>inflateInternal(inflater, R.layout.ctl_layout_body_breasts, null, false, component);
  }

  public static CtlLayoutBodyBreastsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CtlLayoutBodyBreastsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id with the view and component, and casts the returned binding to this
    // type.
    return (CtlLayoutBodyBreastsBinding)bind(component, view, R.layout.ctl_layout_body_breasts);
  }
}
