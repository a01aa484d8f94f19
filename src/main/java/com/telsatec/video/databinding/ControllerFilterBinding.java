/*
 * Gives callers a typed binding for the controller_filter layout, exposing its RecyclerView as
 * rvFilterList and its IndicatorSeekBar as seekBar. The inflate and bind helpers pass
 * R.layout.controller_filter to ArtistState.inflateView or bindView and cast what comes back. The
 * non-deprecated overloads forward with a null component. ControllerFilterBindingImpl keeps the
 * dirty-flag logic.
 */
package com.telsatec.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.commont.widget.seekbar.IndicatorSeekBar;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class ControllerFilterBinding extends ArtistState {

  /**
   * Both view fields are final and set only by the constructor.
   */
  @NonNull
  public final RecyclerView rvFilterList;
  @NonNull
  public final IndicatorSeekBar seekBar;

  /**
   * Both view arguments must come from the _root hierarchy; their order, list then seek bar,
   * matches the call in ControllerFilterBindingImpl.
   */
  public ControllerFilterBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView rvFilterList, IndicatorSeekBar seekBar) {
    super(_root, 0, _bindingComponent);
    this.rvFilterList = rvFilterList;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ControllerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The static read initializes DataBinderMapperHolder before the layout is inflated.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ControllerFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding inflateView returns for this layout is not a
    // ControllerFilterBinding.
    return (ControllerFilterBinding) ArtistState.inflateView(inflater, R.layout.controller_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With a literal null, inflate(LayoutInflater, Object) is the one overload that fits, so it is
    // chosen.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ControllerFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return (ControllerFilterBinding) ArtistState.inflateView(inflater, R.layout.controller_filter, null, false, component);
  }

  public static ControllerFilterBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Used for a view that already exists; no component is passed.
    return (ControllerFilterBinding)bindView(view, R.layout.controller_filter, null);
  }
}
