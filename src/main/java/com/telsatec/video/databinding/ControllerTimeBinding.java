/*
 * Gives callers a typed binding for the controller_time layout, exposing its RecyclerView as
 * rvTimeList. The inflate overloads and bind pass R.layout.controller_time to
 * ArtistState.inflateView or bindView, then cast the returned binding to this type. The
 * non-deprecated inflate overloads forward with a null component. ControllerTimeBindingImpl adds
 * the dirty-flag bookkeeping.
 */
package com.telsatec.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class ControllerTimeBinding extends ArtistState {

  /**
   * Final and assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView rvTimeList;

  /**
   * The RecyclerView must be the one already inside _root; nothing is looked up here.
   */
  public ControllerTimeBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView rvTimeList) {
    super(_root, 0, _bindingComponent);
    this.rvTimeList = rvTimeList;
  }

  @NonNull
  public static ControllerTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The static read initializes DataBinderMapperHolder before inflation.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ControllerTimeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if inflateView yields a binding of a different type for this
    // layout.
    return (ControllerTimeBinding) ArtistState.inflateView(inflater, R.layout.controller_time, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null literal resolves to inflate(LayoutInflater, Object).
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ControllerTimeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // The new view has no parent; the caller attaches the binding's root.
    return (ControllerTimeBinding) ArtistState.inflateView(inflater, R.layout.controller_time, null, false, component);
  }

  public static ControllerTimeBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds an already inflated view and passes no component.
    return (ControllerTimeBinding)bindView(view, R.layout.controller_time, null);
  }
}
