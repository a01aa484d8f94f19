/*
 * Gives callers a typed binding for the controller_crop layout, with the layout's RecyclerView
 * exposed as cropList. Each inflate overload ends in ArtistState.inflateView with
 * R.layout.controller_crop, and bind ends in bindView; the result is then cast to this type. The
 * two non-deprecated inflate overloads only forward to the deprecated ones with a null component.
 * ControllerCropBindingImpl supplies the dirty-flag handling.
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

public abstract class ControllerCropBinding extends ArtistState {

  /**
   * Set once in the constructor and final, so it always refers to the same list for the life of
   * the binding.
   */
  @NonNull
  public final RecyclerView cropList;

  /**
   * Callers must pass the RecyclerView already found under _root; the constructor only stores it
   * and looks nothing up.
   */
  public ControllerCropBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView cropList) {
    super(_root, 0, _bindingComponent);
    this.cropList = cropList;
  }

  @NonNull
  public static ControllerCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the static field makes the JVM initialize DataBinderMapperHolder before inflation
    // starts.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component, so this call and the deprecated overload give the same
    // result.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ControllerCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if inflateView returns a binding of another type for this
    // layout id.
    return (ControllerCropBinding) ArtistState.inflateView(inflater, R.layout.controller_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerCropBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // null is the only two-argument candidate here, so this resolves to the deprecated
    // inflate(LayoutInflater, Object).
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ControllerCropBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached; the caller adds the
    // binding's root to a parent.
    return (ControllerCropBinding) ArtistState.inflateView(inflater, R.layout.controller_crop, null, false, component);
  }

  public static ControllerCropBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Wraps a view that is already inflated instead of creating one, and passes no component.
    return (ControllerCropBinding)bindView(view, R.layout.controller_crop, null);
  }
}
