/*
 * Abstract binding for the ctl_photo_eraser_recover layout that keeps a final reference to its
 * TextSliderCompat slider. The static bind method goes through ArtistState.bindTo and the
 * four-argument inflate overload through ArtistState.inflate, each with
 * R.layout.ctl_photo_eraser_recover and a cast to this type. The shorter inflate overloads add
 * defaults and forward, so each inflate path reaches the same single call.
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

public abstract class CtlPhotoEraserRecoverBinding extends ArtistState {
  /**
   * Declared as TextSliderCompat, so callers get the slider's own type without casting.
   */
  public final TextSliderCompat slider;

  public CtlPhotoEraserRecoverBinding(DataBindingComponent _bindingComponent, View _root,
      TextSliderCompat slider) {
    // Local field count is fixed at zero, and the arguments are reordered to root, count,
    // component for the ArtistState constructor.
    super(_root, 0, _bindingComponent);
    this.slider = slider;
  }

  public static CtlPhotoEraserRecoverBinding bind(View view) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Goes through ArtistState.bindTo with a null component; the cast expects this binding type
    // back for this layout.
    return (CtlPhotoEraserRecoverBinding)ArtistState.bindTo(view, R.layout.ctl_photo_eraser_recover, null);
  }

  public static CtlPhotoEraserRecoverBinding inflate(LayoutInflater inflater) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null literal resolves to the deprecated (LayoutInflater, Object) overload, ending at
    // inflate(inflater, null, false, null).
    return inflate(inflater, null);
  }

  @Deprecated
  public static CtlPhotoEraserRecoverBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and attachToParent false.
    return inflate(inflater, null, false, component);
  }

  public static CtlPhotoEraserRecoverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static CtlPhotoEraserRecoverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (CtlPhotoEraserRecoverBinding)ArtistState.inflate(inflater, R.layout.ctl_photo_eraser_recover, parent, attachToParent, component);
  }
}
