/*
 * Abstract binding for the ctl_photo_eraser_line_erase layout with no view fields declared here.
 * Its static bind and inflate methods cast the result of ArtistState.bind or
 * ArtistState.inflateInternal for R.layout.ctl_photo_eraser_line_erase. The one-, two- and
 * three-argument inflate overloads each fill defaults and forward, so every inflate path reaches
 * the four-argument form.
 */
package com.ralbenex.photoeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnero.removal.R;

import unnamed.DataBinderMapperHolder;
import unnamed.ArtistState;

public abstract class CtlPhotoEraserLineEraseBinding extends ArtistState {
  public CtlPhotoEraserLineEraseBinding(View _root, int _localFieldCount,
      Object _bindingComponent) {
    // Passes the local field count through unchanged in root, count, component order.
    super(_root, _localFieldCount, _bindingComponent);
  }

  public static CtlPhotoEraserLineEraseBinding bind(View view) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Component is null; the cast expects ArtistState.bind to return this binding type for this
    // layout.
    return (CtlPhotoEraserLineEraseBinding)ArtistState.bind(view, R.layout.ctl_photo_eraser_line_erase, null);
  }

  public static CtlPhotoEraserLineEraseBinding inflate(LayoutInflater inflater) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null literal binds to the deprecated (LayoutInflater, Object) overload, ending at
    // inflate(inflater, null, false, null).
    return inflate(inflater, null);
  }

  @Deprecated
  public static CtlPhotoEraserLineEraseBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses no parent and attachToParent false.
    return inflate(inflater, null, false, component);
  }

  public static CtlPhotoEraserLineEraseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // loads the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static CtlPhotoEraserLineEraseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (CtlPhotoEraserLineEraseBinding)ArtistState.inflateInternal(inflater, R.layout.ctl_photo_eraser_line_erase, parent, attachToParent, component);
  }
}
