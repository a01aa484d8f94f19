/*
 * Gives callers a typed binding for the controller_erase layout, with its SeekBarRangeView exposed
 * as rangeSeekBar. Every inflate overload ends in ArtistState.inflateView with
 * R.layout.controller_erase, and bind ends in bindView; each result is cast to this type. The
 * non-deprecated overloads forward with a null component. ControllerEraseBindingImpl supplies the
 * rebind bookkeeping.
 */
package com.telsatec.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.telsatec.video.widget.edit.controller.erase.SeekBarRangeView;
import com.zalnero.removal.R;

import unnamed.ArtistState;
import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class ControllerEraseBinding extends ArtistState {

  /**
   * Assigned only in the constructor; the final field cannot later point to a different seek bar.
   */
  @NonNull
  public final SeekBarRangeView rangeSeekBar;

  public ControllerEraseBinding(DataBindingComponent _bindingComponent, View _root,
      SeekBarRangeView rangeSeekBar) {
    // The superclass receives the root view and component first, as Java requires, before the
    // field is stored.
    super(_root, 0, _bindingComponent);
    this.rangeSeekBar = rangeSeekBar;
  }

  @NonNull
  public static ControllerEraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading this static field initializes DataBinderMapperHolder before inflation.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ControllerEraseBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If inflateView returns some other binding type for this layout id, the cast fails with
    // ClassCastException.
    return (ControllerEraseBinding) ArtistState.inflateView(inflater, R.layout.controller_erase, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerEraseBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null argument selects inflate(LayoutInflater, Object), because that is the only
    // two-argument overload.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ControllerEraseBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    // The inflated hierarchy is not attached to any parent, so the caller must add the binding's
    // root view itself.
    return (ControllerEraseBinding) ArtistState.inflateView(inflater, R.layout.controller_erase, null, false, component);
  }

  public static ControllerEraseBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds an existing view instead of inflating a new one; the cast has the same failure case as
    // inflate.
    return (ControllerEraseBinding)bindView(view, R.layout.controller_erase, null);
  }
}
