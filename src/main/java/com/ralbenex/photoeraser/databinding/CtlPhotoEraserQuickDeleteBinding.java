/*
 * Abstract binding for the ctl_photo_eraser_quick_delete layout that keeps a final reference to
 * its TextSliderCompat slider. Its static bind method goes through ArtistState.bindTo, and the
 * four-argument inflate overload goes through ArtistState.inflate rather than inflateInternal;
 * both use R.layout.ctl_photo_eraser_quick_delete and cast the result. The shorter inflate
 * overloads fill in defaults and forward, so every inflate path ends in that single call.
 */
package com.ralbenex.photoeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import androidx.databinding.DataBindingComponent;
import unnamed.ArtistState;

public abstract class CtlPhotoEraserQuickDeleteBinding extends ArtistState {
  /**
   * Typed as TextSliderCompat rather than View, so callers can use the slider without a cast.
   */
  public final TextSliderCompat slider;

  public CtlPhotoEraserQuickDeleteBinding(DataBindingComponent _bindingComponent, View _root,
      TextSliderCompat slider) {
    // Fixes the local field count at zero and reorders the arguments into root, count, component
    // order for the ArtistState constructor.
    super(_root, 0, _bindingComponent);
    this.slider = slider;
  }

  public static CtlPhotoEraserQuickDeleteBinding bind(View view) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Uses ArtistState.bindTo with a null component; the cast assumes it returns this binding type
    // for this layout id.
    return (CtlPhotoEraserQuickDeleteBinding)ArtistState.bindTo(view, R.layout.ctl_photo_eraser_quick_delete, null);
  }

  public static CtlPhotoEraserQuickDeleteBinding inflate(LayoutInflater inflater) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null literal selects the deprecated (LayoutInflater, Object) overload, which ends at
    // inflate(inflater, null, false, null).
    return inflate(inflater, null);
  }

  @Deprecated
  public static CtlPhotoEraserQuickDeleteBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and attachToParent false.
    return inflate(inflater, null, false, component);
  }

  public static CtlPhotoEraserQuickDeleteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static CtlPhotoEraserQuickDeleteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Calls ArtistState.inflate, not inflateInternal, with this layout id and the given arguments.
    return (CtlPhotoEraserQuickDeleteBinding)ArtistState.inflate(inflater, R.layout.ctl_photo_eraser_quick_delete, parent, attachToParent, component);
  }
}
