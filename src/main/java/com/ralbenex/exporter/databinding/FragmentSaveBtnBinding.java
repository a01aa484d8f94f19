/*
 * Abstract data-binding type for the fragment_save_btn layout, holding its two SaveButton2 views
 * as saveJpg and savePng. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with that layout id, substituting the default DataBindingComponent when none is
 * passed, and casts the result to this type. FragmentSaveBtnBindingImpl supplies the concrete
 * fields through the constructor.
 */
package com.ralbenex.exporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.exporter.R;
import com.ralbenex.exporter.widget.SaveButton2;

public abstract class FragmentSaveBtnBinding extends ViewDataBinding {
  @NonNull
  public final SaveButton2 saveJpg;

  @NonNull
  public final SaveButton2 savePng;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields.
   * FragmentSaveBtnBindingImpl passes 0, matching its onFieldChange that ignores every change.
   */
  public FragmentSaveBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SaveButton2 saveJpg, SaveButton2 savePng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveJpg = saveJpg;
    this.savePng = savePng;
  }

  @Deprecated
  public static FragmentSaveBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view against the fragment_save_btn layout id.
    return (FragmentSaveBtnBinding)bind(component, view, R.layout.fragment_save_btn);
  }

  public static FragmentSaveBtnBinding bind(@NonNull View view) {
    // Delegates with the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSaveBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSaveBtnBinding)inflateInternal(inflater, R.layout.fragment_save_btn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaveBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller must add
    // getRoot() to a container itself.
    return (FragmentSaveBtnBinding)inflateInternal(inflater, R.layout.fragment_save_btn, null, false, component);
  }
}
